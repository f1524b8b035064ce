/*
 * Describes the JSON object shape to kotlinx.serialization. It wraps the descriptor of a String to
 * JsonElement map and forwards element counts, indexes and element descriptors to it. It fixes its
 * own serial name and the MAP kind, and reports false for nullable, inline and optional elements.
 * y_2 shares the instance in b as its descriptor.
 */
package xe;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class x_2 implements SerialDescriptor {
    /**
     * Shared instance; y_2 hands it out from getDescriptor.
     */
    public static final x_2 b = new x_2();
    /**
     * Serial name reported by getSerialName(); descriptors are told apart by this name.
     */
    public static final String c = "kotlinx.serialization.json.JsonObject";
    public final SerialDescriptor a;

    public x_2() {
        StringSerializer instance = StringSerializer.INSTANCE;
        JsonElementSerializer valueSerializer = JsonElementSerializer.INSTANCE;
        // Everything else is delegated to the descriptor of a map whose values use the
        // JsonElementSerializer.
        this.a = BuiltinSerializersKt.MapSerializer(instance, valueSerializer).getDescriptor();
    }

    @Override
    public final String getSerialName() {
        return c;
    }

    @Override
    public final boolean isNullable() {
        this.a.getClass();
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        qd.i_2.l(name, "name");
        // Names are resolved by the map descriptor, so index lookups match its element layout.
        return this.a.getElementIndex(name);
    }

    @Override
    public final List getAnnotations() {
        this.a.getClass();
        // Returns qd.o_2.U instead of the delegate's annotations.
        return qd.o_2.U;
    }

    @Override
    public final int getElementsCount() {
        return this.a.getElementsCount();
    }

    @Override
    public final String getElementName(int index) {
        this.a.getClass();
        // Element names are just index text: index 0 gives "0" and 3 gives "3".
        return String.valueOf(index);
    }

    @Override
    public final SerialKind getKind() {
        this.a.getClass();
        return StructureKind.MAP.INSTANCE;
    }

    @Override
    public final boolean isInline() {
        this.a.getClass();
        return false;
    }

    @Override
    public final List getElementAnnotations(int index) {
        this.a.getElementAnnotations(index);
        // The delegate is still called with the index, then its answer is replaced by qd.o_2.U.
        return qd.o_2.U;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.a.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        this.a.isElementOptional(index);
        // Same pattern: the delegate sees the index, but every element is reported as required.
        return false;
    }
}

/*
 * Base for serial kinds whose string form is the runtime subclass's simple name, found through
 * Kotlin reflection. The hash is that name's hash, so all instances of one subclass hash alike.
 */
package descriptors;

import kotlin.jvm.internal.Reflection;
import support.Intrinsics;

public abstract class SerialKind {

    @Override
    public final int hashCode() {
        return this.toString().hashCode();
    }

    @Override
    public final String toString() {
        String klassName = Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
        // Throws when the class has no simple name.
        Intrinsics.checkNotNull(klassName);
        return klassName;
    }
}

// Stand-in for kotlin.jvm.internal.TypeReference (stdlib; asString is private there): a class type with its
// type arguments, rendered as Kotlin writes it.
package jvmsupport;

import java.util.List;
import kotlin.jvm.internal.Reflection;
import reflect.TypeArgument;
import reflect.TypeInfo;

public final class TypeRef implements TypeInfo {
    public final Class<?> classifier;
    public final List<TypeArgument> arguments;
    public final boolean nullable;

    public TypeRef(Class<?> classifier, List<TypeArgument> arguments, boolean nullable) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.nullable = nullable;
    }

    /** "Name<args>?"; with {@code convertPrimitiveToWrapper} a class is named as Kotlin names it (int is kotlin.Int). */
    public String asString(boolean convertPrimitiveToWrapper) {
        String name = convertPrimitiveToWrapper ? Reflection.getOrCreateKotlinClass(classifier).getQualifiedName() : classifier.getName();
        StringBuilder text = new StringBuilder(name);
        if (!arguments.isEmpty()) {
            text.append('<');
            for (int i = 0; i < arguments.size(); i++) {
                TypeArgument argument = arguments.get(i);
                if (i > 0) {
                    text.append(", ");
                }
                text.append(argument.variance == null ? "*" : String.valueOf(argument.type));
            }
            text.append('>');
        }
        return nullable ? text.append('?').toString() : text.toString();
    }

    @Override
    public String toString() {
        return asString(false);
    }
}

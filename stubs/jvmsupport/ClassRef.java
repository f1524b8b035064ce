// Stand-in for kotlin.jvm.internal.ClassReference as the kotlinx.serialization copy in MultiLambda names it.
package jvmsupport;

public final class ClassRef {
    public final Class<?> jClass;

    public ClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String getSimpleName() {
        return jClass.getSimpleName();
    }
}

// Stand-in for kotlin.reflect.KTypeProjection as the stdlib TypeReference copy in MultiLambda names it; a null
// variance is a star projection.
package reflect;

public final class TypeArgument {
    public final VarianceKind variance;
    public final TypeInfo type;

    public TypeArgument(VarianceKind variance, TypeInfo type) {
        this.variance = variance;
        this.type = type;
    }
}

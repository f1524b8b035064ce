// Stand-in for kotlin.reflect.KVariance as the stdlib TypeReference copy in MultiLambda names it (ordinal order kept).
package reflect;

public enum VarianceKind {
    INVARIANT, IN, OUT
}

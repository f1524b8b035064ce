// Stand-in for kotlin.reflect.KType as the stdlib TypeReference copy in MultiLambda names it.
package reflect;

public interface TypeInfo {
}

// Stand-in name: R8's short name for kotlin.jvm.functions.Function1 (invoke(Object)).
package ae;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
}

// Stand-in name: R8's short name for kotlin.jvm.functions.Function0 (invoke()).
package ae;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}

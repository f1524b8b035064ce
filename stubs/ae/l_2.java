// Stand-in holder for the minified Kotlin type kotlin.jvm.functions.Function1 (ae.l_2): invoke(Object).
package ae;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}

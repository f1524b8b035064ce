// Stand-in holder for the minified Kotlin type kotlin.jvm.functions.Function0 (ae.a_2): invoke().
package ae;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}

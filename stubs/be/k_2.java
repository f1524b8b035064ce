// Stand-in holder for the minified Kotlin runtime class kotlin.jvm.internal.Lambda (be.k_2), which the app's
// Java callbacks extend: a function object of the given arity.
package be;

public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}

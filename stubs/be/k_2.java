// Stand-in name: R8's short name for kotlin.jvm.internal.Lambda (the base of compiled Kotlin lambdas).
package be;

import kotlin.jvm.internal.Lambda;

public abstract class k_2 extends Lambda<Object> {
    public k_2(int arity) {
        super(arity);
    }
}

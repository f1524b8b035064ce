/*
 * Wraps a FalseSupplier as an UpCallback that is also a Kotlin FunctionAdapter, and exposes it as
 * the function delegate. Both kind branches of every method are identical, so kind has no effect.
 */
package app.camera.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

import qd.i_2;

import app.callbacks2.UpCallback;

public final class ProviderHolder implements UpCallback, FunctionAdapter {
    public final int kind;
    /**
     * This is typed as Function0, so invoking the delegate yields the supplier's Boolean.FALSE.
     */
    public final Function0 provider;

    /**
     * The provider is always the given FalseSupplier, and getFunctionDelegate returns it
     * unchanged.
     */
    public ProviderHolder(FalseSupplier falseSupplier, int kind) {
        this.kind = kind;
        this.provider = falseSupplier;
    }

    @Override
    public final Function getFunctionDelegate() {
        // Returning the provider here is what lets the equals of another adapter compare
        // delegates.
        switch (this.kind) {
            case 0:
                return this.provider;
            default:
                return this.provider;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Equal only to objects that are both UpCallback and FunctionAdapter and whose getFunctionDelegate() matches this
                // provider. hashCode uses only the provider, so equal holders hash alike.
                return obj instanceof UpCallback ? (obj instanceof FunctionAdapter) && i_2.a(this.provider, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
            default:
                return obj instanceof UpCallback ? (obj instanceof FunctionAdapter) && i_2.a(this.provider, ((FunctionAdapter) obj).getFunctionDelegate()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.provider.hashCode();
            default:
                return this.provider.hashCode();
        }
    }
}

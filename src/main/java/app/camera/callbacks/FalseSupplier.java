/*
 * A Kotlin no-argument function whose invoke returns Boolean.FALSE for every kind; ZERO and ONE
 * are shared instances that differ only in the stored kind.
 */
package app.camera.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda implements Function0 {
    public static final FalseSupplier ZERO = new FalseSupplier(0);
    public static final FalseSupplier ONE = new FalseSupplier(1);
    public final int kind;

    public FalseSupplier(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override // Function0
    public final Object invoke() {
        // Both branches return the same value, so kind changes nothing observable here.
        int kind = this.kind;
        switch (kind) {
            case 0:
                switch (kind) {
                }
                return Boolean.FALSE;
            default:
                switch (kind) {
                }
                return Boolean.FALSE;
        }
    }
}

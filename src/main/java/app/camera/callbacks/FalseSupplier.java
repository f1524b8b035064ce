package app.camera.callbacks;

import ae.a_2;

import be.k_2;

/**
 * Returns Boolean.FALSE for every kind. ZERO and ONE are shared instances that differ only in
 * kind.
 */
public final class FalseSupplier extends k_2 implements a_2 {
    public static final FalseSupplier ZERO = new FalseSupplier(0);
    public static final FalseSupplier ONE = new FalseSupplier(1);
    public final int kind;

    public FalseSupplier(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override // ae.a_2
    public final Object invoke() {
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

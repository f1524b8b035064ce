package app.camera.callbacks;

import ae.a_2;

import be.h_2;

import pd.c_2;

import qd.i_2;

import app.callbacks2.b_2;

/**
 * kind changes nothing here, because every branch behaves the same.
 */
public final class ProviderHolder implements b_2, h_2 {
    public final int kind;
    public final a_2 provider;

    public ProviderHolder(FalseSupplier falseSupplier, int kind) {
        this.kind = kind;
        this.provider = falseSupplier;
    }

    @Override
    public final c_2 a() {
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
                // Equal only to objects that are both b_2 and h_2 and whose a() matches this
                // provider. hashCode uses only the provider, so equal holders hash alike.
                return obj instanceof b_2 ? (obj instanceof h_2) && i_2.a(this.provider, ((h_2) obj).a()) : false;
            default:
                return obj instanceof b_2 ? (obj instanceof h_2) && i_2.a(this.provider, ((h_2) obj).a()) : false;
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

// Stand-in for fragment's SpecialEffectsInfo (R8 short name h_2): a() marks the effect done.
package androidx.fragment.app;

public class h_2 {
    public final z1_2 operation;

    public h_2(z1_2 operation) {
        this.operation = operation;
    }

    public void a() {
        operation.complete();
    }
}

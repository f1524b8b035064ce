// Stand-in for fragment's AnimationInfo (R8 short name g_2), a SpecialEffectsInfo.
package androidx.fragment.app;

public class g_2 extends h_2 {
    public g_2(z1_2 operation) {
        super(operation);
    }
}

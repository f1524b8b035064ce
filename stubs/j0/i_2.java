// Stand-in for a CameraX state holder (j0.i_2): d0 tells whether the state is set.
package j0;

public final class i_2 {
    public boolean d0;
}

// Stand-in for media3 ExoPlayerImpl.ComponentListener (v2.z_2): U is its player.
package v2;

public final class z_2 implements h3.d0_2 {
    public final d0_2 U;

    public z_2(d0_2 player) {
        this.U = player;
    }
}

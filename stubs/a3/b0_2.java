// Stand-in for media3 MediaCodecUtil.ScoreProvider (a3.b0_2): scores a codec (higher is preferred).
package a3;

public interface b0_2 {
    int a(Object codecInfo);
}

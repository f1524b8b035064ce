// Stand-in for media3 MediaSourceEventListener (c3.w_2): G = onDownstreamFormatChanged.
package c3;

public interface w_2 {
    void G(int windowIndex, s_2 mediaPeriodId, o_2 mediaLoadData);
}

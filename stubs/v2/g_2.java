// Stand-in for media3 DecoderReuseEvaluation (v2.g_2): the decoder name and the result.
package v2;

public final class g_2 {
    public final String a;
    public final int b;

    public g_2(String decoderName, int result) {
        this.a = decoderName;
        this.b = result;
    }
}

// Stand-in for media3 Format (o2.s_2): the sample MIME type.
package o2;

public final class s_2 {
    public final String a;

    public s_2(String sampleMimeType) {
        this.a = sampleMimeType;
    }
}

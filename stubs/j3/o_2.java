// Stand-in for media3 DefaultExtractorsFactory statics (j3.o_2): d is the default extractor order.
package j3;

public final class o_2 {
    public static final int[] d = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14, 17, 18, 19, 20};

    private o_2() {
    }
}

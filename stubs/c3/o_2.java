// Stand-in for media3 MediaLoadData (c3.o_2): the data type and track type of a load.
package c3;

public final class o_2 {
    public final int a;
    public final int b;

    public o_2(int dataType, int trackType) {
        this.a = dataType;
        this.b = trackType;
    }
}

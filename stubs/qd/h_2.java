// Stand-in name: R8's short name for kotlin.collections ByteArray.copyInto.
package qd;

public final class h_2 {
    private h_2() {
    }

    public static byte[] W0(byte[] source, int destinationOffset, byte[] destination, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}

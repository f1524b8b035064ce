/*
 * A byte string stored as a sequence of array slices rather than one array: Y holds the arrays,
 * and Z locates each slice within its array and within the whole string. Hashing, digests,
 * equality and region comparison walk the slices in order, using the cumulative ends in Z to find
 * where each slice begins in the logical sequence. Operations that need one array, such as d, i
 * and toString, first flatten the slices through l. The hash is cached in the inherited field V.
 */
package nf;

import java.security.MessageDigest;

import ra.l1_2;

public final class v_2 extends i_2 {

    /**
     * Only the slice that Z describes is read from each array.
     */
    public final transient byte[][] Y;

    // For each chunk: its cumulative end position, followed by its start offset within its array.
    public final transient int[] Z;

    /**
     * positions must have twice as many entries as chunks, laid out as Z is; for example, chunks
     * of 3 and 5 bytes starting at offsets 2 and 0 give [3, 8, 2, 0].
     */
    public v_2(byte[][] chunks, int[] positions) {
        super(i_2.X.U);
        this.Y = chunks;
        this.Z = positions;
    }

    @Override
    public final i_2 b(String algorithm) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance(algorithm);
            int length = this.Y.length;
            int index = 0;
            int previousEnd = 0;
            // Each pass digests end minus previousEnd bytes from the chunk's own start offset;
            // with Z = [3, 8, 2, 0] it feeds bytes 2 to 4 of the first array and bytes 0 to 4 of
            // the second.
            while (index < length) {
                int[] positions = this.Z;
                int start = positions[length + index];
                int end = positions[index];
                messageDigest.update(this.Y[index], start, end - previousEnd);
                index++;
                previousEnd = end;
            }
            byte[] digestBytes = messageDigest.digest();
            qd.i_2.k(digestBytes, "digestBytes");
            return new i_2(digestBytes);
        } catch (Throwable thrown) {
            // Any failure, including an unknown algorithm name, is rethrown unchanged and without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String a() {
        throw null;
    }

    @Override
    public final int c() {
        // The total length is the last cumulative end, for example 8 for [3, 8, 2, 0]; at least
        // one chunk is required, since an empty Y would index -1.
        return this.Z[this.Y.length - 1];
    }

    @Override
    public final String d() {
        return new i_2(l()).d();
    }

    @Override
    public final byte[] e() {
        return l();
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any object of the parent type that has the same length and the same first c()
        // bytes, so equality depends on content and not on how the bytes are split.
        return obj == this || ((obj instanceof i_2) && ((i_2) obj).c() == c() && h((i_2) obj, c()));
    }

    @Override
    public final byte f(int pos) {
        l1_2.f(this.Z[this.Y.length - 1], pos, 1L);
        // Index of the chunk that holds this position.
        int chunk = l1_2.A(this, pos);
        int chunkStart = chunk == 0 ? 0 : this.Z[chunk - 1];
        int[] positions = this.Z;
        byte[][] chunks = this.Y;
        // With Z = [3, 8, 2, 0], pos 4 lies in chunk 1, chunkStart is 3, and the byte read is
        // chunks[1][4 - 3 + 0], that is chunks[1][1].
        return chunks[chunk][(pos - chunkStart) + positions[chunks.length + chunk]];
    }

    @Override
    public final boolean g(int offset, byte[] other, int otherOffset, int byteCount) {
        qd.i_2.l(other, "other");
        // Out-of-range offsets or counts give false rather than an exception.
        if (offset < 0 || offset > c() - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        int endOffset = byteCount + offset;
        int chunk = l1_2.A(this, offset);
        while (offset < endOffset) {
            int chunkStart = chunk == 0 ? 0 : this.Z[chunk - 1];
            int[] positions = this.Z;
            int chunkSize = positions[chunk] - chunkStart;
            byte[][] chunks = this.Y;
            int chunkOffset = positions[chunks.length + chunk];
            // count stops at the end of the current chunk or at the requested end, whichever comes
            // first, so each pass handles one chunk's share and the next pass starts at the
            // following chunk.
            int count = Math.min(endOffset, chunkSize + chunkStart) - offset;
            if (!l1_2.b(chunks[chunk], (offset - chunkStart) + chunkOffset, other, otherOffset, count)) {
                return false;
            }
            otherOffset += count;
            offset += count;
            chunk++;
        }
        return true;
    }

    @Override
    public final boolean h(i_2 other, int byteCount) {
        qd.i_2.l(other, "other");
        // Gives false when byteCount exceeds this string's length; otherwise it compares the first
        // byteCount bytes by handing each chunk slice to other.g.
        if (c() - byteCount < 0) {
            return false;
        }
        int chunk = l1_2.A(this, 0);
        int offset = 0;
        int otherOffset = 0;
        while (offset < byteCount) {
            int chunkStart = chunk == 0 ? 0 : this.Z[chunk - 1];
            int[] positions = this.Z;
            int chunkSize = positions[chunk] - chunkStart;
            byte[][] chunks = this.Y;
            int chunkOffset = positions[chunks.length + chunk];
            int count = Math.min(byteCount, chunkSize + chunkStart) - offset;
            if (!other.g(otherOffset, chunks[chunk], (offset - chunkStart) + chunkOffset, count)) {
                return false;
            }
            otherOffset += count;
            offset += count;
            chunk++;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A zero in V is treated as not yet computed, so a string whose hash really is 0
        // recomputes it on every call.
        int cached = this.V;
        if (cached != 0) {
            return cached;
        }
        int length = this.Y.length;
        int index = 0;
        int result = 1;
        int previousEnd = 0;
        while (index < length) {
            int[] positions = this.Z;
            int start = positions[length + index];
            int end = positions[index];
            byte[] data = this.Y[index];
            int limit = (end - previousEnd) + start;
            while (start < limit) {
                // This is the same fold that Arrays.hashCode applies to a byte array, starting
                // from 1 and multiplying by 31, but run over the slices in order without
                // flattening them.
                result = (result * 31) + data[start];
                start++;
            }
            index++;
            previousEnd = end;
        }
        this.V = result;
        return result;
    }

    @Override
    public final i_2 i() {
        return new i_2(l()).i();
    }

    @Override
    public final void k(f_2 buffer, int byteCount) {
        qd.i_2.l(buffer, "buffer");
        int chunk = l1_2.A(this, 0);
        int offset = 0;
        // Each pass wraps one chunk's slice, from pos to pos + count of its array, in a new t_2.
        while (offset < byteCount) {
            int chunkStart = chunk == 0 ? 0 : this.Z[chunk - 1];
            int[] positions = this.Z;
            int chunkSize = positions[chunk] - chunkStart;
            byte[][] chunks = this.Y;
            int chunkOffset = positions[chunks.length + chunk];
            int count = Math.min(byteCount, chunkSize + chunkStart) - offset;
            int pos = (offset - chunkStart) + chunkOffset;
            byte[] data = this.Y[chunk];
            t_2 segment = new t_2(data, pos, pos + count, true);
            t_2 head = buffer.U;
            // An empty buffer gets the segment as its head, with both links pointing back to the
            // segment itself; otherwise the segment is passed to b on the node reached through
            // head.g.
            if (head == null) {
                segment.g = segment;
                segment.f = segment;
                buffer.U = segment;
            } else {
                t_2 tail = head.g;
                qd.i_2.h(tail);
                tail.b(segment);
            }
            offset += count;
            chunk++;
        }
        // The byte count is added once, after all segments are linked.
        buffer.V += byteCount;
    }

    // Copies all chunks into one contiguous array.
    public final byte[] l() {
        // result is sized to the total length, and each chunk's slice is copied in at
        // resultOffset, which then advances by that slice's length.
        byte[] result = new byte[c()];
        int length = this.Y.length;
        int index = 0;
        int resultOffset = 0;
        int previousEnd = 0;
        while (index < length) {
            int[] positions = this.Z;
            int start = positions[length + index];
            int end = positions[index];
            byte[][] chunks = this.Y;
            int count = end - previousEnd;
            qd.h_2.W0(chunks[index], resultOffset, result, start, start + count);
            resultOffset += count;
            index++;
            previousEnd = end;
        }
        return result;
    }

    @Override
    public final String toString() {
        return new i_2(l()).toString();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Helpers over Okio buffers: a table of hex digit bytes, a line reader that drops an LF or CRLF
 * terminator, and a matcher that walks an Options trie across the buffer's segments. The matcher
 * finds which option the buffered bytes start with. readLineCrlf consumes the line it returns,
 * while select only reads and leaves the buffer unchanged.
 */
package buffers;

import java.nio.charset.Charset;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import qd.i_2;

import kotlin.text.Charsets;

import java.io.EOFException;

public abstract class BufferUtils {
    /**
     * HEX_DIGITS[i] is the UTF-8 byte of hex digit i, so index 10 holds 'a'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        Charset charset = Charsets.UTF_8;
        String HEX_DISTS1 = "0123456789abcdef";
        byte[] hex_digits = HEX_DISTS1.getBytes(charset);
        i_2.k(hex_digits, "(this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = hex_digits;
    }

    /**
     * newlineIndex is the index of the LF byte. Example: for "ab\r\ncd" and index 3, byte 2 is 13
     * (CR), so "ab" is read and two bytes are skipped, leaving "cd".
     */
    public static final String readLineCrlf(Buffer buffer2, long newlineIndex) throws EOFException {
        i_2.l(buffer2, "<this>");
        // The newlineIndex > 0 test keeps getByte from reading index -1 when the line is empty.
        if (newlineIndex > 0 && buffer2.getByte(newlineIndex - 1) == ((byte) 13)) {
            long lineEnd = newlineIndex - 1;
            long skipCrlf = (long) 2;
            String string = buffer2.readString(lineEnd, Charsets.UTF_8);
            buffer2.skip(skipCrlf);
            return string;
        }
        long skipLf = (long) 1;
        String string2 = buffer2.readString(newlineIndex, Charsets.UTF_8);
        buffer2.skip(skipLf);
        return string2;
    }

    /**
     * The trie holds nodes as a pair [nodeValue, option index or -1] followed by data. A negative
     * nodeValue is a run of -nodeValue bytes; a non-negative one is that many candidate bytes and
     * then one next step per byte.
     */
    public static final int select(Buffer buffer2, Options options, boolean allowPartialMatch) {
        i_2.l(buffer2, "<this>");
        i_2.l(options, "options");
        Segment segment = buffer2.head;
        // With an empty buffer the result is -2 when partial matches are allowed, else -1.
        if (segment == null) {
            if (allowPartialMatch) {
                return -2;
            }
            return -1;
        }
        byte[] data = segment.data;
        int pos = segment.pos;
        int limit = segment.limit;
        int[] trie = options.getTrie$okio();
        Segment segment2 = segment;
        int matchIndex = -1;
        int trieIndex = 0;
        loop0:
        while (true) {
            int nodeValue = trie[trieIndex];
            int candidateIndex = trie[trieIndex + 1];
            trieIndex += 2;
            // An option that ends at this node is kept as the result in case a later byte fails to
            // match.
            if (candidateIndex != -1) {
                matchIndex = candidateIndex;
            }
            if (segment2 == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (nodeValue < 0) {
                // Negative node: a run of bytes that must all match in order.
                int scanEnd = (nodeValue * -1) + trieIndex;
                // Example: nodeValue -3 read at index 0 leaves trieIndex 2 and scanEnd 5, so bytes
                // are compared with trie[2..4] and the next step is trie[5].
                while (true) {
                    nextPos = pos + 1;
                    // Masking turns the signed byte into 0..255 so it can be compared with the
                    // trie's values.
                    int value = data[pos] & 255;
                    int nextTrieIndex = trieIndex + 1;
                    if (value != trie[trieIndex]) {
                        return matchIndex;
                    }
                    boolean scanComplete = nextTrieIndex == scanEnd;
                    if (nextPos == limit) {
                        i_2.h(segment2);
                        segment2 = segment2.next;
                        i_2.h(segment2);
                        nextPos = segment2.pos;
                        limit = segment2.limit;
                        data = segment2.data;
                        // The segments form a ring, so returning to the head means no bytes
                        // remain.
                        if (segment2 == segment) {
                            if (!scanComplete) {
                                break loop0;
                            }
                            segment2 = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[nextTrieIndex];
                        break;
                    }
                    pos = nextPos;
                    trieIndex = nextTrieIndex;
                }
            } else {
                // Non-negative node: choose one of several possible next bytes.
                nextPos = pos + 1;
                int value = data[pos] & 255;
                // Example: nodeValue 2 read at index 0 puts the candidates at trie[2] and trie[3];
                // a match on trie[3] takes its step from trie[5].
                int selectEnd = trieIndex + nodeValue;
                while (true) {
                    if (trieIndex == selectEnd) {
                        return matchIndex;
                    }
                    if (value == trie[trieIndex]) {
                        nextStep = trie[trieIndex + nodeValue];
                        if (nextPos == limit) {
                            segment2 = segment2.next;
                            i_2.h(segment2);
                            nextPos = segment2.pos;
                            limit = segment2.limit;
                            data = segment2.data;
                            if (segment2 == segment) {
                                segment2 = null;
                            }
                        }
                        break;
                    }
                    trieIndex++;
                }
            }
            // A non-negative step is the final option index; a negative one is the next node's
            // trie offset, negated.
            if (nextStep >= 0) {
                return nextStep;
            }
            trieIndex = -nextStep;
            pos = nextPos;
        }
        // Bytes ran out before the trie decided; partial mode reports -2 even if a shorter option
        // already matched.
        if (allowPartialMatch) {
            return -2;
        }
        return matchIndex;
    }
}

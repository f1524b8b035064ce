package app.collections;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.functions.Function2;

/**
 * A bitmask with one bit per element of a descriptor. The first 64 elements
 * are kept in [tailMask]; descriptors with more elements also get an array
 * of longs for the rest.
 */
public final class BitMask {
    // Empty array shortcut (used when descriptor.getElementsCount() <= 64).
    public static final long[] EMPTY_WORDS = new long[0];

    /** The descriptor provides the number of elements. */
    public final SerialDescriptor descriptor;

    /** Callback handed in together with the descriptor. */
    public final Function2 owner;

    /** Mask for the first 64 elements; bits past the element count are set. */
    public long tailMask;

    /** Array of longs for the elements beyond the first 64. */
    public final long[] words;

    /**
     * Constructor.
     * @param descriptor The descriptor whose elements are tracked.
     * @param owner The callback stored with this mask.
     */
    public BitMask(SerialDescriptor descriptor, Function2 owner) {
        this.descriptor = descriptor;
        this.owner = owner;

        int count = descriptor.getElementsCount();
        if (count <= 64) {
            // If we can fit all elements into 64 bits, no need for arrays
            long mask = 0L;
            if (count != 64) {
                // Sets bits count..63 to mark positions past the last element; count 3 gives
                // ...11111000 and count 0 sets all 64 bits. Count 64 skips the shift because Java
                // masks a long shift distance to 6 bits, so -1L << 64 would leave every bit set.
                mask = -1L << count;
            }
            this.tailMask = mask;
            this.words = EMPTY_WORDS;
        } else {
            // Otherwise, we allocate an array to hold the bits
            this.tailMask = 0L;

            // One word for every further 64 elements
            int dataWordsCount = (count - 1) >>> 6;
            // (count - 1) >>> 6 words cover the elements beyond the first 64: count 65 or 128
            // gives 1 word, and 129 gives 2.
            long[] array = new long[dataWordsCount];

            // If there's remainder bits, fill them
            if ((count & 63) != 0) {
                // The shift by count is taken mod 64. With count 130, the last word holds elements
                // 128 and 129 in bits 0 and 1, and bits 2..63 are set.
                int lastIndex = dataWordsCount - 1;
                // Shift to mark out-of-range bits as set, so that any leftover
                // bits are "masked."
                array[lastIndex] = 0xFFFFFFFFFFFFFFFFL << count;
            }
            this.words = array;
        }
    }
}

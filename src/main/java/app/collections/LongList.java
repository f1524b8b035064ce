package app.collections;

import java.util.Arrays;

import primitives.LongArrayBox;

// Class: app.collections.LongList
// Superclass: app.collections.LongListBase

public final class LongList extends LongListBase {

    public long[] elements;
    public int size;

    /**
     * The copy holds only the first size elements, so later writes to elements or growth of the
     * array leave the returned box unchanged.
     */
    @Override
    public final Object snapshot() {
        // Create a copy of the elements array up to current size
        long[] copy = Arrays.copyOf(this.elements, this.size);

        // Wrap copy in a LongArrayBox and return
        return new LongArrayBox(copy);
    }

    /**
     * Ensures that the internal array has at least {@code minCapacity} elements.
     * If not, grow the array by at least doubling its size.
     */
    @Override
    public final void ensureCapacity(int minCapacity) {
        // New capacity is the larger of minCapacity and twice the current length. Example: length
        // 10 with minCapacity 11 gives 20, and with minCapacity 25 gives 25. A zero-length array
        // doubles to 0, so minCapacity is used. If doubling overflows to a negative int,
        // minCapacity is used as well.
        long[] current = this.elements;

        // Check if current capacity is insufficient
        if (current.length < minCapacity) {
            // Calculate new capacity:
            // If requested capacity is larger than current * 2, use requested;
            // else use current * 2.
            int doubledCapacity = current.length * 2;
            int newCapacity = (minCapacity < doubledCapacity) ? doubledCapacity : minCapacity;

            // Create a new array with the new capacity, copying existing elements
            long[] newArray = Arrays.copyOf(current, newCapacity);

            // Update elements to the new array
            this.elements = newArray;
        }
    }

    /**
     * Returns the current size of the list (number of elements).
     */
    @Override
    public final int size() {
        return this.size;
    }
}

/*
 * Read-only iterator over a descriptor's elements in index order, returning element descriptors
 * for kind 0 and element names otherwise. It counts a remaining-elements index down and derives
 * each element position from it. remove always throws.
 */
package descriptors;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class DescriptorIterator implements Iterator, KMappedMarker {
    /**
     * Number of elements not yet returned; it starts at getElementsCount and drops by one on each
     * next.
     */
    public int index;
    public final SerialDescriptor descriptor;
    public final int kind;

    public DescriptorIterator(SerialDescriptor serialDescriptor, int i) {
        this.kind = i;
        // Both branches are the same; kind only matters in next.
        if (i == 0) {
            this.descriptor = serialDescriptor;
            this.index = serialDescriptor.getElementsCount();
        } else {
            this.descriptor = serialDescriptor;
            this.index = serialDescriptor.getElementsCount();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    @Override
    public final boolean hasNext() {
        boolean z = false;
        switch (this.kind) {
            case 0: {
                int remaining = this.index;
                // An empty descriptor starts at zero, so iteration yields nothing.
                if (remaining > 0) {
                    z = true;
                }

                return z;
            }
            default: {
                int remaining = this.index;
                if (remaining > 0) {
                    z = true;
                }

                return z;
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                SerialDescriptor serialDescriptor = this.descriptor;
                // The post-decrement uses the old index. With 3 elements, index values 3, 2 and 1
                // give positions 0, 1 and 2 and leave index at 0. Calling next once more passes
                // getElementsCount itself as the position.
                return serialDescriptor.getElementDescriptor(serialDescriptor.getElementsCount() - this.index--);
            }
            default: {
                SerialDescriptor serialDescriptor2 = this.descriptor;
                return serialDescriptor2.getElementName(serialDescriptor2.getElementsCount() - this.index--);
            }
        }
    }
}

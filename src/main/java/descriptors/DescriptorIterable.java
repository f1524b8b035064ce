/*
 * Iterable view over a SerialDescriptor's elements: kind 0 yields element descriptors and any
 * other kind yields element names. Each iterator call returns a fresh DescriptorIterator, so the
 * iterable can be walked more than once.
 */
package descriptors;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class DescriptorIterable implements Iterable, KMappedMarker {
    public final int kind;
    public final SerialDescriptor descriptor;

    public DescriptorIterable(SerialDescriptor serialDescriptor, int i) {
        this.kind = i;
        this.descriptor = serialDescriptor;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0: {
                return new DescriptorIterator(this.descriptor, 0);
            }
            default: {
                return new DescriptorIterator(this.descriptor, 1);
            }
        }
    }
}

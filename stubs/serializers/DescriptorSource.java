// Stand-in for kotlinx.serialization's KSerializer as the serialization copies (descriptors.*) see it: anything
// that has a lib-copy SerialDescriptor.
package serializers;

import descriptors.SerialDescriptor;

public interface DescriptorSource {
    SerialDescriptor getDescriptor();
}

// Stand-in for kotlinx.serialization's internal StringSerializer as the lib-copy descriptors see it: its
// descriptor is the primitive "kotlin.String".
package serialinternal;

import descriptors.DescriptorImpl;
import descriptors.SerialDescriptor;

public final class StringSerializerImpl {
    public static final SerialDescriptor descriptor = new DescriptorImpl("kotlin.String", null, new String[0], new SerialDescriptor[0]);

    private StringSerializerImpl() {
    }
}

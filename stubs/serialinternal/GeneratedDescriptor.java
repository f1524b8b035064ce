// Stand-in for kotlinx.serialization's PluginGeneratedSerialDescriptor (its element names are private there): a
// class descriptor whose elements are added one by one.
package serialinternal;

import descriptors.SerialDescriptor;
import java.util.ArrayList;
import java.util.List;

public final class GeneratedDescriptor {
    public final String serialName;
    public final String[] elementNames;
    /** Descriptors of the type parameters (R8 name k). */
    public SerialDescriptor[] k = new SerialDescriptor[0];
    private final List<SerialDescriptor> elementDescriptors = new ArrayList<>();

    public GeneratedDescriptor(String serialName, int elementsCount) {
        this.serialName = serialName;
        this.elementNames = new String[elementsCount];
    }

    public void addElement(String name, SerialDescriptor descriptor) {
        elementNames[elementDescriptors.size()] = name;
        elementDescriptors.add(descriptor);
    }

    public SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptors.get(index);
    }
}

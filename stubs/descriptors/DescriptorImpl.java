// Stand-in for kotlinx.serialization's SerialDescriptorImpl (internal; its arrays are private there): a
// descriptor built from a SerialDescriptorBuilder's parallel lists.
package descriptors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DescriptorImpl implements SerialDescriptor {
    public final String serialName;
    public final SerialKind kind;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    private final List annotations;
    private final List[] elementAnnotations;
    private final boolean[] elementOptional;

    public DescriptorImpl(String serialName, SerialKind kind, String[] elementNames, SerialDescriptor[] elementDescriptors) {
        this(serialName, kind, elementNames, elementDescriptors, Collections.emptyList(), new List[elementNames.length], new boolean[elementNames.length]);
    }

    public DescriptorImpl(String serialName, SerialKind kind, SerialDescriptorBuilder builder) {
        this(serialName, kind, (String[]) builder.elementNames.toArray(new String[0]),
                (SerialDescriptor[]) builder.elementDescriptors.toArray(new SerialDescriptor[0]), builder.annotations,
                (List[]) builder.elementAnnotations.toArray(new List[0]), optional(builder));
    }

    private DescriptorImpl(String serialName, SerialKind kind, String[] elementNames, SerialDescriptor[] elementDescriptors,
                           List annotations, List[] elementAnnotations, boolean[] elementOptional) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementNames = elementNames;
        this.elementDescriptors = elementDescriptors;
        this.annotations = annotations;
        this.elementAnnotations = elementAnnotations;
        this.elementOptional = elementOptional;
    }

    private static boolean[] optional(SerialDescriptorBuilder builder) {
        boolean[] flags = new boolean[builder.elementOptional.size()];
        for (int i = 0; i < flags.length; i++) {
            flags[i] = (Boolean) builder.elementOptional.get(i);
        }
        return flags;
    }

    @Override public SerialKind getKind() { return kind; }
    @Override public String getSerialName() { return serialName; }
    @Override public int getElementsCount() { return elementNames.length; }
    @Override public String getElementName(int i) { return elementNames[i]; }
    /**
     * A name that is not an element gives -1 here, from indexOf, while kotlinx.serialization's
     * SerialDescriptorImpl gives CompositeDecoder.UNKNOWN_NAME, which is -3.
     */
    @Override public int getElementIndex(String name) { return Arrays.asList(elementNames).indexOf(name); }
    @Override public List getElementAnnotations(int i) { return elementAnnotations[i] == null ? Collections.emptyList() : elementAnnotations[i]; }
    @Override public SerialDescriptor getElementDescriptor(int i) { return elementDescriptors[i]; }
    @Override public boolean isElementOptional(int i) { return elementOptional[i]; }
    @Override public List getAnnotations() { return annotations; }
    @Override public boolean isInline() { return false; }
    @Override public boolean isNullable() { return false; }
}

/*
 * Collects the elements of a descriptor under construction in four parallel lists that share one
 * index per element, plus a name set that rejects duplicate names. addElement appends one entry to
 * each list at a time.
 */
package descriptors;

import kotlin.collections.CollectionsKt;
import support.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class SerialDescriptorBuilder {
    public final ArrayList elementDescriptors;
    public final ArrayList elementAnnotations;
    public final ArrayList elementOptional;
    /**
     * Descriptor-level annotations; they start empty and can be replaced, since the field is not
     * final.
     */
    public List annotations;
    /**
     * Holds the same names as elementNames, for constant-time duplicate checks.
     */
    public final HashSet elementNameSet;
    public final ArrayList elementNames;

    public SerialDescriptorBuilder(String serialName) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        this.annotations = CollectionsKt.emptyList();
        this.elementNames = new ArrayList();
        this.elementNameSet = new HashSet();
        this.elementDescriptors = new ArrayList();
        this.elementAnnotations = new ArrayList();
        this.elementOptional = new ArrayList();
    }

    public static void addElement(SerialDescriptorBuilder serialDescriptorBuilder, String name, SerialDescriptor serialDescriptor) {
        List emptyList = CollectionsKt.emptyList();
        // Throws NullPointerException before anything else when the builder is null.
        serialDescriptorBuilder.getClass();
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        // The name goes into the set before any list changes, and a duplicate throws before the
        // lists are touched, so the lists stay the same length. For example, adding "id" twice
        // leaves one "id" entry.
        if (!serialDescriptorBuilder.elementNameSet.add(name))
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered");
        else {
            serialDescriptorBuilder.elementNames.add(name);
            serialDescriptorBuilder.elementDescriptors.add(serialDescriptor);
            // Every element added here gets empty annotations and is marked as not optional.
            serialDescriptorBuilder.elementAnnotations.add(emptyList);
            serialDescriptorBuilder.elementOptional.add(false);
            return;
        }
    }
}

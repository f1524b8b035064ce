/*
 * Read-only description of a serializable structure: its kind and serial name, its indexed
 * elements with names, descriptors, annotations and optional flags, and whether it is inline or
 * nullable.
 */
package descriptors;

import java.util.List;

public interface SerialDescriptor {
    SerialKind getKind();

    String getSerialName();

    int getElementsCount();

    String getElementName(int i);

    int getElementIndex(String str);

    List getElementAnnotations(int i);

    SerialDescriptor getElementDescriptor(int i);

    boolean isElementOptional(int i);

    List getAnnotations();

    boolean isInline();

    boolean isNullable();
}

// Stand-in for kotlinx.serialization's PolymorphicSerializer (its annotations are private there): the base class
// and the class annotations.
package serializers;

import stdlib.EmptyItems;

public final class BaseClassSerializer {
    public final Object baseClass;
    public final EmptyItems annotations = EmptyItems.INSTANCE;

    public BaseClassSerializer(Object baseClass) {
        this.baseClass = baseClass;
    }
}

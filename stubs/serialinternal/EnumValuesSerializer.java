// Stand-in for kotlinx.serialization's internal EnumSerializer: the enum's values and its annotations.
package serialinternal;

import stdlib.EmptyItems;

public final class EnumValuesSerializer {
    public final Object[] values;
    public final EmptyItems annotations = EmptyItems.INSTANCE;

    public EnumValuesSerializer(Object[] values) {
        this.values = values;
    }
}

// Stand-in for kotlinx.serialization's TripleSerializer (internal; its serializers are private there): the three
// element serializers of a composite value.
package serializers;

public final class CompositeSerializer {
    public final ValueSerializer first;
    public final Object second;
    public final Object third;

    public CompositeSerializer(ValueSerializer first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

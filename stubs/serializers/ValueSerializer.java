// Stand-in for kotlinx.serialization's KSerializer (a value serializer) in the lib-copy descriptor world.
package serializers;

public interface ValueSerializer extends DescriptorSource {
}

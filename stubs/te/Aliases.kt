// R8's short name for kotlinx.serialization's PolymorphicSerializer as the lib copies see it (serializers stand-in).
package te

typealias f_2 = serializers.BaseClassSerializer

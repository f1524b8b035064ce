// R8's short name for kotlinx.serialization's hashCodeImpl (t) as DispatchLambda 7 calls it: a descriptor's hash from
// its serial name, element names and type parameters.
package ra

import descriptors.SerialDescriptor
import serialinternal.GeneratedDescriptor

object l1_2 {
    @JvmStatic
    fun t(descriptor: GeneratedDescriptor, typeParameters: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParameters.contentHashCode()
        result = 31 * result + descriptor.elementNames.contentHashCode()
        return result
    }
}

// R8's short names for kotlinx.serialization descriptor types as DispatchLambda 6/7 name them, on the lib-copy
// descriptors (descriptors.*): SerialDescriptor (g_2), PolymorphicKind.OPEN (c_2.a), the plugin-generated descriptor
// (h_2), and ContextDescriptor (b_2), a descriptor that also names the class it describes.
package ue

import descriptors.SerialDescriptor
import descriptors.SerialKind

typealias g_2 = SerialDescriptor

typealias h_2 = serialinternal.GeneratedDescriptor

object c_2 {
    @JvmField
    val a: SerialKind = descriptors.OpenKind.INSTANCE
}

class b_2(private val original: SerialDescriptor, @JvmField val kClass: Any?) : SerialDescriptor by original {
    override fun getSerialName(): String = original.serialName + "<" + (kClass as? jvmsupport.ClassRef)?.simpleName + ">"
}

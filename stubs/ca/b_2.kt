// R8's short name for kotlinx.serialization's buildSerialDescriptor as DispatchLambda 6 calls it (g); hands on to the
// lib-copy builder (AppLogger.buildSerialDescriptor).
package ca

import descriptors.SerialDescriptor
import descriptors.SerialKind

object b_2 {
    @JvmStatic
    fun g(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builderAction: (Any?) -> Any?): SerialDescriptor =
        logging.AppLogger.buildSerialDescriptor(serialName, kind, typeParameters, builderAction)
}

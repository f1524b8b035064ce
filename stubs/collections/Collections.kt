// Names CameraHelper kind 8 (the transition values maps copy) uses for androidx.collection's ArrayMap and
// LongSparseArray; both are those classes.
package collections

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray

class KeyedMap : ArrayMap<Any?, Any?>()

class LongKeyedArray : LongSparseArray<Any?>()

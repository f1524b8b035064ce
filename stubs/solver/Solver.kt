// Stand-ins for ConstraintLayout's solver Cache pools (constraintlayout-core; the Pools are package-private there),
// as CameraHelper kind 4 names them: a fixed-size pool of reusable objects and a solver variable.
package solver

class ObjectPool(size: Int, private val kind: Int) {
    private val pool = arrayOfNulls<Any>(size)
    private var count = 0

    fun acquire(): Any? {
        if (count == 0) return null
        count--
        val item = pool[count]
        pool[count] = null
        return item
    }

    fun release(item: Any): Boolean {
        if (count == pool.size) return false
        pool[count++] = item
        return true
    }
}

class Variable(@JvmField val name: String?)

/*
 * Stores a coroutine context as a chain of nodes, each holding one element and a left context,
 * with the innermost left being a single element. Lookup, size and equality walk the chain from
 * the outermost node inward. Removal and folding recurse through left instead.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    /**
     * Each node's own element is checked before moving left, so when a key occurs twice the outer
     * element is returned.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this@CombinedContext
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }
    /**
     * Starts at 2 because the innermost node holds its element plus a plain left; two nested nodes
     * give 3.
     */
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal sizes plus every element being found in other means both hold the same keyed
        // elements.
        if (other !is CombinedContext || other.size() != size()) return false
        // Every element of this chain has to be found in the other context.
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                next as CoroutineContext.Element
                return other[next.key] == next
            }
        }
    }
    override fun hashCode(): Int = left.hashCode() + element.hashCode()
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node's element matches, dropping it just leaves left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // A chain of one element collapses to that element alone.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)
    /**
     * Since fold handles left first, elements print innermost first, for example "[A, B]".
     */
    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }
}

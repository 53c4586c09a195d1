package h8

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Context made of [left] plus one [element]. Lookups check [element] first and then walk down the [left] chain.
 */
class CombinedContext(
        private val element: Element,
        private val left: CoroutineContext,
) : CoroutineContext, Serializable {
    /**
     * Walks the chain in a loop rather than by recursion. Each node's own element is checked
     * before anything further down the chain.
     */
    override fun <T : Element> get(key: Key<T>): T? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            // If there are no more combined contexts in left, the plain element lookup is used.
            if (next !is CombinedContext) {
                return next[key]
            }
            cur = next
        }
    }

    /**
     * Folds the left chain first, so elements are visited from the innermost one outward.
     */
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        return operation(left.fold(initial, operation), element)
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        // A match here drops this node's element and keeps everything to its left unchanged.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // If nothing was removed further down, the same instance is returned instead of a new
            // one.
            newLeft === left -> this
            // If only this element is left, it is returned by itself rather than wrapped in a
            // one-element chain.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    /**
     * Summing makes the hash independent of element order, as equals is.
     */
    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) {
            return false
        }

        // Quick check: both chains must hold the same number of elements
        var otherSize = 2
        var curOther: CombinedContext = other
        while (true) {
            curOther = (curOther.left as? CombinedContext) ?: break
            otherSize++
        }

        // The count starts at 2: this node's element plus the single element at the far end. For
        // example, CombinedContext(c, CombinedContext(b, a)) counts 3.
        var size = 2
        var cur = this
        while (true) {
            cur = (cur.left as? CombinedContext) ?: break
            size++
        }

        if (otherSize != size) {
            return false
        }

        // Every element of this chain must be found in the other one
        cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) {
                return false
            }
            val next = cur.left
            if (next !is CombinedContext) {
                // The innermost left must be a single Element; any other context throws
                // ClassCastException here.
                val last = next as Element
                return other[last.key] == last
            }
            cur = next
        }
    }

    override fun toString(): String {
        // For elements a then b, this gives "[a, b]".
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else "$acc, $element"
        } + "]"
    }

}

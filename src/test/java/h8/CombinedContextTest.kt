/*
 * Checks CombinedContext, which holds several coroutine context elements, each under its own key:
 * lookup, removal by key, folding and equality.
 */
package h8

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CombinedContextTest {
    private class A : AbstractCoroutineContextElement(A) { companion object Key : CoroutineContext.Key<A> }
    private class B : AbstractCoroutineContextElement(B) { companion object Key : CoroutineContext.Key<B> }
    private class C : AbstractCoroutineContextElement(C) { companion object Key : CoroutineContext.Key<C> }

    private val a = A()
    private val b = B()
    private val c = C()

    @Test
    fun getMinusKeyFoldAndEquals() {
        val abc = CombinedContext(c, CombinedContext(b, a))
        assertSame(a, abc[A])
        assertSame(c, abc[C])
        // Folding visits the nested pair before the outer element, giving a, b, c.
        assertEquals(listOf<Any>(a, b, c), abc.fold(listOf<Any>()) { acc, e -> acc + e })

        assertEquals(CombinedContext(c, a), abc.minusKey(B))
        // Removing one of two elements leaves the other element itself, not a one-element
        // combination.
        assertSame(a, CombinedContext(b, a).minusKey(B))
        assertNull(abc.minusKey(A)[A])

        // Equality and hash depend on which elements are held, not on how they are nested.
        assertEquals(abc, CombinedContext(a, CombinedContext(b, c)))
        assertEquals(abc.hashCode(), CombinedContext(a, CombinedContext(b, c)).hashCode())
        assertNotEquals(abc, CombinedContext(c, b))
    }
}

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
        val abc = c_2(c, c_2(b, a))
        assertSame(a, abc[A])
        assertSame(c, abc[C])
        assertEquals(listOf<Any>(a, b, c), abc.fold(listOf<Any>()) { acc, e -> acc + e })

        assertEquals(c_2(c, a), abc.minusKey(B))
        assertSame(a, c_2(b, a).minusKey(B))
        assertNull(abc.minusKey(A)[A])

        assertEquals(abc, c_2(a, c_2(b, c)))
        assertEquals(abc.hashCode(), c_2(a, c_2(b, c)).hashCode())
        assertNotEquals(abc, c_2(c, b))
    }
}

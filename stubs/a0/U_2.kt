// Stand-in: androidx.datastore.core's internal State classes (State, UnInitialized, Data, ReadException, Final), under the names of this build; the library's own are internal.
package a0

sealed class U_2(@JvmField val a: Int)

object V_2 : U_2(-1)

class b_2(@JvmField val c: Int, version: Int, @JvmField val b: Any?) : U_2(version)

class M_2(version: Int, @JvmField val b: Throwable) : U_2(version)

class K_2(@JvmField val b: Throwable) : U_2(Int.MAX_VALUE)

/**
 * Stand-in: the private state of androidx.datastore.core.DataStoreImpl that its own collector (merged by R8 into
 * DispatchingUiCallback, kind 11) reads: h = its in-memory cache (n() = the current state), f(requireLock) = read the
 * data again into that cache. Nothing in the app creates one; [read] is the read it stands for.
 */
open class J_2(private val read: () -> Any?) {
    @JvmField val h = Cache()

    class Cache {
        @Volatile private var state: U_2 = V_2
        fun n(): U_2 = state
        fun set(value: U_2) { state = value }
    }

    fun f(requireLock: Boolean) {
        val version = h.n().a + 1
        h.set(try { read().let { b_2(it.hashCode(), version, it) } } catch (e: Throwable) { M_2(version, e) })
    }
}

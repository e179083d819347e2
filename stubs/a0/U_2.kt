// Stand-in: androidx.datastore.core's internal State classes (State, UnInitialized, Data, ReadException, Final), under the names of this build; the library's own are internal.
package a0

sealed class U_2(@JvmField val a: Int)

object V_2 : U_2(-1)

class b_2(@JvmField val c: Int, version: Int, @JvmField val b: Any?) : U_2(version)

class M_2(version: Int, @JvmField val b: Throwable) : U_2(version)

class K_2(@JvmField val b: Throwable) : U_2(Int.MAX_VALUE)

/**
 * Stand-in: the private state of androidx.datastore.core.DataStoreImpl that its own collector (merged by R8 into
 * DispatchingUiCallback, kind 11) and its lambdas (B_2, C_2, D_2) read: h = its in-memory cache (n() = the current
 * state), h() = its coordinator (a() = the data version), j() = read the data, i() = the first read, k() = write the
 * data, f(requireLock) = read the data again into that cache, g = read the data with its version. Nothing in the app
 * creates one; [read] and [write] are the storage reads and writes it stands for.
 */
open class J_2(private val read: () -> Any?, private val write: (Any?) -> Unit) {
    @JvmField val h = Cache()
    private val coordinator = Coordinator()

    class Cache {
        @Volatile private var state: U_2 = V_2
        fun n(): U_2 = state
        fun set(value: U_2) { state = value }
    }

    class Coordinator {
        @Volatile private var version = 0
        fun a(): Int = version
        @Synchronized fun next(): Int = ++version
    }

    fun h(): Coordinator = coordinator

    fun j(): Any? = read()

    fun i() {
        if (h.n() is V_2) f(true)
    }

    fun k(data: Any?, updateCache: Boolean): Int {
        write(data)
        val version = coordinator.next()
        if (updateCache) h.set(b_2(data?.hashCode() ?: 0, version, data))
        return version
    }

    fun f(requireLock: Boolean): U_2 {
        val version = coordinator.a()
        h.set(try { read().let { b_2(it.hashCode(), version, it) } } catch (e: Throwable) { M_2(version, e) })
        return h.n()
    }

    companion object {
        fun f(store: J_2, requireLock: Boolean): U_2 = store.f(requireLock)

        fun g(store: J_2, hasLock: Boolean): b_2 = store.j().let { b_2(it?.hashCode() ?: 0, store.coordinator.a(), it) }
    }
}

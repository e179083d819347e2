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
 * data, f(requireLock) = read the data again into that cache, g = read the data with its version, j = its storage
 * connection (lazy: m is its value once opened). Nothing in the app creates one; [read], [write] and [connect] are the
 * storage reads, writes and connection it stands for.
 */
open class J_2(private val read: () -> Any?, private val write: (Any?) -> Unit, connect: () -> c0.i) {
    @JvmField val h = Cache()
    @JvmField val j = Connection(connect)
    private val coordinator = Coordinator()

    class Cache {
        @Volatile private var state: U_2 = V_2
        fun n(): U_2 = state
        fun set(value: U_2) { state = value }

        /** tryUpdate: a final state stays, a data state gives way only to a newer version. */
        @Synchronized fun s(newState: U_2): U_2 {
            val cached = state
            if (cached is K_2 || (cached is b_2 && newState.a <= cached.a)) return cached
            state = newState
            return newState
        }
    }

    class Connection(private val open: () -> c0.i) {
        @JvmField @Volatile var m: Any? = N5.t_2.a
        @Synchronized fun getValue(): Any? {
            if (m === N5.t_2.a) m = open()
            return m
        }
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

// Stand-in: androidx.datastore.core's internal State classes (State, UnInitialized, Data, ReadException, Final), under the names of this build; the library's own are internal.
package a0

sealed class U_2(@JvmField val a: Int)

object V_2 : U_2(-1)

class b_2(@JvmField val c: Int, version: Int, @JvmField val b: Any?) : U_2(version)

class M_2(version: Int, @JvmField val b: Throwable) : U_2(version)

class K_2(@JvmField val b: Throwable) : U_2(Int.MAX_VALUE)

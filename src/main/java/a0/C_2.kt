/*
 * Runs one of two suspend tasks against a J_2, chosen by p, which each public constructor sets.
 * With p 0, it stores the data and a version into the refs t and u, which the caller reads after
 * the call. Otherwise, it runs the transform u in context t on the snapshot from J_2.g. It then
 * writes the result back only when the result differs from the old data.
 */
package a0

import androidx.datastore.core.CorruptionException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class C_2 private constructor(
    private val p: Int,
    private val r: J_2,
    private val t: Any?,
    private val u: Any?
) : suspend () -> Any? {

    constructor(r: J_2, t: CoroutineContext, u: suspend (Any?) -> Any?) : this(1, r, t, u)

    constructor(t: Ref.ObjectRef<Any?>, r: J_2, u: Ref.IntRef) : this(0, r, t, u)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (p) {
            0 -> {
                val t = this.t as Ref.ObjectRef<Any?>
                val u = this.u as Ref.IntRef
                try {
                    t.element = r.j()
                    u.element = r.h().a()
                } catch (e: CorruptionException) {
                    // 壊れたデータは保持中の値で書き直し、そのバージョンを使う
                    u.element = r.k(t.element, true)
                }
                return Unit
            }
            else -> {
                val t = this.t as CoroutineContext
                val u = this.u as suspend (Any?) -> Any?
                val s = J_2.g(r, true)
                val l = withContext(t, E_2(u, s))
                val b = s.b
                // If b's hash (0 for null) no longer equals c, the transform changed the object in
                // place, so the call throws.
                if ((b?.hashCode() ?: 0) != s.c) {
                    throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
                }
                // Writes only when the result differs by equals from the old data; returning b
                // itself skips the write.
                if (s.b != l) {
                    r.k(l, true)
                }
                return l
            }
        }
    }
}

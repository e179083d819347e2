/*
 * Returns h.n() as-is when it is a K_2. Otherwise it runs q.i() and then returns J_2.f(q, false),
 * with -1 in the M_2 on failure.
 */
package a0

import kotlinx.coroutines.CoroutineScope

class D_2(private val q: J_2) : suspend (CoroutineScope) -> U_2 {

    override suspend fun invoke(scope: CoroutineScope): U_2 {
        val h = q.h
        if (h.n() is K_2) {
            return h.n()
        }
        try {
            q.i()
        } catch (e: Throwable) {
            // 失敗はM_2として返す
            return M_2(-1, e)
        }
        return J_2.f(q, false)
    }
}

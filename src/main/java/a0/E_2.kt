/*
 * C_2 passes E_2 to withContext, which runs transform q on r.b in that context.
 */
package a0

import kotlinx.coroutines.CoroutineScope

class E_2(
    private val q: suspend (Any?) -> Any?,
    private val r: b_2
) : suspend (CoroutineScope) -> Any? {

    // 現在のデータに変換を適用する
    override suspend fun invoke(scope: CoroutineScope): Any? = q(r.b)
}

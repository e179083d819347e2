/*
 * Provides a Flow that forwards upstream values and then runs handler once with the completion
 * cause, using internal kotlinx.coroutines classes. On failure, handler gets a collector that
 * throws if it emits, and the original exception is then rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext

// 上流の収集が終わった後（例外時も含む）に handler を呼び出す Flow
class SafeInvokeWrapper<T>(
    val block: Flow<T>,
    val handler: suspend FlowCollector<T>.(Throwable?) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            block.collect(collector)
        } catch (e: Throwable) {
            @Suppress("UNCHECKED_CAST")
            try { handler(kotlinx.coroutines.flow.ThrowingCollector(e) as FlowCollector<T>, e) } catch (t: Throwable) { if (t !== e) t.addSuppressed(e); throw t }
            throw e
        }
        // 正常終了時は例外なしで handler を呼ぶ
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            handler(safeCollector, null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}

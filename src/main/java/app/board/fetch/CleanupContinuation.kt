/*
 * Wraps a suspend block so that, after it returns normally, the owner's job is cleared and
 * owner.processNextUpdate is called.
 */
package app.board.fetch

import kotlinx.coroutines.CoroutineScope

class CleanupContinuation(
    val source: suspend () -> Unit,
    val owner: BbsMenuViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        source()
        // 処理の完了後にジョブを解放し、次の更新へ進む
        owner.job = null
        owner.processNextUpdate()
    }
}

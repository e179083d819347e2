/*
 * Refreshes a board's thread list held in the view model. On the first run it loads saved threads.
 * After that it either fetches fresh data or, when the last fetch was under a second ago, only
 * recomputes post rates. Progress is reported through isReady and the UpdateUiState values pushed
 * into mutableUiState. Any failure is sent to handleError together with ErrorUpdateLambda.
 */
package app.thread.action

import app.binding.flow.handleError
import app.boards.model.ThreadCreationInfo
import app.thread2.PostRateCalculator
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ThreadRefreshCoroutine(
    private val viewModel: ThreadActionViewModel,
    private val forceReload: Boolean,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        val t = viewModel
        try {
            t.isReady.value = false
            val initialized = t.uiState.value.initialize
            t.mutableUiState.update { UpdateUiState(true, true, t.uiState.value.events) }
            if (!initialized) {
                // 初回のみ保存済みの一覧を読み込む
                val cached = t.cacheRepository.loadThreads(t.boardURL, t.boardSetting)
                // An empty saved list becomes null rather than an empty list.
                t.cachedThreads.value = cached.ifEmpty { null }
                t.isReady.value = true
                t.mutableUiState.update {
                    UpdateUiState(
                        true,
                        !t.preferences.skipInitialFetch,
                        t.uiState.value.events + EmptyEvent.INSTANCE,
                    )
                }
                // When skipInitialFetch is set, the UpdateUiState just pushed had false as its
                // second value, and the refresh stops at the cached list.
                if (t.preferences.skipInitialFetch) {
                    return
                }
            }
            // A single timestamp is taken before any fetch, so every thread in one pass is rated
            // against the same moment.
            val now = Calendar.getInstance().time
            // Example: with lastFetchTime 10000 and a current time of 10800 the gap is 800, so
            // there is no network call. A gap of exactly 1000 also counts as recent.
            if (System.currentTimeMillis() - t.lastFetchTime <= 1000L) {
                // 1秒以内の再読み込みでは取得せず、勢いだけを再計算する
                val threads = t.threads.value
                threads?.forEach { info: ThreadCreationInfo ->
                    info.order = PostRateCalculator.calculatePostRate(info.writingCount, info.creationDate, now)
                }
                t.threads.value = threads
            } else {
                val update = t.threadRepository.fetchThreadList(t.boardURL)
                t.syncRepository.sync(t.boardURL, update)
                // The time is recorded only after fetch and sync succeed, so a failed fetch does
                // not hold back the next refresh.
                t.lastFetchTime = System.currentTimeMillis()
                val list = update.threadList.map { it.toBoardThread(now, t.boardSetting) }
                t.threads.value = list
            }
            t.isReady.value = true
            t.mutableUiState.update {
                UpdateUiState(t.uiState.value.initialize, false, t.uiState.value.events + EmptyEvent.INSTANCE)
            }
        } catch (e1: Throwable) {
            // isReady goes back to true on failure as well as on success.
            t.isReady.value = true
            handleError(e1) { ErrorUpdateLambda(t, e1, forceReload).invoke(it) }
        }
    }
}

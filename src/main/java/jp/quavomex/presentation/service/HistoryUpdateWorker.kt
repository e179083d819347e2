package jp.quavomex.presentation.service

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.glue.ApiClient as ThreadApplicationService
import bus.EventHub
import app.dranetra.HtmlEntityDecoder
import thread.event.ThreadSynchronized
import app.thread2.HistoryThread
import app.net.BoardHttpClient
import app.net.BoardHttpClient as ThreadListService
import notification.NotificationHelper
import app.binding.flow.reportError
import app.board.data.AppPreferences
import app.board.data.BoardRepository
import app.board.data.ThreadRepository
import repository.countBoardUnread
import repository.countTotalUnread
import app.board.data.UnreadThreadsQuery
import app.net.BoardThreadsFetch
import app.update.worker.HistoryUpdateCoroutine
import kotlinx.coroutines.CoroutineScope
import repository.loadBoards
import app.response.ThreadMarker
import app.common.BundleStringFormatter.getBooleanPreference
import pelrinor.PelriNorRepository
import app.board.sync.BoardUrlRepository
import app.board.sync.ThreadNotifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException
import jp.quavomex.shitaraba.port.adapter.service.CloudFlareException
import jp.quavomex.shitaraba.port.adapter.service.write.NetWriteException
import java.util.concurrent.CancellationException
import java.util.regex.Pattern

class HistoryUpdateWorker(
    context: Context,
    workerParams: WorkerParameters,
    val threadRepository: ThreadRepository,
    val threadUpdateService: ThreadMarker,
    val boardRepository: BoardRepository,
    val threadListUseCase: BoardUrlRepository,
    val threadApplicationService: ThreadApplicationService,
    val responseApplicationService: PelriNorRepository,
    val threadListService: ThreadListService,
    val userPreferencesRepository: AppPreferences,
    val threadUseCase: ThreadNotifier
) : CoroutineWorker(context, workerParams) {
    // The body (foreground, then updateHistory, then the progress notification removed) is HistoryUpdateCoroutine.
    override suspend fun doWork(): Result = withContext(Dispatchers.Default) { HistoryUpdateCoroutine(this@HistoryUpdateWorker) }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ForegroundInfo(
            NotificationHelper.notificationId,
            NotificationHelper.notification(applicationContext, null),
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        ) else ForegroundInfo(
            NotificationHelper.notificationId,
            NotificationHelper.notification(applicationContext, null)
        )
    }

    suspend fun updateHistory() {
        val totalUnreadCount =
            withContext(threadRepository.ioDispatcher) { countTotalUnread() }
        val boards = withContext(boardRepository.dispatcher) { loadBoards() }
        val maxProgress = boards.size + totalUnreadCount
        var currentProgress = 0
        val downloadDat = getBooleanPreference(
            userPreferencesRepository.context,
            2131034122,
            userPreferencesRepository.prefs,
            "download_dat"
        )
        boards
            .forEach { board ->
                runCatching {
                    reportProgress(board.name, maxProgress, currentProgress)
                    val boardId = board.url.toBoardID()
                    val unreadCount =
                        withContext(threadRepository.ioDispatcher) { countBoardUnread(boardId) }
                    if (unreadCount != 0) {
                        val threadListUpdate = withContext(Dispatchers.IO) {
                            BoardThreadsFetch(threadListService, board.url)()
                        }
                        threadListUseCase.fetchBoard(board.url, threadListUpdate)
                        if (downloadDat) {
                            val unreadThreads =
                                withContext(threadRepository.ioDispatcher,
                                    UnreadThreadsQuery(boardId, null) as suspend CoroutineScope.() -> List<HistoryThread>)
                            // Unread threads that are downloaded below count one step each
                            currentProgress += unreadCount - unreadThreads.size
                            currentProgress += 1
                            reportProgress(board.name, maxProgress, currentProgress)
                            unreadThreads.forEach { thread ->
                                updateThread(thread)
                                currentProgress += 1
                                reportProgress(thread.title, maxProgress, currentProgress)
                                delay(300L)
                            }
                        } else {
                            currentProgress += unreadCount
                        }
                    } else {
                        currentProgress += 1
                    }
                }.exceptionOrNull()?.let { e ->
                    if (e is CancellationException) {
                        throw e
                    }
                    if (e is NetWriteException) {
                        Pattern.compile("<ul.*?>.*?</ul>", Pattern.DOTALL)
                        // This path always ends in a NullPointerException
                        throw NullPointerException()
                    }
                    if (e !is CloudFlareException && e !is ThreadNotFoundException) {
                        reportError(e)
                    }
                    currentProgress += 1
                }
            }
    }

    suspend fun updateThread(threadId: HistoryThread) {
        // Any failure while updating a single thread is ignored
        runCatching {
            val threadUrl = threadId.url
            val threadUpdate =
                withContext(Dispatchers.IO) { threadUpdateService.fetchUpdate(threadUrl) }
            if (threadUpdate.responses.responses.isEmpty()) return
            threadUseCase.notifyResponses(
                applicationContext,
                threadId,
                threadUpdate
            )
            responseApplicationService.saveResponses(threadId.url.toThreadID(), threadUpdate.responses)
            withContext(Dispatchers.Default) { threadUseCase.notifyUpdated(threadUrl, threadUpdate) }
            EventHub.getInstance().events.post(
                ThreadSynchronized(
                    threadId.url.toThreadID(),
                    threadUpdate.responses.responses.size
                )
            )
        }
    }

    suspend fun reportProgress(
        name: String,
        maxProgress: Int,
        currentProgress: Int
    ) {
        val data = workDataOf(
            "Progress_max" to maxProgress,
            "Progress_current" to currentProgress
        )
        setProgress(data)
        NotificationManagerCompat
            .from(applicationContext)
            .notify(
                NotificationHelper.notificationId,
                NotificationHelper.notification(
                    applicationContext,
                    HtmlEntityDecoder.decode(name)
                )
            )
    }

    // Declared last: declared first, the compiler (2.0) takes doWork for a hiding member.
    companion object
}

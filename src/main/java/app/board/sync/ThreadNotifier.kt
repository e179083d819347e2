/*
 * Finds new responses in a history thread that quote posts stored with the Writing tag, and posts
 * one notification for each. notifyResponses filters through findNotifiable and then calls
 * notifyResponse; mergeHistory returns the same filtered list. delete runs a ThreadDeletion for
 * each ID. trimHistory removes the oldest history threads from a Realm store once their count
 * passes a limit set in preferences.
 */
package app.board.sync

import jp.quavomex.R

import app.board.data.AppPreferences
import app.board.data.KeyValueFileStore
import app.board.data.ThreadFileStore
import L5.NotificationChannelSpec
import app.response.ThreadUpdate
import app.response.Response
import app.response.RequestType
import app.response.ResponseNumberArray
import store.ThreadStore as PreferenceStore
import app.storage.ThreadEntity
import app.thread.ThreadStore as RealmThreadStore
import app.thread2.HistoryThread
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.repository.BBSRepository
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.ui.thread.ThreadActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThreadNotifier(
    @JvmField val realmProvider: BBSRepository,
    @JvmField val threadStore: ThreadFileStore,
    @JvmField val postStore: KeyValueFileStore,
    @JvmField val readStore: ThreadFileStore,
    @JvmField val prefs: PreferenceStore<app.response.PelriNor>,
    @JvmField val appConfig: AppPreferences
) {
    /**
     * Runs NordaDorSync on the IO dispatcher and suspends until it returns; url and m are passed
     * to it unchanged.
     */
    suspend fun notifyUpdated(url: ThreadURL, m: ThreadUpdate) {
        withContext(Dispatchers.IO) {
            NordaDorSync(this@ThreadNotifier, url, m, null).invokeSuspend(Unit)
        }
    }

    /** The responses of m that the history's notification settings pick out. */
    suspend fun mergeHistory(history: HistoryThread, m: ThreadUpdate) = findNotifiable(history, m)
    /** Deletes the history threads selected on the home screen, one ThreadDeletion each. */
    fun delete(threads: Set<*>) {
        for (thread in threads) {
            // Each element may be a ThreadID, a HistoryThread or a ThreadURL. Any other type fails
            // the cast with ClassCastException, and the elements before it have already been
            // deleted by then.
            val id = when (thread) {
                is app.thread2.ThreadID -> thread
                is HistoryThread -> thread.url.toThreadID()
                else -> (thread as ThreadURL).toThreadID()
            }
            ThreadDeletion(this, id, null).invokeSuspend(Unit)
        }
    }

    /**
     * Posts the notifications in the order of m's responses, and posts none when the thread has no
     * stored posts.
     */
    suspend fun notifyResponses(context: Context, thread: HistoryThread, m: ThreadUpdate) {
        for (response in findNotifiable(thread, m)) {
            notifyResponse(context, thread, response)
        }
    }

    /**
     * Keeps responses newer than acquiredTo that quote a stored post tagged Writing. Example:
     * acquiredTo is 10 and response 12 quotes 5 and 15. The 15 is skipped because it is above 12,
     * and response 12 is kept if post 5 carries the Writing tag.
     */
    private suspend fun findNotifiable(thread: HistoryThread, m: ThreadUpdate): List<Response> {
        val threadID = thread.url.toThreadID()
        val myPosts = readStore.readThreadMap(threadID)
        if (myPosts.isEmpty()) return emptyList()
        val lastResponse = thread.acquiredTo
        val list = ArrayList<Response>()
        for (response in m.responses.responses) {
            if (lastResponse != null && response.number <= lastResponse.value) continue
            // 自分の書き込みへの参照を含むレスを対象にする
            val iterator = ResponseNumberArray.responseNumbers(response.getReferencedNumbers())
            while (iterator.hasNext()) {
                val number = (iterator.next() as ResponseNumber).value
                // Numbers above the response's own number are ignored, so only backward references
                // count.
                if (number > response.number) continue
                val post = myPosts[number]
                if (post != null && post.tags.contains(RequestType.Writing)) {
                    list.add(response)
                    // Stops at the first match, so a response that quotes several tagged posts is
                    // added only once.
                    break
                }
            }
        }
        return list
    }

    companion object {

        /**
         * 履歴スレッド数が上限を超えた場合、一部の履歴スレッドを削除する。
         */
        @JvmStatic
        fun trimHistory(notifier: ThreadNotifier, threadStore: RealmThreadStore) {
            val store = threadStore.realm
            // Only threads with mark 0 are counted and pruned, so threads with other marks don't
            // count toward the limit.
            val listLength = store.where(ThreadEntity::class.java).equalTo("mark", 0).count()
            val appConfig = notifier.appConfig
            val maxSizeString = appConfig.prefs.getString(
                "history_thread_max_size",
                appConfig.context.getString(2131952021)
            )
            // The stored value, or the resource default when nothing is stored, is parsed with
            // toInt, which throws NumberFormatException on non-numeric text.
            val historyThreadMaxSize = if (maxSizeString != null) {
                maxSizeString.toInt()
            } else {
                appConfig.context.getString(2131952021).toInt()
            }
            // Example: a limit of 100 gives a batch of 5. With 103 unmarked threads the excess is
            // 3 and 5 threads are removed. With 180 the excess is 80, which is above 50, so 50 are
            // removed.
            var prunedCount = (historyThreadMaxSize * 0.05).toInt()
            val minablePosition = listLength.toInt() - historyThreadMaxSize

            if (minablePosition < 1) return
            if (minablePosition > 50) prunedCount = 50

            // A limit below 20 truncates the batch to 0, so nothing is removed unless the excess
            // is above 50.
            val prunedThreads = if (prunedCount < 1) {
                emptyList()
            } else {
                val query = store.where(ThreadEntity::class.java)
                query.equalTo("mark", 0)
                query.s(1, "lastReadingTime")
                val results = query.findAll()
                val list = ArrayList<HistoryThread>(prunedCount)
                for (entity in results.take(prunedCount)) {
                    list.add(entity.toThread())
                }
                list
            }
            // For each pruned thread, c is called on the matching entity if one is found, then the
            // thread's cache is deleted and the shortcuts are updated with its ID.
            for (historyThread in prunedThreads) {
                val threadID = historyThread.url.toThreadID()
                store.where(ThreadEntity::class.java).equalTo("id", threadID.asKey()).findFirst()?.c()
                notifier.threadStore.deleteCache(threadID)
                appConfig.updateShortcuts(threadID)
            }
        }

        @JvmStatic
        fun notifyResponse(context: Context, thread: HistoryThread, response: Response) {
            val url = thread.url
            val title = thread.title
            val navigator = NotificationChannelSpec.NEW_RESPONSES
            val intent = Intent(context, ThreadActivity::class.java)
            intent.action = "android.intent.action.VIEW"
            intent.putExtra("threadURL", url.getUrl())
            intent.putExtra("responseNumber", response.number)

            // The request code is the hash of the response URL, so different responses normally
            // get separate PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras when the same
            // code comes up again.
            val pendingIntent = PendingIntent.getActivity(
                context,
                url.getResponseURL(response.number).hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationManager = NotificationManagerCompat.from(context)
            val builder = NotificationCompat.Builder(
                context,
                navigator.channelId
            )
            builder.setSmallIcon(R.drawable.ic_notification)
            builder.setContentTitle(context.getString(R.string.notification_content_title, title))
            builder.setContentText(response.message.text)
            builder.setContentIntent(pendingIntent)
            // Priority 0 is the default priority, and auto-cancel dismisses the notification once
            // it is tapped.
            builder.setPriority(0)
            builder.setAutoCancel(true)
            // The thread URL is the notification tag and the response number its ID, so a later
            // notification with the same number in the same thread replaces the earlier one.
            notificationManager.notify(url.getUrl(), response.number, builder.build())
        }
    }
}

/*
 * Runs the worker's history update as a foreground job, with a notification shown during it that
 * is cancelled whether the update finishes or throws.
 */
package app.update.worker

import androidx.core.app.NotificationManagerCompat
import androidx.work.ListenableWorker
import jp.quavomex.presentation.service.HistoryUpdateWorker
import notification.NotificationHelper

internal suspend fun HistoryUpdateCoroutine(worker: HistoryUpdateWorker): ListenableWorker.Result {
    val param = worker.getForegroundInfo()
    worker.setForeground(param)
    NotificationManagerCompat.from(worker.applicationContext).notify(
        NotificationHelper.notificationId,
        NotificationHelper.notification(worker.applicationContext, null)
    )
    try {
        worker.updateHistory()
    } finally {
        NotificationManagerCompat.from(worker.applicationContext)
            .cancel(NotificationHelper.notificationId)
    }
    // Reached only when updateHistory returns normally; an exception propagates after the finally
    // block.
    return ListenableWorker.Result.success()
}

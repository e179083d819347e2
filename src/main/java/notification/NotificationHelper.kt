package notification

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import jp.quavomex.R
import L5.NotificationChannelSpec

// The notification that HistoryUpdateWorker shows while it runs in the foreground, on the history
// update channel that App registers. Each progress report replaces it under the same ID.
object NotificationHelper {
    // Negative, so it never equals a response number, which ThreadNotifier uses as its IDs.
    const val notificationId = -1

    // name is the board or thread being updated; null before the first progress report.
    @JvmStatic
    fun notification(context: Context, name: String?): Notification {
        val builder = NotificationCompat.Builder(context, NotificationChannelSpec.HISTORY_UPDATE.channelId)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setContentTitle(context.getString(R.string.notification_channel_history_update))
        if (name != null) {
            builder.setContentText(name)
        }
        builder.setOngoing(true)
        builder.setOnlyAlertOnce(true)
        builder.setPriority(NotificationCompat.PRIORITY_LOW)
        return builder.build()
    }
}

package L5;

import android.app.NotificationManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.quavomex.R;

/**
 * The app's notification channels, registered by App.onCreate on Android 8.0 and later: one for
 * the new responses found in watched threads (ThreadNotifier), one for the history update that
 * runs as a foreground worker (HistoryUpdateWorker).
 */
public enum NotificationChannelSpec {
    NEW_RESPONSES("new_responses", NotificationManager.IMPORTANCE_DEFAULT, R.string.notification_channel_new_responses, R.string.notification_channel_new_responses_description),
    HISTORY_UPDATE("history_update", NotificationManager.IMPORTANCE_LOW, R.string.notification_channel_history_update, R.string.notification_channel_history_update_description);

    public static final NotificationChannelSpecCompanion Companion = new NotificationChannelSpecCompanion();
    /** Every channel, in declaration order. */
    public static final List<NotificationChannelSpec> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    public final String channelId;
    public final int importance;
    public final int nameRes;
    public final int descriptionRes;

    NotificationChannelSpec(String channelId, int importance, int nameRes, int descriptionRes) {
        this.channelId = channelId;
        this.importance = importance;
        this.nameRes = nameRes;
        this.descriptionRes = descriptionRes;
    }
}

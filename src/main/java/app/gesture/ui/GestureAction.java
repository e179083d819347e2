/*
 * Lists the actions a gesture can trigger, each tied to a preference key, a default gesture, an
 * icon and a label resource. GestureActionSet reads each key from SharedPreferences, falls back to
 * defaultDirections, and GestureDirectionParser turns the string into directions.
 */
package app.gesture.ui;

public enum GestureAction {
    Forward("gesture_action_forward", "right", 2131230811, 2131951816),
    Back("gesture_action_back", "left", 2131230808, 2131951660),
    ScrollToTop("gesture_action_scroll_to_top", "left,down", 2131230915, 2131951826),
    ScrollToBottom("gesture_action_scroll_to_bottom", "left,up", 2131230914, 2131951785),
    Refresh("gesture_action_refresh", "left,down,right", 2131230904, 2131952175),
    GoToHome("gesture_action_go_to_home", null, 2131230891, 2131951836),
    GoToBoard("gesture_action_go_to_board", null, 2131230888, 2131952166),
    SearchNextThread("gesture_action_search_next_thread", null, 2131230909, 2131951950),
    Search("gesture_action_search", null, 2131230909, 2131952109),
    Write("gesture_action_write", null, 2131230814, 2131952200),
    Delete("gesture_action_delete", null, 2131230883, 2131951762),
    /** The thread screen's own actions: open the thread, share its URL. */
    OPEN_THREAD("gesture_action_open_thread", null, 2131230811, jp.quavomex.R.string.gesture_action_label_open_thread),
    SHARE_URL("gesture_action_share_url", null, 2131230811, jp.quavomex.R.string.gesture_action_label_share_url);

    /**
     * Key under which the user's chosen direction string is stored.
     */
    public final String prefKey;
    /**
     * Comma-separated GestureDirection labels, so Refresh's "left,down,right" parses to Left,
     * Down, Right. Null means no default, so an unset key parses to an empty list.
     */
    public final String defaultDirections;
    public final int iconRes;
    public final int labelRes;

    GestureAction(final String prefKey, final String defaultDirections, final int iconRes, final int labelRes) {
        this.prefKey = prefKey;
        this.defaultDirections = defaultDirections;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

}

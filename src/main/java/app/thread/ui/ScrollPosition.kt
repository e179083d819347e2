package app.thread.ui

/**
 * Where the response popup opens (preference res_popup_scroll_position). TAPPED scrolls to the
 * tapped response; TOP leaves the list at its start. key is the stored preference value.
 */
enum class ScrollPosition(val key: String) {
    TAPPED("tapped"),
    TOP("top")
}

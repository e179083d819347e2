package app.thread.ui

/**
 * Where the response list scrolls when its state asks for it: to the first item (saving the
 * current position first), to adapter position 0 without saving, or back to the saved position.
 */
enum class ScrollMode {
    ToBottom,
    ToFirstItem,
    ToSavedPosition
}

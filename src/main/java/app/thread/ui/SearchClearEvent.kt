package app.thread.ui

/**
 * Event sent when the search text is cleared; the list handler then hides the keyboard.
 */
object SearchClearEvent : ThreadEvent

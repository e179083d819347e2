package app.ng

/** A deletion of the NG thread list finished; it carries the count (NgDeletedEvent). */
typealias ThreadEventType = NgDeletedEvent

/** An event of the NG thread list (ThreadFormSubmitEvent), under the name RemoveIdsJob uses. */
typealias ThreadFormAction = ThreadFormSubmitEvent

/** A deletion of the NG thread list failed; NgThreadEventHandler shows message in an error dialog. */
data class ThreadFormTitleErrorEvent(@JvmField val message: String?) : ThreadFormSubmitEvent

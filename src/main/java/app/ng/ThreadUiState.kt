package app.ng

import app.thread.domain.ItemRef
import app.thread.domain.Scope

/** The NG thread dialog's state: the entry's id and name, its scope with the scope's title, and the events not yet shown. */
data class ThreadUiState(
    @JvmField val id: ItemRef? = null,
    @JvmField val name: String = "",
    @JvmField val scope: Scope? = null,
    @JvmField val title: String? = null,
    @JvmField val filteringEnabled: Boolean = false,
    @JvmField val ipOnly: Boolean = false,
    @JvmField val events: List<Any> = emptyList(),
)

/** The NG thread dialog's arguments: the entry id (0 for a new one), the scope path and the thread name. */
data class DestinationTarget(val id: Long, val scope: String?, val value: String)

/** An error to show once: the exception's message, null when it had none. */
data class ThreadErrorEvent(@JvmField val message: String?) : BoardLinkDirections

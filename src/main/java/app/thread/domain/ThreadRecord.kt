package app.thread.domain

/**
 * One stored NG thread entry: its id (creation time in milliseconds), the thread name matched,
 * its two switches and the scope it applies to.
 */
data class ThreadRecord(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val flagged: Boolean,
    @JvmField val prefixed: Boolean,
    @JvmField val scope: Scope,
)

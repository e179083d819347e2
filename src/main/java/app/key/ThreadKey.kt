package app.key

/** A thread's key (ThreadID.asKey), as the thread records are keyed. */
data class ThreadKey(val value: String)

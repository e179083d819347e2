package app.thread2

/**
 * The 5ch boards that the app lists (ThreadURL.isInList, Address.findByName), each by its board
 * address in key. The entries of this list are not in the source tree; until they are added no
 * board is listed.
 */
enum class ThreadKind(@JvmField val key: String)

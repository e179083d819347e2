package app.board.ui

import app.binding.flow.reportError
import app.board.data.BoardFetcher
import app.dranetra.decodeHTML
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class NonameNameUpdater(
    private val store: PostFormViewModel,
) {

    suspend fun update() {
        try {
            val setting = withContext(Dispatchers.IO) {
                BoardFetcher(
                    boardURL = store.boardURL,
                    fetcher = store.boardFetcher,
                ).fetchSetting()
            }
            // Only a non-empty BBS_NONAME_NAME replaces the default name; a missing or empty entry
            // leaves the state unchanged.
            val defaultName = setting.items["BBS_NONAME_NAME"] as String?
            if (!defaultName.isNullOrEmpty()) {
                val state = store.state
                // Retry until the state is replaced atomically.
                while (true) {
                    val current = state.value
                    if (state.compareAndSet(current, current.copy(defaultName = defaultName.decodeHTML()))) break
                }
            }
        } catch (e: IOException) {
            // Fetch failures are reported, not rethrown, and leave the state untouched.
            reportError(e)
        }
    }
}

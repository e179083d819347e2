/*
 * Fetches the board's settings and, when they hold a non-empty BBS_NONAME_NAME entry, writes its
 * entity-decoded text into the store's form state. An IOException from the fetch is reported, and
 * the state is left as it was.
 */
package app.board.ui

import app.binding.flow.reportError
import app.dranetra.HtmlEntityDecoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class NonameNameUpdater(
    private val store: PostFormViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form of the launch block the thread creation form starts (its completion comes later). */
    constructor(store: PostFormViewModel, completion: Continuation<*>?) : this(store)

    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        try {
            // The fetch runs on the IO dispatcher so the blocking read stays off the caller's
            // thread.
            val setting = withContext(Dispatchers.IO) {
                store.boardFetcher.fetchBoard(store.boardURL)
            }
            val defaultName = setting.items["BBS_NONAME_NAME"] as String?
            if (!defaultName.isNullOrEmpty()) {
                val state = store.formStateFlow
                // Retry until the state is replaced atomically.
                while (true) {
                    val current = state.value
                    // compareAndSet fails if another writer changed the state after it was read;
                    // the loop then rereads it and rebuilds the copy, so that writer's change is
                    // kept.
                    if (state.compareAndSet(current, PostFormState.copy(current as PostFormState, null, null, null, null, HtmlEntityDecoder.decode(defaultName), 15))) break
                }
            }
        } catch (e: IOException) {
            reportError(e)
        }
    }
}

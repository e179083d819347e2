package app.board.data

import app.store.ReadFailure
import app.store.StateStore
import app.store.StoreState

class StoreReadCoroutine(
    private val store: StateStore,
) {
    suspend fun invoke(): Pair<StoreState, Boolean> {
        // Any Throwable from the read becomes a ReadFailure value. The flag is always true.
        val state: StoreState = try {
            store.readState(true)
        } catch (e: Throwable) {
            // keep the failure together with the version it was read at
            ReadFailure(store.versionSource.currentVersion(), e)
        }
        return state to true
    }
}

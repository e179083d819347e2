package app.board.data

import a0.M_2 as ReadFailure
import a0.J_2 as StateStore
import a0.U_2 as StoreState

class StoreReadCoroutine(
    private val store: StateStore,
) {
    suspend fun invoke(): Pair<StoreState, Boolean> {
        // Any Throwable from the read becomes a ReadFailure value. The flag is always true.
        val state: StoreState = try {
            store.f(true)
        } catch (e: Throwable) {
            // keep the failure together with the version it was read at
            ReadFailure(store.h().a(), e)
        }
        return state to true
    }
}

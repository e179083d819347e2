package app.session

import android.util.Log
import app.preferences.SessionStateData
import app.flow.coroutines.Flow
import app.flow.coroutines.FlowCollector
import app.flow.coroutines.FlowKt

class StoredSessionTask(private val type: Int) {
    suspend operator fun invoke(collector: FlowCollector, value: Any?) {
        // A type of 0 combines states, 1 forwards a flow, and any other type treats value as the
        // read error and emits SessionStateData(true).
        when(type) {
            0 -> {
                // The first state that is not met wins; all met (or none given) emits met.
                val first = (value as Array<ConstraintsState?>).firstOrNull { it != ConstraintsMet }
                collector.emit(first ?: ConstraintsMet)
            }
            1 -> {
                // The value must be a Flow here, or the cast throws.
                FlowKt.emitAll(collector, value as Flow)
            }
            else -> {
                Log.e(
                    "FirebaseSessionsRepo",
                    "Error reading stored session data.",
                    value as Throwable?
                )
                collector.emit(
                    SessionStateData(true)
                )
            }
        }
    }
}

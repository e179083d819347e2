/*
 * Acts as a suspend (collector, value) function whose branch is fixed by type at construction.
 * Type 0 folds an array of constraint states into one, and type 1 re-emits every item of a given
 * flow. Any other type logs value as a read error and emits SessionStateData(true) instead.
 */
package app.session

import android.util.Log
import app.preferences.SessionStateData
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class StoredSessionTask(private val type: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /**
     * arity and completion are ignored; only type is kept.
     */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, type: Int) : this(type)

    override suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // value is cast in each branch, so a value of the wrong kind throws ClassCastException.
        when(type) {
            0 -> {
                // The first state that is not met wins; all met (or none given) emits met.
                val first = (value as Array<ConstraintsState?>).firstOrNull { it != ConstraintsMet }
                // For [ConstraintsMet, notMetA, notMetB], notMetA is emitted; for an empty array,
                // ConstraintsMet is emitted.
                collector.emit(first ?: ConstraintsMet)
            }
            1 -> {
                collector.emitAll(value as Flow<Any?>)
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

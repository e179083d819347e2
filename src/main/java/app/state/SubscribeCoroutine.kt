package app.state

import androidx.work.impl.constraints.controllers.ConstraintController
import kotlinx.coroutines.channels.ProducerScope

/**
 * トラッカーにリスナーを登録し、[scope] が閉じられるまで待機する。
 */
suspend fun ConstraintController<*>.subscribe(
    scope: ProducerScope<Any?>
) {
    // track() adds its listener to the controller's tracker under the tracker's lock (the first listener reads the
    // initial state and starts the tracker; one already registered gets no initial state) and removes it when the
    // collection ends.
    track().collect { scope.send(it) }
}

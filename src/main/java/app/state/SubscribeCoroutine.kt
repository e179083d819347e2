package app.state

import c1.x_2
import app.state.a_2
import app.state.c_2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * トラッカーにリスナーを登録し、[scope] が閉じられるまで待機する。
 */
suspend fun c_2.subscribe(
    scope: ProducerScope<Any?>
) {

    val tracker = a

    val progressListener = a_2(this, scope)
    // Adding, first-listener setup and removal share one lock, so they cannot interleave with
    // another subscriber.
    synchronized(tracker.c) {
        if (tracker.d.add(progressListener)) {
            // 最初のリスナーの登録時に現在の状態を読み込み、監視を始める
            if (tracker.d.size == 1) {
                tracker.e = tracker.a()
                x_2.e().a(androidx.work.Logger.tagWithPrefix("ConstraintTracker"), tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                tracker.c()
            }
            // A listener that was already registered is not added again and gets no initial state.
            progressListener.a(tracker.e)
        }
    }

    scope.awaitClose {
        synchronized(tracker.c) {
            tracker.d.remove(progressListener)
        }
    }
}

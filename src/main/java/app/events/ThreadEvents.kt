package app.events

import app.bus.RxBus
import io.reactivex.Observable
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL

/** The thread URLs posted on RxBus, as the signal that a thread needs reloading. */
object ThreadEvents {
    fun observe(url: ThreadURL): Observable<Any> =
        RxBus.instance.observe(ThreadURL::class.java).filter { it == url }.map { it as Any }
}

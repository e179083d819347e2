package app.events

import app.bus.RxBus
import app.event.ThreadEvent
import io.reactivex.Observable
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL

/** The events of one thread posted on RxBus, each a signal that the thread needs reloading. */
object ThreadEvents {
    fun observe(url: ThreadURL): Observable<Any> {
        val threadId = url.toThreadID()
        return RxBus.instance.observe(ThreadEvent::class.java).filter { it.threadID == threadId }.map { it as Any }
    }
}

package app.bus

import app.registry.ServiceRegistryHolder
import io.reactivex.Observable

/** The app-wide event bus under the name the Kotlin code calls it by: it hands on to ServiceRegistryHolder's one instance. */
class RxBus private constructor(private val holder: ServiceRegistryHolder) {
    /** The events of one class, typed for Kotlin callers. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observe(type: Class<T>): Observable<T> = holder.observe(type) as Observable<T>

    companion object {
        @JvmStatic
        val instance = RxBus(ServiceRegistryHolder.getInstance())
    }
}

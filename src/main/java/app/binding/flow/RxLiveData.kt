package app.binding.flow

import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * A LiveData that holds the latest item of [source]. It subscribes while it has an active
 * observer and disposes when the last one goes; a failing source is reported and ends the
 * subscription.
 */
class RxLiveData<T>(private val source: Observable<T>) : LiveData<T>() {
    private var disposable: Disposable? = null

    override fun onActive() {
        disposable = source.subscribe({ postValue(it) }, { reportError(it) })
    }

    override fun onInactive() {
        disposable?.dispose()
        disposable = null
    }
}

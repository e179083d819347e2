// Guess: the sign-in status that QualatorDialogFragment shows: the cookies the repository (the view model's cookie
// store) holds for the given url, read once when the dialog is built.
package loader

import app.wrapper.MultiTypeWrapper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.Cookie
import okhttp3.HttpUrl

class StatusFlowBlock(private val repository: MultiTypeWrapper, private val url: HttpUrl) : Flow<List<Cookie>> {
    constructor(repository: MultiTypeWrapper, url: HttpUrl, completion: Continuation<*>?) : this(repository, url)

    override suspend fun collect(collector: FlowCollector<List<Cookie>>) = collector.emit(repository.loadCookies(url))
}

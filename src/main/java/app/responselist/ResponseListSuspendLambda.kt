package app.responselist

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine body of ThreadViewModel.loadThread: the response tree of the thread at url. */
class ResponseListSuspendLambda(
    private val owner: ThreadViewModel,
    private val url: ThreadURL,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loadResponseTree(owner, url)
}

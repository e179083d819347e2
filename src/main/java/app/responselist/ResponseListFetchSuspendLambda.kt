package app.responselist

import app.response.ResponseID
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine that a local NG tap launches: applies the LocalNG state to one response. */
class ResponseListFetchSuspendLambda(
    private val owner: ThreadViewModel,
    private val response: ResponseID,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshResponseState(owner, response)
}

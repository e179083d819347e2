package screens

import app.thread.ui.ThreadSession
import app.thread.ui.resolveResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launch block of the response dialog: resolves the session's response into its state. */
class ResponseLoadTask(private val session: ThreadSession) : suspend (CoroutineScope) -> Unit {
    constructor(session: ThreadSession, completion: Continuation<*>?) : this(session)

    override suspend fun invoke(scope: CoroutineScope) = session.resolveResponse()
}

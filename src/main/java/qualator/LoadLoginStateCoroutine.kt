// Guess: the login that QualatorLoggingInDialogFragment starts: the repository's AcornLoginClient signs in with the
// form's email and password, a success keeps its acorn cookie in the repository's cookie store, and the attempt's
// result is published as LoginCompleted (a request that fails to complete publishes LoginIdle, which sends the user
// back to the form).
package qualator

import app.net.AcornLoginClient
import app.net.Failed
import app.net.ServerError
import app.net.Success
import app.qualator.LoginCompleted
import app.qualator.LoginIdle
import app.qualator.LoginStateViewModel
import app.wrapper.MultiTypeWrapper
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadLoginStateCoroutine(
    private val model: LoginStateViewModel,
    private val email: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form of the launch block the dialog starts (its completion comes later). */
    constructor(model: LoginStateViewModel, email: String, password: String, completion: Continuation<*>?) : this(model, email, password)

    override suspend fun invoke(scope: CoroutineScope) {
        model.loginStarted = true
        val result = try {
            (model.repository.secondary as AcornLoginClient).login(email, password)
        } catch (e: IOException) {
            model.stateFlow.value = LoginIdle.instance
            return
        }
        model.stateFlow.value = LoginCompleted(
            when (result) {
                is AcornLoginClient.Result.Success -> {
                    (model.repository.primary as MultiTypeWrapper).saveFromResponse(result.url, listOf(result.cookie))
                    Success(result.url, result.cookie)
                }
                is AcornLoginClient.Result.Failed -> Failed(result.reason)
                is AcornLoginClient.Result.ServerError -> ServerError(result.code, result.message)
            }
        )
    }
}

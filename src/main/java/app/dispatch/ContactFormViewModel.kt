/*
 * Reads four required navigation arguments from the saved state, builds a draft reply from them
 * and posts it, turning each post's outcome into a UI event that is added to the event list in
 * uiState. checkNetworkAndSubmit starts NetworkAvailabilityCheck in viewModelScope; that check
 * either calls back into postThread or records a network error through the companion's
 * appendValidationError. Only one such job runs at a time. fieldErrors carries state from one post
 * to the next: the headers of a failed post are passed into the following post and are cleared
 * after any other outcome.
 */
package app.dispatch

import android.content.Context
import android.net.Network
import androidx.lifecycle.SavedStateHandle
import r0.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.flow.WriteNetwork as NetworkPreference
import app.logging.reportError
import app.board.LegacyPoster
import app.board.NetworkPostSuspend
import app.board.data.AppPreferences
import app.post.PostAuthRequired
import app.post.PostErrorResult
import app.post.PostRedirectUrl
import app.post.PostTimedSuccess
import app.response.Message
import app.response.ResponseDraft
import app.response.event.ResponseWriting
import app.shared.CompositeHandler
import app.loader.ResponseLoader as ThreadRepository
import app.thread.UpdateReadTimeCoroutine
import app.thread2.ThreadURLs
import app.ui.action.DirectionPanel
import jp.quavomex.shitaraba.R
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.shitaraba.port.adapter.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pelrinor.SaveResponseCoroutine

/**
 * postRepository and cacheStore are used only after a successful post; threadClient is the sender
 * handed to NetworkPostSuspend.
 */
class ContactFormViewModel(
    context: Context,
    private val postRepository: ThreadRepository,
    private val threadClient: LegacyPoster,
    private val cacheStore: DirectionPanel,
    val settings: AppPreferences,
    compositeHandler: CompositeHandler,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Every update builds a new list by appending one event and calling distinct, so an event
     * equal to one already held is not added twice: [WriteCompleted] plus WriteCompleted stays one
     * item.
     */
    val uiState = MutableStateFlow(UiState(emptyList<Any>()))
    /**
     * Read-only view of uiState; writers, including NetworkAvailabilityCheck and the companion,
     * still go through uiState itself.
     */
    val uiStateHolder = uiState.asStateFlow()
    /**
     * Both messages are resolved once at construction, so the Context is not kept after init.
     */
    private val offlineMessage = context.getString(R.string.dialog_offline)
    private val genericErrorMessage = context.getString(R.string.dialog_server_error)
    /**
     * Passed into every post; holds the previous error's headers, or an empty map.
     */
    private var fieldErrors: Map<String, String>
    /**
     * Lets checkNetworkAndSubmit ignore taps while a check or post is still running.
     */
    private var loadJob: Job? = null
    val threadUrl: ThreadURL
    private val name: String
    private val email: String
    private val message: Message

    /**
     * Arguments are checked in a fixed order (threadURL, name, email, message), so only the first
     * one missing or null is reported, as an IllegalArgumentException that aborts construction.
     */
    init {
        fieldErrors = emptyMap()
        if (!savedStateHandle.contains("threadURL")) {
            throw IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue")
        }
        val threadUrlArg = savedStateHandle.get<String>("threadURL")
            ?: throw IllegalArgumentException("Argument \"threadURL\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("name")) {
            throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
        }
        val nameArg = savedStateHandle.get<String>("name")
            ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("email")) {
            throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
        }
        val emailArg = savedStateHandle.get<String>("email")
            ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("message")) {
            throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
        }
        val messageArg = savedStateHandle.get<String>("message")
            ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
        threadUrl = ThreadURLs.parseThreadURL(threadUrlArg)
        name = nameArg
        email = emailArg
        // Wave dashes are sent as fullwidth tildes
        message = Message(messageArg.replace('\u301C', '\uFF5E'))
    }

    /**
     * Posts the same draft every time it is called; network is forwarded unchanged and is null
     * when the caller did not pick one.
     */
    suspend fun postThread(offlineAllowed: Boolean, network: Network?) {
        val draft = ResponseDraft(threadUrl, name, email, message)
        // The post runs on Dispatchers.IO with whatever fieldErrors the previous post left.
        val newState = when (val response = withContext(Dispatchers.IO) {
            NetworkPostSuspend(network, threadClient, draft, fieldErrors)
        }) {
            is PostTimedSuccess -> {
                // The reply is saved first and the read time updated second, both on IO, and only
                // then is WriteCompleted emitted.
                val writing = ResponseWriting(response.date, response.draft)
                withContext(Dispatchers.IO) { SaveResponseCoroutine(cacheStore, writing) }
                withContext(Dispatchers.IO) { (UpdateReadTimeCoroutine(postRepository, writing, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this) }
                fieldErrors = emptyMap()
                WriteCompleted
            }
            is PostErrorResult -> {
                // The failure is reported, its headers are kept for the next attempt, and the
                // server's message is shown.
                HttpException(response.code, response.message).reportError()
                fieldErrors = response.headers
                OfflineState(response.message)
            }
            is PostRedirectUrl -> {
                // With offlineAllowed true the redirect URL is dropped and the offline message is
                // shown instead of the challenge.
                fieldErrors = emptyMap()
                if (offlineAllowed) OfflineState(offlineMessage)
                else CloudflareChallenge(response.url)
            }
            is PostAuthRequired -> {
                // Same choice as the redirect case, but the fallback is the generic server error
                // message.
                fieldErrors = emptyMap()
                if (offlineAllowed) OfflineState(genericErrorMessage)
                else SCAuthChallenge(response.url)
            }
        }
        // The outcome joins the existing events rather than replacing them.
        uiState.value = UiState((uiStateHolder.value.events + newState).distinct())
    }

    fun checkNetworkAndSubmit(context: Context, offlineAllowed: Boolean) {
        // A finished or never-started job lets a new check begin; an active one makes this call do
        // nothing.
        if (loadJob?.isActive == true) return
        loadJob = viewModelScope.launch { NetworkAvailabilityCheck(this@ContactFormViewModel,
            context, offlineAllowed) }
    }

    companion object {
        /**
         * Records NetworkNotFoundState for the given preference; used when no network matching the
         * preference could be found, matched or bound.
         */
        fun appendValidationError(viewModel: ContactFormViewModel, preference: NetworkPreference) {
            viewModel.uiState.value = UiState((viewModel.uiStateHolder.value.events + NetworkNotFoundState(preference)).distinct())
        }
    }
}

/*
 * Holds the state of the new-thread post screen. It reads five required navigation arguments,
 * builds a draft from them and submits it through the poster, mapping each result kind onto a
 * PostState published on uiState. request launches at most one submission at a time and hands it
 * to NetworkBindingCoroutine, which calls back into submitPost or updateStatus. Headers from a
 * failed post are kept and passed to the next PostSuspend call, while every other outcome clears
 * them.
 */
package app.board.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import r0.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.flow.WriteNetwork
import app.binding.flow.reportError
import app.bbs.url.BoardUrlParser
import app.board.LegacyPoster
import app.board.PostSuspend
import app.board.data.AppPreferences
import app.post.NewThreadAuthRequired
import app.post.NewThreadRedirectUrl
import app.post.NewThreadSuccess
import app.post.PostFailedResult
import app.post.NewThreadResult
import app.response.Message
import app.thread2.ThreadDraft
import jp.quavomex.shitaraba.domain.model.thread.Title
import jp.quavomex.shitaraba.port.adapter.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * [投稿画面] のユーザインタラクションを処理する [ViewModel] クラスです。
 *
 * @param api
 * [投稿画面] で行う HTTP 通信を担うクラスです。
 * @param fetchUseCase
 * 書き込みに使うネットワークなどの設定値の取得を担うクラスです。
 */
public class PostViewModel(
    internal val api: LegacyPoster,
    internal val fetchUseCase: AppPreferences,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val arguments: ThreadPostArgs

    init {
        // ナビゲーション引数を取り出します。
        if (!savedStateHandle.contains("boardURL")) {
            // Each key is checked twice, once for absence and once for a null value. Either case
            // throws IllegalArgumentException, so the view model cannot be constructed without all
            // five strings.
            throw IllegalArgumentException("Required argument \"boardURL\" is missing and does not have an android:defaultValue")
        }
        val boardURL =
            savedStateHandle.get<String>("boardURL")
                ?: throw IllegalArgumentException("Argument \"boardURL\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("title")) {
            throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
        }
        val threadTitle =
            savedStateHandle.get<String>("title")
                ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("name")) {
            throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
        }
        val name =
            savedStateHandle.get<String>("name")
                ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("email")) {
            throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
        }
        val email =
            savedStateHandle.get<String>("email")
                ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("message")) {
            throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
        }
        val message =
            savedStateHandle.get<String>("message")
                ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
        // The property initializers below read arguments, and Kotlin runs initializers and init
        // blocks in source order, so this block must stay above boardUrl and title.
        arguments = ThreadPostArgs(boardURL, threadTitle, name, email, message)
    }

    /**
     * [投稿画面] の板 URL を表します。
     */
    val boardUrl = BoardUrlParser.parseBoardUrl(arguments.boardURL)

    /**
     * スレッドタイトルです。
     */
    val title = Title(arguments.title)

    /**
     * レスポンスのヘッダ情報です。
     */
    private var responseHeaders = mapOf<String, String>()

    /**
     * Null means no post has been attempted yet. Afterwards it holds the last outcome or the
     * network-not-found status.
     */
    val mutableState: MutableStateFlow<PostState?> = MutableStateFlow(null)

    /**
     * Read-only view of mutableState for the screen to observe.
     */
    @JvmField public val uiState: StateFlow<PostState?> = mutableState.asStateFlow()

    /**
     * Overwrites any previous state, including a finished post, with the transport that could not
     * be obtained.
     */
    internal fun updateStatus(writeNetwork: WriteNetwork) {
        mutableState.updateAndGet {
            NetworkNotFound(writeNetwork)
        }
    }

    /**
     * Last launched submission, kept so request can refuse to start a second one while it runs.
     */
    private var pendingJob: Job? = null

    /** request, under the name the Cloudflare check's results call it by. */
    public fun createThread(context: Context, wifiOnly: Boolean): Unit = request(context, wifiOnly)

    /**
     * 投稿処理を行います。[AppPreferences.writeNetwork] の設定と OS のバージョンによってはネットワークを切り替えてから
     * 投稿します。前回の処理が実行中の場合は何もしません。
     *
     * @param wifiOnly
     * true の場合、認証を求められたときに認証用の状態の代わりに別の状態を返します。
     */
    public fun request(context: Context, wifiOnly: Boolean) {
        // Taps made while a job is active are dropped. Once the job completes or is cancelled, a
        // new one may start.
        if (pendingJob?.isActive == true) return

        pendingJob =
            viewModelScope.launch {
                // The context is held by this coroutine until the job ends, because it is used to
                // look up the connectivity service.
                NetworkBindingCoroutine(this@PostViewModel, context, wifiOnly).run()
            }
    }

    internal suspend fun submitPost(wifiOnly: Boolean) {
        mutableState.updateAndGet { state ->
            try {
                val dto =
                    ThreadDraft(
                        boardUrl,
                        title.value,
                        arguments.name,
                        arguments.mail,
                        // 波ダッシュを全角チルダに置き換えます。
                        Message(arguments.message.replace('〜', '～')),
                    )
                // Read before switching dispatchers, so the call works with the headers present
                // when the submission started.
                val headers = responseHeaders
                withContext(Dispatchers.IO) {
                    // Only the network call runs on IO; the result is mapped to a state, and
                    // responseHeaders updated, back on the calling dispatcher.
                    PostSuspend(dto, api, headers)
                }.toUiState(wifiOnly)
            } catch (e: SocketTimeoutException) {
                // SocketTimeoutException is a subclass of IOException, so this catch must stay
                // first. A timeout returns the screen to idle without reporting the error.
                PostState.IdleState
            } catch (e: IOException) {
                reportError(e)
                // The message may be null, in which case the error state carries no text.
                PostState.PostErrorState(e.message)
            }
        }
    }

    /**
     * [NewThreadResult] の結果に基づく [PostState] の定義です。
     *
     * @param wifiOnly
     * [request] と同等の値です。
     */
    private fun NewThreadResult.toUiState(wifiOnly: Boolean) =
        when (this) {
            is NewThreadSuccess -> {
                // 投稿成功。
                responseHeaders = mapOf()
                PostState.SentState
            }

            is PostFailedResult -> {
                // 投稿エラー。次の投稿のためにヘッダ情報を残す。
                responseHeaders = headers
                // Status and body come from the failed result, and the same body is shown to the
                // user.
                reportError(HttpException(status, body))
                PostState.PostErrorState(body)
            }

            is NewThreadAuthRequired -> {
                responseHeaders = mapOf()
                // For example, an auth-required result yields SCAuth(url) when wifiOnly is false,
                // and OfflineState when it is true.
                if (wifiOnly)
                    PostState.OfflineState
                else
                    SCAuth(url)
            }

            is NewThreadRedirectUrl -> {
                responseHeaders = mapOf()
                // A redirect likewise yields CloudflareAuth(url) when wifiOnly is false, and
                // ServerDownState when it is true.
                if (wifiOnly)
                    PostState.ServerDownState
                else
                    CloudflareAuth(url)
            }
        }
}

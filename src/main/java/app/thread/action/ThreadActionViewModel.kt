package app.thread.action

import androidx.lifecycle.SavedStateHandle
import r0.ViewModel
import androidx.lifecycle.viewModelScope
import app.bbs.url.Board
import app.bbs.url.BoardUrlParser
import app.binding.flow.RegexCompanion
import app.binding.flow.ThreadEvent
import app.board.data.DispatcherHolder
import app.board.data.ThreadPreferenceListener
import app.board.data.ThreadRepository
import app.board.data.ThreadRepository2
import app.boards.model.ThreadCreationInfo
import app.navigation.NavigationHistory
import app.net.BoardHttpClient
import app.net.BoardThreadsFetch
import app.storage.BoardEntity
import app.thread2.Keywords
import app.usecase.SettingsLoader
import io.realm.Realm
import java.util.Date
import java.util.regex.Pattern
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import jp.quavomex.shitaraba.domain.model.thread.Title
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

// Guess from its callers (NextThreadSearchFragment, UiStateCollector, ThreadRefreshCoroutine,
// ViewModelFlowCoroutine, ErrorUpdateLambda; they also call it BoardViewModelCoroutine): the
// next-thread search. It lists the threads of the board (boardURL argument), first from the HTTP
// cache and then from the network, those sharing most keywords of the thread title (title
// argument) first.
@OptIn(ExperimentalCoroutinesApi::class)
class ThreadActionViewModel(
    @JvmField val cacheRepository: BoardHttpClient,
    @JvmField val settingsLoader: SettingsLoader,
    @JvmField val threadRepository: ThreadRepository2,
    @JvmField val settingsRepository: ThreadPreferenceListener,
    @JvmField val navigationHistory: NavigationHistory,
    @JvmField val syncRepository: ThreadRepository,
    @JvmField val dispatcherHolder: DispatcherHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    @JvmField val boardURL: BoardURL = BoardUrlParser.parseBoardUrl(savedStateHandle.get<String>("boardURL")!!)
    // The title's words between Keywords' separators, matched literally and case-insensitively.
    private val titleKeywords = RegexCompanion(
        Keywords.SEPARATOR_PATTERN.split(Title.stripBracketSuffix(savedStateHandle.get<String>("title")!!)).joinToString(" ")
    )
    // What the list highlights; a title without words highlights nothing.
    @JvmField val patternHolder = Highlight(titleKeywords.pattern ?: Pattern.compile("(?!)"))
    @JvmField val boardSetting = Keywords(ArrayList(titleKeywords.keywords), patternHolder.pattern)
    @JvmField val preferences = Preferences()

    @JvmField val isReady = MutableStateFlow(false)
    @JvmField val cachedThreads = MutableStateFlow<List<ThreadCreationInfo>?>(null)
    @JvmField val threads = MutableStateFlow<List<ThreadCreationInfo>?>(null)
    @JvmField var lastFetchTime = 0L
    private var refreshJob: Job? = null

    @JvmField val mutableUiState = MutableStateFlow(UpdateUiState(false, false, emptyList<Any>()))
    @JvmField val mutableUpdateState = mutableUiState
    @JvmField val uiState: StateFlow<UpdateUiState> = mutableUiState.asStateFlow()
    @JvmField val updateState = uiState

    @JvmField val contentFlow: Flow<List<ThreadCreationInfo>> = threads.filterNotNull()

    // The cached list is shown until the fetched one is ready; nothing is shown without either.
    @JvmField val events: StateFlow<UiState?> = combine(
        cachedThreads.transformLatest<List<ThreadCreationInfo>?, Any?> { cached ->
            if (cached == null) emitAll(isReady.transformLatest<Boolean, Any?> { ViewModelFlowCoroutine(this@ThreadActionViewModel, 0).invoke(this, it) })
            else ViewModelFlowCoroutine(this@ThreadActionViewModel, 1).invoke(this, cached)
        },
        settingsRepository.state,
    ) { list: Any?, setting: Any? ->
        UiState((list as List<ThreadCreationInfo>).sortedByDescending { it.keywordUniqueLength }, setting as ThreadEvent)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The stored board, for the name in the not-found message. */
    val board: Board?
        get() = Realm.getDefaultInstance().use {
            it.where(BoardEntity::class.java).equalTo("id", boardURL.toBoardID().getKey()).findFirst()?.toBoard()
        }

    /** A refresh still running is left to finish. */
    fun refresh(forceReload: Boolean) {
        if (refreshJob?.isActive == true) return
        refreshJob = viewModelScope.launch { ThreadRefreshCoroutine(this@ThreadActionViewModel, forceReload).invokeSuspend(this) }
    }

    fun load(forceReload: Boolean) = refresh(forceReload)

    fun search(forceReload: Boolean) = refresh(forceReload)

    class Highlight(@JvmField val pattern: Pattern)

    /** No setting in the tree turns skipInitialFetch on: the first load fetches, as by default. */
    class Preferences {
        val skipInitialFetch: Boolean = false
    }
}

/** The board's thread list as the HTTP cache holds it, scored against keywords. */
internal suspend fun BoardHttpClient.loadThreads(url: BoardURL, keywords: Keywords): List<ThreadCreationInfo> {
    val now = Date()
    return fetchBoardPage(url, null).map { it.toBoardThread(now, keywords) }
}

internal suspend fun ThreadRepository2.fetchThreadList(url: BoardURL) = BoardThreadsFetch(service, url)()

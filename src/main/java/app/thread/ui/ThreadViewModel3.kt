/*
 * Holds the state of one thread's screen. It builds the thread URL from navigation arguments in
 * init, and later property initializers depend on that URL, so declaration order matters. It opens
 * its own Realm and exposes StateFlows and Rx streams of display mode, settings, stored records,
 * history changes and load results. loadResponses marks the UI as loading, and loadThread fetches
 * on IO, merges history, saves responses, pushes the rebuilt tree into the disposables subject and
 * ends loading with a LoadedEvent. Failures reach _uiState as ErrorEvents through handleError or
 * handleLoadError, and onCleared cancels loadJob and closes the Realm.
 */
package app.thread.ui

import android.app.Application
import android.content.Context
import android.os.Parcelable
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.bbs.url.Setting
import app.binding.flow.toHalfWidth
import app.response.ResponseStats
import app.response.ThreadResponse
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.asFlow
import androidx.lifecycle.SavedStateHandle
import r0.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import app.binding.flow.RxLiveData
import app.board.data.BoardFetcher2
import app.board.data.DispatcherHolder
import app.board.data.ThreadEntityFunctions
import app.board.data.ThreadFileStore
import app.board.data.ThreadInfoProducer
import app.board.data.ThreadRepository
import app.board.data.ThreadSettingsFlow
import app.board.sync.ThreadNotifier
import app.bus.RxBus
import app.bus.event.HistoryChangedEvent
import app.common.Mappers
import app.ui.action.DirectionPanel
import app.events.ThreadEvents
import app.fetch.FetchThreadTask
import app.flow.FlowTransforms
import app.flow.StateFlowTransforms
import app.history.HistoryFilter
import app.key.ThreadKey
import app.thread.ui.ReplyResponses
import app.response.ThreadUpdate
import app.response.ThreadViewState
import app.glue.ApiClient
import app.storage.ThreadEntity
import app.thread.action.ErrorEvent
import database.DatabaseMigration as AppRealmMigration
import app.thread2.ThreadURLs
import app.loader.ResponseLoader as ThreadListSource
import app.tree.SaveDirectionTask
import pelrinor.CachedResponseUpdater
import pelrinor.PelriNorRepository
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import io.realm.RealmConfiguration
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.map as mapFlow
import kotlinx.coroutines.rx2.asFlow as asTitleFlow
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.withContext
import java.io.IOException
import java.io.Serializable
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext

class ThreadViewModel3(
    val application: Application,
    val threadListSource: ThreadListSource,
    val pelriNorRepository: PelriNorRepository,
    val directionPanel: DirectionPanel,
    val threadFileStore: ThreadFileStore,
    val threadRepository: ThreadRepository,
    val boardBinding: ApiClient,
    val threadNotifier: ThreadNotifier,
    val boardFetcher: BoardFetcher2,
    dispatcherHolder: DispatcherHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Cancelled in onCleared; null means there is nothing to cancel.
     */
    var loadJob: Job? = null

    val threadUrl: ThreadURL

    /**
     * Kotlin runs init blocks and property initializers in textual order, so this block must stay
     * above every property that reads threadUrl.
     */
    init {
        if (!savedStateHandle.contains("uuid")) {
            throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
        }
        // java.util.UUID implements Serializable, so this check does not throw.
        if (!Parcelable::class.java.isAssignableFrom(UUID::class.java) && !Serializable::class.java.isAssignableFrom(UUID::class.java)) {
            throw UnsupportedOperationException(UUID::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val uuid = savedStateHandle.get<UUID>("uuid")
            ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("threadURL")) {
            throw IllegalArgumentException("Required argument \"threadURL\" is missing and does not have an android:defaultValue")
        }
        val threadURL = savedStateHandle.get<String>("threadURL")
            ?: throw IllegalArgumentException("Argument \"threadURL\" is marked as non-null but was passed a null value")
        val responseNumber: Int
        if (savedStateHandle.contains("responseNumber")) {
            responseNumber = savedStateHandle.get<Int>("responseNumber")
                ?: throw IllegalArgumentException("Argument \"responseNumber\" of type integer does not support null values")
        } else {
            // A missing "responseNumber" argument counts as 0.
            responseNumber = 0
        }
        ResponseListFragmentArgs(uuid, threadURL, responseNumber)
        threadUrl = ThreadURLs.parseThreadURL(threadURL)
    }

    /**
     * When getDefaultInstance throws IllegalStateException, the Realm is opened with an explicit
     * configuration carrying the migration and schema version. Either way, onCleared closes the
     * instance.
     */
    val realm: Realm = try {
        Realm.getDefaultInstance()
    } catch (e: IllegalStateException) {
        Realm.getInstance(RealmConfiguration.Builder().migration(AppRealmMigration(0)).schemaVersion(43).build())
    }

    /**
     * The stored preference 1 selects Tree; any other value, including the default 0 when the key
     * is absent, selects Number.
     */
    val _responseDisplayState = MutableStateFlow(
        when (PreferenceManager.getDefaultSharedPreferences(application)
            .getInt("responseDisplay", 0)) {
            1 -> ResponseDisplayMode.Tree
            else -> ResponseDisplayMode.Number
        }
    )
    val responseDisplayFlow: StateFlow<ResponseDisplayMode> = _responseDisplayState.asStateFlow()
    val responseDisplayObservable = _responseDisplayState.asObservable()

    val _adState = MutableStateFlow(ReplyResponses.DEFAULT)
    val adFlow: StateFlow<ReplyResponses> = _adState.asStateFlow()

    val _messageState = MutableStateFlow<Any?>(null)
    val messageFlow: StateFlow<Any?> = _messageState.asStateFlow()

    val _textState = MutableStateFlow<String?>(null)
    val textObservable = StateFlowTransforms(1, _textState).asObservable()

    val threadSettingsObservable = run {
        val key = ThreadKey(threadUrl.toThreadID().value)
        val settings = app.binding.flow.preferenceFlow(Mappers(27))
        val settingsOnDefault = ThreadSettingsFlow(settings, key, 0).flowOn(Dispatchers.Default)
        // Eagerly starts collecting in viewModelScope at once, so the state holds null only until
        // the first settings value arrives.
        val settingsState = FlowTransforms(settingsOnDefault, 1).stateIn(viewModelScope, SharingStarted.Eagerly, null)
        FlowTransforms(StateFlowTransforms(2, settingsState), 16).asObservable()
    }

    val threadObservable = run {
        // Header values pass through distinctUntilChanged, so an identical repeated header is not
        // emitted twice.
        val header = rxObservable(EmptyCoroutineContext, ThreadHeaderProducer(this, null))
            .map(Mappers(4))
            .distinctUntilChanged()
        val threadId = threadUrl.toThreadID()
        // Stored thread records, re-emitted whenever Realm reports a change
        val records = realm.where(ThreadEntity::class.java)
            .equalTo("id", threadId.value)
            .findAll()
            .asFlowable()
            .observeOn(l4.e_2.a)
            .map(ThreadEntityFunctions(8))
            .onBackpressureLatest()
            .filter(ThreadEntityFunctions(9))
            .map(ThreadEntityFunctions(10))
            .distinctUntilChanged()
            .toObservable()
        // replay(1) gives each late subscriber the latest header or record. refCount shares one
        // upstream, including the Realm subscription, and disposes it when the last subscriber
        // leaves.
        Observable.merge(header, records).replay(1).refCount()
    }

    /**
     * loadThread pushes each fetched tree here, and resultsFlow merges these values with its
     * reload results.
     */
    val disposables = PublishSubject.create<Any>()

    val resultsFlow = run {
        val threadEvents = ThreadEvents.observe(threadUrl)
        val threadId = threadUrl.toThreadID()
        val historyChanges = RxBus.instance.observe(HistoryChangedEvent::class.java)
            .filter(HistoryFilter(threadId))
        // Each thread event or matching history change starts a reload. switchMapSingle drops a
        // pending reload's result when a newer trigger arrives, so only the latest reload is
        // emitted.
        Observable.merge(
            Observable.merge(threadEvents, historyChanges).switchMapSingle(ThreadReloadFunction(this, 0)),
            disposables
        ).replay(1).refCount()
    }

    /**
     * Starts as the creation time paired with an empty view state.
     */
    val _timestampState = MutableStateFlow(Pair(System.currentTimeMillis(), ThreadViewState()))

    /**
     * Every writer replaces this value with a new UiState2 rather than mutating it, and each one
     * carries the earlier events over.
     */
    val _uiState = MutableStateFlow(UiState2(false, emptyList<Any>()))
    val uiFlow: StateFlow<UiState2> = _uiState.asStateFlow()

    val _historyState = MutableStateFlow<ThreadHistoryState?>(null)

    val historyEvents = RxLiveData(
        RxBus.instance.observe(HistoryChangedEvent::class.java)
            .filter(HistoryFilter(threadUrl.toThreadID()))
            .map(Mappers(3))
    )

    val deferredValue = lazy(ViewModelInitializers(8, this))

    val threadInfoFlow = FlowTransforms(flow(ThreadInfoProducer(threadUrl.toThreadID(), null)).distinctUntilChanged(), 15)

    /** The thread's title as last emitted, for MenuHandler kind 5 (null until the thread is read). */
    val title: StateFlow<String?> = threadObservable.asTitleFlow().mapFlow { it.toString() }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The thread screen's search text, which SearchExpandListener clears when the search field closes. */
    val searchQuery: p6.k0_2 = p6.a0_2.c(null)

    /**
     * loadJob is cancelled before the Realm closes, so a running load is cancelled before the
     * instance it may use is closed.
     */
    override fun onCleared() {
        loadJob?.cancel(null)
        realm.close()
    }

    /**
     * Input counts as valid whenever the ad state is disabled. For example, with it enabled and
     * the text null or "", the result is false.
     */
    val isInputValid: Boolean
        get() {
            val messages = _adState.value
            val messageText = _textState.value
            return !messages.isEnabled || !messageText.isNullOrEmpty()
        }

    /**
     * Any error except cancellation goes to the shared handler with the refresh flag and is not
     * rethrown. A CancellationException clears isLoading, keeps the events and is rethrown so
     * coroutine cancellation still propagates.
     */
    fun handleError(t: Throwable, refresh: Boolean) {
        if (t !is CancellationException) {
            app.binding.flow.handleError(t, RefreshErrorHandler(this, refresh))
            return
        }
        val currentState = UiState2(false, uiFlow.value.events)
        _uiState.value = currentState
        throw t
    }

    /** The responses as the list shows them, replaced after each load. */
    val responses = MutableStateFlow(ResponseStats.EMPTY)

    /**
     * Repeats whenever any part of the UI state changes, not only when loading changes.
     */
    val isLoading: Flow<Boolean> = uiFlow.map { it.isLoading }

    /** The error of each failed load. */
    val errors: Flow<Throwable> = uiFlow.mapNotNull { (it.events.lastOrNull() as? ErrorEvent)?.throwable }.distinctUntilChanged()

    /** The text of each failed load, for the user. */
    val message: LiveData<String> = errors.map { it.localizedMessage ?: it.toString() }.asLiveData()

    /** The response to scroll to once, from the "responseNumber" argument (0: none). */
    val jumpTarget = MutableStateFlow(savedStateHandle.get<Int>("responseNumber")?.takeIf { it > 0 })

    val threadTitle: Flow<String?> = threadObservable.asFlow().map { it.toString() }

    /** The settings of the thread's board, null until loadBoard has read them. */
    val board = MutableStateFlow<Setting?>(null)

    /**
     * board is assigned only when the fetch succeeds. On an IOException the method returns before
     * loadBoardNoName runs.
     */
    suspend fun loadBoard(url: BoardURL) {
        // A network failure is reported as the noname fetch's is; board stays null.
        board.value = try { withContext(Dispatchers.IO) { boardFetcher.fetchBoard(url) } } catch (e: java.io.IOException) { app.binding.flow.reportError(e); return }
        loadBoardNoName(url)
    }

    /** Fetches the thread, whose reply tree the list's stream then shows; force marks a load that the user asked for. */
    suspend fun loadResponses(force: Boolean) {
        // isLoading is set before the fetch and the events are kept. loadThread clears it on
        // success, and handleError clears it on cancellation.
        _uiState.value = UiState2(true, _uiState.value.events)
        try {
            loadThread(this)
        } catch (t: Throwable) {
            handleError(t, force)
        }
    }

    /** The responses whose name, ID or body [pattern] finds (as the list highlights them); all of them without one. */
    fun searchResults(pattern: java.util.regex.Pattern?): ResponseStats = responses.value.let { all ->
        if (pattern == null) all else ResponseStats(all.getItems().filter { r ->
            listOf(r.response.name, r.response.id, r.response.message.text).any { pattern.matcher(it.toHalfWidth()).find() }
        }, all.idCounts, all.beCounts, all.slipCounts, all.hostCounts)
    }

    /** Marks every response up to the last one as read. */
    suspend fun markAllAsRead() {
        // An empty list returns without writing anything.
        val last = responses.value.responses.lastOrNull() as ThreadResponse? ?: return
        saveReadPosition(last.response.number)
    }

    /** Stores response [number] as the thread's read position (its history's readTo); the responses' tags stay. */
    suspend fun saveReadPosition(number: Int) = realm.executeTransaction {
        // Inside a single Realm transaction, a thread with no stored entity makes the block
        // return, and nothing is written.
        val thread = realm.where(ThreadEntity::class.java).equalTo("id", threadUrl.toThreadID().asKey()).findFirst()?.toThread() ?: return@executeTransaction
        thread.readTo = jp.quavomex.shitaraba.domain.model.response.ResponseNumber(number)
        app.thread.ThreadStore(realm, false).saveThread(thread)
    }

    /** Offers the thread's URL to the apps that take shared text. */
    suspend fun shareThreadUrl() {
        // The Intent carries the thread's URL as plain text.
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, threadUrl.getUrl())
        // FLAG_ACTIVITY_NEW_TASK is needed because the chooser starts from the Application context
        // rather than from an Activity.
        application.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {

        @JvmStatic
        fun handleLoadError(viewModel: ThreadViewModel3, t: IOException) {
            app.binding.flow.logError(t)
            val state = viewModel._uiState
            while (true) {
                val currentState = state.value
                val resState = UiState2(currentState.isLoading, currentState.events + ErrorEvent(t, false))
                // compareAndSet fails when another writer replaced the state after it was read.
                // The loop then rebuilds from the new value, so neither change is lost.
                if (state.compareAndSet(currentState, resState)) {
                    break
                }
            }
        }

        @JvmStatic
        suspend fun loadThread(viewModel: ThreadViewModel3) {
            val uiFlow = viewModel.uiFlow
            val pelriNorRepository = viewModel.pelriNorRepository
            val threadNotifier = viewModel.threadNotifier
            val threadUrl = viewModel.threadUrl
            // The fetch runs on the IO dispatcher, and this function suspends until its
            // ThreadUpdate arrives.
            val update: ThreadUpdate = withContext(Dispatchers.IO, FetchThreadTask(threadUrl, viewModel.boardBinding, null))
            // With no response items, the update is only announced. History merging, saving and
            // tree rebuilding are skipped.
            if (update.responses.items.isEmpty()) {
                threadNotifier.notifyUpdated(threadUrl, update)
            } else {
                val history = viewModel.threadRepository.findHistory(threadUrl.toThreadID())
                if (history != null) {
                    val historyState = viewModel._historyState
                    // Retries until the history state is replaced without a concurrent change
                    while (true) {
                        val current = historyState.value
                        // mergeHistory runs again on each retry, so every attempt merges into the
                        // state that was just read.
                        val responses = threadNotifier.mergeHistory(history, update)
                        if (historyState.compareAndSet(current, ThreadHistoryState(history, responses))) {
                            break
                        }
                    }
                }
                // Responses are saved before the notification, so anything reacting to
                // notifyUpdated can read the stored responses.
                pelriNorRepository.saveResponses(threadUrl.toThreadID(), update.responses)
                threadNotifier.notifyUpdated(threadUrl, update)
                val directionPanel = viewModel.directionPanel
                // The response matching the post kept for this thread is stored as the read position and tagged
                // Writing on the thread's tree, built again here since saveResponses dropped the cached one.
                pelriNorRepository.fetchTree(threadUrl)
                // The updater runs on the Default dispatcher, and this call suspends until it
                // finishes.
                withContext(Dispatchers.Default) { CachedResponseUpdater(directionPanel, threadUrl.toThreadID(), update.responses).update() }
            }
            val subject = viewModel.disposables
            // The tree is fetched and published on every load, including an empty one, and
            // resultsFlow subscribers receive it through this subject.
            subject.onNext(pelriNorRepository.fetchTree(threadUrl))
            val currentState = uiFlow.value
            // The loaded count is the number of response items, so a fetch of 120 items appends
            // LoadedEvent(120).
            val events = uiFlow.value.events + LoadedEvent(update.responses.items.size)
            // Clears isLoading only after the tree has been published.
            viewModel._uiState.value = UiState2(false, events)
        }
    }
}

/*
 * Shows one thread's responses in a RecyclerView and keeps the read position and scroll position
 * for that thread. ThreadViewModel3 loads the thread; the popup view model's stream applies the NG
 * rules; the result goes into viewModel.responses, and a collector pushes it into ResponseAdapter,
 * narrowed by the current search pattern. onCreate must build filterView and responseAdapter
 * before state is saved or restored. The binding exists only from onCreateView to onDestroyView.
 * Buttons, gestures and dialog results all lead to refresh, scrollToResponse or the auto scroller;
 * refresh saves the read position before it loads.
 */
package jp.quavomex.ui.thread

import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.TypedValue
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.menu.MenuHandler
import app.binding.flow.addMenuProvider
import app.thread.ui.ResponseListEventHandler
import app.thread.ui.ResponseListState
import app.thread.ui.ScrollMode
import app.binding.flow.SearchRegex
import app.binding.flow.toHalfWidth
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import coroutine.runBlockingResult
import dagger.hilt.android.AndroidEntryPoint
import dialog.setDialogResultListener
import app.gesture.ui.GestureAction
import app.gesture.ui.GestureActionFilter
import javax.inject.Inject
import jp.quavomex.R
import app.ui.views.ResponseListBinding
import app.thread.ui.AutoScroller
import app.thread.ui.NgFilterLayout
import app.thread.ui.ResponseAdapter
import app.thread.ui.ResponseDisplayMode
import app.thread.ui.ResponseListFragmentArgs
import app.thread.ui.ThreadPreferences
import app.thread.ui.ThreadViewModel3
import app.thread.ui.loadThread
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber
import jp.quavomex.ui.responsewriteform.ResponseWriteFormActivity
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import app.response.PelriNor
import navigation.AutoScrollResult
import navigation.DisplayModeResult
import navigation.EmphasizeResult
import app.navigation.NavigationHistory
import navigation.NgWordResult
import navigation.ResponseDeleteResult
import navigation.ResponseJumpResult
import app.navigation.ActivityNavEntry
import outcome.Success
import realm.RealmStore
import app.board.data.PrefsListener as ResDisplayRepository
import app.thread.ui.ResDisplayConfig
import app.thread.ui.RecyclerScrollListener
import app.binding.flow.navigateWithManager
import selection.ResponseSelection
import timber.log.Timber
import util.collectIn
import util.expandSearch
import app.binding.flow.logError
import app.binding.flow.resolveThemeColor
import util.setupOptionsMenu

/**
 * Handles gestures through accepts, which returns true for each action it consumes and false so
 * the caller can fall back for the rest.
 */
@AndroidEntryPoint
class ResponseListFragment : Fragment(), GestureActionFilter, dagger.hilt.internal.GeneratedComponentManager<Any> {
    /**
     * Read from the thread's preferences once, when the first non-empty list arrives, and passed
     * to scrollToPositionWithOffset.
     */
    var restoredScrollPosition = 0
    var restoredScrollOffset = 0
    var searchMenuItem: MenuItem? = null
    var searchView: SearchView? = null
    /**
     * Created in onViewCreated. A long press on the bottom button or an AutoScrollResult starts
     * it, and the close label, openSelectedResponse and onDestroyView stop it.
     */
    lateinit var autoScroller: AutoScroller

    @Inject
    lateinit var navigationManager: NavigationHistory

    @Inject
    lateinit var responseSettingRepository: ResDisplayRepository

    private var _binding: ResponseListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because onDestroyView sets
     * _binding to null.
     */
    val binding get() = _binding!!

    val args: ResponseListFragmentArgs by navArgs()
    private val selection = ResponseSelection(0)
    lateinit var responseAdapter: ResponseAdapter
    private var realmAdapter: RealmStore? = null
    lateinit var filterView: NgFilterLayout
    /**
     * A fragment field that onDestroyView does not reset, so the saved scroll position is applied
     * once per fragment instance, not once per view.
     */
    private var scrollRestored = false
    /**
     * Restored from the bundle in onCreate, saved in onSaveInstanceState and set by
     * EmphasizeResult.
     */
    var emphasized = false
    private var isSearching = false
    /** Set once the thread is being deleted, before the deletion result is posted. */
    @JvmField
    var isSubmitting = false
    /** Set when the Cloudflare dialog was declined (DialogResultHandler 1). */
    @JvmField
    var cloudflareDeclined = false

    val viewModel: ThreadViewModel3 by viewModels()

    /** The popups' view model, whose stream applies the NG rules to the list too. */
    val ngViewModel: app.responselist.ThreadViewModel by viewModels()

    // What Hilt generates for an @AndroidEntryPoint fragment (its component, view model factory and field injection).
    private val componentManager by lazy { hilt.ComponentManager(this) }
    override fun generatedComponent(): Any = componentManager.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = O6.DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Only navigationManager is checked; when it is still unset, both dependencies are taken from
     * the component in the same branch.
     */
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        if (!::navigationManager.isInitialized) {
            val component = generatedComponent() as app.navigation2.ActivityComponent
            navigationManager = component.module.clientProvider.get() as NavigationHistory
            responseSettingRepository = component.parent.mapProvider.get() as ResDisplayRepository
        }
    }

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires before the
     * fragment is created; the result is only logged.
     */
    val resultLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
       Timber.d("ok: %s", it)
    }

    /**
     * Stores the first visible adapter position and its pixel offset in the thread's own
     * preferences, under the keys that the responses collector reads back. For example, item 12
     * whose top sits 30px above the padding gives (12, -30), and scrollToPositionWithOffset(12,
     * -30) brings back the same pixel. Called on the view's ON_PAUSE.
     */
    fun saveScrollPosition() {
        val threadPreferences = ThreadPreferences.of(requireContext(), viewModel.threadUrl)
        val layoutManager = binding.responseList.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        val offset = getScrollOffset()
        threadPreferences.preferences.edit()
            .putInt("scroll_position", position)
            .putInt("scroll_position_offset", offset)
            .apply()
    }

    /**
     * filterView is built in onCreate rather than inflated with the layout, so its button states
     * go through the bundle by hand, along with the display mode name and the emphasized flag.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val filter = filterView

        val selects = filter.ruleButtons
        for (b in selects) {
            // Keys are the buttons' view ids, so restoring works only while NgFilterLayout gives
            // its buttons the same ids each time.
            outState.putBoolean(b.id.toString(), b.isActivated)
        }
        outState.putBoolean(filter.btLabel.getId().toString(), filter.btLabel.isActivated)

        outState.putString(
            ResponseDisplayMode::class.java.simpleName,
            responseAdapter.mode.name
        )
        outState.putBoolean("emphasized", emphasized)
        super.onSaveInstanceState(outState)
    }

    /**
     * With a null bundle the buttons keep the states that setThread gave them. Either way, the
     * filter button is then synced to whether any rule is active.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val filter = filterView

        if (savedInstanceState != null) {
            val selects = filter.ruleButtons
            for (b in selects) {
                b.isActivated = savedInstanceState.getBoolean(b.id.toString(), false)
            }
            filter.btLabel.isActivated = savedInstanceState.getBoolean(
                filter.btLabel.getId().toString(),
                false
            )
        }
        binding.filterButton.isActivated = filterView.hasActiveRule()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            emphasized = savedInstanceState.getBoolean("emphasized", false)
        }
        realmAdapter = RealmStore(viewModel.realm)
        // Gets the thread id and the settings as they stand at creation; later settings changes
        // are not passed to it. Its listener keeps the filter button's activated state in step
        // with the rules.
        filterView = NgFilterLayout(requireContext()).apply {
            setThread(
                viewModel.threadUrl.toThreadID(),
                responseSettingRepository.settingsFlow.value as ResDisplayConfig
            )
            setListener {
                binding.filterButton.isActivated = filterView.hasActiveRule()
            }
        }

        // Also starts from a snapshot of the settings; the settingsFlow collector in onViewCreated
        // pushes later updates. Each row event gets a new ResponseListEventHandler.
        responseAdapter = ResponseAdapter(
            requireContext(),
            responseSettingRepository.settingsFlow.value as ResDisplayConfig
        ) { event -> ResponseListEventHandler(this, 4).invoke(event) } // the rows' events (ResponseClick, ResponseLongClickEvent ...)
        // The key is always written by onSaveInstanceState with the enum's name, so valueOf reads
        // back the same mode.
        if (savedInstanceState != null) {
            val display = ResponseDisplayMode.valueOf(
                savedInstanceState.getString(ResponseDisplayMode::class.java.simpleName)!!
            )
            responseAdapter.setDisplay(display)
        }

        // A result under this request key reloads without forcing.
        setFragmentResultListener("cloudflare_dialog_request_key") { _, _ ->
            refresh(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // view itself.
        val view = inflater.inflate(R.layout.response_list, container, false)
        _binding = ResponseListBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.errors.collectIn(viewLifecycleOwner) { error ->
            logError(error)
        }

        addMenuProvider(this, MenuHandler(5, this)) // the thread menu (menu_response_list) and its items
        setupOptionsMenu { menu ->
            searchMenuItem = menu.findItem(R.id.action_search)
            searchView = (searchMenuItem?.actionView as? SearchView)?.apply {
                setOnQueryTextFocusChangeListener { _, hasFocus -> isSearching = hasFocus }
            }
        }

        binding.loading.visibility = View.GONE

        // setHasFixedSize tells the list that adapter changes do not change its own size. The
        // layout manager is set before the adapter.
        binding.responseList.apply {
            setHasFixedSize(true)
            addOnScrollListener(RecyclerScrollListener(this, 0))
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

            adapter = responseAdapter
        }

        // A swipe is the only place that forces a refresh; every other path passes false.
        binding.swiper.setOnRefreshListener { refresh(true) }

        binding.topButton.setOnClickListener { binding.responseList.scrollToPosition(0) }
        // A long press clears every rule at once and turns the button off, without opening the
        // popup.
        binding.filterButton.setOnLongClickListener {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            filterView.clearFilter()
            binding.filterButton.isActivated = false
            true
        }

        // This button is activated while loading (see onLoadingStatusChanged), and refresh cancels
        // the load job in that state, so one button both starts and cancels a load.
        binding.responseSwitchButton.setOnClickListener { refresh(false) }

        binding.bottomButton.apply {
            setOnClickListener {
                binding.responseList.scrollToPosition(responseAdapter.itemCount - 1)
            }
            setOnLongClickListener {
                autoScroller.start()
                true
            }
        }

        // 書き込みボタンは長押しでも反応させる
        binding.writeButton.apply {
            setOnLongClickListener {
                openSelectedResponse()
                true
            }
            setOnClickListener {
                accepts(GestureAction.Write)
            }
        }

        // The callback it is given saves the read position. It must exist before any button or
        // dialog result reaches autoScroller.
        autoScroller = AutoScroller(requireContext()) {
            saveReadPosition()
        }
        autoScroller.recyclerView = binding.responseList

        // The alpha is a float dimen, read through TypedValue because getDimension would scale it
        // as a size.
        binding.labelClose.apply {
            val typedValue = TypedValue().apply {
                resources.getValue(R.dimen.fab_alpha, this, true)
            }
            alpha = typedValue.float
            setOnClickListener {
                autoScroller.stop()
            }
        }

        binding.labelAll.apply {
            val typedValue = TypedValue().apply {
                resources.getValue(R.dimen.fab_alpha, this, true)
            }
            alpha = typedValue.float
            setOnClickListener {
                binding.responseList.scrollToPosition(responseAdapter.itemCount - 1)
            }
        }

        // A new PopupWindow wraps the same filterView on each click, sized to the list's width and
        // the content's height.
        binding.filterButton.setOnClickListener {
            showPopup(
                PopupWindow(
                    filterView,
                    binding.responseList.width,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }

        // Each tree the view model loads, with the NG rules of the thread's scope applied (the popups' stream), fills the list.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each PelriNor the Rx stream emits is built and then turned into a Flow. It is
            // collected on the view's lifecycle scope, so it stops when the view is destroyed.
            ngViewModel.createStream(viewModel.resultsFlow, viewModel.threadUrl.toThreadID()).map { (it as PelriNor).build() }.asFlow()
                .collect { viewModel.responses.value = it }
        }
        // The stored dat shows at once; a thread not stored yet is fetched (not synced empty first, so its row
        // is stored with the dat's title), and a refresh fetches what is new.
        if (viewModel.responses.value.responses.isEmpty()) viewModel.loadJob = viewModel.viewModelScope.launch {
            if (viewModel.pelriNorRepository.localSource.decodeThread(viewModel.threadUrl).items.isEmpty()) viewModel.loadResponses(false) else viewModel.loadThread()
        }
        // Each new list is resubmitted through searchResults with the adapter's current highlight
        // pattern, so an active search stays applied while new responses arrive.
        viewModel.responses.collectIn(viewLifecycleOwner) { responses ->
            responseAdapter.submitList(viewModel.searchResults(responseAdapter.highlightPattern))
            if (!scrollRestored && responses.isNotEmpty()) {
                scrollRestored = true
                val preferences =
                    ThreadPreferences.of(requireContext(), viewModel.threadUrl).preferences
                restoredScrollPosition = preferences.getInt("scroll_position", 0)
                restoredScrollOffset = preferences.getInt("scroll_position_offset", 0)
                (binding.responseList.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(restoredScrollPosition, restoredScrollOffset)
            }
        }
        // The search text narrows the list to its matches and highlights them (handler 8): from the top as the
        // search starts (the read position saved), back to the saved position as it is cleared.
        viewModel.searchQuery.drop(1).collectIn(viewLifecycleOwner) { query ->
            val pattern = (query as String?)?.takeIf { it.isNotBlank() }?.let { SearchRegex.parse(it.toHalfWidth()).toPattern() }
            // Clearing the query (pattern null) returns to the saved position. A first search (no
            // highlight yet) starts at the top. Changing the query while already highlighted goes
            // to the bottom.
            val scroll = if (pattern == null) ScrollMode.ToSavedPosition else if (responseAdapter.highlightPattern == null) ScrollMode.ToFirstItem else ScrollMode.ToBottom
            ResponseListEventHandler(this, 8).invoke(ResponseListState(scroll, responseAdapter.displayMode, pattern, -1, viewModel.searchResults(pattern)))
        }
        viewModel.isLoading.collectIn(viewLifecycleOwner) { isLoading ->
            onLoadingStatusChanged(isLoading)
        }
        // Each message from the view model is shown as a short toast.
        viewModel.message.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        viewModel.jumpTarget.filterNotNull().collectIn(viewLifecycleOwner) { number ->
            scrollToResponse(number)
        }

        setDialogResultListener(ResponseJumpResult) { number -> scrollToResponse(number) }
        // SelectNumberDialogFragment hands its number back in this entry's saved state (RESPONSE_NUMBER).
        viewLifecycleOwner.lifecycleScope.launch {
            app.navigation.LifecycleLauncher(this@ResponseListFragment, findNavController()) { scrollToResponse((it as ResponseNumber).value) }.run(this)
        }
        // DisplayModeResult switches the adapter's mode. NgWordResult and ResponseDeleteResult
        // reload without forcing, since the displayed responses may have changed.
        setDialogResultListener(DisplayModeResult) { mode -> responseAdapter.setDisplay(mode) }
        setDialogResultListener(AutoScrollResult) { autoScroller.start() }
        setDialogResultListener(NgWordResult) { refresh(false) }
        setDialogResultListener(ResponseDeleteResult) { refresh(false) }
        setDialogResultListener(EmphasizeResult) { enabled -> emphasized = enabled }

        // Later settings changes reach only the adapter; filterView keeps the snapshot it was
        // given in onCreate.
        responseSettingRepository.settingsFlow.collectIn(viewLifecycleOwner) { setting ->
            responseAdapter.updateSetting(setting as ResDisplayConfig)
        }
        viewModel.threadTitle.filterNotNull().collectIn(viewLifecycleOwner) { title ->
            activity?.title = title
        }

        val boardUrl = viewModel.threadUrl.getBoardURL()
        // The board is loaded once per view model, in viewModelScope, so the load is not cancelled
        // with the view.
        if (viewModel.board.value == null) {
            viewModel.viewModelScope.launch {
                viewModel.loadBoard(boardUrl)
            }
        }

        // Saves on the view's ON_PAUSE, while the binding is still valid; onDestroyView clears it
        // later.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                saveScrollPosition()
            }
        })
    }

    /**
     * The scroller is stopped and loses its list before the binding is cleared, so it keeps no
     * reference to a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        autoScroller.stop()
        autoScroller.recyclerView = null
        _binding = null
    }

    override fun accepts(filterType: GestureAction): Boolean {
        when (filterType) {
            GestureAction.Write -> {
                // Back to the form this screen opened; with none yet, a new reply form on the thread.
                if (!NavigationHistory.`popTo$default`(
                    navigationManager,
                    requireActivity(),
                    args.uuid,
                    findNavController(),
                    mapOf(ResponseWriteFormActivity::class.java to resultLauncher),
                    16
                )) navigateWithManager(this, navigationManager, ActivityNavEntry(args.uuid, viewModel.threadUrl, null, 0), resultLauncher)
                return true
            }
            // Both scroll actions jump without animation; with an empty adapter the bottom target
            // is -1.
            GestureAction.ScrollToTop -> {
                binding.responseList.scrollToPosition(0)
                return true
            }
            GestureAction.ScrollToBottom -> {
                binding.responseList.scrollToPosition(responseAdapter.itemCount - 1)
                return true
            }
            GestureAction.Refresh -> {
                refresh(false)
                return true
            }
            GestureAction.Search -> {
                searchMenuItem?.expandSearch()
                return true
            }
            GestureAction.OPEN_THREAD -> {
                openSelectedResponse()
                return true
            }
            GestureAction.SHARE_URL -> {
                // Sharing runs in viewModelScope, so it is not tied to the view's lifetime.
                viewModel.viewModelScope.launch {
                    viewModel.shareThreadUrl()
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Three cases: during a load (switch button activated) it cancels loadJob and returns; with no
     * connected network it shows a toast and resets the loading UI; otherwise it saves the read
     * position and starts loadResponses unless a job is still active. The job check covers the gap
     * before isLoading has activated the button.
     */
    fun refresh(force: Boolean) {
        if (binding.responseSwitchButton.isActivated) {
            // キャンセル
            viewModel.loadJob?.cancel()
            return
        }
        val connectivityManager =
            ContextCompat.getSystemService(requireContext(), ConnectivityManager::class.java)
        // A missing ConnectivityManager leaves currentNetwork null, which counts as offline.
        val currentNetwork = connectivityManager?.activeNetworkInfo
        if (currentNetwork == null || !currentNetwork.isConnected) {
            val context = requireContext()
            Toast.makeText(
                context,
                context.getString(R.string.network_unavailable),
                Toast.LENGTH_SHORT
            ).show()
            // Resets the UI, which also clears a swipe spinner left by the pull.
            onLoadingStatusChanged(false)
            return
        }
        // The read mark is taken from the list as it was shown before the new responses arrive.
        saveReadPosition()
        val job = viewModel.loadJob
        if (job == null || !job.isActive) {
            viewModel.loadJob = viewModel.viewModelScope.launch {
                viewModel.loadResponses(force)
            }
        }
    }

    /**
     * The swipe spinner is always cleared, because binding.loading is the indicator shown; swiping
     * is disabled while a load runs.
     */
    fun onLoadingStatusChanged(isLoading: Boolean) {
        binding.loading.isVisible = isLoading
        binding.responseSwitchButton.isActivated = isLoading
        binding.swiper.isEnabled = !isLoading
        binding.swiper.isRefreshing = false
    }

    /**
     * The first child's top minus the top padding, which is zero or negative once the first row is
     * partly scrolled off. For example, top 8 and padding 16 give -8. With no child laid out it is
     * 0.
     */
    private fun getScrollOffset(): Int {
        return if (binding.responseList.getChildAt(0) == null) {
            return 0
        } else binding.responseList.getChildAt(0).top - binding.responseList.paddingTop
    }

    /**
     * Stops auto scrolling even when it then returns early. It navigates only while the back
     * stack's current destination is threadListFragment.
     */
    private fun openSelectedResponse() {
        autoScroller.stop()
        if (!isAdded) return // fragment not attached to an activity
        val currentEntry = findNavController().currentBackStackEntry
        if (currentEntry?.destination?.id != R.id.threadListFragment) return

        navigateWithManager(
            this,
            navigationManager,
            ActivityNavEntry(args.uuid, viewModel.threadUrl, null, 8),
            resultLauncher
        )
    }

    /**
     * indexOfNumber returns -1 for a number not in the list, and then nothing scrolls.
     */
    fun scrollToResponse(number: Int) {
        val targetPosition = responseAdapter.listAdapter.indexOfNumber(number)
        if (targetPosition > -1) {
            binding.responseList.layoutManager!!.scrollToPosition(targetPosition)
        }
    }

    private fun showPopup(popupWindow: PopupWindow) {
        // リストの下端に重ねて表示するため、先に高さを測っておく
        popupWindow.contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Outside touches dismiss the popup, and focusability lets the filter's inputs take key
        // events.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        // Popup Windowの背景色を指定
        val backgroundColor = requireContext().resolveThemeColor(R.attr.colorOnSurface)
        popupWindow.setBackgroundDrawable(ColorDrawable(backgroundColor))

        // Popup Windowの表示
        popupWindow.showAsDropDown(
            binding.responseList,
            0,
            -popupWindow.contentView.measuredHeight
        )
    }

    /**
     * When the last row is visible, every response is marked read. Otherwise the last visible
     * row's response number is saved as the read position. Both calls block through
     * runBlockingResult, and an error is only logged. With an empty adapter the last visible
     * position is -1, which equals itemCount - 1, so the mark-all branch runs.
     */
    private fun saveReadPosition() {
        val layoutManager = binding.responseList.layoutManager as? LinearLayoutManager
        val result = if (layoutManager != null &&
            layoutManager.findLastVisibleItemPosition() ==
            (binding.responseList.adapter?.itemCount ?: 0) - 1
        ) {
            // 最後まで表示されているときはすべて既読にする
            runBlockingResult { viewModel.markAllAsRead() }
        } else {
            // When the layout manager is missing the first branch is skipped, and an empty adapter
            // or no visible row gives no number, so nothing is saved.
            val responseNumber = if (responseAdapter.itemCount != 0) {
                val lastVisiblePosition =
                    (binding.responseList.layoutManager as LinearLayoutManager)
                        .findLastVisibleItemPosition()
                if (lastVisiblePosition >= 0) {
                    // 区切り行より後ろは一つずれる
                    val separator = responseAdapter.separatorPosition
                    // The separator row has no response, so positions after it are one ahead of
                    // the items list. For example, with the separator at 5 and the last visible
                    // position at 9, items[8] is used.
                    val index = if (separator > -1 && lastVisiblePosition > separator) {
                        lastVisiblePosition - 1
                    } else {
                        lastVisiblePosition
                    }
                    ResponseNumber(responseAdapter.listAdapter.items[index].response.number)
                } else {
                    null
                }
            } else {
                null
            }
            if (responseNumber != null) {
                val number = responseNumber.value
                runBlockingResult { viewModel.saveReadPosition(number) }
            } else {
                // With no position to save, the result is Success, so nothing is logged.
                Success
            }
        }
        result.errorOrNull()?.let { logError(it) }
    }

    companion object
}

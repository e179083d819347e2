/*
 * Builds, handles and prepares toolbar options menus for many screens through one MenuProvider,
 * switching on an integer kind and casting target to the screen class that kind belongs to. The
 * host calls onCreateMenu to inflate a menu resource, onPrepareMenu to wire search views, icons
 * and visibility from the screen's current view-model state, and onMenuItemSelected to act on
 * taps. The three methods must agree on kind, since prepare and select look up items that only
 * create inflated. State is shared by writing menu items and search views back into fields of the
 * target fragment, and by writing display-mode choices to shared preferences. Several activity
 * kinds only finish on the Up item, while fragment kinds open dialogs, navigate, load pages or
 * compose a follow-up thread form.
 */
package app.menu

import J2.b_2
import android.graphics.Typeface
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import app.board.fetch.DisplayMode
import app.board.ui.TextSizeSettingsFragment
import app.board.ui.ThreadListToHistoryArrangementAction
import app.dranetra.HtmlEntityDecoder
import app.board.mapping.SuspendFlowWrapper as MappedFlow
import app.flow.SearchViewCollector
import app.thread3.ThreadActionHandler
import app.thread3.BoardFragment as ThreadListFragment2
import app.thread3.HomeFragment as ThreadListFragment3
import app.listener.SearchMenuExpandListener
import app.board.fetch.BoardListUiState
import app.thread3.UiState
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import app.navigation.FragmentNavEntry
import app.navigation.NavigationHistory
import app.response.MediaType as LinkType
import app.response.Message
import app.response.ThreadResponse
import colorpicker.ThumbnailSettingsDialog
import app.thread.ui.ActionResponseListFragmentToNavigationThreadCreationForm
import app.thread.ui.ResponseListFragment2
import app.thread.ui.SearchExpandListener
import app.thread.ui.StoreOwnerFragment
import app.binding.flow.SearchRegex as SearchQueryParser
import app.binding.flow.collectWithLifecycle as collectOnLifecycle
import app.binding.flow.resolveThemeColor
import app.binding.flow.navigateIfCurrent as navigateFromActivity
import app.binding.flow.navigateFragment
import app.binding.flow.queryFlow
import com.google.android.material.button.MaterialButton
import jp.quavomex.presentation.common.SCAuthenticationActivity
import jp.quavomex.shitaraba.domain.model.board.BBS
import jp.quavomex.shitaraba.domain.model.thread.Title
import jp.quavomex.ui.board.ThreadCreationFormFragment
import jp.quavomex.ui.board.ThreadListFragment
import jp.quavomex.ui.boardlist.BoardListActivity
import jp.quavomex.ui.boardlist.BoardListFragment
import jp.quavomex.ui.qualator.base.QualatorBaseActivity
import jp.quavomex.ui.nextthreadsearch.NextThreadSearchActivity
import jp.quavomex.ui.nextthreadsearch.NextThreadSearchFragment
import jp.quavomex.ui.responsecopy.ResponseCopyActivity
import jp.quavomex.ui.responsecopy.ResponseCopyFragment
import jp.quavomex.ui.responsewriteform.ResponseWriteFormActivity
import jp.quavomex.ui.responsewriteform.ResponseWriteFormFragment
import jp.quavomex.ui.thread.ResponseListFragment
import jp.quavomex.ui.threadsearch.ThreadSearchActivity
import jp.quavomex.ui.webview.WebViewActivity
import jp.quavomex.ui.webview.WebViewFragment
import jp.quavomex.ui.widget.AutoResizeTextView
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.flow.debounce

/**
 * kind picks one branch in each of the three menu methods and fixes the class that target must be;
 * a target of another class fails with ClassCastException as soon as a branch casts it. Kinds 0 to
 * 17 have their own branches, and any other value, negative ones included, falls to the else
 * branches, which treat target as a NextThreadSearchFragment. Kind 9 throws in all three methods.
 */
class MenuHandler(val kind: Int, val target: Any) : MenuProvider {
    /**
     * The three MenuProvider callbacks only forward to the public options-menu methods below,
     * which can also be called directly.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = onCreateOptionsMenu(menu, menuInflater)

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = onOptionsItemSelected(menuItem)

    override fun onPrepareMenu(menu: Menu) = onPrepareOptionsMenu(menu)

    /**
     * Kinds with an empty branch add no items, so their selection branch can only match the Up
     * item the action bar supplies.
     */
    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        when (kind) {
            0 -> { }
            1 -> {
                inflater.inflate(2131623946, menu)
            }
            2 -> { }
            3 -> {
                inflater.inflate(2131623952, menu)
                // Kinds 3 and 10 inflate the same resource and use its action view with two
                // buttons; the item must exist because its actionView is read directly, and both
                // buttons must exist because the lookups are asserted non-null.
                val jumpButton = menu.findItem(2131361988)
                val fragment = target as ResponseWriteFormFragment
                val actionView = jumpButton.actionView
                if (actionView != null) {
                    val button = actionView.findViewById<MaterialButton>(2131362151)!!
                    // The first button is shown only when the thread's server BBS is Net5ch; for
                    // any other BBS it is GONE and takes no space.
                    button.visibility = (if (fragment.getResponseViewModel().args.threadURL.server.bbs == BBS.Net5ch) View.VISIBLE else View.GONE)
                    button.setOnClickListener {
                        fragment.jumpToFormInput()
                    }
                    val preview = actionView.findViewById<MaterialButton>(2131362748)!!
                    preview.setOnClickListener {
                        fragment.previewForm()
                    }
                    // The second button opens the preview and is hidden while the view model is
                    // already in preview mode; within this class its visibility is set only here,
                    // when the menu is created.
                    preview.visibility = (if (!fragment.getResponseViewModel().isPreviewMode) View.VISIBLE else View.GONE)
                }
            }
            4 -> { }
            5 -> {
                inflater.inflate(2131623948, menu)
            }
            6 -> { }
            7 -> { }
            8 -> {
                inflater.inflate(2131623951, menu)
            }
            9 -> {
                // Kind 9 was FragmentManager's own provider, which the real library keeps to itself.
                throw UnsupportedOperationException("FragmentManager serves its own menu provider")
            }
            10 -> {
                inflater.inflate(2131623952, menu)
                // Same layout as kind 3, but the first button moves focus to the body input and
                // the second submits the thread; the second is hidden when showPostButtonInBottom
                // is true.
                val fragment = target as ThreadCreationFormFragment
                val actionView = menu.findItem(2131361988).actionView
                if (actionView != null) {
                    val button = actionView.findViewById<MaterialButton>(2131362151)!!
                    button.setOnClickListener {
                        fragment.binding.bodyInput.requestFocus()
                    }
                    button.visibility = (if (fragment.getViewModel().boardURL.server.bbs == BBS.Net5ch) View.VISIBLE else View.GONE)
                    val preview = actionView.findViewById<MaterialButton>(2131362748)!!
                    preview.setOnClickListener {
                        fragment.submitThread()
                    }
                    preview.visibility = (if (!fragment.getViewModel().showPostButtonInBottom) View.VISIBLE else View.GONE)
                }
            }
            11 -> {
                inflater.inflate(2131623949, menu)
            }
            12 -> {
                inflater.inflate(2131623936, menu)
            }
            13 -> {
                inflater.inflate(2131623937, menu)
            }
            14 -> { }
            15 -> {
                inflater.inflate(2131623938, menu)
            }
            16 -> {
                inflater.inflate(2131623940, menu)
            }
            17 -> { }
            else -> {
                // Every kind without its own branch inflates this resource, matching the else
                // branch of item selection that opens the text size dialog.
                inflater.inflate(2131623943, menu)
            }
        }
    }

    /**
     * Returns true only when the tap was handled; false lets the host offer the item to other
     * handlers.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (kind) {
            0 -> {
                if (item.itemId == android.R.id.home) {
                    (target as ResponseCopyActivity).finish()
                    true
                } else false
            }
            1 -> {
                if (item.itemId == 2131361817) {
                    val fragment = target as ResponseCopyFragment
                    // The check state is flipped first, and the tint and typeface below read the
                    // new value: checked gives the toggle-on tint and the bundled font, unchecked
                    // gives the toggle-off tint and Typeface.DEFAULT.
                    item.isChecked = !item.isChecked
                    // The icon must be present; onPrepareOptionsMenu replaces it with a wrapped,
                    // mutated copy before any tap reaches this line.
                    val icon = item.icon!!
                    icon.setTint(
                        fragment.requireContext().resolveThemeColor(
                            if (item.isChecked) jp.quavomex.R.attr.colorToggleOn else jp.quavomex.R.attr.colorToggleOff
                        )
                    )
                    (fragment.binding!!.responseText as AutoResizeTextView).typeface =
                        if (item.isChecked) ResourcesCompat.getFont(fragment.requireContext(), 2131296256)
                        else Typeface.DEFAULT
                    val textView = fragment.binding!!.responseText as AutoResizeTextView
                    // autoResize is inverted from its own current value, not derived from
                    // isChecked.
                    textView.autoResize = !(fragment.binding!!.responseText as AutoResizeTextView).autoResize
                    true
                } else false
            }
            2 -> {
                if (item.itemId == android.R.id.home) {
                    (target as ResponseWriteFormActivity).finish()
                    true
                } else false
            }
            3 -> false
            4 -> {
                if (item.itemId == android.R.id.home) {
                    (target as SCAuthenticationActivity).finish()
                    true
                } else false
            }
            5 -> {
                val fragment = target as ResponseListFragment
                // The auto scroller is stopped for every item, including ids this branch does not
                // handle and returns false for.
                fragment.autoScroller.stop()
                when (item.itemId) {
                    // Composes the next thread's form. Without a title or a first message nothing
                    // is sent, but the tap still counts as handled.
                    2131362110 -> {
                        val titleText = fragment.viewModel.title.value
                        if (titleText != null) {
                            // The first entry of the responses list is cast to ThreadResponse, so
                            // a first entry of another type throws ClassCastException; an empty
                            // list gives null and stops here.
                            val firstMessage = (fragment.viewModel.responses.value.responses.firstOrNull() as ThreadResponse?)?.response?.message
                            if (firstMessage != null) {
                                val navigator = fragment.navigationManager
                                val context = fragment.requireContext()
                                val requestId = fragment.args.uuid
                                val boardUrl = fragment.viewModel.threadUrl.getBoardURL().getBoardUrl()
                                // Later numbers in the title win; one right after " part" counts ten times its position
                                val numberMatches = Title.numberPattern.findAll(titleText).toList().asReversed()
                                val nextTitle = if (numberMatches.isNotEmpty()) {
                                    val candidates = numberMatches.mapNotNull { match ->
                                        val digits = match.value
                                        val start = match.range.first
                                        // A match is a candidate only when it contains neither of
                                        // the two dot characters, has no leading zero and is at
                                        // most five characters long. Five digits keep the later
                                        // toInt plus one inside Int range (99999 becomes 100000),
                                        // and a value with a leading zero is never rewritten, so
                                        // toInt never drops padding.
                                        val weight = if (!digits.contains('.') && !digits.contains('\uff0e') &&
                                            !digits.startsWith('0') && digits.length <= 5
                                        ) {
                                            // The " part" check runs only when more than five
                                            // characters precede the match, and the " part." check
                                            // only when more than six do, both compared after
                                            // lowercase(Locale.ROOT). Example: if the pattern
                                            // matches "12" at offset 4 and "5" at offset 18 in
                                            // "Abc 12 Thread part5", they weigh 4 and 180, so "5"
                                            // is picked and the next title is "Abc 12 Thread
                                            // part6".
                                            if (start > 5 &&
                                                titleText.substring(start - 5, minOf(start, titleText.length))
                                                    .lowercase(Locale.ROOT) == " part"
                                            ) {
                                                start * 10
                                            } else if (start > 6) {
                                                if (titleText.substring(start - 6, minOf(start, titleText.length))
                                                        .lowercase(Locale.ROOT) == " part."
                                                ) start * 10 else start
                                            } else {
                                                start
                                            }
                                        } else {
                                            null
                                        }
                                        weight?.let { Pair(it, match) }
                                    }
                                    if (candidates.isNotEmpty()) {
                                        // maxBy keeps the first element with the highest weight,
                                        // and the list is reversed, so on a tie the match later in
                                        // the title wins.
                                        val numberMatch = candidates.maxBy { it.first }.second
                                        val nextNumber = numberMatch.value.toInt() + 1
                                        // The chosen match is replaced by its value plus one with
                                        // the text on both sides kept; the result is trimmed and
                                        // entity-decoded.
                                        val before = titleText.substring(0, numberMatch.range.first)
                                        val after = titleText.substring(numberMatch.range.last + 1)
                                        HtmlEntityDecoder.decode((before + nextNumber + after).trim())
                                    } else {
                                        // When every match is rejected, the fixed suffix is
                                        // appended exactly as when the title has no match at all.
                                        HtmlEntityDecoder.decode(titleText + "\u26052")
                                    }
                                } else {
                                    HtmlEntityDecoder.decode(titleText + "\u26052")
                                }
                                // The first post becomes the template of the next thread's first post
                                val previousThreadUrl = fragment.viewModel.threadUrl
                                val text = firstMessage.text
                                // Everything from the last match of vipq2ExtDatRegex onward is
                                // left out of the copied text; with no match the whole text is
                                // copied.
                                val lastTail = Message.vipq2ExtDatRegex.findAll(text).lastOrNull()
                                // The last THREAD-type link of the first post is the link the
                                // marker branch below looks for.
                                val threadLink = firstMessage.urls.lastOrNull { it.type == LinkType.THREAD }
                                val builder = StringBuilder()
                                // For text that starts with "!extend:", its first line is written
                                // once ahead of the copied text, so the form begins with that line
                                // twice.
                                if (text.startsWith("!extend:")) {
                                    builder.append(text.substringBefore('\n'))
                                    builder.append('\n')
                                }
                                builder.append(if (lastTail != null) text.substring(0, lastTail.range.first) else text)
                                // If the body already holds the marker string and a thread link
                                // whose text is still in the builder,
                                // the current title and URL go right after that link's text.
                                // Otherwise a marker line, the title and the URL are appended at
                                // the end.
                                if (text.contains("\u524d\u30b9\u30ec") && threadLink != null && builder.indexOf(threadLink.url) >= 0) {
                                    val linkText = threadLink.url
                                    // indexOf finds the first occurrence of the link text, so the
                                    // title and previous URL go after that occurrence even when
                                    // the URL appears more than once.
                                    val index = builder.indexOf(linkText)
                                    builder.insert(linkText.length + index, "\n" + titleText + "\n" + previousThreadUrl)
                                } else {
                                    builder.append("\n\u203b\u524d\u30b9\u30ec\n")
                                    // The title is appended through the string form of a Title
                                    // built from it.
                                    builder.append(Title(titleText))
                                    builder.append('\n')
                                    builder.append(previousThreadUrl)
                                }
                                // HTML entities in the assembled form, including those in the
                                // inserted title, are decoded before it is passed on.
                                val form = HtmlEntityDecoder.decode(builder.toString())
                                Message(form)
                                // The creation destination gets the board URL, the computed next
                                // title and the form, wrapped in an entry tagged with the
                                // fragment's uuid argument.
                                NavigationHistory.navigateTo(
                                    navigator, context,
                                    FragmentNavEntry(
                                        requestId,
                                        ActionResponseListFragmentToNavigationThreadCreationForm(boardUrl, nextTitle, form)
                                    ),
                                    b_2.i(fragment), null, 24
                                )
                            }
                        }
                    }
                    2131362667 -> {
                        // Dialogs here are shown on the fragment's childFragmentManager with no
                        // tag.
                        StoreOwnerFragment().show(fragment.childFragmentManager, null)
                    }
                    2131362148 -> {
                        ResponseListFragment2().show(fragment.childFragmentManager, null)
                    }
                    2131362675 -> {
                        ThumbnailSettingsDialog().show(fragment.childFragmentManager, null)
                    }
                    else -> return false
                }
                // Reached only for the four handled ids; the else branch returns false from the
                // whole method before this line.
                true
            }
            6 -> {
                if (item.itemId == android.R.id.home) {
                    (target as ThreadSearchActivity).finish()
                    true
                } else false
            }
            7 -> {
                if (item.itemId == android.R.id.home) {
                    (target as WebViewActivity).finish()
                    true
                } else false
            }
            8 -> {
                val fragment = target as WebViewFragment
                when (item.itemId) {
                    // Each id loads the URL held in its own string resource into the fragment's
                    // WebView; binding is asserted non-null, so this needs the fragment's view to
                    // exist.
                    2131362414 -> {
                        (fragment.binding!!.webView as WebView).loadUrl(fragment.getString(2131952111))
                        true
                    }
                    2131362446 -> {
                        (fragment.binding!!.webView as WebView).loadUrl(fragment.getString(2131951810))
                        true
                    }
                    2131362523 -> {
                        (fragment.binding!!.webView as WebView).loadUrl(fragment.getString(2131951808))
                        true
                    }
                    2131362567 -> {
                        (fragment.binding!!.webView as WebView).loadUrl(fragment.getString(2131951812))
                        true
                    }
                    else -> false
                }
            }
            9 -> {
                // Kind 9 throws here as well, same as in menu creation.
                throw UnsupportedOperationException("FragmentManager serves its own menu provider")
            }
            10 -> {
                false
            }
            11 -> {
                val fragment = target as ThreadListFragment
                when (item.itemId) {
                    2131362148 -> {
                        TextSizeSettingsFragment().show(fragment.childFragmentManager, null)
                        true
                    }
                    2131362111 -> {
                        fragment.openCreateThread()
                        true
                    }
                    2131362235 -> {
                        // The current boardUrl value must be a BoardURL; its board ID is passed to
                        // the history arrangement destination.
                        val id = (fragment.boardUrl.value as BoardURL).toBoardID()
                        fragment.navigateFragment(ThreadListToHistoryArrangementAction(id))
                        true
                    }
                    2131362675 -> {
                        ThumbnailSettingsDialog().show(fragment.childFragmentManager, null)
                        true
                    }
                    else -> false
                }
            }
            12 -> {
                val activity = target as BoardListActivity
                when (item.itemId) {
                    2131362020 -> {
                        val navController = activity.getBinding()
                        // The value returned by getBinding is passed as the navigation controller
                        // for an action-only direction.
                        navigateFromActivity(activity, navController, ActionOnlyNavDirections(2131361891))
                        true
                    }
                    android.R.id.home -> {
                        activity.finish()
                        true
                    }
                    else -> false
                }
            }
            13 -> {
                if (item.itemId == 2131362725) {
                    val viewModel = (target as BoardListFragment).getUpdateViewModel()
                    val preferences = viewModel.threadRepository
                    val current = (viewModel.uiState.value as BoardListUiState).displayMode
                    // Toggle rule: Linear becomes Grid and every other mode becomes Linear. The
                    // choice is saved under the key "DisplayMode", the class's simple name, as the
                    // mode's name; apply() writes asynchronously, and this branch does not change
                    // uiState itself.
                    val next = if (current != DisplayMode.Linear) DisplayMode.Linear else DisplayMode.Grid
                    preferences.sharedPreferences.edit()
                        .putString(DisplayMode::class.java.simpleName, next.name).apply()
                    true
                } else false
            }
            14 -> {
                if (item.itemId == android.R.id.home) {
                    (target as QualatorBaseActivity).finish()
                    true
                } else false
            }
            15 -> {
                if (item.itemId == 2131362725) {
                    val viewModel = (target as ThreadListFragment2).getBoardViewModel()
                    val preferences = viewModel.settings
                    val current = (viewModel.state.value as UiState).displayMode
                    // Same toggle and same preference key as kind 13, here through the board view
                    // model's settings.
                    val next = if (current != DisplayMode.Linear) DisplayMode.Linear else DisplayMode.Grid
                    preferences.sharedPreferences.edit()
                        .putString(DisplayMode::class.java.simpleName, next.name).apply()
                    true
                } else false
            }
            16 -> {
                if (item.itemId == 2131362362) {
                    val fragment = target as ThreadListFragment3
                    // Selection mode starts only when no action mode is held in backPressCallback,
                    // so a tap during selection does nothing but still returns true.
                    if (fragment.backPressCallback == null) {
                        val threadAdapter = fragment.threadAdapter
                        threadAdapter.selectionMode = true
                        // Previous selections are cleared and the whole list is rebound so every
                        // row can redraw for selection mode.
                        threadAdapter.selectedItems.clear()
                        threadAdapter.notifyDataSetChanged()
                        // The fragment result under "request_thread_selected_mode" carries true to
                        // whichever listener is registered for that request key.
                        fragment.setFragmentResult(
                            "request_thread_selected_mode",
                            bundleOf("result_thread_selected_mode" to true)
                        )
                        val activity = fragment.requireActivity() as AppCompatActivity
                        // startSupportActionMode may return null; then nothing is stored and the
                        // next tap tries again.
                        fragment.backPressCallback = activity.startSupportActionMode(ThreadActionHandler(fragment))
                    }
                    true
                } else false
            }
            17 -> {
                if (item.itemId == android.R.id.home) {
                    (target as NextThreadSearchActivity).finish()
                    true
                } else false
            }
            else -> {
                when (item.itemId) {
                    2131362148 -> {
                        TextSizeSettingsFragment().show((target as NextThreadSearchFragment).childFragmentManager, null)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * Each branch looks up items that the same kind inflated in onCreateOptionsMenu; an item
     * missing from the menu throws when it is dereferenced.
     */
    fun onPrepareOptionsMenu(menu: Menu) {
        when (kind) {
            0 -> { }
            1 -> {
                val actionLine = menu.findItem(2131361817)
                val icon = menu.findItem(2131361817).icon!!
                // The icon is mutated before being wrapped, so tint changes made on selection stay
                // on this menu's drawable instead of every drawable loaded from the same resource.
                actionLine.icon = b_2.D(icon.mutate())
            }
            5 -> {
                val fragment = target as ResponseListFragment
                val menuItem = menu.findItem(2131362534)
                // The expand listener is set before expandActionView below, so restoring a saved
                // query also goes through the listener.
                menuItem.setOnActionExpandListener(SearchExpandListener(fragment))
                val view = (menuItem.actionView as SearchView).apply {
                    setQueryHint(fragment.getString(2131952117))
                    // Integer.MAX_VALUE removes the SearchView's width cap so it can take the full
                    // toolbar width.
                    maxWidth = Integer.MAX_VALUE
                    val query = fragment.viewModel.searchQuery.value as String?
                    if (query != null && query.isNotEmpty()) {
                        menuItem.expandActionView()
                        setQuery(query, false)
                        clearFocus()
                    }
                }
                // Query text is debounced by 200 ms, so only text that stays unchanged that long
                // reaches the collector, and collection is bound to the fragment's view lifecycle.
                collectOnLifecycle(
                    MappedFlow(view.queryFlow().debounce(200L), 16),
                    fragment.viewLifecycleOwner,
                    SearchViewCollector(view, 2, fragment)
                )
                // The fragment keeps the search view and item so its own code can reach them after
                // this method returns.
                fragment.searchView = view
                fragment.searchMenuItem = menuItem
            }
            2 -> { }
            3 -> { }
            4 -> { }
            9 -> {
                throw UnsupportedOperationException("FragmentManager serves its own menu provider")
            }
            6 -> { }
            7 -> { }
            8 -> { }
            11 -> {
                val fragment = target as ThreadListFragment
                val menuItem = menu.findItem(2131362534)
                menuItem.setOnActionExpandListener(SearchMenuExpandListener(menu, fragment, 1))
                val view = (menuItem.actionView as SearchView).apply {
                    setQueryHint(fragment.getString(2131952118))
                    maxWidth = Integer.MAX_VALUE
                    val query = (fragment.getViewModel().query.value as String)
                    if (query.isNotEmpty()) {
                        menuItem.expandActionView()
                        setQuery(query, false)
                        clearFocus()
                        val threadAdapter = fragment.threadAdapter
                        var pattern: Pattern? = null
                        // A query of only spaces is non-empty but blank, so it reopens search yet
                        // sets the highlight pattern to null.
                        if (!query.isBlank()) {
                            pattern = SearchQueryParser.parse(query).toPattern()
                        }
                        threadAdapter.highlightPattern = pattern
                    }
                }
                collectOnLifecycle(
                    MappedFlow(view.queryFlow().debounce(200L), 16),
                    fragment.viewLifecycleOwner,
                    SearchViewCollector(view, 8, fragment)
                )
                // This kind stores the search item in the fragment's refreshMenuItem field.
                fragment.refreshMenuItem = menuItem
            }
            10 -> { }
            12 -> {
                val jumpMenu = menu.findItem(2131362020)
                val destination = (target as BoardListActivity).getBinding().currentDestination
                // The jump item is hidden only while the current destination has the checked id;
                // with no current destination it stays visible.
                jumpMenu.isVisible = !(destination != null && destination.id == 2131361797)
            }
            13 -> {
                val fragment = target as BoardListFragment
                val menuItem = menu.findItem(2131362534)
                menuItem.setOnActionExpandListener(SearchMenuExpandListener(menu, fragment, 2))
                val view = (menuItem.actionView as SearchView).apply {
                    val viewModel = fragment.getUpdateViewModel()
                    val context = fragment.requireContext()
                    val category = viewModel.category
                    val bbs = viewModel.bbs
                    // Hint choice: without a bbs the generic hint is used; with a bbs the
                    // formatted hint shows the category's value when a category with a non-null
                    // value exists, and the bbs display name in every other case.
                    val hint = if (bbs == null) {
                        context.getString(2131952112)
                    } else if (category != null) {
                        val categoryName = category.value
                        if (categoryName != null) context.getString(2131952113, categoryName)
                        else context.getString(2131952113, bbs.displayName)
                    } else {
                        context.getString(2131952113, bbs.displayName)
                    }
                    setQueryHint(hint)
                    maxWidth = Integer.MAX_VALUE
                    // The query is read from the view model each time rather than held in a local.
                    if ((fragment.getUpdateViewModel().query.value as String).isNotEmpty()) {
                        menuItem.expandActionView()
                        setQuery((fragment.getUpdateViewModel().query.value as String), false)
                        clearFocus()
                    }
                }
                collectOnLifecycle(
                    MappedFlow(view.queryFlow().debounce(200L), 16),
                    fragment.viewLifecycleOwner,
                    SearchViewCollector(view, 14, fragment)
                )
                fragment.searchMenuItem = menuItem
                val searchToggleMenu = menu.findItem(2131362725)
                // The display-mode toggle item shows the icon of the current mode and is kept in
                // refreshMenuItem.
                searchToggleMenu.setIcon((fragment.getUpdateViewModel().uiState.value as BoardListUiState).displayMode.iconRes)
                fragment.refreshMenuItem = searchToggleMenu
            }
            15 -> {
                // The item that kinds 5, 11 and 13 use for search is removed here, and a different
                // item carries this kind's search view.
                menu.removeItem(2131362534)
                val fragment = target as ThreadListFragment2
                val menuItem = menu.findItem(2131362538)
                menuItem.setOnActionExpandListener(SearchMenuExpandListener(menu, fragment, 3))
                val view = (menuItem.actionView as SearchView).apply {
                    setQueryHint(fragment.getString(2131952112))
                    maxWidth = Integer.MAX_VALUE
                    if ((fragment.getBoardViewModel().query.value as String).isNotEmpty()) {
                        menuItem.expandActionView()
                        setQuery((fragment.getBoardViewModel().query.value as String), false)
                        clearFocus()
                    }
                }
                val queryChanges = view.queryFlow()
                // This chain maps, debounces by 300 ms and maps again before collecting, a longer
                // wait than the 200 ms used by the other search branches.
                val debounced = MappedFlow(queryChanges, 15).debounce(300L)
                collectOnLifecycle(
                    MappedFlow(debounced, 16),
                    fragment.viewLifecycleOwner,
                    SearchViewCollector(view, 16, fragment)
                )
                fragment.clearMenuItem = menuItem
                // This is the id that toggles display mode in item selection for kind 15; it gets
                // the current mode's icon and is kept in iconMenuItem.
                val jumpMenu = menu.findItem(2131362725)
                jumpMenu.setIcon((fragment.getBoardViewModel().state.value as UiState).displayMode.iconRes)
                fragment.iconMenuItem = jumpMenu
            }
            14 -> { }
            else -> { }
        }
    }
}

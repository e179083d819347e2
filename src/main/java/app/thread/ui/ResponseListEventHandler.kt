/*
 * Routes callbacks from a response list screen to actions on a `ResponseListFragment`, with `id`
 * choosing which kind of payload `invoke` expects and how it handles it. Ids 0 to 8 cover opening
 * a response, refreshing, scrolling to a response, toggling keep-screen-on, user events on list
 * items, import results, thread deletion and rendering a new list state. Any other id treats the
 * payload as an error. The handler keeps no state of its own: every read and write goes through
 * the fragment, its binding, its adapter and its view model. So the fragment's view must exist
 * whenever a callback that touches the binding arrives.
 */
package app.thread.ui

import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bbs.url.BoardUrlParser
import app.binding.flow.getVisibleRect
import app.binding.flow.navigateFragment
import app.binding.flow.navigateWithManager
import app.binding.flow.showError
import app.common.KeyboardUtils
import app.navigation.ActivityNavEntry
import app.navigation2.BeNavigationAction
import app.navigation2.EmailNavigationAction
import app.navigation2.HostNavigationAction
import app.navigation2.LevelNavigationAction
import app.navigation2.NameNavigationAction
import app.navigation2.ResponseDialogNavigationAction
import app.navigation2.SlipNavigationAction
import app.navigation2.ThreadIdDateAltArgs
import app.navigation2.ThreadTripNavigation
import app.navigation2.ThumbnailDialogNavigationAction
import app.navigation2.BoardUrlNavigation
import app.response.ThreadResponse
import app.response.ResponseUrlRouter
import app.thread2.ThreadURLs
import jp.quavomex.R
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber
import jp.quavomex.shitaraba.domain.model.response.ResponseURL
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL
import jp.quavomex.ui.thread.ResponseListFragment
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogType
import kotlinx.coroutines.launch

/**
 * One instance is built per callback kind, so the same class serves several observers and only
 * `id` tells them apart. The id and the payload type must match, because every branch casts `p1`
 * unchecked and a mismatch throws `ClassCastException`.
 */
class ResponseListEventHandler(
    val fragment: ResponseListFragment,
    val id: Int
) : a6.l_2 {
    /**
     * Every path ends by returning `Unit`, including the early exit for a detached fragment. The
     * value the caller gets back therefore never carries information.
     */
    override fun invoke(p1: Any?): Any {
        when (id) {
            0 -> {
                // Opens the current thread as an activity entry positioned at the response number
                // carried by the URL, with flag 0. The fragment's result launcher is passed so the
                // opened screen can send a result back; the navigations further down pass null
                // instead.
                val url = p1 as ResponseURL
                navigateWithManager(
                    fragment,
                    fragment.navigationManager,
                    ActivityNavEntry(fragment.args.uuid, fragment.viewModel.threadUrl, ResponseNumber(url.responseNumber), 0),
                    fragment.resultLauncher
                )
            }

            1 -> {
                // The cast only checks the payload type, and the URL itself is not used. Any
                // thread URL triggers the same refresh with `false`.
                p1 as ThreadURL
                fragment.refresh(false)
            }

            2 -> {
                // Unwraps the number because `scrollToResponse` takes the raw value.
                fragment.scrollToResponse((p1 as ResponseNumber).value)
            }

            3 -> {
                // `FLAG_KEEP_SCREEN_ON` is set on the host activity's window, not on the
                // fragment's view. It therefore stays in force for the whole activity until a
                // later `false` payload clears it.
                val keepScreenOn = p1 as Boolean
                val window = fragment.requireActivity().window
                if (keepScreenOn) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }

                // The `!!` throws if the view binding was already released, so this branch must
                // not run after the fragment's view is destroyed.
                val b = fragment.binding!!
                b.toggleButton.let {
                    // The toggle button's label and activated state both follow the flag, so the
                    // button shows the current state and not the action it would perform.
                    it.text = fragment.getString(if (keepScreenOn) R.string.online else R.string.offline)
                    it.isActivated = keepScreenOn
                }
                // The cancel and close buttons are shown only while the flag is on and are hidden
                // again when it turns off.
                b.cancelButton.isVisible = keepScreenOn
                b.closeButton.isVisible = keepScreenOn
            }

            4 -> {
                val event = p1 as ThreadEvent
                // Events that arrive after the fragment is detached are dropped here, before any
                // navigation or `requireContext` call could throw on a missing host.
                if (!fragment.isAdded) return Unit
                // Search focus is cleared before every item event so that a dialog or a new screen
                // does not open behind an active search field.
                fragment.searchView?.clearFocus()

                when (event) {
                    is ResponseClick -> {
                        // Short clicks on a response open the list dialog anchored at the clicked
                        // view inside the recycler's visible area. In tree mode a response whose
                        // path has more than one element gets `PARENT`; everything else gets
                        // `REPLY`. For example, a reply with a path of size 2 in tree mode opens
                        // `PARENT`, while the same click in list mode opens `REPLY`.
                        fragment.navigateFragment(
                            ResponseListDialogArgs(
                                uuid = fragment.args.uuid,
                                threadURL = fragment.viewModel.threadUrl,
                                type = if (event.displayMode == ResponseDisplayMode.Tree && event.threadResponse.path.size > 1)
                                    ResponseListDialogType.PARENT
                                else
                                    ResponseListDialogType.REPLY,
                                parentRect = fragment.binding!!.recyclerView.getVisibleRect(),
                                anchorRect = event.itemView.getVisibleRect(),
                                defaultName = fragment.viewModel.messageFlow.value as String?,
                                responseNumber = ResponseNumber(event.threadResponse.response.number),
                            )
                        )
                    }

                    is ResponseLongClickEvent -> {
                        // A long click opens the single-response dialog. Its URL is built from the
                        // current thread and the event's number, so it always points into this
                        // thread.
                        fragment.navigateFragment(
                            ResponseDialogNavigationAction(
                                responseUrl = fragment.viewModel.threadUrl.getResponseURL(event.number)
                            )
                        )
                    }

                    is NameClick -> {
                        // Only the `NAME` type also fills `name`; the optional fields for other
                        // filters keep their defaults. The long-click counterpart below searches
                        // by board instead.
                        fragment.navigateFragment(
                            ResponseListDialogArgs(
                                uuid = fragment.args.uuid,
                                threadURL = fragment.viewModel.threadUrl,
                                type = ResponseListDialogType.NAME,
                                parentRect = fragment.binding!!.recyclerView.getVisibleRect(),
                                anchorRect = event.itemView.getVisibleRect(),
                                defaultName = fragment.viewModel.messageFlow.value as String?,
                                responseNumber = ResponseNumber(event.response.response.number),
                                name = event.response.response.name,
                            )
                        )
                    }

                    is NameLongClick -> {
                        // The name search is scoped to the board URL derived from the thread, not
                        // to the thread itself.
                        fragment.navigateFragment(
                            NameNavigationAction(boardURL = fragment.viewModel.threadUrl.getBoardURL(), name = event.name)
                        )
                    }

                    is TripClick -> {
                        // Same dialog pattern as the name click, with `TRIP` and the trip value as
                        // the filter.
                        fragment.navigateFragment(
                            ResponseListDialogArgs(
                                uuid = fragment.args.uuid,
                                threadURL = fragment.viewModel.threadUrl,
                                type = ResponseListDialogType.TRIP,
                                parentRect = fragment.binding!!.recyclerView.getVisibleRect(),
                                anchorRect = event.itemView.getVisibleRect(),
                                defaultName = fragment.viewModel.messageFlow.value as String?,
                                responseNumber = ResponseNumber(event.number),
                                trip = event.trip,
                            )
                        )
                    }

                    is TripLongClick -> {
                        // The trip long click navigates with the thread URL, whereas the name and
                        // email long clicks use the board URL.
                        fragment.navigateFragment(
                            ThreadTripNavigation(
                                threadURL = fragment.viewModel.threadUrl,
                                trip = event.trip
                            )
                        )
                    }

                    is LevelClickEvent -> {
                        // Level filter dialog; `level` is the only filter field set.
                        fragment.navigateFragment(
                            ResponseListDialogArgs(
                                uuid = fragment.args.uuid,
                                threadURL = fragment.viewModel.threadUrl,
                                type = ResponseListDialogType.LEVEL,
                                parentRect = fragment.binding!!.recyclerView.getVisibleRect(),
                                anchorRect = event.itemView.getVisibleRect(),
                                defaultName = fragment.viewModel.messageFlow.value as String?,
                                responseNumber = ResponseNumber(event.number),
                                level = event.level,
                            )
                        )
                    }

                    is LevelLongClickEvent -> {
                        // Level long click, scoped to the current thread.
                        fragment.navigateFragment(
                            LevelNavigationAction(
                                threadURL = fragment.viewModel.threadUrl,
                                level = event.level,
                            )
                        )
                    }

                    is ThreadDeleteClick -> {
                        // This event opens the dialog with type `SLIP` and fills `slip` from the
                        // event.
                        fragment.navigateFragment(
                            ResponseListDialogArgs(
                                uuid = fragment.args.uuid,
                                threadURL = fragment.viewModel.threadUrl,
                                type = ResponseListDialogType.SLIP,
                                parentRect = fragment.binding!!.recyclerView.getVisibleRect(),
                                anchorRect = event.itemView.getVisibleRect(),
                                defaultName = fragment.viewModel.messageFlow.value as String?,
                                responseNumber = ResponseNumber(event.number),
                                slip = event.slip,
                            )
                        )
                    }

                    is SlipLongClick -> {
                        // Slip long click, scoped to the thread like the trip, level, BE and host
                        // actions.
                        fragment.navigateFragment(
                            SlipNavigationAction(
                                threadURL = fragment.viewModel.threadUrl,
                                slip = event.slip
                            )
                        )
                    }

                    is EmailClick -> {
                        // Email filter dialog anchored at the clicked item.
                        fragment.navigateFragment(
                            ResponseListDialogArgs(
                                uuid = fragment.args.uuid,
                                threadURL = fragment.viewModel.threadUrl,
                                type = ResponseListDialogType.Email,
                                parentRect = fragment.binding!!.recyclerView.getVisibleRect(),
                                anchorRect = event.itemView.getVisibleRect(),
                                defaultName = fragment.viewModel.messageFlow.value as String?,
                                responseNumber = ResponseNumber(event.number),
                                email = event.email,
                            )
                        )
                    }

                    is EmailLongClick -> {
                        // The email search takes the board URL, like the name search.
                        fragment.navigateFragment(
                            EmailNavigationAction(boardURL = fragment.viewModel.threadUrl.getBoardURL(), email = event.email)
                        )
                    }

                    is IdClick -> {
                        // The ID filter dialog passes the event's id as the `id` argument. That
                        // argument is unrelated to this handler's own `id` field.
                        fragment.navigateFragment(
                            ResponseListDialogArgs(
                                uuid = fragment.args.uuid,
                                threadURL = fragment.viewModel.threadUrl,
                                type = ResponseListDialogType.ID,
                                parentRect = fragment.binding!!.recyclerView.getVisibleRect(),
                                anchorRect = event.itemView.getVisibleRect(),
                                defaultName = fragment.viewModel.messageFlow.value as String?,
                                responseNumber = ResponseNumber(event.number),
                                id = event.id,
                            )
                        )
                    }

                    is IdDateClick -> {
                        // The arguments are positional: thread URL, then the id, then the date.
                        fragment.navigateFragment(
                            ThreadIdDateAltArgs(
                                fragment.viewModel.threadUrl,
                                event.id,
                                event.date,
                            )
                        )
                    }

                    is BeClick -> {
                        // BE filter dialog; `be` is the only filter field set.
                        fragment.navigateFragment(
                            ResponseListDialogArgs(
                                uuid = fragment.args.uuid,
                                threadURL = fragment.viewModel.threadUrl,
                                type = ResponseListDialogType.BE,
                                parentRect = fragment.binding!!.recyclerView.getVisibleRect(),
                                anchorRect = event.itemView.getVisibleRect(),
                                defaultName = fragment.viewModel.messageFlow.value as String?,
                                responseNumber = ResponseNumber(event.number),
                                be = event.be,
                            )
                        )
                    }

                    is BeLongClick -> {
                        // BE long click, scoped to the current thread.
                        fragment.navigateFragment(
                            BeNavigationAction(
                                threadURL = fragment.viewModel.threadUrl,
                                be = event.be,
                            )
                        )
                    }

                    is HostClick -> {
                        // Host filter dialog anchored at the clicked item.
                        fragment.navigateFragment(
                            ResponseListDialogArgs(
                                uuid = fragment.args.uuid,
                                threadURL = fragment.viewModel.threadUrl,
                                type = ResponseListDialogType.HOST,
                                parentRect = fragment.binding!!.recyclerView.getVisibleRect(),
                                anchorRect = event.itemView.getVisibleRect(),
                                defaultName = fragment.viewModel.messageFlow.value as String?,
                                responseNumber = ResponseNumber(event.number),
                                host = event.host,
                            )
                        )
                    }

                    is HostLongClick -> {
                        // Host long click, scoped to the current thread.
                        fragment.navigateFragment(
                            HostNavigationAction(
                                threadURL = fragment.viewModel.threadUrl,
                                host = event.host,
                            )
                        )
                    }

                    is UrlClick -> {
                        val url = event.url

                        // The checks run in order, and the first match wins. A board URL check
                        // comes first, then response URLs, then plain thread URLs, and anything
                        // else goes to the final branch.
                        when {
                            BoardUrlParser.isBoardUrl(url.toString()) -> {
                                // A board link opens as a new entry with no response number, flag
                                // 0 and no result launcher.
                                navigateWithManager(
                                    fragment,
                                    fragment.navigationManager,
                                    ActivityNavEntry(fragment.args.uuid, BoardUrlParser.parseBoardUrl(url.toString()), null, 0),
                                    null
                                )
                            }
                            ResponseUrlRouter.isHandled(url.toString()) -> {
                                // The parsed response URL yields both the target thread and the
                                // response number used by the two cases below.
                                val responseUrl = ResponseUrlRouter.parseUrl(url.toString())
                                val threadUrl = responseUrl.toThreadURL()
                                val number = responseUrl.responseNumber

                                // Threads are compared by thread ID and not by full URL. So a link
                                // whose URL differs from the current one but shares its thread ID
                                // still opens as an in-place anchor dialog rather than a new
                                // screen.
                                if (fragment.viewModel.threadUrl.toThreadID() == threadUrl.toThreadID()) {
                                    fragment.searchView?.clearFocus()

                                    // The anchor dialog is built like an anchor click, but with
                                    // the parsed thread URL and number.
                                    fragment.navigateFragment(
                                        ResponseListDialogArgs(
                                            uuid = fragment.args.uuid,
                                            threadURL = threadUrl,
                                            type = ResponseListDialogType.ANCHOR,
                                            parentRect = fragment.binding!!.recyclerView.getVisibleRect(),
                                            anchorRect = event.itemView.getVisibleRect(),
                                            defaultName = fragment.viewModel.messageFlow.value as String?,
                                            responseNumber = ResponseNumber(number),
                                            anchor = com.google.android.gms.internal.measurement.y2_2.g(number, ">>"),
                                        )
                                    )
                                } else if (fragment.viewModel.threadUrl != threadUrl) {
                                    // A link to another thread opens that thread at the linked
                                    // response number with flag 8.
                                    navigateWithManager(
                                        fragment,
                                        fragment.navigationManager,
                                        ActivityNavEntry(fragment.args.uuid, threadUrl, ResponseNumber(number), 8),
                                        null
                                    )
                                }
                            }
                            ThreadURLs.isValidThreadUrl(url.toString()) -> {
                                // A thread URL without a response part opens with a null response
                                // number, using the same flag 8 as the branch above.
                                navigateWithManager(
                                    fragment,
                                    fragment.navigationManager,
                                    ActivityNavEntry(fragment.args.uuid, ThreadURLs.parseThreadURL(url.toString()), null, 8),
                                    null
                                )
                            }
                            else -> {
                                com.google.android.gms.internal.measurement.d2_2.q(fragment.requireContext(), url)
                            }
                        }
                    }

                    is UrlLongClick -> {
                        // A long click on a link passes both the current board URL and the clicked
                        // URI to the link action.
                        fragment.navigateFragment(
                            BoardUrlNavigation(
                                fragment.viewModel.threadUrl.getBoardURL(),
                                event.url
                            )
                        )
                    }

                    is AnchorClick -> {
                        // Anchor dialog for an in-text anchor; the anchor string comes from the
                        // event unchanged.
                        fragment.navigateFragment(
                            ResponseListDialogArgs(
                                uuid = fragment.args.uuid,
                                threadURL = fragment.viewModel.threadUrl,
                                type = ResponseListDialogType.ANCHOR,
                                parentRect = fragment.binding!!.recyclerView.getVisibleRect(),
                                anchorRect = event.itemView.getVisibleRect(),
                                defaultName = fragment.viewModel.messageFlow.value as String?,
                                responseNumber = ResponseNumber(event.number),
                                anchor = event.anchor,
                            )
                        )
                    }

                    is ThumbnailClick -> {
                        // The thumbnail viewer entry receives the full URL list and the clicked
                        // position, so the user can page through every image of the response.
                        navigateWithManager(
                            fragment,
                            fragment.navigationManager,
                            ActivityNavEntry(fragment.args.uuid, event.urls, event.position),
                            null
                        )
                    }

                    is ThumbnailLongClick -> {
                        // The cast requires the event's list to be an `ArrayList` and throws
                        // otherwise. It is converted to an array for the navigation arguments.
                        fragment.navigateFragment(
                            ThumbnailDialogNavigationAction(
                                url = event.url,
                                allUrls = (event.urls as ArrayList<Uri>).toTypedArray()
                            )
                        )
                    }

                    is NgClick -> {
                        // Opens NG rule editing prefilled with the rule's target and id; the third
                        // argument is always an empty string.
                        fragment.navigateFragment(
                            ActionResponseListFragmentToNavigationNgCreate(event.rule.rule.target, event.rule.id, "")
                        )
                    }

                    is LocalNgClickEvent -> {
                        // `clearLocalNg` runs in the view model's coroutine scope. It therefore
                        // keeps running if the fragment's view goes away, and is cancelled only
                        // when the view model is cleared.
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch {
                            viewModel.clearLocalNg(event.number)
                        }
                    }

                    is ItemClickEvent -> {
                        // Looks for the first response whose `isWriting()` is true. When the list
                        // is empty or none matches, the click does nothing. For example, if the
                        // third response is being written, the `WRITING` dialog opens anchored at
                        // the clicked view.
                        fragment.viewModel.responses
                            .value
                            .responses
                            .takeIf { it.isNotEmpty() }
                            ?.firstOrNull { (it as ThreadResponse).isWriting() }
                            ?.also {
                                // No response number is passed here, unlike the other dialog
                                // branches.
                                fragment.navigateFragment(
                                    ResponseListDialogArgs(
                                        uuid = fragment.args.uuid,
                                        threadURL = fragment.viewModel.threadUrl,
                                        type = ResponseListDialogType.WRITING,
                                        parentRect = fragment.binding!!.recyclerView.getVisibleRect(),
                                        anchorRect = event.view.getVisibleRect(),
                                        defaultName = fragment.viewModel.messageFlow.value as String?,
                                    )
                                )
                            }
                    }

                    // `SearchClearEvent` is matched by equality, not with `is`. The keyboard is
                    // hidden only when a search view exists.
                    SearchClearEvent -> {
                        fragment.searchView?.let { KeyboardUtils.hideKeyboard(it) }
                    }
                }
            }

            5 -> {
                // A count of 3, for example, shows `res_imported` formatted with 3. Zero or a
                // negative count shows `non_res_imported` without a number.
                val count = p1 as Int
                Toast.makeText(
                    fragment.requireContext(),
                    if (count > 0) {
                        fragment.getString(R.string.res_imported, count)
                    } else {
                        fragment.getString(R.string.non_res_imported)
                    },
                    Toast.LENGTH_SHORT
                ).show()
            }

            6 -> {
                // Handled exactly like id 1: the URL is only type-checked, and the list refreshes
                // with `false`.
                p1 as ThreadURL
                fragment.refresh(false)
            }

            7 -> {
                p1 as ThreadURL
                // `isSubmitting` is set before the result is published, so a listener that reacts
                // to the result already sees the flag.
                fragment.isSubmitting = true
                // The extension sends the result through the parent fragment manager under the key
                // `request_thread_deleted`. The bundle is empty because the key alone signals the
                // deletion.
                fragment.setFragmentResult("request_thread_deleted", Bundle.EMPTY)
            }

            8 -> {
                // Rendering takes three steps in order. First the list scrolls according to the
                // state's mode, then the adapter receives the new data, and finally the target
                // response passed in the arguments is emphasized.
                val state = p1 as ResponseListState
                when (state.scrollMode) {
                    ScrollMode.ToBottom -> {
                        // Jumps to position 0 without saving the current position first, unlike
                        // `ToFirstItem`.
                        fragment.binding.responseList.layoutManager!!.scrollToPosition(0)
                    }

                    ScrollMode.ToFirstItem -> {
                        // The current position is saved before the jump overwrites it.
                        fragment.saveScrollPosition()

                        fragment.binding.responseList.layoutManager!!.scrollToPosition(0)
                    }

                    ScrollMode.ToSavedPosition -> {
                        // When the view model reports valid input, the position and offset held in
                        // the fragment are restored. Otherwise the per-thread preferences are
                        // used, but only if the search action view is not expanded.
                        if (fragment.viewModel.isInputValid) {
                            fragment.binding.responseList.layoutManager!!.let {
                                (it as LinearLayoutManager).scrollToPositionWithOffset(
                                    fragment.restoredScrollPosition, fragment.restoredScrollOffset
                                )
                            }
                        } else {
                            // With no search menu item, or while the search is expanded, this mode
                            // leaves the scroll position unchanged.
                            if (fragment.searchMenuItem != null && !fragment.searchMenuItem!!.isActionViewExpanded) {
                                val threadHash = ThreadPreferences.of(
                                    fragment.requireContext(),
                                    fragment.viewModel.threadUrl
                                )
                                val threadReadPreferences = threadHash.preferences

                                // Before emphasis is complete, the stored position is used even
                                // when a response number was requested. Once `emphasized` is true
                                // and the number is non-zero, the list jumps straight to that
                                // response.
                                if (fragment.emphasized && fragment.args.responseNumber != 0) {
                                    fragment.scrollToResponse(fragment.args.responseNumber)
                                } else {
                                    // Missing preference keys default to position 0 and offset 0,
                                    // so a thread never opened before starts at the top.
                                    fragment.binding.responseList.layoutManager!!.let {
                                        (it as LinearLayoutManager).scrollToPositionWithOffset(
                                            threadReadPreferences.getInt("scroll_position", 0),
                                            threadReadPreferences.getInt("scroll_position_offset", 0)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // All adapter fields are assigned before a single full `notifyDataSetChanged`, so
                // every row rebinds once with the complete new state.
                fragment.responseAdapter.displayMode = state.displayMode
                fragment.responseAdapter.highlightPattern = state.regex
                fragment.responseAdapter.headerPosition = state.headerPosition
                fragment.responseAdapter.thread = state.thread
                fragment.responseAdapter.notifyDataSetChanged()

                // This step runs only while emphasis is pending, and a response number of 0 means
                // none was requested. For response 25 at position 24: the first state scrolls to
                // 24 and filters by 25; the next state restores the default filter and sets
                // `emphasized`.
                if (!fragment.emphasized && fragment.args.responseNumber != 0) {
                    val position = fragment.responseAdapter.thread.indexOfNumber(fragment.args.responseNumber)

                    // `indexOfNumber` returns -1 when the response is not in the current thread,
                    // so emphasis is given up and the default filter is kept.
                    if (position == -1) {
                        fragment.responseAdapter.ngFilter = NgFilterMode.Default
                        fragment.emphasized = true
                    } else if (fragment.responseAdapter.ngFilter == NgFilterMode.Default) {
                        fragment.binding.responseList.layoutManager!!
                            .scrollToPosition(position)

                        // Filtering by the requested number marks that response, and only its row
                        // is rebound.
                        fragment.responseAdapter.ngFilter = NgFilterByNumber(fragment.args.responseNumber)
                        fragment.responseAdapter.notifyItemRangeChanged(position, 1)
                    } else {
                        // The second pass clears the marking and sets `emphasized`, so later
                        // states skip this block entirely.
                        fragment.responseAdapter.ngFilter = NgFilterMode.Default
                        fragment.responseAdapter.notifyItemRangeChanged(position, 1)
                        fragment.emphasized = true
                    }
                }
            }

            else -> {
                // Any id outside 0 to 8 lands here, and its payload must be a `Throwable`.
                val throwable = p1 as Throwable
                showError(throwable, fragment)
            }
        }
        return Unit
    }
}

package app.menu

import datastore.J_2
import datastore.K_2
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.recyclerview.widget.DiffUtil
import app.board.ui.BoardTextSizeFragment
import app.board.ui.BoardTextSizeState
import app.board.ui.CloudflareErrorEvent
import app.board.ui.CreateErrorEvent
import app.board.ui.CreateSuccessEvent
import app.board.ui.NetworkErrorEvent
import app.board.ui.RetryRequiredEvent
import app.board.ui.ScAuthUiEvent
import app.board.ui.ServerDownEvent
import app.board.ui.ThreadCreationToCloudflareAction
import app.board.ui.ThreadFormEvent
import app.board.ui.ValidationErrorEvent
import app.boardlist.BoardListEvent
import app.board.fetch.BoardListUpdateDialogFragmentDirections
import app.boardlist.CompletedState
import app.boardlist.ErrorEvent
import app.boardlist.FailedState
import app.boardlist.GetState
import app.boardlist.LoadingState
import app.boardlist.MessageEvent
import app.boardlist.NavigationEvent
import app.boardlist.RefreshEvent
import app.ui.action.ClickAction
import app.dispatch.CloudflareChallenge
import app.dispatch.CloudflareNavigationAction
import app.dispatch.NetworkNotFoundState
import app.dispatch.OfflineState
import app.dispatch.SCAuthChallenge
import app.dispatch.UiState
import app.dispatch.WriteCompleted
import app.dispatch.WriteFailed
import app.qualator.QualatorLoginDirections
import app.qualator.LoginIdle
import app.qualator.LoginState
import app.qualator.LoginCompleted
import app.gesture.ui.GestureSetting
import app.imageupload.model.UploadFailure
import app.imageupload.model.UploadState
import app.imageupload.model.UploadSuccess
import app.navigation.result.ThreadCreatedResult
import app.navigation.result.ThreadUpdatedResult
import app.net.Failed
import app.net.ServerError
import app.net.Success
import app.preset.CredentialDialogFragment
import app.preset.PresetDiffCallback
import app.preset.PresetFragment
import app.setting.BackupUiState
import app.setting.ExportDone
import app.setting.ExportFailed
import app.setting.ImportDone
import app.setting.ThreadURLHolder
import app.state.ProgressHolder
import app.dispatch.CompleteState
import app.store.StoreHolder
import app.thread.ui.AppInfo
import app.thread.ui.ResponseDialogCopyClick
import app.thread.ui.ResponseDialogItemClick
import app.thread.ui.ResponseDismissed
import app.thread.ui.ResponseFailed
import app.thread.ui.ResponseLoaded
import app.thread.ui.ResponseState
import app.board.ui.TextSizeSettingsFragment
import app.thread.ui.TextSizeState
import app.shared.CompositeHandler
import app.ui.common.setNavigationResult
import app.ui.databinding.ButtonClickListener
import app.ui.ErrorDialogFragment
import app.ui.MessageDialogFragment
import app.util.buildIdSearchUrl
import app.util.navigateTo
import app.util.showError
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import jp.quavomex.presentation.common.SCAuthenticationActivity
import jp.quavomex.presentation.gesture.DirectionGestureOverlayView
import jp.quavomex.shitaraba.domain.model.response.ID
import jp.quavomex.shitaraba.domain.model.thread.Title
import jp.quavomex.ui.URLInputDialogFragment
import jp.quavomex.ui.board.ThreadCreationDialogFragment
import jp.quavomex.ui.boardlist.BbsDialogFragment
import jp.quavomex.ui.boardlist.BoardListUpdateDialogFragment
import jp.quavomex.ui.qualator.QualatorLoggingInDialogFragment
import jp.quavomex.ui.imageuploader.ImageUploadDialogFragment
import jp.quavomex.ui.imageuploader.UploadedImageDeleteDialogFragment
import jp.quavomex.ui.imageuploader.UploadedImageListFragment
import jp.quavomex.ui.responsecopy.ResponseCopyFragment
import jp.quavomex.ui.responsewriteform.ResponseWriteDialogFragment
import jp.quavomex.ui.setting.BackupFragment
import jp.quavomex.ui.thread.ResponseDialogFragment
import jp.quavomex.ui.thread.ThreadActivity
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment
import jp.quavomex.ui.threadsearch.ThreadSearchActivity
import jp.quavomex.ui.widget.TextSizeSliderView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.update

// Shared flow collector; `branch` selects which screen's handler runs against `target`.
class DispatchingUiCallback(private val branch: Int, private val target: Any) : FlowCollector<Any?> {

    /**
     * `branch` is fixed at construction and decides both the type `value` is cast to and the type
     * of `target`. A mismatched pair fails with a cast exception, and any branch number not listed
     * falls through to the credential email check at the end.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val state = value as app.menu.UiState
                val fragment = target as ResponseCopyFragment
                when (state) {
                    is LoadedState -> {
                        val response = state.response
                        // `binding!!` requires the view to exist, so this must be collected only
                        // while the fragment's view is alive.
                        val vb = fragment.binding!!
                        vb.responseText.text = ResponseCopyFragment.formatHeader(response)
                        vb.responseText.customSelectionActionModeCallback =
                            ResponseCopyActionModeCallback(fragment)

                        // All four copy actions use the same response and differ only in the index
                        // 0 to 3 passed to the listener. They are enabled only once a response has
                        // loaded.
                        vb.copyNumberButton.let { copyButton ->
                            copyButton.isEnabled = true
                            copyButton.setOnClickListener(ResponseCopyClickListener(fragment, response, 0))
                        }
                        vb.copyHeaderButton.let { copyButton ->
                            copyButton.isEnabled = true
                            copyButton.setOnClickListener(ResponseCopyClickListener(fragment, response, 1))
                        }
                        vb.copyBodyButton.let { copyButton ->
                            copyButton.isEnabled = true
                            copyButton.setOnClickListener(ResponseCopyClickListener(fragment, response, 2))
                        }
                        vb.copyAllButton.let { copyButton ->
                            copyButton.isEnabled = true
                            copyButton.setOnClickListener(ResponseCopyClickListener(fragment, response, 3))
                        }
                    }

                    is ErrorState -> {
                        MessageDialogFragment.newInstance(fragment.getString(2131951786), state.throwable.message)
                            .show(fragment.parentFragmentManager, null)
                    }
                }
                // The state is cleared after handling so the same loaded or failed state is not
                // acted on again, for example by showing the error dialog a second time.
                fragment.viewModel.state.value = null
            }
            1 -> {
                val state = value as UiState
                // Only the first pending event is handled per emission. Removing it below
                // publishes a new UiState, and that emission delivers the next event, so the queue
                // drains one event at a time.
                val event = state.events.firstOrNull()
                if (event != null) {
                    val fragment = target as ResponseWriteDialogFragment
                    when (event) {
                        is WriteCompleted -> {
                            // The result is published before leaving the dialog.
                            fragment.setNavigationResult(ThreadUpdatedResult, true)
                            fragment.findNavController().popBackStack()
                        }
                        is WriteFailed -> {
                            ErrorDialogFragment.newInstance(fragment.getString(2131952163), board = fragment.viewModel.thread.board())
                                .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                        }
                        is CloudflareChallenge -> {
                            navigateTo(fragment, CloudflareNavigationAction.toCloudflareNavigation(event.url))
                        }
                        is SCAuthChallenge -> {
                            fragment.resultLauncher.launch(SCAuthenticationActivity.createIntent(fragment.requireContext()))
                        }
                        is NetworkNotFoundState -> {
                            val fullErrorMessage = fragment.getString(2131951946, event.writeNetwork.toString(fragment.requireContext()))
                            ErrorDialogFragment.newInstance(fullErrorMessage, board = fragment.viewModel.thread.board())
                                .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                        }
                        is OfflineState -> {
                            ErrorDialogFragment.newInstance(event.message, board = fragment.viewModel.thread.board())
                                .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                        }
                    }
                    val viewModel = fragment.viewModel
                    // The remaining list is rebuilt from the view model's current value, not from
                    // `state`, so events queued while this one was handled are kept. Removal uses
                    // equality, so duplicates equal to `event` are dropped together and handled
                    // only once.
                    val remaining = viewModel.uiState.value.events.filter { it != event }
                    viewModel._uiState.value = viewModel.uiState.value.copy(events = remaining)
                }
            }
            // Several branches apply a GestureSetting, each to the overlay of a different screen.
            // They differ only in how the overlay is reached from `target`.
            2 -> {
                val setting = value as GestureSetting
                ((target as CompositeHandler).gestureOverlay as DirectionGestureOverlayView).setSetting(setting)
            }
            3 -> {
                val state = value as BackupUiState
                val fragment = target as BackupFragment
                // The preference may not be found, so every update below is skipped rather than
                // failing.
                val exportPreference = fragment.findPreference<Preference>(fragment.getString(2131951998))
                when (state) {
                    is ExportDone -> {
                        // ExportDone and ExportFailed leave the preference in the same state and
                        // differ only in the toast. ImportDone sets a different title and passes
                        // false instead.
                        Toast.makeText(fragment.requireContext(), 2131952137, Toast.LENGTH_SHORT).show()
                        exportPreference?.let { pref ->
                            pref.setTitle(fragment.getString(2131951744))
                            pref.setEnabled(true)
                        }
                    }
                    is ImportDone -> {
                        exportPreference?.let { pref ->
                            pref.setTitle(fragment.getString(2131951747))
                            pref.setEnabled(false)
                        }
                    }
                    is ExportFailed -> {
                        Toast.makeText(fragment.requireContext(), 2131951799, Toast.LENGTH_SHORT).show()
                        exportPreference?.let { pref ->
                            pref.setTitle(fragment.getString(2131951744))
                            pref.setEnabled(true)
                        }
                    }
                }
            }
            4 -> {
                val enableButton = value as Boolean
                val fragment = target as ThreadURLHolder
                (fragment.dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = enableButton
                // The error is shown exactly when the positive button is disabled. The `as?` and
                // `?.` let this run before the dialog or its button exists.
                fragment.textInputLayout.error = if (enableButton) null else fragment.getString(2131951846)
            }
            5 -> {
                val state = value as ResponseState
                val fragment = target as ResponseDialogFragment
                when (state) {
                    is ResponseLoaded -> {
                        val response = state.response
                        fragment.binding!!.replyButton.run {
                            // Reply is wired even when there is no response, but the button stays
                            // disabled in that case. The other buttons get listeners only when a
                            // response exists.
                            isEnabled = response != null
                            setOnClickListener(AppInfo(fragment, 0))
                        }
                        fragment.binding!!.quoteButton.run {
                            isEnabled = response != null
                            if (response != null) {
                                setOnClickListener(AppInfo(fragment, 2))
                            }
                        }
                        fragment.binding!!.copyButton.run {
                            isEnabled = response != null
                            if (response != null) {
                                setOnClickListener(ResponseDialogItemClick(fragment, response, 5))
                            }
                        }
                        fragment.binding!!.shareButton.run {
                            isEnabled = response != null
                            if (response != null) {
                                setOnClickListener(AppInfo(fragment, 1))
                            }
                        }
                        fragment.binding!!.favoriteButton.run {
                            isEnabled = response != null
                            // The activated flags fall back to false when the response is missing,
                            // so a disabled button never looks active.
                            isActivated = response?.isFavorite ?: false
                            if (response != null) {
                                setOnClickListener(ResponseDialogItemClick(response, fragment))
                            }
                        }
                        fragment.binding!!.ngButton.run {
                            isEnabled = response != null
                            isActivated = response?.isNg ?: false
                            if (response != null) {
                                setOnClickListener(ResponseDialogItemClick(fragment, response, 7))
                            }
                        }
                        fragment.binding!!.highlightButton.run {
                            isEnabled = response != null
                            isActivated = response?.isHighlighted ?: false
                            if (response != null) {
                                setOnClickListener(ResponseDialogItemClick(fragment, response, 0))
                            }
                        }
                        fragment.binding!!.moreButton.run {
                            isEnabled = response != null
                            if (response != null) {
                                setOnClickListener(ResponseDialogCopyClick(this, fragment, response, 1))
                            }
                        }
                        fragment.binding!!.idSearchButton.run {
                            isEnabled = response != null
                            if (response != null) {
                                val responseText = response.id
                                val date = response.postedAt?.date
                                // Without a posted date no search URL is built. The button is then
                                // hidden, just as it is for an ID that `ID.isValidId` rejects.
                                val boardUrl = if (date != null) {
                                    buildIdSearchUrl(fragment.viewModel.settings.source.idSearchBase(), responseText, date)
                                } else {
                                    null
                                }
                                // The button is visible only when both a URL exists and the ID is
                                // valid, and it gets a listener only when the URL exists.
                                visibility = if (boardUrl == null || !ID.isValidId(responseText)) View.GONE else View.VISIBLE
                                if (boardUrl != null) {
                                    setOnClickListener(ClickAction(fragment, 4, boardUrl))
                                }
                            }
                        }
                    }
                    is ResponseDismissed -> {
                        fragment.findNavController().popBackStack()
                    }
                    is ResponseFailed -> {
                        showError(state.error, fragment)
                    }
                }
                // Cleared after every state, including dismissal, so a later collection does not
                // replay it.
                fragment.viewModel.state.value = null
            }
            6 -> {
                val state = value as TextSizeState
                val fragment = target as TextSizeSettingsFragment
                // A null size leaves that slider unchanged, so a partial state updates only one
                // slider. Sizes are converted to Float for the view, so 14 becomes 14.0f.
                state.primarySize?.let { size ->
                    (fragment.binding!!.primarySlider as TextSizeSliderView).setSize(size.toFloat())
                }
                state.secondarySize?.let { size ->
                    (fragment.binding!!.secondarySlider as TextSizeSliderView).setSize(size.toFloat())
                }
            }
            7 -> {
                val setting = value as GestureSetting
                ((target as ThreadActivity).binding.gestureOverlay as DirectionGestureOverlayView).setSetting(setting)
            }
            8 -> {
                val setting = value as GestureSetting
                (target as DirectionGestureOverlayView).setSetting(setting)
            }
            9 -> {
                val setting = value as GestureSetting
                ((target as ResponseListDialogFragment).binding!!.container as DirectionGestureOverlayView).setSetting(setting)
            }
            10 -> {
                val setting = value as GestureSetting
                ((target as ThreadSearchActivity).binding.gestureOverlay as DirectionGestureOverlayView).setSetting(setting)
            }
            11 -> {
                val store = target as J_2<*>
                // `value` is not used in this branch; the emission only acts as a trigger for the
                // check on `store`.
                if (store.h.n() !is K_2<*>) {
                    store.f(true)
                }
            }
            12 -> {
                val enableButton = value as Boolean
                val fragment = target as URLInputDialogFragment
                (fragment.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = enableButton
                val inputLayout = fragment.binding!!.container as TextInputLayout
                val text = (fragment.binding!!.editText as TextInputEditText).text
                // Blank text never shows an error even when the button is disabled, so an empty
                // field is not flagged as invalid. Non-blank text shows the error exactly when
                // confirmation is disabled.
                inputLayout.error = if (text.isNullOrBlank() || enableButton) {
                    null
                } else {
                    fragment.getString(2131951846)
                }
            }
            13 -> {
                val event = value as ThreadFormEvent
                val fragment = target as ThreadCreationDialogFragment
                when (event) {
                    is CreateSuccessEvent -> {
                        val title = Title(fragment.viewModel.title)
                        // The title comes from the view model's form field, not from the event,
                        // and is published before leaving.
                        fragment.setNavigationResult(ThreadCreatedResult, title)
                        fragment.findNavController().popBackStack()
                    }
                    is CreateErrorEvent -> {
                        ErrorDialogFragment.newInstance(fragment.getString(2131952163))
                            .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                    }
                    is CloudflareErrorEvent -> {
                        navigateTo(fragment, ThreadCreationToCloudflareAction.toCloudflareNavigation(event.url))
                    }
                    is ServerDownEvent -> {
                        ErrorDialogFragment.newInstance(fragment.getString(2131951714), board = fragment.viewModel.boardUrl.board())
                            .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                    }
                    is ScAuthUiEvent -> {
                        fragment.resultLauncher.launch(SCAuthenticationActivity.createIntent(fragment.requireContext()))
                    }
                    is ValidationErrorEvent -> {
                        ErrorDialogFragment.newInstance(fragment.getString(2131952108), board = fragment.viewModel.boardUrl.board())
                            .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                    }
                    is NetworkErrorEvent -> {
                        ErrorDialogFragment.newInstance(event.message, board = fragment.viewModel.boardUrl.board())
                            .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                    }
                    is RetryRequiredEvent -> {
                        ErrorDialogFragment.newInstance(
                            fragment.getString(2131951946, event.writeNetwork.toString(fragment.requireContext())),
                            board = fragment.viewModel.boardUrl.board()
                        ).show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                    }
                }
                // The one-shot event is cleared after handling so it is not shown or navigated
                // again on re-collection.
                fragment.viewModel.event.update { null }
            }
            14 -> {
                val state = value as BoardTextSizeState
                val fragment = target as BoardTextSizeFragment
                // A null size leaves that slider unchanged. The integer size is widened to Float,
                // so 12 becomes 12.0f.
                state.primarySize?.let { size ->
                    (fragment.binding!!.primaryView as TextSizeSliderView).setSize(size.toFloat())
                }
                state.secondarySize?.let { size ->
                    (fragment.binding!!.secondaryView as TextSizeSliderView).setSize(size.toFloat())
                }
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                (target as ProducerScope<Any>).send(value ?: NULL)
            }
            16 -> {
                val state = value as GetState
                val fragment = target as BbsDialogFragment
                when (state) {
                    is LoadingState -> {
                        (fragment.binding!!.primaryView as MaterialButton).isEnabled = false
                    }
                    is CompletedState -> {
                        fragment.findNavController().popBackStack()
                    }
                    is FailedState -> {
                        (fragment.binding!!.primaryView as MaterialButton).isEnabled = true
                        Toast.makeText(fragment.requireContext(), 2131951789, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            17 -> {
                val event = value as BoardListEvent
                val fragment = target as BoardListUpdateDialogFragment
                when (event) {
                    is RefreshEvent -> {
                        fragment.dismiss()
                    }
                    is ErrorEvent -> {
                        ErrorDialogFragment.newInstance(fragment.getString(2131952163))
                            .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                    }
                    is NavigationEvent -> {
                        navigateTo(fragment,
                            BoardListUpdateDialogFragmentDirections.actionBoardListUpdateDialogFragmentToNavigationCloudflare(event.requestUrl))
                    }
                    is MessageEvent -> {
                        ErrorDialogFragment.newInstance(event.message)
                            .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                    }
                }
                // The event is cleared after handling so a second collection does not dismiss,
                // navigate or show the dialog again.
                fragment.viewModel.event.update { null }
            }
            18 -> {
                val state = value as LoginState
                val fragment = target as QualatorLoggingInDialogFragment
                when (state) {
                    is LoginCompleted -> {
                        val result = state.loginResult
                        when (result) {
                            is Success -> {
                                val action = QualatorLoginDirections.loggingInToQualator(fragment.args.threadUrl)
                                navigateTo(fragment, action)
                            }
                            is Failed -> {
                                fragment.navToError(result.message)
                            }
                            is ServerError -> {
                                // The server status code is formatted into the message, so a code
                                // of 503 appears in the text shown.
                                val msg = fragment.getString(2131952124, result.code)
                                fragment.navToError(msg)
                            }
                        }
                    }
                    is LoginIdle -> {
                        val msg = fragment.getString(2131952170)
                        fragment.navToError(msg)
                    }
                }
            }
            19 -> {
                (target as ProgressHolder).update(value)
            }
            20 -> {
                // Only the head of the result list is handled; an empty list does nothing. The
                // handled result is then filtered out by equality, which also drops equal
                // duplicates and triggers a new emission for the next result.
                val result = (value as List<*>).firstOrNull() as UploadState?
                if (result != null) {
                    val fragment = target as ImageUploadDialogFragment
                    when (result) {
                        is UploadSuccess -> {
                            fragment.findNavController().popBackStack()
                        }
                        is UploadFailure -> {
                            ErrorDialogFragment.newUploadErrorInstance(result.message, result.code, result.body)
                                .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                        }
                    }
                    val viewModel = fragment.viewModel
                    viewModel._results.value = viewModel.results.value.filter { it != result }
                }
            }
            21 -> {
                val setting = value as GestureSetting
                (target as ButtonClickListener).gestureOverlay.setSetting(setting)
            }
            22 -> {
                // Same single-result drain as the upload dialog: the head result is handled, then
                // removed by equality so the next emission brings the following one.
                val result = (value as List<*>).firstOrNull() as UploadState?
                if (result != null) {
                    val fragment = target as UploadedImageDeleteDialogFragment
                    when (result) {
                        is UploadSuccess -> {
                            fragment.findNavController().popBackStack()
                        }
                        is UploadFailure -> {
                            ErrorDialogFragment.newUploadErrorInstance(result.message, result.code, result.body)
                                .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                        }
                    }
                    val viewModel = fragment.viewModel
                    viewModel._results.value = viewModel.results.value.filter { it != result }
                }
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                (target as UploadedImageListFragment).uploadHistoryAdapter.submitList(list)
            }
            24 -> {
                val state = value as CompleteState
                (target as StoreHolder).current.set(state)
            }
            25 -> {
                val setting = value as GestureSetting
                (target as ButtonClickListener).gestureOverlay.setSetting(setting)
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                val fragment = target as PresetFragment
                // The empty message is shown exactly when the new list has no items.
                fragment.emptyMessage.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                val adapter = fragment.presetAdapter
                // The diff is computed against the adapter's previous items, so the assignment
                // must come after it. Assigning first would diff the new list against itself and
                // dispatch no changes.
                DiffUtil.calculateDiff(PresetDiffCallback(adapter.items, list).asCallback()).dispatchUpdatesTo(adapter)
                adapter.items = list
            }
            else -> {
                val email = value as String
                val fragment = target as CredentialDialogFragment
                when {
                    // Blank input is checked first, so it never shows the duplicate error. It only
                    // disables the button and leaves the field without an error.
                    email.isBlank() -> {
                        fragment.inputLayout.error = null
                        fragment.positiveButton.isEnabled = false
                    }
                    // An entry that already exists blocks confirmation and shows an error. Any
                    // other non-blank input clears the error and enables the button.
                    fragment.viewModel.items.contains(email) -> {
                        fragment.inputLayout.error = fragment.getString(2131951655)
                        fragment.positiveButton.isEnabled = false
                    }
                    else -> {
                        fragment.inputLayout.error = null
                        fragment.positiveButton.isEnabled = true
                    }
                }
            }
        }
    }
}

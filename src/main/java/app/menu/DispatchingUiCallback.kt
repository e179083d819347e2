/*
 * Turns values collected from flows into UI updates for many screens, and forwards values into
 * channels and Rx emitters. One collector class is built with an integer branch and a target, and
 * each emitted value is cast to the type that branch expects and then applied to that target. Many
 * branches treat the value as a one-shot event: after handling it they set the view model's state
 * back to null, or remove the handled item from its list, so the next emission no longer carries
 * it. Other branches only pass the value on to a gesture overlay, slider, adapter, holder,
 * producer scope or Rx emitter. The private errorDialog helper at the end builds the error dialogs
 * shown by the posting and board-list branches.
 */
package app.menu

import a0.J_2
import a0.K_2
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.recyclerview.widget.DiffUtil
import app.board.ui.TextSizeSettingsFragment as BoardTextSizeFragment
import app.board.ui.UiState as BoardTextSizeState
import app.board.ui.CloudflareAuth as CloudflareErrorEvent
import app.board.ui.PostState
import app.board.ui.SCAuth as ScAuthUiEvent
import app.board.ui.NetworkNotFound as RetryRequiredEvent
import app.board.ui.ThreadCreationToCloudflareAction
import app.boardlist.BoardListEvent
import app.board.fetch.ActionBoardListUpdateDialogFragmentToNavigationCloudflare
import app.board.fetch.BbsState
import app.boardlist.ErrorEvent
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
import app.qualator.LoggingInToQualatorAction
import app.qualator.LoginIdle
import app.qualator.LoginState
import app.qualator.LoginCompleted
import app.gesture.ui.GestureSetting
import app.imageupload.model.UploadFailure
import app.imageupload.model.UploadState
import app.imageupload.model.UploadSuccess
import app.navigation.result.ThreadUpdatedResult
import navigation.ThreadCreationScreen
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
import app.board.mapping.EditTextDialogFragment as ThreadURLHolder
import io.reactivex.ObservableEmitter
import app.dispatch.CompleteState
import app.store.StoreHolder
import app.thread.ui.AppInfo
import app.thread.ui.ItemClickListener as ResponseDialogCopyClick
import app.thread.ui.PopupItemClickListener as ResponseDialogItemClick
import app.thread.ui.CompletedSignal as ResponseDismissed
import app.thread.ui.FailedSignal as ResponseFailed
import app.thread.ui.ThreadSessionValue as ResponseLoaded
import app.board.ui.TextSizeSettingsFragment
import app.thread.ui.FloatPair as TextSizeState
import app.thread.ui.StoreOwnerFragment
import app.shared.ResponseWriteFormBinding
import app.shared.FragmentResults
import bindings.ActivityImageUploaderBinding
import views.ActivityBinding
import app.ui.ErrorDialogFactory
import app.ui.ErrorDialogFragment
import app.ui.MessageDialogFactory
import app.binding.flow.buildBoardUrl
import app.binding.flow.navigate
import app.binding.flow.showError
import android.content.Intent
import android.widget.TextView
import imageuploader.ImageUploadDialogViewModel
import imageuploader.UploadedImageDeleteViewModel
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
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// Shared flow collector; `branch` selects which screen's handler runs against `target`.
class DispatchingUiCallback(private val branch: Int, private val target: Any) : FlowCollector<Any?> {

    /**
     * Behaviour depends only on branch, which is fixed at construction. If branch does not match
     * the runtime types of target or value, the cast at the top of that branch throws
     * ClassCastException. Any branch number outside 0 to 26 falls into the credential email check
     * at the end.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                // Branch 0 handles the response copy screen. The state is cast to
                // app.menu.UiState, which is a different type from the imported
                // app.dispatch.UiState used by branch 1.
                val state = value as app.menu.UiState
                val fragment = target as ResponseCopyFragment
                // After either case, the view model's events value is set to null to consume the
                // state. A state that is neither LoadedState nor ErrorState runs no case but is
                // still cleared.
                when (state) {
                    is LoadedState -> {
                        val response = state.response
                        // binding!! throws once the view has been destroyed, so this branch needs
                        // to be collected only while the fragment's view exists.
                        val vb = fragment.binding!!
                        (vb.textView as TextView).text = ResponseCopyFragment.formatHeader(response)
                        (vb.textView as TextView).customSelectionActionModeCallback =
                            ResponseCopyActionModeCallback(fragment)

                        // All four copy buttons get the same response and are enabled together.
                        // They differ only in the trailing number passed to
                        // ResponseCopyClickListener, which is 0 to 3 in the order number, header,
                        // body, all.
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
                        // The dialog text is the throwable's message, which can be null.
                        MessageDialogFactory.newInstance(fragment.getString(2131951786), state.throwable.message)
                            .show(fragment.parentFragmentManager, null)
                    }
                }
                (fragment.viewModelLazy.value as ResponseViewModel).events.value = null
            }
            // Branch 1 handles the write form. Only the first queued event is handled per
            // emission, and an empty events list does nothing at all.
            1 -> {
                val state = value as UiState
                val event = state.events.firstOrNull()
                if (event != null) {
                    val fragment = target as ResponseWriteDialogFragment
                    when (event) {
                        is WriteCompleted -> {
                            // The true result is published under ThreadUpdatedResult.KEY before
                            // popping, so it is in place when the previous destination reads it.
                            FragmentResults.setResult(fragment, ThreadUpdatedResult.KEY, true)
                            fragment.findNavController().popBackStack()
                        }
                        is WriteFailed -> {
                            // The board URL is derived from the thread URL, so errorDialog passes
                            // flag 0 and the dialog keeps its board link.
                            errorDialog(fragment.getString(2131952163), board = fragment.viewModel.threadUrl.getBoardURL().getBoardUrl())
                                .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                        }
                        is CloudflareChallenge -> {
                            fragment.navigate(CloudflareNavigationAction(event.url))
                        }
                        is SCAuthChallenge -> {
                            // SC authentication runs in its own activity through the fragment's
                            // result launcher. The launcher's result is handled outside this
                            // collector.
                            fragment.resultLauncher.launch(Intent(fragment.requireContext(), SCAuthenticationActivity::class.java))
                        }
                        is NetworkNotFoundState -> {
                            // The event's network value fills the format argument of the string
                            // resource.
                            val fullErrorMessage = fragment.getString(2131951946, event.writeNetwork.value)
                            errorDialog(fullErrorMessage, board = fragment.viewModel.threadUrl.getBoardURL().getBoardUrl())
                                .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                        }
                        is OfflineState -> {
                            errorDialog(event.message, board = fragment.viewModel.threadUrl.getBoardURL().getBoardUrl())
                                .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                        }
                    }
                    val viewModel = fragment.viewModel
                    // The handled event is removed by equality from the holder's current list, and
                    // the rest is published as a new UiState. Equal duplicates are removed
                    // together. For example, events [A, B] with A handled become UiState([B]).
                    val remaining = viewModel.uiStateHolder.value.events.filter { it != event }
                    viewModel.uiState.value = UiState(remaining)
                }
            }
            2 -> {
                // Branches 2, 7, 8, 9, 10, 21 and 25 each pass a GestureSetting to a gesture
                // overlay, reached through a different kind of target each time.
                val setting = value as GestureSetting
                (target as ResponseWriteFormBinding).gestureOverlay.setSetting(setting)
            }
            3 -> {
                val state = value as BackupUiState
                val fragment = target as BackupFragment
                // The export preference is looked up by a key string. When the screen has no such
                // preference the result is null, and only the toasts below take effect.
                val exportPreference = fragment.findPreference<Preference>(fragment.getString(2131951998))
                when (state) {
                    is ExportDone -> {
                        Toast.makeText(fragment.requireContext(), 2131952137, Toast.LENGTH_SHORT).show()
                        exportPreference?.let { pref ->
                            pref.setTitle(fragment.getString(2131951744))
                            pref.setEnabled(true)
                        }
                    }
                    is ImportDone -> {
                        // After an import the preference is disabled and given a different title.
                        // Both export outcomes instead re-enable it with the same title.
                        exportPreference?.let { pref ->
                            pref.setTitle(fragment.getString(2131951747))
                            pref.setEnabled(false)
                        }
                    }
                    is ExportFailed -> {
                        // Failure differs from success only in the toast text.
                        Toast.makeText(fragment.requireContext(), 2131951799, Toast.LENGTH_SHORT).show()
                        exportPreference?.let { pref ->
                            pref.setTitle(fragment.getString(2131951744))
                            pref.setEnabled(true)
                        }
                    }
                }
            }
            4 -> {
                // Branch 4: the value is a validity flag for the URL input. The ?. chain skips the
                // button update when the dialog is not an AlertDialog or its positive button is
                // absent.
                val enableButton = value as Boolean
                val fragment = target as ThreadURLHolder
                (fragment.dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = enableButton
                // The error text appears only while the flag is false, and clears as soon as it
                // turns true.
                fragment.inputLayout?.error = if (enableButton) null else fragment.getString(2131951846)
            }
            5 -> {
                val state = value
                // Branch 5 handles the response action dialog. The value is not cast up front. The
                // when dispatches on its runtime type, and any other value, null included, only
                // reaches the reset at the end.
                val fragment = target as ResponseDialogFragment
                when (state) {
                    is ResponseLoaded -> {
                        val response = state.response
                        fragment.binding!!.button1.run {
                            // Each button is enabled only when the loaded response is non-null.
                            // button1 gets its listener even while it is disabled, whereas the
                            // other buttons get theirs only when a response is present.
                            isEnabled = response != null
                            setOnClickListener(AppInfo(fragment, 0))
                        }
                        fragment.binding!!.button2.run {
                            isEnabled = response != null
                            if (response != null) {
                                setOnClickListener(AppInfo(fragment, 2))
                            }
                        }
                        fragment.binding!!.button3.run {
                            isEnabled = response != null
                            if (response != null) {
                                setOnClickListener(ResponseDialogItemClick(fragment, response, 5))
                            }
                        }
                        fragment.binding!!.button4.run {
                            isEnabled = response != null
                            if (response != null) {
                                setOnClickListener(AppInfo(fragment, 1))
                            }
                        }
                        fragment.binding!!.button5.run {
                            isEnabled = response != null
                            // Buttons 5, 6 and 7 also show a toggle state through isActivated. The
                            // states come from isFavorite, isNg and isHighlighted respectively,
                            // and are false when there is no response.
                            isActivated = response?.isFavorite ?: false
                            if (response != null) {
                                setOnClickListener(ResponseDialogItemClick(fragment, response, 4))
                            }
                        }
                        fragment.binding!!.button6.run {
                            isEnabled = response != null
                            isActivated = response?.isNg ?: false
                            if (response != null) {
                                setOnClickListener(ResponseDialogItemClick(fragment, response, 7))
                            }
                        }
                        fragment.binding!!.button7.run {
                            isEnabled = response != null
                            isActivated = response?.isHighlighted ?: false
                            if (response != null) {
                                setOnClickListener(ResponseDialogItemClick(fragment, response, 0))
                            }
                        }
                        fragment.binding!!.button8.run {
                            isEnabled = response != null
                            if (response != null) {
                                setOnClickListener(ResponseDialogCopyClick(this, fragment, response, 1))
                            }
                        }
                        fragment.binding!!.button9.run {
                            isEnabled = response != null
                            if (response != null) {
                                // button9 needs both a posting date and an ID that passes
                                // ID.isValidId, and is hidden otherwise. For example, a response
                                // without postedAt gives a null boardUrl, so the button is GONE
                                // and gets no listener.
                                val responseText = response.id
                                val date = response.postedAt?.date
                                val boardUrl = if (date != null) {
                                    buildBoardUrl(fragment.viewModel.threadURL, responseText, date)
                                } else {
                                    null
                                }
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
                // Setting the state to null consumes the handled state. A later null emission
                // matches no case above.
                fragment.viewModel.state.value = null
            }
            6 -> {
                // Branch 6: each slider is updated only when its component of the pair is
                // non-null. A null component leaves that slider at its current size.
                val state = value as TextSizeState
                val fragment = target as StoreOwnerFragment
                state.first?.let { size ->
                    (fragment.binding!!.primarySlider as TextSizeSliderView).setSize(size.toFloat())
                }
                state.second?.let { size ->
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
                ((target as ResponseListDialogFragment).binding!!.root as DirectionGestureOverlayView).setSetting(setting)
            }
            10 -> {
                val setting = value as GestureSetting
                ((target as ThreadSearchActivity).binding.gestureOverlay as DirectionGestureOverlayView).setSetting(setting)
            }
            11 -> {
                // Branch 11 ignores the emitted value; the emission only triggers the check on the
                // target.
                val store = target as J_2
                if (store.h.n() !is K_2) {
                    store.f(true)
                }
            }
            12 -> {
                // Branch 12 works like branch 4, except that blank input clears the error even
                // while the button is disabled. For example, empty text with false gives a
                // disabled button and no error, while "abc" with false gives a disabled button
                // with the error. The dialog cast has no ?., so the dialog must already exist as
                // an AlertDialog.
                val enableButton = value as Boolean
                val fragment = target as URLInputDialogFragment
                (fragment.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = enableButton
                val inputLayout = fragment.binding!!.n as TextInputLayout
                val text = (fragment.binding!!.o as TextInputEditText).text
                inputLayout.error = if (text.isNullOrBlank() || enableButton) {
                    null
                } else {
                    fragment.getString(2131951846)
                }
            }
            13 -> {
                // Branch 13 handles thread creation. The cast allows null, which matches no case
                // but still reaches the reset at the end.
                val event = value as PostState?
                val fragment = target as ThreadCreationDialogFragment
                when (event) {
                    is PostState.SentState -> {
                        // The view model's title is returned under ThreadCreationScreen.resultKey
                        // before popping back.
                        val title = fragment.getViewModel().title
                        FragmentResults.setResult(fragment, ThreadCreationScreen.resultKey, title)
                        fragment.findNavController().popBackStack()
                    }
                    is PostState.IdleState -> {
                        // IdleState shows the generic error without a board link, because
                        // errorDialog passes flag 4 when board is null.
                        errorDialog(fragment.getString(2131952163))
                            .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                    }
                    is CloudflareErrorEvent -> {
                        // Navigates to the Cloudflare screen with the URL carried by the event.
                        fragment.navigate(ThreadCreationToCloudflareAction(event.url))
                    }
                    is PostState.ServerDownState -> {
                        errorDialog(fragment.getString(2131951714), board = fragment.getViewModel().boardUrl.getBoardUrl())
                            .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                    }
                    is ScAuthUiEvent -> {
                        fragment.resultLauncher.launch(Intent(fragment.requireContext(), SCAuthenticationActivity::class.java))
                    }
                    is PostState.OfflineState -> {
                        errorDialog(fragment.getString(2131952108), board = fragment.getViewModel().boardUrl.getBoardUrl())
                            .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                    }
                    is PostState.PostErrorState -> {
                        errorDialog(event.message, board = fragment.getViewModel().boardUrl.getBoardUrl())
                            .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                    }
                    is RetryRequiredEvent -> {
                        // The retry case formats the event's network value into the message, the
                        // same way branch 1 does for NetworkNotFoundState.
                        errorDialog(
                            fragment.getString(2131951946, event.writeNetwork.value),
                            board = fragment.getViewModel().boardUrl.getBoardUrl()
                        ).show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                    }
                }
                // Clearing mutableState consumes the handled state.
                fragment.getViewModel().mutableState.value = null
            }
            14 -> {
                // Branch 14 follows the same pattern as branch 6. The title size goes to the
                // primary slider and the footer size to the secondary one, and each is skipped
                // when null.
                val state = value as BoardTextSizeState
                val fragment = target as BoardTextSizeFragment
                state.titleTextSize?.let { size ->
                    (fragment.binding!!.primary as TextSizeSliderView).setSize(size.toFloat())
                }
                state.footerTextSize?.let { size ->
                    (fragment.binding!!.secondary as TextSizeSliderView).setSize(size.toFloat())
                }
            }
            15 -> {
                // Branch 15 forwards each value into the producer's channel. send suspends while
                // the channel cannot accept the value, and this collector suspends with it.
                @Suppress("UNCHECKED_CAST")
                (target as ProducerScope<Any?>).send(value)
            }
            16 -> {
                // Branch 16: Loading disables the secondary button, Failed re-enables it and shows
                // a toast, and Completed pops back. A null state matches nothing, and nothing is
                // reset here.
                val state = value as BbsState?
                val fragment = target as BbsDialogFragment
                when (state) {
                    is BbsState.Loading -> {
                        (fragment.binding!!.secondary as MaterialButton).isEnabled = false
                    }
                    is BbsState.Completed -> {
                        fragment.findNavController().popBackStack()
                    }
                    is BbsState.Failed -> {
                        (fragment.binding!!.secondary as MaterialButton).isEnabled = true
                        Toast.makeText(fragment.requireContext(), 2131951789, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            17 -> {
                val event = value as BoardListEvent?
                val fragment = target as BoardListUpdateDialogFragment
                // After any event, including null, bbsState is set back to null through update.
                // That reset relies on the exposed flow being a MutableStateFlow at runtime.
                when (event) {
                    is RefreshEvent -> {
                        fragment.dismiss()
                    }
                    is ErrorEvent -> {
                        errorDialog(fragment.getString(2131952163))
                            .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                    }
                    is NavigationEvent -> {
                        // Navigates to the Cloudflare destination with the event's request URL.
                        fragment.navigate(
                            ActionBoardListUpdateDialogFragmentToNavigationCloudflare(event.requestUrl))
                    }
                    is MessageEvent -> {
                        // The message dialog has no board link, so errorDialog passes flag 4.
                        errorDialog(event.message)
                            .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                    }
                }
                (fragment.dialogViewModel.bbsState as MutableStateFlow<Any?>).update { null }
            }
            18 -> {
                // Branch 18: Success continues with the thread URL from the fragment arguments.
                // Failed, ServerError and LoginIdle each reopen the login form, each with its own
                // message. Any other LoginState does nothing.
                val state = value as LoginState
                val fragment = target as QualatorLoggingInDialogFragment
                when (state) {
                    is LoginCompleted -> {
                        val result = state.loginResult
                        when (result) {
                            is Success -> {
                                val action = LoggingInToQualatorAction(fragment.getArgs().threadUrl)
                                fragment.navigate(action)
                            }
                            is Failed -> {
                                QualatorLoggingInDialogFragment.openLoginForm(fragment, result.message)
                            }
                            is ServerError -> {
                                // The server error's code is formatted into the message shown on
                                // the reopened form.
                                val msg = fragment.getString(2131952124, result.code)
                                QualatorLoggingInDialogFragment.openLoginForm(fragment, msg)
                            }
                        }
                    }
                    is LoginIdle -> {
                        val msg = fragment.getString(2131952170)
                        QualatorLoggingInDialogFragment.openLoginForm(fragment, msg)
                    }
                }
            }
            19 -> {
                // The emitter of an Observable built from a flow (SafeSuspendRunner): each value goes on as onNext.
                @Suppress("UNCHECKED_CAST")
                (target as ObservableEmitter<Any>).onNext(value!!)
            }
            20 -> {
                // Branch 20: the value is a list of pending upload results. Only its head is
                // handled per emission, and an empty list or a null head does nothing.
                val result = (value as List<*>).firstOrNull() as UploadState?
                if (result != null) {
                    val fragment = target as ImageUploadDialogFragment
                    when (result) {
                        is UploadSuccess -> {
                            fragment.findNavController().popBackStack()
                        }
                        is UploadFailure -> {
                            ErrorDialogFactory.newApiErrorInstance(result.message, result.code, result.body)
                                .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                        }
                    }
                    val viewModel = fragment.viewModel.value as ImageUploadDialogViewModel
                    // The handled result is removed by equality from the current results. For
                    // example, [S, F] with S handled leaves [F], and equal duplicates of S go as
                    // well.
                    viewModel._results.value = viewModel.results.value.filter { it != result }
                }
            }
            21 -> {
                val setting = value as GestureSetting
                ((target as ActivityImageUploaderBinding).gestureOverlay as DirectionGestureOverlayView).setSetting(setting)
            }
            22 -> {
                // Branch 22 runs the same steps as branch 20, but for the uploaded image delete
                // dialog and its own view model.
                val result = (value as List<*>).firstOrNull() as UploadState?
                if (result != null) {
                    val fragment = target as UploadedImageDeleteDialogFragment
                    when (result) {
                        is UploadSuccess -> {
                            fragment.findNavController().popBackStack()
                        }
                        is UploadFailure -> {
                            ErrorDialogFactory.newApiErrorInstance(result.message, result.code, result.body)
                                .show(fragment.parentFragmentManager, ErrorDialogFragment.TAG)
                        }
                    }
                    val viewModel = fragment.viewModel.value as UploadedImageDeleteViewModel
                    viewModel._results.value = viewModel.results.value.filter { it != result }
                }
            }
            23 -> {
                // The cast to List<Nothing> is unchecked, so no element is type-checked before the
                // list reaches the adapter.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                (target as UploadedImageListFragment).uploadHistoryAdapter.submitList(list)
            }
            24 -> {
                // Replaces the holder's current reference with the latest CompleteState, so only
                // the most recent state is kept.
                val state = value as CompleteState
                (target as StoreHolder).current.set(state)
            }
            25 -> {
                val setting = value as GestureSetting
                ((target as ActivityBinding).gestureOverlay as DirectionGestureOverlayView).setSetting(setting)
            }
            26 -> {
                // The cast to List<Nothing> is unchecked; elements are not verified.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                val fragment = target as PresetFragment
                // The empty view is shown exactly when the new list has no entries.
                fragment.emptyView.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                val adapter = fragment.presetAdapter
                // The diff is computed against adapter.items before they are replaced, so the
                // order diff, dispatch, assign matters. Assigning first would compare the list
                // with itself and dispatch no changes. For example, old [a, b] and new [b]
                // dispatch one removal for a.
                DiffUtil.calculateDiff(PresetDiffCallback(adapter.items as List<String>, list).asCallback()).dispatchUpdatesTo(adapter)
                adapter.items = list
            }
            else -> {
                // The final branch, taken by any other number, validates a credential email. A
                // blank entry shows no error and disables the button. An entry already in the view
                // model's items shows the duplicate error and disables it. Anything else clears
                // the error and enables the button.
                val email = value as String
                val fragment = target as CredentialDialogFragment
                when {
                    email.isBlank() -> {
                        fragment.inputLayout.error = null
                        fragment.positiveButton.isEnabled = false
                    }
                    fragment.viewModel.value.items.contains(email) -> {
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

// The error dialog with a board link, or without one (ErrorDialogFactory drops the url under flag 4).
private fun errorDialog(message: String?, board: String? = null) =
    ErrorDialogFactory.newInstance(ErrorDialogFragment.Companion, message, board, if (board == null) 4 else 0)

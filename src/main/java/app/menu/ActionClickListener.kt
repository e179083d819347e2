/*
 * Handles clicks for many screens with one listener: actionCode picks a branch, and view is cast
 * to the type that branch expects and then acted on. Each branch works on that target's own state:
 * it may finish a copy dialog with the read URL, return a response number through NavResults,
 * reset a color picker to its default, step a thumbnail through its load states, reload board
 * data, or navigate through navigateIfCurrent. A view whose type does not match its code fails the
 * cast with ClassCastException. Codes with no branch of their own fall through to the preset-list
 * branch.
 */
package app.menu

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.binding.flow.CopyContentType
import app.binding.flow.navigateIfCurrent
import app.board.fetch.BBSArgsViewModel
import app.board.fetch.BbsState
import app.board.fetch.BoardListAdapter
import boards.ClickLinkEvent
import app.board.mapping.ColorPickerDialogFragment
import app.board.mapping.UpdateSource
import colorpicker.ColorInputMode
import colorpicker.ColorPickerDialog
import colorpicker.ThumbnailView
import app.imagecache.LoadState
import app.imagecache.SizeMode
import app.navigation.NavigationResultKeys
import app.navigation2.ActionGlobalNavigationNgDialog
import app.navigation2.BoardDialogNavigation
import app.navigation2.NgThreadDialogArgs
import app.navigation2.ThreadDialogNavigationAction
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.thread.ui.ThreadViewModel
import com.google.android.material.tabs.TabLayout
import jp.quavomex.shitaraba.domain.model.board.BoardURL
import app.preset.PresetListDialogFragment
import app.preset.PresetNavigator
import app.shared.NavResults
import jp.quavomex.R
import jp.quavomex.presentation.common.SCAuthenticationActivity
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber
import jp.quavomex.shitaraba.domain.model.thread.Title
import jp.quavomex.ui.board.BoardActivity
import jp.quavomex.ui.board.ThreadListFragment
import jp.quavomex.ui.boardlist.BbsDialogFragment
import jp.quavomex.ui.imageuploader.UploadedImageListFragment
import jp.quavomex.ui.ng.NgActivity
import jp.quavomex.ui.responsecopy.ResponseCopyFragment
import jp.quavomex.ui.setting.ColorPickerDialogPreference
import jp.quavomex.ui.thread.SelectNumberDialogFragment
import jp.quavomex.ui.thread.ThreadActivity
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActionClickListener(
    val actionCode: Int,
    val view: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(view) {
            when (actionCode) {
                0 -> (this as ResponseCopyFragment).apply {
                    val url = viewModel.args.responseURL.getReadUrl()
                    finishWithMessage(CopyContentType.URL, url)
                }
                1 -> (this as SCAuthenticationActivity).apply {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
                2 -> (this as ColorPickerDialogFragment).also {
                    val pref = preference as ColorPickerDialogPreference
                    val ctx = pref.context
                    // Only the five rating keys map to a default color string resource; any other
                    // key gives null, which also ends up as red below. For example,
                    // "rating_3_color" parses that rating's resource string, while "other_key"
                    // yields Color.RED.
                    val colorCode = when (pref.key) {
                        "rating_1_color" ->
                            ctx.getString(R.string.rating_1_default_color_code)
                        "rating_2_color" ->
                            ctx.getString(R.string.rating_2_default_color_code)
                        "rating_3_color" ->
                            ctx.getString(R.string.rating_3_default_color_code)
                        "rating_4_color" ->
                            ctx.getString(R.string.rating_4_default_color_code)
                        "rating_5_color" ->
                            ctx.getString(R.string.rating_5_default_color_code)
                        else -> null
                    }
                    // An unparsable color code falls back to red
                    val color = colorCode?.let { code ->
                        try {
                            Color.parseColor(code)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    } ?: Color.RED
                    selectedColor = color
                    updateViews(UpdateSource.Init)
                }
                // Empty or non-numeric input such as "" or "12a" makes toIntOrNull return null, so
                // the branch exits without setting a result or closing the dialog; "42" becomes
                // ResponseNumber(42).
                3 -> (this as SelectNumberDialogFragment).apply {
                    val responseNumber = ResponseNumber(
                        binding!!.textInputEditText
                            .text
                            .toString()
                            .toIntOrNull() ?: return@apply
                    )
                    // The result is set before the dialog is popped. After that, the soft keyboard
                    // is hidden using the edit text's window token.
                    NavResults.setResult(this, NavigationResultKeys.RESPONSE_NUMBER, responseNumber)
                    findNavController().popBackStack()
                    binding!!.textInputEditText.context.getSystemService<InputMethodManager>()
                        ?.hideSoftInputFromWindow(binding!!.textInputEditText.windowToken, 2)
                }
                4 -> (this as ThreadActivity).apply {
                    // While the title LiveData has no value, nothing is navigated.
                    val title = (responseViewModel.value as ThreadViewModel).titleLiveData.value as String? ?: return@apply
                    val args = ThreadDialogNavigationAction(
                        uuid,
                        threadURL,
                        title
                    )

                    navigateIfCurrent(this, mainViewModel, args)
                }
                5 -> (this as ResponseListDialogFragment).apply {
                    // The click is ignored unless isSingleFragment reports true for this dialog.
                    if (!ResponseListDialogFragment.isSingleFragment(this)) return@apply

                    findNavController().popBackStack()
                }
                6 -> (this as ColorPickerDialog).also {
                    // Restores the picker's default color, then refreshes its views in the Init
                    // input mode.
                    selectedColor = defaultColor
                    updateViews(ColorInputMode.Init)
                }
                7 -> (this as ThumbnailView).apply {
                    // Downloading is tested first, so a click during a download always cancels it,
                    // whatever canLoad returns. Other loadable states start a manual-size load
                    // that carries the sensitive flag. A loaded image is passed to the listener if
                    // one is set, and any remaining state does nothing.
                    when {
                        state == LoadState.Downloading -> image.cancel()
                        state.canLoad() -> image.enqueue(SizeMode.Manual, sensitive)
                        state == LoadState.Loaded -> listener?.onThumbnailClick(image)
                        else -> {}
                    }

                }
                8 -> (this as BoardActivity).apply {
                    // With no board URL in the state yet, nothing is navigated.
                    val url = boardViewModel.mutableState.value as BoardURL? ?: return@apply
                    val args = BoardDialogNavigation(
                        uuid,
                        url
                    )

                    navigateIfCurrent(this, navController, args)
                }
                9 -> (this as ThreadListFragment).also {
                    openCreateThread()
                }
                10 -> (this as BbsDialogFragment).run {
                    val model = viewModelLazy.value as BBSArgsViewModel
                    // The state becomes Loading synchronously before the fetch starts. Because
                    // fetchBbs runs in viewModelScope, it is cancelled when the ViewModel is
                    // cleared.
                    model.bbsState.update { BbsState.Loading }
                    model.viewModelScope.launch {
                        model.fetchBbs()
                    }
                }
                11 -> (this as BoardListAdapter).listener.invoke(ClickLinkEvent.INSTANCE)
                12 -> (this as UploadedImageListFragment).imagePickerLauncher.launch("image/*")
                13 -> (this as NgActivity).also {
                    // The selected tab index is mapped to a rule target. A non-null target opens
                    // the global NG dialog for that target. A null target opens the thread NG
                    // dialog instead. Both use 0L and an empty word.
                    val index = (binding!!.n as TabLayout).selectedTabPosition
                    val target = NgActivity.ruleTargetFromIndex(index)
                    navigateIfCurrent(
                        this, navController.value as NavController,
                        target?.let<_, NavDirections> { ActionGlobalNavigationNgDialog(it, 0L, word = "") }
                            ?: NgThreadDialogArgs(0L, "")
                    )
                }
                else -> (this as PresetListDialogFragment)
                    .run { PresetNavigator.open(requireActivity() as h.k_2, bbs, type) }
            }
        }
    }
}

/*
 * Feeds response lists into the response-list dialog's adapter, replacing its data on every
 * emission and showing any error through the fragment. Only when the adapter held no responses
 * before an emission does it consult the saved scroll preference and, for the tapped setting,
 * scroll to the response that opened the dialog.
 */
package app.responselist

import jp.quavomex.R

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.flow.showError
import app.response.ResponseStats
import app.thread.ui.ScrollPosition
import io.reactivex.observers.DisposableObserver
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment

class ResponseListSubscriber(
    private val fragment: ResponseListDialogFragment
) : DisposableObserver<ResponseStats>() {

    override fun onError(e: Throwable) {
        showError(e, fragment)
    }

    /**
     * Completion changes nothing, so the last list stays shown.
     */
    override fun onComplete() {}

    override fun onNext(responseList: ResponseStats) {
        //すでにレスリストがある場合は更新するだけ
        val empty = fragment.responseAdapter.thread.responses.isEmpty()
        val responseAdapter = fragment.responseAdapter
        responseAdapter.thread = responseList
        responseAdapter.notifyDataSetChanged()
        if (empty) {
            val positionTyped = fragment.dialogViewModel.preferences.prefs.getString(
                "res_popup_scroll_position",
                "tapped"
            )
            // A missing or unknown stored value falls back to TAPPED, matching the "tapped"
            // default.
            val scrollPosition = ScrollPosition.entries.firstOrNull { it.key == positionTyped }
                ?: ScrollPosition.TAPPED
            // 開いた時にクリックした要素に移動
            if (scrollPosition == ScrollPosition.TAPPED) {
                val responseNumber = fragment.args.responseNumber
                if (responseNumber != null) {
                    val number = responseNumber.value
                    val recyclerView = fragment.binding!!.recyclerView as RecyclerView
                    val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                    // The offset roughly centres the row: parent 1000 px, button 100 px, anchor
                    // 200 px gives (1000 - 100 - 200) / 2 = 350 px from the top, truncated by
                    // integer division.
                    layoutManager.scrollToPositionWithOffset(
                        responseList.indexOfNumber(number),
                        (fragment.args.parentRect.height()
                                - fragment.resources.getDimensionPixelSize(R.dimen.popup_button_size)
                                - fragment.args.anchorRect.height()) / 2
                    )
                }
            }
        }
    }
}

/*
 * Lists the stored presets of one type for a board in a dialog and reports the choice to its
 * target fragment. The adapter is created empty in onCreate, attached in onCreateDialog and
 * refilled on every onResume, so entries changed on the preset screen show up on return. Row 0 is
 * a default item that reports null.
 */
package app.preset

import jp.quavomex.R

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import jp.quavomex.shitaraba.domain.model.board.BBS

class PresetListDialogFragment : DialogFragment() {

    interface Listener {
        fun onPresetSelected(text: String?, type: PresetType)
    }

    companion object {
        fun newInstance(
            bbs: BBS,
            type: PresetType,
        ): PresetListDialogFragment {
            return PresetListDialogFragment().apply {
                arguments = bundleOf(
                    "bbs" to bbs.name,
                    "type" to type.name,
                )
            }
        }
    }

    lateinit var listener: Listener
    /**
     * Set from the arguments in onCreate; reading them before then throws.
     */
    lateinit var bbs: BBS
    lateinit var type: PresetType
    lateinit var adapter: ArrayAdapter<String>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws when there is no target fragment or when it does not implement Listener.
        listener = targetFragment as Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fails with an IllegalStateException when the fragment was not made through newInstance.
        val args = checkNotNull(arguments) { "arguments is null." }
        bbs = BBS.valueOf(checkNotNull(args.getString("bbs")))
        type = PresetType.valueOf(checkNotNull(args.getString("type")))
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, mutableListOf())
    }

    override fun onResume() {
        super.onResume()
        // The default label is inserted at position 0, so adapter positions are one ahead of the
        // stored list: position 1 is the first stored preset.
        val entries = type.createRepository(requireContext()).loadList(bbs).map { it as String }.toMutableList().apply {
            add(0, getString(R.string.preset_dialog_default_item_text))
        }
        // Auto-notify is off so that clear and addAll cause one notifyDataSetChanged instead of
        // two.
        adapter.setNotifyOnChange(false)
        adapter.clear()
        adapter.addAll(entries)
        adapter.notifyDataSetChanged()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogContent = View.inflate(requireContext(), R.layout.preset_list_dialog_content, null)
        dialogContent.findViewById<TextView>(R.id.textview_title)!!
            .setText(
                if (type == PresetType.NAME) R.string.preset_dialog_title_name
                else R.string.preset_dialog_title_mail
            )

        dialogContent.findViewById<Button>(R.id.button_close)!!
            .setOnClickListener { dismiss() }
        // Edit opens the preset screen of this board and type (ActionClickListener's last branch).
        dialogContent.findViewById<Button>(R.id.button_edit)!!.setOnClickListener(app.menu.ActionClickListener(14, this))

        return MaterialAlertDialogBuilder(requireContext())
            .setCustomTitle(dialogContent)
            .setAdapter(
                adapter,
                DialogInterface.OnClickListener { _, which ->
                    // 先頭の項目は未選択扱い
                    val selected = (which == 0)
                    if (selected) {
                        listener.onPresetSelected(null, type)
                    } else {
                        // For which = 2 this is the second stored preset, passed on with the
                        // dialog's type.
                        val item = adapter.getItem(which)
                        listener.onPresetSelected(item, type)
                    }
                }
            )
            .create()
    }
}

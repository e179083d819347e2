/*
 * Turns a switch preference change into a request for the fragment to show one BBS's settings,
 * chosen by the constructor index.
 */
package app.board.mapping

import androidx.preference.Preference
import jp.quavomex.shitaraba.domain.model.board.BBS
import jp.quavomex.ui.setting.BBSSettingFragment

/** Handles a BBS switch; [index] selects the BBS handed to the fragment when the switch is turned on. */
internal class BbsChangeListener(
    private val fragment: BBSSettingFragment,
    private val index: Int,
) : Preference.OnPreferenceChangeListener {
    /**
     * newValue is cast to Boolean, so any other type throws; only true opens settings, and the
     * method returns true in every case, so the preference always keeps the new value.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // Indexes 0 to 2 map to fixed BBS values; any other index, such as 7 or -1, falls to
        // Machi.
        when (index) {
            0 ->
                if (newValue as Boolean) {
                    fragment.showBbsSettings(BBS.Net5ch)
                }
            1 ->
                if (newValue as Boolean) {
                    fragment.showBbsSettings(BBS.SC)
                }
            2 ->
                if (newValue as Boolean) {
                    fragment.showBbsSettings(BBS.Open)
                }
            else ->
                if (newValue as Boolean) {
                    fragment.showBbsSettings(BBS.Machi)
                }
        }
        return true
    }
}

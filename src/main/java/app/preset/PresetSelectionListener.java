/*
 * Callback that receives a chosen preset text together with its type.
 */
package app.preset;

public interface PresetSelectionListener extends PresetListDialogFragment.Listener {
    void onPresetSelected(String text, PresetType type);
}

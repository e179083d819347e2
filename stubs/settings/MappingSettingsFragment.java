// Stand-in: androidx.preference.PreferenceFragmentCompat under another name this app's code calls it by; one class
// with preference.PreferenceFragmentCompat.
package settings;

public abstract class MappingSettingsFragment extends preference.PreferenceFragmentCompat {
}

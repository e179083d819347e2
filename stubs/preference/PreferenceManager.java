// Stand-in: androidx.preference.PreferenceManager's default shared-preferences name (a), under the name this app's
// code calls it by; one class with B0.D_2.
package preference;

public class PreferenceManager extends B0.D_2 {
}

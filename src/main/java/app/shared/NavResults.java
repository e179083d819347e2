package app.shared;

import androidx.fragment.app.Fragment;

/**
 * Passes a value back to the previous navigation destination under a key.
 */
public final class NavResults {

    private NavResults() {
    }

    public static void setResult(Fragment fragment, String key, Object value) {
        FragmentResults.setResult(fragment, key, value);
    }
}

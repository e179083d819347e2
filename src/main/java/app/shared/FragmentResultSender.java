package app.shared;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Sends a fragment result to the fragment manager that holds the sender; the key carries the
 * meaning.
 */
public final class FragmentResultSender {

    private FragmentResultSender() {
    }

    public static void send(Fragment fragment, String requestKey, Bundle result) {
        FragmentResults.setFragmentResult(fragment, requestKey, result);
    }
}

package common;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Static helpers that the app's handlers call under this name. findNavController hands on to
 * androidx.navigation.fragment.NavHostFragment.findNavController.
 */
public final class ColorRes {
    private ColorRes() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}

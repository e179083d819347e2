package app.qualator;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel with no state or logic beyond what its base class provides.
 */
public final class EmptyViewModel extends ViewModel {
}

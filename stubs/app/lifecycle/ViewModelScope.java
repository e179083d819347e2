// Stand-in: androidx.lifecycle.ViewModelKt (the viewModelScope extension), under the name this app's code calls it by.
package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScope {
    private ViewModelScope() {
    }

    /** viewModelScope: cancelled when the view model is cleared. */
    public static CoroutineScope of(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** viewModelScope, under the other name the code calls it by. */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return of(viewModel);
    }

    /** viewModelScope */
    public static CoroutineScope getScope(ViewModel viewModel) {
        return of(viewModel);
    }
}

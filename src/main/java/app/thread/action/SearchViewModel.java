/*
 * View model that turns the gesture settings flow from AppPreferences into a StateFlow shared in
 * its viewModelScope. The StateFlow starts eagerly and holds null until preferences first emit,
 * and it is kept in state.
 */
package app.thread.action;

import r0.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import app.board.data.AppPreferences;

public final class SearchViewModel extends ViewModel {

    public final app.flow.coroutines.V_2 state;

    public SearchViewModel(AppPreferences appPreferences) {
        this.state = new app.flow.coroutines.V_2(FlowKt.stateIn(appPreferences.getGestureSettings(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null));
    }
}

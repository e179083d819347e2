/*
 * Keeps a board repository, a thread repository and the app preferences for the thread screen, and
 * turns the preferences' gesture settings into a state flow held in scope.
 */
package app.thread.ui;

import r0.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.board.data.AppPreferences;
import app.board.data.BoardRepository;
import app.board.data.ThreadRepository;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The thread screen's activity view model: the board and thread repositories and the gesture settings,
 * held as a StateFlow.
 */
public final class ThreadViewModel2 extends ViewModel {
    public final BoardRepository threadRepository;
    public final ThreadRepository userRepository;
    public final AppPreferences postRepository;
    public final app.flow.coroutines.ReadOnlyStateFlow scope;

    public ThreadViewModel2(BoardRepository repository, ThreadRepository userRepository, AppPreferences postRepository) {
        this.threadRepository = repository;
        this.userRepository = userRepository;
        this.postRepository = postRepository;
        // stateIn collects the gesture settings in the view model's scope, so the flow holds null
        // until the first value arrives and stops when the view model is cleared.
        scope = new app.flow.coroutines.ReadOnlyStateFlow(FlowKt.stateIn(postRepository.getGestureSettings(), ViewModelKt.getViewModelScope(this), new p6.h0_2(), null));
    }
}

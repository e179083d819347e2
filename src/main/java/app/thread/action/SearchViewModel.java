package app.thread.action;

import flow.FlowOps;
import flow.ReadOnlyState;
import flow.StartPolicy;

import lifecycle.ScopedModel;
import lifecycle.Scopes;

import app.board.data.AppPreferences;

public final class SearchViewModel extends ScopedModel {

    public final ReadOnlyState gestureSettings;

    public SearchViewModel(AppPreferences appPreferences) {
        // Gesture settings are shared as state tied to this model's scope.
        this.gestureSettings = FlowOps.shareAsState(appPreferences.getGestureSettings(), Scopes.of(this), new StartPolicy(), null);
    }
}

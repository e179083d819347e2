package app.binding.flow;

import app.wrapper.MultiTypeWrapper;

/**
 * View model over the cookie store ("cookies" preferences) and the screen's saved state.
 */
public final class FlowBinder extends r0.ViewModel {
    public final MultiTypeWrapper cookieStore;
    public final r0.Z_2 savedStateHandle;
    /** The screen's url argument (NavigationCookieAction). */
    public final Object input;

    public FlowBinder(MultiTypeWrapper cookieStore, r0.Z_2 savedStateHandle) {
        this.cookieStore = cookieStore;
        this.savedStateHandle = savedStateHandle;
        this.input = savedStateHandle.b("url");
    }
}

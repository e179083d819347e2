package history;

import app.navigation.NavigationHistory;
import app.wrapper.MultiTypeWrapper;

/**
 * View model of the history screens: the app-wide navigation history and the cookie store.
 */
public final class ThreadHistoryHelper extends r0.ViewModel {
    public final NavigationHistory navigationHistory;
    public final MultiTypeWrapper cookieStore;
    /** The navigation entry this screen was opened as, as the other screen view models keep it. */
    public final java.util.UUID uuid;

    public ThreadHistoryHelper(NavigationHistory navigationHistory, MultiTypeWrapper cookieStore) {
        this.navigationHistory = navigationHistory;
        this.cookieStore = cookieStore;
        this.uuid = navigationHistory.getCurrentEntryId();
    }
}

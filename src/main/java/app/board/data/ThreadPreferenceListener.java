/*
 * Mirrors thread-display preferences into a state flow. The constructor reads the title and footer
 * text sizes, two date flags, the author display and a fresh MultiTypeWrapper into a ThreadEvent.
 * It wraps that event in a MutableStateFlow, exposes the flow read-only and through a
 * SettingsStore, and then registers for preference changes. Each change to a known key copies the
 * current event with only the matching value re-read and publishes the copy.
 */
package app.board.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.binding.flow.AuthorDisplay;
import app.binding.flow.ThreadEvent;
import app.flow.coroutines.FlowKt;
import app.flow.coroutines.MutableStateFlow;
import app.flow.coroutines.ReadOnlyStateFlow;

import app.wrapper.MultiTypeWrapper;

public final class ThreadPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;
    public final MutableStateFlow flow;
    public final SharedPreferences preferences;
    public final ReadOnlyStateFlow state;
    public final SettingsStore store;

    public ThreadPreferenceListener(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.preferences = sharedPreferences;
        // Size defaults come from integer resources and are widened to float; both flags default
        // to false.
        MutableStateFlow stateFlow = FlowKt.stateFlowOf(new ThreadEvent(
                sharedPreferences.getFloat("title_text_size", context.getResources().getInteger(2131427365)),
                sharedPreferences.getFloat("footer_text_size", context.getResources().getInteger(2131427364)),
                sharedPreferences.getBoolean("thread_date_highlight", false),
                sharedPreferences.getBoolean("thread_time_only_today", false),
                loadAuthorDisplay(),
                new MultiTypeWrapper(context)));
        this.flow = stateFlow;
        this.state = new ReadOnlyStateFlow(stateFlow);
        this.store = new SettingsStore((p6.k0_2) stateFlow);
        // Registration comes last so that flow, state and store are all assigned before any
        // callback reads them. SharedPreferences holds its listeners weakly, so this object has to
        // be kept reachable elsewhere to keep receiving changes.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Scans AuthorDisplay.entries for the first entry whose key equals the stored string, or
     * "footer" when nothing is stored; a string that no entry's key equals yields
     * AuthorDisplay.FOOTER.
     */
    public final AuthorDisplay loadAuthorDisplay() {
        String string = this.preferences.getString("thread_author_display", "footer");
        java.util.Iterator iterator = AuthorDisplay.entries.iterator();
        AuthorDisplay next = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            AuthorDisplay next2 = (AuthorDisplay) iterator.next();
            if (next2.key.equals(string)) {
                next = next2;
                break;
            }
        }
        AuthorDisplay display = next;
        return display == null ? AuthorDisplay.FOOTER : display;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key names no setting to re-read, so nothing is published.
        if (str == null) {
            return;
        }
        // The hashCode switch narrows the key, and the equals check in each case rejects other
        // strings with the same hash; keys with no case, or that fail equals, return without
        // publishing.
        switch (str.hashCode()) {
            case -1725877713:
                if (!str.equals("footer_text_size")) {
                    return;
                }
                // Copies the current event with the re-read footer size, using the same resource
                // default as the constructor.
                ThreadEvent footerEvent = ThreadEvent.copy((ThreadEvent) ((MutableStateFlow) this.state.source).getValue(), 0.0f, this.preferences.getFloat("footer_text_size", this.context.getResources().getInteger(2131427364)), false, false, null, null, 61);
                MutableStateFlow mutableStateFlow = this.flow;
                mutableStateFlow.updateState(null, footerEvent);
                return;
            case -1424519052:
                if (!str.equals("rating_2_color")) {
                    return;
                }
                break;
            case -715680084:
                if (!str.equals("title_text_size")) {
                    return;
                }
                // Same pattern for the title size, with its own resource default.
                ThreadEvent titleEvent = ThreadEvent.copy((ThreadEvent) ((MutableStateFlow) this.state.source).getValue(), this.preferences.getFloat("title_text_size", this.context.getResources().getInteger(2131427365)), 0.0f, false, false, null, null, 62);
                MutableStateFlow mutableStateFlow2 = this.flow;
                mutableStateFlow2.updateState(null, titleEvent);
                return;
            case -537015371:
                if (!str.equals("rating_3_color")) {
                    return;
                }
                break;
            case 350488310:
                if (!str.equals("rating_4_color")) {
                    return;
                }
                break;
            case 1237991991:
                if (!str.equals("rating_5_color")) {
                    return;
                }
                break;
            case 1982944563:
                if (!str.equals("rating_1_color")) {
                    return;
                }
                break;
            case 1273528376:
                if (!str.equals("thread_date_highlight")) {
                    return;
                }
                // Re-reads only the date-highlight flag into a copy of the current event.
                ThreadEvent highlightEvent = ThreadEvent.copy((ThreadEvent) ((MutableStateFlow) this.state.source).getValue(), 0.0f, 0.0f, this.preferences.getBoolean("thread_date_highlight", false), false, null, null, 59);
                MutableStateFlow mutableStateFlow4 = this.flow;
                mutableStateFlow4.updateState(null, highlightEvent);
                return;
            case 1622077803:
                if (!str.equals("thread_time_only_today")) {
                    return;
                }
                // Re-reads only the today-only time flag into a copy of the current event.
                ThreadEvent timeEvent = ThreadEvent.copy((ThreadEvent) ((MutableStateFlow) this.state.source).getValue(), 0.0f, 0.0f, false, this.preferences.getBoolean("thread_time_only_today", false), null, null, 55);
                MutableStateFlow mutableStateFlow5 = this.flow;
                mutableStateFlow5.updateState(null, timeEvent);
                return;
            case 1796829411:
                if (!str.equals("thread_author_display")) {
                    return;
                }
                MutableStateFlow mutableStateFlow6 = this.flow;
                // Retry until the author display is swapped in atomically.
                while (true) {
                    Object current = mutableStateFlow6.getValue();
                    ThreadEvent threadEvent = (ThreadEvent) current;
                    // compareAndSet fails if another update replaced the value after getValue; the
                    // loop then re-reads the value and re-runs loadAuthorDisplay, so a concurrent
                    // change to another field is not overwritten.
                    if (mutableStateFlow6.compareAndSet(current, ThreadEvent.copy(threadEvent, 0.0f, 0.0f, false, false, loadAuthorDisplay(), null, 47))) {
                        return;
                    }
                }
            default:
                return;
        }
        // Any rating colour changed: rebuild the colours.
        ThreadEvent colorEvent = ThreadEvent.copy((ThreadEvent) ((MutableStateFlow) this.state.source).getValue(), 0.0f, 0.0f, false, false, null, new MultiTypeWrapper(this.context), 31);
        MutableStateFlow mutableStateFlow3 = this.flow;
        mutableStateFlow3.updateState(null, colorEvent);
    }
}

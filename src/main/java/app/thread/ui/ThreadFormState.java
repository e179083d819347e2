// Guess: the scope of the response popup, read from the "res_popup_scope" preference; only the
// "all" entry, the default, is named by the code.
package app.thread.ui;

import java.util.Arrays;
import java.util.List;

public enum ThreadFormState {
    ALL("all");

    public static final List<ThreadFormState> ENTRIES = Arrays.asList(values());

    public final String key;

    ThreadFormState(String key) {
        this.key = key;
    }
}

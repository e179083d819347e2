package app.binding.flow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Where the thread list shows a thread's author; key is what goes under thread_author_display. */
public enum AuthorDisplay {
    HEADER("header"),
    FOOTER("footer"),
    NONE("none");

    public static final List<AuthorDisplay> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    AuthorDisplay(String key) {
        this.key = key;
    }
}

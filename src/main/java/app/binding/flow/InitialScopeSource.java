package app.binding.flow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The scope a new NG rule starts with; label is the stored string. */
public enum InitialScopeSource {
    ANY("any"),
    BBS("bbs"),
    BOARD("board");

    public static final List<InitialScopeSource> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String label;

    InitialScopeSource(String label) {
        this.label = label;
    }
}

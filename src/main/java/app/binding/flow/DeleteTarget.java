package app.binding.flow;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Which history entries the history arrangement deletes; value is what goes under history_delete_target. */
public enum DeleteTarget {
    ALL("all"),
    DatDroppedOnly("dat_dropped_only");

    public static final List<DeleteTarget> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String value;

    DeleteTarget(String value) {
        this.value = value;
    }
}

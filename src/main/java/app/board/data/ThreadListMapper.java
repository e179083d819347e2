package app.board.data;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.storage.BoardEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of a board search: mode 0 turns each list of stored boards into board rows whose names
 * highlight the search pattern (null when nothing is searched for), and hands the rows on.
 */
public final class ThreadListMapper implements FlowCollector<Object> {
    public final FlowCollector<Object> downstream;
    public final Pattern pattern;
    public final int mode;

    @SuppressWarnings("unchecked")
    public ThreadListMapper(FlowCollector downstream, Pattern pattern, int mode) {
        this.downstream = (FlowCollector<Object>) downstream;
        this.pattern = pattern;
        this.mode = mode;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        if (this.mode != 0) {
            // RegexFlow builds only mode 0 for the board search; no caller builds the others.
            throw new UnsupportedOperationException("ThreadListMapper mode " + this.mode);
        }
        List<?> boards = (List<?>) value;
        List<Object> rows = new ArrayList<>(boards.size());
        for (Object board : boards) {
            rows.add(((BoardEntity) board).toThreadListItem(this.pattern));
        }
        return this.downstream.emit(rows, continuation);
    }
}

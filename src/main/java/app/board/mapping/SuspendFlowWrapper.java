package app.board.mapping;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * One step of a flow chain; mode picks the step. As a flow, collecting it collects source through
 * the step: 16 drops nulls (the start value of the state flows it follows, stateIn(..., null)) and values equal to
 * the one before, 3 turns the stored boards
 * into one row per BBS with its board count, 4 turns the boards of one BBS into its category and
 * board rows, 23 tells whether a unit of work in the list is unfinished, 24 passes on the list's first one,
 * 10 copies the stored history threads into a list, 20 to 22 and 25 to 28 keep the events of one home tab. As a collector (source is then the downstream collector), emit hands each value on.
 */
public final class SuspendFlowWrapper implements p6.i, FlowCollector<Object> {
    public final Object source;
    public final int mode;

    public SuspendFlowWrapper(Object source, int mode) {
        this.source = source;
        this.mode = mode;
    }

    /** BackupFragment's form, mode first: mode 0 drops null values (filterNotNull). */
    public SuspendFlowWrapper(int mode, Object source) {
        this(source, mode);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        Flow<Object> upstream = (Flow<Object>) source;
        FlowCollector<Object> downstream = (FlowCollector<Object>) collector;
        switch (mode) {
            case 3:
                return upstream.collect(new RealmBoardMapper(downstream, 7), continuation);
            case 4:
                return upstream.collect(new RealmBoardMapper(downstream, 8), continuation);
            case 13:
                // ImageUploadViewModel.state (guess): the upload history as the upload list shows it.
                kotlin.jvm.functions.Function2<Object, Object, Object> items = (rows, cont) -> app.model.UploadedImageKt.toListItems((java.util.List<?>) rows);
                return FlowKt.map(upstream, (kotlin.jvm.functions.Function2) items).collect(downstream, continuation);
            case 11:
                // ThreadSettingViewModel.boardFlow (guess): the board's stored threads as thread list rows.
                return upstream.collect(new RealmBoardMapper(downstream, 16), continuation);
            case 2:
                // ThreadDialogFragment's events (guess): the first pending item of the list, or null when none is.
                kotlin.jvm.functions.Function2<Object, Object, Object> head = (events, cont) -> kotlin.collections.CollectionsKt.firstOrNull((java.util.List<Object>) events);
                return FlowKt.map(upstream, (kotlin.jvm.functions.Function2) head).collect(downstream, continuation);
            case 15:
                // Guess: the text flows of the NG dialogs and the board search view, mapped to their text as a String.
                kotlin.jvm.functions.Function2<Object, Object, Object> text = (value, cont) -> value == null ? null : value.toString();
                return FlowKt.map(upstream, (kotlin.jvm.functions.Function2) text).collect(downstream, continuation);
            case 16:
                return FlowKt.distinctUntilChanged(FlowKt.filterNotNull(upstream)).collect(downstream, continuation);
            case 0:
                return FlowKt.filterNotNull(upstream).collect(downstream, continuation);
            case 10:
                // ThreadRepository.createThreadFlow (guess): the stored history threads as a list of their own,
                // which the home tab's steps sort in place.
                kotlin.jvm.functions.Function2<Object, Object, Object> copy = (threads, cont) -> new java.util.ArrayList<Object>((java.util.Collection<Object>) threads);
                return FlowKt.map(upstream, (kotlin.jvm.functions.Function2) copy).collect(downstream, continuation);
            case 23:
                // ThreadNavigationViewModel.workInfoFlow: true while a HistoryUpdateWorker run is
                // enqueued or running (a work info that has not finished).
                kotlin.jvm.functions.Function2<Object, Object, Object> unfinished = (infos, cont) -> {
                    for (Object info : (java.util.List<Object>) infos) {
                        if (!((androidx.work.WorkInfo) info).getState().isFinished()) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                };
                return FlowKt.map(upstream, (kotlin.jvm.functions.Function2) unfinished).collect(downstream, continuation);
            case 24:
                // ThreadNavigationViewModel.unreadCountFlow (guess): the first work info of the unique work, whose
                // progress the later steps read; an empty list (no run yet) emits nothing.
                kotlin.jvm.functions.Function2<Object, Object, Object> first = (infos, cont) -> kotlin.collections.CollectionsKt.firstOrNull((java.util.List<Object>) infos);
                return FlowKt.mapNotNull(upstream, (kotlin.jvm.functions.Function2) first).collect(downstream, continuation);
            case 20: case 21: case 22: case 25: case 26: case 27: case 28:
                // The home tabs' event filters: the gestures or tab events of the tab that collects them, as the
                // ThreadUpdateLambda markers of that tab (Board 1, History 2 and 3, Unread 10 and 11, Write 12 and 13).
                int marker = mode == 20 ? 1 : mode == 21 ? 2 : mode == 22 ? 3 : mode - 15;
                return upstream.collect(new app.thread3.ThreadUpdateLambda(downstream, marker), continuation);
            case 9:
                // NgListViewModel2.items (guess): the stored NG thread entries as ThreadRecords.
                return upstream.collect(new RealmBoardMapper(downstream, 13), continuation);
            case 7:
                // app.thread3.ThreadRepository.statusFlow (guess): the stored bookmarked responses as MarkedResponses.
                return upstream.collect(new RealmBoardMapper(downstream, 11), continuation);
            case 19:
                // Its next step (guess): the responses grouped by thread, each group after a header with the thread's title.
                kotlin.jvm.functions.Function2<Object, Object, Object> grouped = (responses, cont) -> {
                    java.util.LinkedHashMap<Object, java.util.List<Object>> byThread = new java.util.LinkedHashMap<>();
                    for (Object value : (java.util.List<Object>) responses) {
                        app.response.MarkedResponse response = (app.response.MarkedResponse) value;
                        app.response.ResponseID id = response.responseID;
                        app.thread2.ThreadID thread = new app.thread2.ThreadID(new jp.quavomex.shitaraba.domain.model.board.BoardID(id.boardAddress, id.bbs), id.creationDate);
                        java.util.List<Object> rows = byThread.get(thread);
                        if (rows == null) {
                            rows = new java.util.ArrayList<>();
                            rows.add(new app.boards.model.ListHeaderItem(thread, response.threadTitle != null ? response.threadTitle : ""));
                            byThread.put(thread, rows);
                        }
                        rows.add(new app.boards.model.ResponseItem(response));
                    }
                    java.util.ArrayList<Object> grouped2 = new java.util.ArrayList<>();
                    for (java.util.List<Object> rows : byThread.values()) {
                        grouped2.addAll(rows);
                    }
                    return grouped2;
                };
                return FlowKt.map(upstream, (kotlin.jvm.functions.Function2) grouped).collect(downstream, continuation);
            case 29:
                // The Bookmark tab's events and (30) gestures (app.thread3.ThreadFragment).
                return upstream.collect(new RealmBoardMapper(downstream, 28), continuation);
            case 30:
                return upstream.collect(new RealmBoardMapper(downstream, 29), continuation);
            default:
                // Each other mode belongs to the caller that builds it and is added with that caller.
                throw new UnsupportedOperationException("SuspendFlowWrapper mode " + mode);
        }
    }

    @Override
    public Object b(p6.j_2 collector, R5.c_2 continuation) {
        return collect(collector, continuation);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return ((FlowCollector<Object>) source).emit(value, continuation);
    }
}

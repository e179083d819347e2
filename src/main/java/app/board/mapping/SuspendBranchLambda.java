package app.board.mapping;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector whose kind picks the step (the build merged these collectors into one class): 0 hands on
 * whether EditTextDialogFragment accepts the changed text; 19 (guess) hands a rule list on as it is, 20 (guess:
 * the view model's componentHolder names scopes) makes the NG Thread tab's rows, each entry with its scope's
 * name; 17 orders the home history by last seen date; 4 applies the gesture settings to WebViewActivity's
 * overlay, as the other screens' collectors of the same flow do; 13 shows BoardListActivity's board-menu
 * update failures: the error dialog, or the Cloudflare check. The steps of kinds 6 and 10 can't be
 * inferred from the tree, so they throw.
 */
public final class SuspendBranchLambda implements p6.j_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public SuspendBranchLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    public SuspendBranchLambda(Object owner, Object collector, int kind) {
        this(collector, kind, owner);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object l(Object value, R5.c_2 continuation) {
        switch (this.kind) {
            case 0:
                return ((FlowCollector<Object>) this.first).emit(((EditTextDialogFragment) this.second).isValid(String.valueOf(value)), continuation);
            case 17:
                // HomeViewModel's history tab in reading order (guess): the threads last seen first.
                ((java.util.List<Object>) value).sort(new app.sort.IdComparator(17));
                return ((FlowCollector<Object>) this.first).emit(value, continuation);
            case 20: {
                // NgListViewModel2.items: each stored NG thread entry with the name of its scope (the row's flag).
                java.util.List<Object> items = new java.util.ArrayList<>();
                for (Object value2 : (java.util.List<Object>) value) {
                    app.thread.domain.ThreadRecord record = (app.thread.domain.ThreadRecord) value2;
                    items.add(new app.boards.model.ThreadRecordItem(record, ((app.ng.NgListViewModel2) this.second).componentHolder.resolveScopeName(record.scope)));
                }
                return ((FlowCollector<Object>) this.first).emit(items, continuation);
            }
            case 19:
                return ((FlowCollector<Object>) this.first).emit(value, continuation);
            case 4:
                ((jp.quavomex.presentation.gesture.DirectionGestureOverlayView) ((jp.quavomex.ui.webview.WebViewActivity) this.second).binding.overlay)
                        .setSetting((app.gesture.ui.GestureSetting) value);
                return kotlin.Unit.INSTANCE;
            case 13: {
                // As the update dialog handles its events (DispatchingUiCallback 17), then cleared so that it is shown once.
                jp.quavomex.ui.boardlist.BoardListActivity activity = (jp.quavomex.ui.boardlist.BoardListActivity) this.first;
                if (value instanceof app.board.fetch.CloudFlareAuthentication) {
                    activity.getBinding().navigate(new app.board.fetch.ActionBoardListUpdateDialogFragmentToNavigationCloudflare(((app.board.fetch.CloudFlareAuthentication) value).url));
                } else {
                    String message = value instanceof app.board.fetch.SyncError ? ((app.board.fetch.SyncError) value).message : activity.getString(2131952163);
                    app.ui.ErrorDialogFactory.newInstance(app.ui.ErrorDialogFragment.Companion, message, null, 4).show(activity.getSupportFragmentManager(), app.ui.ErrorDialogFragment.TAG);
                }
                activity.getBoardViewModel().pendingUrlState.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("SuspendBranchLambda kind " + this.kind + ": step not known");
        }
    }

    public Object invoke(Object value, Continuation<?> continuation) {
        return emit(value, (Continuation) continuation);
    }
}

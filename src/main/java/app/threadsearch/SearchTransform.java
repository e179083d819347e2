// Guess: what ThreadFormStateViewModel's transform does is read from BoardActivity's use of its result (the toolbar title).
package app.threadsearch;

import app.binding.flow.FlowBuilders;
import app.board.ui.ThreadFormStateViewModel;
import app.storage.BoardEntity;

import java.util.List;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The transformLatest step of ThreadFormStateViewModel (kind 1). For each board URL it emits
 * the stored board's title whenever that row changes (null while the board is not stored); a null
 * URL emits nothing.
 */
public final class SearchTransform extends T5.h_2 implements a6.q_2 {
    public final ThreadFormStateViewModel viewModel;
    public final int kind;
    public int label;
    public Object L$0;
    public Object L$1;

    public SearchTransform(R5.c_2 continuation, ThreadFormStateViewModel viewModel, int kind) {
        super(3, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object c(Object collector, Object value, Object continuation) {
        SearchTransform transform = new SearchTransform((R5.c_2) continuation, this.viewModel, this.kind);
        transform.L$0 = collector;
        transform.L$1 = value;
        return transform.q(N5.w_2.a);
    }

    @Override
    public final Object q(Object result) {
        if (this.label == 0) {
            N5.a_2.d(result);
            BoardURL url = (BoardURL) this.L$1;
            if (url == null) {
                return N5.w_2.a;
            }
            String key = url.toBoardID().getKey();
            Flow rows = (Flow) FlowBuilders.INSTANCE.create(realm -> realm.where(BoardEntity.class).equalTo("id", key));
            Function2<Object, Object, Object> title = (list, cont) -> ((List) list).isEmpty() ? null : ((BoardEntity) ((List) list).get(0)).getTitle();
            this.label = 1;
            Object emitted = FlowKt.emitAll((FlowCollector) this.L$0, FlowKt.map(rows, (Function2) title), this);
            if (emitted == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        } else {
            N5.a_2.d(result);
        }
        return N5.w_2.a;
    }
}

/*
 * Coroutine body that advances the thread-list sort item and resets its order. Like the body that
 * flips the order, it reads sortSetting from the view model and writes threadListSort and
 * threadListOrder together, and it does nothing when no value is present.
 */
package app.board.ui;

import app.board.data.AppPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import T5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSortOrderContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThreadSettingViewModel viewModel;

    public SaveSortOrderContinuation(ThreadSettingViewModel threadSettingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = threadSettingViewModel;
    }

    /**
     * A fresh instance is made through n and run once with Unit; the body never uses the scope
     * argument.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SaveSortOrderContinuation created = (SaveSortOrderContinuation) n((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object value) {
        return new SaveSortOrderContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ThreadSettingViewModel threadSettingViewModel = this.viewModel;
        ThreadListSortState threadListSortState = (ThreadListSortState) threadSettingViewModel.sortSetting.getValue();
        if (threadListSortState != null) {
            AppPreferences appPreferences = threadSettingViewModel.settingRepository;
            // The choice goes by ordinal, so reordering the SortItem constants changes the cycle.
            int ordinal = threadListSortState.sortItem.ordinal();
            SortItem homeOrder = SortItem.NUMBER;
            // cycle MOMENTUM -> CREATION_DATE -> NUMBER -> MOMENTUM
            SortItem nextSortItem = ordinal != 0 ? ordinal != 1 ? homeOrder : SortItem.CREATION_DATE : SortItem.MOMENTUM;
            // NUMBER is saved ascending and the other two items descending, whatever order was
            // stored before; for example, an item with ordinal 1 yields CREATION_DATE with
            // DESCENDING.
            SortOrder sortOrder = nextSortItem == homeOrder ? SortOrder.ASCENDING : SortOrder.DESCENDING;
            appPreferences.prefs.edit().putString("threadListSort", nextSortItem.name()).putString("threadListOrder", sortOrder.name()).apply();
        }
        return Unit.INSTANCE;
    }
}

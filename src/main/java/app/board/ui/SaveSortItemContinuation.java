/*
 * Coroutine body that reverses the stored order of the thread-list sort while keeping the current
 * sort item. It reads the view model's sortSetting and, when a value is present, writes both sort
 * keys to the preferences of settingRepository; when the value is null it writes nothing.
 */
package app.board.ui;

import app.board.data.AppPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import T5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSortItemContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThreadSettingViewModel viewModel;

    public SaveSortItemContinuation(ThreadSettingViewModel threadSettingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = threadSettingViewModel;
    }

    /**
     * Each call builds a fresh instance through n and runs its body at once with Unit, so the
     * returned value is always Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        SaveSortItemContinuation created = (SaveSortItemContinuation) n((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object value) {
        return new SaveSortItemContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ThreadSettingViewModel threadSettingViewModel = this.viewModel;
        // Only the current item and order are read, so the result depends on sortSetting's value
        // at the moment the body runs.
        ThreadListSortState threadListSortState = (ThreadListSortState) threadSettingViewModel.sortSetting.getValue();
        if (threadListSortState != null) {
            AppPreferences appPreferences = threadSettingViewModel.settingRepository;
            SortItem homeOrder = threadListSortState.sortItem;
            SortOrder sortOrder = threadListSortState.order;
            sortOrder.getClass();
            SortOrder ascending = SortOrder.ASCENDING;
            // flip the current order
            SortOrder newOrder = sortOrder == ascending ? SortOrder.DESCENDING : ascending;
            Intrinsics.checkNotNullParameter(homeOrder, "sortItem");
            // Both keys are written in one edit, so item and order change together; apply updates
            // the in-memory preferences at once and saves to disk in the background. For example,
            // NUMBER with ASCENDING is stored as NUMBER with DESCENDING.
            appPreferences.prefs.edit().putString("threadListSort", homeOrder.name()).putString("threadListOrder", newOrder.name()).apply();
        }
        return Unit.INSTANCE;
    }
}

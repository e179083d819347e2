/*
 * View model for the list screen that owns a Realm instance, a repository built on it, the current
 * rule target and a state flow of pending events. The target comes from the saved state,
 * defaulting to Word, and feeds a target flow from which ngListState is derived through
 * transformLatest. Pending events start empty and are also exposed read-only, while the
 * fragment-side collector removes each one after handling it.
 */
package app.ng;

import android.app.Application;
import android.os.Parcelable;

import java.io.Serializable;

import kotlinx.coroutines.flow.Flow;
import kotlin.collections.EmptyList;
import app.shared.ComponentHolder;
import app.board.data.DispatcherHolder;
import app.flow.coroutines.FlowKt;
import app.flow.coroutines.MutableStateFlow;
import app.flow.coroutines.ReadOnlyStateFlow;
import io.realm.Realm;
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget;
import androidx.lifecycle.SavedStateHandle;
import r0.ViewModel;
import app.common.MultiTaskHandler;
import app.threadsearch.NgRuleJob;
import util.BundleStringFormatter;

public final class NgListViewModel extends ViewModel {

    public final DispatcherHolder dataSource;
    public final ComponentHolder ngRepository;
    public final Realm realm;
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow readonlyFlow;
    public final Flow ngListState;

    public NgListViewModel(Application application, SavedStateHandle savedStateHandle, DispatcherHolder dispatcherHolder) {
        super();
        dataSource = dispatcherHolder;
        Realm openedRealm;
        try {
            openedRealm = Realm.getDefaultInstance();
        } catch (IllegalStateException e) {
            // No default configuration yet: open with schema version 43 and its migration
            io.realm.I_2 builder = new io.realm.I_2(io.realm.e_2.r);
            builder.d = new MultiTaskHandler(0);
            builder.c = 43L;
            openedRealm = BundleStringFormatter.openRealm(builder);
        }
        // The realm is owned by this view model and closed in onCleared, so it must not be used
        // after that.
        realm = openedRealm;
        ngRepository = new ComponentHolder(application, realm);
        RuleTarget ruleTarget;
        if (savedStateHandle.contains("target")) {
            if (!Parcelable.class.isAssignableFrom(RuleTarget.class) && !Serializable.class.isAssignableFrom(RuleTarget.class)) {
                throw new UnsupportedOperationException(RuleTarget.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            ruleTarget = (RuleTarget) savedStateHandle.get("target");
            // A present key holding null throws, while a missing key falls back to Word.
            if (ruleTarget == null) {
                throw new IllegalArgumentException("Argument \"target\" is marked as non-null but was passed a null value");
            }
        } else {
            ruleTarget = RuleTarget.Word;
        }
        new NgListFragmentArgs(ruleTarget);
        MutableStateFlow ruleTargetStateFlow = FlowKt.MutableStateFlow(ruleTarget);

        MutableStateFlow mutableStateFlow = FlowKt.MutableStateFlow(EmptyList.INSTANCE);
        stateFlow = mutableStateFlow;
        readonlyFlow = new ReadOnlyStateFlow(mutableStateFlow);

        // Under transformLatest, a new target value replaces the work started for the previous
        // one.
        ngListState = FlowKt.transformLatest(ruleTargetStateFlow, new NgRuleJob(this, 4));
    }

    @Override
    public final void onCleared() {
        realm.close();
    }
}

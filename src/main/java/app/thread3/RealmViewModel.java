/*
 * Owns a Realm instance for the view model's lifetime and exposes a shared flow of thread data.
 * Each new value in refreshFlow restarts a StageLambda transform on the IO dispatcher, cancelling
 * the previous run, and the result is shared in the view model's scope. The realm is closed in
 * onCleared, so it must not be used after the view model is cleared.
 */
package app.thread3;

import app.board.data.AppPreferences;
import app.board.data.ThreadRepository;
import app.flow.coroutines.Flow;
import app.flow.coroutines.FlowKt;
import app.flow.coroutines.MutableStateFlow;
import app.flow.coroutines.SharingStarted;
import app.flow.coroutines.StateFlow;
import app.thread.ui.FloatPairSuspend;
import app.threadsearch.CombinedThreadFlow;

import app.sort.IdComparator;

import coroutines.Dispatchers;

import util.BundleStringFormatter;

import kotlin.jvm.internal.Intrinsics;

import io.realm.I_2;
import io.realm.e_2;
import io.realm.x_2;

import database.DatabaseMigration;

import kotlinx.coroutines.sync.Mutex;

import r0.ViewModel;
import app.lifecycle.ViewModelScope;

import java.util.HashMap;

public final class RealmViewModel extends ViewModel {
    public static final RealmViewModelCompanion Companion = new RealmViewModelCompanion();
    public static final IdComparator ID_COMPARATOR = new IdComparator(19);
    public final HashMap cache = new HashMap<>();
    public final Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    /**
     * Reload trigger: the initial 0 makes the first collection load once, and writing the current
     * value again does not re-emit, since a StateFlow skips equal values.
     */
    public final MutableStateFlow refreshFlow = FlowKt.MutableStateFlow(0);
    public final x_2 realm;
    public final app.flow.coroutines.SharedFlow state;

    public RealmViewModel(AppPreferences settings, ThreadRepository threadRepository) {
        x_2 opened;
        // checkNotNull throws NullPointerException for a null default instance, which the
        // IllegalStateException fallback below does not catch.
        try {
            opened = x_2.C();
            Intrinsics.checkNotNull(opened);
        } catch (IllegalStateException e) {
            // Open with an explicit configuration when the default instance is unavailable.
            I_2 configBuilder = new I_2(e_2.r);
            // The fallback sets a DatabaseMigration and the field c before the realm is opened
            // from this builder.
            configBuilder.d = new DatabaseMigration(0);
            configBuilder.c = 43L;
            opened = (x_2) BundleStringFormatter.openRealm(configBuilder);
        }
        this.realm = opened;
        // flowOn moves only the transform's work to Dispatchers.IO; collectors still receive
        // values in their own context.
        this.state = FlowKt.shareIn(FlowKt.flowOn(FlowKt.transformLatest(refreshFlow, new StageLambda(null, threadRepository, this, 2)), Dispatchers.IO), ViewModelScope.of(this), new SharingStarted());
        Flow primaryFlow = settings.getTitleTextSize();
        Flow secondaryFlow = settings.getFooterTextSize();
        FloatPairSuspend combiner = new FloatPairSuspend(3, null, 4);
        // Title and footer text sizes are combined into a SizeSetting state, starting from a
        // SizeSetting built with null.
        FlowKt.stateIn(new CombinedThreadFlow(primaryFlow, secondaryFlow, combiner), ViewModelScope.of(this), new SharingStarted(), new sizes.SizeSetting(null));
    }

    @Override
    public final void onCleared() {
        // Releases the realm opened in the constructor once the view model is cleared.
        this.realm.close();
    }
}

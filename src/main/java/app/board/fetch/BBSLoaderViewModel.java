/*
 * Holds one BBS read from the saved-state arguments under the key "bbs" and exposes a reload
 * state. The constructor runs the same three checks as BBSArgsViewModel: the key exists, the BBS
 * class can be saved, and the value is not null; each failure throws. bbsState starts at null, and
 * readers get it only through the read-only bbsStateFlow wrapper. reload passes this view model to
 * ReloadContinuation.
 */
package app.board.fetch;

import android.os.Parcelable;

import java.io.Serializable;

public final class BBSLoaderViewModel extends r0.ViewModel {
    public final jp.quavomex.shitaraba.domain.model.board.BBS bbs;
    public final app.flow.coroutines.StateFlowImpl bbsState;
    public final app.flow.coroutines.ReadonlyStateFlow bbsStateFlow;
    public final app.repository.BBSRepository repository;

    public BBSLoaderViewModel(app.repository.BBSRepository repository, r0.SavedStateHandle savedStateHandle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        BBSLoaderArgs.Companion.getClass();
        // A missing key and a null value under the key fail with different messages, so the
        // message tells which of the two happened.
        if (!savedStateHandle.contains("bbs")) {
            throw new IllegalArgumentException("Required argument \"bbs\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(jp.quavomex.shitaraba.domain.model.board.BBS.class) && !Serializable.class.isAssignableFrom(jp.quavomex.shitaraba.domain.model.board.BBS.class)) {
            throw new UnsupportedOperationException(jp.quavomex.shitaraba.domain.model.board.BBS.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        jp.quavomex.shitaraba.domain.model.board.BBS bbs = (jp.quavomex.shitaraba.domain.model.board.BBS) savedStateHandle.get("bbs");
        if (bbs == null) {
            throw new IllegalArgumentException("Argument \"bbs\" is marked as non-null but was passed a null value");
        }
        this.bbs = bbs;
        // The initial null is what collectors of bbsStateFlow see before any reload has set a
        // value.
        this.bbsState = p6.a0_2.c(null);
        this.bbsStateFlow = new app.flow.coroutines.ReadonlyStateFlow(this.bbsState);
    }

    /**
     * Each call builds a new ReloadContinuation, and nothing here cancels an earlier one that is
     * still running.
     */
    public final void reload() {
        // launches the reload coroutine in this view model's scope
        m6.x_2.o(r0.b0.f(this), null, null, new ReloadContinuation(this, null), 3);
    }
}

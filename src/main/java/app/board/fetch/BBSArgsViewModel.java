/*
 * Holds one BBS read from the saved-state arguments under the key "bbs" and exposes the state of
 * fetching it. The constructor checks the argument in this order: the key is present, the BBS
 * class is Parcelable or Serializable, and the stored value is not null; any failure throws before
 * a field is set. bbsState starts at null, and bbsStateFlow wraps that same instance for readers.
 * fetchBbs hands the work to FetchBbsContinuation, which gets this view model.
 */
package app.board.fetch;

import android.os.Parcelable;

import java.io.Serializable;

public final class BBSArgsViewModel extends r0.ViewModel {
    public final jp.quavomex.shitaraba.domain.model.board.BBS bbs;
    /**
     * Mutable state that starts at null; bbsStateFlow wraps this exact instance, so a value set
     * here is the value its collectors see.
     */
    public final app.flow.coroutines.StateFlowImpl bbsState;
    public final app.flow.coroutines.ReadonlyStateFlow bbsStateFlow;
    public final app.repository.BBSRepository repository;

    public BBSArgsViewModel(app.repository.BBSRepository repository, r0.SavedStateHandle savedStateHandle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        BBSArgs.Companion.getClass();
        // contains is checked first so that a missing key and a key stored with a null value give
        // different errors; the null case is rejected further down.
        if (!savedStateHandle.contains("bbs")) {
            throw new IllegalArgumentException("Required argument \"bbs\" is missing and does not have an android:defaultValue");
        }
        // The check looks at the class, not the value, so it passes or fails the same way on every
        // construction.
        if (!Parcelable.class.isAssignableFrom(jp.quavomex.shitaraba.domain.model.board.BBS.class) && !Serializable.class.isAssignableFrom(jp.quavomex.shitaraba.domain.model.board.BBS.class)) {
            throw new UnsupportedOperationException(jp.quavomex.shitaraba.domain.model.board.BBS.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        jp.quavomex.shitaraba.domain.model.board.BBS bbs = (jp.quavomex.shitaraba.domain.model.board.BBS) savedStateHandle.get("bbs");
        if (bbs == null) {
            throw new IllegalArgumentException("Argument \"bbs\" is marked as non-null but was passed a null value");
        }
        this.bbs = bbs;
        this.bbsState = p6.a0_2.c(null);
        this.bbsStateFlow = new app.flow.coroutines.ReadonlyStateFlow(this.bbsState);
    }

    /** The work behind the BBS dialog's apply button: launches FetchBbsContinuation, which ends in BbsState.Completed or Failed. */
    public final void fetchBbs() {
        m6.x_2.o(r0.b0.f(this), null, null, new FetchBbsContinuation(this, null), 3);
    }
}

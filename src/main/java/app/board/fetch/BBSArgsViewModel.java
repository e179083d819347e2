package app.board.fetch;

import android.os.Parcelable;

import java.io.Serializable;

public final class BBSArgsViewModel extends r0.ViewModel {
    public final jp.quavomex.shitaraba.domain.model.board.BBS bbs;
    public final app.flow.coroutines.StateFlowImpl bbsState;
    public final app.flow.coroutines.ReadonlyStateFlow bbsStateFlow;
    public final app.repository.BBSRepository repository;

    /**
     * Reads the required "bbs" navigation argument from saved state. Construction throws if the
     * key is absent, if BBS is neither Parcelable nor Serializable, or if the stored value is
     * null.
     */
    public BBSArgsViewModel(app.repository.BBSRepository repository, r0.SavedStateHandle savedStateHandle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.repository = repository;
        BBSArgs.Companion.getClass();
        if (!savedStateHandle.contains("bbs")) {
            throw new IllegalArgumentException("Required argument \"bbs\" is missing and does not have an android:defaultValue");
        }
        // The type check runs before the read, so an unsupported type fails here rather than at
        // the cast below.
        if (!Parcelable.class.isAssignableFrom(jp.quavomex.shitaraba.domain.model.board.BBS.class) && !Serializable.class.isAssignableFrom(jp.quavomex.shitaraba.domain.model.board.BBS.class)) {
            throw new UnsupportedOperationException(jp.quavomex.shitaraba.domain.model.board.BBS.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        jp.quavomex.shitaraba.domain.model.board.BBS bbs = (jp.quavomex.shitaraba.domain.model.board.BBS) savedStateHandle.get("bbs");
        if (bbs == null) {
            throw new IllegalArgumentException("Argument \"bbs\" is marked as non-null but was passed a null value");
        }
        this.bbs = bbs;
        // bbsState starts null.
        this.bbsState = p6.a0_2.c(null);
        this.bbsStateFlow = new app.flow.coroutines.ReadonlyStateFlow(this.bbsState);
    }

    /** Guess: the work behind the BBS dialog's apply button, which ends in BbsState.Completed or Failed; it is not in the tree. */
    public final void fetchBbs() {
        throw new UnsupportedOperationException("the BBS dialog's fetch is not in the tree");
    }
}

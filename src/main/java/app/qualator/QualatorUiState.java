/*
 * Immutable snapshot of the Qualator screen, with value equality over both fields.
 */
package app.qualator;

import app.thread2.Qualator;
import kotlin.jvm.internal.Intrinsics;

/**
 * loaded turns true once the cache read finishes. qualator stays null when no usable value was
 * found.
 */
public final class QualatorUiState {
    public final boolean loaded;
    public final Qualator qualator;

    public QualatorUiState(boolean loaded, Qualator qualator) {
        this.loaded = loaded;
        this.qualator = qualator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof QualatorUiState)) {
            return false;
        } else {
            QualatorUiState state = (QualatorUiState) o;
            // The comparison is null-safe, so two not-yet-loaded states with null qualators are
            // equal.
            return this.loaded == state.loaded && Intrinsics.areEqual(this.qualator, state.qualator);
        }
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; a loaded state
        // with a null qualator gives 1231 * 31 = 38161.
        return (loaded ? 1231 : 1237) * 31 + (qualator == null ? 0 : qualator.hashCode());
    }

    @Override
    public String toString() {
        return "UiState(loaded=" + this.loaded + ", qualator=" + this.qualator + ")";
    }
}

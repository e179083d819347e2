package state;

/**
 * The gesture bindings still possible after step directions of the current stroke
 * (DirectionGestureOverlayView narrows it at each accepted direction).
 */
public final class CandidateState {
    public final int step;
    public final Object candidates;

    /** flags is the default-argument mask of the decompiled call sites; it selects nothing here. */
    public CandidateState(int step, Object candidates, int flags) {
        this.step = step;
        this.candidates = candidates;
    }
}

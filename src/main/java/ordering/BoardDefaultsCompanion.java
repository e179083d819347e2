package ordering;

/** Companion of {@link BoardDefaults}. */
public final class BoardDefaultsCompanion {
    BoardDefaultsCompanion() {
    }
}

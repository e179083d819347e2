package app.storage;

/** Companion of {@link NgLogEntity}; the code reaches it only as NgLogEntity.Companion. */
public final class NgLogEntityCompanion {
    NgLogEntityCompanion() {
    }
}

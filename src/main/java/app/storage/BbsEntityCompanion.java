package app.storage;

/** Companion of {@link BbsEntity}; the code reaches it only as BbsEntity.Companion. */
public final class BbsEntityCompanion {
    BbsEntityCompanion() {
    }
}

package app.storage;

/** Companion of {@link MessageEntity}; the code reaches it only as MessageEntity.Companion. */
public final class MessageEntityCompanion {
    MessageEntityCompanion() {
    }
}

package L5;

/**
 * Companion of NotificationChannelSpec; the channels themselves are NotificationChannelSpec.ENTRIES.
 */
public final class NotificationChannelSpecCompanion {
}

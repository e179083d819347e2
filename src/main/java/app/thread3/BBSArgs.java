package app.thread3;

/**
 * Companion of ThreadRepository.
 */
public final class BBSArgs {
}

package app.thread;

/**
 * threads.ThreadUrls, under the name the tulips parsers call it by.
 */
public final class ThreadURLFactory extends threads.ThreadUrls {
}

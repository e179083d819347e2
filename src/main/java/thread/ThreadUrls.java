package thread;

/**
 * threads.ThreadUrls, under the name the 5chan, eddibb, edge2 and haruhix handlers call it by.
 */
public final class ThreadUrls extends threads.ThreadUrls {
}

/*
 * Fetches a thread for a ThreadURL through a Kotlin continuation-passing signature.
 */
package app.dranetra;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public interface ThreadFetcher {
    Object fetchThread(ThreadURL url, kotlin.coroutines.Continuation continuation);
}

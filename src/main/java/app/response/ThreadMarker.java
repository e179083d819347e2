package app.response;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public interface ThreadMarker {
    /** Fetches the thread's new responses and state; blocks, so callers run it off the main thread. */
    ThreadUpdate fetchUpdate(ThreadURL url);
}

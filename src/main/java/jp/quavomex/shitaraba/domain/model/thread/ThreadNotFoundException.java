/*
 * Checked exception that carries the ThreadURL of a thread that could not be found. Its message is
 * the URL string, and toString shows the ThreadURL object.
 */
package jp.quavomex.shitaraba.domain.model.thread;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadNotFoundException extends Exception {

    public final ThreadURL url;

    public ThreadNotFoundException(ThreadURL url) {
        super(url.getUrl());
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final String toString() {
        return "ThreadNotFoundException(url=" + this.url + ")";
    }
}

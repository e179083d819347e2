/*
 * Builds a flow for one thread. It merges tag-added and tag-removed events from the shared event
 * bus, keeps only those for the given URL and runs the result through a final MultiCallback stage.
 */
package app.request;


import app.responselist.MultiCallback;
import app.responselist.ThreadUrlFunction;

import app.response.event.ResponseTagAdded;
import app.response.event.ResponseTagRemoved;

import Z4.EventBusCompanion;

import a4.g_2;

import kotlin.jvm.internal.Intrinsics;

import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class ThreadFlowFactory {
    public static g_2 fetchThread(ThreadURL threadURL) {
        Intrinsics.checkNotNullParameter(threadURL, "threadURL");
        g_2 added = new g_2(EventBusCompanion.getInstance().observe(ResponseTagAdded.class), new MultiCallback(22, new C6.k_2(21)), 2);
        g_2 removed = new g_2(EventBusCompanion.getInstance().observe(ResponseTagRemoved.class), new MultiCallback(21, new C6.k_2(20)), 2);
        // Only events that belong to the given thread pass on.
        g_2 forThread = new g_2(N3.g_2.h(added, removed), new MultiCallback(23, new ThreadUrlFunction(threadURL, 1)), 1);
        // Stages nest innermost first: observe, per-event callback, merge, thread check, then this
        // last stage.
        return new g_2(forThread, new MultiCallback(24, new C6.k_2(22)), 2);
    }
}

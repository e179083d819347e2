/*
 * Function over a fixed thread URL whose kind picks the job. Kind 0 returns that thread's fetch
 * stream whatever the input, and kind 1 checks a ResponseID against the URL's thread ID. Any other
 * kind reports whether a ThreadNotFoundException names this same URL.
 */
package app.responselist;

import app.request.ThreadFlowFactory;
import app.request.ThreadFlows;
import app.response.ResponseID;

import jp.quavomex.shitaraba.domain.model.thread.ThreadNotFoundException;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;

public final class ThreadUrlFunction implements a6.l_2 {
    public final int kind;
    public final ThreadURL url;

    /**
     * Arguments arrive as URL then kind, the reverse of the field order.
     */
    public ThreadUrlFunction(ThreadURL threadURL, int kind) {
        this.kind = kind;
        this.url = threadURL;
    }

    @Override
    public final Object h(Object obj) {
        int i = this.kind;
        ThreadURL threadURL = this.url;
        switch (i) {
            case 0:
                b6.i.e((N3.g_2) obj, "it");
                ThreadFlows.Companion.getClass();
                return ThreadFlowFactory.fetchThread(threadURL);
            case 1:
                ResponseID responseID = (ResponseID) obj;
                b6.i.e(responseID, "responseID");
                return responseID.matches(threadURL.toThreadID());
            default:
                ThreadNotFoundException e = (ThreadNotFoundException) obj;
                b6.i.e(e, "e");
                ThreadURL url = e.url;
                return Boolean.valueOf(b6.i.a(threadURL, url));
        }
    }
}

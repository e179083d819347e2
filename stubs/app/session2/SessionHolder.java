// Stand-in: kotlinx.coroutines.rx2.RxCancellable (holds the Job of an rx coroutine builder; disposing the
// RunnableDisposable of kind 1 cancels it), under the name this app's code calls it by.
package app.session2;

import kotlinx.coroutines.Job;

public final class SessionHolder {
    public final Job session;

    public SessionHolder(Job session) {
        this.session = session;
    }
}

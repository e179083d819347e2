/*
 * Resumes the continuation with the outcome of a call or a task. onFailure resumes with a failure
 * result unless continuation.y() is true. onResponse in kind 0 reads the whole body into an
 * HttpResponseResult and closes the response, while other kinds pass the response itself. d turns
 * a finished task into a value, a failure, or o(null) when task.d is set.
 */
package app.request;

import F6.J_2;

import kotlin.ResultKt;

import Z1.n_2;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import app.http.HttpResponseResult;

import java.io.IOException;

import m6.i;

public final class ResponseCallback implements Z1.c_2 {
    public final int kind;
    public final i continuation;

    public ResponseCallback(i cancellableContinuation, int i) {
        this.kind = i;
        this.continuation = cancellableContinuation;
    }

    public void onFailure(J6.i call, IOException iOException) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                // Both kinds handle a failure the same way.
                if (this.continuation.y()) {
                    return;
                }
                this.continuation.g(ResultKt.createFailure(iOException));
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                if (this.continuation.y()) {
                    return;
                }
                this.continuation.g(ResultKt.createFailure(iOException));
                return;
        }
    }

    public void onResponse(J6.i call, J_2 response) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                i cancellableContinuation = this.continuation;
                try {
                    // body().bytes() reads the full body into memory before the continuation
                    // resumes.
                    cancellableContinuation.g(new HttpResponseResult(response.response, response.response.body().bytes()));
                } catch (Throwable th) {
                    // A failure while building the result, including reading the body, resumes
                    // with that throwable instead. If resuming itself throws, the response is
                    // closed with that error attached and the error propagates.
                    try {
                        cancellableContinuation.g(ResultKt.createFailure(th));
                    } catch (Throwable th2) {
                        try {
                            throw th2;
                        } finally {
                            CloseableKt.closeFinally(response, th2);
                        }
                    }
                }
                // Reached after success and after a handled failure, so the response is closed
                // once the continuation has resumed.
                response.close();
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                // Other kinds resume with the unread response and do not close it here.
                this.continuation.g(response);
                return;
        }
    }

    @Override
    public void d(n_2 task) {
        // A task exception takes precedence; otherwise task.d chooses o(null) over resuming with
        // task.e().
        Exception exception = task.d();
        if (exception == null) {
            if (task.d) {
                this.continuation.o(null);
                return;
            } else {
                this.continuation.g(task.e());
                return;
            }
        }
        this.continuation.g(ResultKt.createFailure(exception));
    }
}

/*
 * Carries the result of one thread fetch: when it happened, the thread's state, and the responses
 * received. The two-argument constructor uses Responses.EMPTY for updates that bring no responses.
 */
package app.response;

import java.util.Date;

import app.thread2.ThreadState;

public final class ThreadUpdate {
    public final Date occurredOn;
    public final ThreadState state;
    public final Responses responses;

    public ThreadUpdate(Date occurredOn, ThreadState state) {

        this( occurredOn, state, Responses.EMPTY );
    }

    public ThreadUpdate(Date occurredOn, ThreadState state, Responses responses) {
        this.occurredOn = occurredOn;
        this.state = state;
        this.responses = responses;
    }

    @Override
    public final String toString() {
        return "ThreadUpdate(occurredOn=" + this.occurredOn + ", state=" + this.state + ", responses=" + this.responses + ')';
    }
}

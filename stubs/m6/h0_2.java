// Stand-in: kotlinx.coroutines.JobSupport (a launched Job), under the name this app's code types it by
// (a = isActive, c = cancel). The job is made by kotlinx.coroutines, so this holds it and hands on to it.
package m6;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public class h0_2 {
    /** The real job. */
    public final Job job;

    public h0_2(Job job) {
        this.job = job;
    }

    public boolean a() {
        return job.isActive();
    }

    public void c(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public String toString() {
        return job.toString();
    }
}

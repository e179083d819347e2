// Stand-in: com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
// (transport-runtime; not in the build). The real service uploads queued events; this one logs the job and sends
// nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

public class JobInfoSchedulerService extends JobService {
    /** The extra-count field the code reads; no job here carries extras. */
    public static int l;

    @Override
    public boolean onStartJob(JobParameters params) {
        Log.d("JobInfoScheduler", "Upload job " + params.getJobId() + " finished without sending");
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

// Stand-in: kotlinx.coroutines.Job, under the name this app's code keeps a launched job by (the members of
// m6.h0_2).
package m6;

import kotlinx.coroutines.Job;

public class o0_2 extends h0_2 {

    public o0_2(Job job) {
        super(job);
    }
}

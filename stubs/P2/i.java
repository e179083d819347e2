// Stand-in: com.google.firebase.concurrent.DelegatingScheduledFuture (a future that the task it schedules completes:
// j = set, k = setException), under the name this app's code calls it by.
package P2;

public final class i<V> extends x.h_2<V> {
}

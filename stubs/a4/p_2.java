// Stand-in: io.reactivex.internal.operators.observable.ObservableObserveOn, under the name this app's code calls it
// by; it hands on to the real Observable.observeOn.
package a4;

import N3.g_2;
import N3.i;
import N3.n_2;

public final class p_2 extends g_2 {
    public final g_2 source;
    public final n_2 scheduler;

    public p_2(g_2 source, n_2 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void k(i observer) {
        source.observeOn(scheduler).subscribe(observer);
    }
}

// Stand-in: io.reactivex.schedulers.Schedulers (a = COMPUTATION, b = IO), under the name this app's code calls it by.
package l4;

import N3.n_2;

import io.reactivex.schedulers.Schedulers;

public final class e_2 {
    public static final n_2 a = new n_2(Schedulers.computation());
    public static final n_2 b = new n_2(Schedulers.io());

    private e_2() {
    }
}

// Stand-in: io.reactivex.internal.disposables.SequentialDisposable, under the name this app's code calls it by.
package P3;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 extends AtomicReference<b_2> implements b_2 {
    @Override
    public final void e() {
        S3.a_2.a(this);
    }
}

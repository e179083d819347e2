// One name of this app's build for two library classes: okio.Path.Companion (static i(file) is
// Path.get(file)) and RxJava's internal Functions.ON_ERROR_MISSING (kind 0: accept reports the
// error to RxJavaPlugins as not implemented) / Functions.EMPTY_ACTION (kind 1: run does nothing, as
// the real EmptyAction).
package I1;

import java.io.File;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class j_2 implements Consumer<Throwable>, Action {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    public static T6.y_2 i(File file) {
        return new T6.y_2(okio.Path.get(file));
    }

    @Override
    public final void accept(Throwable error) {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
    }

    @Override
    public final void run() {
    }
}

package w0;

import app.binding.flow.AppUtilKt;

import io.reactivex.functions.Consumer;

/**
 * The process-wide RxJava error handler that App.onCreate installs with
 * RxJavaPlugins.setErrorHandler. An error that no subscriber can take any more (RxJava hands it
 * over wrapped, e.g. in an UndeliverableException) is reported like the app's other errors instead
 * of crashing the process.
 */
public final class InterceptorFactory implements Consumer<Throwable> {
    public final int kind;

    public InterceptorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        AppUtilKt.reportError(throwable);
    }
}

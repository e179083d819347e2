// Stand-in: an R8-merged class that the app uses as an Executor (MainExecutor.DEFAULT, kind 4): it runs each task
// on the main looper.
package x2;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class e_2 implements Executor {
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            handler.post(command);
        }
    }
}

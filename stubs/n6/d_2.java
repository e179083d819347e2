// Stand-in: kotlinx.coroutines.android.HandlerContext, under the name this app's code calls it by (n = the
// Handler it posts to). The real class keeps its handler private, so this dispatcher holds one and posts to it.
package n6;

import android.os.Handler;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class d_2 extends CoroutineDispatcher {
    public final Handler n;

    public d_2(Handler handler) {
        this.n = handler;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        n.post(block);
    }
}

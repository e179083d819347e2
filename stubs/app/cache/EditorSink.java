// Stand-in: okhttp3.internal.cache.FaultHidingSink (a sink that reports its first IOException to onException and then
// swallows writes), under the name this app's code calls it by.
package app.cache;

import kotlin.jvm.functions.Function1;
import okhttp3.internal.cache.FaultHidingSink;
import okio.Sink;

public class EditorSink extends FaultHidingSink {
    public EditorSink(Sink delegate, Function1 onException) {
        super(delegate, onException);
    }
}

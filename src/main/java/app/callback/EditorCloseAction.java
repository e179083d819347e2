// Guess: the error action of a cache editor's file sink (okhttp's DiskLruCache.Editor.newSink): on a write error the
// editor detaches from its entry under the cache's lock. kind is the R8 selector of the merged lambda.
package app.callback;

import java.io.IOException;

import app.browser.BrowserSessionHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditorCloseAction implements Function1<IOException, Unit> {
    public final Object lock;
    public final int kind;
    public final BrowserSessionHolder editor;

    public EditorCloseAction(Object lock, int kind, BrowserSessionHolder editor) {
        this.lock = lock;
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public Unit invoke(IOException e) {
        synchronized (lock) {
            editor.release();
        }
        return Unit.INSTANCE;
    }
}

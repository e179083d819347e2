/*
 * Writes each message as one line to either a PrintStream or a PrintWriter, picked by the type
 * code given at construction.
 */
package app.log;

import java.io.PrintStream;
import java.io.PrintWriter;

import coroutine.CoroutineAwait;

public final class LinePrinter extends CoroutineAwait {
    public final int type;
    public final Object printStream;

    /**
     * type 0: printStream is a PrintStream, any other type: a PrintWriter
     */
    public LinePrinter(int type, Object printStream) {
        this.type = type;
        this.printStream = printStream;
    }

    @Override
    public final void writeLine(String message) {
        switch (this.type) {
            case 0:
                ((PrintStream) printStream).println((Object) message);
                break;
            default:
                ((PrintWriter) printStream).println((Object) message);
                break;
        }
    }
}

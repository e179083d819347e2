/*
 * A coroutine block that reads only the first line of the stream, decoded with the parser's
 * charset, and turns it into a Title through parseTitle; a null title gives null. If splitting or
 * parsing throws, the error is stored as N5.a_2.b(th), and a non-null N5.i.a then leads to an
 * IOException. On success the reader is closed; on failure a.a_2.c gets the reader and the error
 * before the error is rethrown.
 */
package app.dranetra;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import app.parser.DatParser;
import app.text.TextSplitter;
import jp.quavomex.shitaraba.domain.model.thread.Title;

public final class TitleStreamLambda extends T5.h_2 implements a6.p_2 {
    public final InputStream stream;
    public final DatParser parser;
    public Object scope;

    public TitleStreamLambda(InputStream inputStream, DatParser parser, R5.c_2 continuation) {
        super(2, continuation);
        this.stream = inputStream;
        this.parser = parser;
    }

    @Override
    public final Object e(Object coroutineScope, Object continuation) {
        TitleStreamLambda titleStreamLambda = (TitleStreamLambda) n((R5.c_2) continuation, (kotlinx.coroutines.CoroutineScope) coroutineScope);
        return titleStreamLambda.q(N5.w_2.a);
    }

    @Override
    public final R5.c_2 n(R5.c_2 continuation, Object obj) {
        TitleStreamLambda lambda = new TitleStreamLambda(this.stream, this.parser, continuation);
        // The copy keeps the scope passed to n, though q never reads it.
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object q(Object w) {
        try {
            N5.a_2.d(w);
            DatParser parser = this.parser;
            CrLfLineReader reader = new CrLfLineReader(new InputStreamReader(this.stream, (Charset) parser.charset));
            Title title;
            try {
                Object h;
                try {
                    h = null;
                    // Only one readLine call is made, and its text is split by the parser's
                    // lineSplitter before parseTitle sees it.
                    String str = parser.parseTitle(((TextSplitter) parser.lineSplitter).split(reader.readLine()));
                    if (str != null)
                        h = new Title(str);
                } catch (Throwable th) {
                    h = N5.a_2.b(th);
                }
                if (N5.i.a(h) != null) {
                    throw new IOException("failed to read first line.");
                }
                Title parsed = (Title) (h instanceof kotlin.Result.Failure ? null : h);
                String value = parsed != null ? parsed.value : null;
                // The parsed value is wrapped again in a new Title, and a null value gives null.
                title = value != null ? new Title(value) : null;
            } catch (Throwable e) {
                a.a_2.c(reader, e);
                throw e;
            }
            reader.close();
            return title;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions such as the IOException above leave q, which
            // declares no throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

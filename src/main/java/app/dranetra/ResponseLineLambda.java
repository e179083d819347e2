/*
 * A coroutine block that parses one dat line into a Response numbered offset + baseIndex + 1. n
 * makes a fresh copy bound to a new continuation, e runs that copy, and q does the work. Any
 * throwable from splitting or parsing becomes a Broken response with the same number, so a bad
 * line does not escape as an exception.
 */
package app.dranetra;

import app.parser.DatParser;
import app.response.Response;
import app.response.ResponseState;
import app.text.TextSplitter;

public final class ResponseLineLambda extends T5.h_2 implements a6.p_2 {
    public final DatParser parser;
    public final String line;
    public final int offset;
    public final int baseIndex;

    public ResponseLineLambda(DatParser parser, String line, int offset, int baseIndex, R5.c_2 continuation) {
        super(2, continuation);
        this.parser = parser;
        this.line = line;
        this.offset = offset;
        this.baseIndex = baseIndex;
    }

    @Override
    public final Object e(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        // e builds a new instance through n and runs its q with N5.w_2.a as input.
        return ((ResponseLineLambda) n((R5.c_2) continuation, scope)).q(N5.w_2.a);
    }

    @Override
    public final R5.c_2 n(R5.c_2 continuation, Object obj) {
        int offset = this.offset;
        int baseIndex = this.baseIndex;
        return new ResponseLineLambda(this.parser, this.line, offset, baseIndex, continuation);
    }

    @Override
    public final Object q(Object obj) {
        int baseIndex = this.baseIndex;
        int offset = this.offset;
        N5.a_2.d(obj);
        try {
            // Numbers are 1-based: offset 10 and baseIndex 4 give response 15.
            return this.parser.parseResponse(offset + baseIndex + 1,
                    ((TextSplitter) this.parser.lineSplitter).split(this.line));
        } catch (Throwable unused) {
            return new Response(offset + baseIndex + 1, ResponseState.Broken);
        }
    }
}

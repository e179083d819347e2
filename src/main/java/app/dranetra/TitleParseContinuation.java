/*
 * Holds the resume state for DatParser.readTitle: q records the value, sets the sign bit of label
 * and calls readTitle again. The COROUTINE_SUSPENDED marker is passed straight up, a null string
 * gives null, and any other string is wrapped in a Title.
 */
package app.dranetra;

import app.parser.DatParser;
import jp.quavomex.shitaraba.domain.model.thread.Title;

public final class TitleParseContinuation extends T5.c_2 {
    public Object result;
    public int label;
    public final DatParser parser;

    public TitleParseContinuation(DatParser parser, T5.c_2 completion) {
        super(completion);
        this.parser = parser;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object title = this.parser.readTitle(null, this);
        if (title == S5.a_2.COROUTINE_SUSPENDED) {
            return title;
        }
        String value = (String) title;
        return value == null ? null : new Title(value);
    }
}

/*
 * Produces a value on demand for a response-list dialog fragment, with the constructor's kind
 * choosing which: 0 gives W().h(), 1 gives W().f(), and any other kind gives the fragment itself.
 */
package app.responselist;

import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResponseListDialogSource extends Lambda implements Function0 {
    public final int kind;
    public final ResponseListDialogFragment fragment;

    public ResponseListDialogSource(ResponseListDialogFragment responseListDialogFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = responseListDialogFragment;
    }

    @Override
    public final Object invoke() {
        ResponseListDialogFragment responseListDialogFragment = this.fragment;
        // W() is called on every invoke rather than once at construction.
        switch (this.kind) {
            case 0:
                return responseListDialogFragment.W().h();
            case 1:
                return responseListDialogFragment.W().f();
            default:
                return responseListDialogFragment;
        }
    }
}

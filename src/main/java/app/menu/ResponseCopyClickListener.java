package app.menu;

import android.view.View;

import app.binding.flow.CopyContentType;
import app.response.Response;
import jp.quavomex.shitaraba.domain.model.response.ID;
import jp.quavomex.ui.responsecopy.ResponseCopyFragment;

/**
 * One listener per copy option, with kind choosing which part of the response to copy. Every
 * option copies plain text and ends through finishWithMessage.
 */
public final class ResponseCopyClickListener implements View.OnClickListener {
    public final int kind;
    public final ResponseCopyFragment fragment;
    public final Response entry;

    public ResponseCopyClickListener(ResponseCopyFragment fragment, Response entry, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 copies the formatted name, 1 the prefixed ID, 2 the message body, and 3 or any
        // other value the formatted header.
        switch (kind) {
            case 0: {
                fragment.finishWithMessage(
                        CopyContentType.TEXT, ResponseCopyFragment.formatName(entry));
                return;
            }
            case 1: {
                fragment.finishWithMessage(CopyContentType.TEXT,
                        ID.withPrefix(entry.getId()));
                return;
            }
            case 2: {
                // The message text is copied as-is, without the header or name formatting.
                String body = entry.getMessage().getText();
                fragment.finishWithMessage(CopyContentType.TEXT, body);
                return;
            }
            default: {
                fragment.finishWithMessage(CopyContentType.TEXT,
                        ResponseCopyFragment.formatHeader(entry));
                return;
            }
        }
    }
}

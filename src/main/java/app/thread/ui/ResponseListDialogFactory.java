/*
 * Builds ResponseListDialogArgs using a default-argument style mask, so callers can null out
 * optional fields. The six leading arguments, uuid through defaultName, are always passed through.
 * Each of responseNumber through extra is replaced by null when its bit in flags is set.
 */
package app.thread.ui;

import android.graphics.Rect;

import java.util.UUID;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogType;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseListDialogFactory {
    // Each set bit from 0x40 upwards in flags replaces the matching optional argument with null.
    public static ResponseListDialogArgs create(ResponseListDialogFactory factory, UUID uuid, ThreadURL threadURL, ResponseListDialogType type, Rect parentRect, Rect anchorRect, String defaultName, ResponseNumber responseNumber, String anchor, String trip, String level, String slip, String email, String id, String be, String host, String extra, int flags) {
        // Bits start at 0x40 for responseNumber and double for each field up to 0x8000 for extra.
        // For example, flags 0x1040 nulls responseNumber and id and keeps the rest. Bits below
        // 0x40 are never read.
        ResponseNumber responseNumberOrNull = (flags & 0x40) != 0 ? null : responseNumber;
        String anchorOrNull = (flags & 0x80) != 0 ? null : anchor;
        String tripOrNull = (flags & 0x100) != 0 ? null : trip;
        String levelOrNull = (flags & 0x200) != 0 ? null : level;
        String slipOrNull = (flags & 0x400) != 0 ? null : slip;
        String emailOrNull = (flags & 0x800) != 0 ? null : email;
        String idOrNull = (flags & 0x1000) != 0 ? null : id;
        String beOrNull = (flags & 0x2000) != 0 ? null : be;
        String hostOrNull = (flags & 0x4000) != 0 ? null : host;
        String extraOrNull = (flags & 0x8000) != 0 ? null : extra;
        factory.getClass();
        // Only uuid and threadURL are null-checked here. type, the two rects, defaultName and the
        // optional fields are not checked.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(threadURL, "threadURL");
        return new ResponseListDialogArgs(uuid, threadURL, type, parentRect, anchorRect, defaultName, responseNumberOrNull, anchorOrNull, tripOrNull, levelOrNull, slipOrNull, emailOrNull, idOrNull, beOrNull, hostOrNull, extraOrNull);
    }
}

/*
 * Builds ResponseListDialogFragmentArgs2 values. The helper lets callers leave out optional
 * arguments by passing a bit mask instead of values. It first nulls each flagged argument, then
 * passes all sixteen values to the constructor in parameter order.
 */
package app.responselist;

import android.graphics.Rect;

import java.util.UUID;

import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogType;

public final class ResponseListDialogArgsFactory {
    public ResponseListDialogArgsFactory() {
    }

    // Each set bit in defaultsMask replaces the matching optional argument with null.
    public static ResponseListDialogFragmentArgs2 createWithDefaults(
            ResponseListDialogArgsFactory factory,
            UUID uuid,
            ThreadURL threadURL,
            ResponseListDialogType responseListDialogType,
            Rect parentRect,
            Rect anchorRect,
            String defaultName,
            ResponseNumber responseNumber,
            String anchor,
            String name,
            String trip,
            String level,
            String slip,
            String email,
            String id,
            String be,
            String host,
            int defaultsMask) {
        // The bits from 64 up to 32768 map to responseNumber through host in parameter order, and
        // the low bits 1 to 32 are never checked, so the first six arguments always pass through.
        // For example, mask 384 (128 + 256) nulls anchor and name.
        if ((defaultsMask & 64) != 0) {
            responseNumber = null;
        }

        if ((defaultsMask & 128) != 0) {
            anchor = null;
        }

        if ((defaultsMask & 256) != 0) {
            name = null;
        }

        if ((defaultsMask & 512) != 0) {
            trip = null;
        }

        if ((defaultsMask & 1024) != 0) {
            level = null;
        }

        if ((defaultsMask & 2048) != 0) {
            slip = null;
        }

        if ((defaultsMask & 4096) != 0) {
            email = null;
        }

        if ((defaultsMask & 8192) != 0) {
            id = null;
        }

        if ((defaultsMask & 16384) != 0) {
            be = null;
        }

        // The char literal widens to the int 32768 (0x8000), the bit after 16384, so it selects
        // host.
        if ((defaultsMask & '耀') != 0) {
            host = null;
        }

        // Arguments whose bit is clear reach the constructor exactly as the caller passed them,
        // including any nulls the caller chose.
        return new ResponseListDialogFragmentArgs2(uuid, threadURL, responseListDialogType, parentRect, anchorRect, defaultName, responseNumber, anchor, name, trip, level, slip, email, id, be, host);
    }
}

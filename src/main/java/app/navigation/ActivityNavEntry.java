/*
 * Describes a navigation to an Activity: the target class, the extras always put in the Intent,
 * the ephemeral extras added only on forward navigation, optional enter and exit animation
 * resource ids, optional Intent flags, and whether the history stack is cleared. Most constructors
 * pick a target screen, build the bundles with O6.l_2.g from key/value pairs, and pass a mask to
 * the five-argument constructor, which fills in defaults. The full constructor null-checks
 * sourceId and both bundles.
 */
package app.navigation;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import b6.i;

import jp.quavomex.shitaraba.domain.model.board.BoardURL;
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.shitaraba.domain.model.thread.Title;
import jp.quavomex.ui.board.BoardActivity;
import jp.quavomex.ui.boardlist.BoardListActivity;
import jp.quavomex.ui.home.HomeActivity;
import jp.quavomex.ui.image.ImageActivity;
import jp.quavomex.ui.imageuploader.ImageUploaderActivity;
import jp.quavomex.ui.nextthreadsearch.NextThreadSearchActivity;
import jp.quavomex.ui.responsewriteform.ResponseWriteFormActivity;
import jp.quavomex.ui.thread.ThreadActivity;
import jp.quavomex.ui.webview.WebViewActivity;

public final class ActivityNavEntry extends NavigationEntry {
    public final Class activityClass;
    public final boolean clearStack;
    public final Integer enterAnim;
    public final Bundle extras;
    public final Integer flags;
    public final Bundle ephemeralExtras;
    public final Integer exitAnim;
    public final UUID sourceId;

    public ActivityNavEntry(UUID sourceId) {
        // Mask 252 sets bits 4, 8, 16 and 32, so both bundles are empty and neither animation is
        // set.
        this(sourceId, ImageUploaderActivity.class, null, null, 252);
    }

    public ActivityNavEntry(UUID sourceId, BoardURL boardURL, String title, int kind) {
        // Kind 5 opens NextThreadSearchActivity with boardURL and title in the extras and no
        // ephemeral extras. Any other kind opens BoardActivity with only boardURL in the extras
        // and passes the title, wrapped in Title when non-null, as the ephemeral NextThreadTitle.
        // Mask 192 clears bits 4 to 32, so both bundles are kept and both default animations
        // apply.
        this(sourceId, kind == 5 ? NextThreadSearchActivity.class : BoardActivity.class, kind == 5 ? O6.l_2.g(new kotlin.Pair("boardURL", boardURL.getBoardUrl()), new kotlin.Pair("title", title)) : O6.l_2.g(new kotlin.Pair("boardURL", boardURL.getBoardUrl())), kind == 5 ? Bundle.EMPTY : O6.l_2.g(new kotlin.Pair("NextThreadTitle", title != null ? new Title(title) : null)), 192);
    }

    // Bits of mask select defaults: 4 extras, 8 ephemeral extras, 16 enter and 32 exit animation (resource ids).
    public ActivityNavEntry(UUID sourceId, Class activityClass, Bundle extras, Bundle ephemeralExtras, int mask) {
        // When bit 4 or 8 is clear the passed bundle is used as is, and a null one fails the full
        // constructor's null check. Example: mask 248 keeps the extras, empties the ephemeral
        // extras and drops both animations; flags stay null and clearStack stays false.
        this(sourceId, activityClass, (mask & 4) != 0 ? Bundle.EMPTY : extras, (mask & 8) != 0 ? Bundle.EMPTY : ephemeralExtras, (mask & 16) != 0 ? null : Integer.valueOf(2130772005), (mask & 32) != 0 ? null : Integer.valueOf(2130772006), null, false);
    }

    public ActivityNavEntry(UUID sourceId, ThreadURL threadURL, ResponseNumber responseNumber, int kind) {
        // Kind 8 opens ThreadActivity with the key threadURL and the ephemeral responseNumber. Any
        // other kind opens ResponseWriteFormActivity with the key threadUrl and the ephemeral
        // replyTo. A null responseNumber is sent as 0.
        this(sourceId, kind == 8 ? ThreadActivity.class : ResponseWriteFormActivity.class, kind == 8 ? O6.l_2.g(new kotlin.Pair("threadURL", threadURL.getUrl())) : O6.l_2.g(new kotlin.Pair("threadUrl", threadURL.getUrl())), O6.l_2.g(new kotlin.Pair(kind == 8 ? "responseNumber" : "replyTo", responseNumber != null ? responseNumber.value : 0)), 192);
    }

    public ActivityNavEntry(UUID sourceId, Uri uri, boolean pc) {
        // Both the uri and the pc flag go in the persistent extras, so they are also sent when the
        // entry is revisited.
        this(sourceId, WebViewActivity.class, O6.l_2.g(new kotlin.Pair("url", uri), new kotlin.Pair("pc", Boolean.valueOf(pc))), Bundle.EMPTY, 192);
    }

    public ActivityNavEntry(UUID sourceId, List list, int position) {
        // The list is copied into a new ArrayList. Mask 248 replaces the null ephemeral bundle
        // with an empty one before the null check and sets no animations.
        this(sourceId, ImageActivity.class, O6.l_2.g(new kotlin.Pair("urls", new ArrayList(list)), new kotlin.Pair("position", position)), null, 248);
    }

    public ActivityNavEntry(UUID sourceId, boolean firstBoot) {
        // first_boot goes only in the ephemeral extras, so it is delivered on forward navigation
        // but not when popTo revisits the entry.
        this(sourceId, BoardListActivity.class, Bundle.EMPTY, O6.l_2.g(new kotlin.Pair("first_boot", Boolean.valueOf(firstBoot))), 192);
    }

    public ActivityNavEntry(UUID sourceId, Class activityClass, Bundle extras, Bundle ephemeralExtras,
                            Integer enterAnim, Integer exitAnim, Integer flags, boolean clearStack) {
        i.e(sourceId, "sourceId");
        i.e(extras, "extras");
        i.e(ephemeralExtras, "ephemeralExtras");
        this.sourceId = sourceId;
        this.activityClass = activityClass;
        this.extras = extras;
        this.ephemeralExtras = ephemeralExtras;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.flags = flags;
        this.clearStack = clearStack;
    }

    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP
    public ActivityNavEntry() {
        // Gets a fresh random source id, no animations, and clearStack true, so navigateTo empties
        // the whole history before pushing it.
        this(UUID.randomUUID(), HomeActivity.class, Bundle.EMPTY, Bundle.EMPTY, null, null, 67108864, true);
    }

    @Override
    public final UUID getSourceId() {
        return this.sourceId;
    }
}

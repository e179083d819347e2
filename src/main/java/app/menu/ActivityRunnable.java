/*
 * Runs one per-activity setup action against a stored activity, chosen by an integer kind fixed at
 * construction. Most kinds cast the target to one concrete activity type and call its injectOnce.
 * Kind 7 instead prepares the activity's delegate session. Kind 13 keeps its own injected flag on
 * an ImageActivity. The caller must pair each kind with a target of the matching class, or the
 * cast in run throws ClassCastException.
 */
package app.menu;

import app.compat.ActivityContext;
import app.compat.DelegateSession;
import app.lifecycle.ActivityTaskCallback;
import app.ui.ThemedActivity;
import app.ui.imageviewer.ImageComponent;
import jp.quavomex.ui.board.BoardActivity;
import jp.quavomex.ui.boardlist.BoardListActivity;
import jp.quavomex.ui.qualator.base.QualatorBaseActivity;
import jp.quavomex.ui.home.HomeActivity;
import jp.quavomex.ui.image.ImageActivity;
import jp.quavomex.ui.imageuploader.ImageUploaderActivity;
import jp.quavomex.ui.nextthreadsearch.NextThreadSearchActivity;
import jp.quavomex.ui.ng.NgActivity;
import jp.quavomex.ui.preset.PresetActivity;
import jp.quavomex.ui.responsecopy.ResponseCopyActivity;
import jp.quavomex.ui.responsewriteform.ResponseWriteFormActivity;
import jp.quavomex.ui.scopeselect.ScopeSelectActivity;
import jp.quavomex.ui.setting.SettingActivity;
import jp.quavomex.ui.thread.ThreadActivity;
import jp.quavomex.ui.threadsearch.ThreadSearchActivity;
import jp.quavomex.ui.webview.WebViewActivity;

public final class ActivityRunnable implements ActivityTaskCallback {
    /**
     * Selects the branch in run: 0 to 16 each map to one case, and every other value, negatives
     * included, reaches the default PresetActivity branch.
     */
    public final int kind;
    /**
     * Held as the common ActivityContext type and cast to the concrete class only inside the
     * chosen branch.
     */
    public final ActivityContext target;

    public ActivityRunnable(ActivityContext target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every branch returns right after its single action, so each run does exactly one setup
        // step.
        switch (kind) {
            case 0:
                ((ResponseCopyActivity) target).injectOnce();
                return;
            case 1:
                ((ResponseWriteFormActivity) target).injectOnce();
                return;
            case 2:
                ((ScopeSelectActivity) target).injectOnce();
                return;
            case 3:
                ((SettingActivity) target).injectOnce();
                return;
            case 4:
                ((ThreadActivity) target).injectOnce();
                return;
            case 5:
                ((ThreadSearchActivity) target).injectOnce();
                return;
            case 6:
                ((WebViewActivity) target).injectOnce();
                return;
            // Uses the target without a cast, so any ActivityContext works here: the view factory
            // is installed first, then the restored state under "androidx:appcompat" is consumed,
            // and only then is the session created.
            case 7: {
                ActivityContext activity = target;
                DelegateSession session = activity.getSession();
                session.installViewFactory();
                activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                session.create();
                return;
            }
            case 8:
                ((ThemedActivity) target).injectOnce();
                return;
            case 9:
                ((BoardActivity) target).injectOnce();
                return;
            case 10:
                ((BoardListActivity) target).injectOnce();
                return;
            case 11:
                ((QualatorBaseActivity) target).injectOnce();
                return;
            case 12:
                ((HomeActivity) target).injectOnce();
                return;
            // The injected flag makes this branch idempotent: the first run sets it, and any later
            // run on the same activity returns at once.
            case 13: {
                ImageActivity activity = (ImageActivity) target;
                if (activity.injected) {
                    return;
                }
                activity.injected = true;
                ((ImageComponent) activity.generatedComponent()).getClass();
                return;
            }
            case 14:
                ((ImageUploaderActivity) target).injectOnce();
                return;
            case 15:
                ((NextThreadSearchActivity) target).injectOnce();
                return;
            case 16:
                ((NgActivity) target).injectOnce();
                return;
            // For example, kind 17 or kind -1 both land here and require a PresetActivity target.
            default:
                ((PresetActivity) target).injectOnce();
        }
    }
}

package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

import app.thread.ui.ThreadPreferences;
import app.thread.ui.ThreadPreferencesCompanion;
import app.thread3.BoardFragment;
import app.thread3.HomeFragment;
import app.thread3.ThreadFragment2;
import app.thread3.ThreadListFragment2;
import jp.quavomex.shitaraba.domain.model.board.Category;
import jp.quavomex.shitaraba.domain.model.thread.ThreadURL;
import jp.quavomex.ui.URLInputDialogFragment;
import jp.quavomex.ui.board.BoardActivity;
import jp.quavomex.ui.board.LocalRuleDialogFragment;
import jp.quavomex.ui.board.ThreadCreationFormFragment;
import jp.quavomex.ui.boardlist.BoardListFragment;
import jp.quavomex.ui.ng.NgActivity;
import jp.quavomex.ui.ng.NgDialogFragment;
import jp.quavomex.ui.ng.NgThreadDialogFragment;
import jp.quavomex.ui.qualator.base.QualatorBaseFragment;
import jp.quavomex.ui.responsewriteform.ResponseWriteFormFragment;
import jp.quavomex.ui.thread.SelectNumberDialogFragment;
import jp.quavomex.ui.thread.ThumbnailDialogFragment;
import jp.quavomex.ui.webview.WebViewFragment;

/**
 * One class serves the screens' lifecycle observers and one background task. `kind` picks the
 * branch each callback runs and fixes the runtime type `target` must have; a mismatched pair
 * fails with ClassCastException at the cast. Kinds without a branch in a hook do nothing there.
 * Fragments hand it to AppUtilKt.addBackCallback, which observes the view lifecycle: its
 * ON_DESTROY comes before onDestroyView, which still reads binding, so no view-lifecycle kind
 * clears binding.
 */
public final class ActionDispatcher2 implements r0.f_2, Runnable {
    // Selects which body runs; target is the screen it acts on.
    public final int kind;
    public final Object target;

    public ActionDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** onResume: WebViews resume their timers; the home tabs and the board list levels put their title on the activity. */
    @Override // r0.f_2
    public final void e(r0.z_2 owner) {
        switch (kind) {
            case 8:
                ((WebView) ((WebViewFragment) target).binding.webView).onResume();
                return;
            case 12:
                ((WebView) ((LocalRuleDialogFragment) target).binding.webView).onResume();
                return;
            case 17: {
                // A board list level (a guess: the observer BoardListFragment registers had no branch): the category's
                // name, else its BBS's; without a BBS the list's own title.
                BoardListFragment fragment = (BoardListFragment) target;
                app.board.fetch.BoardListViewModel viewModel = fragment.getUpdateViewModel();
                Category category = viewModel.category;
                fragment.requireActivity().setTitle(viewModel.bbs == null ? fragment.getString(2131951663)
                        : category != null && category.value != null ? category.value : viewModel.bbs.displayName);
                return;
            }
            case 18:
                ((WebView) ((QualatorBaseFragment) target).binding.secondary).onResume();
                return;
            case 20: {
                BoardFragment fragment = (BoardFragment) target;
                fragment.requireActivity().setTitle(fragment.getString(2131951667));
                return;
            }
            case 21:
                HomeFragment.updateTitle((HomeFragment) target);
                return;
            case 22:
                ThreadListFragment2.updateTitle((ThreadListFragment2) target);
                return;
            case 23: {
                ThreadFragment2 fragment = (ThreadFragment2) target;
                fragment.requireActivity().setTitle(fragment.getString(2131952206));
                return;
            }
            case 5: // the OK button (set without a listener in onCreateDialog) jumps to the typed number
                ((androidx.appcompat.app.AlertDialog) ((SelectNumberDialogFragment) target).requireDialog())
                        .getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(new app.menu.ActionClickListener(3, target));
                return;
            default:
                return;
        }
    }

    /** onPause: WebViews pause; the write forms store their draft. */
    @Override // r0.f_2
    public final void f(r0.z_2 owner) {
        switch (kind) {
            case 0: {
                // The draft is stored per thread under "message", where onViewCreated reads it
                // back and clearInput removes it.
                ResponseWriteFormFragment fragment = (ResponseWriteFormFragment) target;
                CharSequence text = fragment.binding.bodyInput.getText();
                ThreadPreferencesCompanion companion = ThreadPreferences.Companion;
                Context context = fragment.requireContext();
                ThreadURL threadURL = fragment.getResponseViewModel().args.threadURL;
                companion.getClass();
                SharedPreferences.Editor editor = ThreadPreferencesCompanion.forThread(context, threadURL).preferences.edit();
                editor.putString("message", text != null ? text.toString() : "");
                editor.apply();
                return;
            }
            case 8:
                ((WebView) ((WebViewFragment) target).binding.webView).onPause();
                return;
            case 12:
                ((WebView) ((LocalRuleDialogFragment) target).binding.webView).onPause();
                return;
            case 13:
                // Name, mail, title and message go to the board's preferences, where
                // onViewCreated restores them.
                ((ThreadCreationFormFragment) target).getViewModel().saveForm();
                return;
            case 18:
                ((WebView) ((QualatorBaseFragment) target).binding.secondary).onPause();
                return;
            default:
                return;
        }
    }

    /**
     * onDestroy of the dialogs' own lifecycle and of the activities: the binding they built is
     * dropped so the destroyed views are not held.
     */
    @Override // r0.f_2
    public final void c(r0.z_2 owner) {
        switch (kind) {
            case 5:
                ((SelectNumberDialogFragment) target).binding = null;
                return;
            case 9:
                ((URLInputDialogFragment) target).binding = null;
                return;
            case 11:
                ((BoardActivity) target).binding = null;
                return;
            case 25:
                ((NgActivity) target).binding = null;
                return;
            case 26:
                ((app.ng.NgDialogHost) target).clearBinding();
                return;
            case 27:
                ((app.ng.NgThreadDialogHost) target).clearBinding();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 6, on a background thread: loads the thumbnail's image through the disk cache, so
     * saving it (which reads the cache file) finds it there. It blocks until the image arrives.
     */
    @Override // java.lang.Runnable
    public final void run() {
        if (kind != 6) {
            throw new AssertionError(kind);
        }
        ((ThumbnailDialogFragment) target).loadCachedImage();
    }
}

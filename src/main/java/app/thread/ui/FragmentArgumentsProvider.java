/*
 * Lazily supplies a value for one target object, selected by an integer code fixed at
 * construction. Most codes cast the target to a specific fragment class and return that fragment's
 * arguments Bundle, throwing IllegalStateException when it has none. Code 8 instead looks up a
 * thread title through the target view model's repository, and code 16 finishes the host activity.
 * Every code outside 0 to 23 falls to the last branch. The code and the target's class must agree,
 * or the cast in the chosen branch throws ClassCastException.
 */
package app.thread.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import jp.quavomex.shitaraba.domain.model.thread.Title;
import jp.quavomex.ui.URLInputDialogFragment;
import jp.quavomex.ui.board.ThreadListFragment;
import jp.quavomex.ui.qualator.QualatorDialogFragment;
import jp.quavomex.ui.qualator.QualatorLoggingInDialogFragment;
import jp.quavomex.ui.qualator.QualatorLoginFormDialogFragment;
import jp.quavomex.ui.image.ImageFragment;
import jp.quavomex.ui.image.ImageViewPagerFragment;
import jp.quavomex.ui.imageuploader.UploadedImageDialogFragment;
import jp.quavomex.ui.thread.BEDialogFragment;
import jp.quavomex.ui.thread.EmailDialogFragment;
import jp.quavomex.ui.thread.HostDialogFragment;
import jp.quavomex.ui.thread.IDDialogFragment;
import jp.quavomex.ui.thread.LevelDialogFragment;
import jp.quavomex.ui.thread.NameDialogFragment;
import jp.quavomex.ui.thread.ResponseDialogFragment;
import jp.quavomex.ui.thread.ResponseListFragment;
import jp.quavomex.ui.thread.SLIPDialogFragment;
import jp.quavomex.ui.thread.ThumbnailDialogFragment;
import jp.quavomex.ui.thread.TripDialogFragment;
import jp.quavomex.ui.thread.UrlDialogFragment;
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment;
import jp.quavomex.ui.webview.WebViewFragment;
import jp.quavomex.util.CloudflareDialogFragment;

import app.board.data.ThreadRepository;
import fragment.BaseFragment;
import app.thread2.ThreadID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazily supplies a fragment's arguments bundle (or, for some types, another value)
 * depending on {@link #type}.
 */
public final class FragmentArgumentsProvider implements Function0 {
    /**
     * Branch selector: 0 to 23 pick explicit cases, and any other value, including negatives,
     * takes the default branch.
     */
    public final int type;
    /**
     * Object the chosen branch works on; its runtime class must match the one that branch casts
     * to.
     */
    public final Object target;

    /**
     * Stores both values unchanged and evaluates nothing, so a wrong pairing of code and target
     * only fails when invoke runs.
     */
    public FragmentArgumentsProvider(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            // Codes 0 to 7 and 9 to 15 each pair with one fragment class in the order the cases
            // appear; code 8 breaks that run because it resolves a title instead.
            case 0: {
                // The cast only checks the target's class; the lookup itself is the generic
                // Fragment.getArguments shared by every arguments branch.
                Fragment fragment = (BEDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                // A fragment that was never given arguments reaches here; the message embeds the
                // fragment's toString so the failing instance can be told apart.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 1: {
                Fragment fragment = (EmailDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 2: {
                Fragment fragment = (HostDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 3: {
                Fragment fragment = (IDDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 4: {
                Fragment fragment = (LevelDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 5: {
                Fragment fragment = (NameDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 6: {
                Fragment fragment = (ResponseDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 7: {
                Fragment fragment = (ResponseListFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            // Only branch whose target is a view model rather than a fragment, and whose result
            // can be null instead of an exception.
            case 8: {
                ThreadViewModel3 threadViewModel3 = (ThreadViewModel3) this.target;
                ThreadRepository bbsRepo = threadViewModel3.getThreadRepository();
                // Converts the view model's thread URL into the ThreadID key the title lookup
                // takes.
                ThreadID id = threadViewModel3.getThreadUrl().toThreadID();
                // Dereferences the repository, so a null repository fails here with
                // NullPointerException even though the lookup below is a static call.
                bbsRepo.getClass();
                // The static lookup receives only the ID, so the result depends on the thread ID
                // alone.
                String title = ThreadRepository.getThreadTitle(id);
                // Wraps a found title string in Title; a lookup returning "abc" yields new
                // Title("abc").
                if (title != null) {
                    return new Title(title);
                }
                // A missing title yields null rather than an exception, so callers must accept a
                // null result from this branch.
                return null;
            }
            case 9: {
                Fragment fragment = (SLIPDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 10: {
                Fragment fragment = (ThumbnailDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 11: {
                Fragment fragment = (TripDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 12: {
                Fragment fragment = (UrlDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 13: {
                Fragment fragment = (ResponseListDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 14: {
                Fragment fragment = (WebViewFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 15: {
                Fragment fragment = (CloudflareDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // this branch must run while the fragment still has an activity.
            case 16:
                ((BaseFragment) this.target).requireActivity().finish();
                // Function0 must return an object, so this side-effect branch returns
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            case 17: {
                // Codes 17 to 23 each map to one further fragment class and continue the numbering
                // after the activity-finishing code 16.
                Fragment fragment = (URLInputDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 18: {
                Fragment fragment = (ThreadListFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 19: {
                Fragment fragment = (QualatorDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 20: {
                Fragment fragment = (QualatorLoggingInDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 21: {
                Fragment fragment = (QualatorLoginFormDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 22: {
                Fragment fragment = (ImageFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            case 23: {
                Fragment fragment = (ImageViewPagerFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            // Catch-all: code 24, or any unlisted value such as -1 or 99, is treated as an
            // UploadedImageDialogFragment target.
            default: {
                Fragment fragment = (UploadedImageDialogFragment) this.target;
                Bundle args = fragment.getArguments();
                if (args != null) {
                    return args;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
        }
    }
}

/*
 * Implements a zero-argument Kotlin function whose behaviour is picked by switchIndex at each
 * invoke call, so one class backs many call sites. Most indices read the Lazy in second and return
 * the k0_2 from e() when its value is an r0.n_2 that yields non-null; otherwise they fall back to
 * a k0_2 obtained from the fragment in first. Indices 12 and 13 run a WorkManager
 * CancelWorkRunnable synchronously and return Unit, and index 11 always throws. The fields are
 * final and set once, so repeated invoke calls read the same objects; any index outside 0 to 28
 * takes the default branch.
 */
package app.menu;

import app.board.fetch.BbsSelectionDialogFragment;
import app.board.ui.TextSizeSettingsFragment;
import app.thread.ui.StoreOwnerFragment;
import app.thread3.BoardFragment;
import app.thread3.ThreadFragment;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

import jp.quavomex.ui.board.BoardDialogFragment;
import jp.quavomex.ui.board.LocalRuleDialogFragment;
import jp.quavomex.ui.board.ThreadCreationDialogFragment;
import jp.quavomex.ui.board.ThreadCreationFormFragment;
import jp.quavomex.ui.board.ThreadListFragment;
import jp.quavomex.ui.boardlist.BbsDialogFragment;
import jp.quavomex.ui.boardlist.BoardListFragment;
import jp.quavomex.ui.boardlist.BoardListUpdateDialogFragment;
import jp.quavomex.ui.qualator.QualatorDialogFragment;
import jp.quavomex.ui.qualator.QualatorLoggingInDialogFragment;
import jp.quavomex.ui.qualator.QualatorLogoutDialogFragment;
import jp.quavomex.ui.qualator.base.QualatorBaseFragment;
import jp.quavomex.ui.responsecopy.ResponseCopyFragment;
import jp.quavomex.ui.responsewriteform.ResponseWriteDialogFragment;
import jp.quavomex.ui.responsewriteform.ResponseWriteFormFragment;
import jp.quavomex.ui.setting.BackupFragment;
import jp.quavomex.ui.setting.HistoryArrangementDialogFragment;
import jp.quavomex.ui.thread.ResponseDialogFragment;
import jp.quavomex.ui.thread.ResponseListFragment;
import jp.quavomex.ui.thread.ThreadDialogFragment;
import jp.quavomex.ui.thread.dialog.responselist.ResponseListDialogFragment;
import jp.quavomex.util.CookieDialogFragment;

import kotlin.Unit;

import b6.Intrinsics;

import r0.k0_2;
import r0.p0_2;

/**
 * Function bodies selected by index: most return the view model provider factory,
 * preferring that of the lazily resolved owner over the fragment's own;
 * cases 11 to 13 perform work cleanup.
 */
public final class StoreLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the case body in invoke. The caller must pair it with a first and a second of the
     * types that case casts them to, or invoke throws ClassCastException.
     */
    public final int switchIndex;
    /**
     * Role depends on switchIndex: the fragment whose own factory is the fallback in the factory
     * cases, the holder of the tracker in case 11, a WorkManagerImpl in case 12 and the work name
     * in case 13.
     */
    public final Object first;
    /**
     * The owner Lazy in the factory cases, the listener in case 11, the work UUID in case 12 and
     * the WorkManagerImpl in case 13; cases 12 and 13 swap which field holds the manager.
     */
    public final Object second;

    /**
     * Argument order is first, switchIndex, second; nothing is validated here, so a mismatched
     * pairing surfaces only when invoke runs the matching case.
     */
    public StoreLambda(Object first, int switchIndex, Object second) {
        // Arity 0 matches the no-argument invoke that Function0 requires.
        super(0);
        this.switchIndex = switchIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Object because Function0 is used raw: factory cases hand back a k0_2 and cases 12
     * and 13 hand back Unit.INSTANCE, so callers cast according to the index they chose.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case ends in return or throw, so control never falls through from one case into
        // the next.
        switch (this.switchIndex) {
            // first must be a ResponseCopyFragment. Trace: if the Lazy yields an r0.n_2 whose e()
            // returns a non-null k0_2, that object is returned and the fragment is never read; if
            // e() returns null, the fragment's own factory is used.
            case 0:
                r0.n_2 storeHolder;
                // getValue initialises the Lazy on its first use, so the owner is resolved when a
                // factory is first asked for; a value that is not a p0_2 throws ClassCastException
                // here.
                p0_2 store = (p0_2) ((kotlin.Lazy) this.second).getValue();
                // A null store passes the cast above but fails instanceof, so it takes the
                // fragment fallback like any p0_2 that is not an r0.n_2.
                if (store instanceof r0.n_2) {
                    storeHolder = (r0.n_2) store;
                } else {
                    storeHolder = null;
                }
                if (storeHolder != null) {
                    k0_2 defaultViewModelProviderFactory = storeHolder.e();
                    // A holder that yields a null factory also falls through; only a non-null result
                    // wins over the fragment.
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                // Fallback: the fragment's own factory, returned without a null check.
                k0_2 defaultViewModelProviderFactory2 = k0_2.of(((ResponseCopyFragment) this.first).getDefaultViewModelProviderFactory());
                return defaultViewModelProviderFactory2;
            // first must be a ResponseWriteDialogFragment; unlike cases 0 and 6, the fallback
            // calls the fragment's e() instead of its androidx getDefaultViewModelProviderFactory.
            case 1:
                r0.n_2 storeHolder2;
                p0_2 store2 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store2 instanceof r0.n_2) {
                    storeHolder2 = (r0.n_2) store2;
                } else {
                    storeHolder2 = null;
                }
                if (storeHolder2 != null) {
                    k0_2 defaultViewModelProviderFactory3 = storeHolder2.e();
                    if (defaultViewModelProviderFactory3 != null) {
                        return defaultViewModelProviderFactory3;
                    }
                }
                // The cast of first runs only on this path, so a wrong fragment type goes
                // unnoticed while the owner keeps supplying a non-null k0_2.
                k0_2 defaultViewModelProviderFactory4 = ((ResponseWriteDialogFragment) this.first).e();
                return defaultViewModelProviderFactory4;
            // Same two-step lookup with first as a ResponseWriteFormFragment: the owner's result
            // wins and the fragment's e() is the fallback.
            case 2:
                r0.n_2 storeHolder3;
                p0_2 store3 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store3 instanceof r0.n_2) {
                    storeHolder3 = (r0.n_2) store3;
                } else {
                    storeHolder3 = null;
                }
                if (storeHolder3 != null) {
                    k0_2 defaultViewModelProviderFactory5 = storeHolder3.e();
                    if (defaultViewModelProviderFactory5 != null) {
                        return defaultViewModelProviderFactory5;
                    }
                }
                // Whatever e() returns, null included, becomes the result; there is no further
                // fallback.
                k0_2 defaultViewModelProviderFactory6 = ((ResponseWriteFormFragment) this.first).e();
                return defaultViewModelProviderFactory6;
            // first must be a BackupFragment; second must be a Lazy, since the cast to kotlin.Lazy
            // runs before anything else in the case.
            case 3:
                r0.n_2 storeHolder4;
                p0_2 store4 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store4 instanceof r0.n_2) {
                    storeHolder4 = (r0.n_2) store4;
                } else {
                    storeHolder4 = null;
                }
                if (storeHolder4 != null) {
                    k0_2 defaultViewModelProviderFactory7 = storeHolder4.e();
                    if (defaultViewModelProviderFactory7 != null) {
                        return defaultViewModelProviderFactory7;
                    }
                }
                k0_2 defaultViewModelProviderFactory8 = ((BackupFragment) this.first).e();
                return defaultViewModelProviderFactory8;
            // first must be a HistoryArrangementDialogFragment; the owner in second is consulted
            // first, and the dialog's e() is used only when the owner gives nothing usable.
            case 4:
                r0.n_2 storeHolder5;
                p0_2 store5 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store5 instanceof r0.n_2) {
                    storeHolder5 = (r0.n_2) store5;
                } else {
                    storeHolder5 = null;
                }
                if (storeHolder5 != null) {
                    k0_2 defaultViewModelProviderFactory9 = storeHolder5.e();
                    if (defaultViewModelProviderFactory9 != null) {
                        return defaultViewModelProviderFactory9;
                    }
                }
                k0_2 defaultViewModelProviderFactory10 = ((HistoryArrangementDialogFragment) this.first).e();
                return defaultViewModelProviderFactory10;
            // first must be a ResponseDialogFragment. Example: if the owner value is a p0_2 but
            // not an r0.n_2, storeHolder6 is null and the dialog's e() result is returned.
            case 5:
                r0.n_2 storeHolder6;
                p0_2 store6 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store6 instanceof r0.n_2) {
                    storeHolder6 = (r0.n_2) store6;
                } else {
                    storeHolder6 = null;
                }
                if (storeHolder6 != null) {
                    k0_2 defaultViewModelProviderFactory11 = storeHolder6.e();
                    if (defaultViewModelProviderFactory11 != null) {
                        return defaultViewModelProviderFactory11;
                    }
                }
                k0_2 defaultViewModelProviderFactory12 = ((ResponseDialogFragment) this.first).e();
                return defaultViewModelProviderFactory12;
            // first must be a ResponseListFragment; this case and case 0 are the two that fall
            // back to the framework getter rather than e().
            case 6:
                r0.n_2 storeHolder7;
                p0_2 store7 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store7 instanceof r0.n_2) {
                    storeHolder7 = (r0.n_2) store7;
                } else {
                    storeHolder7 = null;
                }
                if (storeHolder7 != null) {
                    k0_2 defaultViewModelProviderFactory13 = storeHolder7.e();
                    if (defaultViewModelProviderFactory13 != null) {
                        return defaultViewModelProviderFactory13;
                    }
                }
                // getDefaultViewModelProviderFactory is the androidx Fragment getter; its result
                // is passed through k0_2.of so this case returns a k0_2 like the others.
                k0_2 defaultViewModelProviderFactory14 = k0_2.of(((ResponseListFragment) this.first).getDefaultViewModelProviderFactory());
                return defaultViewModelProviderFactory14;
            // first must be a StoreOwnerFragment; the lookup order is unchanged: the Lazy owner
            // first, then the fragment's e().
            case 7:
                r0.n_2 storeHolder8;
                p0_2 store8 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store8 instanceof r0.n_2) {
                    storeHolder8 = (r0.n_2) store8;
                } else {
                    storeHolder8 = null;
                }
                if (storeHolder8 != null) {
                    k0_2 defaultViewModelProviderFactory15 = storeHolder8.e();
                    if (defaultViewModelProviderFactory15 != null) {
                        return defaultViewModelProviderFactory15;
                    }
                }
                k0_2 defaultViewModelProviderFactory16 = ((StoreOwnerFragment) this.first).e();
                return defaultViewModelProviderFactory16;
            // first must be a ThreadDialogFragment; later invoke calls reuse the already
            // initialised Lazy, so its initialiser does not run again.
            case 8:
                r0.n_2 storeHolder9;
                p0_2 store9 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store9 instanceof r0.n_2) {
                    storeHolder9 = (r0.n_2) store9;
                } else {
                    storeHolder9 = null;
                }
                if (storeHolder9 != null) {
                    k0_2 defaultViewModelProviderFactory17 = storeHolder9.e();
                    if (defaultViewModelProviderFactory17 != null) {
                        return defaultViewModelProviderFactory17;
                    }
                }
                k0_2 defaultViewModelProviderFactory18 = ((ThreadDialogFragment) this.first).e();
                return defaultViewModelProviderFactory18;
            // first must be a ResponseListDialogFragment; an owner that yields a non-null k0_2
            // makes this case return without touching the dialog at all.
            case 9:
                r0.n_2 storeHolder10;
                p0_2 store10 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store10 instanceof r0.n_2) {
                    storeHolder10 = (r0.n_2) store10;
                } else {
                    storeHolder10 = null;
                }
                if (storeHolder10 != null) {
                    k0_2 defaultViewModelProviderFactory19 = storeHolder10.e();
                    if (defaultViewModelProviderFactory19 != null) {
                        return defaultViewModelProviderFactory19;
                    }
                }
                k0_2 defaultViewModelProviderFactory20 = ((ResponseListDialogFragment) this.first).e();
                return defaultViewModelProviderFactory20;
            // first must be a CookieDialogFragment; this is the last factory case before the
            // WorkManager cases 11 to 13.
            case 10:
                r0.n_2 storeHolder11;
                p0_2 store11 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store11 instanceof r0.n_2) {
                    storeHolder11 = (r0.n_2) store11;
                } else {
                    storeHolder11 = null;
                }
                if (storeHolder11 != null) {
                    k0_2 defaultViewModelProviderFactory21 = storeHolder11.e();
                    if (defaultViewModelProviderFactory21 != null) {
                        return defaultViewModelProviderFactory21;
                    }
                }
                k0_2 defaultViewModelProviderFactory22 = ((CookieDialogFragment) this.first).e();
                return defaultViewModelProviderFactory22;
            // Ignores first and second; invoking a StoreLambda built with index 11 always ends in
            // UnsupportedOperationException.
            case 11:
                // WorkManager's constraint tracker keeps its listeners private; the real library
                // removes them itself.
                throw new UnsupportedOperationException("WorkManager removes its own constraint listeners");
            // Expects first to be the WorkManagerImpl and second the UUID of the work; swapping
            // them throws ClassCastException at the first cast.
            case 12:
                androidx.work.impl.WorkManagerImpl workManagerImpl = (androidx.work.impl.WorkManagerImpl) this.first;
                UUID uuid = (UUID) this.second;
                // Cancels the work with this id in one transaction, then schedules the pending
                // work again.
                androidx.work.impl.utils.CancelWorkRunnable.forId(uuid, workManagerImpl).run();
                // run() is called directly rather than posted to an executor, so the cancellation
                // has finished on the calling thread before Unit is returned.
                return Unit.INSTANCE;
            // Reverses the layout of case 12: first holds the unique work name and second the
            // WorkManagerImpl, so fields built in case 12 order fail the String cast.
            case 13:
                String name = (String) this.first;
                androidx.work.impl.WorkManagerImpl workManagerImpl2 = (androidx.work.impl.WorkManagerImpl) this.second;
                // Same shape as case 12, for every unfinished work of this unique name.
                androidx.work.impl.utils.CancelWorkRunnable.forName(name, workManagerImpl2, true).run();
                // As in case 12, Unit is returned only after the synchronous run() finishes.
                return Unit.INSTANCE;
            // first must be a BoardDialogFragment; indices from 14 onward resume the factory
            // lookup used by indices 0 to 10.
            case 14:
                r0.n_2 storeHolder12;
                p0_2 store12 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store12 instanceof r0.n_2) {
                    storeHolder12 = (r0.n_2) store12;
                } else {
                    storeHolder12 = null;
                }
                if (storeHolder12 != null) {
                    k0_2 defaultViewModelProviderFactory23 = storeHolder12.e();
                    if (defaultViewModelProviderFactory23 != null) {
                        return defaultViewModelProviderFactory23;
                    }
                }
                // Reached when the owner is not an r0.n_2 (null included) or when its e() returns
                // null; each of these leads here.
                k0_2 defaultViewModelProviderFactory24 = ((BoardDialogFragment) this.first).e();
                return defaultViewModelProviderFactory24;
            // first must be a LocalRuleDialogFragment, with the same owner-first order.
            case 15:
                r0.n_2 storeHolder13;
                p0_2 store13 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store13 instanceof r0.n_2) {
                    storeHolder13 = (r0.n_2) store13;
                } else {
                    storeHolder13 = null;
                }
                if (storeHolder13 != null) {
                    k0_2 defaultViewModelProviderFactory25 = storeHolder13.e();
                    if (defaultViewModelProviderFactory25 != null) {
                        return defaultViewModelProviderFactory25;
                    }
                }
                k0_2 defaultViewModelProviderFactory26 = ((LocalRuleDialogFragment) this.first).e();
                return defaultViewModelProviderFactory26;
            // first must be a ThreadCreationDialogFragment; its e() is consulted only after the
            // owner's.
            case 16:
                r0.n_2 storeHolder14;
                p0_2 store14 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store14 instanceof r0.n_2) {
                    storeHolder14 = (r0.n_2) store14;
                } else {
                    storeHolder14 = null;
                }
                if (storeHolder14 != null) {
                    k0_2 defaultViewModelProviderFactory27 = storeHolder14.e();
                    if (defaultViewModelProviderFactory27 != null) {
                        return defaultViewModelProviderFactory27;
                    }
                }
                k0_2 defaultViewModelProviderFactory28 = ((ThreadCreationDialogFragment) this.first).e();
                return defaultViewModelProviderFactory28;
            // first must be a ThreadCreationFormFragment. Example: the owner value is an r0.n_2
            // whose e() returns null, so control reaches the form fragment's e().
            case 17:
                r0.n_2 storeHolder15;
                p0_2 store15 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store15 instanceof r0.n_2) {
                    storeHolder15 = (r0.n_2) store15;
                } else {
                    storeHolder15 = null;
                }
                if (storeHolder15 != null) {
                    k0_2 defaultViewModelProviderFactory29 = storeHolder15.e();
                    if (defaultViewModelProviderFactory29 != null) {
                        return defaultViewModelProviderFactory29;
                    }
                }
                k0_2 defaultViewModelProviderFactory30 = ((ThreadCreationFormFragment) this.first).e();
                return defaultViewModelProviderFactory30;
            // first must be a ThreadListFragment; the owner's k0_2, when non-null, is returned
            // instead of the list fragment's own.
            case 18:
                r0.n_2 storeHolder16;
                p0_2 store16 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store16 instanceof r0.n_2) {
                    storeHolder16 = (r0.n_2) store16;
                } else {
                    storeHolder16 = null;
                }
                if (storeHolder16 != null) {
                    k0_2 defaultViewModelProviderFactory31 = storeHolder16.e();
                    if (defaultViewModelProviderFactory31 != null) {
                        return defaultViewModelProviderFactory31;
                    }
                }
                k0_2 defaultViewModelProviderFactory32 = ((ThreadListFragment) this.first).e();
                return defaultViewModelProviderFactory32;
            // first must be a TextSizeSettingsFragment; the same Lazy owner lookup comes before
            // the fallback.
            case 19:
                r0.n_2 storeHolder17;
                p0_2 store17 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store17 instanceof r0.n_2) {
                    storeHolder17 = (r0.n_2) store17;
                } else {
                    storeHolder17 = null;
                }
                if (storeHolder17 != null) {
                    k0_2 defaultViewModelProviderFactory33 = storeHolder17.e();
                    if (defaultViewModelProviderFactory33 != null) {
                        return defaultViewModelProviderFactory33;
                    }
                }
                k0_2 defaultViewModelProviderFactory34 = ((TextSizeSettingsFragment) this.first).e();
                return defaultViewModelProviderFactory34;
            // first must be the BbsSelectionDialogFragment from app.board.fetch; the jp.quavomex
            // BbsDialogFragment belongs to case 21.
            case 20:
                r0.n_2 storeHolder18;
                p0_2 store18 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store18 instanceof r0.n_2) {
                    storeHolder18 = (r0.n_2) store18;
                } else {
                    storeHolder18 = null;
                }
                if (storeHolder18 != null) {
                    k0_2 defaultViewModelProviderFactory35 = storeHolder18.e();
                    if (defaultViewModelProviderFactory35 != null) {
                        return defaultViewModelProviderFactory35;
                    }
                }
                k0_2 defaultViewModelProviderFactory36 = ((BbsSelectionDialogFragment) this.first).e();
                return defaultViewModelProviderFactory36;
            // first must be the BbsDialogFragment from the boardlist package, not the
            // BbsSelectionDialogFragment of case 20.
            case 21:
                r0.n_2 storeHolder19;
                p0_2 store19 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store19 instanceof r0.n_2) {
                    storeHolder19 = (r0.n_2) store19;
                } else {
                    storeHolder19 = null;
                }
                if (storeHolder19 != null) {
                    k0_2 defaultViewModelProviderFactory37 = storeHolder19.e();
                    if (defaultViewModelProviderFactory37 != null) {
                        return defaultViewModelProviderFactory37;
                    }
                }
                k0_2 defaultViewModelProviderFactory38 = ((BbsDialogFragment) this.first).e();
                return defaultViewModelProviderFactory38;
            // first must be a BoardListFragment; with no usable owner, the list fragment's e()
            // result is returned unchecked.
            case 22:
                r0.n_2 storeHolder20;
                p0_2 store20 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store20 instanceof r0.n_2) {
                    storeHolder20 = (r0.n_2) store20;
                } else {
                    storeHolder20 = null;
                }
                if (storeHolder20 != null) {
                    k0_2 defaultViewModelProviderFactory39 = storeHolder20.e();
                    if (defaultViewModelProviderFactory39 != null) {
                        return defaultViewModelProviderFactory39;
                    }
                }
                k0_2 defaultViewModelProviderFactory40 = ((BoardListFragment) this.first).e();
                return defaultViewModelProviderFactory40;
            // first must be a BoardListUpdateDialogFragment; it follows the same
            // owner-then-fragment order.
            case 23:
                r0.n_2 storeHolder21;
                p0_2 store21 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store21 instanceof r0.n_2) {
                    storeHolder21 = (r0.n_2) store21;
                } else {
                    storeHolder21 = null;
                }
                if (storeHolder21 != null) {
                    k0_2 defaultViewModelProviderFactory41 = storeHolder21.e();
                    if (defaultViewModelProviderFactory41 != null) {
                        return defaultViewModelProviderFactory41;
                    }
                }
                k0_2 defaultViewModelProviderFactory42 = ((BoardListUpdateDialogFragment) this.first).e();
                return defaultViewModelProviderFactory42;
            // Same lookup; first must be a QualatorDialogFragment.
            case 24:
                r0.n_2 storeHolder22;
                // As in every factory case, forcing this Lazy may run the owner's initialiser on
                // the first call.
                p0_2 store22 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store22 instanceof r0.n_2) {
                    storeHolder22 = (r0.n_2) store22;
                } else {
                    storeHolder22 = null;
                }
                if (storeHolder22 != null) {
                    k0_2 defaultViewModelProviderFactory43 = storeHolder22.e();
                    if (defaultViewModelProviderFactory43 != null) {
                        return defaultViewModelProviderFactory43;
                    }
                }
                // Returned unchecked, so a null from the dialog's e() reaches the caller.
                k0_2 defaultViewModelProviderFactory44 = ((QualatorDialogFragment) this.first).e();
                return defaultViewModelProviderFactory44;
            // Same lookup; first must be a QualatorLoggingInDialogFragment.
            case 25:
                r0.n_2 storeHolder23;
                // The Lazy's value must be a p0_2 or null; any other type throws before the owner
                // check.
                p0_2 store23 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store23 instanceof r0.n_2) {
                    storeHolder23 = (r0.n_2) store23;
                } else {
                    storeHolder23 = null;
                }
                if (storeHolder23 != null) {
                    k0_2 defaultViewModelProviderFactory45 = storeHolder23.e();
                    if (defaultViewModelProviderFactory45 != null) {
                        return defaultViewModelProviderFactory45;
                    }
                }
                // Reached only when there is no non-null owner result; the logging-in dialog's e()
                // then decides the result.
                k0_2 defaultViewModelProviderFactory46 = ((QualatorLoggingInDialogFragment) this.first).e();
                return defaultViewModelProviderFactory46;
            // Same lookup; first must be a QualatorLogoutDialogFragment.
            case 26:
                r0.n_2 storeHolder24;
                p0_2 store24 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store24 instanceof r0.n_2) {
                    storeHolder24 = (r0.n_2) store24;
                } else {
                    storeHolder24 = null;
                }
                // Only an r0.n_2 owner can supply the result; a plain p0_2 leaves storeHolder24
                // null.
                if (storeHolder24 != null) {
                    k0_2 defaultViewModelProviderFactory47 = storeHolder24.e();
                    if (defaultViewModelProviderFactory47 != null) {
                        return defaultViewModelProviderFactory47;
                    }
                }
                // The logout dialog's e() result is returned as is.
                k0_2 defaultViewModelProviderFactory48 = ((QualatorLogoutDialogFragment) this.first).e();
                return defaultViewModelProviderFactory48;
            // Same lookup; first must be a QualatorBaseFragment.
            case 27:
                r0.n_2 storeHolder25;
                p0_2 store25 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store25 instanceof r0.n_2) {
                    storeHolder25 = (r0.n_2) store25;
                } else {
                    storeHolder25 = null;
                }
                if (storeHolder25 != null) {
                    k0_2 defaultViewModelProviderFactory49 = storeHolder25.e();
                    if (defaultViewModelProviderFactory49 != null) {
                        return defaultViewModelProviderFactory49;
                    }
                }
                // QualatorBaseFragment is cast only here, so its e() is read only when the owner
                // yields nothing.
                k0_2 defaultViewModelProviderFactory50 = ((QualatorBaseFragment) this.first).e();
                return defaultViewModelProviderFactory50;
            // first must be a ThreadFragment from app.thread3; this is the last explicit index
            // before default.
            case 28:
                r0.n_2 storeHolder26;
                p0_2 store26 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store26 instanceof r0.n_2) {
                    storeHolder26 = (r0.n_2) store26;
                } else {
                    storeHolder26 = null;
                }
                if (storeHolder26 != null) {
                    k0_2 defaultViewModelProviderFactory51 = storeHolder26.e();
                    if (defaultViewModelProviderFactory51 != null) {
                        return defaultViewModelProviderFactory51;
                    }
                }
                k0_2 defaultViewModelProviderFactory52 = ((ThreadFragment) this.first).e();
                return defaultViewModelProviderFactory52;
            // Catches every index not listed, e.g. 29 or -1, and treats first as a BoardFragment,
            // so an index outside 0 to 28 runs this lookup rather than throwing.
            default:
                r0.n_2 storeHolder27;
                p0_2 store27 = (p0_2) ((kotlin.Lazy) this.second).getValue();
                if (store27 instanceof r0.n_2) {
                    storeHolder27 = (r0.n_2) store27;
                } else {
                    storeHolder27 = null;
                }
                if (storeHolder27 != null) {
                    k0_2 defaultViewModelProviderFactory53 = storeHolder27.e();
                    if (defaultViewModelProviderFactory53 != null) {
                        return defaultViewModelProviderFactory53;
                    }
                }
                // Last fallback of the switch; the BoardFragment's e() result is returned even if
                // null.
                k0_2 defaultViewModelProviderFactory54 = ((BoardFragment) this.first).e();
                return defaultViewModelProviderFactory54;
        }
    }
}

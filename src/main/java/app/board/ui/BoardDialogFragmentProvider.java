/*
 * Lazily yields an owner object, choosing by kind how to get it from source. The odd kinds 1 to 13
 * and the even kinds 16 to 26 return source cast to one fragment type. The kind right after each
 * of these calls invoke on a nested provider of this same class, so kind 2 wrapping kind 1 returns
 * the LocalRuleDialogFragment held by the inner provider. Kinds 0, 15 and 28, and any value not
 * listed, call invoke on a different supplier held in source.
 */
package app.board.ui;

import androidx.lifecycle.ViewModelStoreOwner;

import jp.quavomex.ui.board.LocalRuleDialogFragment;
import jp.quavomex.ui.board.ThreadCreationDialogFragment;
import jp.quavomex.ui.board.ThreadCreationFormFragment;
import jp.quavomex.ui.board.ThreadListFragment;
import jp.quavomex.ui.boardlist.BbsDialogFragment;
import jp.quavomex.ui.boardlist.BoardListUpdateDialogFragment;
import jp.quavomex.ui.setting.ThreadSettingFragment;
import jp.quavomex.ui.qualator.QualatorDialogFragment;
import jp.quavomex.ui.qualator.QualatorLoggingInDialogFragment;
import jp.quavomex.ui.qualator.QualatorLoginFormDialogFragment;
import jp.quavomex.ui.qualator.QualatorLogoutDialogFragment;
import jp.quavomex.ui.qualator.base.QualatorBaseFragment;

import app.board.fetch.BbsSelectionDialogFragment;
import app.board.fetch.BoardListFragmentLambda;
import app.menu.ProviderLambda;
import app.thread3.StoreProvider;
import app.thread3.ThreadStateSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BoardDialogFragmentProvider extends Lambda implements Function0 {
    /**
     * kind fixes both the expected type of source and whether invoke returns it directly or calls
     * through it; a mismatch fails with ClassCastException on invoke.
     */
    public final int kind;
    /**
     * source is the owner itself, another BoardDialogFragmentProvider, or one of the supplier
     * types cast to in invoke.
     */
    public final Object source;

    public BoardDialogFragmentProvider(int kind, Object source) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every call repeats the cast or the nested invoke.
        switch (kind) {
            case 0:
                return (ViewModelStoreOwner) ((ProviderLambda) source).invoke();
            case 1:
                return (LocalRuleDialogFragment) source;
            case 2: {
                BoardDialogFragmentProvider provider = (BoardDialogFragmentProvider) source;
                Object owner;
                try {
                    owner = provider.invoke();
                } catch (Throwable e) {
                    throw e;
                }
                return (ViewModelStoreOwner) owner;
            }
            case 3:
                return (ThreadCreationDialogFragment) source;
            case 4:
                // Delegates one level down; a chain of wrappers resolves by recursion until it
                // reaches a kind that returns source directly.
                return (ViewModelStoreOwner) ((BoardDialogFragmentProvider) source).invoke();
            case 5:
                return (ThreadCreationFormFragment) source;
            case 6:
                return (ViewModelStoreOwner) ((BoardDialogFragmentProvider) source).invoke();
            case 7:
                return (ThreadListFragment) source;
            case 8:
                return (ViewModelStoreOwner) ((BoardDialogFragmentProvider) source).invoke();
            case 9:
                return (ThreadSettingFragment) source;
            case 10:
                return (ViewModelStoreOwner) ((BoardDialogFragmentProvider) source).invoke();
            case 11:
                return (BbsSelectionDialogFragment) source;
            case 12:
                return (ViewModelStoreOwner) ((BoardDialogFragmentProvider) source).invoke();
            case 13:
                return (BbsDialogFragment) source;
            case 14:
                return (ViewModelStoreOwner) ((BoardDialogFragmentProvider) source).invoke();
            case 15:
                return (ViewModelStoreOwner) ((BoardListFragmentLambda) source).invoke();
            case 16:
                return (BoardListUpdateDialogFragment) source;
            case 17:
                return (ViewModelStoreOwner) ((BoardDialogFragmentProvider) source).invoke();
            case 18:
                return (QualatorDialogFragment) source;
            case 19:
                return (ViewModelStoreOwner) ((BoardDialogFragmentProvider) source).invoke();
            case 20:
                return (QualatorLoggingInDialogFragment) source;
            case 21:
                return (ViewModelStoreOwner) ((BoardDialogFragmentProvider) source).invoke();
            case 22:
                return (QualatorLoginFormDialogFragment) source;
            case 23:
                return (ViewModelStoreOwner) ((BoardDialogFragmentProvider) source).invoke();
            case 24:
                return (QualatorLogoutDialogFragment) source;
            case 25:
                return (ViewModelStoreOwner) ((BoardDialogFragmentProvider) source).invoke();
            case 26:
                return (QualatorBaseFragment) source;
            case 27:
                return (ViewModelStoreOwner) ((BoardDialogFragmentProvider) source).invoke();
            case 28:
                return (ViewModelStoreOwner) ((ThreadStateSupplier) source).invoke();
            // Catches every kind not listed above, including negative values and anything above
            // 28.
            default:
                return (ViewModelStoreOwner) ((StoreProvider) source).invoke();
        }
    }
}

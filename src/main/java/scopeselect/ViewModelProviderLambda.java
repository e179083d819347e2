// Stand-in: the three producers that androidx.activity's viewModels() builds for ScopeSelectActivity, merged into
// one class: 0 the default factory, 1 the view-model store, any other kind the default creation extras.
package scopeselect;

import jp.quavomex.ui.scopeselect.ScopeSelectActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelProviderLambda implements Function0<Object> {
    public final ScopeSelectActivity activity;
    public final int kind;

    public ViewModelProviderLambda(ScopeSelectActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}

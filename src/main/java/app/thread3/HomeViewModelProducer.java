package app.thread3;

import jp.quavomex.ui.home.HomeActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers of HomeActivity's view-model lazy: 0 gives the activity's view-model factory
 * (the Hilt one, built in ThemedActivity), 1 its view-model store, 2 its default creation extras.
 */
public final class HomeViewModelProducer implements Function0<Object> {
    public final HomeActivity activity;
    public final int kind;

    public HomeViewModelProducer(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

/*
 * Producer bound to one NextThreadSearchActivity that hands out one of its view-model objects,
 * chosen by which: 0 yields the default ViewModelProvider factory, 1 the ViewModelStore, and any
 * other value the default creation extras.
 */
package app.thread.action;

import functions.Producer;

import jp.quavomex.ui.nextthreadsearch.NextThreadSearchActivity;

import runtime.LambdaBase;

public final class ActivityValueSupplier extends LambdaBase implements Producer {

    public final int which;

    public final NextThreadSearchActivity activity;

    public ActivityValueSupplier(NextThreadSearchActivity nextThreadSearchActivity, int which) {
        super(0);
        this.which = which;
        this.activity = nextThreadSearchActivity;
    }

    @Override
    public final Object produce() {
        // Each call asks the activity afresh; nothing is cached here.
        switch (this.which) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

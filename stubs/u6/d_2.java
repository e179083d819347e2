// Stand-in: kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default), under the name this app's code
// calls it by (n = the instance). The real object is internal and final, so this dispatcher hands every task on
// to the real Dispatchers.Default.
package u6;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public class d_2 extends CoroutineDispatcher {
    public static final d_2 n = new d_2(Dispatchers.getDefault());

    /** The real dispatcher that runs the tasks. */
    public final CoroutineDispatcher real;

    protected d_2(CoroutineDispatcher real) {
        this.real = real;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        real.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}

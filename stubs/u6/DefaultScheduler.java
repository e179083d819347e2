// Stand-in: kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default), under a second name this app's
// code calls it by (the dispatcher of u6.d_2).
package u6;

import kotlinx.coroutines.Dispatchers;

public class DefaultScheduler extends d_2 {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    protected DefaultScheduler() {
        super(Dispatchers.getDefault());
    }
}

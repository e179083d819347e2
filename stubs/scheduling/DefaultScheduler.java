// Stand-in: kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default), under a made-up name this app's
// code calls it by (the dispatcher of u6.d_2).
package scheduling;

public class DefaultScheduler extends u6.DefaultScheduler {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();
}

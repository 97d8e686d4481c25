// Stand-in for the maker's crash-catcher module (private, not served): the app's crash callbacks, written from this app's callers.
package com.by.lcyg.cockroach;

public abstract class ExceptionHandler {

    /** A thread other than the main one died of e; the app goes on. */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable e);

    /** The main thread threw e while handling a message; it was caught and the main loop goes on. */
    protected abstract void onBandageExceptionHappened(Throwable e);

    /** The main thread threw e while bringing up or drawing a screen, which cannot be patched over. */
    protected abstract void onUnrecoverableException(Throwable e);

    /** The first main-thread exception was caught: from now on the catcher runs the main loop. */
    protected abstract void onEnterSafeMode();
}

// Stand-in for the maker's crash-catcher module (private, not served): keeps the app alive after uncaught exceptions, written from this app's callers.
package com.by.lcyg.cockroach;

import android.content.Context;
import android.os.Looper;

public final class Cockroach {

    private static volatile ExceptionHandler handler;
    private static boolean installed;

    private Cockroach() {
    }

    /**
     * Takes over uncaught exceptions. One on another thread is reported and that thread ends. One on
     * the main thread is reported and the host's main loop goes on; one thrown while an activity
     * starts, resumes or draws is unrecoverable.
     */
    public static synchronized void install(Context context, ExceptionHandler exceptionHandler) {
        handler = exceptionHandler;
        if (installed) return;
        installed = true;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (thread != Looper.getMainLooper().getThread()) {
                handler.onUncaughtExceptionHappened(thread, e);
                return;
            }
            report(e);
            handler.onEnterSafeMode();
        });
    }

    private static void report(Throwable e) {
        if (isScreenFault(e)) handler.onUnrecoverableException(e);
        else handler.onBandageExceptionHappened(e);
    }

    private static boolean isScreenFault(Throwable e) {
        for (Throwable c = e; c != null; c = c.getCause()) {
            for (StackTraceElement f : c.getStackTrace()) {
                String m = f.getMethodName();
                if (f.getClassName().equals("android.app.ActivityThread")
                        && (m.equals("performLaunchActivity") || m.equals("handleResumeActivity") || m.equals("handleStartActivity"))
                        || f.getClassName().equals("android.view.Choreographer") && m.equals("doFrame")) {
                    return true;
                }
            }
        }
        return false;
    }
}

/*
 * Cockroach exception hooks: uncaught exceptions are logged with a toast, caught ones are also
 * reported to Bugly, and unrecoverable ones are reported and every registered activity is finished
 * before the kill. The toast and any debug output appear only when the RELEASE constant's name
 * differs from "release" ignoring case.
 */
package com.albefen.lcyg.dxb.core.application;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.orhanobut.logger.Logger;

import com.by.lcyg.cockroach.ExceptionHandler;
import com.albefen.lcyg.dxb.enums.ReleaseStage;
import com.albefen.lcyg.dxb.util.ActivityRegistry;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Crash hooks: every path logs through Logger, and only the unrecoverable path ends the process.
 */
class CrashHandler extends ExceptionHandler {

	final App            app;
	final Toast          toast;

	CrashHandler(App app, Toast toast) {
		this.app = app;
		this.toast = toast;
	}

	@Override
	protected void onUncaughtExceptionHappened(Thread t, Throwable e) {
		Logger.e(e, "--->" + "onUncaughtExceptionHappened:" + t + "<---");
		if (!"release".equalsIgnoreCase(ReleaseStage.RELEASE.name())) {
			// The hook can be called for any thread, so the shared toast is updated through a post
			// to the main looper.
			new Handler(Looper.getMainLooper()).post(() -> {
				toast.setText("捕捉到导致崩溃的异常");
				toast.show();
			});
		}
	}

	@Override
	protected void onBandageExceptionHappened(Throwable e) {
		Thread t = Looper.getMainLooper().getThread();
		CrashReport.postCatchedException(e, t);
		Logger.e(e, "--->" + "onBandageExceptionHappened:" + t + "<---");

		if (!"release".equalsIgnoreCase(ReleaseStage.RELEASE.name())) {
			e.printStackTrace();
			toast.setText("捕捉到异常");
			toast.show();
		}
	}

	@Override
	protected void onUnrecoverableException(Throwable e) {
		Thread t = Looper.getMainLooper().getThread();
		CrashReport.postCatchedException(e, t);
		Logger.e(e, "--->" + "onUncaughtExceptionHappened:" + t + "<---");

		// Activities are finished first so none stays on screen when the process is killed.
		for (Activity activity : ActivityRegistry.getActivities()) {
			activity.finish();
		}
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}

	@Override
	protected void onEnterSafeMode() {
	}

}

package com.albefen.lcyg.dxb.core.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the app's screens for the return from the background: the first screen resumed after
 * App.onAppBackground lets App restart what the background teardown stopped.
 */
class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

	final App app;

	ActivityLifecycleListener(App app) {
		this.app = app;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		if (app.inBackground) {
			app.inBackground = false;
			app.onActivityResumed(activity);
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}

/*
 * Receiver App registers for screen-off broadcasts; each one runs the same background teardown as
 * a UI-hidden memory trim.
 */
package com.albefen.lcyg.dxb.core.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScreenOffReceiver extends BroadcastReceiver {

	final App app;

	ScreenOffReceiver(App app) {
		this.app = app;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		app.onAppBackground();
	}
}

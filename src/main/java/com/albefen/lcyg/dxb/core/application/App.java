/*
 * Process-wide setup plus app-level foreground and background handling. onCreate fixes the time
 * zone, stores the singleton, adds log adapters, installs the crash handler, registers lifecycle
 * and screen-off hooks, and starts the activity stack, image selector and database; AppHelper
 * starts only once the privacy consent flag is saved as true. Going to background, by a UI-hidden
 * trim or screen off, disconnects MQTT, restores sound effects and stops the timer; a resume
 * re-enables sound effects and restarts the timer unless it is paused. AppConfig.skipLifecycleOnce
 * suppresses one such pass.
 */
package com.albefen.lcyg.dxb.core.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import com.by.lcyg.cockroach.Cockroach;
import com.by.lcyg.lib_img_sel.utils.ImageSelectorUtils;
import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.orhanobut.logger.CsvFormatStrategy;
import com.albefen.lcyg.dxb.b.log.LogcatLogger;
import com.albefen.lcyg.dxb.util.ActivityStack;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.MqttManager;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.SoundEffectUtils;
import com.albefen.lcyg.dxb.util.TimerScheduler;

import java.util.TimeZone;

public class App extends Application {

	private static App instance;

	boolean inBackground = false;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Runs before onCreate so classes in secondary dex files can load on older platforms.
		MultiDex.install(base);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));

		instance = this;
		// Log adapters go in before the crash handler, since each crash hook logs through Logger.
		initLogger();
		initCrashHandler();
		registerLifecycleCallbacks();
		registerScreenOffReceiver();

		ActivityStack.getInstance().init(this);

		ImageSelectorUtils.init(ImageSelectorUtils.fromContext(this));
		DatabaseManager.init(this);
		
		if (Preferences.getBoolean("isAgreePrivacy", false)) {
			AppHelper.init(this);
		}
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		if (level == TRIM_MEMORY_UI_HIDDEN) {
			onAppBackground();
		}
	}

	private void initLogger() {
		PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
		builder.logStrategy(new LogcatLogger());
		builder.tag("LCYG");
		PrettyFormatStrategy config = builder.build();

		Logger.addLogAdapter(new ReleaseCheckLogger(this, config));

		CsvFormatStrategy config2 = CsvFormatStrategy.newBuilder()
				.build();

		Logger.addLogAdapter(new ReleaseCheckPrinter(this, config2));
	}


	private void initCrashHandler() {
		Toast toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		Cockroach.install(this, new CrashHandler(this, toast));
	}

	private void registerLifecycleCallbacks() {
		registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
	}

	private void registerScreenOffReceiver() {
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		registerReceiver(new ScreenOffReceiver(this), filter);
	}

	public static App getInstance() {
		return instance;
	}

	final void onActivityResumed(Activity activity) {
		// Resume consumes the flag: it clears it and skips this one pass.
		if (AppConfig.skipLifecycleOnce) {
			AppConfig.skipLifecycleOnce = false;
			return;
		}
		SoundEffectUtils.enableSoundEffects(activity);
		if (!AppConfig.timerPaused) {
			TimerScheduler.start();
		}
	}

	final void onAppBackground() {
		inBackground = true;
		// Unlike resume, this check leaves the flag set, so a skipped background also makes the
		// next resume skip its work.
		if (AppConfig.skipLifecycleOnce) {
			return;
		}
		MqttManager.getInstance().disconnect();

		SoundEffectUtils.restoreSoundEffects();

		TimerScheduler.stop();
	}
}

/*
 * Logcat adapter gated by a single check: output passes only when ReleaseStage.RELEASE's name
 * differs from "release" ignoring case, whatever the level or tag.
 */
package com.albefen.lcyg.dxb.core.application;

import androidx.annotation.Nullable;

import com.albefen.lcyg.dxb.enums.ReleaseStage;

class ReleaseCheckLogger extends com.orhanobut.logger.AndroidLogAdapter {

	final App app;

	ReleaseCheckLogger(App app, com.orhanobut.logger.FormatStrategy config) {
		super(config);
		this.app = app;
	}

	@Override
	public boolean isLoggable(int logLevel, @Nullable String tag) {
		return !"release".equalsIgnoreCase(ReleaseStage.RELEASE.name());
	}
}

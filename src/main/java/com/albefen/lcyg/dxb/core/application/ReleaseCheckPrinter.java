package com.albefen.lcyg.dxb.core.application;

import androidx.annotation.Nullable;

import com.albefen.lcyg.dxb.global.constant.ReleaseStage;

class ReleaseCheckPrinter extends b.e.a.b_2 {

	final App app;

	ReleaseCheckPrinter(App app, b.e.a.c_2 config) {
		super(config);
		this.app = app;
	}

	/**
	 * The gate depends only on the release-stage check, never on logLevel or tag.
	 */
	@Override
	public boolean a(int logLevel, @Nullable String tag) {
		return !"release".equalsIgnoreCase(ReleaseStage.RELEASE.name());
	}

}

/*
 * Adds the header total's click handler on top of the parent list bindings, after the parent
 * constructor has bound its own views.
 */
package com.albefen.lcyg.dxb.sz.activity.doc;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;

/**
 * This binds the R.id.toolbar_title_bar view to onViewClicked. The view is kept in statisticsButton so that
 * unbind can detach it.
 */
public class SzDocNetActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {
	private SzDocNetActivity target;
	private View statisticsButton;
	@UiThread
	public SzDocNetActivity_ViewBinding(SzDocNetActivity target, View source) {
		super(target, source);
		this.target = target;
		View view = Utils.findRequiredView(source, R.id.toolbar_title_bar, "method 'onViewClicked'");
		statisticsButton = view;
		view.setOnClickListener(new SzDocNetClickListener(this, target));
	}

	@Override
	public void unbind() {
		// unbind may run once; a second call throws because target is already null, and the
		// listener is cleared before the parent bindings are released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;
		statisticsButton.setOnClickListener(null);
		statisticsButton = null;
		super.unbind();
	}
}

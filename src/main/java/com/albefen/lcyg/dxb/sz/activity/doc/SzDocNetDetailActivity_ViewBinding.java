/*
 * Binds the void and print buttons to the detail activity's onViewClicked, each through its own
 * listener, and clears both in unbind.
 */
package com.albefen.lcyg.dxb.sz.activity.doc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SzDocNetDetailActivity_ViewBinding implements Unbinder {
	private SzDocNetDetailActivity target;
	private View voidButton;
	private View printButton;
	@UiThread
	public SzDocNetDetailActivity_ViewBinding(SzDocNetDetailActivity target, View source) {
		this.target = target;
		// Both views must exist in the layout, since findRequiredView fails for a missing id.
		View item = Utils.findRequiredView(source, R.id.deleteButton, "method 'onViewClicked'");
		voidButton = item;
		item.setOnClickListener(new SzDocNetDetailClickListener(this, target));
		View view = Utils.findRequiredView(source, R.id.printButton, "method 'onViewClicked'");
		printButton = view;
		view.setOnClickListener(new SzDocNetDetailSecondClickListener(this, target));
	}

  @Override
  @CallSuper
  public void unbind() {
		// A second unbind throws. This binding extends no parent binding, so clearing the two
		// listeners is all it releases.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;
		voidButton.setOnClickListener(null);
		voidButton = null;
		printButton.setOnClickListener(null);
		printButton = null;
	}
}

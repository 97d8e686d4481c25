/*
 * Binds SupplierDzActivity's sort icon and title bar to onViewClicked through two listener
 * classes, after the base list binding has bound its own views. unbind clears these two listeners
 * and fields before calling the base unbind, and throws on a second call. findRequiredView throws
 * when either id is missing from the layout.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity_ViewBinding;
import com.albefen.lcyg.dxb.R;

public class SupplierDzActivity_ViewBinding extends SimpleListDataActivity_ViewBinding {

	private SupplierDzActivity target;

	private View view0;
	private View view1;

	@UiThread
	public SupplierDzActivity_ViewBinding(final SupplierDzActivity target, View source) {
		super(target, source);
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.iv_sort, "method 'onViewClicked'");
		this.view0 = view;
		view.setOnClickListener(new SupplierDzClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.toolbar_title_bar, "method 'onViewClicked'");
		this.view1 = view;
		view.setOnClickListener(new SupplierDzClickListener2(this, target));
	}

	@Override
	public void unbind() {
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		view0.setOnClickListener(null);
		view0 = null;
		view1.setOnClickListener(null);
		view1 = null;

		super.unbind();
	}
}

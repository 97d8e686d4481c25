/*
 * Wires the void button of SupplierCkzdJsdjActivity to its onViewClicked through
 * CkzdJsdjClickListener and removes that listener on unbind. findRequiredView throws if btnVoidDoc
 * is missing from the layout, and unbind throws on a second call because target is nulled the
 * first time.
 */
package com.albefen.lcyg.dxb.supplier.activity.other;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.albefen.lcyg.dxb.R;

public class SupplierCkzdJsdjActivity_ViewBinding implements Unbinder {

	private SupplierCkzdJsdjActivity target;
	private View view0;

	@UiThread
	public SupplierCkzdJsdjActivity_ViewBinding(final SupplierCkzdJsdjActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.btnVoidDoc, "method 'onViewClicked'");
		this.view0 = view;
		view.setOnClickListener(new CkzdJsdjClickListener(this, target));
	}

	@CallSuper
	@Override
	public void unbind() {
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		view0.setOnClickListener(null);
		view0 = null;
	}
}

/*
 * Keeps final references to a divider view and a text view of a popup layout. A subclass that has
 * already found them hands them in once.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupSupplierMoreFunctionBinding extends ViewDataBinding {

	@NonNull
	public final View divider;

	@NonNull
	public final TextView text;

	protected PopupSupplierMoreFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                           View divider, TextView text) {
		super(_bindingComponent, _root, _localFieldCount);
		this.divider = divider;
		this.text = text;
	}

}

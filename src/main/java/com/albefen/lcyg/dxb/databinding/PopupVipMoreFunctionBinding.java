/*
 * Holds final references to a divider and three text views of a popup layout, handed in once by a
 * subclass.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupVipMoreFunctionBinding extends ViewDataBinding {

	@NonNull
	public final View divider;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	@NonNull
	public final TextView thirdText;

	/**
	 * The three TextViews share a type, so passing them out of order compiles but swaps which text
	 * each field points to.
	 */
	protected PopupVipMoreFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
	                                      TextView firstText, TextView secondText, TextView thirdText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.divider = divider;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
	}
}

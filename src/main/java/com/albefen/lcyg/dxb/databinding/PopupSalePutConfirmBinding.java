/*
 * Gives final, typed references to the views of this popup layout: two labels with two inputs, two
 * buttons, a check box and the enclosing linear layout. A subclass finds the views and passes them
 * in once through the constructor.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupSalePutConfirmBinding extends ViewDataBinding {

	@NonNull
	public final CheckBox checkBox;

	@NonNull
	public final Button firstButton;

	@NonNull
	public final EditText firstInput;

	@NonNull
	public final TextView firstLabel;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final TextView secondLabel;

	@NonNull
	public final EditText secondInput;

	@NonNull
	public final Button secondButton;

	/**
	 * The arguments run in a different order from the fields. The two EditTexts, two Buttons and
	 * two TextViews share types, so mixing them up compiles and only shows at runtime.
	 */
	protected PopupSalePutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                     LinearLayout container, Button firstButton, CheckBox checkBox,
	                                     EditText firstInput, TextView firstLabel, TextView secondLabel,
	                                     EditText secondInput, Button secondButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.firstButton = firstButton;
		this.checkBox = checkBox;
		this.firstInput = firstInput;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.secondInput = secondInput;
		this.secondButton = secondButton;
	}
}

/*
 * Holds typed references to the image, text and root container of a loading or error layout. The
 * constructor sets them once, so callers reach these views without looking them up.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingOrErrorBinding extends ViewDataBinding {

	@NonNull
	public final ImageView image;

	@NonNull
	public final RelativeLayout container;

	@NonNull
	public final TextView text;

	/**
	 * A subclass passes in views it has already located and cast; the component, root and field
	 * count go straight to ViewDataBinding.
	 */
	protected LayoutLoadingOrErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                      ImageView image, RelativeLayout container, TextView text) {
		super(_bindingComponent, _root, _localFieldCount);
		this.image = image;
		this.container = container;
		this.text = text;
	}
}

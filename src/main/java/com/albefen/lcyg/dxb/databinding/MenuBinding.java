/*
 * Exposes final, typed references to the views of a menu layout: three text views, a plain, a
 * round and a numbered image, a recycler list, two buttons and two constraint layouts. A subclass
 * locates and casts the views, then passes them through the constructor. After that the references
 * never change.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.DrawableCenterButton;
import com.albefen.lcyg.dxb.core.ui.NumImageView;
import com.albefen.lcyg.dxb.core.ui.RoundImageView;

public abstract class MenuBinding extends ViewDataBinding {

	@NonNull
	public final ImageView image;

	@NonNull
	public final Button button;

	@NonNull
	public final RoundImageView roundImage;

	@NonNull
	public final NumImageView numImage;

	@NonNull
	public final TextView firstText;

	@NonNull
	public final TextView secondText;

	@NonNull
	public final TextView thirdText;

	@NonNull
	public final DrawableCenterButton centerButton;

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * The parameter order differs from the field declaration order, so a subclass must pass each
	 * view in this constructor's order. Swapping two views of the same type, such as the three
	 * TextViews or the two ConstraintLayouts, still compiles but binds the wrong view.
	 */
	protected MenuBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
	                      DrawableCenterButton centerButton, NumImageView numImage, RecyclerView recyclerView, Button button,
	                      ImageView image, RoundImageView roundImage, TextView firstText, TextView secondText, TextView thirdText,
	                      ConstraintLayout contentLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.centerButton = centerButton;
		this.numImage = numImage;
		this.recyclerView = recyclerView;
		this.button = button;
		this.image = image;
		this.roundImage = roundImage;
		this.firstText = firstText;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.contentLayout = contentLayout;
	}
}

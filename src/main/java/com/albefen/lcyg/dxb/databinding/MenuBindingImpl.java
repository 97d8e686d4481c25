/*
 * Binds the menu layout. The public constructor has mapBindings walk the inflated views into a
 * twelve-slot array, with slot 0 for the root and slots 1 to 11 for the ids listed in viewIdMap.
 * The private constructor casts each slot into the parent's fields and keeps the root in a private
 * container field. Rebinding state lives in dirtyFlags under this object's lock; with no variables
 * or observed fields, executeBindings only resets it.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.core.ui.DrawableCenterButton;
import com.albefen.lcyg.dxb.core.ui.NumImageView;
import com.albefen.lcyg.dxb.core.ui.RoundImageView;
import com.albefen.lcyg.dxb.R;

public class MenuBindingImpl extends MenuBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
	static {
		viewIdMap.put(R.id.content_layout, 1);
		viewIdMap.put(R.id.round_image, 2);
		viewIdMap.put(R.id.menu_third_text, 3);
		viewIdMap.put(R.id.menu_second_text, 4);
		viewIdMap.put(R.id.menu_first_text, 5);
		viewIdMap.put(R.id.image, 6);
		viewIdMap.put(R.id.num_image, 7);
		viewIdMap.put(R.id.recycler_view, 8);
		viewIdMap.put(R.id.fab_button, 9);
		viewIdMap.put(R.id.action_button, 10);
		viewIdMap.put(R.id.center_button, 11);
	}

	@NonNull
	private final ConstraintLayout container;

	private long dirtyFlags = -1L;

	public MenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 12 is the eleven mapped ids plus the root in slot 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
	}

	private MenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast throws ClassCastException if the layout's view in that slot has another type.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (DrawableCenterButton) bindings[11], (NumImageView) bindings[7],
				(RecyclerView) bindings[8], (Button) bindings[10], (ImageView) bindings[6], (RoundImageView) bindings[2], (TextView) bindings[5],
				(TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[1]);
		this.container = (ConstraintLayout) bindings[0];
		this.container.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
	}
}

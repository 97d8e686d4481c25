/*
 * Connects the loading or error layout to its binding. The constructor has mapBindings collect the
 * root and the views with ids state_image and text into a three-slot array, hands them to the
 * parent, then marks the binding dirty and requests a rebind. dirtyFlags is read and written only
 * inside synchronized (this) and shows whether a rebind is pending. executeBindings only clears
 * it, because no variable or observed field feeds any view.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

public class LayoutLoadingOrErrorBindingImpl extends LayoutLoadingOrErrorBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
	static {
		viewIdMap.put(R.id.state_image, 1);
		viewIdMap.put(R.id.text, 2);
	}

	/**
	 * All bits start set, so the binding counts as pending until executeBindings first runs.
	 */
	private long dirtyFlags = -1L;

	public LayoutLoadingOrErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
	}

	private LayoutLoadingOrErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);
		// Clears the layout tag that mapBindings read to place the root in slot 0, before
		// setRootTag records this binding on the root.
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
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			long dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
			return;
		}
	}
}

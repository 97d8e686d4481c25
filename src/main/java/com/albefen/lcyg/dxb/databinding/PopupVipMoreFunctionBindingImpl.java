/*
 * Binds the popup layout. mapBindings fills five slots, with the root at 0 and the views with ids
 * divider, first_text, second_text and third_text at 1 to 4. The private constructor casts slots 1
 * to 4 into the parent's fields and keeps slot 0 as the root LinearLayout. Pending work is tracked
 * in dirtyFlags under this object's lock: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.albefen.lcyg.dxb.R;

public class PopupVipMoreFunctionBindingImpl extends PopupVipMoreFunctionBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
	static {
		viewIdMap.put(R.id.divider, 1);
		viewIdMap.put(R.id.first_text, 2);
		viewIdMap.put(R.id.second_text, 3);
		viewIdMap.put(R.id.third_text, 4);
	}

	@NonNull
	private final LinearLayout container;

	private long dirtyFlags = -1L;

	public PopupVipMoreFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Five slots: the four mapped ids plus the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
	}

	private PopupVipMoreFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
				(TextView) bindings[4]);
		this.container = (LinearLayout) bindings[0];
		// Clears the layout tag that mapBindings read to place the root in slot 0, before
		// setRootTag stores this binding on the root.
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
			// Setting a single bit keeps hasPendingBindings true until the requested rebind runs
			// executeBindings.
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

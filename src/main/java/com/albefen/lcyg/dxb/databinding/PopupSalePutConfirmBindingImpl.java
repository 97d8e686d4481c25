/*
 * Builds the binding for the popup layout. mapBindings fills an eight-slot array, with the root in
 * slot 0 and the seven ids of viewIdMap in slots 1 to 7, and the private constructor casts those
 * slots into the parent's fields, using the root as container. It then clears the root's tag,
 * records the binding on the root and marks it dirty. dirtyFlags, guarded by this object's lock,
 * reports pending work until executeBindings resets it, which is all that method does.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.albefen.lcyg.dxb.R;

public class PopupSalePutConfirmBindingImpl extends PopupSalePutConfirmBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
	static {
		viewIdMap.put(R.id.second_label, 1);
		viewIdMap.put(R.id.btn_submit, 2);
		viewIdMap.put(R.id.first_button, 3);
		viewIdMap.put(R.id.first_label, 4);
		viewIdMap.put(R.id.second_input, 5);
		viewIdMap.put(R.id.check_box, 6);
		viewIdMap.put(R.id.first_input, 7);
	}

	private long dirtyFlags = -1L;

	public PopupSalePutConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 8 is the seven mapped ids plus the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
	}

	private PopupSalePutConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LinearLayout) bindings[0], (Button) bindings[3], (CheckBox) bindings[6],
				(EditText) bindings[7], (TextView) bindings[4], (TextView) bindings[1], (EditText) bindings[5],
				(Button) bindings[2]);
		// Removes the layout tag mapBindings used to find the root before setRootTag stores this
		// binding there.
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

/*
 * Binds the popup layout. mapBindings collects the root and the views with ids divider and
 * more_function_text into three slots. Slots 1 and 2 go to the parent as divider and text, and
 * slot 0 is kept here as the root LinearLayout. The constructor then marks the binding dirty and
 * requests a rebind, and executeBindings only clears dirtyFlags because no variable or observed
 * field reaches any view.
 */
package com.albefen.lcyg.dxb.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.albefen.lcyg.dxb.R;

public class PopupSupplierMoreFunctionBindingImpl extends PopupSupplierMoreFunctionBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
	@Nullable
	private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
	static {
		viewIdMap.put(R.id.divider, 1);
		viewIdMap.put(R.id.more_function_text, 2);
	}

	@NonNull
	private final LinearLayout container;

	private long dirtyFlags = -1L;

	public PopupSupplierMoreFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
	}

	private PopupSupplierMoreFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2]);
		// Slot 0 holds the root, so this cast requires the layout's top view to be a LinearLayout.
		this.container = (LinearLayout) bindings[0];
		// Clears the layout tag that placed the root in slot 0, before setRootTag records this
		// binding on it.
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

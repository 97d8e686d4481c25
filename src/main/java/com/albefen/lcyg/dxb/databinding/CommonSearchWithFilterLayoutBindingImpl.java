/*
 * Builds the filter search bar binding by mapping its inflated tree into a fifteen-slot array and
 * casting slots into the base fields: the root is at 0 and the fourteen id-mapped views are at 1
 * to 14. There are no variables, includes or observed fields. The dirty-flag cycle therefore only
 * marks one bit on invalidation and clears it in executeBindings without touching any view.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.R;

public class CommonSearchWithFilterLayoutBindingImpl extends CommonSearchWithFilterLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the alphabetical order of the ids and match the constructor's
        // argument order. For example, state_filter at 11 becomes stateFilter and state_text at 12
        // becomes stateText. Adding a view needs a new slot here, a larger array size below and a
        // matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doc_type_layout, 1);
        sViewsWithIds.put(R.id.doc_type_text, 2);
        sViewsWithIds.put(R.id.employee_layout, 3);
        sViewsWithIds.put(R.id.employee_text, 4);
        sViewsWithIds.put(R.id.end_date_text, 5);
        sViewsWithIds.put(R.id.filter_layout, 6);
        sViewsWithIds.put(R.id.filter_text, 7);
        sViewsWithIds.put(R.id.month_layout, 8);
        sViewsWithIds.put(R.id.month_text, 9);
        sViewsWithIds.put(R.id.start_date_text, 10);
        sViewsWithIds.put(R.id.state_filter, 11);
        sViewsWithIds.put(R.id.state_text, 12);
        sViewsWithIds.put(R.id.supplier_layout, 13);
        sViewsWithIds.put(R.id.supplier_text, 14);
    }
    @NonNull
    private final View mboundView0;

    public CommonSearchWithFilterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is one more than the highest slot, 14, so every index above fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CommonSearchWithFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the root's marker tag after mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole layout; requestRebind schedules the pass that clears
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        synchronized(this) {
            // Read and cleared in one locked step, so an invalidateAll that races with this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

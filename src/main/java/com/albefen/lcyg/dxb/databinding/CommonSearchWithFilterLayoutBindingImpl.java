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
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_b, 1);
        sViewsWithIds.put(R.id.button_d, 2);
        sViewsWithIds.put(R.id.doc_type_layout, 3);
        sViewsWithIds.put(R.id.doc_type_text, 4);
        sViewsWithIds.put(R.id.employee_layout, 5);
        sViewsWithIds.put(R.id.employee_text, 6);
        sViewsWithIds.put(R.id.end_date_text, 7);
        sViewsWithIds.put(R.id.filter_layout, 8);
        sViewsWithIds.put(R.id.filter_left_layout, 9);
        sViewsWithIds.put(R.id.filter_left_text, 10);
        sViewsWithIds.put(R.id.filter_right_layout, 11);
        sViewsWithIds.put(R.id.filter_right_text, 12);
        sViewsWithIds.put(R.id.filter_text, 13);
        sViewsWithIds.put(R.id.filter_view, 14);
        sViewsWithIds.put(R.id.first_dropdown, 15);
        sViewsWithIds.put(R.id.first_text_view, 16);
        sViewsWithIds.put(R.id.month_layout, 17);
        sViewsWithIds.put(R.id.month_text, 18);
        sViewsWithIds.put(R.id.search_filter_view, 19);
        sViewsWithIds.put(R.id.second_dropdown, 20);
        sViewsWithIds.put(R.id.second_text_view, 21);
        sViewsWithIds.put(R.id.sort_view, 22);
        sViewsWithIds.put(R.id.start_date_text, 23);
        sViewsWithIds.put(R.id.state_filter, 24);
        sViewsWithIds.put(R.id.state_text, 25);
        sViewsWithIds.put(R.id.supplier_layout, 26);
        sViewsWithIds.put(R.id.supplier_text, 27);
        sViewsWithIds.put(R.id.type_filter, 28);
        sViewsWithIds.put(R.id.type_text, 29);
    }
    @NonNull
    private final View mboundView0;

    public CommonSearchWithFilterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private CommonSearchWithFilterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[29]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

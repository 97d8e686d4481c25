/*
 * Binds the account-manager screen. The public constructor makes a single pass over the view tree
 * and collects the root and seven views that carry ids into an eight-slot array. It then casts
 * slots 1 to 7 into the parent's fields. A lock-guarded mDirtyFlags tracks whether a rebind is
 * pending. invalidateAll sets the flag and executeBindings clears it, with nothing written to the
 * views.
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

public class ActivitySettingAccountManagerBindingImpl extends ActivitySettingAccountManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the slot number links an id to a field: pay_code_alipay at 1 becomes
        // layoutAccountAlipay, pay_code_wechat at 2 becomes layoutAccountWechat, and pay_code_ylk
        // at 6 becomes the TextView tvAccountYlk, so the view with that id must be a TextView.
        sViewsWithIds.put(R.id.pay_code_alipay, 1);
        sViewsWithIds.put(R.id.pay_code_wechat, 2);
        sViewsWithIds.put(R.id.tv_account_email, 3);
        sViewsWithIds.put(R.id.tv_account_phone, 4);
        sViewsWithIds.put(R.id.tv_account_qq, 5);
        sViewsWithIds.put(R.id.pay_code_ylk, 6);
        sViewsWithIds.put(R.id.tv_wmlink_tag, 7);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySettingAccountManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAccountManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requested last, so the first rebind sees every field set; the flags change from all ones
        // to 0x1.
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
            // Reports true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value is ignored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Holding the lock across the copy and reset keeps a concurrent invalidateAll from
            // being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires the system settings layout into its abstract binding. A static table gives each of twelve
 * view ids a slot from 1 to 12, mapBindings fills a 13-slot array with the root in slot 0, and the
 * private constructor casts every slot into the matching superclass field. A single dirty bit
 * drives rebind requests; since nothing is bound, executing bindings just resets it.
 */
package com.albefen.lcyg.dxb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albefen.lcyg.dxb.R;

public class ActivitySettingSystemBindingImpl extends ActivitySettingSystemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the private constructor reads for that field; for
        // example, voice_enable_toggle lands in slot 12 and becomes voiceEnableToggle.
        sViewsWithIds.put(R.id.allow_free_price_toggle, 1);
        sViewsWithIds.put(R.id.allow_pre_yh_toggle, 2);
        sViewsWithIds.put(R.id.batch_sort_text, 3);
        sViewsWithIds.put(R.id.ml_type_text, 4);
        sViewsWithIds.put(R.id.negative_prompt_toggle, 5);
        sViewsWithIds.put(R.id.pre_yh_type_text, 6);
        sViewsWithIds.put(R.id.product_weight_unit_text, 7);
        sViewsWithIds.put(R.id.send_msg_after_js_toggle, 8);
        sViewsWithIds.put(R.id.send_msg_after_sale_toggle, 9);
        sViewsWithIds.put(R.id.send_msg_after_supply_balance_toggle, 10);
        sViewsWithIds.put(R.id.send_msg_after_supply_js_toggle, 11);
        sViewsWithIds.put(R.id.voice_enable_toggle, 12);
    }
    @NonNull
    private final View mboundView0;

    public ActivitySettingSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, the root plus twelve mapped ids; it must grow whenever the table
        // does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[1]
            , (SwitchCompat) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (SwitchCompat) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (SwitchCompat) bindings[8]
            , (SwitchCompat) bindings[9]
            , (SwitchCompat) bindings[10]
            , (SwitchCompat) bindings[11]
            , (SwitchCompat) bindings[12]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run, so this overwrites its all-ones value with the
        // single dirty bit 0x1.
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
        // The read takes the same lock that executeBindings uses, so a long value being reset
        // elsewhere is never read half-written.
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
        // The flags are swapped to zero under the lock, so hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows CashierItem rows whose item type picks the layout: type 2 uses a checkbox layout and type
 * 4 an image-choice layout. Only type 2 rows are bound here, from the PermissionData each one
 * carries, and taps on their checkbox go to the adapter's child-click listener.
 */
package com.albefen.lcyg.dxb.employee.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.albefen.lcyg.dxb.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.PermissionData;

import java.util.List;

public class EmployeePermissionAdapter extends BaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {
    private BaseActivity mContext;

    public EmployeePermissionAdapter(BaseActivity context, List<CashierItem> data) {
        super(data);
        addItemType(2, R.layout.checkbox_item);
        addItemType(4, R.layout.choose_image_item);
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CashierItem item) {
        if (helper.getItemViewType() == 2) {
            // Type 2 items must carry PermissionData, because any other data object makes this
            // cast throw ClassCastException.
            PermissionData permissionData = (PermissionData) item.getData();

            helper.setText(R.id.title, permissionData.getName());
            helper.setText(R.id.summary, permissionData.getDesc());
            // The summary is visible only when the description is non-empty; otherwise it is gone
            // and takes no space.
            helper.setGone(R.id.summary, !TextUtils.isEmpty(permissionData.getDesc()));

            helper.setChecked(R.id.checkbox, permissionData.isCheck());
            helper.setEnabled(R.id.checkbox, permissionData.isEnable());
            helper.addOnClickListener(R.id.checkbox);
        }
    }
}

/*
 * Binds each Employee to an account row showing name, code, phone number and, when present, a
 * formatted last-login time. Tapping the phone number passes it to PhoneDialer.dial unless the
 * employee code is "0000". Taps on the row's right-hand layout go to the adapter's child-click
 * listener.
 */
package com.albefen.lcyg.dxb.employee.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.PhoneDialer;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.employee.bean.Employee;

import java.util.List;

public class EmployeeAdapter extends BaseQuickAdapter<Employee, BaseViewHolder> {
    private BaseActivity mContext;

    public EmployeeAdapter(BaseActivity context, List<Employee> data) {
        super(R.layout.item_account, data);
        // The empty view is set once here, so an empty list shows it in place of rows.
        this.setEmptyView(new EmptyView(context).createView());
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Employee item) {
        holder.setText(R.id.tv_name, item.getEmployeeName());
        holder.setText(R.id.et_code, item.getEmployeeCode());
        // With no last-login time the text is set to null, which clears the label instead of
        // keeping text from a recycled row.
        holder.setText(R.id.tv_last_login, item.getLastLoginTime() != null ?
                "最后登录: " + DateUtils.formatDateTime(item.getLastLoginTime()) : null);
        holder.setText(R.id.tv_mobile_phone, item.getMobilePhone());
        holder.getView(R.id.tv_mobile_phone).setOnClickListener(view -> {
            if (TextUtils.equals(item.getEmployeeCode(), "0000")) {
                return;
            }
            PhoneDialer.dial(mContext, item.getMobilePhone());
        });
        // Taps on the permission button go to the adapter's child-click listener.
        holder.addOnClickListener(R.id.item_right_layout);
    }
}

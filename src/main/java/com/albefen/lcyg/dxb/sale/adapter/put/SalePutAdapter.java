/*
 * Binds each sale put bill row as labeled text for code, time, customer, owner, employee and
 * remark.
 */
package com.albefen.lcyg.dxb.sale.adapter.put;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.sale.bean.SalePut;

import java.util.List;

public class SalePutAdapter extends BaseQuickAdapter<SalePut, BaseViewHolder> {

    private BaseActivity mContext;

    public SalePutAdapter(BaseActivity activity, List<SalePut> data) {
        super(R.layout.list_item_sale_put, data);
        // 空数据提示
        View emptyView = new EmptyView(activity).createView();
        setEmptyView(emptyView);
        this.mContext = activity;
    }

    /**
     * The owner label shows the supplier name when the bill has exactly one supply and otherwise
     * the supply count, e.g. 3 gives "货主:3". The remark row is hidden when the description is null
     * or empty, so a null description never appears as "备注:null".
     */
    @Override
    protected void convert(BaseViewHolder helper, SalePut item) {
        helper.setText(R.id.bill_code, "单号:" + item.getSalePutCode())
                .setText(R.id.create_time, "时间:" + DateUtils.format(item.getCreatedTime()))
                .setText(R.id.vip_name, "客户:" + NumberParser.orEmpty(item.getVipName()))
                .setText(R.id.supplier_name, "货主:" + (item.getSupplyCount() == 1 ? item.getSupplierName() : item.getSupplyCount()))
                .setText(R.id.employee_name, "职员:" + NumberParser.orEmpty(item.getEmployeeName()))
                .setText(R.id.description, "备注:" + item.getDescription())
                .setGone(R.id.description, !TextUtils.isEmpty(item.getDescription()));

    }
}

/*
 * Binds one row per Supplier, showing name, code, the balance with a colored label and two
 * decimals, and a tappable phone number. Rows are reused, so each bind sets every text and the
 * phone listener again. The "more" link is only registered as a child click, and its handling
 * belongs to whoever sets the adapter's child-click listener.
 */
package com.albefen.lcyg.dxb.supplier.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.PhoneDialer;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

public class SupplierAdapter extends BaseQuickAdapter<Supplier, BaseViewHolder> {

    /**
     * Kept as the activity type so the phone click can pass it to PhoneDialer.dial.
     */
    private BaseActivity mContext;

    public SupplierAdapter(BaseActivity context, List<Supplier> data) {
        super(R.layout.item_common_supplier, data);
        // Attached once in the constructor, so an empty list shows this view instead of no rows.
        this.setEmptyView(new EmptyView(context).createView());
        mContext = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final Supplier item) {
        helper.setText(R.id.tvSupplierName, item.getSupplierName())
                .setText(R.id.tvSupplierCode, item.getSupplierCode());
        TextViewUtils.setLabeledAmountText((TextView)helper.getView(R.id.textView), "应结货款: ",
                BigDecimalUtils.formatTwoDecimals(item.getAccountBalance()), R.color.colorAmount);
        helper.setText(R.id.tvMobilePhone, item.getMobilePhone())
                .getView(R.id.tvMobilePhone).setOnClickListener(v -> {
                    // An empty or null number is ignored instead of dialed.
                    if (TextUtils.isEmpty(item.getMobilePhone())) {
                        return;
                    }
                    PhoneDialer.dial(mContext, item.getMobilePhone());
                });

        helper.setText(R.id.listAdapter_more, "查看更多 >");
        helper.addOnClickListener(R.id.listAdapter_more);
    }
}

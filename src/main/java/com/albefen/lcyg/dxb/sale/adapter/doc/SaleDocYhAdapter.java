/*
 * Adapter for entering a per-product discount on a sale document. Each row shows product and batch
 * details plus real money. Its discount field is editable only for normal or DX_XJ batch states,
 * and edits go through a YhMoneyTextWatcher that writes back into that row's SaleProduct. The
 * watcher is stored in the EditText's tag so a recycled view can drop its previous watcher before
 * rebinding.
 */
package com.albefen.lcyg.dxb.sale.adapter.doc;

import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import java.util.List;

public class SaleDocYhAdapter extends BaseQuickAdapter<SaleProduct, BaseViewHolder> {

    public SaleDocYhAdapter(BaseActivity mContext, @Nullable List<SaleProduct> data) {
        super(R.layout.recycle_item_sale_product_discount, data);
        // Assigns the base adapter's inherited mContext field.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleProduct item) {
        helper.setText(R.id.tv_sale_product_supplier, item.getSupplierName());
        helper.setText(R.id.tv_sale_product_car_no, item.getSupplyCarNo());
        helper.setText(R.id.tv_sale_product_batch, item.getSupplyBatchCode());
        helper.setText(R.id.tv_sale_name, item.getProductName());
        helper.setText(R.id.et_discount_money, BigDecimalUtils.formatTwoDecimals(item.getRealMoney()));
        // cl_yh_root shows only on rows whose batch is in the calculated state (setGone takes "visible").
        helper.setGone(R.id.cl_yh_root, NullableValues.intOrZero(item.getSupplyBatchState()) == DocState.CALCULATED.code());
        EditText yhEt = helper.getView(R.id.et_preferential_money);
        // A recycled view still carries the watcher bound to its previous SaleProduct. Removing it
        // before setText stops that watcher from writing this row's text into the wrong item.
        if (yhEt.getTag() instanceof TextWatcher) {
            yhEt.removeTextChangedListener((TextWatcher) yhEt.getTag());
        }
        // 仅正常或DX_XJ状态可编辑优惠金额
        if (NullableValues.intOrZero(item.getSupplyBatchState()) == DocState.NORMAL.code() || NullableValues.intOrZero(item.getSupplyBatchState()) == DocState.DX_XJ.code()) {
            yhEt.setEnabled(true);
            // A zero or null discount shows an empty field rather than 0.00.
            yhEt.setText(NullableValues.doubleOrZero(item.getPreYhMoney()) == 0 ? "" : BigDecimalUtils.formatTwoDecimals(item.getPreYhMoney()));
        } else {
            yhEt.setEnabled(false);
            if (NullableValues.doubleOrZero(item.getPreYhMoney()) == 0) {
                yhEt.setGravity(Gravity.CENTER);
                // A locked row with no discount shows a centered backslash placeholder instead of
                // an amount.
                yhEt.setText("\\");
            } else {
                yhEt.setText(BigDecimalUtils.formatTwoDecimals(item.getPreYhMoney()));
            }
        }

        // The new watcher is added after setText, so the programmatic text does not fire it. The
        // tag lets the next bind of this view find and remove it.
        YhMoneyTextWatcher textWatcher = new YhMoneyTextWatcher(this, item);
        yhEt.addTextChangedListener(textWatcher);
        yhEt.setTag(textWatcher);
    }
}

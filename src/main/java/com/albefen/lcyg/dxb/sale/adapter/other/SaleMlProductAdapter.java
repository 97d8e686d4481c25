/*
 * Builds the rows of a sale bill from CashierItem entries: a title row per Sale with its
 * document-type badge, date and customer, a totals row per Sale, and one row per sold product. The
 * context is passed to ByBaseMultiItemQuickAdapter, and convert picks a branch by view type. Each
 * branch casts item.getData() to Sale or SaleProduct to match that type. The payable amount is not
 * stored on the Sale; it is worked out as real money minus pre-yh money.
 */
package com.albefen.lcyg.dxb.sale.adapter.other;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import java.util.List;

public class SaleMlProductAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    public SaleMlProductAdapter(BaseActivity context, @Nullable List<CashierItem> data) {
        super(context, data);
        // These keys must match the types set on the CashierItem entries; type 103 has a layout
        // but no branch in convert, so its rows keep the layout's static content.
        addItemType(101, R.layout.bill_item_ml_date);
        addItemType(103, R.layout.bill_item_ml_payment);
        addItemType(104, R.layout.bill_item_ml_product);
        addItemType(102, R.layout.bill_item_ml_header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        switch (helper.getItemViewType()) {
            case 101: {
                Sale sale = (Sale) item.getData();
                // DocumentType.of turns the stored document-type code into the enum that supplies
                // both the short label and the badge background.
                DocumentType t = DocumentType.of(sale.getDocumentType());

                TextView tv = helper.getView(R.id.billType);
                AppHelper.setAdaptiveText(tv, t.getShoreDesc());
                helper.setBackgroundRes(R.id.billType, t.getResId());
                helper.setText(R.id.billDate, AppHelper.formatDateLabel(sale.getCreatedTime()));
                // The customer name is prefixed with the label "客户:"; a null name would print as
                // "null" after it.
                helper.setText(R.id.saleName, "客户:" + sale.getVipName());
                break;
            }
            case 102: {
                Sale sale = (Sale) item.getData();
                // A null or zero ml money shows as a blank rather than a zero amount, because
                // valueOrDefault maps null to 0 before the test.
                helper.setText(R.id.ml_amount, NullableValues.valueOrDefault(sale.getMlMoney(), 0D) == 0D ? "" : BigDecimalUtils.formatTwoDecimals(sale.getMlMoney()));
                helper.setText(R.id.realAmount, BigDecimalUtils.formatTwoDecimals(sale.getRealMoney()));
                // The pre-yh money follows the same blank-on-null-or-zero rule as ml money.
                helper.setText(R.id.hyAmount, NullableValues.valueOrDefault(sale.getPreYhMoney(), 0D) == 0D ? "" : BigDecimalUtils.formatTwoDecimals(sale.getPreYhMoney()));
                // The payable figure is the difference real money minus pre-yh money, so real 100
                // with pre-yh 5 shows 95.
                helper.setText(R.id.payableAmount, BigDecimalUtils.formatSubtract(sale.getRealMoney(), sale.getPreYhMoney()));

                break;
            }
            case 104: {
                SaleProduct sp = (SaleProduct) item.getData();
                helper.setText(R.id.ml_product_name, sp.getProductName());
                // Count and weight are combined into one quantity text by
                // AppHelper.formatQuantity.
                helper.setText(R.id.item_nums, AppHelper.formatQuantity(sp.getProductCount(), sp.getProductWeight()));
                helper.setText(R.id.pm_price, BigDecimalUtils.formatTwoDecimals(sp.getProductPrice()));
                helper.setText(R.id.item_amount, BigDecimalUtils.formatTwoDecimals(sp.getSaleMoney()));
                break;
            }
            // Type 103 and any unregistered type get no binding.
            default:
        }
    }
}

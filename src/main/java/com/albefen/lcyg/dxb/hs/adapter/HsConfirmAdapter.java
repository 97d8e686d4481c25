/*
 * Builds one confirmation row per SaleProductItem. The row holds the amount put on sale, the
 * difference between sold and supplied amounts, and up to two sales blocks, each with a quantity,
 * a money total and an average price. Which blocks appear, and whether amounts are in pieces or
 * weight, depends on the supply mode and on how the order count compares with the package order
 * count. A backslash stands for a value that cannot be shown.
 */
package com.albefen.lcyg.dxb.hs.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;

import java.util.List;

public class HsConfirmAdapter extends BaseQuickAdapter<SaleProductItem, BaseViewHolder> {
    private BaseActivity mContext;

    public HsConfirmAdapter(BaseActivity context, List<SaleProductItem> data) {
        super(R.layout.item_hs_confirm, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleProductItem item) {
        helper.setText(R.id.tv_product_name, "商品: " + item.getProductName());
        // The second block is hidden at the start of every bind and shown again only at the end
        // when it has content. Without this, a recycled row could keep another item's second
        // block.
        helper.setGone(R.id.tv_stock_info1, false);
        if (SupplyMode.of(item.getSupplyMode()) == SupplyMode.WEIGHT) {
            String supply_text = "上架: " + BigDecimalUtils.formatNumber(item.getSupplyWeight()) + AppHelper.getWeightUnit();
            helper.setText(R.id.tv_stock_info, supply_text);

            // The difference is sale minus supply, and only positive results get a leading +. For
            // example, sold 12 and supplied 10 gives +2, while sold 8 gives -2 and equal amounts
            // give 0.
            double shortage = BigDecimalUtils.subtract(item.getSaleWeight(), item.getSupplyWeight());
            String shortage_text = (shortage > 0 ? "+" : "") + BigDecimalUtils.formatNumber(shortage) + AppHelper.getWeightUnit();
            helper.setText(R.id.tv_shortage_info, "销差: " + shortage_text);
        } else {
            String supply_text = "上架: " + BigDecimalUtils.formatNumber(item.getSupplyPackageCount()) + "件";
            helper.setText(R.id.tv_stock_info, supply_text);

            double shortage = BigDecimalUtils.subtract(item.getSaleCount(), item.getSupplyPackageCount());
            String shortage_text = (shortage > 0 ? "+" : "") + BigDecimalUtils.formatNumber(shortage) + "件";
            helper.setText(R.id.tv_shortage_info, "销差: " + shortage_text);
        }

        String sale_text;
        String sale_money;
        String avg_price;
        String sale_text2 = "";
        String sale_money2 = "";
        String avg_price2 = "";
        // There are three cases. With no orders at all, only the money is shown. If the order
        // count differs from the package order count, the sales are mixed or have no package part.
        // If the two counts are equal, all sales are shown per piece.
        if ((item.getSaleOrderCount() == 0) && (item.getPackageSaleOrderCount() == 0)) {
            sale_money = BigDecimalUtils.formatTwoDecimals(item.getSaleMoney());
            avg_price = "\\";
            sale_text = "\\";
        } else if (item.getSaleOrderCount().intValue() != item.getPackageSaleOrderCount().intValue()) {
            if (item.getPackageSaleOrderCount() == 0) {
                sale_money = BigDecimalUtils.formatTwoDecimals(item.getSaleMoney());
                // The quantity can combine pieces and weight. For example, 3 pieces and 5 of
                // weight give "3件 5" plus the weight unit, and zero parts are left out.
                if ((item.getSaleCount() == 0 && item.getSaleWeight() == 0)) {
                    sale_text = "\\";
                } else {
                    sale_text = "";
                    if (item.getSaleCount() != 0) {
                        sale_text += BigDecimalUtils.formatNumber(item.getSaleCount()) + "件 ";
                    }
                    if (item.getSaleWeight() != 0) {
                        sale_text += BigDecimalUtils.formatNumber(item.getSaleWeight()) + AppHelper.getWeightUnit();
                    }
                }

                // The average per weight unit is money divided by weight. It is computed only when
                // both are nonzero, which also avoids dividing by zero.
                if (item.getSaleWeight() != 0 && item.getSaleMoney() != 0) {
                    avg_price = BigDecimalUtils.formatDivide(item.getSaleMoney(), item.getSaleWeight()) + "/" + AppHelper.getWeightUnit();
                } else {
                    avg_price = "\\";
                }
            } else {
                // The first block holds only the package sales, with the average given per piece.
                sale_money = BigDecimalUtils.formatTwoDecimals(item.getPackageSaleMoney());
                if (item.getPackageSaleCount() != 0) {
                    sale_text = BigDecimalUtils.formatNumber(item.getPackageSaleCount()) + "件";
                    if (item.getPackageSaleMoney() != 0) {
                        avg_price = BigDecimalUtils.formatDivide(item.getPackageSaleMoney(), item.getPackageSaleCount()) + "/件";
                    } else {
                        avg_price = "\\";
                    }
                } else {
                    sale_text = "\\";
                    avg_price = "\\";
                }

                // second block: the part of the sales not covered by package sales
                double saleBantoumoney = BigDecimalUtils.subtract(item.getSaleMoney(), item.getPackageSaleMoney());
                sale_money2 = BigDecimalUtils.formatTwoDecimals(saleBantoumoney);
                // The leftover count is total pieces minus package pieces. For example, 10 sold
                // with 6 in packages gives 4件. The whole sale weight goes into this block and is
                // not split.
                double saleBantouCount = BigDecimalUtils.subtract(item.getSaleCount(), item.getPackageSaleCount());
                if (saleBantouCount == 0 && item.getSaleWeight() == 0) {
                    sale_text2 = "\\";
                } else {
                    sale_text2 = "";
                    if (saleBantouCount != 0) {
                        sale_text2 += BigDecimalUtils.formatNumber(saleBantouCount) + "件 ";
                    }
                    if (item.getSaleWeight() != 0) {
                        sale_text2 += BigDecimalUtils.formatNumber(item.getSaleWeight()) + AppHelper.getWeightUnit();
                    }
                }
                // The leftover average is the leftover money divided by the total sale weight.
                if (item.getSaleWeight() != 0 && saleBantoumoney != 0) {
                    avg_price2 = BigDecimalUtils.formatDivide(saleBantoumoney, item.getSaleWeight()) + "/" + AppHelper.getWeightUnit();
                } else {
                    avg_price2 = "\\";
                }
            }
        } else {
            // Equal order counts mean every order was a package order, so the average is money per
            // piece sold.
            sale_money = BigDecimalUtils.formatTwoDecimals(item.getSaleMoney());
            if (item.getSaleCount() != 0) {
                sale_text = BigDecimalUtils.formatNumber(item.getSaleCount()) + "件";
                if (item.getSaleMoney() != 0) {
                    avg_price = BigDecimalUtils.formatDivide(item.getSaleMoney(), item.getSaleCount()) + "/件";
                } else {
                    avg_price = "\\";
                }
            } else {
                sale_text = "\\";
                avg_price = "\\";
            }
        }
        // The first block is always written. Only the second block is optional.
        helper.setText(R.id.tv_stock_info2, "销售: " + sale_text + "\n金额: " + sale_money + "\n均价: " + avg_price);

        // In the mixed branch sale_text2 is always a backslash or built text, so it is empty only
        // in the other two branches, and those show a single block.
        if (TextUtils.isEmpty(sale_text2)) {
            return;
        }

        helper.setGone(R.id.tv_stock_info1, true);
        helper.setText(R.id.tv_stock_info1, "销售: " + sale_text2 + "\n金额: " + sale_money2 + "\n均价: " + avg_price2);
    }
}

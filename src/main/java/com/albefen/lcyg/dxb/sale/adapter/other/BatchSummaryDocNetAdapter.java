/*
 * Renders SaleLine rows in a per-batch sales summary. Each row shows a numbered name, the quantity
 * sold, and then, by supply mode, the shelved amount, money, average price and a tv_sale_diff
 * line. That line shows either inventory or the sales difference, depending on inventoryFlag.
 * showOriginalMoney picks getSaleMoney/getPackageSaleMoney over the "2" variants. Package rows
 * that sold both pieces and weight get a second bottom line for the weighed portion alone.
 */
package com.albefen.lcyg.dxb.sale.adapter.other;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.product.bean.SaleLine;

import java.util.List;

public class BatchSummaryDocNetAdapter extends ByBaseQuickAdapter<SaleLine, BaseViewHolder> {

    // 标志是否显示原始金额
    private boolean showOriginalMoney = false;
    /**
     * "1" shows inventory, anything else shows the sales difference. When it is unset, package
     * and weight rows show the sales difference.
     */
    private String inventoryFlag;

    protected BatchSummaryDocNetAdapter() {
        super(0, (List<SaleLine>) null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleLine item) {
        // Numbering uses the layout position directly, so header rows shift it, and without
        // headers the first row is numbered 0.
        int index = helper.getLayoutPosition();
        helper.setText(R.id.tv_product_name, index + "." + item.getProductName());

        // 设置销售数量
        double saleCount = NullableValues.doubleOrZero(item.getSaleCount());
        String saleCountStr = "--";
        // Null values count as zero. Both nonzero gives "count件  weight+unit"; only one gives that
        // value alone; neither leaves "--".
        if (saleCount != 0d && NullableValues.doubleOrZero(item.getSaleWeight()) != 0d) {
            saleCountStr = BigDecimalUtils.formatNumber(item.getSaleCount()) + "件  " +
                    BigDecimalUtils.formatNumber(item.getSaleWeight()) + AppHelper.getWeightUnit();
        } else if (NullableValues.doubleOrZero(item.getSaleCount()) != 0d) {
            saleCountStr = BigDecimalUtils.formatNumber(item.getSaleCount()) + "件";
        } else if (NullableValues.doubleOrZero(item.getSaleWeight()) != 0d) {
            saleCountStr = BigDecimalUtils.formatNumber(item.getSaleWeight()) + AppHelper.getWeightUnit();
        }
        helper.setText(R.id.tv_package_sale, "销售: " + saleCountStr);

        // 初始化一些数据
        String salePrice = "--", money = "--", salePrice1 = "--";
        // Money left after removing package sale money. It is set only for package rows with both
        // count and weight, and its nonzero value alone makes tv_bottom_left visible.
        double libMoney = 0d;
        // Switching on a null enum throws NullPointerException, so SupplyMode.of must not return
        // null here. Unmatched modes leave every placeholder.
        switch (SupplyMode.of(item.getSupplyMode())) {
            case PACKAGE: {   // 按件供应

                helper.setText(R.id.tv_supply_count, "上架: " + BigDecimalUtils.formatNumber(item.getSupplyPackageCount()) + "件");

                final Double formatMoney, addMoney2;
                if (showOriginalMoney) {
                    formatMoney = item.getSaleMoney();
                    addMoney2 = item.getPackageSaleMoney();
                } else {
                    formatMoney = item.getSaleMoney2();
                    addMoney2 = item.getPackageSaleMoney2();
                }

                // 箱还有重量
                if (NullableValues.doubleOrZero(item.getSaleCount()) != 0d && NullableValues.doubleOrZero(item.getSaleWeight()) != 0d) {
                    money = BigDecimalUtils.formatTwoDecimals(formatMoney);
                    libMoney = BigDecimalUtils.subtract(formatMoney, addMoney2);

                    salePrice = BigDecimalUtils.formatDivide(formatMoney, item.getSaleCount()) + "/件 ";
                    salePrice1 = BigDecimalUtils.formatDivide(BigDecimalUtils.subtract(formatMoney, addMoney2), item.getSaleWeight()) + "/" + AppHelper.getWeightUnit();
                } else if (NullableValues.doubleOrZero(item.getSaleCount()) != 0d) {    // 箱(不称重)
                    money = BigDecimalUtils.formatTwoDecimals(formatMoney);
                    salePrice = BigDecimalUtils.formatDivide(formatMoney, item.getSaleCount()) + "/件";
                } else if (NullableValues.doubleOrZero(item.getSaleWeight()) != 0d) {   // 只有重量
                    money = BigDecimalUtils.formatTwoDecimals(formatMoney);
                    salePrice = BigDecimalUtils.formatDivide(BigDecimalUtils.subtract(formatMoney, addMoney2), item.getSaleWeight()) + "/" + AppHelper.getWeightUnit();
                }

                // 库存标志为 "1" 时显示库存, 否则显示销售差
                if ("1".equals(inventoryFlag)) {
                    helper.setText(R.id.tv_sale_diff, "库存: " + BigDecimalUtils.formatNumber(item.getInventoryCount()) + "件");
                } else {
                    // Difference is sold minus shelved count, with a "+" added only when positive.
                    // Example: 12 sold of 10 shelved shows +2件.
                    double diff = BigDecimalUtils.subtract(item.getSaleCount(), item.getSupplyPackageCount());
                    helper.setText(R.id.tv_sale_diff, "销售差: " + (diff > 0 ? "+" : "") + BigDecimalUtils.formatNumber(diff) + "件");
                }
                break;
            }
            case WEIGHT: {    // 称重供应

                helper.setText(R.id.tv_supply_count, "上架: " + BigDecimalUtils.formatNumber(item.getSupplyWeight()) + AppHelper.getWeightUnit());
                // Weight rows divide total money by sold weight with no package split, so
                // tv_bottom_left never shows for them.
                if (showOriginalMoney) {
                    money = BigDecimalUtils.formatTwoDecimals(item.getSaleMoney());
                    salePrice = BigDecimalUtils.formatDivide(item.getSaleMoney(), item.getSaleWeight()) + "/" + AppHelper.getWeightUnit();
                } else {
                    money = BigDecimalUtils.formatTwoDecimals(item.getSaleMoney2());
                    salePrice = BigDecimalUtils.formatDivide(item.getSaleMoney2(), item.getSaleWeight()) + "/" + AppHelper.getWeightUnit();
                }

                // 库存标志为 "1" 时显示库存, 否则显示销售差
                if ("1".equals(inventoryFlag)) {
                    helper.setText(R.id.tv_sale_diff, "库存: " + BigDecimalUtils.formatNumber(item.getInventoryWeight()) + AppHelper.getWeightUnit());
                } else {
                    // Sold minus shelved weight, signed the same way as the package case.
                    double diff = BigDecimalUtils.subtract(item.getSaleWeight(), item.getSupplyWeight());
                    helper.setText(R.id.tv_sale_diff, "销售差: " + (diff > 0 ? "+" : "") + BigDecimalUtils.formatNumber(diff) + AppHelper.getWeightUnit());
                }
                break;
            }
            default:
                break;
        }

        // Both bottom lines are always written. tv_bottom_left is visible only when libMoney is
        // nonzero, per setGone's show-when-true flag.
        helper.setText(R.id.tv_bottom, "金额: " + money + " 均价: " + salePrice);
        helper.setText(R.id.tv_bottom_left, "金额: " + BigDecimalUtils.formatTwoDecimals(libMoney) + " 均价: " + salePrice1);
        helper.setGone(R.id.tv_bottom_left, libMoney != 0d);
    }
}

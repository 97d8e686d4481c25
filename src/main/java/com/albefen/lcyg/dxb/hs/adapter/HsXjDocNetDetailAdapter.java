/*
 * Binds the detail rows of a settlement document: type 17 is a product with supply, difference and
 * a sales breakdown, and type 18 is the bill header. Product rows split sales by comparing total
 * sale orders with package sale orders. That split fills a main block, an optional remainder block
 * and an optional per-piece average. All values are built as strings first and pushed to the views
 * at the end.
 */
package com.albefen.lcyg.dxb.hs.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.model.bill.BillItemEntity;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NumberParser;

import java.util.List;

public class HsXjDocNetDetailAdapter extends BaseMultiItemQuickAdapter<BillItemEntity, BaseViewHolder> {

    public HsXjDocNetDetailAdapter(List<BillItemEntity> data) {
        super(data);
        // These ids must match the cases in convert, which uses them to choose the binding.
        addItemType(17, R.layout.listitem_xjnet_detail_product);
        addItemType(18, R.layout.listitem_xjnet_detail_bill);
        addItemType(19, R.layout.listitem_xjnet_detail_coupon);
        addItemType(20, R.layout.listitem_xjnet_detail_dxfee);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItemEntity item) {
        switch (helper.getItemViewType()) {
            case 17: {
                SaleProductItem o = (SaleProductItem) item.getData();

                helper.setText(R.id.listitem_xjnet_dt_product_name, "商品: " + o.getProductName());
                // Both optional views are hidden at the start of every bind so that a recycled
                // holder does not keep them. The end of this case shows them again only when it
                // has text for them.
                helper.setGone(R.id.listitem_xjnet_dt_product_package_detail, false);
                helper.setGone(R.id.listitem_xjnet_dt_product_package_avg_price, false);

                SupplyMode supplyMode = SupplyMode.of(o.getSupplyMode());

                //上架
                if (supplyMode == SupplyMode.WEIGHT) {
                    helper.setText(R.id.listitem_xjnet_dt_product_supply, "上架: " + BigDecimalUtils.formatNumber(o.getSupplyWeight()) + AppHelper.getWeightUnit());
                    // The difference is sale minus supply; a positive result gets an explicit
                    // plus, for example 12 sold against 10 supplied shows +2.
                    double supplyDifference = BigDecimalUtils.subtract(o.getSaleWeight(), o.getSupplyWeight());
                    helper.setText(R.id.listitem_xjnet_dt_product_difference, "销差: " + (supplyDifference > 0 ? "+" : "") + BigDecimalUtils.formatNumber(supplyDifference) + AppHelper.getWeightUnit());
                } else {
                    helper.setText(R.id.listitem_xjnet_dt_product_supply, "上架: " + BigDecimalUtils.formatNumber(o.getSupplyCount()) + "件");
                    double supplyDifference = BigDecimalUtils.subtract(o.getSaleCount(), o.getSupplyCount());
                    helper.setText(R.id.listitem_xjnet_dt_product_difference, "销差: " + (supplyDifference > 0 ? "+" : "") + BigDecimalUtils.formatNumber(supplyDifference) + "件");
                }


                // Per-piece averages use this unit, while weight-based averages use
                // AppHelper.getWeightUnit().
                String priceUnit = "件";
                String sales = "";//销售数量
                // avgPrice starts as a backslash placeholder. The package strings stay empty,
                // which keeps their block hidden unless the mixed branch fills them.
                String avgPrice = "\\";//均价
                String salesMoney = "";//销售金额
                String primeMoney = "";//货款金额
                String unitAvgPrice = "";//按件均价

                String packageSales = "";//销售数量
                String packageAvgPrice = "";//均价
                String packageSalesMoney = "";//销售金额
                String packagePrimeMoney = "";//货款金额

                String currentSalesMoney = "";
                String currentPrimeMoney = "";//货款金额

                // Both order counts are unboxed here, so they must be non-null. With no sale
                // orders at all, stored money is shown without a quantity or an average.
                if (o.getSaleOrderCount() == 0 && o.getPackageSaleOrderCount() == 0) {
                    //没有销售单
                    currentSalesMoney = BigDecimalUtils.formatMoney(o.getSaleMoney());
                    currentPrimeMoney = BigDecimalUtils.formatMoney(o.getPrimeMoney());
                    salesMoney = currentSalesMoney;
                    primeMoney = currentPrimeMoney;
                    sales = "\\";
                } else {
                    // intValue compares the numbers themselves, whereas == on two boxed Integers
                    // would compare identity. Equal counts mean every sale order is a package
                    // sale, so the average is money per piece: 120 over 8 pieces gives 15/件.
                    if (o.getSaleOrderCount().intValue() == o.getPackageSaleOrderCount().intValue()) {
                        //全部为规格销售
                        currentSalesMoney = BigDecimalUtils.formatMoney(o.getSaleMoney());
                        currentPrimeMoney = BigDecimalUtils.formatMoney(o.getPrimeMoney());
                        salesMoney = currentSalesMoney;
                        primeMoney = currentPrimeMoney;
                        if (o.getSaleCount() != 0) {
                            sales = BigDecimalUtils.formatNumber(o.getSaleCount()) + "件";
                            if (o.getSaleMoney() != 0) avgPrice = BigDecimalUtils.divide(o.getSaleMoney(), o.getSaleCount()) + "/" + priceUnit;
                        } else {
                            sales = "\\";
                        }
                    } else if (o.getPackageSaleOrderCount() == 0) {
                        //没有规格销售
                        currentSalesMoney = BigDecimalUtils.formatMoney(o.getSaleMoney());
                        currentPrimeMoney = BigDecimalUtils.formatMoney(o.getPrimeMoney());
                        salesMoney = currentSalesMoney;
                        primeMoney = currentPrimeMoney;
                        // With no package orders, the quantity lists the nonzero count and weight.
                        // PACKAGE supply mode with a count also gets a per-piece average for the
                        // extra view.
                        if (o.getSaleCount() != 0 || o.getSaleWeight() != 0) {
                            sales = (o.getSaleCount() != 0 ? BigDecimalUtils.formatNumber(o.getSaleCount()) + "件" : "") + (o.getSaleWeight() != 0 ? BigDecimalUtils.formatNumber(o.getSaleWeight()) + AppHelper.getWeightUnit() : "");
                            if (o.getSaleCount() != 0 && supplyMode == SupplyMode.PACKAGE) {
                                currentSalesMoney = BigDecimalUtils.formatMoney(o.getSaleMoney());
                                currentPrimeMoney = BigDecimalUtils.formatMoney(o.getPrimeMoney());
                                unitAvgPrice = o.getSaleMoney() != 0 ? BigDecimalUtils.divide(o.getSaleMoney(), o.getSaleCount()) + "/" + priceUnit : "\\";
                            }
                        } else {
                            sales = "\\";
                        }
                        // The main average uses weight here, for example 90 over 30 gives 3 per
                        // weight unit; zero weight or zero money keeps the backslash.
                        if (o.getSaleWeight() != 0 && o.getSaleMoney() != 0)
                            avgPrice = BigDecimalUtils.divide(o.getSaleMoney(), o.getSaleWeight()) + "/" + AppHelper.getWeightUnit();
                    } else {
                        //部分为规格销售
                        currentSalesMoney = BigDecimalUtils.formatMoney(o.getPackageSaleMoney());
                        currentPrimeMoney = BigDecimalUtils.formatMoney(o.getPackagePrimeMoney());
                        salesMoney = currentSalesMoney;
                        primeMoney = currentPrimeMoney;
                        if (o.getPackageSaleCount() != 0) {
                            sales = BigDecimalUtils.formatNumber(o.getPackageSaleCount()) + "件";
                            if (o.getPackageSaleMoney() != 0)
                                avgPrice = BigDecimalUtils.divide(o.getPackageSaleMoney(), o.getPackageSaleCount()) + "/" + priceUnit;
                        } else {
                            sales = "\\";
                        }

                        //非规格部分 = 总量 - 规格部分
                        double saleMoneyDifference = BigDecimalUtils.subtract(o.getSaleMoney(), o.getPackageSaleMoney());
                        double primeMoneyDifference = BigDecimalUtils.subtract(o.getPrimeMoney(), o.getPackagePrimeMoney());
                        packageSalesMoney = BigDecimalUtils.formatMoney(saleMoneyDifference);
                        packagePrimeMoney = BigDecimalUtils.formatMoney(primeMoneyDifference);
                        // Only the count is split; the whole sale weight is listed with the
                        // remainder. A zero count difference and zero weight give a backslash.
                        double saleCountDifference = BigDecimalUtils.subtract(o.getSaleCount(), o.getPackageSaleCount());
                        if (saleCountDifference == 0 && o.getSaleWeight() == 0) {
                            packageSales = "\\";
                        } else {
                            packageSales = (saleCountDifference != 0 ? BigDecimalUtils.formatNumber(saleCountDifference) + "件" : "") + (o.getSaleWeight() != 0 ? BigDecimalUtils.formatNumber(o.getSaleWeight()) + AppHelper.getWeightUnit() : "");
                        }
                        // The remainder average is the money difference per weight unit, or a
                        // backslash when either the weight or the money difference is zero.
                        packageAvgPrice = o.getSaleWeight() != 0 && saleMoneyDifference != 0 ? BigDecimalUtils.divide(saleMoneyDifference, o.getSaleWeight()) + "/" + AppHelper.getWeightUnit() : "\\";

                        // The current totals go back to the full amounts, and unitAvgPrice spreads
                        // the whole sale money over the whole sale count.
                        currentSalesMoney = BigDecimalUtils.formatMoney(o.getSaleMoney());
                        currentPrimeMoney = BigDecimalUtils.formatMoney(o.getPrimeMoney());
                        unitAvgPrice = o.getSaleMoney() != 0 && o.getSaleCount() != 0 ? BigDecimalUtils.divide(o.getSaleMoney(), o.getSaleCount()) + "/" + priceUnit : "\\";
                    }
                }

                helper.setText(R.id.listitem_xjnet_dt_product_sale_detail, "销售: " + sales +
                        "\n销售金额: " + salesMoney +
                        "\n货款金额: " + primeMoney +
                        "\n均价: " + avgPrice);

                // Only the mixed branch sets packageSalesMoney and packageAvgPrice, and it always
                // makes them non-empty, so this block appears exactly for mixed orders.
                if (!TextUtils.isEmpty(packageSales) || !TextUtils.isEmpty(packageSalesMoney) || !TextUtils.isEmpty(packageAvgPrice)) {
                    helper.setGone(R.id.listitem_xjnet_dt_product_package_detail, true);
                    helper.setText(R.id.listitem_xjnet_dt_product_package_detail, "销售: " + packageSales +
                            "\n销售金额: " + packageSalesMoney +
                            "\n货款金额: " + packagePrimeMoney +
                            "\n均价: " + packageAvgPrice);
                }

                // unitAvgPrice is filled in the mixed branch, and in the no-package branch only
                // for PACKAGE supply with a nonzero count.
                if (!TextUtils.isEmpty(unitAvgPrice)) {
                    helper.setGone(R.id.listitem_xjnet_dt_product_package_avg_price, true);
                    helper.setText(R.id.listitem_xjnet_dt_product_package_avg_price, "均价: " + unitAvgPrice);
                }
            }
            break;
            case 18: {
                // Rows of type 18 must hold a SettlementBill.
                SettlementBill o = (SettlementBill) item.getData();

                // The time uses the full date-time format, unlike the short date label in the
                // summary list.
                helper.setText(R.id.listitem_xjnet_dt_bill_time, "时间: " + DateUtils.format(o.getCreatedTime(), DateUtils.DateFormatType.ALL_TIME));
                helper.setText(R.id.listitem_xjnet_dt_bill_code, "单号: " + o.getBalanceCode());
                helper.setText(R.id.listitem_xjnet_dt_bill_emp, "职员: " + o.getEmployeeName());
                helper.setText(R.id.listitem_xjnet_dt_bill_supplier, "货主: " + o.getSupplierName());
                helper.setText(R.id.listitem_xjnet_dt_bill_pc, "批次: " + o.getSupplyBatchCode());
                // The car-number text is chosen by ifEmptyElse from the raw car number, either
                // null or the labelled value.
                helper.setText(R.id.listitem_xjnet_dt_bill_car_number, NumberParser.ifEmptyElse(o.getCarNo(), null, "车号: " + o.getCarNo()));
            }
            break;
        }
    }
}

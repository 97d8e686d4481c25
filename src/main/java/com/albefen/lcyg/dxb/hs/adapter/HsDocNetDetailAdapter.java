/*
 * Binds the read-only rows of a settlement detail list. Each row carries a view type and a
 * payload. The constructor maps each type to a layout, and convert casts the payload to the class
 * that type expects and fills the row's text views. Header rows show bill fields and total rows
 * show one formatted amount with a fixed label. Sale rows derive quantity, amount and
 * average-price text from a SaleProductItem's total and package sale figures. Types 11, 19 and 20
 * have layouts but no case in convert, so they appear as inflated, and nothing is kept between
 * binds.
 */
package com.albefen.lcyg.dxb.hs.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.model.bill.BillItemEntity;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.model.bill.SzItem;

import java.util.List;
import com.albefen.lcyg.dxb.R;

public class HsDocNetDetailAdapter extends BaseMultiItemQuickAdapter<BillItemEntity, BaseViewHolder> {

    public HsDocNetDetailAdapter(List<BillItemEntity> data) {
        super(data);
        // Types 2, 6, 8 and 9 share one total layout, and types 13 and 14 share the fee layout.
        // convert tells them apart only by view type, so a type registered here without a matching
        // case keeps the layout's default content.
        addItemType(18, R.layout.item_hs_doc_detail_hs_head);
        addItemType(20, R.layout.item_hs_submit_bold_line);
        addItemType(16, R.layout.item_hs_doc_detail_sale_head);
        addItemType(17, R.layout.item_hs_doc_detail_sale);
        addItemType(19, R.layout.item_hs_doc_detail_null);
        addItemType(12, R.layout.item_hs_doc_detail_product);
        addItemType(2, R.layout.item_hs_doc_detail_total_money);
        addItemType(13, R.layout.item_hs_doc_detail_product_dx_fee);
        addItemType(14, R.layout.item_hs_doc_detail_product_dx_fee);
        addItemType(6, R.layout.item_hs_doc_detail_total_money);
        addItemType(7, R.layout.item_hs_doc_detail_sz);
        addItemType(8, R.layout.item_hs_doc_detail_total_money);
        addItemType(9, R.layout.item_hs_doc_detail_total_money);
        addItemType(11, R.layout.item_hs_submit_block_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItemEntity item) {
        // The payload's class depends on the view type: Double for 2, 6, 8, 9 and 14, SzItem for
        // 7, SaleProductItem for 12, 13 and 17, and SettlementBill for 16 and 18. A payload of any
        // other class makes the cast throw ClassCastException.
        switch (helper.getItemViewType()) {
            case 2:
                helper.setText(R.id.toolbar_title_bar, "货款金额: " + BigDecimalUtils.formatTwoDecimals((Double) item.getData()));
                break;
            case 6:
                helper.setText(R.id.toolbar_title_bar, "代销费: " + BigDecimalUtils.formatTwoDecimals((Double) item.getData()));
                break;
            case 7: {
                SzItem szItem = (SzItem) item.getData();
                helper.setText(R.id.sz_text, szItem.getSzTypeName() + ": " + BigDecimalUtils.formatTwoDecimals(szItem.getPayMoney()));
                break;
            }
            case 8:
                helper.setText(R.id.toolbar_title_bar, "货主支出: " + BigDecimalUtils.formatTwoDecimals((Double) item.getData()));
                break;
            case 9:
                helper.setText(R.id.toolbar_title_bar, "核算货款: " + BigDecimalUtils.formatTwoDecimals((Double) item.getData()));
                break;
            case 12: {
                SaleProductItem data = (SaleProductItem) item.getData();
                helper.setText(R.id.product_text, "销售: " + data.getProductName());
                String saleNum = "";
                // PACKAGE always shows the count and adds the weight only when it is non-zero.
                // WEIGHT always shows the weight and puts the count in front only when it is
                // non-zero. Any other mode leaves the quantity blank. For example, a PACKAGE item
                // with count 3 and weight 0 shows only the count followed by 件.
                switch (SupplyMode.of(data.getSupplyMode())) {
                    case PACKAGE:
                        saleNum = BigDecimalUtils.formatNumber(data.getSaleCount()) + "件 ";
                        if (data.getSaleWeight() != 0d) {
                            saleNum += BigDecimalUtils.formatNumber(data.getSaleWeight()) + AppHelper.getWeightUnit();
                        }
                        break;
                    case WEIGHT:
                        if (data.getSaleCount() != 0d) {
                            saleNum = BigDecimalUtils.formatNumber(data.getSaleCount()) + "件 ";
                        }
                        saleNum += BigDecimalUtils.formatNumber(data.getSaleWeight()) + AppHelper.getWeightUnit();
                        break;
                    default:
                        break;
                }
                helper.setText(R.id.hs_product_count, "数量: " + saleNum);
                helper.setText(R.id.hs_product_money, "金额: " + BigDecimalUtils.formatTwoDecimals(data.getSaleMoney()));
                break;
            }
            case 13: {
                SaleProductItem itemData = (SaleProductItem) item.getData();
                helper.setText(R.id.product_text, itemData.getProductName() + ": " + BigDecimalUtils.formatTwoDecimals(itemData.getDxMoney()));
                break;
            }
            case 14:
                helper.setText(R.id.product_text, "代销费: " + BigDecimalUtils.formatTwoDecimals((Double) item.getData()));
                break;
            case 16: {
                // A shorter header than type 18, without time, bill number or employee.
                SettlementBill billNetSupplier = (SettlementBill) item.getData();
                helper.setText(R.id.hs_head_supplier, "货主: " + billNetSupplier.getSupplierName());
                helper.setText(R.id.hs_head_batch, "批次: " + billNetSupplier.getSupplyBatchCode());
                helper.setText(R.id.hs_head_car_no, NumberParser.ifNotEmpty(billNetSupplier.getCarNo(), null, "车号: " + billNetSupplier.getCarNo()));
                break;
            }
            case 17: {
                SaleProductItem data = (SaleProductItem) item.getData();
                helper.setText(R.id.hs_sale_product, "商品: " + data.getProductName());
                // Reset the optional views before deciding what to show. Holders are recycled, so
                // a second sale line or a price line shown for an earlier row would otherwise stay
                // visible.
                helper.setGone(R.id.hs_sale_second, false);
                helper.setGone(R.id.hs_sale_price, false);
                helper.setGone(R.id.hs_sale_action, true);
                SupplyMode supplyMode = SupplyMode.of(data.getSupplyMode());
                // 上架信息
                if (supplyMode == SupplyMode.WEIGHT) {
                    // WEIGHT products compare sold weight with shelved weight, and all others
                    // compare counts. The difference is sale minus supply, so selling 12 against
                    // 10 shelved gives 2. Only a positive difference gets an explicit plus sign.
                    helper.setText(R.id.hs_sale_supply, "上架: " + BigDecimalUtils.formatNumber(data.getSupplyWeight()) + AppHelper.getWeightUnit());
                    //计算销差
                    double saleDifferWeight = BigDecimalUtils.subtract(data.getSaleWeight(), data.getSupplyWeight());
                    helper.setText(R.id.hs_sale_differ, "销差: " + (saleDifferWeight > 0d ? "+" : "") + BigDecimalUtils.formatNumber(saleDifferWeight) + AppHelper.getWeightUnit());
                } else {
                    helper.setText(R.id.hs_sale_supply, "上架: " + BigDecimalUtils.formatNumber(data.getSupplyCount()) + "件");
                    //计算销差
                    double saleDifferCountds = BigDecimalUtils.subtract(data.getSaleCount(), data.getSupplyCount());
                    helper.setText(R.id.hs_sale_differ, "销差: " + (saleDifferCountds > 0d ? "+" : "") + BigDecimalUtils.formatNumber(saleDifferCountds) + "件");
                }
                // These strings fill up to three blocks. The first sale line uses strSaleNum1,
                // strSaleMoney1 and strPrice2. The optional second line uses strSaleNum2,
                // strSaleMoney2 and strPrice3. The optional overall average uses strPrice1. A
                // backslash stands for a value that cannot be shown, and empty strings keep the
                // optional views hidden.
                String strPrice2 = "\\";
                String strSaleMoney1;
                String strSaleNum1;
                String strPrice1;
                String strPrice3;
                String strSaleMoney2;
                // The branch is chosen by the two order counts. Either neither is non-zero, or the
                // counts differ, or they are equal and non-zero.
                String strSaleNum2 = "";
                // 销售
                if (data.getSaleOrderCount() == 0 && data.getPackageSaleOrderCount() == 0) {
                    // 箱和散都没销售
                    strSaleMoney1 = BigDecimalUtils.formatTwoDecimals(data.getSaleMoney());
                    strSaleNum1 = "\\";
                    strPrice1 = "";
                    strPrice3 = "";
                    strSaleMoney2 = "";
                } else if (data.getSaleOrderCount().intValue() != data.getPackageSaleOrderCount().intValue()) {
                    // The outer test compares intValue() because the counts are objects, and != on
                    // two boxed values compares references. In this sub-branch there are no
                    // package orders, so every figure comes from the total sale fields.
                    if (data.getPackageSaleOrderCount() == 0) {
                        strSaleMoney1 = BigDecimalUtils.formatTwoDecimals(data.getSaleMoney());
                        if (data.getSaleCount() == 0d && data.getSaleWeight() == 0d) {
                            strSaleNum1 = "\\";
                            strPrice1 = "";
                        } else {
                            // When only the weight is non-zero, strSaleNum1 starts empty and
                            // receives just the weight. The per-件 average in strPrice1 is computed
                            // only for PACKAGE products with a non-zero count. A zero money shows
                            // a backslash instead of dividing.
                            if (data.getSaleCount() != 0d) {
                                strSaleNum1 = BigDecimalUtils.formatNumber(data.getSaleCount()) + "件";
                                if (supplyMode == SupplyMode.PACKAGE) {
                                    BigDecimalUtils.formatTwoDecimals(data.getSaleMoney());
                                    strPrice1 = data.getSaleMoney() == 0 ? "\\" :
                                            BigDecimalUtils.formatDivide(data.getSaleMoney(), data.getSaleCount()) + "/件";
                                } else {
                                    strPrice1 = "";
                                }
                            } else {
                                strPrice1 = "";
                                strSaleNum1 = "";
                            }
                            if (data.getSaleWeight() != 0d) {
                                strSaleNum1 += BigDecimalUtils.formatNumber(data.getSaleWeight()) + AppHelper.getWeightUnit();
                            }
                        }
                        // The per-weight-unit average needs both weight and money to be non-zero;
                        // otherwise strPrice2 keeps its backslash.
                        if (data.getSaleWeight() != 0d && data.getSaleMoney() != 0d) {
                            strPrice2 = BigDecimalUtils.formatDivide(data.getSaleMoney(), data.getSaleWeight()) + "/" + AppHelper.getWeightUnit();
                        }
                        strPrice3 = "";
                        strSaleMoney2 = "";
                    } else {
                        // With both kinds of orders, the first line shows the package figures and
                        // the second the remainder. The remainder is total minus package for count
                        // and money, but uses the full sale weight. Example: counts 10 and 6,
                        // money 500 and 300 and weight 20 give a remainder of 4件 and 200. The
                        // remainder average is 200 / 20 = 10 per weight unit, and the overall
                        // average is 500 / 10 = 50 per 件.
                        strSaleMoney1 = BigDecimalUtils.formatTwoDecimals(data.getPackageSaleMoney());
                        if (data.getPackageSaleCount() != 0d) {
                            strSaleNum1 = BigDecimalUtils.formatNumber(data.getPackageSaleCount()) + "件";
                            strPrice2 = data.getPackageSaleMoney() == 0 ? "\\" :
                                    BigDecimalUtils.formatDivide(data.getPackageSaleMoney(), data.getPackageSaleCount()) + "/件";
                        } else {
                            strPrice2 = "\\";
                            strSaleNum1 = "\\";
                        }
                        double saleMoneyDiff = BigDecimalUtils.subtract(data.getSaleMoney(), data.getPackageSaleMoney());
                        strSaleMoney2 = BigDecimalUtils.formatTwoDecimals(saleMoneyDiff);
                        double saleCountDiff = BigDecimalUtils.subtract(data.getSaleCount(), data.getPackageSaleCount());
                        // The second line's quantity becomes a backslash only when the remainder
                        // count and the weight are both zero. A zero remainder with some weight
                        // shows the weight alone.
                        if (saleCountDiff == 0d && data.getSaleWeight() == 0d) {
                            strSaleNum2 = "\\";
                        } else {
                            if (saleCountDiff != 0d) {
                                strSaleNum2 = BigDecimalUtils.formatNumber(saleCountDiff) + "件";
                            }
                            if (data.getSaleWeight() != 0d) {
                                strSaleNum2 += BigDecimalUtils.formatNumber(data.getSaleWeight()) + AppHelper.getWeightUnit();
                            }
                        }
                        if (data.getSaleWeight() != 0d && saleMoneyDiff != 0d) {
                            strPrice3 = BigDecimalUtils.formatDivide(saleMoneyDiff,
                                    data.getSaleWeight()) + "/" + AppHelper.getWeightUnit();
                        } else {
                            strPrice3 = "\\";
                        }
                        BigDecimalUtils.formatTwoDecimals(data.getSaleMoney());
                        if (data.getSaleMoney() != 0d && data.getSaleCount() != 0d) {
                            strPrice1 = BigDecimalUtils.formatDivide(data.getSaleMoney(), data.getSaleCount()) + "/件";
                        } else {
                            strPrice1 = "\\";
                        }
                    }

                } else {
                    // The counts are equal and non-zero here. Only the count is shown, with a
                    // per-件 average when money is non-zero, and there is no second line or overall
                    // average.
                    strSaleMoney1 = BigDecimalUtils.formatTwoDecimals(data.getSaleMoney());
                    if (data.getSaleCount().doubleValue() != 0.0) {
                        strSaleNum1 = BigDecimalUtils.formatNumber(data.getSaleCount()) + "件";
                        if (data.getSaleMoney() != 0d) {
                            strPrice2 = BigDecimalUtils.formatDivide(data.getSaleMoney(),
                                    data.getSaleCount()) + "/件";
                        }
                    } else {
                        strSaleNum1 = "\\";
                    }
                    strPrice1 = "";
                    strPrice3 = "";
                    strSaleMoney2 = "";
                }
                helper.setText(R.id.hs_sale_first, "销售: " + strSaleNum1 + "\n"
                        + "金额: " + strSaleMoney1 + "\n"
                        + "均价: " + strPrice2);
                // In the branches above, this is true only in the package-plus-remainder case,
                // where strPrice3 is always either a price or a backslash.
                if (!TextUtils.isEmpty(strSaleNum2) || !TextUtils.isEmpty(strSaleMoney2) || !TextUtils.isEmpty(strPrice3)) {
                    helper.setGone(R.id.hs_sale_second, true);
                    helper.setText(R.id.hs_sale_second, "销售: " + strSaleNum2 + "\n"
                            + "金额: " + strSaleMoney2 + "\n"
                            + "均价: " + strPrice3);
                }
                // strPrice1 is non-empty only in the package-plus-remainder case, or in the
                // no-package-orders case for a PACKAGE product with a non-zero count.
                if (!TextUtils.isEmpty(strPrice1)) {
                    helper.setGone(R.id.hs_sale_price, true);
                    helper.setText(R.id.hs_sale_price, "均价: " + strPrice1);
                }
                // Taps on the action view are passed to the adapter's child click listener, which
                // the adapter's owner registers.
                helper.addOnClickListener(R.id.hs_sale_action);
                break;
            }
            case 18: {
                SettlementBill stlBill = (SettlementBill) item.getData();
                helper.setText(R.id.hs_head_time, "时间: " + DateUtils.format(stlBill.getCreatedTime(), DateUtils.DateFormatType.ALL_TIME));
                helper.setText(R.id.hs_head_code, "单号: " + stlBill.getBalanceCode());
                helper.setText(R.id.hs_head_employee, "职员: " + stlBill.getEmployeeName());
                helper.setText(R.id.hs_head_supplier, "货主: " + stlBill.getSupplierName());
                helper.setText(R.id.hs_head_batch, "批次: " + stlBill.getSupplyBatchCode());
                helper.setText(R.id.hs_head_car_no, NumberParser.ifNotEmpty(stlBill.getCarNo(), null, "车号: " + stlBill.getCarNo()));
                break;
            }
            default:
                break;
        }
    }
}

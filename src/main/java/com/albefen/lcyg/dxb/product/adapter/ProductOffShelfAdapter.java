/*
 * Binds the rows of a mixed list used when taking products off the shelf, where each CashierItem
 * carries a numeric item type and a payload. The constructor maps each type code to a layout, and
 * convert switches on the same codes to fill the row: a scanned code, a product document header, a
 * sold product line with quantity and unit price, or a supplier row with the total sale money. The
 * payload's class depends on the type, so whoever builds the list must pair each type code with
 * the matching data object.
 */
package com.albefen.lcyg.dxb.product.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.product.bean.ProductDocument;

import java.util.List;

public class ProductOffShelfAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    /**
     * Type codes must match the cases in convert; type 4 has no branch there, so the search input
     * row is shown as its layout inflates it.
     */
    public ProductOffShelfAdapter(BaseActivity context, List<CashierItem> data) {
        super(context, data);
        addItemType(1, R.layout.item_cashier_scanner_input);
        addItemType(4, R.layout.item_cashier_search_input);
        addItemType(2, R.layout.item_cashier_product_select);
        addItemType(3, R.layout.item_cashier_product_info);
        addItemType(7, R.layout.item_product_supply);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {

        // Each branch casts item.getData() to the class its type carries, so a CashierItem whose
        // data does not match its type fails with a ClassCastException.
        switch (helper.getItemViewType()) {
            case 1: {
                helper.setText(R.id.cashier_scanner_input_code, String.valueOf(item.getData()));
                break;
            }
            case 2: {
                ProductDocument document = (ProductDocument)item.getData();
                helper.setText(R.id.item_cashier_document_desc, DocumentType.of(document.getDocumentType()).getShoreDesc());
                helper.setBackgroundRes(R.id.item_cashier_document_desc, DocumentType.of(document.getDocumentType()).getResId());
                // Only the time part of the creation timestamp is shown, not the date.
                helper.setText(R.id.item_cashier_document_date, DateUtils.formatDate(document.getCreatedTime(), DateUtils.DateFormatType.ONLY_TIME));
                helper.setText(R.id.item_cashier_document_batch, document.getSupplyBatchCode());
                helper.setText(R.id.item_cashier_document_car_no, NumberParser.formatCarNo(document.getCarNo()));
                break;
            }
            case 3: {
                SaleProductItem productItem = (SaleProductItem)item.getData();
                helper.setText(R.id.item_cashier_product_name, productItem.getProductName());
                helper.setText(R.id.item_cashier_product_total_price, BigDecimalUtils.formatTwoDecimals(productItem.getSaleMoney()));
                SupplyMode supplyMode = SupplyMode.of(productItem.getSupplyMode());
                // Only PACKAGE and WEIGHT are handled; any other mode leaves the unit price and
                // quantity views with whatever text they already had.
                switch (supplyMode) {
                    case PACKAGE: {
                        // Pieces mode: the unit price is sale money divided by piece count, and a
                        // count that reads as zero shows "/" instead of dividing, e.g. 120 over 8
                        // pieces shows 15 with "8件" as the quantity.
                        if (NullableValues.doubleOrZero(productItem.getSaleCount()) == 0) {
                            helper.setText(R.id.item_cashier_product_single_price, "/");
                        }
                        else {
                            helper.setText(R.id.item_cashier_product_single_price, BigDecimalUtils.formatDivide(productItem.getSaleMoney(), productItem.getSaleCount()));
                        }
                        helper.setText(R.id.item_cashier_product_supply_info, BigDecimalUtils.formatNumber(productItem.getSaleCount()) + "件");
                        break;
                    }
                    case WEIGHT: {
                        // Weight mode follows the same rule with sale weight as the divisor, and
                        // the quantity carries the app's weight unit, e.g. 90 over 30 shows 3.
                        if (NullableValues.doubleOrZero(productItem.getSaleWeight()) == 0) {
                            helper.setText(R.id.item_cashier_product_single_price, "/");
                        }
                        else {
                            helper.setText(R.id.item_cashier_product_single_price, BigDecimalUtils.formatDivide(productItem.getSaleMoney(), productItem.getSaleWeight()));
                        }
                        helper.setText(R.id.item_cashier_product_supply_info, BigDecimalUtils.formatNumber(productItem.getSaleWeight()) + AppHelper.getWeightUnit());
                        break;
                    }
                }
                break;
            }
            case 7: {
                ProductDocument supplyRecord = (ProductDocument)item.getData();
                // The supplier row shows the owner's name with a fixed label and the record's sale
                // money to two decimals.
                helper.setText(R.id.item_cashier_supplier_name, "货主: " + supplyRecord.getSupplierName());
                helper.setText(R.id.item_cashier_total, BigDecimalUtils.formatTwoDecimals(supplyRecord.getSaleMoney()));
                break;
            }
        }
    }
}

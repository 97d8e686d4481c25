/*
 * Binds the rows of a mixed list used when putting products on the shelf from supply records, with
 * the same item type codes as the off-shelf list. A supply record header gets a status badge,
 * chosen by a fixed order of checks, followed by its time, batch and car number. A product line
 * shows the supply money, a quantity and a unit price, worked out per weight or per package. The
 * type 7 row shows only the supplier. Each CashierItem's payload class must match its type code,
 * because convert casts it without checking.
 */
package com.albefen.lcyg.dxb.product.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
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
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;

import java.util.List;

public class ProductOnShelfAdapter extends ByBaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    /**
     * Type 4 has no branch in convert, so that row keeps its layout as inflated; type 7 uses a
     * layout for choosing a record to shelve.
     */
    public ProductOnShelfAdapter(BaseActivity context, List<CashierItem> data) {
        super(context, data);
        addItemType(1, R.layout.item_cashier_scanner_input);
        addItemType(4, R.layout.item_cashier_search_input);
        addItemType(2, R.layout.item_cashier_product_select);
        addItemType(3, R.layout.item_cashier_product_info);
        addItemType(7, R.layout.item_product_on_shelf_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        switch (helper.getItemViewType()) {
            case 1: {
                helper.setText(R.id.cashier_scanner_input_code, String.valueOf(item.getData()));
                break;
            }
            case 2: {
                SupplyRecord supplyRecord = (SupplyRecord)item.getData();
                // The badge checks run in order and the first match wins: a rejected record shows
                // 作废 even if it was also modified or entered late, and a modified record shows 改
                // even if its times differ.
                int state = NullableValues.intOrZero(supplyRecord.getState());
                // 如果供货单作废
                if (state == DocState.REJECTED.code()) {
                    helper.setText(R.id.item_cashier_document_desc, "作废")
                            .setBackgroundRes(R.id.item_cashier_document_desc, R.drawable.shape_warning);
                }
                else {
                    // 如果供货单被修改
                    if (supplyRecord.getModifiedTime() != null) {
                        helper.setText(R.id.item_cashier_document_desc, "改")
                                .setBackgroundRes(R.id.item_cashier_document_desc, R.drawable.shape_warning);
                    }
                    // 如果供货单创建时间与录入时间不同
                    else if (supplyRecord.getCreatedTime() != null && supplyRecord.getRecordedTime() != null && supplyRecord.getCreatedTime().getTime() != supplyRecord.getRecordedTime().getTime()) {
                        helper.setText(R.id.item_cashier_document_desc, "补")
                                .setBackgroundRes(R.id.item_cashier_document_desc, R.drawable.shape_alarm);
                    }
                    else {
                        // 其他情况按单据类型显示
                        DocumentType documentType = DocumentType.of(supplyRecord.getDocumentType());
                        helper.setText(R.id.item_cashier_document_desc, documentType.getShoreDesc())
                                .setBackgroundRes(R.id.item_cashier_document_desc, documentType.getResId());
                    }
                }
                // Date, batch and car number are set for every record whatever badge was chosen,
                // and the date shows only the time.
                helper.setText(R.id.item_cashier_document_date, DateUtils.formatDate(supplyRecord.getCreatedTime(), DateUtils.DateFormatType.ONLY_TIME));
                helper.setText(R.id.item_cashier_document_batch, supplyRecord.getSupplyBatchCode());
                helper.setText(R.id.item_cashier_document_car_no, NumberParser.formatCarNo(supplyRecord.getCarNo()));
                break;
            }
            case 3: {
                Product product = (Product) item.getData();
                helper.setText(R.id.item_cashier_product_name, product.getProductName());
                helper.setText(R.id.item_cashier_product_total_price, BigDecimalUtils.formatTwoDecimals(product.getSupplyMoney()));
                SupplyMode supplyMode = SupplyMode.of(product.getSupplyMode());
                // Weight mode: the quantity is weight plus the app's weight unit, and the unit
                // price is supply money over weight, e.g. 300 over 60 gives 5.
                if (supplyMode == SupplyMode.WEIGHT) {
                    helper.setText(R.id.item_cashier_product_supply_info, BigDecimalUtils.formatNumber(product.getSupplyWeight()) + AppHelper.getWeightUnit());
                    helper.setText(R.id.item_cashier_product_single_price, BigDecimalUtils.formatDivide(product.getSupplyMoney(), product.getSupplyWeight()));
                }
                else {
                    // Any mode other than WEIGHT is treated as packaged: the package count is
                    // followed by "/" and the weight when a weight reads as nonzero, otherwise by
                    // 件, so 10 packages with 250 weight give "10/250" and with no weight "10件".
                    String supplyInfo = BigDecimalUtils.formatNumber(product.getSupplyPackageCount());
                    if (NullableValues.doubleOrZero(product.getSupplyWeight()) != 0) {
                        supplyInfo = supplyInfo + "/" + BigDecimalUtils.formatNumber(product.getSupplyWeight());
                    } else {
                        supplyInfo = supplyInfo + "件";
                    }
                    helper.setText(R.id.item_cashier_product_supply_info, supplyInfo);
                    // The unit price divides supply money by the package count whether or not a
                    // weight was shown, e.g. 500 over 10 gives 50.
                    helper.setText(R.id.item_cashier_product_single_price, BigDecimalUtils.formatDivide(product.getSupplyMoney(), product.getSupplyPackageCount()));
                }
                break;
            }
            case 7: {
                SupplyRecord supplyRecord = (SupplyRecord)item.getData();
                // Only the supplier name is bound here; the row has no total.
                helper.setText(R.id.item_cashier_document_supplier, "货主: " + supplyRecord.getSupplierName());
                break;
            }
        }
    }
}

/*
 * Builds the supply list request and turns supply documents into typed rows for a cashier-style
 * list. loadSupplies sends the filters and hands the reply to SupplyListCallback, which calls
 * buildRows. refreshSupplies rebuilds the rows from records the caller already holds and shows
 * them.
 */
package com.albefen.lcyg.dxb.supply.presenter;

import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.supply.view.SupplyRecordView;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;

import java.util.List;

public class SupplyListPresenter extends PresenterHolder<SupplyRecordView> {
    public SupplyListPresenter(SupplyRecordView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Appends rows to the given list without clearing it, one block per record in record order: a
     * 101 row, then, if the record has products, a 103 row and one 104 row per product, then a 102
     * row. For example, a record with two products adds 101, 103, 104, 104, 102, and a record with
     * no products adds only 101 and 102.
     */
    final void buildRows(List<CashierItem> items, List<SupplyRecord> records) {
        for (SupplyRecord supply : records) {
            DocumentType documentType = DocumentType.of(supply.getDocumentType());
            DocumentRecord documentRecord = new DocumentRecord();
            documentRecord.setId(supply.getId());
            documentRecord.setSupply(supply);
            documentRecord.setDocType(documentType);
            documentRecord.setState(supply.getState());
            documentRecord.setDocumentType(supply.getDocumentType());
            documentRecord.setCreatedTime(supply.getCreatedTime());
            // The document time is also taken from the created time.
            documentRecord.setDocTime(supply.getCreatedTime());
            documentRecord.setDzName(supply.getSupplierName());
            documentRecord.setCarNo(supply.getCarNo());
            documentRecord.setBatchInfo(supply.getSupplyBatchCode());

            items.add(new CashierItem(101, documentRecord));

            List<Product> supplyItems = supply.getProductList();
            if (supplyItems != null && !supplyItems.isEmpty()) {
                items.add(new CashierItem(103, documentRecord));
                for (Product supplyItem : supplyItems) {
                    DocumentRecord item = new DocumentRecord();
                    // Product rows carry the parent document's id and record rather than the
                    // product's id.
                    item.setId(supply.getId());
                    item.setSupply(supply);
                    item.setDzName(supplyItem.getProductName());

                    SupplyMode supplyMode = SupplyMode.of(supplyItem.getSupplyMode());
                    // Package mode shows the package count followed by a slash and the weight when
                    // the weight is non-zero, or by the 件 suffix when the weight is zero or null;
                    // the price is the package price.
                    if (supplyMode == SupplyMode.PACKAGE) {
                        String dzCount = BigDecimalUtils.formatNumber(supplyItem.getSupplyPackageCount());
                        if (NullableValues.doubleOrZero(supplyItem.getSupplyWeight()) != 0) {
                            dzCount += '/' + BigDecimalUtils.formatNumber(supplyItem.getSupplyWeight());
                        } else {
                            dzCount += "件";
                        }
                        item.setDzCount(dzCount);
                        item.setDzPrice(BigDecimalUtils.formatTwoDecimals(supplyItem.getSupplyPackagePrice()));
                    } else if (supplyMode == SupplyMode.WEIGHT) {
                        String dzCount = BigDecimalUtils.formatNumber(supplyItem.getSupplyWeight())
                                + AppHelper.getWeightUnit();
                        item.setDzCount(dzCount);
                        item.setDzPrice(BigDecimalUtils.formatTwoDecimals(supplyItem.getSupplyWeightPrice()));
                    }
                    item.setDzMoney(BigDecimalUtils.formatTwoDecimals(supplyItem.getSupplyMoney()));
                    items.add(new CashierItem(104, item));
                }
            }
            items.add(new CashierItem(102, documentRecord));
        }
    }

    public void loadSupplies(String state, String createdUser, String bd, String startDate, String endDate
            , String productType, boolean isRejectedOnly, boolean isSelectable) {
        String[] paramNames = {"pageSize", "state", "createdUser", "bd", "st", "et", "pt", "sortType"};
        // Page size is fixed at 10 and sorting is descending; the product type pt is filled in
        // only for selectable loads.
        String[] paramValues = {"10", state, createdUser, bd, DateUtils.formatStartDate(startDate), DateUtils.formatEndDate(endDate, true), isSelectable ? productType : null, "desc"};
        // Product data is always requested, while statistics are requested only when isSelectable
        // is false.
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product", isSelectable ? "0" : "1"}))
                .getForm("https://shop-api.example/api/tenant/supplies", paramNames, paramValues)
                .subscribe(new SupplyListCallback(this, activity, isRejectedOnly, isSelectable));
    }

    public void refreshSupplies(List<CashierItem> plans, List<SupplyRecord> records) {
        // Clearing first keeps rows from doubling, because buildRows only appends.
        plans.clear();
        buildRows(plans, records);
        getView().showPlans(plans);
    }
}

/*
 * Loads pages of sales and converts them into the rows a SaleRecordView shows. loadSaleList sends
 * the filtered request, and SaleListPageCallback calls back into fillRows with the decoded sales.
 * refresh rebuilds the rows from sales already held and shows them again. fillRows is the shared
 * step, so both paths produce the same row layout.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.listener.SaleRecordView;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;

import java.util.List;

public class SaleListPresenter extends PresenterHolder<SaleRecordView> {
    public SaleListPresenter(SaleRecordView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * Appends rows for each sale to items without clearing it: a type 101 row, then type-specific
     * rows, then a type 102 row, with 101 and 102 sharing one DocumentRecord. For example, an XS
     * sale with two products gives 101, 103, 104, 104, 102; a HYQK sale gives 101, 108, 102; any
     * other document type gives only 101, 102.
     */
    final void fillRows(List<CashierItem> items, List<Sale> sales) {
        for (Sale sale : sales) {
            DocumentType documentType = DocumentType.of(sale.getDocumentType());
            DocumentRecord model = new DocumentRecord();
            model.setId(sale.getId());
            model.setSale(sale);
            model.setDocType(documentType);
            model.setState(sale.getState());
            model.setDocumentType(sale.getDocumentType());
            model.setCreatedTime(sale.getCreatedTime());
            model.setRecordedTime(sale.getRecordedTime());
            model.setModifiedTime(sale.getModifiedTime());
            model.setDocTime(sale.getCreatedTime());
            model.setDzName(sale.getVipName());
            model.setDocCode(sale.getSaleCode());
            model.setPayMode(AppHelper.formatPayModes(sale.getPayModes(), true));
            // The 101 row holds the same model object, so the totalMoney set below for the XS
            // group is also seen through it.
            items.add(new CashierItem(101, model));
            switch (documentType) {
                case XS:
                case XT:
                case XSFJ:
                case XTFJ:
                    // Only the XS group carries totalMoney, taken from realMoney. The 103 row and
                    // the 104 rows are added only when the product list is non-empty.
                    model.setTotalMoney(sale.getRealMoney());
                    List<SaleProduct> saleProducts = sale.getProductList();
                    if (saleProducts != null && !saleProducts.isEmpty()) {
                        items.add(new CashierItem(103, model));
                        for (SaleProduct product : saleProducts) {
                            // Writes the sale's document type onto each product, which changes the
                            // product objects inside the sale.
                            product.setDocumentType(sale.getDocumentType());
                            DocumentRecord detailsModel = new DocumentRecord();
                            detailsModel.setId(sale.getId());
                            detailsModel.setSale(sale);
                            detailsModel.setDzName(product.getProductName());
                            String unit = "";
                            // Count and weight are treated as zero when null. Both non-zero gives
                            // count/weight; count alone gives the count with the 件 suffix; weight
                            // alone gives the weight with the app's weight unit; neither leaves
                            // the text empty. For example, count 3 and weight 0 give
                            // formatNumber(3) followed by 件.
                            if (NullableValues.doubleOrZero(product.getProductCount()) != 0.0d
                                    && NullableValues.doubleOrZero(product.getProductWeight()) != 0.0d) {
                                unit += BigDecimalUtils.formatNumber(product.getProductCount()) + "/" + BigDecimalUtils.formatNumber(product.getProductWeight());
                            } else if (NullableValues.doubleOrZero(product.getProductCount()) != 0.0d) {
                                unit += BigDecimalUtils.formatNumber(product.getProductCount()) + "件";
                            } else if (NullableValues.doubleOrZero(product.getProductWeight()) != 0.0d) {
                                unit += BigDecimalUtils.formatNumber(product.getProductWeight()) + AppHelper.getWeightUnit();
                            }
                            detailsModel.setDzCount(unit.trim());
                            detailsModel.setDzPrice(BigDecimalUtils.formatTwoDecimals(product.getProductPrice()));
                            detailsModel.setDzMoney(BigDecimalUtils.formatTwoDecimals(product.getRealMoney()));
                            items.add(new CashierItem(104, detailsModel));
                        }
                    }
                    break;
                case HYQK:
                case HYQKFJ:
                    DocumentRecord prepay = new DocumentRecord();
                    prepay.setId(sale.getId());
                    prepay.setSale(sale);
                    prepay.setPayMode(documentType.getDescribe());
                    prepay.setDzMoney(BigDecimalUtils.formatTwoDecimals(sale.getRealMoney()));
                    // For HYQK and HYQKFJ, one 108 row carries the type's description as payMode
                    // and realMoney formatted to two decimals.
                    items.add(new CashierItem(108, prepay));
                    break;
            }
            items.add(new CashierItem(102, model));
        }
    }

    public void loadSaleList(String createdUser,
                             String state, String documentType, String st, String et, String pt, String kw, boolean first, boolean onlyMine) {
        // The page size is fixed at 10 and the sort at desc. With onlyMine the Query-Stat header
        // is "0" and pt is sent; otherwise the header is "1" and pt is null.
        ApiClient.createWithHeaders(FormParams.toMap(new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                        new String[]{"product,basket,pay,sz", onlyMine ? "0" : "1"}))
                .getForm("https://api.example/api/tenant/sales",
                        new String[]{"pageSize", "state", "documentType", "sortType", "kw", "st", "et", "pt", "createdUser"},
                        new String[]{"10", state, documentType, "desc", kw,
                                DateUtils.toStartDateParam(st), DateUtils.toDateParam(et, true),
                                onlyMine ? pt : null, createdUser})
                .subscribe(new SaleListPageCallback(this, activity, first, onlyMine));
    }

    /**
     * Clears the given list and refills it from sales, so rows are not duplicated across
     * refreshes, then passes that same list to showPlans.
     */
    public void refresh(List<CashierItem> items, List<Sale> sales) {
        items.clear();
        fillRows(items, sales);
        ((SaleRecordView) getView()).showPlans(items);
    }
}

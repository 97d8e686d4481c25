/*
 * Loads a vip's sales one page at a time and converts them into typed display rows for a
 * StockItemView. loadSales sends the query with request headers and subscribes a
 * VipSaleListCallback, which feeds the received sales to buildSaleRows. showSaleRows rebuilds rows
 * from sales the caller already holds. Because buildSaleRows only appends, each caller must start
 * from an empty list.
 */
package com.albefen.lcyg.dxb.presenter.sale;

import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.mvp.view.StockItemView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import java.util.List;

public class VipSaleListPresenter extends PresenterHolder<StockItemView> {

    public VipSaleListPresenter(StockItemView view, BaseActivity activity) {
        super(view, activity);
    }

    // Row types: 101 document header, 103 product header, 104 product, 108 payment, 102 document footer
    final void buildSaleRows(List<CashierItem> items, List<Sale> sales) {
        // Rows are appended in sale order. Each sale gets a 101 header, then either a 103 header
        // with one 104 row per product for sale and return documents, or one 108 row for debt
        // documents, and always a 102 footer. For one sale with two products this adds five rows:
        // 101, 103, 104, 104, 102.
        for (Sale sale : sales) {
            DocumentType docType = DocumentType.of(sale.getDocumentType());
            DocumentRecord salePlan = new DocumentRecord();
            salePlan.setId(sale.getId());
            salePlan.setSale(sale);
            salePlan.setDocType(docType);
            salePlan.setState(sale.getState());
            salePlan.setDocumentType(sale.getDocumentType());
            // Unlike SaleSearchCallback, this header also carries state, document type, the three
            // timestamps, the vip name and the formatted pay modes.
            salePlan.setCreatedTime(sale.getCreatedTime());
            salePlan.setRecordedTime(sale.getRecordedTime());
            salePlan.setModifiedTime(sale.getModifiedTime());
            salePlan.setDocTime(sale.getCreatedTime());
            salePlan.setDzName(sale.getVipName());
            salePlan.setDocCode(sale.getSaleCode());
            salePlan.setPayMode(AppHelper.formatPayModes(sale.getPayModes(),true));
            items.add(new CashierItem(101, salePlan));
            switch (docType) {
                case XS:
                case XT:
                case XSFJ:
                case XTFJ:
                    // Only sale and return headers get a total money value, taken from the sale's
                    // real money; other types leave it unset.
                    salePlan.setTotalMoney(sale.getRealMoney());
                    List<SaleProduct> productList = sale.getProductList();
                    if (productList != null && !productList.isEmpty()) {
                        items.add(new CashierItem(103, salePlan));
                        for (SaleProduct product : productList) {
                            product.setDocumentType(sale.getDocumentType());
                            DocumentRecord plan = new DocumentRecord();
                            plan.setId(sale.getId());
                            plan.setSale(sale);
                            plan.setDzName(product.getProductName());
                            // The count text follows the same rule as SaleSearchCallback. For
                            // example, count 0 and weight 3 give the formatted 3 followed by the
                            // weight unit, while count 2 and weight 3 give the formatted 2, a
                            // slash and the formatted 3.
                            String dzCount = "";
                            if (NullableValues.doubleOrZero(product.getProductCount()) != 0 && NullableValues.doubleOrZero(product.getProductWeight()) != 0) {
                                dzCount = BigDecimalUtils.formatNumber(product.getProductCount()) + "/" + BigDecimalUtils.formatNumber(product.getProductWeight());
                            } else if (NullableValues.doubleOrZero(product.getProductCount()) != 0) {
                                dzCount = BigDecimalUtils.formatNumber(product.getProductCount()) + "件";
                            } else if (NullableValues.doubleOrZero(product.getProductWeight()) != 0) {
                                dzCount = BigDecimalUtils.formatNumber(product.getProductWeight()) + AppHelper.getWeightUnit();
                            }
                            plan.setDzCount(dzCount.trim());
                            plan.setDzPrice(BigDecimalUtils.formatTwoDecimals(product.getProductPrice()));
                            plan.setDzMoney(BigDecimalUtils.formatTwoDecimals(product.getRealMoney()));
                            items.add(new CashierItem(104, plan));
                        }
                    }
                    break;
                case HYQK:
                case HYQKFJ:
                    // Debt documents get one 108 row labelled with the document type's description
                    // and carrying the sale's real money.
                    DocumentRecord plan = new DocumentRecord();
                    plan.setId(sale.getId());
                    plan.setSale(sale);
                    plan.setPayMode(docType.getDescribe());
                    plan.setDzMoney(BigDecimalUtils.formatTwoDecimals(sale.getRealMoney()));
                    items.add(new CashierItem(108, plan));
                    break;
                // Member top-up, settlement and refund types, which SaleSearchCallback expands,
                // produce only header and footer rows here.
                default:
                    break;
            }
            items.add(new CashierItem(102, salePlan));
        }
    }

    /**
     * Requests one page of 10 sales for vipId, sorted descending, limited to XS, XT and HYQK
     * documents between the start of st and the end of et. The headers ask for product details,
     * and for statistics unless listOnly is set, so the stat header is "0" when listOnly is true
     * and "1" otherwise. pt goes into the query only when listOnly is true, but it always reaches
     * the callback as payType.
     */
    public void loadSales(String st, String et, String pt, String vipId, boolean silent, boolean listOnly) {
        ApiClient.createWithHeaders(FormParams.toMap(new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                        new String[]{"product", listOnly ? "0" : "1"}))
                .getForm("https://api.shop.example/api/tenant/sales",
                        new String[]{"pageSize", "sortType", "vipId", "documentType", "st", "et", "pt"},
                        new String[]{"10", "desc", vipId, "XS,XT,HYQK", DateUtils.toStartTime(st), DateUtils.toEndTime(et, true), listOnly ? pt : null})
                .subscribe(new VipSaleListCallback(this, activity, silent, pt, listOnly));
    }

    /**
     * The caller's list is cleared and refilled in place, so the caller's reference holds the new
     * rows when showPlans receives it.
     */
    public void showSaleRows(List<CashierItem> items, List<Sale> sales) {
        items.clear();
        buildSaleRows(items, sales);
        getView().showPlans(items);
    }
}

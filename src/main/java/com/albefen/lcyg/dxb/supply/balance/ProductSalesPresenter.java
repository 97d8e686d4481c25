/*
 * Loads a product's sales from the tenant API, either page by page for a list or as one large page
 * for a date-range summary, and turns each sale into cashier list rows. loadProductSales pairs
 * with SaleListCallback, which calls back into convertSales with the parsed page.
 * loadSaleStatistics pairs with SaleStatCallback. Both requests use the same products/{id}/sales
 * path and differ only in headers and query parameters.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.RateFormatter;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.supply.view.SalesStatView;

import java.util.List;

public class ProductSalesPresenter extends PresenterHolder<SalesStatView> {

    public ProductSalesPresenter(SalesStatView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * The Lcyg-Query-Stat header is "1" only when pageIndex is 1, so statistics are requested with
     * the first page alone; each page holds 10 records sorted desc.
     */
    public void loadProductSales(String productId, int pageIndex, boolean quiet) {
        String url = "https://api.example/api/tenant/products/";
        ApiClient.createWithHeaders(FormParams.toMap(new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"}, new String[]{"product", pageIndex == 1 ? "1" : "0"}))
                .getForm(url + productId + "/sales", new String[]{"pageIndex", "pageSize", "sortType"}, new String[]{String.valueOf(pageIndex), "10", "desc"})
                .subscribe(new SaleListCallback(this, activity, quiet, pageIndex));
    }

    /**
     * Appends rows to records for each sale in items, and items itself is only read. Every sale
     * yields a 101 row. XS, XT, XSFJ and XTFJ also add a 103 row, a 104 row holding a separate
     * product-detail record, and a 102 row, in that order. Other document types yield only the 101
     * row.
     */
    final void convertSales(List<CashierItem> records, List<SaleProduct> items) {
        for (SaleProduct item : items) {
            DocumentType docType = DocumentType.of(item.getDocumentType());
            DocumentRecord entity = new DocumentRecord();
            entity.setId(item.getId());
            entity.setDocType(docType);
            entity.setDocumentType(item.getDocumentType());
            entity.setCreatedTime(item.getCreatedTime());
            entity.setDocTime(item.getCreatedTime());
            entity.setDzName(item.getVipName());
            // The total is real money minus pre-yh money; for example, 120 minus 5 gives 115.
            entity.setTotalMoney(BigDecimalUtils.subtract(item.getRealMoney(), item.getPreYhMoney()));
            // The first argument is the row's view type
            records.add(new CashierItem(101, entity));
            switch (docType) {
                case XS:
                case XT:
                case XSFJ:
                case XTFJ:
                    records.add(new CashierItem(103, entity));
                    DocumentRecord record = new DocumentRecord();
                    record.setId(item.getId());
                    record.setDzName(item.getProductName());
                    // The count text is built by RateFormatter from both the count and the weight,
                    // whichever sale mode applies.
                    record.setDzCount(RateFormatter.formatNormalRate(item.getProductCount(), item.getProductWeight()));
                    Double realMoney = BigDecimalUtils.subtract(item.getRealMoney(), item.getPreYhMoney());
                    // The unit price divides the net money by the count for PACKAGE sales and by
                    // the weight for any other mode; for example, 115 over 23 packages gives 5.
                    if (item.getSaleMode() == ProductSaleMode.PACKAGE.getV()) {
                        record.setDzPrice(BigDecimalUtils.formatDivide(realMoney, item.getProductCount()));
                    } else {
                        record.setDzPrice(BigDecimalUtils.formatDivide(realMoney, item.getProductWeight()));
                    }
                    record.setDzMoney(BigDecimalUtils.formatTwoDecimals(realMoney));
                    records.add(new CashierItem(104, record));
                    records.add(new CashierItem(102, entity));
                    break;
                default:
            }
        }
    }

    /**
     * Requests a single page of up to 10000 records with statistics always on, so the whole range
     * arrives in one response. st is formatted as a date and et as a date-time with the flag true.
     */
    public void loadSaleStatistics(String productId, String st, String et) {
        String url = "https://api.example/api/tenant/products/";
        ApiClient.createWithHeaders(FormParams.toMap(new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"}, new String[]{"product", "1"}))
                .getForm(url + productId + "/sales", new String[]{"pageIndex", "pageSize", "sortType", "st", "et"}, new String[]{"1", "10000", "desc", DateUtils.formatDate(st), DateUtils.formatDateTime(et, true)})
                .subscribe(new SaleStatCallback(this, activity));
    }
}

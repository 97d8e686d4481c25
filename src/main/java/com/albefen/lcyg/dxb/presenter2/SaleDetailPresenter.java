/*
 * Fetches a supplier's sales detail page by page and expands each Sale into the CashierItem rows
 * that a SaleRecordView lists. loadSupplierSales sends a date range with descending sort and asks
 * for statistics only on page 1. ProductSalesDetailCallback parses the reply and calls fillRows,
 * which builds a header row, rows for the sale's type and a footer row for each sale.
 */
package com.albefen.lcyg.dxb.presenter2;

import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.listener.SaleRecordView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;

import java.util.List;

public class SaleDetailPresenter extends PresenterHolder<SaleRecordView> {
    public SaleDetailPresenter(SaleRecordView view, BaseActivity activity) {
        super(view, activity);
    }

    /**
     * sdt and edt go through DateUtils.toParam, the end date with the extra true argument; page 1
     * sets Lcyg-Query-Stat to 1 and later pages set it to 0.
     */
    public void loadSupplierSales(int page, String sdt, String edt, String id, boolean silent) {
        ApiClient.createWithHeaders(FormParams.toMap(
                new String[]{"Lcyg-Request-Items", "Lcyg-Query-Stat"},
                new String[]{"product", page == 1 ? "1" : "0"}))
                .getForm("https://api.example/api/tenant/sales/supplier/" + id + "/mx",
                        new String[]{"pageIndex", "pageSize", "st", "et", "sortType"},
                        new String[]{String.valueOf(page), "10", DateUtils.toParam(sdt), DateUtils.toParam(edt, true), "desc"})
                .subscribe(new ProductSalesDetailCallback(this, activity, silent, page));
    }

    /**
     * Appends to cashierItemList in sale order: for each sale, a 101 header, then the rows for its
     * type, then a 102 footer, with the header and footer sharing one DocumentRecord. It also
     * changes its input, setting each product's documentType and, for product types with products,
     * replacing sale.realMoney by the product sum. For example, one XS sale with two products
     * gives 101, 103, 104, 104, 102.
     */
    final void fillRows(List<CashierItem> cashierItemList, List<Sale> sales) {
        for (Sale sale : sales) {
            // Types not listed in the switch get only the header and footer rows.
            DocumentType docType = DocumentType.of(sale.getDocumentType());
            //普通销售的标题
            DocumentRecord record = new DocumentRecord();
            record.setId(sale.getId());
            record.setSale(sale);
            record.setDocType(docType);
            record.setState(sale.getState());
            record.setDocumentType(sale.getDocumentType());
            record.setCreatedTime(sale.getCreatedTime());
            record.setRecordedTime(sale.getRecordedTime());
            record.setModifiedTime(sale.getModifiedTime());
            // docTime is taken from createdTime, not from recordedTime.
            record.setDocTime(sale.getCreatedTime());
            record.setDzName(sale.getVipName());
            record.setDocCode(sale.getSaleCode());
            record.setPayMode(AppHelper.formatPayModes(sale.getPayModes(), true));
            cashierItemList.add(new CashierItem(101, record));
            //普通销售商品条目
            switch (docType) {
                // HYQK and HYQKFJ add one 108 row whose payMode is the type's description and
                // whose money is the sale's realMoney with two decimals; they never set totalMoney
                // on the record.
                case HYQK:
                case HYQKFJ: {
                    DocumentRecord pad = new DocumentRecord();
                    pad.setId(sale.getId());
                    pad.setSale(sale);
                    pad.setPayMode(docType.getDescribe());
                    pad.setDzMoney(BigDecimalUtils.formatTwoDecimals(sale.getRealMoney()));
                    cashierItemList.add(new CashierItem(108, pad));
                    break;
                }
                case XS:
                case XT:
                case XSFJ:
                case XTFJ: {
                    List<SaleProduct> returnProductList = sale.getProductList();
                    // With no products, the 103 row and the product rows are skipped, and
                    // totalMoney keeps the sale's own realMoney.
                    if (returnProductList != null && !returnProductList.isEmpty()) {
                        cashierItemList.add(new CashierItem(103, record));
                        double totalMoney = 0.0;
                        for (SaleProduct product : returnProductList) {
                            // Summed with add. For example, products of 12.5 and 7.25 give 19.75,
                            // which then replaces sale.realMoney and becomes the record's total.
                            totalMoney = BigDecimalUtils.add(totalMoney, product.getRealMoney());
                            product.setDocumentType(sale.getDocumentType());
                            //商品信息
                            DocumentRecord pad = new DocumentRecord();
                            pad.setId(sale.getId());
                            pad.setSale(sale);
                            pad.setDzName(product.getProductName());
                            //交易数量的处理:
                            String dc = NullableValues.doubleOrZero(product.getProductCount()) != 0.0
                                    && NullableValues.doubleOrZero(product.getProductWeight()) != 0.0 ?
                                    BigDecimalUtils.formatNumber(product.getProductCount())
                                            + "/" + BigDecimalUtils.formatNumber(product.getProductWeight()) :
                                    NullableValues.doubleOrZero(product.getProductCount()) != 0.0 ?
                                            BigDecimalUtils.formatNumber(product.getProductCount()) + "件" :
                                            NullableValues.doubleOrZero(product.getProductWeight()) != 0.0 ?
                                                    BigDecimalUtils.formatNumber(product.getProductWeight())
                                                            + AppHelper.getWeightUnit() : "";
                            pad.setDzCount(dc.trim());
                            pad.setDzPrice(BigDecimalUtils.formatTwoDecimals(product.getProductPrice()));
                            pad.setDzMoney(BigDecimalUtils.formatTwoDecimals(product.getRealMoney()));
                            cashierItemList.add(new CashierItem(104, pad));
                        }
                        //本条销售的总金额在这里!
                        sale.setRealMoney(totalMoney);
                    }
                    //普通销售的总金额在这里！
                    record.setTotalMoney(sale.getRealMoney());
                    break;
                }
            }
            //普通销售结尾信息
            cashierItemList.add(new CashierItem(102, record));
        }
    }
}

/*
 * Queries the inquiry list of supply balances and flattens each bill into typed rows for a
 * PlanDocListView. queryInquiries sends the request, InquiryListCallback parses the reply and
 * calls fillRows, and refreshList rebuilds an existing row list from bills already held.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.b.login.FormParams;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.doc.view.PlanDocListView;
import com.albefen.lcyg.dxb.util.DateUtils;

import java.util.List;

public class InquiryListPresenter extends PresenterHolder<PlanDocListView> {
    public InquiryListPresenter(PlanDocListView view, BaseActivity baseActivity) {
        super(view, baseActivity);
    }

    /**
     * Appends rows without clearing the list. Each bill gets a row of type 101, then a row of type
     * 111 and one row of type 112 per product if it has any products, then a row of type 102. For
     * example, a bill with 2 products adds 101, 111, 112, 112 and 102 (five rows), while a bill
     * with no products adds only 101 and 102.
     */
    final void fillRows(List<CashierItem> list, List<SettlementBill> billList) {
        for (SettlementBill bill : billList) {
            list.add(new CashierItem(101, bill));
            List<SaleProductItem> productItems = bill.getProductList();
            if (productItems != null && !productItems.isEmpty()) {
                list.add(new CashierItem(111, bill));
                for (SaleProductItem item : productItems) {
                    // Each product row's item is stamped with its parent bill's id through
                    // setXjId.
                    item.setXjId(bill.getId());
                    list.add(new CashierItem(112, item));
                }
            }
            list.add(new CashierItem(102, bill));
        }
    }

    public void queryInquiries(String state, String billState,
                               String startDate, String endDate,
                               String productType, String searchKey,
                               boolean quiet, boolean withoutStatistics) {
        // The Lcyg-Query-Stat header is "0" when withoutStatistics is set and "1" otherwise. The
        // query asks for 10 rows per page sorted "desc", and it sends pt (productType) only when
        // withoutStatistics is set, passing null otherwise.
        ApiClient.createWithHeaders(
                        FormParams.toMap(
                                new String[]{"Lcyg-Query-Stat", "Lcyg-Request-Items"},
                                new String[]{withoutStatistics ? "0" : "1", "product"}))
                .getForm("https://api.example/api/tenant/supply-balances/xj",
                        new String[]{"pageSize", "state", "kw", "batchState", "st", "et", "pt", "sortType"},
                        new String[]{"10",
                                state, searchKey, billState,
                                DateUtils.formatStartTime(startDate),
                                DateUtils.formatEndTime(endDate, true),
                                withoutStatistics ? productType : null,
                                "desc"})
                .subscribe(new InquiryListCallback(this, activity, quiet, withoutStatistics));
    }

    // ==================== 列表刷新 ====================

    public void refreshList(List<CashierItem> list, List<SettlementBill> billList) {
        // The list must be cleared first because fillRows only appends; otherwise every refresh
        // would duplicate the rows.
        list.clear();
        fillRows(list, billList);
        getView().showPlans(list);
    }
}

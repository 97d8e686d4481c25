/*
 * Builds the settlement preview rows for a bill and can post the bill for calculation. showPreview
 * lays out product rows, a sales total, one or more rows for the chosen calculation method, a row
 * for the sz items and their sum, and a final amount of total minus that sum. hasZeroQuantity
 * checks the products for a zero count or weight. calculate sends the bill to the server, and
 * CalculateCallback handles the reply.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.model.bill.BillItemEntity;
import com.albefen.lcyg.dxb.model.bill.CalcMethod;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.model.bill.SzItem;
import com.albefen.lcyg.dxb.doc.view.DocUpdateView;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class SupplyBalanceCalculatePresenter extends PresenterHolder<DocUpdateView> {
    public SupplyBalanceCalculatePresenter(DocUpdateView updateView, BaseActivity baseActivity) {
        super(updateView, baseActivity);
    }

    public void showPreview(SettlementBill balance, CalcMethod method) {
        // With no bill, the view gets an empty row list rather than a header-only layout.
        if (balance == null) {
            getView().showItems(new ArrayList<>());
            return;
        }
        List<BillItemEntity> list = new ArrayList<>();
        double total = 0;
        if (balance.getProductList() != null && !balance.getProductList().isEmpty()) {
            int total_items = balance.getProductList().size();
            for (int i = 0; i < total_items; i++) {
                SaleProductItem item = balance.getProductList().get(i);
                // Clearing these fields changes the bill's own items, so earlier calculated values
                // are wiped each time the preview is built.
                item.setDxMoney(null);
                item.setUnitDxFee(null);
                list.add(new BillItemEntity(1, item));
                if (i != total_items - 1) {
                    list.add(new BillItemEntity(10));
                }
                // BigDecimalUtils.add sums the sale money values; for example, 12.5 and 7.25 give
                // a total of 19.75.
                total = BigDecimalUtils.add(item.getSaleMoney(), total);
            }
        }

        list.add(new BillItemEntity(2, total));
        list.add(new BillItemEntity(11));
        // Any method other than CUSTOM gets one row per product, using the method's data type and
        // with separators between rows. CUSTOM gets a single row of its data type with no item
        // attached.
        if (method != CalcMethod.CUSTOM) {

            if (balance.getProductList() != null && !balance.getProductList().isEmpty()) {
                int count = balance.getProductList().size();
                int index = 0;
                for (SaleProductItem item : balance.getProductList()) {
                    list.add(new BillItemEntity(method.getDataType(), item));
                    if (index != count - 1) {
                        list.add(new BillItemEntity(10));
                    }
                    index++;
                }
            }
        } else {
            BillItemEntity entity = new BillItemEntity(method.getDataType());
            list.add(entity);
        }

        // This row of type 6 always carries 0, and the same 0 is subtracted in the final amount.
        list.add(new BillItemEntity(6, 0D));

        list.add(new BillItemEntity(11));
        double sz = 0;
        if (balance.getSzList() != null && !balance.getSzList().isEmpty()) {
            for (SzItem szItem : balance.getSzList()) {
                list.add(new BillItemEntity(7, szItem));
                // The sz items' payMoney values are summed the same way the sales total is.
                sz = BigDecimalUtils.add(sz, szItem.getPayMoney());
            }

        }

        list.add(new BillItemEntity(15));
        list.add(new BillItemEntity(8, sz));
        list.add(new BillItemEntity(11));

        // For example, a total of 100 with sz items summing to 30 gives 100 - 0 - 30 = 70, which
        // goes into the row of type 9.
        double shouldRead = BigDecimalUtils.subtractAll(total, 0D, sz);
        list.add(new BillItemEntity(9, shouldRead));
        getView().showItems(list);


    }


    /**
     * Returns true at the first product with a zero quantity. PACKAGE-mode items are checked by
     * saleCount and all others by saleWeight. A null bill, or a bill with a null or empty product
     * list, gives false.
     */
    public boolean hasZeroQuantity(SettlementBill balance) {
        if (balance != null && balance.getProductList() != null && !balance.getProductList().isEmpty()) {
            for (SaleProductItem item : balance.getProductList()) {
                if (SupplyMode.of(item.getSupplyMode()) == SupplyMode.PACKAGE) {
                    if (item.getSaleCount() == 0D) {
                        return true;
                    }
                } else {
                    if (item.getSaleWeight() == 0D) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * This posts to the same endpoint as ConfirmPresenter.confirm; only the callback, and with it
     * the state written locally, differs.
     */
    public void calculate(SettlementBill bill) {
        ApiClient.create().postJson("https://api.example/api/tenant/supply-balances", JsonUtil.toJson(bill))
                .subscribe(new CalculateCallback(this, activity, bill));
    }
}

/*
 * Handles the response to a supply-balance fetch by turning the returned settlement bill into an
 * ordered list of typed receipt rows and passing the bill and the rows to the view.
 * SupplyBalancePresenter.loadSupplyBalance subscribes it, and each outcome goes through onStart
 * and then onDataReceived, onFailure or onResult. The product objects are changed in place with
 * the car number, supplier, batch code and fee money. The same SaleProductItem instances then
 * appear in more than one section of the list.
 */
package com.albefen.lcyg.dxb.supply.balance;

import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.b.login.ErrorResponse;
import com.albefen.lcyg.dxb.b.login.HttpObserver;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.model.bill.BillItemEntity;
import com.albefen.lcyg.dxb.model.bill.CalcMethod;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.model.bill.SzItem;
import com.albefen.lcyg.dxb.doc.view.DocItemsView;

import java.util.ArrayList;
import java.util.List;

class PrintReceiptCallback extends HttpObserver {
    /**
     * Every callback below reports through presenter.getView().
     */
    final SupplyBalancePresenter presenter;

    PrintReceiptCallback(SupplyBalancePresenter presenter, BaseActivity activity) {
        super(activity);
        this.presenter = presenter;
    }

    @Override
    protected void onStart(io.reactivex.disposables.Disposable disposable) {
        presenter.getView().showEmpty();
    }

    @Override
    protected void onDataReceived(ApiResponse result) {
        presenter.getView().showLoading();
        // The product list is iterated below without a null check, unlike the sz list, so the
        // payload must carry a product list.
        SettlementBill entity = JsonUtil.toBean(result.getData(), SettlementBill.class);
        // Receipt rows in print order; the first argument is the row's view type
        List<BillItemEntity> records = new ArrayList<>();
        records.add(new BillItemEntity(18, entity));
        records.add(new BillItemEntity(20));
        for (SaleProductItem record : entity.getProductList()) {
            // Copies three bill-level values onto each product before it is added, so each product
            // row object carries them itself.
            record.setCarNo(entity.getCarNo());
            record.setSupplierName(entity.getSupplierName());
            record.setSupplyBatchCode(entity.getSupplyBatchCode());
            records.add(new BillItemEntity(17, record));
        }
        records.add(new BillItemEntity(2, entity.getSaleMoney()));
        records.add(new BillItemEntity(11));
        // A null sz list adds no item rows, but the sz total row and its separator still follow.
        if (entity.getSzList() != null) {
            for (SzItem szItem : entity.getSzList()) {
                records.add(new BillItemEntity(7, szItem));
            }
        }
        records.add(new BillItemEntity(8, entity.getSzMoney()));
        records.add(new BillItemEntity(11));
        // A null hsType counts as 0. Unless the calc method is CUSTOM, each product gets its own
        // fee row with a computed dxMoney; for CUSTOM a single row carries the bill's dxMoney
        // instead.
        if (NullableValues.intOrZero(entity.getHsType()) != CalcMethod.CUSTOM.getCode()) {
            for (SaleProductItem record : entity.getProductList()) {
                // PACKAGE multiplies the unit fee by the sale count and WEIGHT multiplies it by
                // the sale weight, so a unit fee of 0.5 on a weight of 120 gives 60. Any other
                // mode leaves dxMoney as parsed.
                switch (SupplyMode.of(record.getSupplyMode())) {
                    case PACKAGE:
                        record.setDxMoney(BigDecimalUtils.multiply(record.getUnitDxFee(), record.getSaleCount()));
                        break;
                    case WEIGHT:
                        record.setDxMoney(BigDecimalUtils.multiply(record.getUnitDxFee(), record.getSaleWeight()));
                        break;
                    default:
                }
                records.add(new BillItemEntity(13, record));
            }
        } else {
            records.add(new BillItemEntity(14, entity.getDxMoney()));
        }
        // The fee subtotal always uses the bill's own dxMoney, not the sum of the per-product
        // values computed above.
        records.add(new BillItemEntity(6, entity.getDxMoney()));
        records.add(new BillItemEntity(11));
        // The net figure is sale money minus fee money minus sz money; for example, 1000, 60 and
        // 40 give 900.
        records.add(new BillItemEntity(9, BigDecimalUtils.subtractAll(entity.getSaleMoney(), entity.getDxMoney(), entity.getSzMoney())));
        records.add(new BillItemEntity(20));
        ((DocItemsView) presenter.getView()).onItemsLoaded(entity, records);
    }

    @Override
    protected void onFailure(ErrorResponse error) {
        presenter.getView().showLoading();
        presenter.getView().showMessage(error.getMsg());
    }

    @Override
    protected void onResult(ApiResponse result) {
        // Both error paths call showLoading before showing the message, in the same order as the
        // success path.
        presenter.getView().showLoading();
        presenter.getView().showMessage(result.getMessage());
    }
}

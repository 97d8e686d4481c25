/*
 * Binds an order's detail lines into a two-type list. Supplier header rows show the supplier name.
 * Product rows show position, batch code, name, unit price and count. Both row types read a
 * NoticeOrderDetail from the item's data.
 */
package com.albefen.lcyg.dxb.order.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderDetail;

import java.util.List;

public class OrderDetailDialogAdapter extends BaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {


    public OrderDetailDialogAdapter(List<CashierItem> data) {
        super(data);
        // 2: supplier header row, 3: product row
        addItemType(2, R.layout.list_item_cashier_supplier_name);
        addItemType(3, R.layout.list_item_cashier_product_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        switch(helper.getItemViewType()){
            case 2:
                // Both row types cast the item's data to NoticeOrderDetail, so every item must
                // carry one or the cast throws.
                NoticeOrderDetail noticeOrderDetail = (NoticeOrderDetail) item.getData();
                helper.setText(R.id.supplier_Name, noticeOrderDetail.getSupplierName());
                break;
            case 3:
                noticeOrderDetail = (NoticeOrderDetail) item.getData();
                // px is shown one-based, so a px of 2 prints "3.". A null px passes through
                // NullableValues.intOrZero before the addition.
                helper.setText(R.id.px, (NullableValues.intOrZero(noticeOrderDetail.getPx()) + 1) + ".");
                helper.setText(R.id.code, noticeOrderDetail.getSupplyBatchCode());
                helper.setText(R.id.product_name, noticeOrderDetail.getProductName());
                ProductSaleMode productSaleMode = ProductSaleMode.of(noticeOrderDetail.getProductSaleMode());
                // Only the WEIGHT mode prices per weight unit. Any other result of
                // ProductSaleMode.of falls to the per-piece unit.
                if(productSaleMode == ProductSaleMode.WEIGHT){
                    helper.setText(R.id.price, BigDecimalUtils.formatTwoDecimals(noticeOrderDetail.getProductPrice()) + "/" + AppHelper.getWeightUnit());
                }else{
                    helper.setText(R.id.price, BigDecimalUtils.formatTwoDecimals(noticeOrderDetail.getProductPrice()) + "/件");
                }
                helper.setText(R.id.product_count, NullableValues.intOrZero(noticeOrderDetail.getProductCount()) + "件");
                break;
            default:
                break;
        }
    }
}

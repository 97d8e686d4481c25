/*
 * Handles the sales-return cart popup's callbacks for SaleReturnActivity by reading and changing
 * the activity's cartProducts, selectedProducts, suppliers and presenter directly. Tapping a row
 * posts the product as a sticky event and opens the confirm screen. The delete button first resets
 * the product's temporary sale fields, then removes it. Clearing the cart empties both collections
 * and recounts the chosen products per supplier.
 */
package com.albefen.lcyg.dxb.sale.activity.in;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.SaleType;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.popup.SaleShopCartPopup;

import org.greenrobot.eventbus.EventBus;

class SaleReturnCartListener implements SaleShopCartPopup.ShopCartListener {

    final SaleReturnActivity activity;

    SaleReturnCartListener(SaleReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Product product) {
        // A sticky post keeps the product available to subscribers that register after this call.
        // The mode is passed as the SaleType ordinal, so reordering SaleType's constants changes
        // the number that is sent.
        EventBus.getDefault().postSticky(product);
        ActivityNavigator.startActivityWithExtras(activity, SaleProductConfirmActivity.class, new String[]{"VIP", "SKIP_MODE"}, new Object[]{activity.currentVip, SaleType.SALE_RETURN.ordinal()}, false);
    }

    @Override
    public void onItemChildClick(View view, BaseQuickAdapter adapter, int position) {
        if (view.getId() == R.id.btn_del_product) {
            // The adapter position is used to index cartProducts, so the two lists must stay in
            // the same order.
            Product product = activity.cartProducts.get(position);
            // Nulling the temporary count, weight, price and total means that if the product is
            // chosen again, it does not carry the entries from before its removal.
            product.setShowInventoryWarning(true);
            product.setSel(false);
            product.setTempSaleCount(null);
            product.setTempSaleWeight(null);
            product.setTempSalePrice(null);
            product.setTempTotalPrice(null);
            /** 非最后一个商品才在这里删除 */
            if (activity.selectedProducts.size() > 1) {
                // The product is removed from selectedProducts by its id. The adapter row and the
                // per-supplier counts are then updated to match.
                activity.selectedProducts.remove(product.getId());
                adapter.remove(position);
                activity.presenter.countChosenBySupplier(activity.selectedProducts, activity.suppliers);
            } else {
                // For the last selected product, onProductSelected performs the removal instead.
                activity.presenter.onProductSelected(activity.selectedProducts, product);
            }
        }
    }

    @Override
    public void onPutClick() {

    }

    @Override
    public void onClearAll() {
        // Both collections are emptied before the recount, so the supplier counts come out as zero
        // selections.
        activity.cartProducts.clear();
        activity.selectedProducts.clear();
        activity.hideExport();
        activity.presenter.countChosenBySupplier(activity.selectedProducts, activity.suppliers);
    }
}

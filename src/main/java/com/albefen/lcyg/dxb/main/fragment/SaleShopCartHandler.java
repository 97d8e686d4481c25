/*
 * Handles the sale cart popup's events against the SaleFragment's shared state. That state is
 * cartProductList (the rows shown) and selectedProductMap (selected products keyed by id); the
 * presenter recounts selections per supplier after each change. Other actions open the confirm
 * screen for one item, or the put popup once checks on the selection and the total pass.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.popup.SaleShopCartPopup;

import org.greenrobot.eventbus.EventBus;

class SaleShopCartHandler implements SaleShopCartPopup.ShopCartListener {

  final SaleFragment saleFragment;

  SaleShopCartHandler(SaleFragment saleFragment) {
    this.saleFragment = saleFragment;
  }

  @Override
  public void onClearAll() {
    // 清空购物车
    saleFragment.cartProductList.clear();
    // Both collections are emptied before the recount, so the presenter sees an empty selection
    // and every supplier count is derived from nothing chosen.
    saleFragment.selectedProductMap.clear();
    saleFragment.hideExport();
    saleFragment.saleFragmentPresenter.countChosenBySupplier(
        saleFragment.selectedProductMap, saleFragment.supplierList);
  }

  @Override
  public void onPutClick() {
    // An empty selection stops here with a message before the total is read.
    if (saleFragment.selectedProductMap.size() == 0) {
      saleFragment.showMessage("请选择商品");
      return;
    }
    // A null sale total counts as 0.0. Totals above 9999999.99 are refused: 9999999.99 passes,
    // while 10000000.00 shows the toast and the put popup is not opened.
    double total = NullableValues.valueOrDefault(saleFragment.saleTotals.getSaleMoney(), 0.0);
    if (total > 9999999.99) {
      saleFragment.showToast("数值过大，请分步操作！");
      return;
    }
    saleFragment.showSalePutPopup();
  }

  @Override
  public void onItemClick(Product product) {
    // The product is posted as a sticky event so SaleProductConfirmActivity, started next, can
    // still receive it after it registers.
    EventBus.getDefault().postSticky(product);
    // Extra keys and values pair by index: "VIP" carries selectedVip and "IS_ALLOW_PRE_YH" carries
    // allowPreYh.
    ActivityNavigator.startActivityWithExtras(
        saleFragment.activity, SaleProductConfirmActivity.class,
        new String[]{"VIP", "IS_ALLOW_PRE_YH"},
        new Object[]{saleFragment.selectedVip, saleFragment.allowPreYh}, false);
  }

  @Override
  public void onItemChildClick(View view, BaseQuickAdapter adapter, int position) {
    // Only the delete button acts, and only while both the selection and the cart hold items. The
    // position is used as an index into cartProductList, so the adapter rows must line up with
    // that list.
    if (view.getId() == R.id.btn_del_product && !saleFragment.selectedProductMap.isEmpty()
        && !saleFragment.cartProductList.isEmpty()) {
      Product product = saleFragment.cartProductList.get(position);
      // The temporary quantities and prices are cleared and the product is deselected, so a later
      // reselection starts from empty values.
      product.setShowInventoryWarning(true);
      product.setSel(false);
      product.setTempSaleCount(null);
      product.setTempSaleWeight(null);
      product.setTempSalePrice(null);
      product.setTempTotalPrice(null);
      product.setTempPreYh(null);
      // With more than one selected product, the row is removed here and counts are recomputed.
      // The last remaining product is instead handed to the presenter's onProductSelected with the
      // same map.
      if (saleFragment.selectedProductMap.size() > 1) {
        // remove from the selection and the cart list
        saleFragment.selectedProductMap.remove(product.getId());
        adapter.remove(position);
        saleFragment.saleFragmentPresenter.countChosenBySupplier(saleFragment.selectedProductMap,
            saleFragment.supplierList);
      } else {
        saleFragment.saleFragmentPresenter.onProductSelected(saleFragment.selectedProductMap, product);
      }
    }
  }

}

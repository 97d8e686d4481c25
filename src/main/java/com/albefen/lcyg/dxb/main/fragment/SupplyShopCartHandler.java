/*
 * Handles supply cart popup events against SupplyFragment's cartTemplates (the rows shown) and
 * selectedTemplates. After each change it asks supplyPresenter to recount selections per supplier.
 * Tapping a row opens the confirm screen for that template.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.activity.in.SupplyProductConfirmActivity;
import com.albefen.lcyg.dxb.supply.popup.SupplyShopCartPopup;

import org.greenrobot.eventbus.EventBus;

class SupplyShopCartHandler implements SupplyShopCartPopup.ShopCartListener {

  final SupplyFragment fragment;

  SupplyShopCartHandler(SupplyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCleared() {
    // 清空购物车
    fragment.cartTemplates.clear();
    // Both collections are cleared before onSelectionChanged and the recount, so both see an empty
    // selection.
    fragment.selectedTemplates.clear();
    fragment.onSelectionChanged();
    fragment.supplyPresenter.updateSupplierCounts(fragment.selectedTemplates, fragment.suppliers);
  }

  @Override
  public void onItemClick(ProductTemplate template) {
    // A sticky post lets SupplyProductConfirmActivity receive the template even though the event
    // is sent before it starts.
    EventBus.getDefault().postSticky(template);
    ActivityNavigator.startActivityFinish(fragment.activity,
        SupplyProductConfirmActivity.class, false);
  }

  @Override
  public void onItemChildClick(View view, BaseQuickAdapter adapter, int position) {
    // Any child click acts here, not just a delete button, but only while both collections are
    // non-empty.
    if (fragment.selectedTemplates.isEmpty() || fragment.cartTemplates.isEmpty()) {
      return;
    }
    // The template is read before adapter.remove, while position still points at it. Its supply
    // quantities and prices are then reset.
    ProductTemplate template = fragment.cartTemplates.get(position);
    template.setSel(false);
    template.setSupplyPackageCount(null);
    template.setSupplyPackagePrice(null);
    template.setSupplyWeight(null);
    template.setSupplyWeightPrice(null);
    template.setTempTotalPrice(null);
    adapter.remove(position);
    // The presenter gets the now-deselected template first, and the supplier counts are updated
    // afterwards from the resulting selection.
    fragment.supplyPresenter.onTemplateSelected(
        fragment.selectedTemplates,template);
    fragment.supplyPresenter.updateSupplierCounts(fragment.selectedTemplates, fragment.suppliers);
  }

}

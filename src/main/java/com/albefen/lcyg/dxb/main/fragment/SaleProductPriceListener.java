/*
 * Applies edits from the product price dialog to the SaleFragment's in-memory product list and
 * saves each changed product through ProductDao. The single-product callback copies prices and
 * sale mode; the list callback copies only the enable flag of its first entry.
 */
package com.albefen.lcyg.dxb.main.fragment;

import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductSnapshot;
import com.albefen.lcyg.dxb.sale.fragment.ProductPriceDialogFragment;

import java.util.List;

class SaleProductPriceListener implements ProductPriceDialogFragment.ProductOprListener {

  final SaleFragment saleFragment;

  SaleProductPriceListener(SaleFragment saleFragment) {
    this.saleFragment = saleFragment;
  }

  @Override
  public void onProductUpdated(ProductSnapshot snapshotProduct) {
    // This is a linear search by id that stops at the first match. If no product matches, nothing
    // is saved, but the adapter is still refreshed below.
    for (Product product : saleFragment.productList) {
      if (product.getId().equals(snapshotProduct.getId())) {
        product.setWeightPrice(snapshotProduct.getWeightPrice());
        product.setPackagePrice(snapshotProduct.getPackagePrice());
        product.setSaleMode(snapshotProduct.getSaleMode());
        ProductDao.create().save(product);
        break;
      }
    }
    saleFragment.saleAdapter.notifyDataSetChanged();
  }

  @Override
  public void onProductsUpdated(List<ProductSnapshot> snapshotProducts) {
    // Only the first snapshot is used, so a null or empty list is a no-op. Example: three
    // snapshots update only the product matching index 0.
    if (snapshotProducts == null || snapshotProducts.isEmpty()) {
      return;
    }
    ProductSnapshot snapshotProduct = snapshotProducts.get(0);
    for (Product product : saleFragment.productList) {
      if (product.getId().equals(snapshotProduct.getId())) {
        product.setEnableFlag(snapshotProduct.getEnableFlag());
        ProductDao.create().save(product);
        return;
      }
    }
  }

}

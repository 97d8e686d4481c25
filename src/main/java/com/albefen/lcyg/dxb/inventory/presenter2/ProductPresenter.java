/*
 * Sends one product snapshot as JSON by PATCH to the products endpoint and lets ProductAddCallback
 * update the batch view with the outcome; no local storage is touched here.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.inventory.contract.ProductBatchView;
import com.albefen.lcyg.dxb.product.bean.ProductSnapshot;
import com.albefen.lcyg.dxb.util.JsonUtil;

public class ProductPresenter extends PresenterHolder<ProductBatchView> {

        public ProductPresenter(ProductBatchView view, BaseActivity activity) {
                super(view, activity);
        }

        public void saveProduct(ProductSnapshot productSnapshot) {
                final String url = "https://service.example/api/tenant/products";
                ApiClient.create().patchJson(url, JsonUtil.toJson(productSnapshot))
                        .subscribe(new ProductAddCallback(this,activity,productSnapshot));

        }
}

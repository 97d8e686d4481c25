/*
 * Sends product snapshots to the server as a JSON body in a PATCH request and gives the same list
 * to the callback, which shows it in the view once the request succeeds.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.inventory.contract.ProductListView;
import com.albefen.lcyg.dxb.product.bean.ProductSnapshot;

import java.util.List;

public class BatchUploadPresenter extends PresenterHolder<ProductListView> {

    public BatchUploadPresenter(ProductListView view, BaseActivity context) {
        super(view, context);
    }

    public void uploadBatch(List<ProductSnapshot> snapshotList) {
        // The whole list goes out in a single request; nothing is sent per item.
        ApiClient.create().patchJson("https://api.example/api/tenant/products/batch",
                        JsonUtil.toJson(snapshotList))
                .subscribe(new BatchUploadCallback(this, activity, snapshotList));
    }

}

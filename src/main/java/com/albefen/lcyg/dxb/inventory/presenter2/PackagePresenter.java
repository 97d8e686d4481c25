/*
 * Presenter for product packages: savePackage, updatePackage and deletePackage each send one
 * request and subscribe a matching callback that updates the local store and the view when the
 * reply arrives, while loadPackages reads only the local store. All three requests share one base
 * URL; create and update send the package as JSON by POST and PATCH, and delete puts the id in the
 * path.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.dao.ProductPackageDao;
import com.albefen.lcyg.dxb.inventory.contract.ProductPackageView;
import com.albefen.lcyg.dxb.product.bean.ProductPackage;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class PackagePresenter extends PresenterHolder<ProductPackageView> {

        public PackagePresenter(ProductPackageView view, BaseActivity activity) {
                super(view, activity);
        }

        /*新增商品包*/
        public void savePackage(ProductPackage productPackage) {
                // The POST body is the whole package as JSON; its id is filled in later from the
                // reply by PackageAddCallback.
                final String url = "https://service.example/api/tenant/product-packages";
                ApiClient.create().postJson(url, JsonUtil.toJson(productPackage))
                        .subscribe(new PackageAddCallback(this, activity, productPackage));
        }


        /**
         * Builds the list synchronously from local storage with no request; each package becomes
         * an item of kind 2, followed by one trailing item, so 3 stored packages give 4 items and
         * an empty store gives exactly 1.
         */
        public void loadPackages() {
                List<CashierItem> items = new ArrayList<>();
                List<ProductPackage> packages = ProductPackageDao.create().listAll();
                for (ProductPackage p : packages) {
                        items.add(new CashierItem(2, p));
                }
                /*add集合结尾*/
                items.add(new CashierItem(5, 0));
                getView().showPackageRecords(items);
        }

        /*修改商品包*/
        public void updatePackage(ProductPackage productPackage) {
                final String url = "https://service.example/api/tenant/product-packages";
                ApiClient.create().patchJson(url, JsonUtil.toJson(productPackage))
                        .subscribe(new PackageUpdateCallback(this, activity, productPackage));
        }

        public void deletePackage(ProductPackage pp) {
                final String url = "https://service.example/api/tenant/product-packages";
                // The id is turned into text for the path, and the same package object goes to the
                // callback so that exact local record is deleted.
                ApiClient.create()
                        .deleteWithPath(url, String.valueOf(pp.getId()))
                        .subscribe(new PackageDeleteCallback(this, activity, pp));
        }
}

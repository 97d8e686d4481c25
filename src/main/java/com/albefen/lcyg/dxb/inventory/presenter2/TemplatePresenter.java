/*
 * Sends template writes and image uploads to the server for the template edit view. saveTemplate
 * and updateTemplate send the template as JSON by POST and PATCH to the same endpoint, and
 * uploadImage sends a file as a multipart part. Only the create path stores the template locally,
 * in TemplateAddCallback; the update callback gets no template and just asks the view to refresh.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.inventory.contract.ProductTemplateView;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.io.File;

public class TemplatePresenter extends PresenterHolder<ProductTemplateView> {

        public TemplatePresenter(ProductTemplateView view, BaseActivity activity) {
                super(view, activity);
        }

        /*保存新建模板*/
        public void saveTemplate(ProductTemplate productTemplate) {
                final String url = "https://service.example/api/tenant/product-templates";
                ApiClient.create().postJson(url, JsonUtil.toJson(productTemplate))
                        .subscribe(new TemplateAddCallback(this, activity, productTemplate));
        }

        /* 更新模板 */
        public void updateTemplate(ProductTemplate productTemplate) {
                final String url = "https://service.example/api/tenant/product-templates";
                // The callback is built without the template, so a successful update writes
                // nothing locally.
                ApiClient.create()
                        .patchJson(url, JsonUtil.toJson(productTemplate))
                        .subscribe(new TemplateUpdateCallback(this, activity));
        }


        /*上传图片*/
        public void uploadImage(File mFile, ProductTemplate data) {
                final String url = "https://service.example/api/tenant/upload?module=product";
                // The returned address is set on data by TemplateImageCallback, which does not
                // save it.
                ApiClient.create().uploadFile(url, ApiClient.fileToPart(mFile))
                        .subscribe(new TemplateImageCallback(this, activity, data));
        }

}

/*
 * Reads product templates from local storage for the stock check view and sends template deletions
 * to the server. loadTemplates is synchronous and makes no request; deleteTemplate hands the reply
 * to TemplateDeleteCallback, which drops the local row and calls clearCheck.
 */
package com.albefen.lcyg.dxb.inventory.presenter2;

import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.inventory.contract.StockCheckView;
import com.albefen.lcyg.dxb.presenter.DetailLoader;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;

import java.util.List;

public class TemplateListPresenter extends DetailLoader<StockCheckView> {

        public TemplateListPresenter(StockCheckView view, BaseActivity activity) {
                super(view, activity);
        }

        public void deleteTemplate(ProductTemplate template) {
                final String url = "https://service.example/api/tenant/product-templates";
                ApiClient.create()
                        .deleteWithPath(url, template.getId())
                        .subscribe(new TemplateDeleteCallback(this, activity, template));
        }

        public void loadTemplates(String supplierId, boolean isSupport) {
                // The list is filtered by supplier and isSupport, but the total below counts by
                // isSupport alone, so with 40 active templates of which 12 belong to the supplier
                // the view gets showCheckResult(40, 12).
                List<ProductTemplate> templates = ProductTemplateDao.create().listActiveBySupplier(supplierId, isSupport);
                getView().onTemplatesLoaded(templates);
                long total = ProductTemplateDao.create().countActive(isSupport);
                getView().showCheckResult(total, templates.size());
        }
}

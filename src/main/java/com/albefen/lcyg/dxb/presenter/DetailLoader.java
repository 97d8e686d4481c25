/*
 * Loads product templates and template counts for enabled suppliers and passes them to a
 * SupplierTemplateView. The constructor caches each enabled supplier's active templates in a map
 * keyed by supplier id. `filterTemplates` reads that cache, optionally reloading it first, while
 * `loadSupplierTemplates` and `loadSupplierProductCounts` query the DAOs on every call.
 */
package com.albefen.lcyg.dxb.presenter;

import com.albefen.lcyg.dxb.callback.SupplierTemplateView;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailLoader<V extends SupplierTemplateView> extends PresenterHolder<SupplierTemplateView> {

    private V view;

    /**
     * Filled by `loadTemplates`, and reflects the enabled suppliers as of the last load.
     */
    private Map<String, List<ProductTemplate>> templatesBySupplier = new HashMap<>();

    public BaseActivity activity;

    public DetailLoader(V view, BaseActivity activity) {
        super(view, activity);

        this.view = view;
        this.activity = activity;

        loadTemplates();
    }

    private void loadTemplates(){
        List<Supplier> suppliers = SupplierDao.getInstance().findEnabled();
        // Cleared before refilling so suppliers no longer enabled lose their entries.
        templatesBySupplier.clear();
        for(Supplier supplier : suppliers){
            List<ProductTemplate> templates = ProductTemplateDao.create().listActiveBySupplier(supplier.getId(),true);
            templatesBySupplier.put(supplier.getId(), templates);
        }
    }

    public V getView() {
        return view;
    }

    public void refreshAll(){
        // Counts with onlyActiveTemplate set to true.
        loadSupplierProductCounts(true);
    }

    public void loadSupplierTemplates(String supplier){
        List<ProductTemplate> templates = ProductTemplateDao.create().listActiveBySupplier(supplier,true);

        // Bypasses the cache, so the result reflects current DAO data.
        getView().onTemplatesLoaded(templates);
    }

    public void filterTemplates(String supplier, boolean refresh){
        if(refresh) loadTemplates();

        // Unknown or not-enabled supplier ids give an empty list, and its size, 0, goes to
        // onSupplierIdReceived.
        List<ProductTemplate> templates = templatesBySupplier.get(supplier);
        if(templates == null){
            templates = new ArrayList<>();
        }
        getView().onTemplatesLoaded(templates);
        getView().onSupplierIdReceived(templates.size());
    }

    public void loadSupplierProductCounts(boolean onlyActiveTemplate){
        List<Supplier> suppliers = SupplierDao.getInstance().findEnabled();
        for(Supplier supplier : suppliers){
            // Sets the count on each Supplier object before the whole list is sent, so the view
            // gets suppliers with counts filled.
            int productCount = (int) ProductTemplateDao.create().countActiveBySupplier(supplier.getId(), onlyActiveTemplate);
            supplier.setProductCount(productCount);
        }

        getView().onSuppliersLoaded(suppliers);
    }
}

/*
 * Collects the suppliers found on normal supply batches, caches each supplier's products in a map
 * keyed by supplier id, and pushes lists to a ProductListView. The constructor fills the supplier
 * list and then the product cache, in that order, because the cache is built only for suppliers
 * already in the list. `refreshSuppliers` and filtering with refresh set rebuild this state.
 * `loadSortedSuppliers` and the template loaders read the DAOs directly.
 */
package com.albefen.lcyg.dxb.presenter;

import android.text.TextUtils;

import com.albefen.lcyg.dxb.callback.ProductListView;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.PresenterHolder;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.supply.dao.SupplyBatchDao;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.SortUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasePresenter<V extends ProductListView> extends PresenterHolder<ProductListView> {

    /**
     * Shared supplier list. `loadSuppliers` clears and refills this same object, and
     * `refreshSuppliers` hands it to the view as is.
     */
    private List<Supplier> suppliers = new ArrayList<>();

    /**
     * Product cache keyed by supplier id, holding entries only for ids that were in suppliers at
     * the last rebuild.
     */
    private Map<String, List<Product>> productsBySupplier = new HashMap<>();

    private V view;
    public BaseActivity activity;

    public BasePresenter(V view, BaseActivity activity) {
        super(view, activity);
        this.view = view;
        this.activity = activity;

        // A null enabled skips the disabled-product counting. The supplier list must be filled
        // first because `loadProductsForSuppliers` iterates it.
        loadSuppliers((Boolean) null);
        loadProductsForSuppliers((Boolean) null);
    }

    /**
     * @param enabled 为 false 时统计每个货主停用的产品数
     */
    private void loadSuppliers(Boolean enabled){
        // Keyed by supplier id so a supplier used by several batches appears once, with the last
        // batch's Supplier object kept.
        Map<String, Supplier> temp = new HashMap<>();
        List<SupplyBatch> batches = SupplyBatchDao.getInstance().listNormal();
        for(SupplyBatch batch : batches){
            Supplier supplier = batch.supplierToOne.getTarget();
            if(supplier != null){
                if(enabled != null) {
                    if (!enabled) {
                        // Recounted for every batch that references the supplier, so three batches
                        // of one supplier run this query three times.
                        int total = ProductDao.create().listBySupplierAndEnabled(supplier.getId(), false).size();
                        supplier.setDisableProduct(total);
                    }
                }

                temp.put(supplier.getId(), supplier);
            }
        }

        List<Supplier> list = new ArrayList<>(temp.values());
        // 按排序值 px 排序
        SortUtils.sortByFields(list, new String[]{"px"}, new boolean[]{true});

        suppliers.clear();
        suppliers.addAll(list);
    }

    public V getView() {
        return view;
    }

    /**
     * 加载供货批次的货主，按货主的排序值 px 升序排列后交给视图
     */
    public void loadSortedSuppliers() {
        Map<String, Supplier> temp = new HashMap<>();

        List<SupplyBatch> batches = SupplyBatchDao.getInstance().listNormal();
        for(SupplyBatch batch : batches){
            Supplier supplier = batch.supplierToOne.getTarget();
            if(supplier != null){
                temp.put(supplier.getId(), supplier);
            }
        }

        List<Supplier> list = new ArrayList<>(temp.values());
        // Ascending by px as returned by intOrZero. The stable sort leaves equal px values in the
        // HashMap's unspecified order, and this list is not stored in suppliers.
        Collections.sort(list, (o1, o2) -> Integer.compare(NullableValues.intOrZero(o1.getPx()), NullableValues.intOrZero(o2.getPx())));

        getView().onSuppliersLoaded(list);
    }

    public void refreshSuppliers(){
        // Passing false makes `loadSuppliers` set each supplier's disabled-product count before
        // the list is sent.
        loadSuppliers(false);
        getView().onSuppliersLoaded(suppliers);
    }

    public void loadProducts(String supplier){
        List<Product> products = ProductDao.create().listBySupplier(supplier);

        getView().onProductsLoaded(products);
        // The size of the list just shown is passed to onItemDeleted.
        getView().onItemDeleted(products.size());
    }

    /**
     * enabled only matters when refresh is true, where it is passed on to the product reload.
     */
    public void filterProducts(String supplier, Boolean enabled, boolean refresh){
        filterProductsByKeyword(supplier, refresh, null, enabled);
    }

    public void filterProducts(String supplier, boolean refresh){
        filterProductsByKeyword(supplier, refresh, null, true);
    }

    public void filterProductsByKeyword(String supplier, boolean refresh, String keyword, Boolean enabled){
        if(refresh){
            // Rebuilds the cache for the current supplier list only. A supplier added since the
            // last `loadSuppliers` still gets an empty list below.
            loadProductsForSuppliers(enabled);
        }

        List<Product> products = productsBySupplier.get(supplier);
        // Unknown supplier ids yield an empty list rather than null, so the view always receives a
        // list.
        if(products == null){
            products = new ArrayList<>();
        }

        // A null or empty keyword, or an empty product list, skips filtering and shows the cached
        // list.
        if(!TextUtils.isEmpty(keyword) && !products.isEmpty()){
            List<Product> filtered = new ArrayList<>();
            for(Product product : products){
                ProductTemplate template = product.productTemplateToOne.getTarget();
                // A product matches if its template exists and the name or code contains the
                // keyword as typed, or the pinyin contains it upper-cased. For example, "bc"
                // matches pinyin "ABC" but not a name "ABC".
                if(template != null
                    && (template.getProductName().contains(keyword)
                    || template.getProductCode().contains(keyword)
                    || template.getPinyin().contains(keyword.toUpperCase()))){

                    filtered.add(product);
                }
            }

            getView().onProductsLoaded(filtered);
            getView().onItemDeleted(filtered.size());
            // Returning here keeps the unfiltered list from also being sent.
            return;
        }

        getView().onProductsLoaded(products);
        getView().onItemDeleted(products.size());
    }

    /**
     * 加载某货主的产品模板
     * @param supplier 货主ID
     */
    public void loadProductTemplates(String supplier){
        List<ProductTemplate> templates = ProductTemplateDao.create().listBySupplierNotDeleted(supplier);
        getView().onTemplatesLoaded(templates);
    }

    /**
     * Aliases: `loadSuppliers()` refreshes with disabled counts, `loadProducts(supplier, refresh)`
     * filters with enabled true, and `loadTemplates` loads all templates.
     */
    public void loadSuppliers() { refreshSuppliers(); }

    public void loadProducts(String supplier, boolean refresh) { filterProducts(supplier, refresh); }

    public void loadTemplates() { loadAllProductTemplates(); }

    public void loadAllProductTemplates(){
        List<ProductTemplate> templates = ProductTemplateDao.create().listNotDeleted();
        getView().onTemplatesLoaded(templates);
    }

    /**
     * Clears before refilling so suppliers dropped from the list lose their entries. enabled,
     * including null, goes to the DAO unchanged.
     */
    private void loadProductsForSuppliers(Boolean enabled){
        productsBySupplier.clear();
        for(Supplier supplier : suppliers){
            List<Product> products = ProductDao.create().listBySupplierAndEnabled(supplier.getId(), enabled);
            productsBySupplier.put(supplier.getId(), products);
        }
    }
}

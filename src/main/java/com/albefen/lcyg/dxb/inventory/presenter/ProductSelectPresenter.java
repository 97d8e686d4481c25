/*
 * Keeps a map of selected products, keyed by product id, in step with one product's isSel flag,
 * and then notifies the view through onSaveFinished. The caller owns the map, and it is changed in
 * place.
 */
package com.albefen.lcyg.dxb.inventory.presenter;

import com.albefen.lcyg.dxb.presenter.BasePresenter;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.view.EmployeeFormView;
import com.albefen.lcyg.dxb.product.bean.Product;

import java.util.Map;

/**
 * 产品选择actions
 */
public class ProductSelectPresenter extends BasePresenter<EmployeeFormView>{
    /**
     * 设置view mActivity
     *
     * @param view     view层实例
     * @param activity 当前activity
     */
    public ProductSelectPresenter(EmployeeFormView view, BaseActivity activity) {
        super(view, activity);
    }

    public void selectProduct(Map<String,Product> products, Product product) {
        // An empty map always gets the product added, whatever its isSel value; for example, a
        // product with isSel false is still put when nothing has been selected yet. Otherwise, a
        // selected product is put, replacing any entry with the same id, and an unselected one is
        // removed.
        if(products.size() == 0){
            products.put(product.getId(),product);
        }else {
            if(!product.isSel()){
                products.remove(product.getId());
            }else{
                products.put(product.getId(),product);
            }
        }
        // Called after every selection change, whichever branch ran.
        getView().onSaveFinished();
    }
}

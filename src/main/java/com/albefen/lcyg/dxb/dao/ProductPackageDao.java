/*
 * Reads and writes ProductPackage records in the ObjectBox store, looking them up by their string
 * id; save holds a LockManager lock named after the class across its lookup and put, while delete
 * does its lookup and remove without taking that lock.
 */
package com.albefen.lcyg.dxb.dao;

import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.util.LockManager;
import com.albefen.lcyg.dxb.product.bean.ProductPackage;
import com.albefen.lcyg.dxb.product.bean.ProductPackageEntityInfo;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class ProductPackageDao {

    private Box<ProductPackage> box;

    private ProductPackageDao() {
        this.box = DatabaseManager.getBoxStore().boxFor(ProductPackage.class);
    }

    public static ProductPackageDao create() {
        return new ProductPackageDao();
    }

    public List<ProductPackage> listAll() {
        return box.getAll();
    }

    public ProductPackage findById(String id) {
        return findByProperty(ProductPackageEntityInfo.id, id);
    }

    public long countByName(String name) {
        QueryBuilder<ProductPackage> builder = box.query();
        builder.equal(ProductPackageEntityInfo.productPackageName, name);
        // Counts exact name matches, so a result above zero means the name is already used.
        return builder.build().count();
    }

    public ProductPackage findByProperty(Property<ProductPackage> field, String value) {
        QueryBuilder<ProductPackage> builder = box.query();
        builder.equal(field, value);
        // findUnique gives null on no match and throws if several packages share the value.
        return builder.build().findUnique();
    }

    public void delete(ProductPackage productPackage) {
        ProductPackage exists = findById(productPackage.getId());
        if (exists != null) {
            box.remove(exists);
        }
    }

    public void save(ProductPackage productPackage) {
        try {
            LockManager.getLock(productPackage.getClass().getSimpleName()).lock();
            ProductPackage exists = findById(productPackage.getId());
            if (exists == null) {
                box.put(productPackage);
            } else {
                // Reusing the stored innerId makes put overwrite that record with the whole
                // incoming object; with no stored record the object is put as given.
                productPackage.setInnerId(exists.getInnerId());
                box.put(productPackage);
            }
        } finally {
            LockManager.getLock(productPackage.getClass().getSimpleName()).unlock();
        }
    }
}

/*
 * Queries and writes ProductTemplate records in the ObjectBox store. Listings and counts combine
 * supplier, enabled flag and the delFlag marker, and most listings order by px ascending. Writes
 * hold a LockManager lock named after the class across lookup and write: save inserts or replaces
 * the stored record, update merges into an existing one through ObjectCopier and skips unknown
 * ids, and delete removes the record itself rather than setting delFlag.
 */
package com.albefen.lcyg.dxb.dao;

import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.util.LockManager;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.product.bean.ProductTemplateEntityInfo;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class ProductTemplateDao {

    private Box<ProductTemplate> box;

    private ProductTemplateDao() {
        this.box = DatabaseManager.getBoxStore().boxFor(ProductTemplate.class);
    }

    public static ProductTemplateDao create() {
        return new ProductTemplateDao();
    }

    /**
     * Not-deleted templates of every supplier, enabled or not, with no ordering.
     */
    public List<ProductTemplate> listNotDeleted() {
        QueryBuilder<ProductTemplate> builder = box.query();
        builder.equal(ProductTemplateEntityInfo.delFlag, false);
        return builder.build().find();
    }

    public List<ProductTemplate> listActiveBySupplier(String supplierId, boolean enableFlag) {
        // No supplier yet (a new shop): no templates, as ObjectBox rejects a null id.
        if (supplierId == null) return new ArrayList<>();
        QueryBuilder<ProductTemplate> builder = box.query();
        builder.equal(ProductTemplateEntityInfo.supplierId, supplierId);
        // Only templates whose enabled flag equals the argument and whose delFlag is false.
        builder.equal(ProductTemplateEntityInfo.enableFlag, enableFlag);
        builder.equal(ProductTemplateEntityInfo.delFlag, false);
        builder.order(ProductTemplateEntityInfo.px);
        return builder.build().find();
    }

    public List<ProductTemplate> listBySupplierNotDeleted(String supplierId) {
        // Same as listActiveBySupplier without the enabled filter; a null supplier gives an empty
        // list.
        if (supplierId == null) return new ArrayList<>();
        QueryBuilder<ProductTemplate> builder = box.query();
        builder.equal(ProductTemplateEntityInfo.supplierId, supplierId);
        builder.equal(ProductTemplateEntityInfo.delFlag, false);
        builder.order(ProductTemplateEntityInfo.px);
        return builder.build().find();
    }

    /**
     * Includes deleted and disabled templates of all suppliers.
     */
    public List<ProductTemplate> listAllSorted() {
        QueryBuilder<ProductTemplate> builder = box.query();
        builder.order(ProductTemplateEntityInfo.px);
        return builder.build().find();
    }

    public ProductTemplate findById(String id) {
        return findByProperty(ProductTemplateEntityInfo.id, id);
    }

    public ProductTemplate findFirstOrderedByCode() {
        QueryBuilder<ProductTemplate> builder = box.query();
        // productCode is a string property, so descending order is by text: between codes "9" and
        // "10" this returns "9"; an empty box gives null.
        builder.orderDesc(ProductTemplateEntityInfo.productCode);
        return builder.build().findFirst();
    }

    public ProductTemplate findByProperty(Property<ProductTemplate> field, String value) {
        QueryBuilder<ProductTemplate> builder = box.query();
        builder.equal(field, value);
        // findFirst returns the first match or null; unlike findByProperty in the other DAOs it
        // does not throw when several templates share the value.
        return builder.build().findFirst();
    }

    public long countActiveBySupplier(String supplierId, boolean enableFlag) {
        QueryBuilder<ProductTemplate> builder = box.query();
        builder.equal(ProductTemplateEntityInfo.supplierId, supplierId);
        builder.equal(ProductTemplateEntityInfo.enableFlag, enableFlag);
        builder.equal(ProductTemplateEntityInfo.delFlag, false);
        // The ordering has no effect on the count.
        builder.order(ProductTemplateEntityInfo.px);
        return builder.build().count();
    }

    /**
     * Counts across all suppliers.
     */
    public long countActive(boolean enableFlag) {
        QueryBuilder<ProductTemplate> builder = box.query();
        builder.equal(ProductTemplateEntityInfo.enableFlag, enableFlag);
        builder.equal(ProductTemplateEntityInfo.delFlag, false);
        builder.order(ProductTemplateEntityInfo.px);
        return builder.build().count();
    }

    /**
     * Counts regardless of enabled or deleted state, so a deleted template still counts for its
     * code and supplier.
     */
    public long countByCodeAndSupplier(String code, String supplierId) {
        QueryBuilder<ProductTemplate> builder = box.query();
        builder.equal(ProductTemplateEntityInfo.productCode, code);
        builder.equal(ProductTemplateEntityInfo.supplierId, supplierId);
        return builder.build().count();
    }

    public long countAll() {
        return box.count();
    }

    public void save(ProductTemplate data) {
        try {
            LockManager.getLock(data.getClass().getSimpleName()).lock();
            ProductTemplate old = findById(data.getId());
            if (old == null) {
                box.put(data);
            } else {
                // Carrying the stored innerId makes put replace that record with data as given.
                data.setInnerId(old.getInnerId());
                box.put(data);
            }
        } finally {
            LockManager.getLock(data.getClass().getSimpleName()).unlock();
        }
    }

    public void update(ProductTemplate data) {
        try {
            LockManager.getLock(data.getClass().getSimpleName()).lock();
            ProductTemplate old = findById(data.getId());
            // Unknown ids are ignored, so update never inserts.
            if (old != null) {
                ProductTemplate source = ObjectCopier.copyFields(old, data);
                box.put(source);
            }
        } finally {
            LockManager.getLock(data.getClass().getSimpleName()).unlock();
        }
    }

    public void delete(ProductTemplate data) {
        try {
            LockManager.getLock(data.getClass().getSimpleName()).lock();
            ProductTemplate old = findById(data.getId());
            if (old != null) {
                // Removes the record itself; the delFlag that the listings filter on is not
                // touched.
                box.remove(old);
            }
        } finally {
            LockManager.getLock(data.getClass().getSimpleName()).unlock();
        }
    }
}

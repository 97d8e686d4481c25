/*
 * Reads and writes Product records in the ObjectBox store, each instance holding its own Box taken
 * from DatabaseManager. Lookups by id go through findByProperty. The methods save, update, delete
 * and deleteBySupplyBatch each hold a LockManager lock named after the class from their lookup to
 * their write, so callers using the same lock name cannot interleave between the check and the put
 * or remove. listBySupplierAndEnabled filters by supplier, an optional enabled flag and the linked
 * supply batch's state, then sorts in memory by batch id and template px.
 */
package com.albefen.lcyg.dxb.dao;

import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.util.LockManager;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductEntityInfo;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatchInfo;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductDao {

    private Box<Product> box;

    private ProductDao() {
        this.box = DatabaseManager.getBoxStore().boxFor(Product.class);
    }

    /**
     * Returns a new instance on every call; nothing is cached here.
     */
    public static ProductDao create() {
        return new ProductDao();
    }

    public void insert(Product product) {
        box.put(product);
    }

    public Product findById(String productId) {
        return findByProperty(ProductEntityInfo.id, productId);
    }

    public Product findByProperty(Property<Product> field, String value) {
        QueryBuilder<Product> queryBuilder = box.query();
        queryBuilder.equal(field, value);
        // findUnique yields null when nothing matches and throws when more than one record has the
        // value, so the property is expected to be unique.
        return queryBuilder.build().findUnique();
    }

    public void save(Product data) {
        try {
            // Holding the lock across findById and put keeps another writer using the same lock
            // name from storing the same id between the check and the write.
            LockManager.getLock(data.getClass().getSimpleName()).lock();
            Product old = findById(data.getId());
            if (old == null) {
                box.put(data);
            } else {
                // Puts whatever ObjectCopier.copyFields returns for the stored record and the
                // incoming one, not data itself.
                Product source = ObjectCopier.copyFields(old, data);
                box.put(source);
            }
        } finally {
            LockManager.getLock(data.getClass().getSimpleName()).unlock();
        }
    }

    public void update(Product data) {
        try {
            LockManager.getLock(data.getClass().getSimpleName()).lock();
            Product old = findById(data.getId());
            if (old == null) {
                box.put(data);
            } else {
                // Copies the stored record's innerId onto data, so the put is keyed like the
                // record already found by id rather than by whatever innerId data carried.
                data.setInnerId(old.getInnerId());
                box.put(data);
            }
        } finally {
            LockManager.getLock(data.getClass().getSimpleName()).unlock();
        }
    }

    public List<Product> listBySupplier(String supplierId) {
        // Passing null for the flag drops the enabled filter, so disabled products are included.
        return listBySupplierAndEnabled(supplierId, null);
    }

    public List<Product> listBySupplierAndEnabled(String supplierId, Boolean enableFlag) {
        // No supplier yet (a new shop): no products, as ObjectBox rejects a null id.
        if (supplierId == null) return new ArrayList<>();
        QueryBuilder<Product> queryBuilder = box.query();
        queryBuilder.equal(ProductEntityInfo.supplierId, supplierId);

        if (enableFlag != null)
            queryBuilder.equal(ProductEntityInfo.enableFlag, enableFlag);

        // Joins through the supplyBatchToOne relation, so only products whose linked batch has
        // state DocState.NORMAL are returned.
        queryBuilder.link(ProductEntityInfo.supplyBatchToOne)
                .equal(SupplyBatchInfo.state, DocState.NORMAL.code());

        List<Product> result = queryBuilder.build().find();

        // Sort by supply batch id first, then by the template's px
        Collections.sort(result, (p1, p2) -> {
            // BATCH_SORT is read again for every comparison; "0", also the default when unset,
            // sorts batches ascending and any other value descending. Example with "0": if the
            // parsed ids are 5 and 7, compare is negative, order is -1 and the product of batch 5
            // comes first.
            String sort = ConfigStore.getInstance()
                    .getString(ConfigKey.BATCH_SORT.name(), "0");
            int compare;
            if (sort.equals("0")) {
                compare = NumberParser.parse(p1.getSupplyBatchId())
                        .compareTo(NumberParser.parse(p2.getSupplyBatchId()));
            } else {
                compare = NumberParser.parse(p2.getSupplyBatchId())
                        .compareTo(NumberParser.parse(p1.getSupplyBatchId()));
            }
            int order = 0;
            if (compare != 0) {
                order = compare > 0 ? 2 : -1;
            } else {
                // Within one batch a missing template counts as px 0, and px values are compared
                // ascending.
                ProductTemplate template1 = p1.productTemplateToOne.getTarget();
                int px1 = template1 == null ? 0 : NullableValues.toInt(template1.getPx());
                ProductTemplate template2 = p2.productTemplateToOne.getTarget();
                int pxCompare = Integer.compare(px1, template2 == null ? 0 : NullableValues.toInt(template2.getPx()));
                if (pxCompare != 0) {
                    order = pxCompare > 0 ? 1 : -2;
                }
            }
            return order;
        });

        return result;
    }

    public List<Product> listBySupplyBatch(String supplyBillId) {
        QueryBuilder<Product> queryBuilder = box.query();
        // Matches on batch id alone, with no state check and no sorting, unlike
        // listBySupplierAndEnabled.
        queryBuilder.equal(ProductEntityInfo.supplyBatchId, supplyBillId);
        return queryBuilder.build().find();
    }

    public void delete(Product product) {
        try {
            // The lock name comes from Product.class here rather than from the argument's runtime
            // class.
            LockManager.getLock(Product.class.getSimpleName()).lock();
            Product exist = findById(product.getId());
            if (exist != null) {
                // Removes the stored instance found by id; an unknown id does nothing.
                box.remove(exist);
            }
        } finally {
            LockManager.getLock(Product.class.getSimpleName()).unlock();
        }
    }

    public void deleteBySupplyBatch(String supplyBillId) {
        try {
            LockManager.getLock(Product.class.getSimpleName()).lock();
            // A batch id with no products yields an empty list and nothing is removed.
            box.remove(listBySupplyBatch(supplyBillId));
        } finally {
            LockManager.getLock(Product.class.getSimpleName()).unlock();
        }
    }
}

/*
 * Reads and writes Supplier entities in the ObjectBox box taken from DatabaseManager's BoxStore.
 * Lookups by id go through findByProperty, and both save and remove use that lookup to find the
 * stored copy first.
 */
package com.albefen.lcyg.dxb.m.supplierdb;

import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.util.LockManager;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supplier.bean.SupplierInfo;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class SupplierDao {

    private Box<Supplier> box;

    private SupplierDao() {
        box = DatabaseManager.getBoxStore().boxFor(Supplier.class);
    }

    /**
     * Each call builds a new SupplierDao and fetches the box again; nothing is cached.
     */
    public static SupplierDao getInstance() {
        return new SupplierDao();
    }

    public Supplier findById(String id) {
        return findByProperty(SupplierInfo.id, id);
    }

    public Supplier findFirstOrdered(){
        QueryBuilder<Supplier> qb = box.query();
        // Sorting by highest supplierCode first makes findFirst return that supplier, or null when
        // the box is empty.
        qb.orderDesc(SupplierInfo.supplierCode);
        return qb.build().findFirst();
    }

    public long count() {
        return box.count();
    }

    public Supplier findByProperty(Property<Supplier> property, String value) {
        QueryBuilder<Supplier> qb = box.query();
        qb.equal(property, value);
        // findUnique returns null when nothing matches and throws when more than one entity
        // matches.
        return qb.build().findUnique();
    }

    public void remove(Supplier supplier) {
        // The stored entity is found by id and removed, so the passed object needs only its id; an
        // unknown id does nothing.
        Supplier find = findById(supplier.getId());
        if (find != null) {
            box.remove(find);
        }
    }

    public List<Supplier> findEnabled(){
        QueryBuilder<Supplier> qb = box.query();
        qb.equal(SupplierInfo.enableFlag, true);
        qb.order(SupplierInfo.px);
        return qb.build().find();
    }

    public void save(Supplier supplier) {
        try {
            // one lock per entity class serializes concurrent saves
            String key = supplier.getClass().getSimpleName();
            LockManager.getLock(key).lock();
            Supplier supplier1 = findById(supplier.getId());
            if (supplier1 == null) {
                box.put(supplier);
            } else {
                // When a record already exists, its innerId is copied onto the incoming object
                // before put.
                supplier.setInnerId(supplier1.getInnerId());
                box.put(supplier);
            }
        } finally {
            LockManager.getLock(supplier.getClass().getSimpleName()).unlock();
        }
    }
}

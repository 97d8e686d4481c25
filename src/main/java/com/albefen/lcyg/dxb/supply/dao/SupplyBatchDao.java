/*
 * Gives ObjectBox access to locally stored supply batches: a query for batches in the normal
 * state, lookups by string id or any string property, removal by id, and a save that inserts or
 * replaces. save takes a lock named after the class, looks the batch up by id and copies the
 * stored row's inner id onto the incoming object before put, so repeated saves of one batch keep a
 * single row.
 */
package com.albefen.lcyg.dxb.supply.dao;

import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatchInfo;
import com.albefen.lcyg.dxb.util.LockManager;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class SupplyBatchDao {
    private Box<SupplyBatch> box;

    private SupplyBatchDao() {
        box = DatabaseManager.getBoxStore().boxFor(SupplyBatch.class);
    }

    /**
     * Each call builds a new DAO with its own Box handle; no instance is cached between calls.
     */
    public static SupplyBatchDao getInstance() {
        return new SupplyBatchDao();
    }

    public List<SupplyBatch> listNormal() {
        QueryBuilder<SupplyBatch> build = box.query();
        build.equal(SupplyBatchInfo.state, (long) (DocState.NORMAL.code()));
        return build.build().find();
    }

    public SupplyBatch findById(String id) {
        return findByProperty(SupplyBatchInfo.id, id);
    }

    public void deleteById(String id) {
        SupplyBatch supplyBatch = findById(id);
        if (supplyBatch != null) {
            box.remove(supplyBatch);
        }
    }

    /**
     * findUnique returns null when no row matches and throws when more than one does, so the
     * property values queried here are expected to be unique.
     */
    public SupplyBatch findByProperty(Property<SupplyBatch> t, String str) {
        QueryBuilder<SupplyBatch> build = box.query();
        build.equal(t, str);
        return build.build().findUnique();
    }

    public void save(SupplyBatch info) {
        try {
            LockManager.getLock(info.getClass().getSimpleName()).lock();
            SupplyBatch ret = findById(info.getId());
            if (ret == null) {
                box.put(info);
            } else {
                // reuse the local row of the existing batch
                info.setInnerId(ret.getInnerId());
                box.put(info);
            }
        } finally {
            LockManager.getLock(info.getClass().getSimpleName()).unlock();
        }
    }
}

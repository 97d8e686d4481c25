/*
 * Reads and writes SzType rows in an ObjectBox box, finding rows by their string id rather than
 * the box's inner id. Saving is an upsert done under a lock named after the object's class.
 * Removing looks the row up first, so the stored object is the one deleted.
 */
package com.albefen.lcyg.dxb.sz.dao;

import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.sz.bean.SzType;
import com.albefen.lcyg.dxb.sz.bean.SzTypeMeta;
import com.albefen.lcyg.dxb.util.LockManager;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class SzTypeDao {

    private Box<SzType> box;

    private SzTypeDao() {
        this.box = DatabaseManager.getBoxStore().boxFor(SzType.class);
    }

    public static SzTypeDao create() {
        return new SzTypeDao();
    }

    public void remove(SzType szType) {
        // Removing through the stored copy means the caller's object needs only a matching id, and
        // an id with no row is ignored.
        SzType rst = findById(szType.getId());
        if (rst != null) {
            box.remove(rst);
        }
    }

    public List<SzType> findByEnabled(boolean enabled) {
        QueryBuilder<SzType> queryBuilder = box.query();
        queryBuilder.equal(SzTypeMeta.enableFlag, enabled);
        return queryBuilder.build().find();
    }

    public SzType findById(String id) {
        return findByProperty(SzTypeMeta.id, id);
    }

    public SzType findByProperty(Property<SzType> property, String value) {
        QueryBuilder<SzType> queryBuilder = box.query();
        queryBuilder.equal(property, value);
        // findUnique returns null when nothing matches and throws when more than one row does, so
        // the queried property is expected to hold unique values.
        return queryBuilder.build().findUnique();
    }

    public void save(SzType szType) {
        try {
            // The lock serialises the find-then-put, so two saves of the same new id cannot both
            // miss the lookup and insert two rows.
            LockManager.getLock(szType.getClass().getSimpleName()).lock();
            SzType rst = findById(szType.getId());
            if (rst == null) {
                box.put(szType);
            } else {
                // reuse the stored inner id so the existing row is replaced
                szType.setInnerId(rst.getInnerId());
                box.put(szType);
            }
        } finally {
            // getLock must return the same lock for the same name, or this unlock would not
            // release the lock taken above.
            LockManager.getLock(szType.getClass().getSimpleName()).unlock();
        }
    }
}

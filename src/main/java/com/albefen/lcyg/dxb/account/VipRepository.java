/*
 * Wraps the ObjectBox box of Vip entities with lookups by id or code, listing, counting, removal
 * and an upsert. Instances come from create(), and each one takes its box from the store held by
 * DatabaseManager. save() takes a lock keyed by the entity's simple class name, so its lookup and
 * put run as one step for any thread using that same lock.
 */
package com.albefen.lcyg.dxb.account;

import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.util.LockManager;
import com.albefen.lcyg.dxb.vip.bean.Vip;
import com.albefen.lcyg.dxb.vip.bean.VipEntityInfo;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class VipRepository {


    private Box<Vip> box;

    private VipRepository() {
        box = DatabaseManager.getBoxStore().boxFor(Vip.class);
    }

    public static VipRepository create() {
        return new VipRepository();
    }

    public Vip findById(String id) {
        return findByProperty(VipEntityInfo.id,id);
    }

    public Vip findByCode(String vipCode) {
        return findByProperty(VipEntityInfo.vipCode,vipCode);
    }

    // A single stored entry is reported as none
    public long count() {
        if (box.count() <= 1) {
            return  0;
        }
        return box.count();
    }

    /**
     * Sorts by vipCode descending and takes the first row. It returns the entry with the highest
     * code, or null when the box is empty.
     */
    public Vip findFirstByCode() {
        final QueryBuilder<Vip> vipQueryBuilder = box.query();
        vipQueryBuilder.orderDesc(VipEntityInfo.vipCode);
        return vipQueryBuilder.build().findFirst();
    }

    public List<Vip> findAll() {
        return box.getAll();
    }

    /**
     * findUnique gives null when nothing matches. When more than one entry matches, ObjectBox
     * throws instead of picking one.
     */
    public Vip findByProperty(Property<Vip> propertyInfo, String val) {
        final QueryBuilder<Vip> vipQueryBuilder = box.query();
        vipQueryBuilder.equal(propertyInfo,val);
        return vipQueryBuilder.build().findUnique();
    }

    /**
     * Looks the entry up by id first, so the stored copy is removed rather than the object passed
     * in. Nothing happens when no stored entry has that id.
     */
    public void remove(Vip vip) {
        Vip one = findById(vip.getId());
        if (one != null) {
            box.remove(one);
        }
    }

    public void save(Vip vip) {
        try {
            LockManager.getLock(vip.getClass().getSimpleName()).lock();
            Vip one = findById(vip.getId());
            if (one == null) {
                box.put(vip);
            } else {
                // Carries the stored entry's innerId over to the incoming object, so the put()
                // writes to that stored entry rather than adding a second one with the same id.
                vip.setInnerId(one.getInnerId());
                box.put(vip);
            }
        } finally {
            // The unlock sits in finally so an exception from the lookup or the put cannot leave
            // the lock held. The lock is fetched again by the same class name.
            LockManager.getLock(vip.getClass().getSimpleName()).unlock();
        }
    }



}

/*
 * Stores TenantInfo records in an ObjectBox box. Each current-tenant getter returns the first
 * entry of getAll, or null when the box is empty, so any further stored records are never returned
 * by them. save upserts by tenantId while holding a lock named after the entity class, reusing the
 * existing innerId so put replaces that record.
 */
package com.albefen.lcyg.dxb.app.dao;

import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.common.bean.TenantInfoEntityInfo;
import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.util.LockManager;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class SessionManager {

    private final Box<TenantInfo> box = DatabaseManager.getBoxStore().boxFor(TenantInfo.class);

    private SessionManager(){

    }

    public static SessionManager getInstance() {
        return new SessionManager();
    }

    public TenantInfo findFirst() {
        List<TenantInfo> list = box.getAll();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * The signed-in tenant account, that is the first stored TenantInfo.
     */
    public TenantInfo getTenantInfo() {
        return findFirst();
    }

    public TenantInfo getCurrentUser() {
        return findFirst();
    }

    public void saveTenantInfo(TenantInfo info) {
        save(info);
    }

    public TenantInfo findByTenantId(String tenantId) {
        QueryBuilder<TenantInfo> builder = box.query();
        builder.equal(TenantInfoEntityInfo.tenantId, tenantId);
        // findUnique throws if more than one record matches, so this relies on at most one record
        // per tenantId, which the upsert in save keeps.
        return builder.build().findUnique();
    }

    public void save(TenantInfo info) {
        try {
            LockManager.getLock(info.getClass().getSimpleName()).lock();
            TenantInfo p = findByTenantId(info.getTenantId());
            if (p == null) {
                box.put(info);
            } else {
                info.setInnerId(p.getInnerId());
                box.put(info);
            }
        } finally {
            LockManager.getLock(info.getClass().getSimpleName()).unlock();
        }
    }
}

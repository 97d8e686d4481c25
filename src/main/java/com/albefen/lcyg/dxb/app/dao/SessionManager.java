package com.albefen.lcyg.dxb.app.dao;

import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.common.bean.TenantInfoEntityInfo;
import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.util.LockManager;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class SessionManager {

    private final Box<TenantInfo> box = DatabaseManager.getBoxStore().a(TenantInfo.class);

    private SessionManager(){

    }

    public static SessionManager getInstance() {
        return new SessionManager();
    }

    /**
     * This returns null when nothing is stored.
     */
    public TenantInfo findFirst() {
        List<TenantInfo> list = box.d();
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public TenantInfo findByTenantId(String tenantId) {
        QueryBuilder<TenantInfo> builder = box.j();
        builder.a(TenantInfoEntityInfo.tenantId, tenantId);
        return builder.j().n();
    }

    /**
     * Saves are matched by tenantId, and the stored row's innerId is copied onto info. The
     * class-named lock keeps the lookup and the write together.
     */
    public void save(TenantInfo info) {
        try {
            LockManager.getLock(info.getClass().getSimpleName()).lock();
            TenantInfo p = findByTenantId(info.getTenantId());
            if (p == null) {
                box.c(info);
            } else {
                info.setInnerId(p.getInnerId());
                box.c(info);
            }
        } finally {
            LockManager.getLock(info.getClass().getSimpleName()).unlock();
        }
    }
}

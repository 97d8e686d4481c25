/*
 * ObjectBox cursor for TenantConfig entities with two string properties, key and val. put builds a
 * property id per string, using 0 for null, then sends both strings in one native collect call. It
 * then stores the returned id on the entity and returns it, so later puts of the same object
 * update that row.
 */
package com.albefen.lcyg.dxb.common.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class TenantConfigCursor extends Cursor<TenantConfig> {

    /**
     * Factory through which ObjectBox creates a TenantConfigCursor for each transaction's native
     * cursor handle.
     */
    static final class TenantConfigCursorFactory implements io.objectbox.internal.CursorFactory<TenantConfig> {
        @Override
        public Cursor<TenantConfig> createCursor(Transaction tx, long cursor, BoxStore boxWrapper) {
            return new TenantConfigCursor(tx, cursor, boxWrapper);
        }
    }

    private static final TenantConfigEntityInfo.TenantConfigIdGetter idGetter = TenantConfigEntityInfo.__ID_GETTER;

    private static final int keyId = TenantConfigEntityInfo.key.id;
    /**
     * Cached from TenantConfigEntityInfo so each put avoids looking the property up again.
     */
    private static final int valId = TenantConfigEntityInfo.val.id;
    public TenantConfigCursor(Transaction tx, long cursor, BoxStore boxWrapper) {
        super(tx, cursor, TenantConfigEntityInfo.__INSTANCE, boxWrapper);
    }

    @Override
    public final long getId(TenantConfig entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(TenantConfig entity) {
        String key = entity.getKey();
        // This local int shares its name with the native method called below; Java keeps variables
        // and methods in separate namespaces, so the call is unaffected.
        int collect313311 = key != null ? keyId : 0;
        String value = entity.getVal();
        int collect313312 = value != null ? valId : 0;

        long propertyValue;
        // Flag 3 marks a single call that both starts and completes the put. Only the first two
        // string slots are used, and the rest are zeroed.
        long id = collect313311(this.cursor, entity.getId(), 3, collect313311, key, collect313312, value, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        // With id 0 on input, the store assigns a fresh id, for example 7, and the entity keeps 7
        // for later updates.
        entity.setId(id);
        propertyValue = id;
        return propertyValue;
    }
}

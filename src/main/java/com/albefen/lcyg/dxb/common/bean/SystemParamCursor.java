/*
 * ObjectBox cursor that stores SystemParam entities with two string properties, key and value. The
 * factory builds one cursor per transaction. put reads both strings, marks each null one with
 * property id 0 so the native call skips it, then writes everything in one native call and copies
 * the returned id back into the entity.
 */
package com.albefen.lcyg.dxb.common.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public final class SystemParamCursor extends Cursor<SystemParam> {

    /**
     * ObjectBox calls this factory to get a cursor bound to the given transaction and native
     * handle.
     */
    static final class SystemParamCursorFactory implements io.objectbox.internal.CursorFactory<SystemParam> {
        @Override
        public Cursor<SystemParam> createCursor(Transaction tx, long cursor, BoxStore boxWrapper) {
            return new SystemParamCursor(tx, cursor, boxWrapper);
        }
    }

    private static final SystemParamEntityInfo.SystemParamIdGetter idGetter = SystemParamEntityInfo.__ID_GETTER;

    /**
     * Property ids are read once from SystemParamEntityInfo and reused on every put.
     */
    private static final int keyId = SystemParamEntityInfo.key.id;
    private static final int valueId = SystemParamEntityInfo.value.id;
    public SystemParamCursor(Transaction tx, long cursor, BoxStore boxWrapper) {
        super(tx, cursor, SystemParamEntityInfo.__INSTANCE, boxWrapper);
    }

    @Override
    public final long getId(SystemParam entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(SystemParam entity) {
        String value = entity.getKey();
        // Id 0 tells the native collect call to skip this slot, so a null key is left unset
        // instead of throwing.
        int __id2 = value != null ? keyId : 0;
        String variantValue = entity.getValue();
        int __id3 = variantValue != null ? valueId : 0;

        long assignedId;
        // Flag 3 makes this single call both start and finish the put. The first two string slots
        // carry key and value, and every other slot is zeroed. An entity id of 0 makes ObjectBox
        // assign a new id.
        long id = collect313311(this.cursor, entity.getId(), 3, __id2, value, __id3, variantValue, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
        // Writing the id back means a second put of the same object updates that row instead of
        // inserting a new one.
        entity.setId(id);
        assignedId = id;
        return assignedId;
    }
}

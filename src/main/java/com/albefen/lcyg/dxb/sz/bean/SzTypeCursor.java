/*
 * Writes SzType objects into ObjectBox. The factory creates a cursor for a transaction. put then
 * reads the persisted fields and passes them with their property ids from SzTypeMeta to the native
 * collect call, and it stores the returned key back in innerId.
 */
package com.albefen.lcyg.dxb.sz.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * SzType 的 Cursor 类。
 */
public final class SzTypeCursor extends Cursor<SzType> {

    static final class SzTypeCursorFactory implements CursorFactory<SzType> {
        @Override
        public Cursor<SzType> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new SzTypeCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final SzTypeMeta.SzTypeIdGetter idGetter = SzTypeMeta.__ID_GETTER;
    private static final int __ID_ = SzTypeMeta.id.id;
    private static final int __ID1 = SzTypeMeta.szTypeCode.id;
    private static final int __ID2 = SzTypeMeta.szTypeName.id;
    private static final int __ID3 = SzTypeMeta.enableFlag.id;

    public SzTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SzTypeMeta.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(SzType entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(SzType entity) {
        String id = entity.getId();
        // A null value gets property id 0, which makes collect skip that slot, so null strings are
        // not written.
        int __id = id != null ? __ID_ : 0;
        String szTypeCode = entity.getSzTypeCode();
        int __id1 = szTypeCode != null ? __ID1 : 0;
        String szTypeName = entity.getSzTypeName();
        int __id2 = szTypeName != null ? __ID2 : 0;
        Boolean enableFlag = entity.getEnableFlag();
        int __id3 = enableFlag != null ? __ID3 : 0;

        // An innerId of 0 makes ObjectBox assign a new key, and any other value writes the row
        // with that key. enableFlag is passed as a long: 1 for true, and 0 for false or null.
        long innerId = collect313311(cursor, entity.getInnerId(), 3, __id, id, __id1, szTypeCode, __id2, szTypeName, 0,
                null, __id3, __id3 != 0 && enableFlag.booleanValue() ? 1L : 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        entity.setInnerId(innerId);
        return innerId;
    }
}

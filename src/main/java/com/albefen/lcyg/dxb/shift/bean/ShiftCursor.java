/*
 * Writes Shift objects into an ObjectBox store. put reads each field and tags every non-null value
 * with its column id from ShiftEntityInfo. It hands everything to one native collect call, then
 * copies the returned key back onto the entity. ShiftCursorFactory, exposed through
 * ShiftEntityInfo, lets the store build a cursor bound to a given transaction.
 */
package com.albefen.lcyg.dxb.shift.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class ShiftCursor extends Cursor<Shift> {
    private final static ShiftEntityInfo.ShiftIdGetter idGetter = ShiftEntityInfo.__ID_GETTER;

    /**
     * Column ids are read from the property definitions, so they stay in step with
     * ShiftEntityInfo.
     */
    private final static int idColumnId = ShiftEntityInfo.id.id;
    private final static int onDutyTimeColumnId = ShiftEntityInfo.onDutyTime.id;
    private final static int offDutyTimeColumnId = ShiftEntityInfo.offDutyTime.id;
    private final static int createdUserColumnId = ShiftEntityInfo.createdUser.id;



    @Override
    public final long getId(Shift entity) {
        return idGetter.getId(entity);
    }

    public ShiftCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, ShiftEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long put(Shift entity) {
        String id = entity.getId();
        // A column id of 0 marks the value as absent, so a null id is left out of the write.
        int __id1 = id != null ? idColumnId : 0;

        String createdUser = entity.getCreatedUser();
        int __id4 = createdUser != null ? createdUserColumnId : 0;

        Date onDutyTime = entity.getOnDutyTime();
        // Dates travel as epoch milliseconds from getTime(). A null date gives id 0 and the value
        // 0L, so getTime() is never called on null.
        int __id2 = onDutyTime != null ? onDutyTimeColumnId : 0;

        Date offDutyTime = entity.getOffDutyTime();
        int __id3 = offDutyTime != null ? offDutyTimeColumnId : 0;

        // Strings fill the string slots and the two dates fill the long slots. The remaining zero
        // and null pairs are unused slots of the collect signature.
        long innerId = collect313311(cursor, entity.getInnerId(), 3,
                __id1, id, __id4, createdUser,
                0, null,
                0, null,
                __id2, __id2 != 0 ? onDutyTime.getTime() : 0L, __id3, __id3 != 0 ? offDutyTime.getTime() : 0L,
                0, 0L, 0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);

        // The stored key goes back onto the caller's object, so getId and later puts see the same
        // key.
        entity.setInnerId(innerId);
        return innerId;

    }

    static final class ShiftCursorFactory implements CursorFactory<Shift> {
        @Override
        public Cursor<Shift> createCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
            return new ShiftCursor(tx, rawCursor, boxStore);
        }
    }
}

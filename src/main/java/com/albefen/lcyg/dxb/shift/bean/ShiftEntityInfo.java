/*
 * Describes the Shift entity to ObjectBox. It gives the entity's name and id, one Property per
 * field, which field is the key, how to read that key, and the factory that builds ShiftCursor.
 * The static fields depend on declaration order: __INSTANCE must exist before the Property fields
 * that take it as their owner. ShiftCursor reads the column ids back from those Property fields.
 */
package com.albefen.lcyg.dxb.shift.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
* Properties for entity "Shift".
*/
public final class ShiftEntityInfo implements EntityInfo<Shift> {

    public final static int __ENTITY_ID = 40;
    public final static String __ENTITY_NAME = "Shift";
    public final static String __DB_NAME = "Shift";
    public final static Class<Shift> __ENTITY_CLASS = Shift.class;
    public final static CursorFactory<Shift> __CURSOR_FACTORY = new ShiftCursor.ShiftCursorFactory();
    /**
     * Created before __INSTANCE and referenced directly by ShiftCursor as its idGetter.
     */
    static final ShiftIdGetter __ID_GETTER = new ShiftIdGetter();
    /**
     * Must stay above the Property declarations; moved below them, each Property would receive
     * null as its owning entity.
     */
    public final static ShiftEntityInfo __INSTANCE = new ShiftEntityInfo();

    /**
     * The true flag marks innerId as the id property, matching __ID_PROPERTY and the key returned
     * by ShiftIdGetter.
     */
    public final static Property<Shift> innerId = new Property<Shift>(__INSTANCE,
            0, 7, long.class,
            "innerId", true, "innerId");
    public final static Property<Shift> id = new Property<Shift>(__INSTANCE,
            1, 8, String.class, "id");
    public final static Property<Shift> onDutyTime = new Property<Shift>(__INSTANCE,
            2, 2, Date.class, "onDutyTime");
    public final static Property<Shift> offDutyTime = new Property<Shift>(__INSTANCE,
            3, 3, Date.class, "offDutyTime");
    public final static Property<Shift> createdUser = new Property<Shift>(__INSTANCE,
            4, 6, String.class, "createdUser");

    /**
     * Listed in the same order as the ordinals 0 to 4 given in each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Shift>[] __ALL_PROPERTIES = new Property[]{
            innerId,
            id,
            onDutyTime,
            offDutyTime,
            createdUser,
    };

    public final static Property<Shift> __ID_PROPERTY = innerId;

    /**
     * Reads the key from innerId, not from the string id field.
     */
    static final class ShiftIdGetter implements IdGetter<Shift> {
        @Override
        public long getId(Shift object) {
            return object.getInnerId();
        }
    }

    @Override
    public Property<Shift>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Shift> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<Shift> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Shift> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Class<Shift> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

}

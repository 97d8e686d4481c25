/*
 * Describes the SalePut entity to ObjectBox: store name, entity id, cursor factory, id getter, one
 * Property per stored field, two to-one links and one to-many list. The to-one links to Vip and
 * Employee store their target ids in vipToOneId and employeeToOneId. The detail list has no column
 * of its own; it is found through each SalePutDetail's salePutToOneId that points back here.
 * ObjectBox reads everything through the EntityInfo methods, and the Property objects double as
 * query handles.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.Date;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;

public final class SalePutEntityInfo implements EntityInfo<SalePut> {

    public static final String __DB_NAME = "SalePut";

    /**
     * Must stay equal to the id the ObjectBox model gives SalePut; SalePutDetail uses 28.
     */
    public static final int __ENTITY_ID = 27;

    public static final String __ENTITY_NAME = "SalePut";

    public static final Class<SalePut> __ENTITY_CLASS = SalePut.class;

    public static final CursorFactory<SalePut> __CURSOR_FACTORY = new SalePutCursor.CursorFactory();

    static final SalePutIdGetter __ID_GETTER = new SalePutIdGetter();

    /**
     * Must come before the properties and relations, which all take it as owner, or static
     * initialization would pass them null.
     */
    public final static SalePutEntityInfo __INSTANCE = new SalePutEntityInfo();

    /**
     * The first number is the position in __ALL_PROPERTIES and the second the model property id;
     * id is position 0, model id 1, flagged as the id property.
     */
    public final static Property<SalePut> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<SalePut> salePutCode = new Property<>(__INSTANCE, 1, 4, String.class, "salePutCode");

    public final static Property<SalePut> vipId = new Property<>(__INSTANCE, 2, 22, String.class, "vipId");

    public final static Property<SalePut> employeeId = new Property<>(__INSTANCE, 3, 23, String.class, "employeeId");

    public final static Property<SalePut> orderId = new Property<>(__INSTANCE, 4, 11, String.class, "orderId");

    /**
     * Positions and model ids differ, e.g. totalCount is position 5 with model id 24, so neither
     * may be renumbered to match the other.
     */
    public final static Property<SalePut> totalCount = new Property<>(__INSTANCE, 5, 24, double.class, "totalCount");

    public final static Property<SalePut> totalPrice = new Property<>(__INSTANCE, 6, 7, double.class, "totalPrice");

    public final static Property<SalePut> totalWeight = new Property<>(__INSTANCE, 7, 18, double.class, "totalWeight");

    public final static Property<SalePut> preYhMoney = new Property<>(__INSTANCE, 8, 21, double.class, "preYhMoney");

    public final static Property<SalePut> description = new Property<>(__INSTANCE, 9, 8, String.class, "description");

    /**
     * Stored as a Date property; ObjectBox keeps it as a point in time, so only the instant
     * survives, not a time zone.
     */
    public final static Property<SalePut> createdTime = new Property<>(__INSTANCE, 10, 9, Date.class, "createdTime");

    public final static Property<SalePut> state = new Property<>(__INSTANCE, 11, 10, int.class, "state");

    public final static Property<SalePut> vipName = new Property<>(__INSTANCE, 12, 19, String.class, "vipName");

    public final static Property<SalePut> employeeName = new Property<>(__INSTANCE, 13, 20, String.class, "employeeName");

    /**
     * Holds the Vip object id that vipToOne reads; employeeToOneId below does the same for
     * employeeToOne.
     */
    public final static Property<SalePut> vipToOneId = new Property<>(__INSTANCE, 14, 12, long.class, "vipToOneId", true);

    public final static Property<SalePut> employeeToOneId = new Property<>(__INSTANCE, 15, 13, long.class, "employeeToOneId", true);

    /**
     * Array order must match the first Property number, index 0 (id) through 15 (employeeToOneId).
     */
    @SuppressWarnings("unchecked")
    public final static Property<SalePut>[] __ALL_PROPERTIES = new Property[]{
            id,
            salePutCode,
            vipId,
            employeeId,
            orderId,
            totalCount,
            totalPrice,
            totalWeight,
            preYhMoney,
            description,
            createdTime,
            state,
            vipName,
            employeeName,
            vipToOneId,
            employeeToOneId
    };

    public static final Property<SalePut> __ID_PROPERTY = id;

    /**
     * Links a SalePut to one Vip through vipToOneId, reaching the ToOne field via
     * SalePutVipRelation.
     */
    public final static RelationInfo<SalePut, Vip> vipToOne = new RelationInfo<>(__INSTANCE,
            com.albefen.lcyg.dxb.vip.bean.VipEntityInfo.__INSTANCE, vipToOneId,
            new SalePutVipRelation());

    public final static RelationInfo<SalePut, Employee> employeeToOne = new RelationInfo<>(__INSTANCE,
            com.albefen.lcyg.dxb.employee.bean.EmployeeEntityInfo.__INSTANCE, employeeToOneId,
            new SalePutEmployeeRelation());

    /**
     * Builds a SalePut's detail list from the SalePutDetail rows whose salePutToOneId equals this
     * SalePut's id; SalePutDetailsRelation yields the list field and SaleDetailBackSalePutRelation
     * the detail's back link.
     */
    public final static RelationInfo<SalePut, SalePutDetail> salePutDetailToMany = new RelationInfo<>(__INSTANCE,
            SalePutDetailEntityInfo.__INSTANCE,
            new SalePutDetailsRelation(), SalePutDetailEntityInfo.salePutToOneId,
            new SaleDetailBackSalePutRelation());

    /**
     * Hands out the shared static array, so changing it changes it for every caller.
     */
    @Override
    public Property<SalePut>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<SalePut> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<SalePut> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public IdGetter<SalePut> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<SalePut> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the id through getId(); a null object throws NullPointerException.
     */
    static final class SalePutIdGetter implements IdGetter<SalePut> {
        @Override
        public long getId(SalePut object) {
            return object.getId();
        }
    }

}

/*
 * Writes SalePut entities into ObjectBox. Column ids are read once into static fields from
 * SalePutEntityInfo. put first saves any Vip or Employee targets that still need saving, so their
 * ids are known. It then sends the strings, the relation ids, the time, the state and the doubles
 * in three collect calls: the first marked PUT_FLAG_FIRST and the last marked PUT_FLAG_COMPLETE.
 * The returned id is written to the entity, __boxStore is attached, and pending changes to the
 * detail list are applied. CursorFactory creates the cursor for a transaction.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import java.util.Date;

public final class SalePutCursor extends Cursor<SalePut> {
    /**
     * Reads the entity's id for the base Cursor class.
     */
    private final static SalePutEntityInfo.SalePutIdGetter idGetter = SalePutEntityInfo.__ID_GETTER;

    /**
     * Property ids are resolved once per class load, rather than on every put.
     */
    private final static int salePutCodeColumn = SalePutEntityInfo.salePutCode.id;
    private final static int vipIdColumn = SalePutEntityInfo.vipId.id;
    private final static int employeeIdColumn = SalePutEntityInfo.employeeId.id;
    private final static int orderIdColumn = SalePutEntityInfo.orderId.id;

    private final static int totalCountColumn = SalePutEntityInfo.totalCount.id;
    private final static int totalPriceColumn = SalePutEntityInfo.totalPrice.id;
    private final static int totalWeightColumn = SalePutEntityInfo.totalWeight.id;
    private final static int preYhMoneyColumn = SalePutEntityInfo.preYhMoney.id;

    private final static int descriptionColumn = SalePutEntityInfo.description.id;
    private final static int createdTimeColumn = SalePutEntityInfo.createdTime.id;
    private final static int stateColumn = SalePutEntityInfo.state.id;

    private final static int vipNameColumn = SalePutEntityInfo.vipName.id;
    private final static int employeeNameColumn = SalePutEntityInfo.employeeName.id;

    //TO ONE ID
    private final static int vipToOneIdColumn = SalePutEntityInfo.vipToOneId.id;
    private final static int employeeToOneIdColumn = SalePutEntityInfo.employeeToOneId.id;

    /**
     * Instances come from CursorFactory, bound to one transaction and native cursor handle.
     */
    public SalePutCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SalePutEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SalePut entity) {
        return idGetter.getId(entity);
    }

    /**
     * boxStoreForEntities comes from the base Cursor; storing it on the entity lets its relations
     * resolve targets after the put.
     */
    private void attachBoxStore(SalePut entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    @Override
    public final long put(SalePut entity) {
        // TO ONE RELATIONS MUST BE PUT FIRST
        ToOne vipToOne = entity.vipToOne;
        // A target that still needs saving is stored first so that getTargetId below returns its
        // real id rather than 0.
        if (vipToOne != null && vipToOne.internalRequiresPutTarget()) {
            Cursor<Vip> targetCursor = getRelationTargetCursor(Vip.class);
            try {
                vipToOne.internalPutTarget(targetCursor);
            } finally {
                // The relation's target cursor is closed even if storing the target throws.
                targetCursor.close();
            }
        }
        ToOne employeeToOne = entity.employeeToOne;
        if (employeeToOne != null && employeeToOne.internalRequiresPutTarget()) {
            Cursor<Employee> targetCursor = getRelationTargetCursor(Employee.class);
            try {
                employeeToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String salePutCode = entity.getSalePutCode();
        // A null string gets property id 0, so that slot is skipped and the column is not written;
        // the same rule applies to each nullable value below.
        int salePutCodeId = salePutCode != null ? salePutCodeColumn : 0;
        String vipId = entity.getVipId();
        int vipIdId = vipId != null ? vipIdColumn : 0;
        String employeeId = entity.getEmployeeId();
        int employeeIdId = employeeId != null ? employeeIdColumn : 0;
        String orderId = entity.getOrderId();
        int orderIdId = orderId != null ? orderIdColumn : 0;
        // The first of three collect calls; the id is 0 here because only the final call carries
        // the entity id and completes the put.
        collect400000(cursor, 0, PUT_FLAG_FIRST, salePutCodeId, salePutCode, vipIdId, vipId, employeeIdId, employeeId, orderIdId, orderId);

        String description = entity.getDescription();
        int descriptionId = description != null ? descriptionColumn : 0;
        String vipName = entity.getVipName();
        int vipNameId = vipName != null ? vipNameColumn : 0;
        String employeeName = entity.getEmployeeName();
        int employeeNameId = employeeName != null ? employeeNameColumn : 0;
        Date createdTime = entity.getCreatedTime();
        // A non-null time is stored as epoch milliseconds from getTime; a null time passes id 0
        // and value 0, so nothing is written.
        int createdTimeId = createdTime != null ? createdTimeColumn : 0;
        collect313311(cursor, 0, 0, descriptionId, description, vipNameId, vipName, employeeNameId, employeeName,
                0, null, vipToOneIdColumn, entity.vipToOne.getTargetId(),
                employeeToOneIdColumn, entity.employeeToOne.getTargetId(), createdTimeId, createdTimeId != 0 ? createdTime.getTime() : 0,
                stateColumn, entity.getState(), 0, 0, 0, 0, 0, 0, totalCountColumn, entity.getTotalCount());

        // The final call passes the current id and PUT_FLAG_COMPLETE and returns the stored id,
        // which is newly assigned when the entity's id was 0.
        long id = collect002033(cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, totalPriceColumn, entity.getTotalPrice(),
                totalWeightColumn, entity.getTotalWeight(), preYhMoneyColumn, entity.getPreYhMoney());
        // The id is written back before the to-many step, because detail changes are applied
        // against this id.
        entity.setId(id);

        attachBoxStore(entity);

        // to-many relations
        checkApplyToManyToDb(entity.salePutDetailToMany, SalePutDetail.class);

        return id;
    }

    /**
     * ObjectBox calls this factory to get a SalePutCursor for a transaction and native cursor
     * handle.
     */
    static final class CursorFactory implements io.objectbox.internal.CursorFactory<SalePut> {
        @Override
        public Cursor<SalePut> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SalePutCursor(tx, cursor, boxStore);
        }
    }
}

/*
 * Writes Employee objects into the ObjectBox store. Each column id comes from EmployeeEntityInfo.
 * put sends the object's properties in two collect calls, and the key the store assigns is written
 * back into innerId. EmployeeCursorFactory lets the store create this cursor for each transaction.
 */
package com.albefen.lcyg.dxb.employee.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class EmployeeCursor extends Cursor<Employee> {
    private final static EmployeeEntityInfo.EmployeeIdGetter idGetter = EmployeeEntityInfo.__ID_GETTER;
    private final static int idColumnId = EmployeeEntityInfo.id.id;
    private final static int employeeCodeColumnId = EmployeeEntityInfo.employeeCode.id;
    private final static int employeeNameColumnId = EmployeeEntityInfo.employeeName.id;
    private final static int passwordColumnId = EmployeeEntityInfo.password.id;
    private final static int mobilePhoneColumnId = EmployeeEntityInfo.mobilePhone.id;
    private final static int permissionColumnId = EmployeeEntityInfo.permission.id;
    private final static int enableFlagColumnId = EmployeeEntityInfo.enableFlag.id;

    public EmployeeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, EmployeeEntityInfo.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Employee entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(Employee entity) {
        String id = entity.getId();
        // Index 0 tells collect to skip a value, so null properties are not written.
        int id_index = id != null ? idColumnId : 0;
        String employeeCode = entity.getEmployeeCode();
        int employeeCode_index = employeeCode != null ? employeeCodeColumnId : 0;
        String employeeName = entity.getEmployeeName();
        int employeeName_index = employeeName != null ? employeeNameColumnId : 0;
        String password = entity.getPassword();
        int password_index = password != null ? passwordColumnId : 0;
        // Flag 1 opens the put with the first four strings; the key is passed only in the
        // completing call, so 0 is given here.
        collect400000(cursor, 0, 1, id_index, id, employeeCode_index, employeeCode, employeeName_index, employeeName, password_index, password);
        String mobilePhone = entity.getMobilePhone();
        int mobilePhone_index = mobilePhone != null ? mobilePhoneColumnId : 0;
        String permission = entity.getPermission();
        int permission_index = permission != null ? permissionColumnId : 0;
        Boolean enableFlag = entity.getEnableFlag();
        int enableFlag_index = enableFlag != null ? enableFlagColumnId : 0;
        // Flag 2 completes the put with two more strings and with enableFlag stored as 1 or 0 in a
        // long slot; unused slots pass index 0. The index test short-circuits, so a null
        // enableFlag is never unboxed. An innerId of 0 makes the store assign a new key, which is
        // written back below; a non-zero innerId replaces that record.
        long __assignedLastInsertId = collect313311(cursor, entity.getInnerId(), 2, mobilePhone_index, mobilePhone, permission_index, permission, 0, null, 0, null, enableFlag_index, enableFlag_index != 0 && enableFlag ? 1 : 0, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0F, 0, 0d);
        entity.setInnerId(__assignedLastInsertId);
        return __assignedLastInsertId;
    }

    static final class EmployeeCursorFactory implements CursorFactory<Employee> {
        @Override
        public Cursor<Employee> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new EmployeeCursor(tx, cursor, boxStore);
        }
    }
}

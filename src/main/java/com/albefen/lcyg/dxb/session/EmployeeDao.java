/*
 * Reads and writes Employee rows in the local ObjectBox store through one Box that each instance
 * gets when it is built. Every lookup goes through findBy, an equality query on one property that
 * returns the first match or null. So findByCode, findById, findCurrent and findDefault differ
 * only in the property and value they pass. save and delete first look up the stored row by id, so
 * callers can pass a freshly parsed object and still update or remove the matching stored row.
 */
package com.albefen.lcyg.dxb.session;

import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.employee.bean.EmployeeEntityInfo;
import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.util.LockManager;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.Preferences;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

import java.util.List;

/**
 * 员工数据源
 */
public class EmployeeDao {
    /**
     * Bound to the Employee entity once per instance; each create() call makes a new instance with
     * its own Box.
     */
    private Box<Employee> employeeBox;

    /**
     * 默认构造器
     */
    private EmployeeDao() {
        employeeBox = DatabaseManager.getBoxStore().boxFor(Employee.class);
    }

    /**
     * 生成员工数据源
     *
     * @return 员工数据源
     */
    public static EmployeeDao create() {
        return new EmployeeDao();
    }

    /**
     * 根据员工编码查找员工
     *
     * @param code 员工编码
     * @return 员工
     */
    public Employee findByCode(String code) {
        return findBy(EmployeeEntityInfo.employeeCode, code);
    }

    /**
     * 根据员工ID查找员工
     *
     * @param ID 员工id
     * @return 员工
     */
    public Employee findById(String ID) {
        return findBy(EmployeeEntityInfo.id, ID);
    }

    /**
     * 查找当前登录的员工
     *
     * @return 员工
     */
    public Employee findCurrent() {
        // The current employee's id comes from the "employeeID" preference and then goes through
        // the same id query.
        return findById(Preferences.getString("employeeID"));
    }

    /**
     * 查找第一个员工
     *
     * @return 员工
     */
    public Employee findFirst() {
        QueryBuilder<Employee> builder = employeeBox.query();
        // Descending order makes findFirst return the employee with the highest code, or null when
        // the table is empty.
        builder.orderDesc(EmployeeEntityInfo.employeeCode);
        return builder.build().findFirst();
    }

    /**
     * 查找员工表中所有员工
     *
     * @return 所有员工
     */
    public List<Employee> findAll() {
        return employeeBox.getAll();
    }

    /**
     * 查找默认员工
     *
     * @return 默认员工
     */
    public Employee findDefault() {
        return findByCode("0000");
    }

    /**
     * 查找所有启用的员工
     *
     * @return 启用的员工
     */
    public List<Employee> findEnabled() {
        QueryBuilder<Employee> builder = employeeBox.query();
        // Only rows with enableFlag true are kept, sorted by code in ascending order; the list is
        // empty when none are enabled.
        builder.equal(EmployeeEntityInfo.enableFlag,true);
        builder.order(EmployeeEntityInfo.employeeCode);
        return builder.build().find();
    }

    /**
     * 根据字段查找员工
     *
     * @param condition 查询字段
     * @param value     查询条件
     * @return 员工
     */
    public Employee findBy(Property<Employee> condition, String value) {
        QueryBuilder<Employee> builder = employeeBox.query();
        builder.equal(condition,value);
        return builder.build().findFirst();
    }

    /**
     * 保存员工
     *
     * @param employee         员工
     * @param keeponPermission 为 false 时保留本地权限
     */
    public void save(Employee employee, boolean keeponPermission) {
        try {
            // The lock is keyed by the class simple name, so all saves of Employee objects share
            // one lock and the lookup and put happen together against concurrent saves.
            LockManager.getLock(employee.getClass().getSimpleName()).lock();
            Employee table = findById(employee.getId());
            if (table == null) {
                employeeBox.put(employee);
            } else {
                // Read before the copy so that, when keeponPermission is false, the stored
                // permission can be written back over whatever the copy brought in; when it is
                // true, the copied value stays.
                String permission = table.getPermission();
                ObjectCopier.copyFields(table,employee);
                if (!keeponPermission){
                    table.setPermission(permission);
                }
                employeeBox.put(table);
            }
        } finally {
            LockManager.getLock(employee.getClass().getSimpleName()).unlock();
        }
    }

    /**
     * 删除员工
     *
     * @param employee 员工
     */
    public void delete(Employee employee) {
        // Re-read by id so the row removed is the stored one; an id with no stored row does
        // nothing.
        Employee object = findById(employee.getId());
        if (object != null)
            employeeBox.remove(object);
    }
}

/*
 * Describes the Employee entity to ObjectBox: its entity id and name, each stored property, which
 * property is the key, how to read the key and which cursor factory writes objects. EmployeeCursor
 * takes its column ids from the Property fields, and EmployeeIdGetter returns innerId as the
 * object key.
 */
package com.albefen.lcyg.dxb.employee.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class EmployeeEntityInfo implements EntityInfo<Employee> {

    public static final String __DB_NAME = "Employee";

    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "Employee";

    public static final Class<Employee> __ENTITY_CLASS = Employee.class;

    public static final CursorFactory<Employee> __CURSOR_FACTORY = new EmployeeCursor.EmployeeCursorFactory();

    static final EmployeeIdGetter __ID_GETTER = new EmployeeIdGetter();

    /**
     * The Property fields below pass __INSTANCE to their constructors, so it must be declared
     * before them. Static fields initialize in source order, and declaring it later would hand
     * them null.
     */
    public final static EmployeeEntityInfo __INSTANCE = new EmployeeEntityInfo();

    /**
     * The second number is the property's position in __ALL_PROPERTIES and the third is its model
     * id. EmployeeCursor uses the model id, so for example the id column is sent as 15 and
     * permission as 10. The trailing true marks innerId as the key property.
     */
    public final static Property<Employee> innerId = new Property<>(__INSTANCE, 0, 14, long.class, "innerId", true, "innerId");

    public final static Property<Employee> id = new Property<>(__INSTANCE, 1, 15, String.class, "id");

    public final static Property<Employee> employeeCode = new Property<>(__INSTANCE, 2, 2, String.class, "employeeCode");

    public final static Property<Employee> employeeName = new Property<>(__INSTANCE, 3, 3, String.class, "employeeName");

    public final static Property<Employee> password = new Property<>(__INSTANCE, 4, 4, String.class, "password");

    public final static Property<Employee> mobilePhone = new Property<>(__INSTANCE, 5, 5, String.class, "mobilePhone");

    public final static Property<Employee> permission = new Property<>(__INSTANCE, 6, 10, String.class, "permission");

    public final static Property<Employee> enableFlag = new Property<>(__INSTANCE, 7, 11, Boolean.class, "enableFlag");

    /**
     * Array order matches each property's ordinal, 0 through 7.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Employee>[] __ALL_PROPERTIES = new Property[]{
            innerId,
            id,
            employeeCode,
            employeeName,
            password,
            mobilePhone,
            permission,
            enableFlag
    };

    public final static Property<Employee> __ID_PROPERTY = innerId;

    @Override
    public Property<Employee>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<Employee> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Employee> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<Employee> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Employee> getEntityClass() {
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

    /**
     * Returns innerId, so a value of 0 means the object has no key in the store yet.
     */
    static final class EmployeeIdGetter implements IdGetter<Employee> {
        @Override
        public long getId(Employee object) {
            return object.getInnerId();
        }
    }
}

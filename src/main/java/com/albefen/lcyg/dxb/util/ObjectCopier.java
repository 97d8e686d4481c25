/*
 * Copies field values between beans by reflection. copyFields reads every non-null field declared
 * on the source's class into a name-to-value map, with dates turned into text. It then writes each
 * entry into the destination field of the same name, converting text back to Date, Long or boolean
 * by that field's type and leaving list and ObjectBox relation fields alone. For classes
 * EntityTypeLookup knows, the ObjectBox id property is skipped, so the destination keeps its own
 * id.
 */
package com.albefen.lcyg.dxb.util;

import com.albefen.lcyg.dxb.enums.EntityTypeLookup;
import com.albefen.lcyg.dxb.database.DatabaseManager;

import io.objectbox.Box;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ObjectCopier {

    /*
        拷贝字段
     */
    public static <T> T copyFields(T destObj, T sourceObj) {
        // If either argument is null, the method returns null and copies nothing. Otherwise it
        // changes the destination in place and returns it.
        if (destObj == null || sourceObj == null) {
            return null;
        }

        Box box = null;
        if (EntityTypeLookup.getEnumBySimpleName(sourceObj.getClass().getSimpleName()) != null) {
            box = DatabaseManager.getBoxStore().boxFor(sourceObj.getClass());
        }

        Map<String, Object> module1Map = toFieldMap(sourceObj);
        for (Map.Entry<String, Object> entry : module1Map.entrySet()) {

            if (box != null) {
                if (entry.getKey().equalsIgnoreCase(box.getEntityInfo().getIdProperty().name)) {
                    continue;
                }
            }

            setFieldValue(destObj, entry.getKey(), entry.getValue());
        }

        return destObj;

    }

    private static Map<String, Object> toFieldMap(Object obj) {
        if (obj == null) {
            return null;
        }

        Map<String, Object> module1Map = new HashMap<>();
        // getDeclaredFields covers only the source's own class, so inherited fields are not
        // copied. Null values are left out of the map and so never overwrite the destination.
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);//取消Java的权限检查
            try {
                Object value = field.get(obj);
                if (value != null) {
                    if (value instanceof Date) {
                        // Dates travel as DateUtils.formatDate text and are turned back by
                        // DateUtils.parseDate in setFieldValue, so the two must agree on the
                        // format.
                        value = DateUtils.formatDate((Date)value);
                    }
                    module1Map.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            field.setAccessible(false);//重新设置为安全检查
        }

        return module1Map;
    }

    private static void setFieldValue(Object obj, String fieldName, Object fieldValue) {

        Field field = null;
        Class<?> cc = obj.getClass();
        try {
            field = cc.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (field != null) {
            field.setAccessible(true);
            try {

                switch (field.getType().getName()) {

                    case "java.util.Date":
                        field.set(obj, DateUtils.parseDate(String.valueOf(fieldValue)));
                        break;

                    // an id held as text by one bean and as a number by the other
                    case "java.lang.Long":
                        // Text like "42" becomes 42L. Non-numeric text throws
                        // NumberFormatException, which is not caught here and ends the whole copy.
                        field.set(obj, Long.valueOf(String.valueOf(fieldValue)));
                        break;

                    case "boolean":
                        try {
                            // "1" gives true, and "0" or "2" gives false. Text that is not an
                            // integer, such as "true", falls back to parseBoolean.
                            field.set(obj,1 == Integer.parseInt(String.valueOf(fieldValue)));
                        } catch (Exception ee) {
                            field.set(obj, Boolean.parseBoolean(String.valueOf(fieldValue)));
                        }
                        break;

                    // 关联关系不拷贝
                    case "java.util.List":
                    case "io.objectbox.relation.ToOne":
                    case "io.objectbox.relation.ToMany":
                        break;

                    default:
                        // Other types are assigned as they are. A value whose type does not fit
                        // the field throws IllegalArgumentException out of the copy.
                        field.set(obj, fieldValue);

                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            field.setAccessible(false);
        }
    }

    // 根据obj获取指定变量的值
    public static Object getFieldValue(Object obj, String fieldName) {
        // 获得对象的类型
        Class objClass = obj.getClass();
        // 本类及继承的父类的属性
        List<Field> superClassFields = new ArrayList<>();
        // Walks from the object's class up to Object, not including it, so a subclass field is
        // found before a superclass field of the same name.
        for (Class clazz = objClass; clazz != null && !clazz.getName().toLowerCase().equals("java.lang.object"); clazz = clazz.getSuperclass()) {// 获取所继承的父类（最高父类为object）
            superClassFields.addAll(Arrays.asList(clazz.getDeclaredFields()));//属性
        }

        Field field = null;

        // 获取指定属性
        for (Field tempField : superClassFields) {
            if (tempField.getName().equals(fieldName)) {
                field = tempField;
                break;
            }
        }

        Object fieldValue = null;
        if (field != null) {
            // 放开权限
            field.setAccessible(true);
            // 获取值
            try {
                fieldValue = field.get(obj);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // 关闭权限
            field.setAccessible(false);

        }

        // Null both when no field has that name and when the field holds null.
        return fieldValue;
    }

    public static void copyListElements(List dest, List source) {
        if (dest == null) {
            return;
        }
        if (source == null) {
            return;
        }
        // Lists that are null or differ in size are left untouched. Otherwise elements are paired
        // by index, and each dest element is changed in place.
        if (dest.size() != source.size()) {
            return;
        }

        int length = dest.size();
        for (int i = 0; i < length; i++) {
            copyFields(dest.get(i), source.get(i));
        }
    }

}

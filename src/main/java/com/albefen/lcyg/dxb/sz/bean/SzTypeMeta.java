/*
 * Describes SzType to ObjectBox: its entity name and id, its five stored properties, which of them
 * is the key, the cursor factory that writes it and the getter that reads the key. SzTypeCursor
 * takes its property ids from these Property fields, so the ids that put writes come from the
 * third constructor argument of each.
 */
package com.albefen.lcyg.dxb.sz.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * SzType 的 EntityInfo 类。
 */
public final class SzTypeMeta implements EntityInfo<SzType> {

    // 数据库名称
    public static final String __DB_NAME = "SzType";
    // 实体ID
    public static final int __ENTITY_ID = 26;
    // 实体名称
    public static final String __ENTITY_NAME = "SzType";
    // 实体类
    public static final Class<SzType> __ENTITY_CLASS = SzType.class;
    // Cursor创建工厂
    public static final CursorFactory<SzType> __CURSOR_FACTORY = new SzTypeCursor.SzTypeCursorFactory();
    // ID getter方法
    static final SzTypeIdGetter __ID_GETTER = new SzTypeIdGetter();

    /**
     * __INSTANCE is declared before the Property fields because each one passes it to its
     * constructor, and static fields initialize in text order; placed below them, they would
     * receive null.
     */
    public final static SzTypeMeta __INSTANCE = new SzTypeMeta();


    // 所有属性
    public static final Property<SzType> innerId = new Property<>(__INSTANCE, 0, 6, long.class, "innerId", true, "innerId");   // 表id

    /**
     * id is the string id carried in the data and is separate from innerId, which the true
     * argument in its Property marks as the store key.
     */
    public static final Property<SzType> id = new Property<>(__INSTANCE, 1, 7, String.class, "id");

    public static final Property<SzType> szTypeCode = new Property<>(__INSTANCE, 2, 2, String.class, "szTypeCode");           // 类型编码

    public static final Property<SzType> szTypeName = new Property<>(__INSTANCE, 3, 3, String.class, "szTypeName");           // 类型名称

    public static final Property<SzType> enableFlag = new Property<>(__INSTANCE, 4, 4, Boolean.class, "enableFlag");          // 启用标识

    // 属性列表
    public static final Property<SzType>[] __ALL_PROPERTIES = new Property[]{
            innerId,
            id,
            szTypeCode,
            szTypeName,
            enableFlag
    };
    // 主键id
    public static final Property<SzType> __ID_PROPERTY = innerId;

    /* 实现 EntityInfo 接口的方法 */

    @Override
    public Property<SzType>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<SzType> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SzType> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<SzType> getIdProperty() {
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

    @Override
    public Class<SzType> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns innerId, so getId on the cursor and on the entity info reports 0 for an object that
     * has not been put yet.
     */
    static final class SzTypeIdGetter implements IdGetter<SzType> {
        @Override
        public long getId(SzType object) {
            return object.getInnerId();
        }
    }
}

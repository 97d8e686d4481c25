/*
 * Describes the SystemParam entity to ObjectBox: its stored name, entity id, class, cursor
 * factory, id reader and its three properties id, key and value. The store calls the getters to
 * map objects to records, and the static Property fields can be passed to query conditions.
 */
package com.albefen.lcyg.dxb.common.bean;

public final class SystemParamEntityInfo implements io.objectbox.EntityInfo<SystemParam> {

  public static final String __DB_NAME = "SystemParam";

  public static final int __ENTITY_ID = 41;

  public static final String __ENTITY_NAME = "SystemParam";

  public static final Class<SystemParam> __ENTITY_CLASS = SystemParam.class;

  public static final io.objectbox.internal.CursorFactory<SystemParam> __CURSOR_FACTORY = new SystemParamCursor.SystemParamCursorFactory();
  static final SystemParamIdGetter __ID_GETTER = new SystemParamIdGetter();

  /**
   * This must be created before the Property fields below, because each of them passes __INSTANCE
   * to its constructor. Static fields initialise in text order, so moving it lower would hand them
   * null.
   */
  public final static SystemParamEntityInfo __INSTANCE = new SystemParamEntityInfo();

  /**
   * The first number is the position in __ALL_PROPERTIES and the second is the property id. The
   * true flag marks id as the key, which __ID_PROPERTY repeats.
   */
  public final static io.objectbox.Property<SystemParam> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static io.objectbox.Property<SystemParam> key = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "key");

  public final static io.objectbox.Property<SystemParam> value = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "value");

  /**
   * The entry order matches each property's first number, 0 to 2, so an index into this array and
   * an ordinal agree.
   */
  @SuppressWarnings("unchecked")
  public final static io.objectbox.Property<SystemParam>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    id,
    key,
    value
  };

  public final static io.objectbox.Property<SystemParam> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<SystemParam>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<SystemParam> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<SystemParam> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public io.objectbox.internal.IdGetter<SystemParam> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.Property<SystemParam> getIdProperty() {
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

    static final class SystemParamIdGetter implements io.objectbox.internal.IdGetter<SystemParam> {
    @Override
    public long getId(SystemParam object) {
      return object.getId();
    }
  }

}

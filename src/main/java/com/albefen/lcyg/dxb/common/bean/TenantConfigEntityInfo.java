/*
 * Tells ObjectBox how TenantConfig is stored: the record name, entity id, entity class, the
 * factory for its cursor, how to read an object's id, and the three properties id, key and val.
 * The interface getters just hand back these static values, and the Property fields double as
 * handles in queries.
 */
package com.albefen.lcyg.dxb.common.bean;

public final class TenantConfigEntityInfo implements io.objectbox.EntityInfo<TenantConfig> {

  public static final String __DB_NAME = "TenantConfig";

  public static final int __ENTITY_ID = 7;

  public static final String __ENTITY_NAME = "TenantConfig";

  public static final Class<TenantConfig> __ENTITY_CLASS = TenantConfig.class;

  public static final io.objectbox.internal.CursorFactory<TenantConfig> __CURSOR_FACTORY = new TenantConfigCursor.TenantConfigCursorFactory();
  static final TenantConfigIdGetter __ID_GETTER = new TenantConfigIdGetter();

  /**
   * Static fields initialise top to bottom. This instance has to exist before the Property fields
   * that take it as their entity, or they would hold null.
   */
  public final static TenantConfigEntityInfo __INSTANCE = new TenantConfigEntityInfo();

  public final static io.objectbox.Property<TenantConfig> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public final static io.objectbox.Property<TenantConfig> key = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "key");

  /**
   * The stored and query name is val, so query code refers to TenantConfigEntityInfo.val.
   */
  public final static io.objectbox.Property<TenantConfig> val = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "val");

  /**
   * Entries follow each property's first number, 0 to 2, so the array index and the ordinal agree;
   * adding a property means giving it the next ordinal and the matching slot.
   */
  @SuppressWarnings("unchecked")
  public final static io.objectbox.Property<TenantConfig>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    id,
    key,
    val
  };

  public final static io.objectbox.Property<TenantConfig> __ID_PROPERTY = id;

    @Override
    public io.objectbox.Property<TenantConfig>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<TenantConfig> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<TenantConfig> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public io.objectbox.internal.IdGetter<TenantConfig> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.Property<TenantConfig> getIdProperty() {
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

    static final class TenantConfigIdGetter implements io.objectbox.internal.IdGetter<TenantConfig> {
    @Override
    public long getId(TenantConfig object) {
      return object.getId();
    }
  }

}

/*
 * Registers the TenantInfo entity with ObjectBox: record name, entity id, class, cursor factory,
 * id reader and 27 properties covering account, contact, address, payment-code link, industry and
 * date fields. The key is innerId, a long, while tenantId is stored as an ordinary string
 * property. Finding a tenant by tenantId therefore needs a query, since Box.get takes the innerId
 * value. The getters return the static values defined here, and the Property fields serve as query
 * handles.
 */
package com.albefen.lcyg.dxb.common.bean;

import java.util.Date;

public final class TenantInfoEntityInfo implements io.objectbox.EntityInfo<TenantInfo> {

  public static final String __DB_NAME = "TenantInfo";

  public static final int __ENTITY_ID = 8;

  public static final String __ENTITY_NAME = "TenantInfo";

  public static final Class<TenantInfo> __ENTITY_CLASS = TenantInfo.class;

  public static final io.objectbox.internal.CursorFactory<TenantInfo> __CURSOR_FACTORY = new TenantInfoCursor.TenantInfoCursorFactory();
  static final TenantInfoIdGetter __ID_GETTER = new TenantInfoIdGetter();

  /**
   * Declared ahead of the Property fields because each takes __INSTANCE in its constructor, and
   * statics initialise in text order. Placed after them, their entity would be null.
   */
  public final static TenantInfoEntityInfo __INSTANCE = new TenantInfoEntityInfo();

  /**
   * The first number is the ordinal, matching the array position below; the second is the property
   * id, which need not match. For example, innerId has ordinal 0 but id 28. Only this property
   * passes true, marking it as the key.
   */
  public final static io.objectbox.Property<TenantInfo> innerId = new io.objectbox.Property<>(__INSTANCE, 0, 28, long.class, "innerId", true, "innerId");

  public final static io.objectbox.Property<TenantInfo> tenantId = new io.objectbox.Property<>(__INSTANCE, 1, 29, String.class, "tenantId");

  public final static io.objectbox.Property<TenantInfo> username = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "username");

  public final static io.objectbox.Property<TenantInfo> mobilePhone = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "mobilePhone");

  public final static io.objectbox.Property<TenantInfo> tenantName = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "tenantName");

  public final static io.objectbox.Property<TenantInfo> telPhone = new io.objectbox.Property<>(__INSTANCE, 5, 6, String.class, "telPhone");

  public final static io.objectbox.Property<TenantInfo> qq = new io.objectbox.Property<>(__INSTANCE, 6, 7, String.class, "qq");

  public final static io.objectbox.Property<TenantInfo> email = new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "email");

  public final static io.objectbox.Property<TenantInfo> firstAddress = new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "firstAddress");

  public final static io.objectbox.Property<TenantInfo> secondAddress = new io.objectbox.Property<>(__INSTANCE, 9, 10, String.class, "secondAddress");

  public final static io.objectbox.Property<TenantInfo> thirdAddress = new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "thirdAddress");

  public final static io.objectbox.Property<TenantInfo> fourthAddress = new io.objectbox.Property<>(__INSTANCE, 11, 12, String.class, "fourthAddress");

  public final static io.objectbox.Property<TenantInfo> address = new io.objectbox.Property<>(__INSTANCE, 12, 13, String.class, "address");

  public final static io.objectbox.Property<TenantInfo> password = new io.objectbox.Property<>(__INSTANCE, 13, 14, String.class, "password");

  public final static io.objectbox.Property<TenantInfo> personalAlipayCodeLinkUrl = new io.objectbox.Property<>(__INSTANCE, 14, 15, String.class, "personalAlipayCodeLinkUrl");

  public final static io.objectbox.Property<TenantInfo> personalWechatCodeLinkUrl = new io.objectbox.Property<>(__INSTANCE, 15, 16, String.class, "personalWechatCodeLinkUrl");

  /**
   * This property has ordinal 16 but id 26: ids here do not follow declaration order, so the two
   * numbers cannot stand in for each other.
   */
  public final static io.objectbox.Property<TenantInfo> personalYlkCodeLinkUrl = new io.objectbox.Property<>(__INSTANCE, 16, 26, String.class, "personalYlkCodeLinkUrl");

  public final static io.objectbox.Property<TenantInfo> avatarLinkUrl = new io.objectbox.Property<>(__INSTANCE, 17, 17, String.class, "avatarLinkUrl");

  public final static io.objectbox.Property<TenantInfo> industry = new io.objectbox.Property<>(__INSTANCE, 18, 18, String.class, "industry");

  public final static io.objectbox.Property<TenantInfo> industryName = new io.objectbox.Property<>(__INSTANCE, 19, 19, String.class, "industryName");

  public final static io.objectbox.Property<TenantInfo> wxacodeUrl = new io.objectbox.Property<>(__INSTANCE, 20, 20, String.class, "wxacodeUrl");

  /**
   * Ordinals keep rising by one while ids 23 and 21 go the other way, so only the ordinal tracks
   * the array position.
   */
  public final static io.objectbox.Property<TenantInfo> supplierWxacodeUrl = new io.objectbox.Property<>(__INSTANCE, 21, 23, String.class, "supplierWxacodeUrl");

  public final static io.objectbox.Property<TenantInfo> openId = new io.objectbox.Property<>(__INSTANCE, 22, 21, String.class, "openId");

  public final static io.objectbox.Property<TenantInfo> description = new io.objectbox.Property<>(__INSTANCE, 23, 22, String.class, "description");

  /**
   * Typed Integer rather than int, so the stored value may be null. Unboxing it unchecked throws
   * NullPointerException.
   */
  public final static io.objectbox.Property<TenantInfo> wmLinkCode = new io.objectbox.Property<>(__INSTANCE, 24, 27, Integer.class, "wmLinkCode");

  /**
   * createdTime and expireDate take the last two ordinals, 25 and 26. A property appended later
   * needs ordinal 27 and the matching array slot.
   */
  public final static io.objectbox.Property<TenantInfo> createdTime = new io.objectbox.Property<>(__INSTANCE, 25, 30, Date.class, "createdTime");

  public final static io.objectbox.Property<TenantInfo> expireDate = new io.objectbox.Property<>(__INSTANCE, 26, 31, Date.class, "expireDate");

  /**
   * Holds all 27 properties in ordinal order, 0 to 26. Adding, removing or reordering one means
   * renumbering ordinals so each still equals its index.
   */
  @SuppressWarnings("unchecked")
  public final static io.objectbox.Property<TenantInfo>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
    innerId,
    tenantId,
    username,
    mobilePhone,
    tenantName,
    telPhone,
    qq,
    email,
    firstAddress,
    secondAddress,
    thirdAddress,
    fourthAddress,
    address,
    password,
    personalAlipayCodeLinkUrl,
    personalWechatCodeLinkUrl,
    personalYlkCodeLinkUrl,
    avatarLinkUrl,
    industry,
    industryName,
    wxacodeUrl,
    supplierWxacodeUrl,
    openId,
    description,
    wmLinkCode,
    createdTime,
    expireDate
  };

  /**
   * The key is innerId, not tenantId; Box.get looks objects up by this long value.
   */
  public final static io.objectbox.Property<TenantInfo> __ID_PROPERTY = innerId;

    @Override
    public io.objectbox.Property<TenantInfo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.internal.CursorFactory<TenantInfo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<TenantInfo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public io.objectbox.internal.IdGetter<TenantInfo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.Property<TenantInfo> getIdProperty() {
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
     * Reads the key through getInnerId, matching __ID_PROPERTY. An IdGetter that read another
     * field would make the store see the wrong key on put.
     */
    static final class TenantInfoIdGetter implements io.objectbox.internal.IdGetter<TenantInfo> {
    @Override
    public long getId(TenantInfo object) {
      return object.getInnerId();
    }
  }

}

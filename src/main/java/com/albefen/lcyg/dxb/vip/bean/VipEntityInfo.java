/*
 * Describes the Vip entity to ObjectBox: its database and entity name, entity id, cursor factory,
 * id getter, and one Property per stored field. Each Property is built with a position, which
 * matches its index in __ALL_PROPERTIES, and a separate numeric property id that does not follow
 * that order. The instance getters only return these static fields, so all callers share the same
 * metadata objects.
 */
package com.albefen.lcyg.dxb.vip.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class VipEntityInfo implements EntityInfo<Vip> {
  public static final String __DB_NAME = "Vip";

  public static final int __ENTITY_ID = 24;

  public static final String __ENTITY_NAME = "Vip";

  public static final Class<Vip> __ENTITY_CLASS = Vip.class;

  /**
   * Supplies the cursors ObjectBox uses to read and write Vip rows.
   */
  public static final CursorFactory<Vip> __CURSOR_FACTORY = new VipCursor.Factory();

  static final VipIdGetter __ID_GETTER = new VipIdGetter();

  /**
   * Java runs static initializers in textual order, so this must stay above the Property fields.
   * Each of them passes __INSTANCE, and declaring it later would hand them null.
   */
  public static final VipEntityInfo __INSTANCE = new VipEntityInfo();

  /**
   * innerId is the only property flagged as the id (the true argument) and the only one mapped to
   * primitive long. VipIdGetter reads the same value from the object.
   */
  public static final Property<Vip> innerId = new Property<Vip>(__INSTANCE, 0, 28, Long.TYPE, "innerId", true, "innerId");

  public static final Property<Vip> id = new Property<Vip>(__INSTANCE, 1, 29, String.class, "id");

  /**
   * Boxed types such as Integer, Double and Boolean here let these columns hold null, unlike
   * innerId.
   */
  public static final Property<Vip> px = new Property<Vip>(__INSTANCE, 2, 26, Integer.class, "px");

  public static final Property<Vip> vipCode = new Property<Vip>(__INSTANCE, 3, 2, String.class, "vipCode");

  public static final Property<Vip> vipName = new Property<Vip>(__INSTANCE, 4, 3, String.class, "vipName");

  public static final Property<Vip> pinyin = new Property<Vip>(__INSTANCE, 5, 4, String.class, "pinyin");

  public static final Property<Vip> mobilePhone = new Property<Vip>(__INSTANCE, 6, 5, String.class, "mobilePhone");

  public static final Property<Vip> accountBalance = new Property<Vip>(__INSTANCE, 7, 6, Double.class, "accountBalance");

  public static final Property<Vip> tag = new Property<Vip>(__INSTANCE, 8, 7, String.class, "tag");

  public static final Property<Vip> wechat = new Property<Vip>(__INSTANCE, 9, 8, String.class, "wechat");

  public static final Property<Vip> qq = new Property<Vip>(__INSTANCE, 10, 9, String.class, "qq");

  public static final Property<Vip> address = new Property<Vip>(__INSTANCE, 11, 10, String.class, "address");

  public static final Property<Vip> email = new Property<Vip>(__INSTANCE, 12, 11, String.class, "email");

  public static final Property<Vip> telephone = new Property<Vip>(__INSTANCE, 13, 12, String.class, "telephone");

  /**
   * Its position is 14 but its property id is 22, showing that the two numbers are independent and
   * must not be swapped when editing.
   */
  public static final Property<Vip> description = new Property<Vip>(__INSTANCE, 14, 22, String.class, "description");

  public static final Property<Vip> allowCredit = new Property<Vip>(__INSTANCE, 15, 13, Boolean.class, "allowCredit");

  public static final Property<Vip> allowOrder = new Property<Vip>(__INSTANCE, 16, 14, Boolean.class, "allowOrder");

  public static final Property<Vip> maxCredit = new Property<Vip>(__INSTANCE, 17, 15, Double.class, "maxCredit");

  public static final Property<Vip> firstCreditTime = new Property<Vip>(__INSTANCE, 18, 16, Date.class, "firstCreditTime");

  public static final Property<Vip> lastCreditTime = new Property<Vip>(__INSTANCE, 19, 17, Date.class, "lastCreditTime");

  public static final Property<Vip> lastBoughtTime = new Property<Vip>(__INSTANCE, 20, 18, Date.class, "lastBoughtTime");

  public static final Property<Vip> totalBoughtMoney = new Property<Vip>(__INSTANCE, 21, 19, Double.class, "totalBoughtMoney");

  public static final Property<Vip> totalBoughtTimes = new Property<Vip>(__INSTANCE, 22, 20, Double.class, "totalBoughtTimes");

  public static final Property<Vip> lastBalanceClearTime = new Property<Vip>(__INSTANCE, 23, 25, Date.class, "lastBalanceClearTime");

  public static final Property<Vip> didOrder = new Property<Vip>(__INSTANCE, 24, 21, Boolean.class, "didOrder");

  public static final Property<Vip> enableFlag = new Property<Vip>(__INSTANCE, 25, 23, Boolean.class, "enableFlag");

  public static final Property<Vip> delFlag = new Property<Vip>(__INSTANCE, 26, 24, Boolean.class, "delFlag");

  /**
   * Order must match each Property's position: index 0 is innerId and index 26 is delFlag.
   * Inserting or reordering entries without renumbering the positions would make them disagree.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Vip>[] __ALL_PROPERTIES = new Property[]{
      innerId,
      id,
      px,
      vipCode,
      vipName,
      pinyin,
      mobilePhone,
      accountBalance,
      tag,
      wechat,
      qq,
      address,
      email,
      telephone,
      description,
      allowCredit,
      allowOrder,
      maxCredit,
      firstCreditTime,
      lastCreditTime,
      lastBoughtTime,
      totalBoughtMoney,
      totalBoughtTimes,
      lastBalanceClearTime,
      didOrder,
      enableFlag,
      delFlag
  };

  /**
   * The same object as innerId, so getIdProperty and __ALL_PROPERTIES[0] return one shared
   * instance.
   */
  public static final Property<Vip> __ID_PROPERTY = innerId;

  @Override
  public Property<Vip>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Vip> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<Vip> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<Vip> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<Vip> getEntityClass() {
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
   * Gives ObjectBox the long key of an entity by reading getInnerId; getIdGetter returns the
   * single shared instance of this class.
   */
  static final class VipIdGetter implements IdGetter<Vip> {
    @Override
    public long getId(Vip object) {
      return object.getInnerId();
    }
  }
}

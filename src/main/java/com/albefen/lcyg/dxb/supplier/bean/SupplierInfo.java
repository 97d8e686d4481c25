/*
 * Describes the Supplier schema to ObjectBox: its names, entity id 12, the twenty stored
 * properties, the key property, the cursor factory and the id getter. Each Property has an
 * ordinal, which matches its place in __ALL_PROPERTIES. It also has a separate store id, which
 * SupplierCursor sends with each value. The two differ for several fields; for example,
 * lastSuppliedTime is ordinal 18 but id 16. Supplier fields without a Property here are never
 * written by SupplierCursor.put.
 */
package com.albefen.lcyg.dxb.supplier.bean;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.EntityInfo;
import io.objectbox.Property;

import java.util.Date;

public final class SupplierInfo implements EntityInfo<Supplier> {
	public final static String __DB_NAME = "Supplier";

	public final static int __ENTITY_ID = 12;

	public final static String __ENTITY_NAME = "Supplier";

	public final static Class<Supplier> __ENTITY_CLASS = Supplier.class;

	public final static CursorFactory<Supplier> __CURSOR_FACTORY = new SupplierCursor.CursorFactory();

	/**
	 * Package-private so that SupplierCursor can copy it into its idGetter field.
	 */
	final static IdGetter __ID_GETTER = new IdGetter();

	/**
	 * Must stay above the Property fields: static fields initialise top to bottom, and each
	 * Property receives __INSTANCE, which would still be null if it were declared later.
	 */
	public final static SupplierInfo __INSTANCE = new SupplierInfo();

	/**
	 * Arguments are ordinal, store id, type and name, followed for innerId by a true id marker and
	 * the db name; this gives ordinal 0 with store id 22.
	 */
	public final static Property<Supplier> innerId = new Property<>(__INSTANCE, 0, 22, long.class, "innerId", true, "innerId");

	public final static Property<Supplier> id = new Property<>(__INSTANCE, 1, 23, String.class, "id");

	public final static Property<Supplier> supplierCode = new Property<>(__INSTANCE, 2, 2, String.class, "supplierCode");

	public final static Property<Supplier> supplierName = new Property<>(__INSTANCE, 3, 3, String.class, "supplierName");

	public final static Property<Supplier> px = new Property<>(__INSTANCE, 4, 4, Integer.class, "px");

	public final static Property<Supplier> pinyin = new Property<>(__INSTANCE, 5, 5, String.class, "pinyin");

	public final static Property<Supplier> accountBalance = new Property<>(__INSTANCE, 6, 6, Double.class, "accountBalance");

	public final static Property<Supplier> totalSuppliedTimes = new Property<>(__INSTANCE, 7, 7, Integer.class, "totalSuppliedTimes");

	public final static Property<Supplier> totalDxMoney = new Property<>(__INSTANCE, 8, 8, Double.class, "totalDxMoney");

	public final static Property<Supplier> mobilePhone = new Property<>(__INSTANCE, 9, 9, String.class, "mobilePhone");

	public final static Property<Supplier> tag = new Property<>(__INSTANCE, 10, 10, String.class, "tag");

	public final static Property<Supplier> wechat = new Property<>(__INSTANCE, 11, 11, String.class, "wechat");

	public final static Property<Supplier> qq = new Property<>(__INSTANCE, 12, 12, String.class, "qq");

	public final static Property<Supplier> address = new Property<>(__INSTANCE, 13, 13, String.class, "address");

	public final static Property<Supplier> email = new Property<>(__INSTANCE, 14, 14, String.class, "email");

	public final static Property<Supplier> telephone = new Property<>(__INSTANCE, 15, 15, String.class, "telephone");

	/**
	 * description and the three properties after it have store ids that differ from their ordinals
	 * (19, 18, 16 and 20), and SupplierCursor sends these ids, not the ordinals.
	 */
	public final static Property<Supplier> description = new Property<>(__INSTANCE, 16, 19, String.class, "description");

	public final static Property<Supplier> enableFlag = new Property<>(__INSTANCE, 17, 18, Boolean.class, "enableFlag");

	public final static Property<Supplier> lastSuppliedTime = new Property<>(__INSTANCE, 18, 16, Date.class, "lastSuppliedTime");

	public final static Property<Supplier> lastBalanceClearTime = new Property<>(__INSTANCE, 19, 20, Date.class, "lastBalanceClearTime");

	/**
	 * Entries follow ordinals 0 to 19; the array is declared after every Property, so none of its
	 * entries is null.
	 */
	public final static Property<Supplier>[] __ALL_PROPERTIES = new Property[]{
			innerId,
			id,
			supplierCode,
			supplierName,
			px,
			pinyin,
			accountBalance,
			totalSuppliedTimes,
			totalDxMoney,
			mobilePhone,
			tag,
			wechat,
			qq,
			address,
			email,
			telephone,
			description,
			enableFlag,
			lastSuppliedTime,
			lastBalanceClearTime
	};

	/**
	 * innerId, not the string id field, is the key ObjectBox uses, matching the IdGetter below.
	 */
	public final static Property<Supplier> __ID_PROPERTY = innerId;

	@Override
    public Property<Supplier>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	@Override
	public Property<Supplier> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
    public CursorFactory<Supplier> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
    public io.objectbox.internal.IdGetter<Supplier> getIdGetter() {
		return __ID_GETTER;
	}

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<Supplier> getEntityClass() {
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
	 * IdGetter returns innerId, which matches __ID_PROPERTY. SupplierCursor.getId goes through this
	 * getter.
	 */
	static final class IdGetter implements io.objectbox.internal.IdGetter<Supplier> {
		@Override
        public long getId(Supplier object) {
			// A Supplier that has never been put and never had setInnerId called returns 0.
			return object.getInnerId();
		}
	}
}

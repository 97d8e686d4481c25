package com.albefen.lcyg.dxb.supplier.bean;

import io.objectbox.a.b_2;
import io.objectbox.a.c_2;
import io.objectbox.e_2;
import io.objectbox.j;

import java.util.Date;

/**
 * This holds metadata for Supplier. SupplierCursor reads each property's id field from these
 * constants, and Supplier fields without a constant here are never stored.
 */
public final class SupplierInfo implements e_2<Supplier> {
	public final static String __DB_NAME = "Supplier";

	public final static int __ENTITY_ID = 12;

	public final static String __ENTITY_NAME = "Supplier";

	public final static Class<Supplier> __ENTITY_CLASS = Supplier.class;

	public final static b_2<Supplier> __CURSOR_FACTORY = new SupplierCursor.CursorFactory();

	final static IdGetter __ID_GETTER = new IdGetter();

	/**
	 * This must stay above the property constants. Java initialises statics in text order, so a
	 * property declared above it would receive a null __INSTANCE.
	 */
	public final static SupplierInfo __INSTANCE = new SupplierInfo();

	/**
	 * innerId, __ID_PROPERTY and IdGetter must all refer to the same field. SupplierCursor writes
	 * the put result back into innerId.
	 */
	public final static j<Supplier> innerId = new j<>(__INSTANCE, 0, 22, long.class, "innerId", true, "innerId");

	public final static j<Supplier> id = new j<>(__INSTANCE, 1, 23, String.class, "id");

	public final static j<Supplier> supplierCode = new j<>(__INSTANCE, 2, 2, String.class, "supplierCode");

	public final static j<Supplier> supplierName = new j<>(__INSTANCE, 3, 3, String.class, "supplierName");

	public final static j<Supplier> px = new j<>(__INSTANCE, 4, 4, Integer.class, "px");

	public final static j<Supplier> pinyin = new j<>(__INSTANCE, 5, 5, String.class, "pinyin");

	public final static j<Supplier> accountBalance = new j<>(__INSTANCE, 6, 6, Double.class, "accountBalance");

	public final static j<Supplier> totalSuppliedTimes = new j<>(__INSTANCE, 7, 7, Integer.class, "totalSuppliedTimes");

	public final static j<Supplier> totalDxMoney = new j<>(__INSTANCE, 8, 8, Double.class, "totalDxMoney");

	public final static j<Supplier> mobilePhone = new j<>(__INSTANCE, 9, 9, String.class, "mobilePhone");

	public final static j<Supplier> tag = new j<>(__INSTANCE, 10, 10, String.class, "tag");

	public final static j<Supplier> wechat = new j<>(__INSTANCE, 11, 11, String.class, "wechat");

	public final static j<Supplier> qq = new j<>(__INSTANCE, 12, 12, String.class, "qq");

	public final static j<Supplier> address = new j<>(__INSTANCE, 13, 13, String.class, "address");

	public final static j<Supplier> email = new j<>(__INSTANCE, 14, 14, String.class, "email");

	public final static j<Supplier> telephone = new j<>(__INSTANCE, 15, 15, String.class, "telephone");

	public final static j<Supplier> description = new j<>(__INSTANCE, 16, 19, String.class, "description");

	public final static j<Supplier> enableFlag = new j<>(__INSTANCE, 17, 18, Boolean.class, "enableFlag");

	public final static j<Supplier> lastSuppliedTime = new j<>(__INSTANCE, 18, 16, Date.class, "lastSuppliedTime");

	public final static j<Supplier> lastBalanceClearTime = new j<>(__INSTANCE, 19, 20, Date.class, "lastBalanceClearTime");

	/**
	 * This array must follow every property constant, or it would hold nulls. Its order matches
	 * the declaration order, with innerId first.
	 */
	public final static j<Supplier>[] __ALL_PROPERTIES = new j[]{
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

	public final static j<Supplier> __ID_PROPERTY = innerId;

	@Override
    public j<Supplier>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	@Override
	public j<Supplier> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
    public b_2<Supplier> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
    public c_2<Supplier> getIdGetter() {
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
	 * IdGetter returns innerId, which matches __ID_PROPERTY. SupplierCursor.a goes through this
	 * getter.
	 */
	static final class IdGetter implements c_2<Supplier> {
		@Override
        public long a(Supplier object) {
			return object.getInnerId();
		}
	}
}

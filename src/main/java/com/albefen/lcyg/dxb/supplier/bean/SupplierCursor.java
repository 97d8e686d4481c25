/*
 * Writes Supplier objects into an ObjectBox native cursor. put reads each value through the
 * entity's getters and pairs it with its SupplierInfo store id. It streams those pairs through
 * five native collect calls that must run in the order shown. The first call carries flag 1 and
 * the middle ones 0; the last carries flag 2 with innerId as the key and returns the stored id,
 * which put writes back to the entity. SupplierInfo.__CURSOR_FACTORY builds instances through the
 * nested CursorFactory.
 */
package com.albefen.lcyg.dxb.supplier.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for "Supplier".
 */
public final class SupplierCursor extends Cursor<Supplier> {
	/**
	 * Reads innerId, the field SupplierInfo declares as the id property.
	 */
	private final static SupplierInfo.IdGetter idGetter = SupplierInfo.__ID_GETTER;

	/**
	 * Store ids copied once from SupplierInfo; these are ids, not ordinals, so descriptionId is 19
	 * even though description is ordinal 16.
	 */
	private final static int idPropertyId = SupplierInfo.id.id;
	private final static int supplierCodeId = SupplierInfo.supplierCode.id;
	private final static int supplierNameId = SupplierInfo.supplierName.id;
	private final static int pxId = SupplierInfo.px.id;
	private final static int pinyinId = SupplierInfo.pinyin.id;
	private final static int accountBalanceId = SupplierInfo.accountBalance.id;
	private final static int totalSuppliedTimesId = SupplierInfo.totalSuppliedTimes.id;
	private final static int totalDxMoneyId = SupplierInfo.totalDxMoney.id;
	private final static int mobilePhoneId = SupplierInfo.mobilePhone.id;
	private final static int tagId = SupplierInfo.tag.id;
	private final static int wechatId = SupplierInfo.wechat.id;
	private final static int qqId = SupplierInfo.qq.id;
	private final static int addressId = SupplierInfo.address.id;
	private final static int emailId = SupplierInfo.email.id;
	private final static int telephoneId = SupplierInfo.telephone.id;
	private final static int descriptionId = SupplierInfo.description.id;
	private final static int enableFlagId = SupplierInfo.enableFlag.id;
	private final static int lastSuppliedTimeId = SupplierInfo.lastSuppliedTime.id;
	private final static int lastBalanceClearTimeId = SupplierInfo.lastBalanceClearTime.id;

	@Override
    public final long getId(Supplier entity) {
		return idGetter.getId(entity);
	}

	/**
	 * Binds the native cursor handle to the Supplier schema through SupplierInfo.__INSTANCE;
	 * CursorFactory.createCursor calls this.
	 */
	public SupplierCursor(Transaction tx, long cursor, BoxStore boxStore) {
		super(tx, cursor, SupplierInfo.__INSTANCE, boxStore);
	}

	@Override
    public final long put(Supplier entity) {
		String id = entity.getId();
		// Each local id shadows the static field of the same name and is 0 when its value is null;
		// an id of 0 makes collect skip that slot, so null properties stay unset. For example,
		// supplierCode "S01" gets id 2 and is written, while a null supplierCode gets 0.
		int idPropertyId = id != null ? SupplierCursor.idPropertyId : 0;
		String supplierCode = entity.getSupplierCode();
		int supplierCodeId = supplierCode != null ? SupplierCursor.supplierCodeId : 0;
		String supplierName = entity.getSupplierName();
		int supplierNameId = supplierName != null ? SupplierCursor.supplierNameId : 0;
		String pinyin = entity.getPinyin();
		int pinyinId = pinyin != null ? SupplierCursor.pinyinId : 0;
		// Flag 1 opens the multi-call put, and the key argument stays 0 until the last call.
		collect400000(this.cursor, 0, 1, idPropertyId, id, supplierCodeId, supplierCode, supplierNameId, supplierName, pinyinId, pinyin);
		String mobilePhone = entity.getMobilePhone();
		int mobilePhoneId = mobilePhone != null ? SupplierCursor.mobilePhoneId : 0;
		String tag = entity.getTag();
		int tagId = tag != null ? SupplierCursor.tagId : 0;
		String wechat = entity.getWechat();
		int wechatId = wechat != null ? SupplierCursor.wechatId : 0;
		String qq = entity.getQq();
		int qqId = qq != null ? SupplierCursor.qqId : 0;
		collect400000(this.cursor, 0, 0, mobilePhoneId, mobilePhone, tagId, tag, wechatId, wechat, qqId, qq);
		String address = entity.getAddress();
		int addressId = address != null ? SupplierCursor.addressId : 0;
		String email = entity.getEmail();
		int emailId = email != null ? SupplierCursor.emailId : 0;
		String telephone = entity.getTelephone();
		int telephoneId = telephone != null ? SupplierCursor.telephoneId : 0;
		String description = entity.getDescription();
		int descriptionId = description != null ? SupplierCursor.descriptionId : 0;
		collect400000(this.cursor, 0, 0, addressId, address, emailId, email, telephoneId, telephone, descriptionId, description);
		Date lastSuppliedTime = entity.getLastSuppliedTime();
		int lastSuppliedTimeId = lastSuppliedTime != null ? SupplierCursor.lastSuppliedTimeId : 0;
		Date lastBalanceClearTime = entity.getLastBalanceClearTime();
		int lastBalanceClearTimeId = lastBalanceClearTime != null ? SupplierCursor.lastBalanceClearTimeId : 0;
		Integer px = entity.getPx();
		int pxId = px != null ? SupplierCursor.pxId : 0;
		Integer totalSuppliedTimes = entity.getTotalSuppliedTimes();
		int totalSuppliedTimesId = totalSuppliedTimes != null ? SupplierCursor.totalSuppliedTimesId : 0;
		Boolean enableFlag = entity.getEnableFlag();
		int enableFlagId = enableFlag != null ? SupplierCursor.enableFlagId : 0;
		Double accountBalance = entity.getAccountBalance();
		int accountBalanceId = accountBalance != null ? SupplierCursor.accountBalanceId : 0;
		// Fills the long, int and double slots in one call. Dates become getTime() milliseconds,
		// px goes into a long slot, and enableFlag becomes 1 or 0. Each value expression checks
		// its id first, so a null wrapper is never unboxed; the leading null pairs and the float
		// pair are passed empty.
		collect313311(this.cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, lastSuppliedTimeId, lastSuppliedTimeId != 0 ? lastSuppliedTime.getTime() : 0, lastBalanceClearTimeId, lastBalanceClearTimeId != 0 ? lastBalanceClearTime.getTime() : 0, pxId, pxId != 0 ? px.intValue() : 0, totalSuppliedTimesId, totalSuppliedTimesId != 0 ? totalSuppliedTimes.intValue() : 0, enableFlagId, enableFlagId != 0 && enableFlag ? 1 : 0, 0, 0, 0, 0, accountBalanceId, accountBalanceId != 0 ? accountBalance.doubleValue() : 0);
		Double totalDxMoney = entity.getTotalDxMoney();
		int totalDxMoneyId = totalDxMoney != null ? SupplierCursor.totalDxMoneyId : 0;
		// Final call: flag 2 completes the put with innerId as the key, where 0 asks the store for
		// a new id; totalDxMoney goes here because the previous call's only double slot held
		// accountBalance.
		long insertId = collect313311(this.cursor, entity.getInnerId(), 2, 0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, totalDxMoneyId, totalDxMoneyId != 0 ? totalDxMoney.doubleValue() : 0);
		// Writing the returned id back makes a later put of the same instance use that key.
		entity.setInnerId(insertId);
		return insertId;
	}
	/**
	 * Stateless factory held in SupplierInfo.__CURSOR_FACTORY; each call wraps the given
	 * transaction and native handle in a new cursor.
	 */
	static final class CursorFactory implements io.objectbox.internal.CursorFactory<Supplier> {
		@Override
        public Cursor<Supplier> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new SupplierCursor(tx, cursor, boxStore);
		}
	}
}

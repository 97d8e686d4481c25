/*
 * Maps Vip objects onto ObjectBox's native storage calls. Property ids are read once from
 * VipEntityInfo into static fields; put fetches each value through Vip's getters, pairs it with
 * its id and passes the values to native collect calls grouped by value type, the last of which
 * returns the object's key. getId reads that key through VipEntityInfo's id getter, and Factory
 * builds a VipCursor for a transaction and native cursor handle that ObjectBox supplies.
 */
package com.albefen.lcyg.dxb.vip.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class VipCursor extends Cursor<Vip> {
    /**
     * One cached id per stored property, 26 in all; didBalanceClear and wechatCount have none, so
     * they never reach the store.
     */
    private static final VipEntityInfo.VipIdGetter idGetter = VipEntityInfo.__ID_GETTER;
    private static final int idPropId = VipEntityInfo.id.id;
    private static final int pxPropId = VipEntityInfo.px.id;
    private static final int vipCodePropId = VipEntityInfo.vipCode.id;
    private static final int vipNamePropId = VipEntityInfo.vipName.id;
    private static final int pinyinPropId = VipEntityInfo.pinyin.id;
    private static final int mobilePhonePropId = VipEntityInfo.mobilePhone.id;
    private static final int accountBalancePropId = VipEntityInfo.accountBalance.id;
    private static final int tagPropId = VipEntityInfo.tag.id;
    private static final int wechatPropId = VipEntityInfo.wechat.id;
    private static final int qqPropId = VipEntityInfo.qq.id;
    private static final int addressPropId = VipEntityInfo.address.id;
    private static final int emailPropId = VipEntityInfo.email.id;
    private static final int telephonePropId = VipEntityInfo.telephone.id;
    private static final int descriptionPropId = VipEntityInfo.description.id;
    private static final int allowCreditPropId = VipEntityInfo.allowCredit.id;
    private static final int allowOrderPropId = VipEntityInfo.allowOrder.id;
    private static final int maxCreditPropId = VipEntityInfo.maxCredit.id;
    private static final int firstCreditTimePropId = VipEntityInfo.firstCreditTime.id;
    private static final int lastCreditTimePropId = VipEntityInfo.lastCreditTime.id;
    private static final int lastBoughtTimePropId = VipEntityInfo.lastBoughtTime.id;
    private static final int totalBoughtMoneyPropId = VipEntityInfo.totalBoughtMoney.id;
    private static final int totalBoughtTimesPropId = VipEntityInfo.totalBoughtTimes.id;
    private static final int lastBalanceClearTimePropId = VipEntityInfo.lastBalanceClearTime.id;
    private static final int didOrderPropId = VipEntityInfo.didOrder.id;
    private static final int enableFlagPropId = VipEntityInfo.enableFlag.id;
    private static final int delFlagPropId = VipEntityInfo.delFlag.id;

    public VipCursor(Transaction transaction, long cursorHandle, BoxStore store) {
        // Passing VipEntityInfo.__INSTANCE tells the base Cursor which entity this native handle
        // serves.
        super(transaction, cursorHandle, VipEntityInfo.__INSTANCE, store);
    }

    @Override
    public final long getId(Vip vip) {
        return idGetter.getId(vip);
    }

    // Writes all properties in several native batches; a property id of 0 marks a null value
    @Override
    public final long put(Vip vip) {
        String id = vip.getId();
        // A value is paired with its property id only when it is non-null, so a null string is
        // skipped by the native side rather than stored as an empty one.
        int idFlag = id != null ? idPropId : 0;
        String vipCode = vip.getVipCode();
        int vipCodeFlag = vipCode != null ? vipCodePropId : 0;
        String vipName = vip.getVipName();
        int vipNameFlag = vipName != null ? vipNamePropId : 0;
        String pinyin = vip.getPinyin();
        int pinyinFlag = pinyin != null ? pinyinPropId : 0;
        // The third argument is 1 on this first batch, 0 on the middle batches and 2 on the last,
        // which ObjectBox reads as first and complete; only the last batch carries the real key
        // and returns the id, so the flagged calls must stay at the two ends of the sequence.
        collect400000(cursor, 0L, 1, idFlag, id, vipCodeFlag, vipCode, vipNameFlag, vipName, pinyinFlag, pinyin);
        String mobilePhone = vip.getMobilePhone();
        int mobilePhoneFlag = mobilePhone != null ? mobilePhonePropId : 0;
        String tag = vip.getTag();
        int tagFlag = tag != null ? tagPropId : 0;
        String wechat = vip.getWechat();
        int wechatFlag = wechat != null ? wechatPropId : 0;
        String qq = vip.getQq();
        int qqFlag = qq != null ? qqPropId : 0;
        collect400000(cursor, 0L, 0, mobilePhoneFlag, mobilePhone, tagFlag, tag, wechatFlag, wechat, qqFlag, qq);
        String address = vip.getAddress();
        int addressFlag = address != null ? addressPropId : 0;
        String email = vip.getEmail();
        int emailFlag = email != null ? emailPropId : 0;
        String telephone = vip.getTelephone();
        int telephoneFlag = telephone != null ? telephonePropId : 0;
        String description = vip.getDescription();
        int descriptionFlag = description != null ? descriptionPropId : 0;
        collect400000(cursor, 0L, 0, addressFlag, address, emailFlag, email, telephoneFlag, telephone, descriptionFlag, description);
        Date firstCreditTime = vip.getFirstCreditTime();
        int firstCreditTimeFlag = firstCreditTime != null ? firstCreditTimePropId : 0;
        Date lastCreditTime = vip.getLastCreditTime();
        int lastCreditTimeFlag = lastCreditTime != null ? lastCreditTimePropId : 0;
        Date lastBoughtTime = vip.getLastBoughtTime();
        int lastBoughtTimeFlag = lastBoughtTime != null ? lastBoughtTimePropId : 0;
        Integer px = vip.getPx();
        int pxFlag = px != null ? pxPropId : 0;
        Boolean allowCredit = vip.getAllowCredit();
        int allowCreditFlag = allowCredit != null ? allowCreditPropId : 0;
        Boolean allowOrder = vip.getAllowOrder();
        int allowOrderFlag = allowOrder != null ? allowOrderPropId : 0;
        // Values come from getters rather than fields, so getter defaults such as
        // getAccountBalance's 0.0 are what get stored for a null field.
        Double accountBalance = vip.getAccountBalance();
        int accountBalanceFlag = accountBalance != null ? accountBalancePropId : 0;
        // The three string slots and the byte-array slot are unused and passed as 0 and null; then
        // come three longs (the dates as getTime() milliseconds), three ints (px and the two
        // booleans as 1 or 0), one unused float and one double. Example: a null allowCredit gives
        // flag 0 and nothing stored, while Boolean.FALSE gives allowCreditPropId with 0, so null
        // and false stay distinct.
        collect313311(cursor, 0L, 0, 0, null, 0, null, 0, null, 0, null,
                firstCreditTimeFlag, firstCreditTimeFlag != 0 ? firstCreditTime.getTime() : 0L,
                lastCreditTimeFlag, lastCreditTimeFlag != 0 ? lastCreditTime.getTime() : 0L,
                lastBoughtTimeFlag, lastBoughtTimeFlag != 0 ? lastBoughtTime.getTime() : 0L,
                pxFlag, pxFlag != 0 ? px.intValue() : 0,
                allowCreditFlag, allowCreditFlag != 0 && allowCredit.booleanValue() ? 1 : 0,
                allowOrderFlag, allowOrderFlag != 0 && allowOrder.booleanValue() ? 1 : 0,
                0, 0.0F, accountBalanceFlag, accountBalanceFlag != 0 ? accountBalance.doubleValue() : 0.0);
        Date lastBalanceClearTime = vip.getLastBalanceClearTime();
        int lastBalanceClearTimeFlag = lastBalanceClearTime != null ? lastBalanceClearTimePropId : 0;
        Boolean didOrder = vip.getDidOrder();
        int didOrderFlag = didOrder != null ? didOrderPropId : 0;
        Double maxCredit = vip.getMaxCredit();
        int maxCreditFlag = maxCredit != null ? maxCreditPropId : 0;
        Double totalBoughtMoney = vip.getTotalBoughtMoney();
        int totalBoughtMoneyFlag = totalBoughtMoney != null ? totalBoughtMoneyPropId : 0;
        Double totalBoughtTimes = vip.getTotalBoughtTimes();
        int totalBoughtTimesFlag = totalBoughtTimes != null ? totalBoughtTimesPropId : 0;
        // The two long slots take lastBalanceClearTime in milliseconds and didOrder as 1L or 0L,
        // the three float slots are unused, and the three double slots carry maxCredit,
        // totalBoughtMoney and totalBoughtTimes.
        collect002033(cursor, 0L, 0,
                lastBalanceClearTimeFlag, lastBalanceClearTimeFlag != 0 ? lastBalanceClearTime.getTime() : 0L,
                didOrderFlag, didOrderFlag != 0 && didOrder.booleanValue() ? 1L : 0L,
                0, 0.0F, 0, 0.0F, 0, 0.0F,
                maxCreditFlag, maxCreditFlag != 0 ? maxCredit.doubleValue() : 0.0,
                totalBoughtMoneyFlag, totalBoughtMoneyFlag != 0 ? totalBoughtMoney.doubleValue() : 0.0,
                totalBoughtTimesFlag, totalBoughtTimesFlag != 0 ? totalBoughtTimes.doubleValue() : 0.0);
        Boolean enableFlag = vip.getEnableFlag();
        int enableFlagFlag = enableFlag != null ? enableFlagPropId : 0;
        Boolean delFlag = vip.getDelFlag();
        int delFlagFlag = delFlag != null ? delFlagPropId : 0;
        // innerId goes in as the key: with 0 ObjectBox inserts and returns a new id, otherwise it
        // replaces the object stored under that id. enableFlag and delFlag fill two long slots as
        // 1L or 0L, and the last two are unused.
        long innerId = collect004000(cursor, vip.getInnerId(), 2,
                enableFlagFlag, enableFlagFlag != 0 && enableFlag.booleanValue() ? 1L : 0L,
                delFlagFlag, delFlagFlag != 0 && delFlag.booleanValue() ? 1L : 0L,
                0, 0L, 0, 0L);
        // Writing the returned id back makes a later put of the same object replace it instead of
        // inserting a second copy.
        vip.setInnerId(innerId);
        return innerId;
    }

    /**
     * Builds a VipCursor bound to the transaction and native cursor handle that ObjectBox passes
     * in.
     */
    static final class Factory implements CursorFactory<Vip> {
        @Override
        public Cursor<Vip> createCursor(Transaction transaction, long cursorHandle, BoxStore store) {
            return new VipCursor(transaction, cursorHandle, store);
        }
    }
}

/*
 * ObjectBox cursor that persists TenantInfo: 23 string properties, two Dates and one Integer, each
 * matched to a cached property id. put sends the strings through a chain of native collect calls.
 * The first call opens the put and the last call closes it with the remaining strings, the dates
 * and the integer, returning the id, which is written into innerId. Every null value gets property
 * id 0, so the native side skips that slot.
 */
package com.albefen.lcyg.dxb.common.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import java.util.Date;

public final class TenantInfoCursor extends Cursor<TenantInfo> {

    /**
     * ObjectBox creates a TenantInfoCursor for each transaction's native cursor handle through
     * this factory.
     */
    static final class TenantInfoCursorFactory implements io.objectbox.internal.CursorFactory<TenantInfo> {
        @Override
        public Cursor<TenantInfo> createCursor(Transaction tx, long cursor, BoxStore boxWrapper) {
            return new TenantInfoCursor(tx, cursor, boxWrapper);
        }
    }

    /**
     * Reads the entity id through TenantInfoEntityInfo; getId delegates to it.
     */
    private static final TenantInfoEntityInfo.TenantInfoIdGetter idGetter = TenantInfoEntityInfo.__ID_GETTER;

    /**
     * Twenty-six property ids, one per persisted field, resolved once at class load and reused on
     * every put.
     */
    private static final int tenantIdPropId = TenantInfoEntityInfo.tenantId.id;
    private static final int usernamePropId = TenantInfoEntityInfo.username.id;
    private static final int mobilePhonePropId = TenantInfoEntityInfo.mobilePhone.id;
    private static final int tenantNamePropId = TenantInfoEntityInfo.tenantName.id;
    private static final int telPhonePropId = TenantInfoEntityInfo.telPhone.id;
    private static final int qqPropId = TenantInfoEntityInfo.qq.id;
    private static final int emailPropId = TenantInfoEntityInfo.email.id;
    private static final int firstAddressPropId = TenantInfoEntityInfo.firstAddress.id;
    private static final int secondAddressPropId = TenantInfoEntityInfo.secondAddress.id;
    private static final int thirdAddressPropId = TenantInfoEntityInfo.thirdAddress.id;
    private static final int fourthAddressPropId = TenantInfoEntityInfo.fourthAddress.id;
    private static final int addressPropId = TenantInfoEntityInfo.address.id;
    private static final int passwordPropId = TenantInfoEntityInfo.password.id;
    private static final int personalAlipayCodeLinkUrlPropId = TenantInfoEntityInfo.personalAlipayCodeLinkUrl.id;
    private static final int personalWechatCodeLinkUrlPropId = TenantInfoEntityInfo.personalWechatCodeLinkUrl.id;
    private static final int personalYlkCodeLinkUrlPropId = TenantInfoEntityInfo.personalYlkCodeLinkUrl.id;
    private static final int avatarLinkUrlPropId = TenantInfoEntityInfo.avatarLinkUrl.id;
    private static final int industryPropId = TenantInfoEntityInfo.industry.id;
    private static final int industryNamePropId = TenantInfoEntityInfo.industryName.id;
    private static final int wxacodeUrlPropId = TenantInfoEntityInfo.wxacodeUrl.id;
    private static final int supplierWxacodeUrlPropId = TenantInfoEntityInfo.supplierWxacodeUrl.id;
    private static final int openIdPropId = TenantInfoEntityInfo.openId.id;
    private static final int descriptionPropId = TenantInfoEntityInfo.description.id;
    private static final int wmLinkCodePropId = TenantInfoEntityInfo.wmLinkCode.id;
    private static final int createdTimePropId = TenantInfoEntityInfo.createdTime.id;
    private static final int expireDatePropId = TenantInfoEntityInfo.expireDate.id;

    public TenantInfoCursor(Transaction tx, long cursor, BoxStore boxWrapper) {
        super(tx, cursor, TenantInfoEntityInfo.__INSTANCE, boxWrapper);
    }

    @Override
    public final long getId(TenantInfo entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(TenantInfo entity) {
        // Strings go out in batches of four; the last call writes the rest and returns the assigned id
        String tenantId = entity.getTenantId();
        // Null gives id 0 and the slot is skipped. For example, a null tenantId sends (0, null),
        // and no value is written for that property.
        int __id1 = tenantId != null ? tenantIdPropId : 0;
        String username = entity.getUsername();
        int __id2 = username != null ? usernamePropId : 0;
        String mobilePhone = entity.getMobilePhone();
        int __id3 = mobilePhone != null ? mobilePhonePropId : 0;
        String tenantName = entity.getTenantName();
        int __id4 = tenantName != null ? tenantNamePropId : 0;

        // Flag 1 opens the put. The key is 0L here because only the completing call carries the
        // entity's id.
        collect400000(this.cursor, 0L, 1, __id1, tenantId, __id2, username, __id3, mobilePhone, __id4, tenantName);
        String telPhone = entity.getTelPhone();
        int __id6 = telPhone != null ? telPhonePropId : 0;
        String qq = entity.getQq();
        int __id7 = qq != null ? qqPropId : 0;
        String email = entity.getEmail();
        int __id8 = email != null ? emailPropId : 0;
        String firstAddress = entity.getFirstAddress();
        int __id9 = firstAddress != null ? firstAddressPropId : 0;

        // Flag 0 continues the open put without completing it, so the order of these calls
        // matters: the first call opens the put, the middle calls add to it, and the last call
        // completes it.
        collect400000(this.cursor, 0L, 0, __id6, telPhone, __id7, qq, __id8, email, __id9, firstAddress);
        String secondAddress = entity.getSecondAddress();
        int __id11 = secondAddress != null ? secondAddressPropId : 0;
        String thirdAddress = entity.getThirdAddress();
        int __id12 = thirdAddress != null ? thirdAddressPropId : 0;
        String fourthAddress = entity.getFourthAddress();
        int __id13 = fourthAddress != null ? fourthAddressPropId : 0;
        String address = entity.getAddress();
        int __id14 = address != null ? addressPropId : 0;

        // Continues the same open put with the remaining address strings.
        collect400000(this.cursor, 0L, 0, __id11, secondAddress, __id12, thirdAddress, __id13, fourthAddress, __id14, address);
        String password = entity.getPassword();
        int __id16 = password != null ? passwordPropId : 0;
        String personalAlipayCodeLinkUrl = entity.getPersonalAlipayCodeLinkUrl();
        int __id17 = personalAlipayCodeLinkUrl != null ? personalAlipayCodeLinkUrlPropId : 0;
        String personalWechatCodeLinkUrl = entity.getPersonalWechatCodeLinkUrl();
        int __id18 = personalWechatCodeLinkUrl != null ? personalWechatCodeLinkUrlPropId : 0;
        String personalYlkCodeLinkUrl = entity.getPersonalYlkCodeLinkUrl();
        int __id19 = personalYlkCodeLinkUrl != null ? personalYlkCodeLinkUrlPropId : 0;

        // Continues the same open put with the password and personal link strings.
        collect400000(this.cursor, 0L, 0, __id16, password, __id17, personalAlipayCodeLinkUrl, __id18, personalWechatCodeLinkUrl, __id19, personalYlkCodeLinkUrl);
        String avatarLinkUrl = entity.getAvatarLinkUrl();
        int __id21 = avatarLinkUrl != null ? avatarLinkUrlPropId : 0;
        String industry = entity.getIndustry();
        int __id22 = industry != null ? industryPropId : 0;
        String industryName = entity.getIndustryName();
        int __id23 = industryName != null ? industryNamePropId : 0;
        String wxacodeUrl = entity.getWxacodeUrl();
        int __id24 = wxacodeUrl != null ? wxacodeUrlPropId : 0;

        // Last call of this shape; the three strings left after it go into the completing call.
        collect400000(this.cursor, 0L, 0, __id21, avatarLinkUrl, __id22, industry, __id23, industryName, __id24, wxacodeUrl);
        String supplierWxacodeUrl = entity.getSupplierWxacodeUrl();
        int __id26 = supplierWxacodeUrl != null ? supplierWxacodeUrlPropId : 0;
        String openId = entity.getOpenId();
        int __id27 = openId != null ? openIdPropId : 0;
        String description = entity.getDescription();
        int __id28 = description != null ? descriptionPropId : 0;
        Date createdTime = entity.getCreatedTime();
        // The id is checked before touching the Date, so a null createdTime gives id 0 and value
        // 0L instead of a NullPointerException on getTime().
        int __id29 = createdTime != null ? createdTimePropId : 0;
        Date expireDate = entity.getExpireDate();
        int __id30 = expireDate != null ? expireDatePropId : 0;
        Integer wmLinkCode = entity.getWmLinkCode();
        // wmLinkCode is sent in the third long slot as its int value widened to long, or 0L when
        // null.
        int __id31 = wmLinkCode != null ? wmLinkCodePropId : 0;
        // Flag 2 completes the put, with the current innerId as key. It takes three strings, an
        // empty byte-array slot, the two Dates as epoch milliseconds, wmLinkCode as a long, and
        // zeroed int, float and double slots. An innerId of 0 makes the store assign a new id, for
        // example 12, which is then saved into innerId.
        entity.setInnerId(collect313311(this.cursor, entity.getInnerId(), 2, __id26, supplierWxacodeUrl, __id27, openId, __id28, description, 0, null, __id29, __id29 != 0 ? createdTime.getTime() : 0L, __id30, __id30 != 0 ? expireDate.getTime() : 0L, __id31, __id31 != 0 ? wmLinkCode.intValue() : 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D));
        // Returns the id just written back, so the caller and the entity agree on the stored key.
        return entity.getInnerId();
    }
}

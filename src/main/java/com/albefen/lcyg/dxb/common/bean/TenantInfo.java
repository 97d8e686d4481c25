/*
 * Tenant account profile that is parsed from JSON and also persisted locally as an ObjectBox
 * entity through TenantInfoCursor. Most fields are nullable Strings for contact details,
 * addresses, payment code links and mini-program code URLs. The two Dates and the boxed Integer
 * wmLinkCode can also be null. innerId is the local store key, which the cursor fills after each
 * put. No accessor validates, trims or derives any value.
 */
package com.albefen.lcyg.dxb.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.objectbox.annotation.Entity;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
public class TenantInfo implements Serializable
{
   /**
    * address is stored separately from firstAddress through fourthAddress; nothing here builds it
    * from those parts or keeps them in sync.
    */
   private String address;
   private String avatarLinkUrl;
   /**
    * Persisted by the cursor as epoch milliseconds when non-null and skipped when null.
    */
   private Date createdTime;
   private String description;
   private String email;
   /**
    * Stored the same way as createdTime.
    */
   private Date expireDate;
   private String firstAddress;
   private String fourthAddress;
   /**
    * industry and industryName are independent fields; setting one does not look up or change the
    * other.
    */
   private String industry;
   private String industryName;
   /**
    * Only fastjson honors this annotation. Jackson still sees innerId through getInnerId and
    * setInnerId like any other property.
    */
   @com.alibaba.fastjson.annotation.JSONField(serialize = false)
   private long innerId;
   private String mobilePhone;
   private String openId;
   /**
    * A plain String field, persisted by the cursor like the other strings.
    */
   private String password;
   /**
    * The three personal link fields are written and persisted independently, and any of them may
    * be null.
    */
   private String personalAlipayCodeLinkUrl;
   private String personalWechatCodeLinkUrl;
   private String personalYlkCodeLinkUrl;
   private String qq;
   private String secondAddress;
   /**
    * wxacodeUrl and supplierWxacodeUrl are separate properties, each persisted on its own.
    */
   private String supplierWxacodeUrl;
   private String telPhone;
   /**
    * tenantId is a String and differs from innerId, which is the numeric local key.
    */
   private String tenantId;
   private String tenantName;
   private String thirdAddress;
   private String username;
   /**
    * Boxed so that an absent code stays null. The cursor persists it only when non-null.
    */
   private Integer wmLinkCode;
   private String wxacodeUrl;

   public String getAddress()
   {
      return this.address;
   }

   public String getAvatarLinkUrl()
   {
      return this.avatarLinkUrl;
   }

   public Date getCreatedTime()
   {
      return this.createdTime;
   }

   public String getDescription()
   {
      return this.description;
   }

   public String getEmail()
   {
      return this.email;
   }

   public Date getExpireDate()
   {
      return this.expireDate;
   }

   public String getFirstAddress()
   {
      return this.firstAddress;
   }

   public String getFourthAddress()
   {
      return this.fourthAddress;
   }

   public String getIndustry()
   {
      return this.industry;
   }

   public String getIndustryName()
   {
      return this.industryName;
   }

   /**
    * Read by the cursor as the key for put, so it must hold the previously assigned id for an
    * update to reach the same row.
    */
   public long getInnerId() {
      return this.innerId;
   }

   public String getMobilePhone()
   {
      return this.mobilePhone;
   }

   public String getOpenId()
   {
      return this.openId;
   }

   public String getPassword()
   {
      return this.password;
   }

   public String getPersonalAlipayCodeLinkUrl()
   {
      return this.personalAlipayCodeLinkUrl;
   }

   public String getPersonalWechatCodeLinkUrl()
   {
      return this.personalWechatCodeLinkUrl;
   }

   public String getPersonalYlkCodeLinkUrl()
   {
      return this.personalYlkCodeLinkUrl;
   }

   public String getQq()
   {
      return this.qq;
   }

   public String getSecondAddress()
   {
      return this.secondAddress;
   }

   public String getSupplierWxacodeUrl()
   {
      return this.supplierWxacodeUrl;
   }

   public String getTelPhone()
   {
      return this.telPhone;
   }

   public String getTenantId()
   {
      return this.tenantId;
   }

   public String getTenantName()
   {
      return this.tenantName;
   }

   public String getThirdAddress()
   {
      return this.thirdAddress;
   }

   public String getUsername()
   {
      return this.username;
   }

   public Integer getWmLinkCode()
   {
      return this.wmLinkCode;
   }

   public String getWxacodeUrl()
   {
      return this.wxacodeUrl;
   }

   public void setAddress(String address) {
      this.address = address;
   }

   public void setAvatarLinkUrl(String avatarLinkUrl) {
      this.avatarLinkUrl = avatarLinkUrl;
   }

   public void setCreatedTime(Date createdTime) {
      this.createdTime = createdTime;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public void setEmail(String email) {
      this.email = email;
   }

   public void setExpireDate(Date expireDate) {
      this.expireDate = expireDate;
   }

   public void setFirstAddress(String firstAddress) {
      this.firstAddress = firstAddress;
   }

   public void setFourthAddress(String fourthAddress) {
      this.fourthAddress = fourthAddress;
   }

   public void setIndustry(String industry) {
      this.industry = industry;
   }

   public void setIndustryName(String industryName) {
      this.industryName = industryName;
   }

   /**
    * Called by TenantInfoCursor.put with the stored id. Setting it by hand to an id that is
    * already used makes the next put overwrite that row.
    */
   public void setInnerId(long innerId) {
      this.innerId = innerId;
   }

   public void setMobilePhone(String mobilePhone) {
      this.mobilePhone = mobilePhone;
   }

   public void setOpenId(String openId) {
      this.openId = openId;
   }

   /**
    * Stores the value as given, with no transformation.
    */
   public void setPassword(String password) {
      this.password = password;
   }

   public void setPersonalAlipayCodeLinkUrl(String personalAlipayCodeLinkUrl) {
      this.personalAlipayCodeLinkUrl = personalAlipayCodeLinkUrl;
   }

   public void setPersonalWechatCodeLinkUrl(String personalWechatCodeLinkUrl) {
      this.personalWechatCodeLinkUrl = personalWechatCodeLinkUrl;
   }

   public void setPersonalYlkCodeLinkUrl(String personalYlkCodeLinkUrl) {
      this.personalYlkCodeLinkUrl = personalYlkCodeLinkUrl;
   }

   public void setQq(String qq) {
      this.qq = qq;
   }

   public void setSecondAddress(String secondAddress) {
      this.secondAddress = secondAddress;
   }

   public void setSupplierWxacodeUrl(String supplierWxacodeUrl) {
      this.supplierWxacodeUrl = supplierWxacodeUrl;
   }

   public void setTelPhone(String telPhone) {
      this.telPhone = telPhone;
   }

   public void setTenantId(String tenantId) {
      this.tenantId = tenantId;
   }

   public void setTenantName(String tenantName) {
      this.tenantName = tenantName;
   }

   public void setThirdAddress(String thirdAddress) {
      this.thirdAddress = thirdAddress;
   }

   public void setUsername(String username) {
      this.username = username;
   }

   public void setWmLinkCode(Integer wmLinkCode) {
      // Passing null here means the next put leaves this property unset in the store.
      this.wmLinkCode = wmLinkCode;
   }

   public void setWxacodeUrl(String wxacodeUrl) {
      this.wxacodeUrl = wxacodeUrl;
   }
}

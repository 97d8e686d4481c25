/*
 * Holds one business document for transfer and display: codes, times, money amounts, payment and
 * vehicle details, and the related sale, supply record or settlement bill. Three amount getters
 * route their fields through NullableValues.doubleOrZero, while the others return the raw field.
 * Two fields are excluded from fastjson output. isChoose and position are plain values stored with
 * the record and are not derived from any other field.
 */
package com.albefen.lcyg.dxb.common.bean;

import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.util.NullableValues;

import java.io.Serializable;
import java.util.Date;

public class DocumentRecord implements Serializable {
    /**
     * Returned raw by its getter, unlike qkMoney and qkPaidMoney, so callers must handle null here
     * themselves.
     */
    private Double actualQkMoney;
    private String batchInfo;
    private String carNo;
    private Date createdTime;
    private String desc;
    private Double discountMoney;
    private String docCode;
    private Date docTime;
    /**
     * docType and documentType are independent fields; setting one never updates the other, so
     * code that reads both must keep them consistent itself.
     */
    private DocumentType docType;
    private String documentType;
    /**
     * The dz fields, jsMoney and lj are held as Strings, so no numeric parsing or checking happens
     * when they are set.
     */
    private String dzCount;
    private String dzMoney;
    private String dzName;
    private String dzPrice;
    private String id;
    private String jsMoney;
    private String lj;
    /**
     * fastjson leaves this field out when serializing but still fills it when parsing, because
     * only serialize is turned off.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Date modifiedTime;
    private String payMode;
    private Double qkMoney;
    private Double qkPaidMoney;
    private Date recordedTime;
    /**
     * sale, supply and supplyBalance are independent references; nothing in this class requires
     * that exactly one of them is set.
     */
    private Sale sale;
    /**
     * Boxed Integer, so it can be null. Like modifiedTime, it is read by fastjson but never
     * written out.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Integer state;
    private SupplyRecord supply;
    private SettlementBill supplyBalance;

    /**
     * Raw Double with no null guard in its getter, unlike discountMoney.
     */
    private Double totalMoney;
    /**
     * The field is named isChoose, but its accessors isChoose() and setChoose() make the bean
     * property "choose" under JavaBeans naming.
     */
    private boolean isChoose;
    /**
     * Primitive int, so it defaults to 0 until setPosition is called.
     */
    private int position;

    public Double getActualQkMoney() {
        return actualQkMoney;
    }

    public String getBatchInfo() {
        return batchInfo;
    }

    public String getCarNo() {
        return carNo;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public String getDesc() {
        return desc;
    }

    public Double getDiscountMoney() {
        // The field is nullable, but this getter returns whatever NullableValues.doubleOrZero
        // yields for it instead of the field itself.
        return NullableValues.doubleOrZero(discountMoney);
    }

    public String getDocCode() {
        return docCode;
    }

    public Date getDocTime() {
        return docTime;
    }

    public DocumentType getDocType() {
        return docType;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDzCount() {
        return dzCount;
    }

    public String getDzMoney() {
        return dzMoney;
    }

    public String getDzName() {
        return dzName;
    }

    public String getDzPrice() {
        return dzPrice;
    }

    public String getId() {
        return id;
    }

    public String getJsMoney() {
        return jsMoney;
    }

    public String getLj() {
        return lj;
    }

    public Date getModifiedTime() {
        return modifiedTime;
    }

    public String getPayMode() {
        return payMode;
    }

    public int getPosition() {
        return position;
    }

    public Double getQkMoney() {
        // Passes through the same helper as discountMoney. The setter still stores null as given,
        // so the raw field and this getter can differ.
        return NullableValues.doubleOrZero(qkMoney);
    }

    public Double getQkPaidMoney() {
        // Uses the same helper as getQkMoney, so the paid amount and the owed amount are read the
        // same way.
        return NullableValues.doubleOrZero(qkPaidMoney);
    }

    public Date getRecordedTime() {
        return recordedTime;
    }

    public Sale getSale() {
        return sale;
    }

    public Integer getState() {
        return state;
    }

    public SupplyRecord getSupply() {
        return supply;
    }

    public SettlementBill getSupplyBalance() {
        return supplyBalance;
    }

    public Double getTotalMoney() {
        // Returned unchanged, so a missing total arrives as null, not zero.
        return totalMoney;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setActualQkMoney(Double actualQkMoney) {
        this.actualQkMoney = actualQkMoney;
    }

    public void setBatchInfo(String batchInfo) {
        this.batchInfo = batchInfo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    /**
     * Writes the isChoose field. The setter's name follows the "choose" bean property, not the
     * field name.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscountMoney(Double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setDocCode(String docCode) {
        this.docCode = docCode;
    }

    public void setDocTime(Date docTime) {
        this.docTime = docTime;
    }

    public void setDocType(DocumentType docType) {
        this.docType = docType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDzCount(String dzCount) {
        this.dzCount = dzCount;
    }

    public void setDzMoney(String dzMoney) {
        this.dzMoney = dzMoney;
    }

    public void setDzName(String dzName) {
        this.dzName = dzName;
    }

    public void setDzPrice(String dzPrice) {
        this.dzPrice = dzPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJsMoney(String jsMoney) {
        this.jsMoney = jsMoney;
    }

    public void setLj(String lj) {
        this.lj = lj;
    }

    public void setModifiedTime(Date modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQkMoney(Double qkMoney) {
        this.qkMoney = qkMoney;
    }

    public void setQkPaidMoney(Double qkPaidMoney) {
        this.qkPaidMoney = qkPaidMoney;
    }

    public void setRecordedTime(Date recordedTime) {
        this.recordedTime = recordedTime;
    }

    public void setSale(Sale sale) {
        this.sale = sale;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setSupply(SupplyRecord supply) {
        this.supply = supply;
    }

    public void setSupplyBalance(SettlementBill supplyBalance) {
        this.supplyBalance = supplyBalance;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }
}

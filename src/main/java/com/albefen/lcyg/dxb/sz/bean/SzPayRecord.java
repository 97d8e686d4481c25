/*
 * Holds one pay record as a plain bean: identifiers and codes, the recorded time and amount,
 * supplier, batch, type and employee references, rejection details, creation data and a nested
 * list of PayRecord entries. Every member is a field with a getter and setter that store and
 * return values as given, with no checks, defaults or derived values, so any field may be null.
 * Jackson skips unknown properties when reading it. fastjson leaves out the fields marked
 * serialize = false, which are mostly names, codes and rejection details that sit beside the ids
 * that are written.
 */
package com.albefen.lcyg.dxb.sz.bean;

import com.alibaba.fastjson.annotation.JSONField;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.albefen.lcyg.dxb.common.bean.PayRecord;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Unknown JSON properties are dropped instead of failing Jackson deserialization, so extra keys
 * from a sender do not break reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SzPayRecord implements Serializable {
    private String id;

    private String documentType;

    private String szCode;

    // 入账时间
    private Date recordedTime;

    /**
     * supplierId is written by fastjson while supplierName and supplierCode below are not, so
     * fastjson output keeps only the id of the supplier.
     */
    private String supplierId;

    // 金额
    private Double payMoney;

    /**
     * serialize = false only affects fastjson writing: fastjson can still fill this field when
     * parsing, and Jackson does not read this annotation at all.
     */
    @JSONField(serialize = false)
    private String supplierName;

    @JSONField(serialize = false)
    private String supplierCode;

    /**
     * supplyBatchId is serialized but its matching supplyBatchCode is not; the same split, with
     * the id written and the label omitted, holds for szTypeId and szTypeName.
     */
    private String supplyBatchId;

    // 批次号
    @JSONField(serialize = false)
    private String supplyBatchCode;

    // 车牌
    @JSONField(serialize = false)
    private String carNo;

    // 说明
    private String description;

    private String szTypeId;

    // 类型名称
    @JSONField(serialize = false)
    private String szTypeName;

    // 员工编码
    @JSONField(serialize = false)
    private String employeeCode;

    // 员工名称
    @JSONField(serialize = false)
    private String employeeName;

    // 驳回时间
    @JSONField(serialize = false)
    private Date rejectedTime;

    // 驳回操作人编码
    @JSONField(serialize = false)
    private String rejectedEmployeeCode;

    // 驳回操作人名称
    @JSONField(serialize = false)
    private String rejectedEmployeeName;

    // 驳回备注
    @JSONField(serialize = false)
    private String rejectedDescription;

    /**
     * createdTime and createdTimestamp are separate fields and nothing here keeps them in step, so
     * a caller that sets one must also set the other if both are read.
     */
    private Date createdTime;

    private String payModes;

    /**
     * bd, state and createdTimestamp are boxed types, so unset values read back as null rather
     * than 0, and unboxing them without a check throws NullPointerException.
     */
    private Integer bd;

    private String createdUser;

    private Integer state;

    private Long createdTimestamp;

    /**
     * setPayList stores the list reference itself, so later changes to the caller's list show
     * through getPayList.
     */
    private List<PayRecord> payList;

    public Integer getBd() {
        return bd;
    }

    public String getCarNo() {
        return carNo;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public Long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public String getDescription() {
        return description;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getId() {
        return id;
    }

    public List<PayRecord> getPayList() {
        return payList;
    }

    public String getPayModes() {
        return payModes;
    }

    /**
     * Returns the stored Double, which is null until setPayMoney is called, so callers doing
     * arithmetic must check it first.
     */
    public Double getPayMoney() {
        return payMoney;
    }

    public Date getRecordedTime() {
        return recordedTime;
    }

    public String getRejectedDescription() {
        return rejectedDescription;
    }

    public String getRejectedEmployeeCode() {
        return rejectedEmployeeCode;
    }

    public String getRejectedEmployeeName() {
        return rejectedEmployeeName;
    }

    public Date getRejectedTime() {
        return rejectedTime;
    }

    public Integer getState() {
        return state;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplyBatchCode() {
        return supplyBatchCode;
    }

    public String getSupplyBatchId() {
        return supplyBatchId;
    }

    public String getSzCode() {
        return szCode;
    }

    public String getSzTypeId() {
        return szTypeId;
    }

    public String getSzTypeName() {
        return szTypeName;
    }

    public void setBd(Integer bd) {
        this.bd = bd;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedTimestamp(Long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayList(List<PayRecord> payList) {
        this.payList = payList;
    }

    public void setPayModes(String payModes) {
        this.payModes = payModes;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public void setRecordedTime(Date recordedTime) {
        this.recordedTime = recordedTime;
    }

    public void setRejectedDescription(String rejectedDescription) {
        this.rejectedDescription = rejectedDescription;
    }

    public void setRejectedEmployeeCode(String rejectedEmployeeCode) {
        this.rejectedEmployeeCode = rejectedEmployeeCode;
    }

    public void setRejectedEmployeeName(String rejectedEmployeeName) {
        this.rejectedEmployeeName = rejectedEmployeeName;
    }

    public void setRejectedTime(Date rejectedTime) {
        this.rejectedTime = rejectedTime;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplyBatchCode(String supplyBatchCode) {
        this.supplyBatchCode = supplyBatchCode;
    }

    public void setSupplyBatchId(String supplyBatchId) {
        this.supplyBatchId = supplyBatchId;
    }

    public void setSzCode(String szCode) {
        this.szCode = szCode;
    }

    public void setSzTypeId(String szTypeId) {
        this.szTypeId = szTypeId;
    }

    public void setSzTypeName(String szTypeName) {
        this.szTypeName = szTypeName;
    }
}

/*
 * Carries one supply record as a plain bean with getters and setters: supplier, batch and car
 * references, totals, timestamps, rejection details, a product list and status fields. Several
 * fields are kept out of fastjson output, so a written record holds fewer fields than one filled
 * from input. clone produces a shallow copy that shares its mutable values with the original.
 */
package com.albefen.lcyg.dxb.supply.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.albefen.lcyg.dxb.product.bean.Product;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Jackson skips input keys that have no matching property instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyRecord implements Serializable, Cloneable {

    private String id;

    /**
     * serialize = false only drops the field when fastjson writes JSON, so it can still be filled
     * from parsed input or through its setter. The same applies to every field marked this way
     * below.
     */
    @JSONField(serialize = false)
    private String supplierName;

    private String supplierId;

    @JSONField(serialize = false)
    private String supplierCode;

    @JSONField(serialize = false)
    private String rejectedEmployeeCode;

    @JSONField(serialize = false)
    private String rejectedEmployeeName;

    @JSONField(serialize = false)
    private Date rejectedTime;

    @JSONField(serialize = false)
    private String rejectedDescription;

    @JSONField(serialize = false)
    private Date modifiedTime;

    private String supplyCode;

    /**
     * supplyBatchId and supplyBatchCode are independent strings, and neither is checked against
     * the other.
     */
    private String supplyBatchId;

    private String supplyBatchCode;

    private String carNo;

    private Double totalWeight;

    /**
     * totalMoney is left out of written JSON, unlike totalWeight and totalCount.
     */
    @JSONField(serialize = false)
    private Double totalMoney;

    private Double totalCount;

    /**
     * createdTime and createdTimestamp are separate fields, and nothing in this class derives one
     * from the other.
     */
    private Date createdTime;

    private Date recordedTime;

    private String description;

    @JSONField(serialize = false)
    private String employeeCode;

    @JSONField(serialize = false)
    private String employeeName;

    private Long createdTimestamp;

    private String createdUser;

    private String documentType;

    private Integer bd;

    /**
     * The setter stores the given list reference and the getter returns it, so changes made
     * through either side show up in both.
     */
    private List<Product> productList;

    /**
     * didData stays out of written JSON, while state is written.
     */
    @JSONField(serialize = false)
    private Boolean didData;

    private Integer state;

    public String getCarNo() {
        return carNo;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public String getDescription(){
        return description;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getId() {
        return id;
    }


    public List<Product> getProductList() {
        return productList;
    }

    public Date getRecordedTime(){
        return recordedTime;
    }

    public Date getModifiedTime() {
        return modifiedTime;
    }

    /**
     * The totals are boxed Doubles that stay null until set, so unboxing them needs a null check.
     */
    public Double getTotalCount() {
        return totalCount;
    }

    public Double getTotalMoney() {
        return totalMoney;
    }

    public Double getTotalWeight() {
        return totalWeight;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public Boolean getDidData() {
        return didData;
    }

    public Integer getState() {
        return state;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }


    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreatedTime(Date date) {
        this.createdTime = date;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public void setRecordedTime(Date recordedTime) {
        this.recordedTime = recordedTime;
    }

    public void setDidData(Boolean didData) {
        this.didData = didData;
    }

    public void setState(Integer state) {
        this.state = state;
    }


    public void setModifiedTime(Date modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setTotalWeight(Double totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTotalCount(Double totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }


    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public Date getRejectedTime() {
        return rejectedTime;
    }

    public String getRejectedEmployeeCode() {
        return rejectedEmployeeCode;
    }

    public String getRejectedEmployeeName() {
        return rejectedEmployeeName;
    }

    public String getRejectedDescription() {
        return rejectedDescription;
    }

    public void setRejectedDescription(String rejectedDescription) {
        this.rejectedDescription = rejectedDescription;
    }

    public void setRejectedTime(Date rejectedTime) {
        this.rejectedTime = rejectedTime;
    }

    public void setRejectedEmployeeCode(String rejectedEmployeeCode) {
        this.rejectedEmployeeCode = rejectedEmployeeCode;
    }

    public void setRejectedEmployeeName(String rejectedEmployeeName) {
        this.rejectedEmployeeName = rejectedEmployeeName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplyBatchCode(String supplyBatchCode) {
        this.supplyBatchCode = supplyBatchCode;
    }

    public void setSupplyBatchId(String supplyBatchId) {
        this.supplyBatchId = supplyBatchId;
    }

    public void setBd(Integer bd) {
        this.bd = bd;
    }

    public Integer getBd() {
        return bd;
    }

    public String getSupplyCode() {
        return supplyCode;
    }

    public Long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getCreatedUser() {
        return createdUser;
    }

    public String getSupplyBatchCode() {
        return supplyBatchCode;
    }

    public void setCreatedTimestamp(Long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }
    public String getSupplyBatchId() {
        return supplyBatchId;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setSupplyCode(String supplyCode) {
        this.supplyCode = supplyCode;
    }

    /**
     * Object.clone copies field references, so the copy shares productList and every Date with
     * this record. Replace them in the copy before changing them if the original must stay as it
     * is.
     */
    @Override
    public SupplyRecord clone() {
        SupplyRecord clone = null;
        try {
             clone = (SupplyRecord) super.clone();
        } catch (CloneNotSupportedException e) {
            // This class implements Cloneable, so Object.clone does not throw here. If it did, the
            // method would return null.
            e.printStackTrace();
        }
        return clone;
    }
}

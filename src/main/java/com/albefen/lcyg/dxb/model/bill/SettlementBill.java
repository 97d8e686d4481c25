/*
 * Carries a settlement bill as a mutable bean: supplier and employee details, money and quantity
 * figures, payment records, rejection details, and child lists of SaleProductItem lines, SzItem
 * entries and further SettlementBill objects. Nothing in the class computes a total from its
 * lists; every figure is whatever a caller stored. Only the getters for balanceAfter, mx,
 * payDiscountMoney and qkPaidMoney supply a zero default through NullableValues, while the other
 * getters return the field as stored, which may be null. Jackson ignores unknown properties on
 * input. Fastjson still reads the fields marked serialize=false but drops them from its output,
 * and it skips szIds in both directions.
 */
package com.albefen.lcyg.dxb.model.bill;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.albefen.lcyg.dxb.enums.OperationFlag;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.common.bean.PayRecord;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The fastjson JSONField annotations below are not seen by Jackson, so Jackson reads and writes
 * every property that has an accessor, including those fastjson leaves out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SettlementBill implements Serializable {

    /**
     * String id, written by both serializers.
     */
    private String id;

    /**
     * Left out of fastjson output; getMx passes 0L as the fallback through longOrDefault.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Long mx;

    /**
     * java.util.Date is mutable and the getter returns this same instance, so a caller that
     * changes it changes the bill.
     */
    private Date recordedTime;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String employeeCode;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String employeeName;

    /**
     * Only the supplier id goes into fastjson output; supplierCode and supplierName below are read
     * but not written by fastjson.
     */
    private String supplierId;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String supplierCode;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String supplierName;

    //单据号
    private String batchCode;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double primeMoney;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double plusMoney;

    //优惠金额
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double minusMoney;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double actualQkMoney;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double supplyCount;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double supplyWeight;

    /**
     * Primitive int, so it starts at 0 and can never hold null, unlike the Double figures around
     * it.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private int payCount;

    /**
     * Left out of fastjson output; its getter returns the raw value.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double qkMoney;

    //车牌号
    private String carNo;

    /**
     * saleCount, saleMoney and hsMoney are written by both serializers, and their getters apply no
     * default.
     */
    private Double saleCount;

    private Double saleMoney;

    private Double hsMoney;

    //代销费
    private Double dxMoney;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double qkPaidMoney;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double payDiscountMoney;

    /**
     * Integer code returned as stored; nothing here checks its range.
     */
    private Integer hsType;

    private Double payMoney;

    /**
     * The setter stores the list reference and the getter hands the same list back, so callers
     * share one list with the bill.
     */
    private List<PayRecord> payList;

    //备注
    private String description;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double balanceAfter;

    /**
     * Integer state, returned as stored and null until set.
     */
    private Integer state;

    private String rejectedDescription;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String rejectedEmployeeName;

    /**
     * Written out by fastjson, unlike rejectedEmployeeName just above it.
     */
    private Date rejectedTime;

    //收款方式
    private String payModes;

    /**
     * et and st are kept as raw strings; nothing here parses them or compares them with each
     * other.
     */
    private String et;

    private String st;

    private Integer bd;

    //商品项列表
    private List<SaleProductItem> productList;

    //结算单归属供货单id
    private String supplyBatchId;

    /**
     * supplyBatchCode and supplyBatchState are read by fastjson but left out of its output, while
     * supplyBatchId is written.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String supplyBatchCode;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Integer supplyBatchState;

    /**
     * Holds bills of this same type, so one bill can nest others, and each nested bill carries its
     * own product, sz and payment lists.
     */
    private List<SettlementBill> supplyBalanceList;

    /**
     * Fastjson neither reads nor writes this list, so after a fastjson round trip it is only
     * filled through setSzIds; Jackson still handles it.
     */
    @com.alibaba.fastjson.annotation.JSONField(deserialize = false, serialize = false)
    private List<String> szIds;

    private Double saleWeight;

    private String balanceCode;

    /**
     * Primitive boolean that starts false. The accessors are isChoose() and setChoose(), so under
     * JavaBeans rules the property is named choose.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private boolean isChoose;

    /**
     * A separate figure; it is not summed from szList here.
     */
    private Double szMoney;

    /**
     * Read from fastjson input but not written out by fastjson.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private List<SzItem> szList;

    private String documentType;

    /**
     * Numeric Long, while the other ids in this class are Strings.
     */
    private Long createdUser;

    private Date createdTime;

    /**
     * Stored alongside createdTime; this class keeps no link between the two values.
     */
    private Long createdTimestamp;

    /**
     * Starts at OperationFlag.NORMAL's code rather than the int default, and is left out of
     * fastjson output.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private int oprFlag = OperationFlag.NORMAL.getCode();

    public Double getActualQkMoney() {
        // Returns the raw value, which may be null, whereas getQkPaidMoney applies a zero default.
        return actualQkMoney;
    }

    public Double getBalanceAfter() {
        // Passes 0D as the fallback to NullableValues.valueOrDefault.
        return NullableValues.valueOrDefault(balanceAfter, 0D);
    }

    public String getBalanceCode() {
        return balanceCode;
    }

    public String getBatchCode() {
        return batchCode;
    }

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

    public Long getCreatedUser() {
        return createdUser;
    }

    public String getDescription() {
        return description;
    }

    public String getDocumentType() {
        return documentType;
    }

    public Double getDxMoney() {
        // Applies no default here, unlike SaleProductItem.getDxMoney, so when the bill's fee and
        // its items' fees are summed together, only the bill's value can come back as null.
        return dxMoney;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getEt() {
        return et;
    }

    public Double getHsMoney() {
        return hsMoney;
    }

    public Integer getHsType() {
        return hsType;
    }

    public String getId() {
        return id;
    }

    public Double getMinusMoney() {
        return minusMoney;
    }

    public Long getMx() {
        // Converts through longOrDefault with 0L, so this getter does not return the field as it
        // stands.
        return NullableValues.longOrDefault(mx, 0L);
    }

    public int getOprFlag() {
        return oprFlag;
    }

    public int getPayCount() {
        return payCount;
    }

    public Double getPayDiscountMoney() {
        // Passes 0D as the fallback through valueOrDefault.
        return NullableValues.valueOrDefault(payDiscountMoney, 0D);
    }

    public List<PayRecord> getPayList() {
        return payList;
    }

    public String getPayModes() {
        return payModes;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public Double getPlusMoney() {
        return plusMoney;
    }

    public Double getPrimeMoney() {
        return primeMoney;
    }

    public List<SaleProductItem> getProductList() {
        // Returns the stored list itself, or null if setProductList was never called.
        return productList;
    }

    public Double getQkMoney() {
        return qkMoney;
    }

    public Double getQkPaidMoney() {
        // Passes 0D as the fallback through valueOrDefault.
        return NullableValues.valueOrDefault(qkPaidMoney, 0D);
    }

    public Date getRecordedTime() {
        return recordedTime;
    }

    public String getRejectedDescription() {
        return rejectedDescription;
    }

    public String getRejectedEmployeeName() {
        return rejectedEmployeeName;
    }

    public Date getRejectedTime() {
        return rejectedTime;
    }

    public Double getSaleCount() {
        return saleCount;
    }

    public Double getSaleMoney() {
        return saleMoney;
    }

    public Double getSaleWeight() {
        return saleWeight;
    }

    public String getSt() {
        return st;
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

    public List<SettlementBill> getSupplyBalanceList() {
        return supplyBalanceList;
    }

    public String getSupplyBatchCode() {
        return supplyBatchCode;
    }

    public String getSupplyBatchId() {
        return supplyBatchId;
    }

    public Integer getSupplyBatchState() {
        return supplyBatchState;
    }

    public Double getSupplyCount() {
        return supplyCount;
    }

    public Double getSupplyWeight() {
        return supplyWeight;
    }

    public List<String> getSzIds() {
        return szIds;
    }

    public List<SzItem> getSzList() {
        return szList;
    }

    public Double getSzMoney() {
        return szMoney;
    }

    public boolean isChoose() {
        // Getter for the choose property; the value is false until setChoose(true) is called.
        return isChoose;
    }

    public void setActualQkMoney(Double actualQkMoney) {
        this.actualQkMoney = actualQkMoney;
    }

    public void setBalanceAfter(Double balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    public void setBalanceCode(String balanceCode) {
        this.balanceCode = balanceCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setBd(Integer bd) {
        this.bd = bd;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedTimestamp(Long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setCreatedUser(Long createdUser) {
        this.createdUser = createdUser;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDxMoney(Double dxMoney) {
        this.dxMoney = dxMoney;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public void setHsMoney(Double hsMoney) {
        this.hsMoney = hsMoney;
    }

    public void setHsType(Integer hsType) {
        this.hsType = hsType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMinusMoney(Double minusMoney) {
        this.minusMoney = minusMoney;
    }

    public void setMx(Long mx) {
        this.mx = mx;
    }

    public void setOprFlag(int oprFlag) {
        // Accepts any int; nothing here checks it against the OperationFlag codes.
        this.oprFlag = oprFlag;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public void setPayDiscountMoney(Double payDiscountMoney) {
        this.payDiscountMoney = payDiscountMoney;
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

    public void setPlusMoney(Double plusMoney) {
        this.plusMoney = plusMoney;
    }

    public void setPrimeMoney(Double primeMoney) {
        this.primeMoney = primeMoney;
    }

    public void setProductList(List<SaleProductItem> productList) {
        // Stores the reference given, so later changes to the caller's list show up in this bill.
        this.productList = productList;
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

    public void setRejectedDescription(String rejectedDescription) {
        this.rejectedDescription = rejectedDescription;
    }

    public void setRejectedEmployeeName(String rejectedEmployeeName) {
        this.rejectedEmployeeName = rejectedEmployeeName;
    }

    public void setRejectedTime(Date rejectedTime) {
        this.rejectedTime = rejectedTime;
    }

    public void setSaleCount(Double saleCount) {
        this.saleCount = saleCount;
    }

    public void setSaleMoney(Double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public void setSaleWeight(Double saleWeight) {
        this.saleWeight = saleWeight;
    }

    public void setSt(String st) {
        this.st = st;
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

    public void setSupplyBalanceList(List<SettlementBill> supplyBalanceList) {
        // Stores the list reference as given; the nested bills are not copied.
        this.supplyBalanceList = supplyBalanceList;
    }

    public void setSupplyBatchCode(String supplyBatchCode) {
        this.supplyBatchCode = supplyBatchCode;
    }

    public void setSupplyBatchId(String supplyBatchId) {
        this.supplyBatchId = supplyBatchId;
    }

    public void setSupplyBatchState(Integer supplyBatchState) {
        this.supplyBatchState = supplyBatchState;
    }

    public void setSupplyCount(Double supplyCount) {
        this.supplyCount = supplyCount;
    }

    public void setSupplyWeight(Double supplyWeight) {
        this.supplyWeight = supplyWeight;
    }

    public void setSzIds(List<String> szIds) {
        // For bills loaded by fastjson, this setter is the only way szIds gets filled, because
        // fastjson skips the field.
        this.szIds = szIds;
    }

    public void setSzList(List<SzItem> szList) {
        this.szList = szList;
    }

    public void setSzMoney(Double szMoney) {
        this.szMoney = szMoney;
    }
}

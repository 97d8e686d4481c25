/*
 * Models a sale record with its amounts, people, rejection details and three child lists: product
 * lines, pay records and nested Sale objects. Jackson reads it with unknown properties ignored.
 * fastjson's serialize = false marks drop many fields from fastjson output, but the two annotation
 * sets act independently, so Jackson still reads and writes a field hidden from fastjson through
 * its public getter and setter. Most fields are boxed and stay null until set. Six getters pass
 * their field through NullableValues with a fallback argument, so those getters do not simply echo
 * the setter.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.common.bean.PayRecord;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 销售数据实体类。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Sale implements Serializable {

    //ID ====================================================================//
    /** ID */
    private String id;

    //基础属性 ================================================================//
    /** 销售单号 */
    private String saleCode;
    /** 客户ID */
    private String vipId;
    /** 供货商ID */
    private String supplierId;
    /** 单据类型 */
    private String documentType;
    /** 状态 */
    @JSONField(serialize = false)
    private Integer state;
    /** 销售总金额 */
    private Double saleMoney;
    /** 交易后余额 */
    @JSONField(serialize = false)
    private Double balanceAfter;
    /** 付款方式 */
    private String payModes;
    /** 订单付款金额 */
    private Double orderPayMoney;
    /** 抹分金额 */
    @JSONField(serialize = false)
    private Double preYhMoney;
    /** 毛利润 */
    private Double mlMoney;
    /** 毛利类型 */
    private Integer mlType;
    /** 减项金额 */
    @JSONField(serialize = false)
    private Double minusMoney;
    /** 加项金额 */
    @JSONField(serialize = false)
    private Double plusMoney;
    /** 订单实收金额 */
    private Double realMoney;
    /** 欠款金额 */
    @JSONField(serialize = false)
    private Double qkMoney;
    /** 已收金额 */
    private Double receivedMoney;
    /** 实际欠款金额 */
    @JSONField(serialize = false)
    private Double actualQkMoney;
    /** 已还欠款金额 */
    @JSONField(serialize = false)
    private Double qkPaidMoney;
    /** 支付优惠金额 */
    @JSONField(serialize = false)
    private Double payDiscountMoney;
    /** 描述 */
    private String description;
    /** 总重量 */
    private Double productWeight;
    /** 总数量 */
    private Double productCount;
    /** 已退货总金额 */
    private Double returnedMoney;
    /** 总金额 */
    @JSONField(serialize = false)
    private Double totalMoney;
    /**
     * Left out of fastjson output; its getter passes the value through
     * NullableValues.longOrDefault with 0L as the fallback.
     */
    @JSONField(serialize = false)
    private Long mx;
    /** 是否选中 */
    @JSONField(serialize = false)
    private boolean isChoose;
    /** 支付笔数 */
    @JSONField(serialize = false)
    private int payCount;
    /**
     * Has no serialize = false mark, so unlike colorRes below it appears in fastjson output.
     */
    private String et;
    /**
     * A primitive int, so it reads as 0 until setColorRes is called.
     */
    @JSONField(serialize = false)
    private int colorRes;
    /** 修改时间 */
    @JSONField(serialize = false)
    private Date modifiedTime;
    /** 建立时间 */
    private Date createdTime;
    /** 建立时间戳 */
    private Long createdTimestamp;
    /** 建立用户 */
    private String createdUser;

    //关联对象 ================================================================//
    /** VIP代码 */
    @JSONField(serialize = false)
    private String vipCode;
    /** VIP名称 */
    @JSONField(serialize = false)
    private String vipName;
    /** 供货商代码 */
    @JSONField(serialize = false)
    private String supplierCode;
    /** 供货商名称 */
    @JSONField(serialize = false)
    private String supplierName;
    /** 操作员代码 */
    @JSONField(serialize = false)
    private String employeeCode;
    /** 操作员名称 */
    @JSONField(serialize = false)
    private String employeeName;
    /** 供货商数量 */
    @JSONField(serialize = false)
    private Integer supplierCount;
    /**
     * Together with st, one of the few related-object fields without serialize = false, so
     * fastjson writes both.
     */
    private Integer bd;
    private String st;
    /** 驳回说明 */
    @JSONField(serialize = false)
    private String rejectedDescription;
    /** 驳回操作员代码 */
    @JSONField(serialize = false)
    private String rejectedEmployeeCode;
    /** 驳回操作员名称 */
    @JSONField(serialize = false)
    private String rejectedEmployeeName;
    /** 驳回时间 */
    @JSONField(serialize = false)
    private Date rejectedTime;
    /** 入账日期 */
    private Date recordedTime;

    //下属对象 ================================================================//
    /** 下属产品销售明细清单 */
    private List<SaleProduct> productList;
    /** 下属支付记录清单 */
    private List<PayRecord> payList;
    /** 下属销售单清单 */
    private List<Sale> saleList;

    //Setter或Getter ================================================================//
    /**
     * 获取 描述。
     */
    public String getDescription() {
        return description;
    }

    /**
     * 设置 描述。
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public Integer getBd() {
        // Returned raw with no fallback, unlike getSupplierCount, which is also a related-object
        // Integer.
        return bd;
    }

    public void setBd(Integer bd) {
        this.bd = bd;
    }

    /**
     * 获取 供货商数量，为空时为1。
     */
    public Integer getSupplierCount() {
        // The setter stores supplierCount as given, while this getter hands the field and a
        // fallback of 1 to NullableValues.intOrDefault instead of returning it directly.
        return NullableValues.intOrDefault(supplierCount, 1);
    }

    /**
     * 设置 供货商数量。
     */
    public void setSupplierCount(Integer supplierCount) {
        this.supplierCount = supplierCount;
    }

    /**
     * 获取 支付笔数
     */
    public int getPayCount() {
        // A primitive int, so an unset pay count is 0, and fastjson does not write it.
        return payCount;
    }

    /**
     * 设置 支付笔数
     */
    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    /**
     * 是否选择
     */
    public boolean isChoose() {
        // Named per the JavaBeans boolean pattern, this accessor and setChoose expose a property
        // called choose, even though the field is named isChoose.
        return isChoose;
    }

    /**
     * 设置是否选择
     */
    public void setChoose(boolean choose) {
        // Assigns the field directly; fastjson leaves it out, but Jackson maps it under the name
        // choose.
        isChoose = choose;
    }

    /**
     * 为空时返回0。
     */
    public Long getMx() {
        // Uses 0L as the fallback argument, matching the Long return type; setMx stores null as
        // given.
        return NullableValues.longOrDefault(mx, 0L);
    }

    public void setMx(Long mx) {
        this.mx = mx;
    }

    /**
     * 获取 总金额
     */
    public Double getTotalMoney() {
        // Stored independently of saleMoney and realMoney; nothing in this class derives one from
        // another.
        return totalMoney;
    }

    /**
     * 设置 总金额
     */
    public void setTotalMoney(Double totalMoney) {
        // Stores null as given; totalMoney has no getter fallback.
        this.totalMoney = totalMoney;
    }

    /**
     * 获取 颜色
     */
    public int getColorRes() {
        return colorRes;
    }

    /**
     * 设置 颜色
     */
    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    /**
     * 获取 已还欠款金额，为空时为0。
     */
    public Double getQkPaidMoney() {
        // The fallback is 0.0, the same one getQkMoney, getPayDiscountMoney and getBalanceAfter
        // use.
        return NullableValues.valueOrDefault(qkPaidMoney, 0.0);
    }

    /**
     * 设置 已还欠款金额。
     */
    public void setQkPaidMoney(Double qkPaidMoney) {
        this.qkPaidMoney = qkPaidMoney;
    }

    /**
     * 获取 支付优惠金额，为空时为0。
     */
    public Double getPayDiscountMoney() {
        return NullableValues.valueOrDefault(payDiscountMoney, 0.0);
    }

    /**
     * 设置 支付优惠金额。
     */
    public void setPayDiscountMoney(Double payDiscountMoney) {
        this.payDiscountMoney = payDiscountMoney;
    }

    /**
     * 获取 减项金额。
     */
    public Double getMinusMoney() {
        // Returns the raw boxed value, so unlike the debt and discount getters it yields null when
        // unset; unboxing that into a double throws NullPointerException.
        return minusMoney;
    }

    /**
     * 设置 减项金额。
     */
    public void setMinusMoney(Double minusMoney) {
        this.minusMoney = minusMoney;
    }

    /**
     * 获取 状态。
     */
    public Integer getState() {
        // A boxed Integer with no default, hidden from fastjson output.
        return state;
    }

    /**
     * 设置 状态。
     */
    public void setState(Integer state) {
        this.state = state;
    }

    public String getEt() {
        // Returned exactly as set; the class gives it no default.
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    /**
     * 获取 ID。
     */
    public String getId() {
        // Written by fastjson; SaleProduct.saleId is a separate field, and nothing here keeps it
        // in step with this id.
        return id;
    }

    /**
     * 设置 ID。
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 获取 操作员代码。
     */
    public String getEmployeeCode() {
        return employeeCode;
    }

    /**
     * 设置 操作员代码。
     */
    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    /**
     * 获取 操作员名称。
     */
    public String getEmployeeName() {
        return employeeName;
    }

    /**
     * 设置 操作员名称。
     */
    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    /**
     * 获取 供货商代码。
     */
    public String getSupplierCode() {
        return supplierCode;
    }

    /**
     * 设置 供货商代码。
     */
    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    /**
     * 获取 供货商名称。
     */
    public String getSupplierName() {
        return supplierName;
    }

    /**
     * 设置 供货商名称。
     */
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * 获取 VIP名称。
     */
    public String getVipName() {
        return vipName;
    }

    /**
     * 设置 VIP名称。
     */
    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    /**
     * 获取 VIP代码。
     */
    public String getVipCode() {
        // vipCode, vipName and the supplier and employee codes and names are all hidden from
        // fastjson, while vipId and supplierId are written.
        return vipCode;
    }

    /**
     * 设置 VIP代码。
     */
    public void setVipCode(String vipCode) {
        this.vipCode = vipCode;
    }

    /**
     * 获取 销售单号。
     */
    public String getSaleCode() {
        // Written by fastjson; no format check is made on it.
        return saleCode;
    }

    /**
     * 设置 销售单号。
     */
    public void setSaleCode(String saleCode) {
        this.saleCode = saleCode;
    }

    /**
     * 获取 客户ID。
     */
    public String getVipId() {
        return vipId;
    }

    /**
     * 设置 客户ID。
     */
    public void setVipId(String vipId) {
        this.vipId = vipId;
    }

    /**
     * 获取 供货商ID。
     */
    public String getSupplierId() {
        return supplierId;
    }

    /**
     * 设置 供货商ID。
     */
    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * 获取 单据类型。
     */
    public String getDocumentType() {
        // documentType also appears on SaleProduct, SaleDetail and PaymentSummary, and each copy
        // is set separately.
        return documentType;
    }

    /**
     * 设置 单据类型。
     */
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    /**
     * 获取 订单付款金额
     */
    public Double getOrderPayMoney() {
        // orderPayMoney, receivedMoney and realMoney are separate fields, and none of them is
        // computed from payList here.
        return orderPayMoney;
    }

    /**
     * 设置 订单付款金额
     */
    public void setOrderPayMoney(Double orderPayMoney) {
        this.orderPayMoney = orderPayMoney;
    }

    /**
     * 获取 付款方式。
     */
    public String getPayModes() {
        // A single String; no code here parses it or checks it against payList.
        return payModes;
    }

    /**
     * 设置 付款方式。
     */
    public void setPayModes(String payModes) {
        this.payModes = payModes;
    }

    /**
     * 获取 订单实收金额。
     */
    public Double getRealMoney() {
        // Boxed and written by fastjson; callers that unbox it must handle null.
        return realMoney;
    }

    /**
     * 设置 订单实收金额。
     */
    public void setRealMoney(Double realMoney) {
        this.realMoney = realMoney;
    }

    /**
     * 获取 已退货金额。
     */
    public Double getReturnedMoney() {
        return returnedMoney;
    }

    /**
     * 设置 已退货金额。
     */
    public void setReturnedMoney(Double returnedMoney) {
        this.returnedMoney = returnedMoney;
    }

    /**
     * 获取 总重量。
     */
    public Double getProductWeight() {
        return productWeight;
    }

    /**
     * 设置 总重量。
     */
    public void setProductWeight(Double productWeight) {
        this.productWeight = productWeight;
    }

    /**
     * 获取 总数量。
     */
    public Double getProductCount() {
        return productCount;
    }

    /**
     * 设置 总数量。
     */
    public void setProductCount(Double productCount) {
        this.productCount = productCount;
    }

    /**
     * 获取 抹分金额。
     */
    public Double getPreYhMoney() {
        // Hidden from fastjson on Sale, though SaleProduct's field of the same name is written.
        return preYhMoney;
    }

    /**
     * 设置 抹分金额。
     */
    public void setPreYhMoney(Double preYhMoney) {
        this.preYhMoney = preYhMoney;
    }

    /**
     * 获取 销售总金额。
     */
    public Double getSaleMoney() {
        // Not derived from productList; returns whatever setSaleMoney was given.
        return saleMoney;
    }

    /**
     * 设置 销售总金额。
     */
    public void setSaleMoney(Double saleMoney) {
        this.saleMoney = saleMoney;
    }

    /**
     * 获取 毛利润。
     */
    public Double getMlMoney() {
        return mlMoney;
    }

    /**
     * 设置 毛利润。
     */
    public void setMlMoney(Double mlMoney) {
        this.mlMoney = mlMoney;
    }

    /**
     * 获取 欠款金额，为空时为0。
     */
    public Double getQkMoney() {
        // Falls back to 0.0 through NullableValues, while getActualQkMoney returns its field raw,
        // so the two debt figures behave differently when unset.
        return NullableValues.valueOrDefault(qkMoney, 0.0);
    }

    /**
     * 设置 欠款金额。
     */
    public void setQkMoney(Double qkMoney) {
        this.qkMoney = qkMoney;
    }


    /**
     * 获取 加项金额。
     */
    public Double getPlusMoney() {
        return plusMoney;
    }

    /**
     * 设置 加项金额。
     */
    public void setPlusMoney(Double plusMoney) {
        this.plusMoney = plusMoney;
    }

    /**
     * 获取 已收金额。
     */
    public Double getReceivedMoney() {
        return receivedMoney;
    }

    /**
     * 设置 已收金额。
     */
    public void setReceivedMoney(Double receivedMoney) {
        this.receivedMoney = receivedMoney;
    }

    /**
     * 获取 实际欠款金额
     */
    public Double getActualQkMoney() {
        // No fallback here, so an unset value comes back as null.
        return actualQkMoney;
    }

    /**
     * 设置 实际欠款金额
     */
    public void setActualQkMoney(Double actualQkMoney) {
        this.actualQkMoney = actualQkMoney;
    }

    /**
     * 获取 交易后余额，为空时为0。
     */
    public Double getBalanceAfter() {
        // Hidden from fastjson, but Jackson ignores that mark and still calls this getter when
        // writing the object.
        return NullableValues.valueOrDefault(balanceAfter, 0.0);
    }

    /**
     * 设置 交易后余额。
     */
    public void setBalanceAfter(Double balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    /**
     * 获取 毛利类型。
     */
    public Integer getMlType() {
        return mlType;
    }

    /**
     * 设置 毛利类型。
     */
    public void setMlType(Integer mlType) {
        this.mlType = mlType;
    }

    /**
     * 获取 建立时间。
     */
    public Date getCreatedTime() {
        // createdTime and createdTimestamp are separate fields; setting one does not update the
        // other.
        return createdTime;
    }

    /**
     * 设置 建立时间。
     */
    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * 获取 最后修改时间。
     */
    public Date getModifiedTime() {
        // Hidden from fastjson, unlike createdTime.
        return modifiedTime;
    }

    /**
     * 设置 最后修改时间。
     */
    public void setModifiedTime(Date modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    /**
     * 获取 下属产品销售明细清单。
     */
    public List<SaleProduct> getProductList() {
        // Returns the stored list itself, so changes a caller makes to it show up in this Sale; it
        // is null until setProductList is called.
        return productList;
    }

    /**
     * 设置 下属产品销售明细清单。
     */
    public void setProductList(List<SaleProduct> productList) {
        this.productList = productList;
    }

    /**
     * 获取 下属支付记录清单。
     */
    public List<PayRecord> getPayList() {
        // Holds PayRecord objects from the common bean package; like productList, it is shared by
        // reference and written by fastjson.
        return payList;
    }

    /**
     * 设置 下属支付记录清单。
     */
    public void setPayList(List<PayRecord> payList) {
        // Keeps the caller's list reference rather than a copy.
        this.payList = payList;
    }

    /**
     * 获取 下属销售单清单。
     */
    public List<Sale> getSaleList() {
        // Each element is itself a Sale, so the structure can nest to any depth, and every level
        // carries its own product, pay and sale lists.
        return saleList;
    }

    /**
     * 设置 下属销售单清单。
     */
    public void setSaleList(List<Sale> saleList) {
        this.saleList = saleList;
    }

    /**
     * 获取 驳回说明。
     */
    public String getRejectedDescription() {
        return rejectedDescription;
    }

    /**
     * 设置 驳回说明。
     */
    public void setRejectedDescription(String rejectedDescription) {
        this.rejectedDescription = rejectedDescription;
    }

    /**
     * 获取 驳回操作员代码。
     */
    public String getRejectedEmployeeCode() {
        return rejectedEmployeeCode;
    }

    /**
     * 设置 驳回操作员代码。
     */
    public void setRejectedEmployeeCode(String rejectedEmployeeCode) {
        this.rejectedEmployeeCode = rejectedEmployeeCode;
    }

    /**
     * 获取 驳回操作员名称。
     */
    public String getRejectedEmployeeName() {
        return rejectedEmployeeName;
    }

    /**
     * 设置 驳回操作员名称。
     */
    public void setRejectedEmployeeName(String rejectedEmployeeName) {
        this.rejectedEmployeeName = rejectedEmployeeName;
    }

    /**
     * 获取 驳回时间。
     */
    public Date getRejectedTime() {
        // Hidden from fastjson like the other rejection fields, whereas recordedTime below is
        // written.
        return rejectedTime;
    }

    /**
     * 设置 驳回时间。
     */
    public void setRejectedTime(Date rejectedTime) {
        this.rejectedTime = rejectedTime;
    }

    /**
     * 获取 入账时间。
     */
    public Date getRecordedTime() {
        // One of the Date fields fastjson writes, alongside createdTime; modifiedTime and
        // rejectedTime are left out.
        return recordedTime;
    }

    /**
     * 设置 入账时间。
     */
    public void setRecordedTime(Date recordedTime) {
        this.recordedTime = recordedTime;
    }

    /**
     * 获取 建立用户
     */
    public String getCreatedUser() {
        return createdUser;
    }

    /**
     * 设置 建立用户
     */
    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    /**
     * 获取 建立时间戳
     */
    public Long getCreatedTimestamp() {
        // A boxed Long with no fallback, unlike getMx, so it is null when unset.
        return createdTimestamp;
    }

    /**
     * 设置 建立时间戳
     */
    public void setCreatedTimestamp(Long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }
}

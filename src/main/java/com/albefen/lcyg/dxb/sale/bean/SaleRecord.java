/*
 * Carries one sale record as flat fields: sale and document data, the optional member, and
 * single-product figures such as weights, price, count and discount. Every number is a boxed type,
 * so a value absent from the JSON stays null instead of becoming 0. Jackson fills it through the
 * setters and drops JSON properties that have no matching field, and Serializable lets the whole
 * record be passed as one object.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * Unknown JSON properties are skipped instead of making Jackson fail the whole record.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaleRecord implements Serializable {

    /**
     * 销售信息字段
     */
    private String saleId;
    private String documentType;    //单据类型
    /**
     * Integer, so null can mean the mode was not sent; the code gives no meaning to its values.
     */
    private Integer saleMode;       //销售方式
    private String productCode;     //产品编码
    private String productName;     //产品名称
    private Date createdTime;       //销售时间
    /**
     * Kept apart from createdTime with nothing linking them, so setting one leaves the other
     * unchanged and either may be null.
     */
    private Long createdTimeStamp;  //销售时间
    /**
     * Double like the other amounts; null means no value, not zero.
     */
    private Double realMoney;       //实收金额

    /**
     * 会员信息字段
     */
    private String vipCode;         //会员编码
    private String vipName;         //会员姓名

    /**
     * 单品销售信息
     */
    private Double productWeight;       //产品重量
    /**
     * Stored separately from productWeight; no code here adds or subtracts the two.
     */
    private Double packageWeight;       //包材重量
    private Double productPrice;        //销售单价
    private Double productCount;        //销售数量
    /**
     * Nothing here combines it with realMoney or productPrice; any total must be worked out by the
     * caller.
     */
    private Double preYhMoney;          //优惠金额
    private String productPackageName;    //销售包装类型

    /**
     * The boxed getters may return null, and assigning one to a primitive such as double unboxes
     * it and throws NullPointerException.
     */
    public Date getCreatedTime() {
        return createdTime;
    }

    public Long getCreatedTimeStamp() {
        return createdTimeStamp;
    }

    public String getDocumentType() {
        return documentType;
    }

    public Double getPackageWeight() {
        return packageWeight;
    }

    public Double getPreYhMoney() {
        return preYhMoney;
    }

    public String getProductCode() {
        return productCode;
    }

    public Double getProductCount() {
        return productCount;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPackageName() {
        return productPackageName;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public Double getProductWeight() {
        return productWeight;
    }

    public Double getRealMoney() {
        return realMoney;
    }

    public String getSaleId() {
        return saleId;
    }

    public Integer getSaleMode() {
        return saleMode;
    }

    public String getVipCode() {
        return vipCode;
    }

    public String getVipName() {
        return vipName;
    }

    /**
     * Setters store what they get without checks, so null or negative values are accepted.
     */
    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedTimeStamp(Long createdTimeStamp) {
        this.createdTimeStamp = createdTimeStamp;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setPackageWeight(Double packageWeight) {
        this.packageWeight = packageWeight;
    }

    public void setPreYhMoney(Double preYhMoney) {
        this.preYhMoney = preYhMoney;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductCount(Double productCount) {
        this.productCount = productCount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPackageName(String productPackageName) {
        this.productPackageName = productPackageName;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductWeight(Double productWeight) {
        this.productWeight = productWeight;
    }

    public void setRealMoney(Double realMoney) {
        this.realMoney = realMoney;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public void setSaleMode(Integer saleMode) {
        this.saleMode = saleMode;
    }

    public void setVipCode(String vipCode) {
        this.vipCode = vipCode;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }
}

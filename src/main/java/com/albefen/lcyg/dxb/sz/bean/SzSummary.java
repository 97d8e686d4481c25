/*
 * Carries one summary row keyed by pay type and supplier: type and supplier ids, names and code, a
 * colour resource int, a record count, a total amount and a ratio. It only stores what callers
 * set; none of the values, ratio included, is computed here.
 */
package com.albefen.lcyg.dxb.sz.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SzSummary implements Serializable {

    private String szTypeId;

    private String szTypeName;

    private String szTypeCode;

    private String supplierId;

    private String supplierName;

    /**
     * colorRes and recordCount are primitive int, so they start at 0 and never read as null,
     * unlike payMoney and ratio.
     */
    private int colorRes;

    private int recordCount;

    private Double payMoney;

    /**
     * ratio is whatever the caller sets; nothing here relates it to payMoney or recordCount.
     */
    private Double ratio;

    public int getColorRes() {
        return colorRes;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public Double getRatio() {
        return ratio;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSzTypeCode() {
        return szTypeCode;
    }

    public String getSzTypeId() {
        return szTypeId;
    }

    public String getSzTypeName() {
        return szTypeName;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSzTypeCode(String szTypeCode) {
        this.szTypeCode = szTypeCode;
    }

    public void setSzTypeId(String szTypeId) {
        this.szTypeId = szTypeId;
    }

    public void setSzTypeName(String szTypeName) {
        this.szTypeName = szTypeName;
    }
}

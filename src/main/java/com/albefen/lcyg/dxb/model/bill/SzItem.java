/*
 * Holds one sz entry as a mutable bean: a type id and name, payModes, payMoney, a px ordering
 * value and the supplyBalanceId string it is filed under. Jackson skips unknown properties when
 * reading it, and fastjson writes every field except szTypeName.
 */
package com.albefen.lcyg.dxb.model.bill;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SzItem implements Serializable {
    private String id;

    /**
     * Only a string key; nothing here ties it to a SettlementBill object.
     */
    private String supplyBalanceId;

    private String szTypeId;

    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String szTypeName;

    private String payModes;

    private Double payMoney;

    private Integer px;

    public String getId() {
        return id;
    }

    public String getPayModes() {
        return payModes;
    }

    public Double getPayMoney() {
        // Returns null when unset, because no default is applied here, unlike the zero-default
        // getters in SaleProductItem.
        return payMoney;
    }

    public Integer getPx() {
        return px;
    }

    public String getSupplyBalanceId() {
        return supplyBalanceId;
    }

    public String getSzTypeId() {
        return szTypeId;
    }

    public String getSzTypeName() {
        return szTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayModes(String payModes) {
        this.payModes = payModes;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public void setPx(Integer px) {
        this.px = px;
    }

    public void setSupplyBalanceId(String supplyBalanceId) {
        this.supplyBalanceId = supplyBalanceId;
    }

    public void setSzTypeId(String szTypeId) {
        this.szTypeId = szTypeId;
    }

    public void setSzTypeName(String szTypeName) {
        this.szTypeName = szTypeName;
    }
}

/*
 * One product line of an order notice, read from JSON and stored as an ObjectBox entity with a
 * link back to its NoticeOrder. Jackson skips unknown JSON properties, and fastjson leaves out the
 * local key and the back link. OrderDetailDialogAdapter uses supplierName for header rows, and px,
 * batch code, name, price, sale mode and count for product rows.
 */
package com.albefen.lcyg.dxb.order.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

import java.io.Serializable;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeOrderDetail implements Serializable {

    /**
     * Transient, so neither Java serialization nor the store keeps it.
     */
    transient BoxStore __boxStore;

    @JSONField(serialize = false)
    private              long      innerId;

    private String orderId;

    private String id;

    private Integer   productCount;

    /**
     * A Double, which the dialog adapter shows through BigDecimalUtils.formatTwoDecimals.
     */
    private Double    productPrice;

    private String supplyBatchCode;

    private String productCode;

    private String productId;

    private String productName;

    /**
     * An integer code that ProductSaleMode.of turns into a mode. The dialog adapter prices only
     * WEIGHT per weight unit.
     */
    private Integer productSaleMode;

    /**
     * Zero-based position: the dialog adapter prints px plus one, so 0 appears as "1.".
     */
    private Integer              px;

    private String supplierName;

    @JSONField(serialize = false)
    public ToOne<NoticeOrder> noticeOrderToOne = new ToOne<>(this, NoticeOrderDetailInfo.noticeOrderToOne);

    public String getId() {
        return id;
    }

    public long getInnerId() {
        return innerId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductCode() {
        return productCode;
    }

    public Integer getProductCount() {
        return productCount;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public Integer getProductSaleMode() {
        return productSaleMode;
    }

    public Integer getPx() {
        return px;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getSupplyBatchCode() {
        return supplyBatchCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnerId(long innerId) {
        this.innerId = innerId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductSaleMode(Integer productSaleMode) {
        this.productSaleMode = productSaleMode;
    }

    public void setPx(Integer px) {
        this.px = px;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setSupplyBatchCode(String supplyBatchCode) {
        this.supplyBatchCode = supplyBatchCode;
    }

    @Override
    public String toString() {
        // Omits innerId, productId and the back link.
        return "NoticeOrderDetail{" +
                "id=" + id +
                ", orderId=" + orderId +
                ", productCount=" + productCount +
                ", productPrice=" + productPrice +
                ", px=" + px +
                ", supplierName='" + supplierName + '\'' +
                ", productCode='" + productCode + '\'' +
                ", productName='" + productName + '\'' +
                ", productSaleMode=" + productSaleMode +
                ", supplyBatchCode='" + supplyBatchCode + '\'' +
                '}';
    }
}

/*
 * Holds one product as an ObjectBox entity that is also read and written as JSON, plus extra
 * values that screens fill in for display and pricing. ProductCursor.put stores only the core
 * fields (the String ids, enable flag, prices, sale mode, inventory and sale totals, didData,
 * supplyMode) and the target ids of the three ToOne relations; it writes none of the fields from
 * supplierName onward. getEnableFlag and getSaleMode pass their field through NullableValues with
 * a fallback, and because the cursor reads through getters, what those getters return is what gets
 * stored. Fields marked JSONField(serialize = false) are left out when fastjson writes the object,
 * so the JSON form and the stored form cover different field sets.
 */
package com.albefen.lcyg.dxb.product.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.albefen.lcyg.dxb.enums.PriceType;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

import java.io.Serializable;

/**
 * 商品实体类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
public class Product extends SelectableSupplyItem implements Serializable, Cloneable {
    /**
     * ProductCursor.put sets this to the cursor's store after each write, and the ToOne fields
     * below rely on it to load their targets. Being transient, Java serialization skips it, so a
     * deserialized or newly built Product has it null until it is put.
     */
    transient BoxStore __boxStore;

    /**
     * Numeric store id: ProductCursor.put hands it to the store and writes back the returned id,
     * so it is 0 before the first put. It is separate from the String id below, which is stored in
     * a column of its own and, unlike this field, appears in fastjson output.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private long innerId;
    /**
     * Stored as a string column; a null value leaves that column unset on put.
     */
    private String id;
    /**
     * 商品模板ID
     */
    private String productTemplateId;
    /**
     * 供应商id
     */
    private String supplierId;
    /**
     * 批次id
     */
    private String supplyBatchId;
    /**
     * 供应余额id
     */
    private String supplyBalanceId;
    /**
     * 启用标记
     */
    private Boolean enableFlag;
    /**
     * 按件售价
     */
    private Double packagePrice;
    /**
     * 按重量出售单价
     */
    private Double weightPrice;
    /**
     * 商品成本
     */
    private Double costPrice;
    /**
     * 销售模式
     */
    private Integer saleMode;
    /**
     * 库存数量
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double inventoryCount;
    /**
     * 库存重量
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double inventoryWeight;
    /**
     * 销售数量
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double saleCount;
    /**
     * 销售重量
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double saleWeight;
    /**
     * 销售金额
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double saleMoney;
    /**
     * Stored by put as 1 or 0 in a long slot, or left unset when null, and hidden from fastjson
     * output.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Boolean didData;
    /**
     * Read through getSupplyMode with no fallback, so a null here leaves its column unset on put;
     * it is not excluded from fastjson output.
     */
    private Integer supplyMode;//供应模式

    // 与其他实体之间的关系捆绑
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    public ToOne<SupplyBatch> supplyBatchToOne = new ToOne<>(this, ProductEntityInfo.supplyBatchToOne);

    /**
     * Each ToOne is bound to this instance and to its relation entry in ProductEntityInfo when the
     * object is built. put writes each relation's target id to its own column, first storing a
     * target object that still needs a put. The fields are public because ProductCursor reads them
     * directly.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    public ToOne<Supplier> supplierToOne = new ToOne<>(this, ProductEntityInfo.supplierToOne);

    /**
     * The plain String ids above (productTemplateId, supplierId, supplyBatchId) are stored
     * separately from these ToOne target ids; put writes both, and no method in this class keeps a
     * String id in step with its ToOne.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    public ToOne<ProductTemplate> productTemplateToOne = new ToOne<>(this, ProductEntityInfo.productTemplateToOne);

    // 下列部分为非数据库字段 用于UI上展示
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String supplierName;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String supplyCarNo;// 供应车号
    /**
     * This field has no fastjson exclusion, so it appears in fastjson output even though put does
     * not store it.
     */
    private String supplyBatchCode;// 供应批次号
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Integer supplyBatchState;

    /**
     * The temp values are set by callers for display and calculation; no method here derives them
     * from the stored prices or totals, so each holds whatever was last set, or null.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double tempProductPrice;// 商品价格
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double tempSalePrice;// 商品售价
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double tempPreYh;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double tempMlMoney;// 商品毛利
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double tempSaleCount;// 商品销售数量
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double tempSaleWeight;// 商品销售重量
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double tempMaxPrice;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double tempInventoryCount;// 商品库存数量
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double tempInventoryWeight;// 商品库存重量
    private Double supplyCount;// 商品供应数量
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String productName;// 商品名称
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private String productCode;// 商品编码
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double totalSupplyWeight;// 商品总供应重量
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double totalSupplyMoney;// 商品总供应金额
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double supplyMoney;// 商品供应金额
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private boolean isShowInventoryWarning = true;//是否显示库存告警 默认显示
    /**
     * Written by fastjson but not stored by put, like supplyBatchCode and supplyCount.
     */
    private Double inventoryAfter;// 库存变化后的数量

    // 促销功能相关属性
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double dxPrice;// 促销单价
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double dxRatio;// 促销比例
    /**
     * Starts at 0 rather than null, unlike the other dx fields, so getDxTotalMoney returns 0.0 on
     * a fresh object until a caller sets another value, which may be null.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double dxTotalMoney = 0d;// 促销总额
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private PriceType mlType;// 毛利定价类型
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private boolean isSaleAgain;// 是否再贩

    @Override
    public Boolean getDidData() {
        return didData;
    }

    @Override
    public void setDidData(Boolean didData) {
        this.didData = didData;
    }

    public String getProductTemplateId() {
        return productTemplateId;
    }

    public void setProductTemplateId(String productTemplateId) {
        this.productTemplateId = productTemplateId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplyBatchId() {
        return supplyBatchId;
    }

    public void setSupplyBatchId(String supplyBatchId) {
        this.supplyBatchId = supplyBatchId;
    }

    public String getSupplyBalanceId() {
        return supplyBalanceId;
    }

    public void setSupplyBalanceId(String supplyBalanceId) {
        this.supplyBalanceId = supplyBalanceId;
    }

    /**
     * Goes through NullableValues.booleanOrDefault with true as the fallback. ProductCursor stores
     * whatever this returns as 1 or 0, while toString prints the raw field.
     */
    public Boolean getEnableFlag() {
        return NullableValues.booleanOrDefault(enableFlag, true);
    }

    public void setEnableFlag(Boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public Double getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(Double packagePrice) {
        this.packagePrice = packagePrice;
    }

    public Double getWeightPrice() {
        return weightPrice;
    }

    public void setWeightPrice(Double weightPrice) {
        this.weightPrice = weightPrice;
    }

    public Double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Double costPrice) {
        this.costPrice = costPrice;
    }

    /**
     * Goes through NullableValues.intOrDefault with ProductSaleMode.NONE.getV() as the fallback.
     * ProductCursor reads this getter, so the stored sale mode is whatever it returns.
     */
    public Integer getSaleMode() {
        // toString prints the raw saleMode field, not this result.
        return NullableValues.intOrDefault(saleMode, ProductSaleMode.NONE.getV());
    }

    public void setSaleMode(Integer saleMode) {
        this.saleMode = saleMode;
    }

    /**
     * This and the other inventory and sale totals are stored by put as doubles but hidden from
     * fastjson output.
     */
    public Double getInventoryCount() {
        return inventoryCount;
    }

    public void setInventoryCount(Double inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public Double getInventoryWeight() {
        return inventoryWeight;
    }

    public void setInventoryWeight(Double inventoryWeight) {
        this.inventoryWeight = inventoryWeight;
    }

    public Double getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(Double saleCount) {
        this.saleCount = saleCount;
    }

    public Double getSaleWeight() {
        return saleWeight;
    }

    public void setSaleWeight(Double saleWeight) {
        this.saleWeight = saleWeight;
    }

    public Double getSaleMoney() {
        return saleMoney;
    }

    public void setSaleMoney(Double saleMoney) {
        this.saleMoney = saleMoney;
    }

    public long getInnerId() {
        return innerId;
    }

    /**
     * ProductCursor.put calls this with the id the store returns; a value set by hand becomes the
     * id passed to the next put.
     */
    public void setInnerId(long innerId) {
        this.innerId = innerId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Overrides SelectableSupplyItem's accessor; unlike getSaleMode, it returns the raw field with
     * no fallback.
     */
    @Override
    public Integer getSupplyMode() {
        return supplyMode;
    }

    @Override
    public void setSupplyMode(Integer supplyMode) {
        this.supplyMode = supplyMode;
    }

    public Double getTempProductPrice() {
        return tempProductPrice;
    }

    public void setTempProductPrice(Double tempProductPrice) {
        this.tempProductPrice = tempProductPrice;
    }

    public Double getTempSalePrice() {
        return tempSalePrice;
    }

    public void setTempSalePrice(Double tempSalePrice) {
        this.tempSalePrice = tempSalePrice;
    }

    public Double getTempPreYh() {
        return tempPreYh;
    }

    public void setTempPreYh(Double tempPreYh) {
        this.tempPreYh = tempPreYh;
    }

    public Double getTempMlMoney() {
        return tempMlMoney;
    }

    public void setTempMlMoney(Double tempMlMoney) {
        this.tempMlMoney = tempMlMoney;
    }

    public Double getTempSaleCount() {
        return tempSaleCount;
    }

    public void setTempSaleCount(Double tempSaleCount) {
        this.tempSaleCount = tempSaleCount;
    }

    public Double getTempSaleWeight() {
        return tempSaleWeight;
    }

    public void setTempSaleWeight(Double tempSaleWeight) {
        this.tempSaleWeight = tempSaleWeight;
    }

    public Double getTempMaxPrice() {
        return tempMaxPrice;
    }

    public void setTempMaxPrice(Double tempMaxPrice) {
        this.tempMaxPrice = tempMaxPrice;
    }

    public Double getTempInventoryCount() {
        return tempInventoryCount;
    }

    public void setTempInventoryCount(Double tempInventoryCount) {
        this.tempInventoryCount = tempInventoryCount;
    }

    public Double getTempInventoryWeight() {
        return tempInventoryWeight;
    }

    public void setTempInventoryWeight(Double tempInventoryWeight) {
        this.tempInventoryWeight = tempInventoryWeight;
    }

    @Override
    public Double getSupplyCount() {
        return supplyCount;
    }

    @Override
    public void setSupplyCount(Double supplyCount) {
        this.supplyCount = supplyCount;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Display-only: put does not store it and fastjson skips it, so it holds only what a caller
     * sets.
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplyCarNo() {
        return supplyCarNo;
    }

    public void setSupplyCarNo(String supplyCarNo) {
        this.supplyCarNo = supplyCarNo;
    }

    public String getSupplyBatchCode() {
        return supplyBatchCode;
    }

    public void setSupplyBatchCode(String supplyBatchCode) {
        this.supplyBatchCode = supplyBatchCode;
    }

    public Integer getSupplyBatchState() {
        return supplyBatchState;
    }

    public void setSupplyBatchState(Integer supplyBatchState) {
        this.supplyBatchState = supplyBatchState;
    }

    public Double getTotalSupplyWeight() {
        return totalSupplyWeight;
    }

    public void setTotalSupplyWeight(Double totalSupplyWeight) {
        this.totalSupplyWeight = totalSupplyWeight;
    }

    public Double getTotalSupplyMoney() {
        return totalSupplyMoney;
    }

    public void setTotalSupplyMoney(Double totalSupplyMoney) {
        this.totalSupplyMoney = totalSupplyMoney;
    }

    public Double getSupplyMoney() {
        return supplyMoney;
    }

    public void setSupplyMoney(Double supplyMoney) {
        this.supplyMoney = supplyMoney;
    }

    /**
     * Named isShowInventoryWarning/setShowInventoryWarning, so bean-style tools see a property
     * called showInventoryWarning, not the field name.
     */
    public boolean isShowInventoryWarning() {
        return isShowInventoryWarning;
    }

    public void setShowInventoryWarning(boolean showInventoryWarning) {
        isShowInventoryWarning = showInventoryWarning;
    }

    public Double getDxPrice() {
        return dxPrice;
    }

    public void setDxPrice(Double dxPrice) {
        this.dxPrice = dxPrice;
    }

    public Double getDxRatio() {
        return dxRatio;
    }

    public void setDxRatio(Double dxRatio) {
        this.dxRatio = dxRatio;
    }

    public Double getDxTotalMoney() {
        return dxTotalMoney;
    }

    public void setDxTotalMoney(Double dxTotalMoney) {
        this.dxTotalMoney = dxTotalMoney;
    }

    public PriceType getMlType() {
        return mlType;
    }

    public void setMlType(PriceType mlType) {
        this.mlType = mlType;
    }

    /**
     * Same bean naming as isShowInventoryWarning: the property is seen as saleAgain.
     */
    public boolean isSaleAgain() {
        return isSaleAgain;
    }

    public void setSaleAgain(boolean saleAgain) {
        isSaleAgain = saleAgain;
    }

    public Double getInventoryAfter() {
        return inventoryAfter;
    }

    public void setInventoryAfter(Double inventoryAfter) {
        this.inventoryAfter = inventoryAfter;
    }

    /**
     * Lists every field except __boxStore, including the display fields that put never stores. It
     * prints the raw enableFlag and saleMode rather than the getter results, and ToOne's own
     * toString for the relations.
     */
    @Override
    public String toString() {
        return "Product{" +
                "innerId=" + innerId +
                ", id='" + id + '\'' +
                ", productTemplateId='" + productTemplateId + '\'' +
                ", supplierId='" + supplierId + '\'' +
                ", supplyBatchId='" + supplyBatchId + '\'' +
                ", supplyBalanceId='" + supplyBalanceId + '\'' +
                ", enableFlag=" + enableFlag +
                ", packagePrice=" + packagePrice +
                ", weightPrice=" + weightPrice +
                ", costPrice=" + costPrice +
                ", saleMode=" + saleMode +
                ", inventoryCount=" + inventoryCount +
                ", inventoryWeight=" + inventoryWeight +
                ", saleCount=" + saleCount +
                ", saleWeight=" + saleWeight +
                ", saleMoney=" + saleMoney +
                ", didData=" + didData +
                ", supplyMode=" + supplyMode +
                ", productTemplateToOne=" + productTemplateToOne +
                ", supplierToOne=" + supplierToOne +
                ", supplyBatchToOne=" + supplyBatchToOne +
                ", supplierName='" + supplierName + '\'' +
                ", supplyCarNo='" + supplyCarNo + '\'' +
                ", supplyBatchCode='" + supplyBatchCode + '\'' +
                ", supplyBatchState=" + supplyBatchState +
                ", tempProductPrice=" + tempProductPrice +
                ", tempSalePrice=" + tempSalePrice +
                ", tempPreYh=" + tempPreYh +
                ", tempMlMoney=" + tempMlMoney +
                ", tempSaleCount=" + tempSaleCount +
                ", tempSaleWeight=" + tempSaleWeight +
                ", tempMaxPrice=" + tempMaxPrice +
                ", tempInventoryCount=" + tempInventoryCount +
                ", tempInventoryWeight=" + tempInventoryWeight +
                ", supplyCount=" + supplyCount +
                ", productName='" + productName + '\'' +
                ", productCode='" + productCode + '\'' +
                ", totalSupplyWeight=" + totalSupplyWeight +
                ", totalSupplyMoney=" + totalSupplyMoney +
                ", supplyMoney=" + supplyMoney +
                ", isShowInventoryWarning=" + isShowInventoryWarning +
                ", inventoryAfter=" + inventoryAfter +
                ", dxPrice=" + dxPrice +
                ", dxRatio=" + dxRatio +
                ", dxTotalMoney=" + dxTotalMoney +
                ", mlType=" + mlType +
                ", isSaleAgain=" + isSaleAgain +
                '}';
    }

    /**
     * This method adds nothing after super.clone(), so reference fields, including the three ToOne
     * objects built with the original as their entity, come out as super.clone() gives them; with
     * Object.clone those are the same objects. innerId is copied too, so the clone carries the
     * original's store id.
     */
    @Override
    public Product clone() {
        Product product = null;
        try {
            product = (Product) super.clone();
        } catch (CloneNotSupportedException e) {
            // A failing clone is only printed, and the method then returns null instead of
            // throwing.
            e.printStackTrace();
        }
        return product;
    }
}

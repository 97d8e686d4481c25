/*
 * Defines a product template that is stored in ObjectBox and also exchanged as JSON.
 * ProductTemplateCursor writes its persisted fields, keyed by innerId, and links it to a Supplier
 * and a ProductPackage through ToOne relations whose target ids it stores. Some fields are kept
 * only in memory: the cursor never writes them and fastjson output excludes them. It inherits
 * selection and supply values from SelectableSupplyItem but overrides the image URL and supply
 * mode with its own fields, which the cursor persists.
 */
package com.albefen.lcyg.dxb.product.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

import java.io.Serializable;

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductTemplate extends SelectableSupplyItem implements Serializable, Cloneable {

    /**
     * Set by ProductTemplateCursor after each put; ObjectBox uses it to resolve the ToOne
     * relations, and being transient keeps it out of Java serialization.
     */
    transient BoxStore __boxStore;
    /**
     * This is the ObjectBox key. The cursor passes it to its final collect call and writes back
     * the id that call returns, so 0 on a new object makes the store assign an id on the first
     * put.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private long innerId;
    /**
     * This and inventoryWeight are neither written by the cursor nor emitted by fastjson, so they
     * live only in memory.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double inventoryCount;
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private Double inventoryWeight;
    private String id;
    /**
     * Plain string kept apart from supplierToOne; its setter does not change the relation, so the
     * two can differ.
     */
    private String supplierId;
    private String productPackageId;
    private String productCode;
    private String productName;
    private String firstAddress;
    private String secondAddress;
    private String produceAddress;
    private String productModel;
    private String productSpec;
    private String shelfLife;
    private String pinyin;
    private String imageUrl;
    private Integer supplyMode;
    private Integer lastSupplyMode;
    private Boolean didSupply;
    private Integer px;
    /**
     * Kept only in memory for the same reason: the cursor does not persist it and fastjson skips
     * it.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    private boolean fixed;
    private Boolean enableFlag;
    /**
     * Defaults to false, so the cursor stores false unless a caller sets it to null, in which case
     * the property is skipped.
     */
    private Boolean delFlag = false;

    /**
     * Each ToOne is bound to this object and its relation info at construction. The cursor stores
     * the target ids and first puts any target that still needs saving. Both are hidden from
     * fastjson.
     */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    public ToOne<Supplier> supplierToOne = new ToOne<>(this, ProductTemplateEntityInfo.supplierToOne);
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    public ToOne<ProductPackage> productPackageToOne = new ToOne<>(this, ProductTemplateEntityInfo.productPackageToOne);


    public Boolean getDelFlag() {
        return delFlag;
    }

    public Boolean getDidSupply() {
        return didSupply;
    }

    public Boolean getEnableFlag() {
        return enableFlag;
    }

    public String getFirstAddress() {
        return firstAddress;
    }

    public String getId() {
        return id;
    }

    /**
     * Overrides the inherited pair so reads and writes use this class's imageUrl field, which is
     * the one the cursor persists; the field in SelectableSupplyItem stays untouched.
     */
    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public long getInnerId() {
        return innerId;
    }

    public Double getInventoryCount() {
        return inventoryCount;
    }

    public Double getInventoryWeight() {
        return inventoryWeight;
    }

    public Integer getLastSupplyMode() {
        return lastSupplyMode;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getProduceAddress() {
        return produceAddress;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPackageId() {
        return productPackageId;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public Integer getPx() {
        return px;
    }

    public String getSecondAddress() {
        return secondAddress;
    }

    public String getShelfLife() {
        return shelfLife;
    }

    public String getSupplierId() {
        return supplierId;
    }

    /**
     * Same pattern for supplyMode: the overriding pair uses this class's field, which the cursor
     * persists.
     */
    @Override
    public Integer getSupplyMode() {
        return supplyMode;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setDelFlag(Boolean delFlag) {
        this.delFlag = delFlag;
    }

    public void setDidSupply(Boolean didSupply) {
        this.didSupply = didSupply;
    }

    public void setEnableFlag(Boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public void setFirstAddress(String firstAddress) {
        this.firstAddress = firstAddress;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInnerId(long innerId) {
        this.innerId = innerId;
    }

    public void setInventoryCount(Double inventoryCount) {
        this.inventoryCount = inventoryCount;
    }

    public void setInventoryWeight(Double inventoryWeight) {
        this.inventoryWeight = inventoryWeight;
    }

    public void setLastSupplyMode(Integer lastSupplyMode) {
        this.lastSupplyMode = lastSupplyMode;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setProduceAddress(String produceAddress) {
        this.produceAddress = produceAddress;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPackageId(String productPackageId) {
        this.productPackageId = productPackageId;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public void setPx(Integer px) {
        this.px = px;
    }

    public void setSecondAddress(String secondAddress) {
        this.secondAddress = secondAddress;
    }

    public void setShelfLife(String shelfLife) {
        this.shelfLife = shelfLife;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    @Override
    public void setSupplyMode(Integer supplyMode) {
        this.supplyMode = supplyMode;
    }
}

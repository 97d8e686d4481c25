/*
 * Links each synced entity class to its simple and full class names, an ObjectBox Property and a
 * sync EventType. Callers resolve a type string with getEnumBySimpleName, then read the property,
 * class name or event from the constant it returns. Names are taken from the class literals, so
 * renaming an entity class changes the string that must be passed in.
 */
package com.albefen.lcyg.dxb.enums;

import com.albefen.lcyg.dxb.common.bean.TenantConfig;
import com.albefen.lcyg.dxb.common.bean.TenantConfigEntityInfo;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.common.bean.TenantInfoEntityInfo;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.employee.bean.EmployeeEntityInfo;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderInfo;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductEntityInfo;
import com.albefen.lcyg.dxb.product.bean.ProductPackage;
import com.albefen.lcyg.dxb.product.bean.ProductPackageEntityInfo;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.product.bean.ProductTemplateEntityInfo;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supplier.bean.SupplierInfo;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatchInfo;
import com.albefen.lcyg.dxb.sz.bean.SzType;
import com.albefen.lcyg.dxb.sz.bean.SzTypeMeta;
import com.albefen.lcyg.dxb.vip.bean.Vip;
import com.albefen.lcyg.dxb.vip.bean.VipEntityInfo;
import io.objectbox.Property;

public enum EntityTypeLookup {
    PRODUCT_TEMPLATE(ProductTemplate.class.getSimpleName(), ProductTemplate.class.getName(), ProductTemplateEntityInfo.id, EventType.EVENT_SYNC_PRODUCT_TEMPLATE),
    PRODUCT(Product.class.getSimpleName(), Product.class.getName(), ProductEntityInfo.id, EventType.EVENT_SYNC_PRODUCT),
    PRODUCT_PACKAGE(ProductPackage.class.getSimpleName(), ProductPackage.class.getName(), ProductPackageEntityInfo.id, EventType.EVENT_SYNC_PRODUCT_PACKAGE),
    VIP(Vip.class.getSimpleName(), Vip.class.getName(), VipEntityInfo.id, EventType.EVENT_SYNC_VIP),
    SUPPLIER(Supplier.class.getSimpleName(), Supplier.class.getName(), SupplierInfo.id, EventType.EVENT_SYNC_SUPPLIER),
    EMPLOYEE(Employee.class.getSimpleName(), Employee.class.getName(), EmployeeEntityInfo.id, EventType.EVENT_SYNC_EMPLOYEE),
    SZ_TYPE(SzType.class.getSimpleName(), SzType.class.getName(), SzTypeMeta.id, EventType.EVENT_SYNC_SZ_TYPE),
    TENANT_CONFIG(TenantConfig.class.getSimpleName(), TenantConfig.class.getName(), TenantConfigEntityInfo.key, EventType.EVENT_SYNC_TENANT_CONFIG),
    TENANT_INFO(TenantInfo.class.getSimpleName(), TenantInfo.class.getName(), TenantInfoEntityInfo.tenantId, EventType.EVENT_SYNC_TENANT_INFO),
    SUPPLY_BATCH(SupplyBatch.class.getSimpleName(), SupplyBatch.class.getName(), SupplyBatchInfo.id, EventType.EVENT_SYNC_SUPPLY_BATCH),
    NOTICE_ORDER(NoticeOrder.class.getSimpleName(), NoticeOrder.class.getName(), NoticeOrderInfo.id, EventType.EVENT_SYNC_NOTICE_ORDER);

    private String classSimpleName;
    private String className;
    /**
     * The Property given per constant is the id property for most entries, but key for
     * TENANT_CONFIG and tenantId for TENANT_INFO, so it is not always an id field.
     */
    private Property property;
    /**
     * The sync event tied to each entity; getEventCode returns the EventType constant itself, not
     * an int code.
     */
    private EventType eventCode;


    EntityTypeLookup(String classSimpleName, String className, Property property, EventType eventCode) {
        this.classSimpleName = classSimpleName;
        this.className = className;
        this.property = property;
        this.eventCode = eventCode;
    }

    /**
     * Scans the eleven constants in order and compares classSimpleName with equals, so matching is
     * exact and case-sensitive. "Vip" returns VIP, while "vip" returns null, and so does a full
     * name such as the one from getClassName. A null argument also returns null rather than
     * throwing, because equals is called on the stored name.
     */
    public static EntityTypeLookup getEnumBySimpleName(String entityType) {
        for (EntityTypeLookup entityTypeLookup : EntityTypeLookup.values()) {
            if (entityTypeLookup.classSimpleName.equals(entityType)) {
                return entityTypeLookup;
            }
        }
        // An unknown name yields null, so a caller must check the result before reading the
        // property or event.
        return null;
    }

    public String getClassName() {
        return className;
    }

    public String getClassSimpleName() {
        return classSimpleName;
    }

    public EventType getEventCode() {
        return eventCode;
    }

    public Property getProperty() {
        return property;
    }
}

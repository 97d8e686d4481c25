/*
 * Catalogs the app's menu items. Each constant carries a display name, the Activity class it opens
 * and, optionally, the PermissionType values attached to it. Implementing MultiItemEntity lets the
 * entries go straight into a multi-type list adapter. valueOf(int) also makes entries reachable by
 * position.
 */
package com.albefen.lcyg.dxb.enums;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.albefen.lcyg.dxb.employee.activity.EmployeeActivity;
import com.albefen.lcyg.dxb.hs.activity.HsActivity;
import com.albefen.lcyg.dxb.hs.activity.doc.HsDocNetActivity;
import com.albefen.lcyg.dxb.hs.activity.doc.HsXjDocNetActivity;
import com.albefen.lcyg.dxb.inventory.activity.InventoryActivity;
import com.albefen.lcyg.dxb.inventory.activity.InventoryDocActivity;
import com.albefen.lcyg.dxb.order.activity.OrderActivity;
import com.albefen.lcyg.dxb.order.activity.SupplierMiniProgramActivity;
import com.albefen.lcyg.dxb.order.activity.SupplierOrderManageActivity;
import com.albefen.lcyg.dxb.order.activity.VipMiniProgramActivity;
import com.albefen.lcyg.dxb.order.activity.VipOrderManageActivity;
import com.albefen.lcyg.dxb.product.activity.ProductOffShelfActivity;
import com.albefen.lcyg.dxb.product.activity.ProductOnShelfActivity;
import com.albefen.lcyg.dxb.product.activity.ProductTemplateActivity;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetActivity;
import com.albefen.lcyg.dxb.sale.activity.in.SaleReturnActivity;
import com.albefen.lcyg.dxb.sale.activity.other.BatchSummaryActivity;
import com.albefen.lcyg.dxb.sale.activity.other.DxSummaryActivity;
import com.albefen.lcyg.dxb.sale.activity.other.SaleMlProductActivity;
import com.albefen.lcyg.dxb.sale.activity.other.SaleOverviewActivity;
import com.albefen.lcyg.dxb.sale.activity.other.SaleSummaryActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingAboutUsActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingAccountActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingHelpActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingPrintActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingSystemActivity;
import com.albefen.lcyg.dxb.setting.activity.TenantMiniProgramActivity;
import com.albefen.lcyg.dxb.supplier.activity.doc.SupplierSettlementDocNetActivity;
import com.albefen.lcyg.dxb.supplier.activity.info.SupplierActivity;
import com.albefen.lcyg.dxb.supply.activity.doc.SupplyDocNetActivity;
import com.albefen.lcyg.dxb.sz.activity.doc.SzDocNetActivity;
import com.albefen.lcyg.dxb.sz.activity.info.SzActivity;
import com.albefen.lcyg.dxb.sz.activity.info.SzSummaryActivity;
import com.albefen.lcyg.dxb.sz.activity.info.SzTypeActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipSettlementDocNetActivity;
import com.albefen.lcyg.dxb.vip.activity.info.VipActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipPaySummaryActivity;

public enum MenuEntry implements MultiItemEntity {
    SALE_OVER_VIEW("销售总览", SaleOverviewActivity.class),
    SALE_DOC_NET("销售明细", SaleDocNetActivity.class),
    DX_SUMMARY("代销汇总", DxSummaryActivity.class),
    SALE_SUMMARY("销售汇总", SaleSummaryActivity.class),
    SALE_RETURN("销售退货", SaleReturnActivity.class, PermissionType.SALE),
    /**
     * SALE_INSERT is the only entry built without an Activity class, so its getClazz returns null,
     * and any code that starts the returned class needs another path for it. It carries both the
     * SALE and BD permissions.
     */
    SALE_INSERT("销售补单", PermissionType.SALE, PermissionType.BD),
    SALE_ML("销售抹零", SaleMlProductActivity.class),
    SUPPLIER("货主资料", SupplierActivity.class),
    SUPPLIER_SETTLEMENT_DOC_NET("结算明细", SupplierSettlementDocNetActivity.class),
    SUPPLIER_BATCH_SUMMARY("批次汇总", BatchSummaryActivity.class),
    SUPPLIER_SZ("货主支出", SzActivity.class),
    SZ_DOC_NET("支出明细", SzDocNetActivity.class),
    SZ_SUMMARY("支出汇总", SzSummaryActivity.class),
    SZ_DOC_TYPE("支出名称", SzTypeActivity.class, PermissionType.SUPPLIER_SZ),
    SUPPLY_DOC_NET("上架明细", SupplyDocNetActivity.class),
    PRODUCT_XJ("商品下架", HsActivity.class),
    XJ_DOC_NET("下架明细", HsXjDocNetActivity.class),
    HS_DOC_NET("核算明细", HsDocNetActivity.class),
    ORDER("客户在线订单", OrderActivity.class),
    ORDER_MINI_PROGRAM("客户小程序", VipMiniProgramActivity.class),
    ORDER_MINI_PROGRAM_MANAGER("小程序管理", VipOrderManageActivity.class),
    ORDER_SUPPLIER_MINI_PROGRAM("货主小程序", SupplierMiniProgramActivity.class),
    ORDER_SUPPLIER_MINI_PROGRAM_MANAGER("小程序管理", SupplierOrderManageActivity.class),
    VIP("客户资料", VipActivity.class),
    VIP_SETTLEMENT_DOC_NET("结算明细", VipSettlementDocNetActivity.class),
    VIP_PAY_SUMMARY("收款明细", VipPaySummaryActivity.class),
    PRODUCT("商品资料", ProductTemplateActivity.class),
    INVENTORY("库存查询", InventoryActivity.class),
    INVENTORY_DOC_NET("盘点明细", InventoryDocActivity.class),
    EMPLOYEE("职员资料", EmployeeActivity.class),
    SETTING_ACCOUNT("账户信息", SettingAccountActivity.class),
    SETTING_SYSTEM("系统设置", SettingSystemActivity.class),
    SETTING_PRINT("打印设置", SettingPrintActivity.class),
    SETTING_SHARE_MINI_PROGRAM("协同设备", TenantMiniProgramActivity.class),
    SETTING_HELP("使用帮助", SettingHelpActivity.class),
    SETTING_ABOUT_US("关于我们", SettingAboutUsActivity.class),
    PRODUCT_ON_SHELF("上架商品", ProductOnShelfActivity.class),
    PRODUCT_OFF_SHELF("下架商品", ProductOffShelfActivity.class);

    /**
     * Names are not unique: both mini-program manager entries share one name, and so do
     * SUPPLIER_SETTLEMENT_DOC_NET and VIP_SETTLEMENT_DOC_NET. An entry therefore has to be
     * identified by its constant or its class, not by menuName.
     */
    private String menuName;
    /**
     * This is a raw Class of the Activity to open, and it is null only for SALE_INSERT.
     */
    private Class clazz;
    /**
     * Every entry except SALE_RETURN, SALE_INSERT and SZ_DOC_TYPE is built with the two-argument
     * constructor, which leaves this null rather than an empty array. Code that iterates
     * getPermissionEnum must check for null first.
     */
    private PermissionType[] permissionEnum;

    /**
     * The two-argument form leaves permissionEnum null; a single class argument resolves here
     * rather than to the varargs overload.
     */
    MenuEntry(String menuName, Class clazz) {
        this.menuName = menuName;
        this.clazz = clazz;
    }

    MenuEntry(String menuName, Class clazz, PermissionType... permissionEnum) {
        this.menuName = menuName;
        this.clazz = clazz;
        this.permissionEnum = permissionEnum;
    }

    /**
     * The permissions-only form leaves clazz null.
     */
    MenuEntry(String menuName, PermissionType... permissionEnum) {
        this.menuName = menuName;
        this.permissionEnum = permissionEnum;
    }

    public Class getClazz() {
        return clazz;
    }

    public String getMenuName() {
        return menuName;
    }

    @Override
    public int getItemType() {
        // The constant 1 gives every entry the same view type, so any other kind of row in the
        // same list needs a different type value.
        return 1;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into it changes the constant's
     * permissions for the rest of the process.
     */
    public PermissionType[] getPermissionEnum() {
        return permissionEnum;
    }


    /**
     * Looks an entry up by declaration position. Indexes outside 0..37 return null, and inserting
     * or reordering constants shifts every later index.
     */
    public static MenuEntry valueOf(int index) {
        // This overloads the enum's built-in valueOf(String): a String still resolves by name,
        // while an int resolves by position. The linear scan gives the same result as
        // values()[index] for a valid index, so valueOf(4) is SALE_RETURN and valueOf(37) is
        // PRODUCT_OFF_SHELF.
        for (MenuEntry item : MenuEntry.values()) {
            if (item.ordinal() == index) return item;
        }
        return null;
    }
}

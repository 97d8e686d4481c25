package com.albefen.lcyg.dxb.enums;

/**
 * These are the printable or viewable document kinds, sales on one side and supply and account
 * reports on the other.
 */
public enum DocType {
    //零售
    SALE,
    //销售凭单
    SALE_DOC,
    //账户优惠
    SALE_YH,
    //销售单
    SALE_CONFIRM,
    //销售小票
    SALE_SUMMARY,
    //批次小票
    BATCH_SUMMARY,
    //销售概览
    SALE_OVERVIEW,
    /**
     * This constant has no label, unlike its neighbours.
     */
    SALE_OFF_SHELF,
    //进货
    SUPPLY,
    //活鲜销售单
    HS_SALE_DOC,
    //供应商进货单
    SUPPLY_CONFIRM,
    //供应商进货单小票
    SUPPLY_SUMMARY,
    //客户结算凭单
    VIP_SETTLEMENT,
    //客户收款明细
    VIP_SKMX,
    //客户历史欠款
    VIP_HISTORY_DEBT,
    //供应商结算凭单
    SUPPLIER_SETTLEMENT,
    //客户对账
    VIP_DZ,
    //客户欠款对账
    VIP_CKZD,
    //供应商对账
    SUPPLIER_DZ,
    //供应商欠款对账
    SUPPLIER_CKZD,
    //供应商往来账上查询
    SUPPLIER,
    //客户往来账上查询
    VIP,
    //最近销售
    SALE_Ml,
    //实时库存
    INVENTORY,
    //毛利
    PROFIT,
    //收支
    SZ,
    //活鲜
    HS,
    //收支总账
    SZ_SUMMARY,
    //活鲜现加
    HS_XJ,
}

/*
 * Lists document types, each with a long label, a short label and an icon resource, grouped by
 * comments into wholesale, member, supplier and other documents. of looks up a constant by exact,
 * case-sensitive name. It falls back to NONE, so callers always receive a non-null constant.
 */
package com.albefen.lcyg.dxb.enums;

import com.albefen.lcyg.dxb.R;

import java.util.Objects;

public enum DocumentType {
    /**
     * 批发管理
     */
    XS("销售", "销售", R.drawable.ic_doc_item1),
    XSFJ("销售反结", "销反", R.drawable.ic_doc_item2),
    XT("销售退货", "退货", R.drawable.ic_doc_item3),
    XTFJ("退货反结", "退反", R.drawable.ic_doc_item2),

    JH("商品上架", "上架", R.drawable.ic_doc_item4),
    JHFJ("上架反结", "进反", R.drawable.ic_doc_item2),

    JT("商品退货", "退货", R.drawable.ic_doc_item3),
    JTFJ("退货反结", "退反", R.drawable.ic_doc_item2),
    /**
     * 会员往来
     */
    HYJS("结算", "结算", R.drawable.ic_doc_item2),
    HYJSFJ("结算反结", "结反", R.drawable.ic_doc_item2),

    HYXDJS("选单结算", "选单结算", R.drawable.ic_doc_item2),
    HYXDJSFJ("结算反结", "结反", R.drawable.ic_doc_item2),

    HYCZ("充值", "充值", R.drawable.shape_oval_orange),
    HYCZFJ("充值反结", "充反", R.drawable.ic_doc_item2),

    HYQK("历史欠款", "历史欠款", R.drawable.ic_doc_item4),
    HYQKFJ("欠款反结", "欠反", R.drawable.ic_doc_item2),

    /**
     * 供商往来
     */
    GSJS("结算", "结算", R.drawable.ic_doc_item2),
    GSJSFJ("结算反结", "结反", R.drawable.ic_doc_item2),

    GSXDJS("选单结算", "选单结算", R.drawable.ic_doc_item2),
    GSXDJSFJ("结算反结", "结反", R.drawable.ic_doc_item2),

    GSYF("预付", "预付", R.drawable.shape_oval_orange),
    GSYFFJ("预付反结", "付反", R.drawable.ic_doc_item2),

    HYTK("退款", "退款", R.drawable.ic_doc_item3),
    GSTK("平账", "平账", R.drawable.ic_doc_item3),

    /**
     * 其他
     */
    PD("盘点"),
    SR("收入", "收入"),
    SRFJ("收入反结"),
    ZC("支出", "支出", R.drawable.ic_doc_item1),
    ZCFJ("支出反结"),

    DXHS("代销核算", "批次", R.drawable.ic_doc_item1),
    DXXJ("代销下架", "下架", R.drawable.ic_doc_item1),


    /**
     * The fallback for unknown names, with empty labels and the ic_js_none icon.
     */
    NONE("", "", R.drawable.ic_js_none),
    ;

    private String describe;
    private String shoreDesc;
    private int resId;

    DocumentType(String describe, String shoreDesc, int resId) {
        this.describe = describe;
        this.shoreDesc = shoreDesc;
        this.resId = resId;
    }

    DocumentType(String describe, String shoreDesc) {
        this.describe = describe;
        this.shoreDesc = shoreDesc;
    }

    DocumentType(String describe) {
        this.describe = describe;
    }

    public static DocumentType of(String name) {
        for (DocumentType type : values()) {
            // Objects.equals lets a null name fail each match without throwing, so of(null)
            // returns NONE. Matching is case-sensitive, so "xs" also returns NONE.
            if (Objects.equals(name, type.name()))  return type;
        }
        return NONE;
    }

    public String getDescribe() {
        return describe;
    }

    public int getResId() {
        return resId;
    }

    public String getShoreDesc() {
        return shoreDesc;
    }
}

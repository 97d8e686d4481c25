/*
 * Inflates an empty-state layout and fills its text with the message held by the chosen EmptyTip;
 * the Context-only constructor picks DATA.
 */
package com.albefen.lcyg.dxb.core.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.R;

public class EmptyView {

    private LayoutInflater inflater;
    private EmptyTip emptyType;

    public EmptyView(Context context) {
        this(context, EmptyTip.DATA);
    }

    public View createView() {
        // Inflated without a parent, so the caller attaches the returned view.
        View v = this.inflater.inflate(R.layout.view_empty, null, false);
        TextView view = (TextView) v.findViewById(R.id.text);
        // A null EmptyTip passed to the two-argument constructor makes this line throw
        // NullPointerException.
        view.setText(emptyType.getTips());
        return v;
    }


    public EmptyView(Context context, EmptyTip emptyType) {
        this.inflater = LayoutInflater.from(context);
        this.emptyType = emptyType;
    }

    /**
     * Each constant carries a fixed display string that getTips returns unchanged; the newline in
     * PRODUCT_TEMPLATE splits that message over two lines of the text view.
     */
    public enum EmptyTip {

        DATA("暂无数据"),
        PRODUCT("暂无上架商品"),
        PRODUCT_TEMPLATE("暂无可用商品\n商品资料 - 新增商品"),
        INVENTORY("暂无库存商品"),
        SZ("暂无可供支出的上架商品批次"),
        HS("暂无可供核算的商品批次"),
        HS_PRODUCT("选择需要核算的商品车号"),
        PRINT("暂无已配对的蓝牙打印机"),
        SUPPLIER("暂无货主"),
        SUPPLIER_NONE("暂无可用货主"),
        SUPPLIER_SEARCH("没有查询到符合条件的货主信息"),
        VIP("暂无客户"),
        VIP_NONE("暂无可用客户"),
        VIP_SEARCH("没有查询到符合条件的客户信息"),
        NOTIFICATION("暂无通知"),
        VIP_BILL("暂无客户账单"),
        EMPLOYEE("暂无职员"),
        EMPLOYEE_SEARCH("没有查询到符合条件的职员信息"),
        SELECT_SUPPLIER("选择货主"),
        SUPPLY_BATCH("无批次商品可核算下架");

        private String tips;

        EmptyTip(String tips) {
            this.tips = tips;
        }

        public String getTips() {
            return tips;
        }
    }

}

/*
 * Binds the rows of a multi-type list in which every row wraps a DocumentRecord, choosing the
 * layout by view type and filling it from that record. The constructor maps eight numeric types to
 * layouts, and convert switches on the holder's view type to set text, colours, visibility and
 * child click targets. Types 103 and 106 have no case in convert, so those rows show their layout
 * without any binding.
 */
package com.albefen.lcyg.dxb.vip.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import java.util.List;

public class VipZdlsAdapter extends ByBaseMultiItemQuickAdapter<CashierItem,BaseViewHolder> {

    /**
     * A CashierItem's reported type must equal one of these numbers for its row to get the paired
     * layout and the matching case in convert.
     */
    public VipZdlsAdapter(BaseActivity activity, List<CashierItem> data){
        super(activity,data);
        addItemType(101, R.layout.dxb_cashier_receipt_title);
        addItemType(102, R.layout.dxb_sale_customer_item);
        addItemType(103, R.layout.dxb_cashier_title);
        addItemType(104, R.layout.dxb_cashier_dz);
        addItemType(105, R.layout.dxb_cashier_kwxx);
        addItemType(106, R.layout.dxb_cashier_mzk);
        addItemType(107, R.layout.dxb_cashier_jzdz);
        addItemType(108, R.layout.dxb_cashier_dj);
    }
    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        // Every row casts its payload to DocumentRecord, so an item carrying any other data fails
        // here with a ClassCastException.
        DocumentRecord document = (DocumentRecord)item.getData();
        switch (helper.getItemViewType()) {
            case 101:
                // 单头简要
                if (document.getDocType()==DocumentType.HYXDJS){
                    helper.setText(R.id.shorthand,DocumentType.HYJS.getShoreDesc());
                }else{
                    AppHelper.setAdaptiveText(helper.getView(R.id.shorthand), document.getDocType().getShoreDesc());
                }
                helper.setBackgroundRes(R.id.shorthand, document.getDocType().getResId());
                // 时间
                helper.setText(R.id.sale_date, AppHelper.formatDateLabel(document.getDocTime()));
                //signOff
                TextView signOff = helper.getView(R.id.signOff);
                // Visibility, text and colour are reset on each bind because a recycled holder
                // keeps whatever the previous row set on signOff.
                signOff.setVisibility(View.VISIBLE);
                signOff.setText("");
                signOff.setTextColor(mContext.getResources().getColor(R.color.orderGreen));
                // A null owed amount hides the label but keeps its space, zero shows the settled
                // text, and any other amount is shown after the owed prefix through
                // formatTwoDecimals.
                if(document.getActualQkMoney()==null){
                    signOff.setVisibility(View.INVISIBLE);
                }else if(document.getActualQkMoney().doubleValue()==0){
                    signOff.setText("已结清");
                }else{
                    signOff.setText("赊欠:" + BigDecimalUtils.formatTwoDecimals(document.getActualQkMoney()));
                }
                // A nonzero paid amount appends ">" to the text chosen above, so a settled record
                // with payments reads "已结清>"; a hidden label also gets the suffix but stays
                // invisible.
                if(document.getQkPaidMoney().doubleValue()!=0){
                    signOff.setText(signOff.getText()+">");
                }else{
                    signOff.setText(signOff.getText());
                }
                // Registers signOff as a child click target, so taps on it are reported through
                // the adapter's child click listener.
                helper.addOnClickListener(R.id.signOff);
                break;
            case 102:
                TextView flxxTxt= helper.getView(R.id.flxx_txt);
                TextView djyc = helper.getView(R.id.djyc);
                Sale sale = document.getSale();
                // valueOf needs the sale's type string to equal a DocumentType constant name
                // exactly, otherwise it throws IllegalArgumentException.
                DocumentType documentType = DocumentType.valueOf(sale.getDocumentType());
                // 按单据类型显示关联销售单数或小计
                switch(documentType){
                    case XS:
                    case XSFJ:
                    case XT:
                    case XTFJ:
                        djyc.setText(document.getTotalMoney()!=null?"小计:" + BigDecimalUtils.formatTwoDecimals(document.getTotalMoney()):"");
                        djyc.setTextColor(mContext.getResources().getColor(R.color.bill_nonzero));
                        break;
                    case HYJS:
                    case HYJSFJ:
                    case HYXDJS:
                    case HYXDJSFJ:
                        // The link text appears only when payCount is nonzero, e.g. 3 gives
                        // "关联3单销售查看>", while 0 leaves the label empty.
                        djyc.setText(sale.getPayCount()!=0? "关联" + sale.getPayCount() + "单销售查看>" : "");
                        djyc.setTextColor(mContext.getResources().getColor(R.color.bill_zero));
                        break;
                    default:
                        // Clearing the text and resetting the colour keeps a recycled holder from
                        // showing a previous row's subtotal or link.
                        djyc.setText("");
                        djyc.setTextColor(mContext.getResources().getColor(R.color.bill_nonzero));
                        break;
                }
                TextViewUtils.setColoredText(flxxTxt, "赊欠变动:", document.getLj(), R.color.bill_zero);
                // 添加关联单据点击事件
                helper.addOnClickListener(R.id.djyc);
                break;
            case 104:
                helper.setText(R.id.item_name, document.getDzName());
                helper.setText(R.id.item_count, document.getDzCount());
                helper.setText(R.id.item_price, document.getDzPrice());
                helper.setText(R.id.item_total_price, document.getDzMoney());
                break;
            case 105:
                helper.setText(R.id.signOff, document.getDesc());
                break;
            case 107:
                // Same as type 104 but without the name.
                helper.setText(R.id.item_count, document.getDzCount());
                helper.setText(R.id.item_price, document.getDzPrice());
                helper.setText(R.id.item_total_price, document.getDzMoney());
                break;
            case 108:
                helper.setText(R.id.paymodel_name, document.getPayMode() + ": " + document.getDzMoney());
                // member_tag is visible only for a nonzero discount, yet its text is written in
                // both cases.
                helper.setVisible(R.id.member_tag, document.getDiscountMoney().doubleValue() != 0);
                helper.setText(R.id.member_tag, "优惠: " + BigDecimalUtils.formatTwoDecimals(document.getDiscountMoney()));
                break;
            default:
                break;
        }
    }
}

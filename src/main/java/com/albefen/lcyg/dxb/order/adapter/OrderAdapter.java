/*
 * Binds a mixed list of CashierItem rows, using each row's view type to pick either a title layout
 * or an order layout, and convert casts the item's data to match that type. Title rows show the
 * data as text. Order rows show a NoticeOrder's time and code, buyer name, item count, colored
 * state, remark and address. An empty view built from the host activity appears when the list is
 * empty.
 */
package com.albefen.lcyg.dxb.order.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderState;

import java.util.List;

public class OrderAdapter extends BaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    public OrderAdapter(BaseActivity context, List<CashierItem> data) {
        super(data);
        setEmptyView(new EmptyView(context).createView());
        // 1: title row, 2: order row
        addItemType(1, R.layout.list_item_notice_order_title);
        addItemType(2, R.layout.list_item_notice_order_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        switch(helper.getItemViewType()){
            case 1:
                // String.valueOf turns null data into the text "null" rather than throwing.
                String title = String.valueOf(item.getData());
                helper.setText(R.id.title, title);
                break;
            case 2:
                // Rows of type 2 must carry a NoticeOrder as data, or this cast throws
                // ClassCastException.
                NoticeOrder noticeOrder = (NoticeOrder) item.getData();
                helper.setText(R.id.order_code,
                        DateUtils.format(noticeOrder.getCreatedTime(), DateUtils.DateFormatType.ONLY_TIME) + "  " + noticeOrder.getOrderCode());

                // A missing vip code or the code "0000" is treated as having no linked customer,
                // so the row shows the nickname label. Any other code shows the customer label
                // with the vip name.
                if(noticeOrder.getVipCode() == null || noticeOrder.getVipCode().equals("0000")){
                    String nickName = NumberParser.orDefault(noticeOrder.getAliasName(), NumberParser.orEmpty(noticeOrder.getNickName()));
                    helper.setText(R.id.name, "昵称:" + nickName);
                }else{
                    helper.setText(R.id.name, "客户:" + noticeOrder.getVipName());
                }
                helper.setText(R.id.order_product_count, noticeOrder.getProductCount() + "件");

                // codeOf maps the stored integer state to an enum. When it yields null, the state
                // text is cleared and the color reset to black; view holders are reused, so
                // skipping this would leave the previous row's state on screen.
                NoticeOrderState noticeOrderState =  NoticeOrderState.codeOf(noticeOrder.getState());
                if(noticeOrderState != null){
                    helper.setText(R.id.state, noticeOrderState.getState());
                    helper.setTextColor(R.id.state, noticeOrderState== NoticeOrderState.PENDING ?
                            mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.colorBlack));
                }else{
                    helper.setText(R.id.state, null);
                    helper.setTextColor(R.id.state, mContext.getResources().getColor(R.color.colorBlack));
                }

                helper.setText(R.id.remark, "备注: " + NumberParser.orEmpty(noticeOrder.getDescription()));
                helper.setText(R.id.order_address, "地址: " + NumberParser.orEmpty(noticeOrder.getAddress()));
                break;
            default:
                break;
        }
    }
}

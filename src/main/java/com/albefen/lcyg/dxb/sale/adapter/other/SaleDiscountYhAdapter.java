/*
 * Binds sale rows of a RecyclerView to layouts chosen by each CashierItem's view type: a date
 * label, a sale row with its time and code, and product rows with supplier, batch, car number and
 * two money amounts. The constructor registers the type-to-layout map and the empty view. The
 * library then calls convert for each row, and convert casts item.getData() to the class that the
 * view type implies. Types 3 and 5 share one layout and differ only in card background and bottom
 * margin.
 */
package com.albefen.lcyg.dxb.sale.adapter.other;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;

import java.util.List;

public class SaleDiscountYhAdapter extends BaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    /**
     * Kept so convert can turn the dp margin into pixels for this screen.
     */
    private BaseActivity mContext;

    public SaleDiscountYhAdapter(List<CashierItem> data, BaseActivity context) {
        super(data);
        // This view is shown in place of the list while the data list has no items.
        setEmptyView(new EmptyView(context).createView());
        mContext = context;
        // Each CashierItem's type must be one of these keys for the library to find a layout; 3
        // and 5 both inflate the header layout.
        addItemType(1, R.layout.cashier_item_nested_date);
        addItemType(2, R.layout.cashier_item_nested_allow_swipe);
        addItemType(3, R.layout.cashier_item_nested_header);
        addItemType(5, R.layout.cashier_item_nested_header);
        addItemType(4, R.layout.cashier_item_nested_member);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        // Each case casts getData() to the class it expects, so a data object of another class
        // throws ClassCastException.
        switch (helper.getItemViewType()) {
            case 1:
                // String.valueOf prints the text "null" when the data is null.
                helper.setText(R.id.cashierDate, String.valueOf(item.getData()));
                break;
            case 2: {
                Sale p = (Sale) item.getData();
                // Only the time part of the creation time is shown, because the date comes from
                // the type 1 row.
                helper.setText(R.id.sell_date, DateUtils.formatDate(p.getCreatedTime(), DateUtils.DateFormatType.ONLY_TIME));
                helper.setText(R.id.sell_code, p.getSaleCode());
                break;
            }
            case 3:
            case 5: {
                // Both branches set bottomMargin because recycled views keep the margin from their
                // last binding; setting only one branch would let a type 5 gap leak onto a type 3
                // row.
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                if (helper.getItemViewType() == 3) {
                    helper.itemView.setBackgroundResource(R.drawable.bg_card_middle);
                    params.bottomMargin = 0;
                } else {
                    helper.itemView.setBackgroundResource(R.drawable.bg_card_bottom);
                    // Type 5 gets a 10 dp gap below it, converted to pixels with the stored
                    // context.
                    params.bottomMargin = ScreenUtils.dpToPx(mContext, 10);
                }
                SaleProduct sp = (SaleProduct) item.getData();
                // The view with id memberPhone displays the supplier name in this adapter.
                helper.setText(R.id.productName, sp.getProductName())
                        .setText(R.id.memberPhone, sp.getSupplierName())
                        .setText(R.id.carNo, sp.getSupplyCarNo())
                        .setText(R.id.supplyBatchCode, sp.getSupplyBatchCode())
                        .setText(R.id.amount, BigDecimalUtils.formatTwoDecimals(sp.getRealMoney()))
                        .setText(R.id.preYhAmount, BigDecimalUtils.formatTwoDecimals(sp.getPreYhMoney()));
                break;
            }
            // View types with no case here, such as 4, keep only the static content of their
            // layout.
            default:
        }
    }
}

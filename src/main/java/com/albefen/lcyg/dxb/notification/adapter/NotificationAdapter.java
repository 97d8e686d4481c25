/*
 * Binds each Announcement to a list row that shows its creation time, formatted with
 * ONLY_MONTH_MIN, and its content. Items flagged as change items get larger message text. A
 * notification-specific tip is set up for the list's empty view.
 */
package com.albefen.lcyg.dxb.notification.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.notice.bean.Announcement;
import com.albefen.lcyg.dxb.util.DateUtils;

import java.util.List;

public class NotificationAdapter extends ByBaseQuickAdapter<Announcement, BaseViewHolder> {
    public NotificationAdapter(BaseActivity context, List<Announcement> data) {
        super(context, R.layout.list_item_notification, data);
        showEmptyView(EmptyView.EmptyTip.NOTIFICATION);
    }

    @Override
    protected void convert(BaseViewHolder holder, Announcement notification) {
        holder.setText(R.id.dateTextView, DateUtils.format(notification.getCreatedTime(),
                                                           DateUtils.DateFormatType.ONLY_MONTH_MIN))
                   .setText(R.id.msgTextView, notification.getContent());
        TextView msgTextView = (TextView) holder.getView(R.id.msgTextView);
        if (notification.isChangeItem()) {
            // Both branches set the size because row views are reused, and a row that once showed
            // a change item would otherwise keep the larger text. getDimensionPixelSize already
            // returns pixels, so the unit is COMPLEX_UNIT_PX to avoid scaling the value a second
            // time.
            msgTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_normal));
        } else {
            msgTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_small));
        }
    }
}

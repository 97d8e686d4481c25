/*
 * Builds a detached share-card view with an icon picked by notice kind and, for two kinds, an
 * account-period line. All constructors chain into the four-argument one, which stores the kind
 * and dates; createView inflates a new view from those fields on every call, and the caller must
 * attach it to a parent.
 */
package com.albefen.lcyg.dxb.core.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.order.bean.NoticeKind;
import com.albefen.lcyg.dxb.R;

public class AccountPeriodView {
    
    private LayoutInflater inflater;
    private NoticeKind orderType;
    private String endDate;
    private String startDate;

    public AccountPeriodView(Context context) {
        this(context, null, null);
    }

    public View createView() {

        View v = inflater.inflate(R.layout.view_share_mini_program, null, false);

        ImageView state = (ImageView) v.findViewById(R.id.state_image);
        // Only ORDER gets the order icon; every other kind, including a null kind, falls to the
        // second drawable.
        state.setImageResource(orderType == NoticeKind.ORDER ? R.drawable.ic_share_order : R.drawable.ic_share_dz);

        TextView period = (TextView) v.findViewById(R.id.period);

        // For today's statement the date comes from the stored sysTime preference, not from the
        // constructor dates.
        if (orderType == NoticeKind.VIP_DZ_TODAY) {
            period.setVisibility(View.VISIBLE);
            period.setText("账期:" + DateUtils.formatDate(Preferences.getString("sysTime")) + "      ");
        } else if (orderType == NoticeKind.VIP_DZ_ALL && !TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            // The full-range period needs both dates non-empty; otherwise, as with the
            // Context-only constructor whose dates are null, setVisibility is never called and the
            // layout's own visibility stays.
            period.setVisibility(View.VISIBLE);
            period.setText("账期:" + DateUtils.formatDate(startDate) + " ~ " + DateUtils.formatDate(endDate));
        }

        return v;
    }

    public AccountPeriodView(Context context, String startDate, String endDate) {
        this(context, NoticeKind.VIP_DZ_ALL, startDate, endDate);
    }

    public AccountPeriodView(Context context, NoticeKind orderType) {
        this(context, orderType, null, null);
    }

    public AccountPeriodView(Context context, NoticeKind orderType, String startDate, String endDate) {
        this.inflater = LayoutInflater.from(context);
        this.orderType = orderType;
        this.startDate = startDate;
        this.endDate = endDate;

    }
}

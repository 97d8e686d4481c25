/*
 * Shows one pay mode's per-customer payment breakdown, taken from the intent and sorted so the
 * largest amount for that mode comes first, and opens a statistics popup for the whole summary on
 * request. initData reads from the extras the pay mode name, the overall VipPayModeSummary, the
 * customer list and the time range. It then sorts the list and hands it to
 * VipPaySummaryDetailAdapter on the recycler view. init sets up the list layout, a vertical
 * divider and the two arrow drawables. A click on the statistics view builds the popup from the
 * summary and time range kept in fields.
 */
package com.albefen.lcyg.dxb.vip.activity.operation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.databinding.ActivityVipPaySummaryDetailBinding;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.vip.adapter.VipPaySummaryDetailAdapter;
import com.albefen.lcyg.dxb.vip.bean.VipPayModeSummary;
import com.albefen.lcyg.dxb.vip.bean.VipPaymentSummary;

import java.util.Collections;
import java.util.List;

public class VipPaySummaryDetailActivity extends BaseActivity<ActivityVipPaySummaryDetailBinding> {
    private PayMode payMode;
    private VipPayModeSummary summary;
    private String startTime;
    private String endTime;

    Drawable headerDrawable;
    Drawable footerDrawable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_pay_summary_detail;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    protected void initData(Bundle savedInstanceState) {
        // PAY_MODE must be the exact name of a PayMode constant, because valueOf below turns it
        // back into the enum and throws for any other name.
        String payModeName = getIntent().getStringExtra("PAY_MODE");
        summary = (VipPayModeSummary) getIntent().getSerializableExtra("SUMMARY");
        List<VipPaymentSummary> list = (List<VipPaymentSummary>) getIntent().getSerializableExtra("DATA");
        startTime = getIntent().getStringExtra("START_TIME");
        endTime = getIntent().getStringExtra("END_TIME");

        // If the list or the summary is missing, setup ends after the error dialog, so payMode
        // stays null and neither the adapter nor the customer count is set.
        if(list==null || summary==null){
            AppHelper.showDataErrorDialog(this);
            return;
        }
        payMode = PayMode.valueOf(payModeName);
        binding.toolbar.setTitleText(payMode.getV()+"销售");

        // This must run after payMode is assigned, because the comparator reads that field; the
        // list from the intent is sorted in place before the adapter gets it.
        sortByPayMode(list);
        new VipPaySummaryDetailAdapter(list, this, payMode).bindToRecyclerView(binding.recyclerView);
        // The header count is the number of customers in the list, so three rows give "客户: 3".
        TextViewUtils.setLabelValue(binding.titleTextView,"客户: ",String.valueOf(list.size()), R.color.firebrick);
    }

    // Sorts descending by the amount of the selected pay mode.
    private void sortByPayMode(List<VipPaymentSummary> list) {
        // Each comparison reads the getter that matches payMode and passes rhs before lhs, so
        // amounts 5.0 and 12.0 end up as 12.0 then 5.0. A mode without a case returns 0 for every
        // pair, and because Collections.sort is stable the intent's order is then kept.
        Collections.sort(list,(lhs, rhs) -> {
            switch (payMode){
                case WZF:
                    return Double.compare(rhs.getWzf().getMoney(),lhs.getWzf().getMoney());
                case XJ:
                    return Double.compare(rhs.getXj().getMoney(),lhs.getXj().getMoney());
                case YLK:
                    return Double.compare(rhs.getYlk().getMoney(),lhs.getYlk().getMoney());
                case ZFB:
                    return Double.compare(rhs.getZfb().getMoney(),lhs.getZfb().getMoney());
                case SZ:
                    return Double.compare(rhs.getSz().getMoney(),lhs.getSz().getMoney());
                case YE:
                    return Double.compare(rhs.getYe().getMoney(),lhs.getYe().getMoney());
            }
            return 0;
        });
    }

    @Override
    protected void init() {
        headerDrawable = getResources().getDrawable(R.drawable.app_arrow_drop_up);
        footerDrawable = getResources().getDrawable(R.drawable.app_arrow_drop_down);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

    }

    /**
     * The popup is anchored at rootLayout without a dimmed background and gets the summary, the
     * start and end times and DocType.VIP_SKMX; a PaySummaryDrawableListener built on this
     * activity is attached as its callback.
     */
    @OnClick({R.id.statistics})
    public void onViewClicked() {
        new XPopup.Builder(this)
                .hasShadowBg(false)
                .atView(binding.rootLayout)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .setPopupCallback(new PaySummaryDrawableListener(this))
                .asCustom(new DocStatisticsPopup(this,summary,startTime,endTime, DocType.VIP_SKMX))
                .show();
    }
}

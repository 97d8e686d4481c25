/*
 * Lists sales with owner rounding-off (货主抹零) for a date range, with a total in a summary line and
 * a statistics popup. The list state (items, pageIndex, startDate, endDate, refreshing,
 * statistics, startDateView) comes from SimpleListDataActivity. requestData hands the page and
 * range to SaleOverviewPresenter. initData decides the range, creates the presenter and then calls
 * refreshData, so the presenter exists before requestData can use it. The toolbar's end title
 * opens SaleMlProductActivity with the same range.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.databinding.ActivitySaleMlSupplierBinding;
import com.albefen.lcyg.dxb.presenter2.SaleOverviewPresenter;
import com.albefen.lcyg.dxb.listener.SaleListStatView;
import com.albefen.lcyg.dxb.sale.adapter.other.SaleMlSupplierAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import java.util.Date;

public class SaleMlSupplierActivity extends SimpleListDataActivity<Sale, SaleMlSupplierAdapter, ActivitySaleMlSupplierBinding> implements SaleListStatView {

    private SaleOverviewPresenter presenter;

    Drawable leftDrawable;
    Drawable rightDrawable;

    @Override
    protected void initViews() {
        bindAdapter(new SaleMlSupplierAdapter(this, items));
    }

    // A supplier's row opens the list of sales with 货主抹零 (优惠).
    @Override
    protected void onItemClick(int position) {
        ActivityNavigator.startActivity(this, SaleDiscountYhActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_ml_supplier;
    }

    /**
     * The body is empty, so the base class's version of this hook does not run for this screen.
     */
    @Override
    protected void initLoadingDialog() {

    }

    @Override
    protected void requestData() {
        presenter.loadOverview(pageIndex, startDate, endDate, refreshing);
    }

    @Override
    protected void prepareData() {
        // Statistics are null until a load has delivered them, so the label shows zero, formatted
        // the same way.
        if(statistics != null) {
            TextViewUtils.setLabelValue(binding.summaryText, "货主抹零: ", BigDecimalUtils.formatTwoDecimals(statistics.getPreYhMoney()), R.color.color_highlight);
        }else {
            TextViewUtils.setLabelValue(binding.summaryText, "货主抹零: ", BigDecimalUtils.formatTwoDecimals(0.0), R.color.color_highlight);
        }
    }

    @Override
    protected void init() {
        super.init();
        leftDrawable = getResources().getDrawable(R.drawable.ic_arrow_top);
        rightDrawable = getResources().getDrawable(R.drawable.ic_arrow_bottom);
        binding.toolbar.setTitleEndTvClick(v -> {
            // Keys and values are matched by position: START_TIME gets startDate and END_TIME gets
            // endDate.
            String[] extraKeys = {"START_TIME", "END_TIME"};
            ActivityNavigator.startActivityWithExtras(this, SaleMlProductActivity.class, extraKeys, new Object[]{startDate, endDate}, true);
        });
    }

    @OnClick({R.id.detail_text})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.detail_text) {
            // No popup is shown before statistics exist, because the popup is built from them.
            if(statistics == null) {
                return;
            }
            XPopup.Builder xPopupBuilder = new XPopup.Builder(this);
            xPopupBuilder.hasShadowBg(false);
            xPopupBuilder.atView(binding.rootLayout);
            xPopupBuilder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
            xPopupBuilder.setPopupCallback(new SaleMlSupplierPopupListener(this));
            // The popup gets the current statistics and range, plus DocType.SALE_Ml to say which
            // kind of document it summarizes.
            BasePopupView popupView = new DocStatisticsPopup(this, statistics, startDate, endDate, DocType.SALE_Ml);
            xPopupBuilder.asCustom(popupView);
            popupView.show();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        startDate = getIntent().getStringExtra("START_TIME");
        endDate = getIntent().getStringExtra("END_TIME");
        // If either extra is missing or empty, both ends are reset to today, so the range never
        // mixes passed and default dates.
        if (TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)) {
            Date today = new Date();
            startDate = DateUtils.getStartTime(today);
            endDate = DateUtils.getEndTime(today);
        }
        startDateView.setText(DateUtils.formatDate(startDate));
        endDateView.setText(DateUtils.formatDate(endDate));

        presenter = new SaleOverviewPresenter(this, this);
        refreshData();
    }
}

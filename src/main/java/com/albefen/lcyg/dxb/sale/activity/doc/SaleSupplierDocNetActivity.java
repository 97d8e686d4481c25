/*
 * Lists one supplier's sale documents for a date range taken from the intent, reusing the product
 * sales layout. initData reads the supplier id and dates, sets the date labels and calls
 * refreshData, after which requestData loads pages through SaleDetailPresenter. Row taps do
 * nothing. other_button, gated by NoFastClickAspect, opens a DocStatisticsPopup once statistics
 * exist, and prepareData shows the total money or zero.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySaleProductDocNetBinding;
import com.albefen.lcyg.dxb.listener.SaleRecordView;
import com.albefen.lcyg.dxb.presenter2.SaleDetailPresenter;
import com.albefen.lcyg.dxb.sale.adapter.doc.SaleDocNetAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 联网销售货主流水
 */
public class SaleSupplierDocNetActivity extends SimpleListDataActivity<Sale, SaleDocNetAdapter, ActivitySaleProductDocNetBinding> implements SaleRecordView {

    /**
     * Join point description for the no-argument onViewClicked, built once in the static
     * initializer.
     */
    private static JoinPoint.StaticPart viewClickedPart = null;

    // 货主ID
    private String supplierId;

    /**
     * Created in initData before refreshData, and requestData depends on it.
     */
    private SaleDetailPresenter presenter;

    Drawable iconPrimary;
    Drawable iconSecondary;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleSupplierDocNetActivity.java", SaleSupplierDocNetActivity.class);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.sale.activity.doc.SaleSupplierDocNetActivity", "", "", "",
                        "void"), 75);
    }

    @Override
    protected int getLayoutId() {
        // This reuses the product sales layout, so other_button, popupAnchor, tvMoney and layoutDate come
        // from activity_sale_product_doc_net.
        return R.layout.activity_sale_product_doc_net;
    }

    @Override
    protected void initViews() {
        bindAdapter(new SaleDocNetAdapter(this, summaries));
    }

    @Override
    protected void init() {
        super.init();
        iconPrimary = getResources().getDrawable(R.drawable.icon_primary);
        iconSecondary = getResources().getDrawable(R.drawable.icon_secondary);
    }

    /**
     * The body is empty, so tapping a row in this list opens nothing.
     */
    @Override
    protected void onItemClick(int position) {
    }

    /**
     * Overridden with an empty body, so this screen runs no code at this step.
     */
    @Override
    protected void initLoadingDialog() {

    }

    @OnClick(R.id.other_button)
    public void onViewClicked() {
        // The join point has no arguments, so the advice's search for a View finds nothing and
        // isFastClick receives null.
        JoinPoint joinPoint = Factory.makeJP(viewClickedPart, this, this);
        onViewClickedAdvice(this, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 由切面根据参数中的第一个 View 决定是否放行本次点击
    private static final void onViewClickedAdvice(SaleSupplierDocNetActivity activity, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            onViewClickedBody(activity, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(SaleSupplierDocNetActivity activity, JoinPoint joinPoint) {
        // Before statistics load there is nothing to show, so the tap is ignored.
        if (activity.statistics == null) {
            return;
        }
        XPopup.Builder b = new XPopup.Builder(activity);
        b.hasShadowBg(false);
        b.atView(activity.binding.popupAnchor);
        b.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
        b.setPopupCallback(new SaleSupplierDocNetPopupListener(activity));
        // Uses the five-argument DocStatisticsPopup constructor with DocType.SALE_DOC, unlike the
        // product screen, which passes SALE and false.
        BasePopupView popup = new DocStatisticsPopup(activity, activity.statistics, activity.startDate, activity.endDate,
                DocType.SALE_DOC);
        b.asCustom(popup);
        popup.show();
    }

    /**
     * Passes pageIndex, the dates, supplierId and refreshing. Unlike the product screen, it sends
     * no loadingMore flag.
     */
    @Override
    protected void requestData() {
        presenter.loadSupplierSales(
                pageIndex,
                startDate,
                endDate,
                supplierId,
                refreshing);
    }

    @Override
    protected void prepareData() {
        // Falls back to formatting zero when statistics is null, so the 金额 label is filled even
        // before the first load.
        if (statistics != null) {
            TextViewUtils.setLabelText(binding.tvMoney,
                    "金额: ", BigDecimalUtils.formatTwoDecimals(statistics.getRealMoney()), R.color.black_236);
        } else {
            TextViewUtils.setLabelText(binding.tvMoney,
                    "金额: ", BigDecimalUtils.formatTwoDecimals(0D), R.color.black_236);
        }
    }


    /**
     * The id and both dates come straight from the intent and go into requestData unchanged.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // 页面基本信息解析
        supplierId = getIntent().getStringExtra("ID");
        startDate = getIntent().getStringExtra("START_TIME");
        endDate = getIntent().getStringExtra("END_TIME");

        // Unlike the product screen, the date fields stay enabled and keep their layout color.
        binding.layoutDate.startDateText.setText(DateUtils.formatDate(startDate));
        binding.layoutDate.endDateText.setText(DateUtils.formatDate(endDate));

        presenter = new SaleDetailPresenter(this, this);
        refreshData();
    }

}

/*
 * Lists sales for a date range, shows a total of statistics.getMlMoney, and filters by a model
 * code chosen from MlModelPopup. It overrides the hooks of SimpleListDataActivity, whose inherited
 * state it uses: items, summaries, tag, statistics, startDate, endDate and the refreshing and
 * loadingMore flags. The range comes from the START_TIME and END_TIME extras or defaults to today.
 * requestData sends the model code, range and tag cursor to SaleRecordsPresenter. The title end
 * button opens SaleMlSupplierActivity for the same range, and a tapped row opens
 * SaleMlProductDetailActivity with its sale id.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.common.popup.MlModelPopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.databinding.ActivitySaleMlProductBinding;
import com.albefen.lcyg.dxb.listener.SaleRecordsStatView;
import com.albefen.lcyg.dxb.presenter2.SaleRecordsPresenter;
import com.albefen.lcyg.dxb.sale.adapter.other.SaleMlProductAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import java.util.Date;

public class SaleMlProductActivity extends SimpleListDataActivity<Sale, SaleMlProductAdapter, ActivitySaleMlProductBinding>
        implements SaleRecordsStatView {

    private SaleRecordsPresenter presenter;
    /**
     * Null until the filter popup is first used; the popup's all-documents choice sets it to the
     * empty string.
     */
    private String modelCode;

    Drawable search;
    Drawable filter;
    Drawable openIcon;
    Drawable closeIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_ml_product;
    }

    /**
     * Sets tag from the loaded items: with none it is null, otherwise it is the createdTimestamp
     * of the last Sale as text, which requestData sends as the cursor.
     */
    @Override
    protected void initLoadingDialog() {
        if(items.isEmpty()){
            tag = null;
            return;
        }
        Sale last = items.get(items.size()-1);
        tag = last.getCreatedTimestamp().toString();
    }

    @Override
    protected void initViews() {
        // The adapter is given summaries, the list of CashierItem rows, and not items, which holds
        // the Sale records used for the cursor.
        bindAdapter(new SaleMlProductAdapter(this, summaries));
    }

    @Override
    protected void requestData() {
        // The next page is asked for by the tag cursor.
        presenter.loadSales(modelCode, startDate, endDate, tag, refreshing, loadingMore);
    }

    @Override
    protected void prepareData() {
        // When no statistics are present, the total reads 0.00.
        if(statistics != null){
            TextViewUtils.setColoredText(binding.summaryText,
                    "客户抹零: ", BigDecimalUtils.formatTwoDecimals(statistics.getMlMoney()), R.color.color_dark_red);
        }else {
            TextViewUtils.setColoredText(binding.summaryText,
                    "客户抹零: ", BigDecimalUtils.formatTwoDecimals(0.0), R.color.color_dark_red);
        }
    }

    @Override
    protected void init(){
        super.init();

        search = getResources().getDrawable(R.drawable.icon_search);
        filter = getResources().getDrawable(R.drawable.icon_filter);
        openIcon = getResources().getDrawable(R.drawable.icon_open);
        closeIcon = getResources().getDrawable(R.drawable.icon_close);

        binding.toolbar.setTitleEndTvClick(v -> {
            String[] keys = new String[]{"START_TIME", "END_TIME"};
            Object[] values = new Object[]{startDate, endDate};
            // Passes the current range on so the supplier screen opens on the same dates.
            ActivityNavigator.startActivityWithExtras(this, SaleMlSupplierActivity.class, keys, values, true);
        });

        binding.searchLayoutBinding.filterLayout.setVisibility(View.VISIBLE);
        binding.searchLayoutBinding.filterText.setText("全部单据");
        binding.searchLayoutBinding.filterLayout.setOnClickListener(v -> {
            XPopup.Builder builder = new XPopup.Builder(this);
            BasePopupView popupView =  new MlModelPopup(this)
                    .setClickListener(view -> {
                        TextView text = (TextView) view;
                        // The tapped option's hint carries its code. Hint "0" means all documents
                        // and becomes an empty modelCode; any other hint, e.g. "2", is used as is.
                        // The option's text becomes the filter label before reloadData runs with
                        // the new code.
                        this.modelCode = text.getHint().toString().equals("0") ? "" : text.getHint().toString();
                        binding.searchLayoutBinding.filterText.setText(text.getText().toString());
                        this.reloadData();
                    });
            builder.hasShadowBg(Boolean.valueOf(false))
                    .atView(binding.searchLayoutBinding.getRoot())
                    .popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
                    .setPopupCallback(new SaleMlFilterPopupListener(this))
                    .asCustom(popupView)
                    .show();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        startDate = getIntent().getStringExtra("START_TIME");
        endDate = getIntent().getStringExtra("END_TIME");
        // If either extra is missing or empty, both are replaced by today's range, so a half-given
        // range is never used.
        if(TextUtils.isEmpty(startDate) || TextUtils.isEmpty(endDate)){
            Date date = new Date();
            startDate = DateUtils.formatStartDate(date);
            endDate = DateUtils.formatEndDate(date);
        }

        startDateView.setText(DateUtils.toDisplayDate(startDate));
        endDateView.setText(DateUtils.toDisplayDate(endDate));

        presenter = new SaleRecordsPresenter(this, this);
        reloadData();
    }

    @Override
    protected void onItemClick(int position) {
        // Rows are CashierItem entries: a Sale row uses its own id and a SaleProduct row uses the
        // sale id it carries. Any other row, or a null id, opens nothing.
        CashierItem item = summaries.get(position);
        String id = null;
        if(item.getData() instanceof Sale){
            id = ((Sale) item.getData()).getId();
        }else if(item.getData() instanceof SaleProduct){
            id = ((SaleProduct) item.getData()).getSaleId();
        }else {
            return;
        }
        if(id == null) return;
        String[] keys = new String[]{"ID"};
        Object[] values = new Object[]{id};
        ActivityNavigator.startActivityWithExtras(this, SaleMlProductDetailActivity.class, keys, values, false);
    }

    @OnClick(R.id.statistics)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.statistics){
            // Ignored until statistics have been loaded.
            if(statistics == null) return;
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.hasShadowBg(Boolean.valueOf(false))
                    .atView(binding.rootLayout)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                    .setPopupCallback(new SaleMlStatisticsPopupListener(this))
                    .asCustom(new DocStatisticsPopup(this, statistics, startDate, endDate, DocType.SALE_Ml))
                    .show();
        }
    }
}

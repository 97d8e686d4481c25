/*
 * Paged list of expense records filtered by supplier id, document id and a time range, all taken
 * from the intent. initData stores the filters, creates the presenter and starts the first load;
 * each load passes the filters plus the paging tag and refresh and load-more flags from the base
 * class to the presenter. prepareData writes the record count and total amount, and tapping a row
 * opens that record's detail screen.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.os.Bundle;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.core.base.SimpleListDataBaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySzSummaryDocBinding;
import com.albefen.lcyg.dxb.sz.presenter.SzTypeListPresenter;
import com.albefen.lcyg.dxb.sz.view.SzSummaryListView;
import com.albefen.lcyg.dxb.sz.activity.doc.SzDocNetDetailActivity;
import com.albefen.lcyg.dxb.sz.adapter.SzDocNetAdapter;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;

public class SzSummaryDocActivity extends SimpleListDataBaseActivity<SzPayRecord, SzDocNetAdapter, ActivitySzSummaryDocBinding>
        implements SzSummaryListView {
    private SzTypeListPresenter presenter;
    private String startTime;
    private String endTime;
    //供货商id
    private String supplierId;
    private String documentId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sz_summary_doc;
    }

    @Override
    protected void initViews() {
        // The adapter shares the base class's items list, so rows added to items are what the
        // adapter shows.
        bindAdapter(new SzDocNetAdapter(this, items));
    }

    @Override
    protected void requestData() {
        // The tag acts as a paging cursor computed in initLoadingDialog.
        presenter.queryList(supplierId, documentId, startTime, endTime, tag, refreshing, loadingMore);
    }

    @Override
    protected void prepareData() {
        // Both totals come from the base class's statistics object; the amount is shown with two
        // decimals.
        TextViewUtils.setLabelValue(binding.countTextView, "单数: ",
                String.valueOf(statistics.getRecordCount()), R.color.blue);
        TextViewUtils.setLabelValue(binding.emptyTextView, "金额: ",
                BigDecimalUtils.formatTwoDecimals(statistics.getPayMoney()), R.color.blue);
    }

    /**
     * 获取进入当前页面的传递参数对象
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        documentId = getIntent().getStringExtra("ID");
        supplierId = getIntent().getStringExtra("SUPPLIER_ID");
        startTime = getIntent().getStringExtra("START_TIME");
        endTime = getIntent().getStringExtra("END_TIME");
        presenter = new SzTypeListPresenter(this, this);
        // Must follow presenter creation, since the load goes through requestData and the
        // presenter.
        reloadData();
    }

    @Override
    protected void initLoadingDialog() {
        if (items.isEmpty()) {
            // An empty list means the first page, so no cursor is sent.
            tag = null;
        } else {
            SzPayRecord last = items.get(items.size() - 1);
            // Later pages continue from the last row's creation timestamp, which must be non-null
            // here.
            tag = last.getCreatedTimestamp().toString();
        }
    }

    @NoFastClick
    @Override
    protected void onItemClick(int position) {
        // Positions outside the list and null rows are ignored rather than opening a detail
        // screen.
        if (position >= 0 && position < items.size()) {
            SzPayRecord szPayRecord = items.get(position);
            if (szPayRecord == null) {
                return;
            }
            ActivityNavigator.startActivityWithExtras(this, SzDocNetDetailActivity.class,
                    new String[]{"ID","IS_SHOW_ANTI"},
                    new Object[]{szPayRecord.getId(), Boolean.valueOf(false)}, false);
        }
    }
}

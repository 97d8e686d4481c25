/*
 * Shows a paged list of settlement bills fetched through InquiryListPresenter, filtered by a
 * doc-type code and a state code that the user picks from two anchored popups. The creation
 * timestamp of the last loaded bill is the paging cursor, and the record count from the shared
 * statistics is shown in the empty-text label. Tapping a row opens the detail screen. Tapping a
 * child view of a bill whose supply batch is in DX_XJ loads that batch, and onDocChanged then
 * opens the submit screen. EVENT_HANDLE_DOC events from the detail screen drop rejected bills,
 * take their amounts off the totals and rebuild the summaries; the activity registers for events
 * in initData and unregisters in onDestroy.
 */
package com.albefen.lcyg.dxb.hs.activity.doc;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.SkipMode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.common.popup.DocTypeWithoutRevisePopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.databinding.ActivityHsXjDocNetBinding;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.supply.balance.InquiryListPresenter;
import com.albefen.lcyg.dxb.supply.balance.SupplyBatchPresenter;
import com.albefen.lcyg.dxb.doc.view.DocChangeListener;
import com.albefen.lcyg.dxb.doc.view.PlanDocListView;
import com.albefen.lcyg.dxb.hs.activity.HsSubmitActivity;
import com.albefen.lcyg.dxb.hs.adapter.HsXjDocNetAdapter;
import com.albefen.lcyg.dxb.hs.popup.HsXjStatePopup;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.TextViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HsXjDocNetActivity extends SimpleListDataActivity<SettlementBill, HsXjDocNetAdapter, ActivityHsXjDocNetBinding> implements PlanDocListView, DocChangeListener {

    /**
     * Runs the list queries and rebuilds the displayed summaries from items after an event changes
     * them.
     */
    private InquiryListPresenter presenter;
    private SupplyBatchPresenter batchPresenter;
    /**
     * Set in the child-click handler before loadBatchHs is called; onDocChanged reads its supplier
     * name, so it must be set before that callback runs.
     */
    private SettlementBill selectedDoc;
    /**
     * Doc-type code sent with every query and passed to the detail screen as STATE; "1" goes with
     * the "有效单据" label set in init.
     */
    private String docType = "1";
    /**
     * An empty code goes with the "全部状态" label; choosing a doc type resets it to empty.
     */
    private String stateCode = "";

    Drawable stateIcon1;
    Drawable stateIcon2;
    Drawable stateIcon3;
    Drawable stateIcon4;

    /**
     * Linear scan that returns the first bill whose id equals the given one, or null when the list
     * is empty or nothing matches; each bill's id must be non-null because equals is called on it.
     */
    private SettlementBill findById(String id) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        for (SettlementBill doc : items) {
            if (doc.getId().equals(id)) {
                return doc;
            }
        }
        return null;
    }

    /**
     * Sets the paging cursor despite the method name: an empty list gives a null tag so the query
     * starts from the top, otherwise the tag is the last bill's creation timestamp, e.g. with 3
     * bills it comes from items.get(2).
     */
    @Override
    protected void initLoadingDialog() {
        if (items.isEmpty()) {
            tag = null;
        } else {
            tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
        }
    }

    @Override
    protected void initViews() {
        // The adapter draws summaries (CashierItem rows), not items; refreshList rebuilds
        // summaries from items.
        bindAdapter(new HsXjDocNetAdapter(this, summaries));

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CashierItem item = summaries.get(position);
            Object data = item.getData();
            if (data instanceof SettlementBill) {
                SettlementBill doc = (SettlementBill) data;
                // A null state counts as 0, and such bills ignore child clicks.
                if (NullableValues.intOrDefault(doc.getState(), 0) == 0) {
                    return;
                }
                // Only a batch waiting for removal can be handed over to submission
                DocState docState = DocState.fromCode(doc.getSupplyBatchState());
                if (docState == DocState.DX_XJ) {
                    // Without DX_HS permission the handler stops before any batch is loaded.
                    if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.DX_HS})) {
                        return;
                    }
                    this.selectedDoc = doc;
                    this.batchPresenter.loadBatchHs(doc.getSupplyBatchId());
                }
            }
        });
    }

    @Override
    protected void requestData() {
        // Sends both filters, the cursor tag and the base class's refreshing and loadingMore
        // flags; the null argument leaves that query parameter unset.
        presenter.queryInquiries(docType, stateCode, startDate, endDate, tag, null, refreshing, loadingMore);
    }

    @Override
    protected void prepareData() {
        // Only the record count is shown here, highlighted; the other totals appear in the
        // statistics popup.
        TextViewUtils.setColoredText(binding.emptyText, "单数: ", statistics.getRecordCount().toString(), R.color.color_highlight);
    }

    @Override
    protected void onItemClick(int position) {
        openDetail(position);
    }

    @Override
    protected void init() {
        super.init();
        stateIcon1 = getResources().getDrawable(R.drawable.ic_arrow_right);
        stateIcon2 = getResources().getDrawable(R.drawable.ic_arrow_down);
        stateIcon3 = getResources().getDrawable(R.drawable.ic_arrow_top);
        stateIcon4 = getResources().getDrawable(R.drawable.ic_arrow_bottom);


        // Filter codes come from each option's hint and labels from its text.
        binding.filterBar.stateFilter.setVisibility(View.VISIBLE);
        binding.filterBar.stateText.setText("全部状态");
        binding.filterBar.stateFilter.setOnClickListener(v->{
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.hasShadowBg(false);
            builder.atView(binding.filterBar.stateFilter);
            builder.popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop);
            builder.setPopupCallback(new XjDocNetPopupBArrowListener(this));
            BasePopupView popupView = new HsXjStatePopup(this).setClickListener(v1 -> {
                TextView textView = (TextView) v1;
                stateCode = textView.getHint().toString();
                binding.filterBar.stateText.setText(textView.getText().toString());
                // Choosing a state also forces doc type "1", and choosing a doc type clears the
                // state, so a non-empty state code is only ever queried with doc type "1".
                docType = "1";
                binding.filterBar.docTypeText.setText("有效单据");
                // Restarts the list with the new filters.
                refreshData();
            });
            builder.asCustom(popupView);
            popupView.show();
        });

        binding.filterBar.docTypeLayout.setVisibility(View.VISIBLE);
        binding.filterBar.docTypeText.setText("有效单据");
        binding.filterBar.docTypeLayout.setOnClickListener(v->{
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.hasShadowBg(false);
            builder.atView(binding.filterBar.docTypeLayout);
            builder.popupAnimation(PopupAnimation.ScaleAlphaFromRightTop);
            builder.setPopupCallback(new XjDocNetPopupDArrowListener(this));
            BasePopupView popupView = new DocTypeWithoutRevisePopup(this).setClickListener(v1 -> {
                TextView textView = (TextView) v1;
                docType = textView.getHint().toString();
                binding.filterBar.docTypeText.setText(textView.getText().toString());
                // A new doc type drops any state filter, which keeps the pairing rule described
                // above.
                stateCode = "";
                binding.filterBar.stateText.setText("全部状态");
                refreshData();
            });
            builder.asCustom(popupView);
            popupView.show();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hs_xj_doc_net;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Registers before the first refresh so that events posted by the detail screen reach this
        // list; onDestroy unregisters.
        EventBus.getDefault().register(this);
        presenter = new InquiryListPresenter(this, this);
        batchPresenter = new SupplyBatchPresenter(this, this);
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload event) {
        if (event.type == EventType.EVENT_HANDLE_DOC) {
            SettlementBill doc = (SettlementBill) event.data;
            if (doc == null) {
                return;
            }
            // Events for bills that are not in the loaded list are ignored.
            SettlementBill currentDoc = findById(doc.getId());
            if (currentDoc == null) {
                return;
            }
            // A voided doc leaves the list and its amounts come off the totals
            if (doc.getState() == DocState.REJECTED.code()) {
                // Each amount is reduced by the voided bill's value, e.g. 5 records and sale money
                // 100 minus a bill of 30 give 4 and 70. The label is refreshed through
                // prepareData; with no statistics loaded, the bill is still removed.
                if (statistics != null) {
                    statistics.setRecordCount(statistics.getRecordCount() - 1);
                    statistics.setSaleMoney(BigDecimalUtils.subtract(statistics.getSaleMoney(), doc.getSaleMoney()));
                    statistics.setPrimeMoney(BigDecimalUtils.subtract(statistics.getPrimeMoney(), doc.getPrimeMoney()));
                    statistics.setSupplyCount(BigDecimalUtils.subtract(statistics.getSupplyCount(), doc.getSupplyCount()));
                    statistics.setSupplyWeight(BigDecimalUtils.subtract(statistics.getSupplyWeight(), doc.getSupplyWeight()));
                    statistics.setSaleCount(BigDecimalUtils.subtract(statistics.getSaleCount(), doc.getSaleCount()));
                    statistics.setSaleWeight(BigDecimalUtils.subtract(statistics.getSaleWeight(), doc.getSaleWeight()));
                    prepareData();
                }
                items.remove(currentDoc);
            }
            // Runs for every matching event, so non-rejected changes such as a new batch state are
            // redrawn as well.
            presenter.refreshList(summaries, items);
        }
    }

    @OnClick(R.id.header_right_star)
    public void onViewClicked(View view) {
        // Header star click, wired by the view binding, shows the statistics popup.
        showStatisticsPopup(view);
    }

    private void openDetail(int position) {
        // Positions outside summaries are ignored.
        if (position < 0 || position >= summaries.size()) {
            return;
        }
        Object data = summaries.get(position).getData();
        final String billId;
        if (data instanceof SettlementBill) {
            billId = ((SettlementBill) data).getId();
        } else if (data instanceof SaleProductItem) {
            // Product-item rows open the bill they belong to through getXjId.
            billId = ((SaleProductItem) data).getXjId();
        } else {
            return;
        }

        String[] keys = new String[]{"ID", "STATE"};
        // The doc type is parsed to an int with 1 as the default for unparsable text; the detail
        // screen compares it with the loaded state to spot changes.
        Object[] values = new Object[]{billId, NumberParser.parseInt(docType, 1)};
        ActivityNavigator.startActivityWithExtras(
                this, HsXjDocNetDetailActivity.class, keys, values, false);
    }

    private void showStatisticsPopup(View view) {
        // The popup is anchored to the header and shows the current statistics for the selected
        // date range as DocType.HS_XJ.
        DocStatisticsPopup.show(
                this,
                binding.header,
                statistics,
                startDate,
                endDate,
                DocType.HS_XJ, new XjDocNetPopupFArrowListener(this));
    }

    @Override
    public void onDocChanged(SettlementBill doc) {
        // The submit screen gets the supplier name from selectedDoc, the loaded doc, and the
        // ordinal of SkipMode.XJ.
        String[] keys = new String[]{"SUPPLIER_NAME", "DATA", "SKIP_MODE"};
        Object[] values = new Object[]{
                selectedDoc.getSupplierName(), doc, SkipMode.XJ.ordinal()};
        ActivityNavigator.startActivityWithExtras(
                this, HsSubmitActivity.class, keys, values, false);

    }
}

/*
 * Shows a paged list of sales documents loaded from the network and filtered by employee, document
 * state, document types, date range and search keyword. initData registers with EventBus, creates
 * the SaleListPresenter and then calls reloadData; onDestroy unregisters. requestData hands every
 * current filter and the paging tag to the presenter. Tapping a row opens a detail screen chosen
 * by the document type. EVENT_HANDLE_DOC events update or remove already loaded records in place,
 * adjust the running statistics, rebuild the summaries and redraw the amount line.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.graphics.Color;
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
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SaleSkipMode;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.common.popup.DocTypeNormalPopup;
import com.albefen.lcyg.dxb.common.popup.EmployeePopup;
import com.albefen.lcyg.dxb.common.popup.SearchPopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.databinding.ActivitySaleDocNetBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.presenter2.SaleListPresenter;
import com.albefen.lcyg.dxb.listener.SaleRecordView;
import com.albefen.lcyg.dxb.sale.adapter.doc.SaleDocNetAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleDocNetActivity extends SimpleListDataActivity<Sale, SaleDocNetAdapter, ActivitySaleDocNetBinding> implements SaleRecordView {

    Drawable iconSearch;

    Drawable iconFilter;

    Drawable iconDate;

    Drawable iconPrint;

    private SaleListPresenter presenter;

    /**
     * Null means no employee filter; set from the employee popup.
     */
    private String employeeId;
    /**
     * Numeric state code sent to the presenter and parsed with Integer.parseInt when opening a
     * detail screen, so it must stay a number string.
     */
    private String docType = "1";
    /**
     * Comma-joined DocumentType names; the default covers sales, returns and member debt
     * documents.
     */
    private String docTypes = DocumentType.XS.name() + "," + DocumentType.XT.name() + "," + DocumentType.HYQK.name();
    private String searchKeyword;

    /**
     * Returns the first loaded sale whose code matches ignoring case, or null when nothing is
     * loaded or nothing matches.
     */
    private Sale findSaleByCode(String code) {
        if (items == null || items.isEmpty()) {
            return null;
        }

        for (Sale sale : items) {
            if (sale.getSaleCode().equalsIgnoreCase(code)) {
                return sale;
            }
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_doc_net;
    }

    @Override
    protected void initLoadingDialog() {
        // Sets the paging tag that requestData sends. With no loaded items it is null; otherwise
        // it is the last item's creation timestamp as text.
        if (items.isEmpty()) {
            tag = null;
        } else {
            tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
        }
    }

    @Override
    protected void initViews() {
        // 绑定数据源
        bindAdapter(new SaleDocNetAdapter(this, summaries));
    }

    @Override
    protected void requestData() {
        // The refreshing and loadingMore flags tell the presenter whether this call reloads the
        // list or appends a page.
        presenter.loadSaleList(employeeId, docType, docTypes, startDate, endDate, tag, searchKeyword, refreshing, loadingMore);
    }

    @Override
    protected void prepareData() {
        // the outstanding debt total is read here but not displayed
        double qkMoney = NullableValues.doubleOrZero(statistics.getQkMoney());

        // Shows the real money total to two decimals, or 0.00 when no statistics are loaded.
        if (statistics != null) {
            TextViewUtils.setLabeledText(binding.summaryText, "金额: ", BigDecimalUtils.formatTwoDecimals(statistics.getRealMoney()), R.color.color_highlight);
        } else {
            TextViewUtils.setLabeledText(binding.summaryText, "金额: ", BigDecimalUtils.formatTwoDecimals(0.0), R.color.color_highlight);
        }
    }

    @NoFastClick
    @Override
    protected void onItemClick(int position) {
        // summaries holds CashierItem rows. Only rows whose data is a DocumentRecord carry a Sale,
        // and all other rows ignore the tap.
        CashierItem cashierItem = summaries.get(position);
        Sale sale = cashierItem.getData() instanceof DocumentRecord ? ((DocumentRecord) cashierItem.getData()).getSale() : null;
        if (sale == null) {
            return;
        }

        DocumentType documentType = DocumentType.of(sale.getDocumentType());
        // Sales, returns and their FJ variants open SaleDocNetDetailActivity with a skip mode.
        // Member debt types open VipHistoryDebtDocNetDetailActivity. Any other type does nothing.
        switch (documentType) {
            case XS:
            case XT:
            case XSFJ:
            case XTFJ:
                ActivityNavigator.startActivityWithExtras(this, SaleDocNetDetailActivity.class,
                        new String[]{"ID", "STATE", "SKIP_MODE"},
                        new Object[]{sale.getId(), Integer.parseInt(docType), SaleSkipMode.DOC_TO_DETAIL.ordinal()}, false);
                break;
            case HYQK:
            case HYQKFJ:
                ActivityNavigator.startActivityWithExtras(this, VipHistoryDebtDocNetDetailActivity.class,
                        new String[]{"ID", "STATE"},
                        new Object[]{sale.getId(), Integer.parseInt(docType)}, false);
                break;
        }
    }

    @Override
    protected void init() {
        super.init();
        iconSearch = getResources().getDrawable(R.drawable.ic_arrow_right);
        iconFilter = getResources().getDrawable(R.drawable.ic_arrow_down);
        iconDate = getResources().getDrawable(R.drawable.ic_arrow_top);
        iconPrint = getResources().getDrawable(R.drawable.ic_arrow_bottom);

        // The title image toggles the search. With a keyword active, a tap clears it, reloads and
        // restores the search icon. Otherwise the search popup opens, and an empty result leaves
        // everything unchanged.
        binding.toolbar.setTitleImageClick(view -> {
            if (!TextUtils.isEmpty(searchKeyword)) {
                searchKeyword = null;
                reloadData();
                binding.toolbar.setTitleImageIcon(R.drawable.ic_search);
                binding.toolbar.setTitleImageTintColor(Color.WHITE);
            } else {
                SearchPopup.show(this, SearchPopup.SearchType.SALE_DOC, searchKeyword, null, keyword -> {
                    if (TextUtils.isEmpty(keyword)) {
                        return;
                    }
                    searchKeyword = keyword;
                    reloadData();
                    binding.toolbar.setTitleImageIcon(R.drawable.ic_search_clear);
                    binding.toolbar.setTitleImageTintColor(Color.WHITE);
                });
            }

        });

        binding.searchLayoutBinding.docTypeLayout.setVisibility(View.VISIBLE);
        binding.searchLayoutBinding.docTypeText.setText("有效单据");
        // Each option in the state popup keeps its state code in its hint and its label in its
        // text.
        binding.searchLayoutBinding.docTypeText.setOnClickListener(view -> {
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.hasShadowBg(false);
            builder.atView(binding.searchLayoutBinding.docTypeLayout);
            builder.popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop);
            builder.setPopupCallback(new SaleDocNetIconListenerB(this));

            BasePopupView _docType = new DocTypeNormalPopup(this).setClickListener(view1 -> {
                docType = ((TextView) view1).getHint().toString();

                // The nullify option narrows the query to XT documents. Every other option
                // restores the three default types.
                if (view1.getId() == R.id.nullify) {
                    docTypes = DocumentType.XT.name();
                } else {
                    docTypes = DocumentType.XS.name() + "," + DocumentType.XT.name() + "," + DocumentType.HYQK.name();
                }

                binding.searchLayoutBinding.docTypeText.setText(((TextView) view1).getText().toString());
                reloadData();
            });
            builder.asCustom(_docType);
            _docType.show();
        });

        binding.searchLayoutBinding.employeeLayout.setVisibility(View.VISIBLE);
        binding.searchLayoutBinding.employeeText.setText("全部职员");
        binding.searchLayoutBinding.employeeLayout.setOnClickListener(view -> {
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.hasShadowBg(false);
            builder.atView(binding.searchLayoutBinding.getRoot());
            builder.popupAnimation(PopupAnimation.ScaleAlphaFromRightTop);
            builder.setPopupCallback(new SaleDocNetIconListenerC(this));

            // The picked Employee's id becomes the filter and its name becomes the label, and then
            // the list reloads.
            BasePopupView employeePopup = new EmployeePopup(this).setSelectListener(view1 -> {
                Employee employee = (Employee) view1;
                employeeId = employee.getId();
                binding.searchLayoutBinding.employeeText.setText(employee.getEmployeeName());
                reloadData();
            });
            builder.asCustom(employeePopup);
            employeePopup.show();
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration happens before the first load, so a handled-doc event arriving after that
        // point can update the list.
        EventBus.getDefault().register(this);
        presenter = new SaleListPresenter(this, this);
        reloadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload actionPayload) {
        // Only EVENT_HANDLE_DOC is handled. A sale that is null or not among the loaded items is
        // ignored.
        if(actionPayload.type == EventType.EVENT_HANDLE_DOC) {
            Sale sale = (Sale) actionPayload.data;
            if (sale == null) {
                return;
            }

            Sale record =  findSaleByCode(sale.getSaleCode());
            if (record == null) {
                return;
            }

            // A rejected document leaves the list. It lowers the record count by one and subtracts
            // the old record's amounts: quantity, weight and real money for sale types, and debt
            // money for debt types.
            if (NullableValues.intOrZero(sale.getState()) == DocState.REJECTED.code()) {
                if (statistics != null) {
                    statistics.setRecordCount(statistics.getRecordCount() - 1);
                    DocumentType documentType = DocumentType.of(record.getDocumentType());
                    switch (documentType) {
                        case XS:
                        case XT:
                        case XSFJ:
                        case XTFJ:
                            statistics.setSaleCount(BigDecimalUtils.subtract(statistics.getSaleCount(), record.getProductCount()));
                            statistics.setSaleWeight(BigDecimalUtils.subtract(statistics.getSaleWeight(), record.getProductWeight()));
                            statistics.setRealMoney(BigDecimalUtils.subtract(statistics.getRealMoney(), record.getRealMoney()));
                            break;
                        case HYQK:
                        case HYQKFJ:
                            statistics.setQkMoney(BigDecimalUtils.subtract(statistics.getQkMoney(), record.getRealMoney()));
                            break;
                    }
                }
                items.remove(record);
            } else {
                // For any other state the old values are swapped for the new ones as total − old +
                // new. For example, a saleCount of 10 with the old record at 3 and the event at 5
                // becomes 12. The record count is unchanged, and debt types are not adjusted here.
                if (statistics != null) {
                    DocumentType documentType = DocumentType.of(record.getDocumentType());
                    switch (documentType) {
                        case XS:
                        case XT:
                        case XSFJ:
                        case XTFJ:
                            statistics.setSaleCount(BigDecimalUtils.sum(new Double[]{statistics.getSaleCount(), -NullableValues.doubleOrZero(record.getProductCount()), sale.getProductCount()}));
                            statistics.setSaleWeight(BigDecimalUtils.sum(new Double[]{statistics.getSaleWeight(), -NullableValues.doubleOrZero(record.getProductWeight()), sale.getProductWeight()}));
                            statistics.setRealMoney(BigDecimalUtils.sum(new Double[]{statistics.getRealMoney(), -NullableValues.doubleOrZero(record.getRealMoney()), sale.getRealMoney()}));
                            break;
                    }
                }

                // The record stays the same object in items and takes the event's product list and
                // fields, so its position in the list is kept.
                record.setProductList(sale.getProductList());
                ObjectCopier.copyFields(record, sale);
            }

            // The rows are rebuilt from items. The total becomes real money plus debt money, so
            // 100 and 20 give 120. prepareData then redraws the amount line.
            presenter.refresh(summaries, items);
            statistics.setTotalMoney(BigDecimalUtils.add(statistics.getRealMoney(), statistics.getQkMoney()));
            prepareData();
        }
    }

    @NoFastClick
    @OnClick(R.id.toolbar_right_btn)
    public void onViewClicked(View view) {
        // Opens the statistics popup for the current totals and date range.
        DocStatisticsPopup.show(this, binding.rootLayout, statistics, startDate, endDate, DocType.SALE_DOC, new SaleDocNetIconListenerD(this));
    }

}

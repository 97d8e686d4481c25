/*
 * Lists supply documents filtered by document type and employee, and keeps a statistics summary in
 * step with that list. requestData sends the current filters, date range, tag and refresh flags to
 * SupplyListPresenter; the adapter shows summaries, while event handling edits items. The filter
 * popups change docType, docSubType or employeeId and then call refreshData. EventBus
 * EVENT_HANDLE_DOC messages either drop a rejected record or update one in place, adjust the
 * statistics, then have the presenter refresh both lists. Caption clicks pass through
 * NoFastClickAspect before opening the statistics popup, and item clicks open the detail screen.
 */
package com.albefen.lcyg.dxb.supply.activity.doc;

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
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.DocumentRecord;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.common.popup.DocTypeWithoutReturnPopup;
import com.albefen.lcyg.dxb.common.popup.EmployeePopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySupplyDocNetBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.supply.presenter.SupplyListPresenter;
import com.albefen.lcyg.dxb.supply.view.SupplyRecordView;
import com.albefen.lcyg.dxb.supply.adapter.doc.SupplyDocNetAdapter;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SupplyDocNetActivity extends SimpleListDataActivity<SupplyRecord, SupplyDocNetAdapter,
        ActivitySupplyDocNetBinding> implements SupplyRecordView {

    private static JoinPoint.StaticPart onViewClickedPart;

    static {
        // Runs once when the class loads, so onViewClickedPart is set before any click builds a
        // join point from it.
        initJoinPoints();
    }

    private SupplyListPresenter presenter;
    private String employeeId;
    /**
     * Type code sent to the presenter; it starts at "10" and is later taken from a popup item's
     * hint. onItemClick parses it with Integer.parseInt, so it must stay a numeric string.
     */
    private String docType = "10";
    /**
     * Empty means no sub-type; "1" is set only when the return entry is picked.
     */
    private String docSubType = "";

    Drawable stateIcon1;
    Drawable stateIcon2;
    Drawable stateIcon3;
    Drawable stateIcon4;

    // Static join point describing the execution of onViewClicked(View)
    private static void initJoinPoints() {
        Factory factory = new Factory("SupplyDocNetActivity.java", SupplyDocNetActivity.class);
        onViewClickedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked",
                "com.albefen.lcyg.dxb.supply.activity.doc.SupplyDocNetActivity", "android.view.View", "view", "",
                "void"), 185);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_doc_net;
    }

    @Override
    protected void initLoadingDialog() {
        // tag is null for an empty list; otherwise it is the last item's created timestamp, which
        // requestData passes to the presenter.
        if (items.isEmpty()) {
            tag = null;
        } else {
            tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
        }
    }

    @Override
    protected void initViews() {
        // The adapter is bound to summaries, not items, so changes to items show only after the
        // presenter refreshes summaries.
        this.bindAdapter(new SupplyDocNetAdapter(this, summaries));
    }

    @Override
    protected void requestData() {
        // employeeId stays null until an employee is picked, so the first request carries no
        // employee filter.
        presenter.loadSupplies(docType, employeeId, docSubType, startDate, endDate, tag, refreshing, loadingMore);
    }

    @Override
    protected void prepareData() {
        // Until statistics arrive the count label reads 0; onEventMessage calls this again after
        // it changes the counts.
        if (null != this.statistics) {
            TextViewUtils.setLabelValue(binding.emptyText, "单数: ", String.valueOf(this.statistics.getRecordCount()),
                    R.color.black);
        } else {
            TextViewUtils.setLabelValue(binding.emptyText, "单数: ", String.valueOf(0),
                    R.color.black);
        }
    }

    /**
     * Returns the first item whose supply code matches, ignoring case, or null when there are no
     * items or no match.
     */
    private SupplyRecord findSupplyByCode(String saleCode) {
        if (null == items || items.isEmpty()) {
            return null;
        }

        for (SupplyRecord item : items) {
            if (item.getSupplyCode().equalsIgnoreCase(saleCode)) {
                return item;
            }
        }

        return null;
    }

    @Override
    protected void init() {
        super.init();

        stateIcon1 = getResources().getDrawable(R.drawable.ic_state_audit_unapproved);
        stateIcon2 = getResources().getDrawable(R.drawable.ic_state_audit_approved);
        stateIcon3 = getResources().getDrawable(R.drawable.ic_state_audit_unpass);
        stateIcon4 = getResources().getDrawable(R.drawable.ic_state_audit_rejected);

        this.binding.searchLayout.docTypeLayout.setVisibility(View.VISIBLE);
        this.binding.searchLayout.docTypeText.setText("有效单据");
        this.binding.searchLayout.docTypeText.setOnClickListener(v -> {
            XPopup.Builder builder = new XPopup.Builder(SupplyDocNetActivity.this);
            builder.hasShadowBg(false);
            builder.atView(binding.searchLayout.docTypeLayout);
            builder.popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop);
            builder.setPopupCallback(new FilterPopupArrowListener(this));

            BasePopupView popupView = new DocTypeWithoutReturnPopup(SupplyDocNetActivity.this)
                    .setClickListener(tv -> {
                        // The hint holds the type code and the text holds the label, so one tap
                        // sets both the filter and the caption.
                        docType = ((TextView) tv).getHint().toString();
                        // The sub-type is reset on every pick, so it is "1" only while the return
                        // entry is the current choice.
                        docSubType = "";
                        if (tv.getId() == R.id.tv_return) {
                            docSubType = "1";
                        }

                        binding.searchLayout.docTypeText.setText(((TextView) tv).getText().toString());

                        refreshData();
                    });

            builder.asCustom(popupView);
            popupView.show();
        });

        this.binding.searchLayout.employeeLayout.setVisibility(View.VISIBLE);
        this.binding.searchLayout.employeeText.setText("职员筛选");
        this.binding.searchLayout.employeeLayout.setOnClickListener(v -> {
            XPopup.Builder builder = new XPopup.Builder(SupplyDocNetActivity.this);
            builder.hasShadowBg(false);
            // This popup is anchored to the whole search bar, while the type popup is anchored to
            // its own layout.
            builder.atView(binding.searchLayout.getRoot());
            builder.popupAnimation(PopupAnimation.ScaleAlphaFromRightTop);
            builder.setPopupCallback(new TypePopupArrowListener(this));

            BasePopupView popupView = new EmployeePopup(SupplyDocNetActivity.this).setSelectListener(e -> {
                Employee employee = (Employee) e;
                this.employeeId = employee.getId();

                binding.searchLayout.employeeText.setText(employee.getEmployeeName());

                refreshData();
            });

            builder.asCustom(popupView);
            popupView.show();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initData, so events stop reaching an activity that has
        // been destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        if (payload.type == EventType.EVENT_HANDLE_DOC) {
            SupplyRecord supplyRecord = (SupplyRecord) payload.data;
            if (null == supplyRecord) {
                return;
            }

            SupplyRecord item = findSupplyByCode(supplyRecord.getSupplyCode());
            if (null == item) {
                return;
            }

            // A null state counts as 0, so only an explicit REJECTED code takes the removal
            // branch.
            int state = NullableValues.intOrZero(supplyRecord.getState());
            if (state == DocState.REJECTED.code()) {
                if (null != this.statistics) {
                    // The rejected record's totals come out of the statistics; for example, 8
                    // records with money 500.00, minus an item worth 120.00, become 7 records and
                    // 380.00.
                    this.statistics.setRecordCount(this.statistics.getRecordCount() - 1L);
                    this.statistics.setSupplyCount(this.statistics.getSupplyCount() - item.getTotalCount());
                    this.statistics.setSupplyWeight(BigDecimalUtils.subtract(this.statistics.getSupplyWeight(), item.getTotalWeight()));
                    this.statistics.setSupplyMoney(BigDecimalUtils.subtract(this.statistics.getSupplyMoney(), item.getTotalMoney()));
                }
                // The item is removed only after its totals are read, since the statistics update
                // needs them.
                items.remove(item);
            } else {
                if (null != this.statistics) {
                    // Totals are shifted by the difference between old and new; for example, a
                    // count of 10 with the old item at 3 and the update at 5 becomes 10 - 3 + 5 =
                    // 12.
                    this.statistics.setSupplyCount(this.statistics.getSupplyCount() - item.getTotalCount() + supplyRecord.getTotalCount());
                    // Weight and money are worked out as doubles and then rounded to two decimals
                    // by roundTwo.
                    this.statistics.setSupplyWeight(BigDecimalUtils.roundTwo(this.statistics.getSupplyWeight().doubleValue() - item.getTotalWeight().doubleValue() + supplyRecord.getTotalWeight().doubleValue()));
                    this.statistics.setSupplyMoney(BigDecimalUtils.roundTwo(this.statistics.getSupplyMoney().doubleValue() - item.getTotalMoney().doubleValue() + supplyRecord.getTotalMoney().doubleValue()));
                }
                // The product list is assigned directly before ObjectCopier handles the other
                // fields.
                item.setProductList(supplyRecord.getProductList());
                ObjectCopier.copyFields(item, supplyRecord);
            }

            // Both lists go to the presenter so the adapter's summaries match the edited items;
            // prepareData then refreshes the count label.
            presenter.refreshSupplies(summaries, items);
            prepareData();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered before the first load so that document events are received; onDestroy undoes
        // this.
        EventBus.getDefault().register(this);

        this.presenter = new SupplyListPresenter(this, this);

        refreshData();
    }

    @OnClick({R.id.rl_caption})
    public void onViewClicked(View view) {
        // The join point uses this activity as both this and target and view as its only argument;
        // the cast lets the same object serve as the proceeding join point.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedPart, this, this, view);
        onViewClickedAround(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Skips the click when the aspect reports it as a repeated click on the same view
    private static final void onViewClickedAround(SupplyDocNetActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The aspect checks the first View found in proceedingJoinPoint.getArgs(), or null when there is
        // none.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }

        // The join point's only argument is view, so clickedView is view itself, or null when view
        // is null.
        if (!NoFastClickAspect.shouldSkipClick(aspect, clickedView)) {
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(SupplyDocNetActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.rl_caption) {
            // Without loaded statistics there is nothing to show, so the caption click does
            // nothing.
            if (null == activity.statistics) {
                return;
            }
            XPopup.Builder builder = new XPopup.Builder(activity);
            builder.hasShadowBg(false);
            builder.atView(activity.binding.rootLayout);
            builder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
            builder.setPopupCallback(new SortPopupArrowListener(activity));

            // The popup gets the current statistics object and date range, tagged as a supply
            // document.
            DocStatisticsPopup docStatisticsPopup = new DocStatisticsPopup(activity,
                    activity.statistics, activity.startDate, activity.endDate, DocType.SUPPLY);
            builder.asCustom(docStatisticsPopup);
            docStatisticsPopup.show();
        }
    }

    @Override
    protected void onItemClick(int position) {
        CashierItem item = summaries.get(position);
        SupplyRecord supplyRecord = item.getData() instanceof DocumentRecord ?
                ((DocumentRecord) item.getData()).getSupply() : null;

        if (null == supplyRecord) {
            return;
        }

        String[] keys = {"ID", "STATE"};
        // The STATE extra is the current type code as an int, so the detail screen sees the filter
        // that was active.
        Object[] values = {supplyRecord.getId(), Integer.parseInt(docType)};
        ActivityNavigator.startActivityWithExtras(this, SupplyDocNetDetailActivity.class, keys, values, false);
    }
}

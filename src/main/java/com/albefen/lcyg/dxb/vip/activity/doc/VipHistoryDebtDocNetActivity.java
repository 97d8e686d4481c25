/*
 * Lists Sale records page by page through AccountPresenter.loadAccountRecords, filtered by
 * docType, the date range, searchKeyword and the paging cursor tag. The doc-type popup, the search
 * text and pull-to-refresh each reset tag to null before refreshData, while initLoadingDialog sets
 * it from the last loaded item. EventBus registration in initData, undone in onDestroy, lets
 * rejected documents leave the list and totals. Button clicks pass a NoFastClickAspect check
 * before onViewClickedBody acts on the view id.
 */
package com.albefen.lcyg.dxb.vip.activity.doc;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.common.popup.DocTypeWithoutRevisePopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.databinding.ActivityVipHistoryDebtDocNetBinding;
import com.albefen.lcyg.dxb.presenter.sale.AccountPresenter;
import com.albefen.lcyg.dxb.mvp.view.SaleOrderListView;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.vip.adapter.VipHistoryDebtDocNetAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class VipHistoryDebtDocNetActivity
	extends SimpleListDataActivity<Sale, VipHistoryDebtDocNetAdapter, ActivityVipHistoryDebtDocNetBinding>
	implements SaleOrderListView {

	private static JoinPoint.StaticPart onViewClickedJoinPoint = null;
	private String searchKeyword;
	private AccountPresenter presenter;
	Drawable arrowDown, arrowUp, checkedIcon, uncheckedIcon;
	/**
	 * Doc-type code sent to the presenter; it is replaced by the picked popup item's hint and
	 * parsed with Integer.parseInt in onItemClick, so it must stay a decimal integer string.
	 */
	private String docType = "1";
	private Runnable searchRunnable = () -> {
		//防止查询框内容清空后上次的游标仍然有效
		tag = null;
		refreshing = false;
		refreshData();
	};

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("VipHistoryDebtDocNetActivity.java", VipHistoryDebtDocNetActivity.class);
		onViewClickedJoinPoint = factory.makeSJP("method-execution",
			factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetActivity",
				"android.view.View", "view", "", "void"), 127);
	}

	@Override
	protected void initLoadingDialog() {
		// Sets the paging cursor: null with no items, otherwise the last item's created timestamp
		// as a string, so with 20 items loaded the 20th item's value is sent next.
		if (items.isEmpty()) {
			tag = null;
		} else {
			tag = items.get(items.size() - 1).getCreatedTimestamp().toString();
		}
	}

	@Override
	protected void initViews() {
		// The adapter is given the same items list, so removals in onEventMessage show once
		// notifyDataSetChanged runs.
		bindAdapter(new VipHistoryDebtDocNetAdapter(this, items));
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_vip_history_debt_doc_net;
	}

	@Override
	protected void requestData() {
		presenter.loadAccountRecords(docType, startDate, endDate, tag, searchKeyword, refreshing, loadingMore);
	}

	@Override
	protected void prepareData() {
		TextViewUtils.setLabelValue(binding.statusText, "金额: ", BigDecimalUtils.formatTwoDecimals(statistics.getRealMoney()), R.color.color_highlight);
	}

	@Override
	protected void init() {
		super.init();
		arrowDown = getResources().getDrawable(R.drawable.ic_arrow_right);
		arrowUp = getResources().getDrawable(R.drawable.ic_arrow_down);
		checkedIcon = getResources().getDrawable(R.drawable.ic_arrow_top);
		uncheckedIcon = getResources().getDrawable(R.drawable.ic_arrow_bottom);
		//显示分类筛选控件
		binding.searchLayoutBinding.docTypeLayout.setVisibility(View.VISIBLE);
		binding.searchLayoutBinding.docTypeText.setText("有效单据");
		// Opens the doc-type popup under docTypeLayout, with no shadow and ArrowIconToggleC as its
		// show and dismiss callback.
		binding.searchLayoutBinding.docTypeText.setOnClickListener((view) -> {
			com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(this);
			builder.hasShadowBg(false).atView(binding.searchLayoutBinding.docTypeLayout)
				.popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromLeftTop)
				.setPopupCallback(new ArrowIconToggleC(this));
			BasePopupView popupView = new DocTypeWithoutRevisePopup(this)
				.setClickListener(view1 -> {
					final TextView textView = (TextView) view1;
					// The picked item's hint carries the code and its text the label shown in
					// docTypeText; the cursor is then cleared so the new type loads from the first
					// page.
					docType = textView.getHint().toString();
					binding.searchLayoutBinding.docTypeText.setText(textView.getText().toString());
					refreshing = false;
					tag = null;
					refreshData();
				});
			// asCustom applies the builder's anchor, animation and callback to popupView, so it
			// must run before show.
			builder.asCustom(popupView);
			popupView.show();
		});
		binding.searchLayoutBinding.searchEdit.setHint("按客户名称/编号查询");
		RefreshUtils.styleRefreshLayout(binding.refreshLayout);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.refreshLayout.setOnRefreshListener(() -> {
			// Load-more is turned off while the pull refresh runs, and the cursor is reset so page
			// one is fetched.
			if (adapter != null) {
				adapter.setEnableLoadMore(false);
			}
			RefreshUtils.startRefresh(binding.refreshLayout);
			refreshing = true;
			tag = null;
			refreshData();
		});
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMessage(ActionPayload event) {
		if (event.type == EventType.EVENT_HANDLE_DOC) {
			// event.data must be a Sale for this event type, or the cast throws.
			final Sale doc = (Sale) event.data;
			if (doc == null) {
				return;
			}
			final Sale item = findDocById(doc.getId());
			if (item == null) {
				return;
			}
			// Only a rejected document changes anything: count 10 and money 500.00 with a rejected
			// 120.00 become 9 and 380.00, then the row is removed. The amount comes from the
			// event's doc.
			if (doc.getState().intValue() == DocState.REJECTED.code()) {
				if (statistics != null) {
					statistics.setRecordCount(statistics.getRecordCount() - 1);
					statistics.setRealMoney(BigDecimalUtils.subtract(statistics.getRealMoney(), doc.getRealMoney()));
					prepareData();
				}
				items.remove(item);
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Linear scan returning the first item whose id equals docId; null for a null or empty list or
	 * no match.
	 */
	private Sale findDocById(String docId) {
		if (items == null || items.isEmpty()) {
			return null;
		}
		for (Sale item : items) {
			if (item.getId().equals(docId)) {
				return item;
			}
		}
		return null;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		org.greenrobot.eventbus.EventBus.getDefault().register(this);
		searchKeyword = getIntent().getStringExtra("NAME");
		// Opening with a NAME extra shows the search box prefilled with that keyword, in the mode
		// where text changes wait 500 ms.
		if (searchKeyword != null) {
			setSearchVisible(false);
			binding.searchLayoutBinding.searchEdit.setText(searchKeyword);
		}
		// The presenter must exist before refreshData, since requestData calls it.
		presenter = new AccountPresenter(this, this);
		refreshData();
	}

	@Override
	protected void onItemClick(int position) {
		if (position < 0 || position >= items.size()) {
			return;
		}
		final Sale doc = items.get(position);
		if (doc == null) {
			return;
		}
		final String[] keys = {"ID", "STATE"};
		// STATE carries docType as an int, so the type "1" is sent as 1.
		final Object[] values = {doc.getId(), Integer.parseInt(docType)};
		ActivityNavigator.startActivityWithExtras(this, VipHistoryDebtDocNetDetailActivity.class, keys, values, false);
	}

	@OnClick({R.id.search_icon, R.id.search_cancel, R.id.btn_show_statistics})
	public void onViewClicked(View view) {
		// Each click gets its own join point holding this activity and the view; the aspect advice
		// then decides whether the body runs.
		JoinPoint joinPoint = Factory.makeJP(onViewClickedJoinPoint, this, this, view);
		onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	// Runs the click only when the aspect does not treat it as a repeated fast click on the same view
	private static final void onViewClickedAdvice(VipHistoryDebtDocNetActivity activity, View view, JoinPoint joinPoint,
			NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
		Object[] args = proceedingJoinPoint.getArgs();
		View clickedView = null;
		for (Object arg : args) {
			if (arg instanceof View) {
				clickedView = (View) arg;
				break;
			}
		}
		if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
			onViewClickedBody(activity, view, proceedingJoinPoint);
		}
	}

	private static final void onViewClickedBody(VipHistoryDebtDocNetActivity activity, View view, JoinPoint joinPoint) {
		switch (view.getId()) {
			case R.id.search_icon: {
				activity.setSearchVisible(false);
				break;
			}
			case R.id.btn_show_statistics: {
				// With no statistics loaded yet the button does nothing.
				if (activity.statistics == null) {
					return;
				}
				com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(activity);
				builder.hasShadowBg(false).atView(activity.binding.rootLayout)
					.popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromBottom)
					.setPopupCallback(new ArrowIconToggleF(activity));
				BasePopupView popupView = new DocStatisticsPopup(activity, activity.statistics, activity.startDate, activity.endDate, DocType.VIP_HISTORY_DEBT);
				builder.asCustom(popupView);
				popupView.show();
				break;
			}
			case R.id.search_cancel: {
				// setSearchVisible(true) sets enabled before clearing the text, so any search the
				// clear triggers is posted with no delay.
				activity.setSearchVisible(true);
				KeyboardUtils.hideKeyboard(view);
				break;
			}
		}
	}

	@OnTextChanged(value = R.id.search_edit, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void onSearchEtTextChanged(Editable editable) {
		// A pending search is cancelled and a new one posted, after 500 ms while enabled is false
		// or at once when true; typing "a" then "b" within 500 ms runs one search.
		if (searchRunnable != null) {
			handler.removeCallbacks(searchRunnable);
		}
		searchKeyword = editable.toString().trim();
		handler.postDelayed(searchRunnable, enabled ? 0 : 500);
	}

	/**
	 * true gives title mode (title and icon shown, edit and cancel hidden, text cleared, enabled
	 * true); false gives edit mode with enabled false.
	 */
	private void setSearchVisible(boolean searchClicked) {
		binding.searchLayoutBinding.titleLayout.setVisibility(searchClicked ? View.VISIBLE : View.GONE);
		binding.searchLayoutBinding.searchIcon.setVisibility(searchClicked ? View.VISIBLE : View.GONE);
		binding.searchLayoutBinding.searchEdit.setVisibility(searchClicked ? View.GONE : View.VISIBLE);
		binding.searchLayoutBinding.searchCancel.setVisibility(searchClicked ? View.GONE : View.VISIBLE);
		this.enabled = searchClicked;
		if (searchClicked) {
			binding.searchLayoutBinding.searchEdit.setText("");
		}
	}
}

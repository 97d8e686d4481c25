/*
 * Shows a list of pay records filtered by document state, supplier and date range, with a money
 * total in the header. The two filter popups set docType or supplierId and call reloadData.
 * requestData then passes those fields, the date range and the tag value to the presenter. Taps on
 * a row or on the total first go through a no-fast-click check, then open the detail screen or the
 * statistics popup. EventBus is registered in initData and unregistered in onDestroy, and its
 * events from the detail screen remove rejected records and adjust the totals.
 */
package com.albefen.lcyg.dxb.sz.activity.doc;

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
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.fragment.DateDialogFragment;
import com.albefen.lcyg.dxb.common.popup.DocStatisticsPopup;
import com.albefen.lcyg.dxb.common.popup.DocTypeWithoutRevisePopup;
import com.albefen.lcyg.dxb.common.popup.SupplierPopup;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySzDocNetBinding;
import com.albefen.lcyg.dxb.sz.presenter.SzSupplierListPresenter;
import com.albefen.lcyg.dxb.sz.view.SzListView;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.sz.adapter.SzDocNetAdapter;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The list of pay records. The filter bar picks the document state and the supplier, and the list
 * reloads on every change. Tapping the total (R.id.toolbar_title_bar, the binding's emptyText) opens the
 * statistics popup, which turns the total's own arrow.
 */
public class SzDocNetActivity extends SimpleListDataActivity<SzPayRecord, SzDocNetAdapter, ActivitySzDocNetBinding>
        implements SzListView {
	
	/**
	 * Arrow drawables loaded in init; they are package-visible, so other classes in this package
	 * can reach them.
	 */
	Drawable docTypeIcon;
	Drawable supplierIcon;
	Drawable statisticsIcon;
	Drawable dateIcon;
	
	/**
	 * State code sent with each query, kept as a string. It starts at the NORMAL code to match the
	 * '有效单据' label set in init and is replaced by the hint of the chosen popup item. It must stay
	 * numeric, because getDetailDataBody parses it with Integer.parseInt.
	 */
	private String docType = String.valueOf(DocState.NORMAL.code());
	
	/**
	 * Supplier filter, null until a supplier is picked and sent as it is to queryList.
	 */
	private String supplierId;
	
	private SzSupplierListPresenter presenter;
	
	/**
	 * Static join point descriptions are built once in the static block and reused to make a join
	 * point for each call of onViewClicked and onItemClick.
	 */
	private static final JoinPoint.StaticPart onViewClickedPoint;
	
	private static final JoinPoint.StaticPart getDetailDataPoint;
	
	@Override
	protected void init() {
		super.init();
		docTypeIcon = getResources().getDrawable(R.drawable.ic_arrow_right);
		supplierIcon = getResources().getDrawable(R.drawable.ic_arrow_down);
		statisticsIcon = getResources().getDrawable(R.drawable.ic_arrow_top);
		dateIcon = getResources().getDrawable(R.drawable.ic_arrow_bottom);
		binding.searchLayoutBinding.docTypeLayout.setVisibility(View.VISIBLE);
		binding.searchLayoutBinding.docTypeText.setText("有效单据");
		binding.searchLayoutBinding.docTypeLayout.setOnClickListener(v -> {
			final BasePopupView popup = new DocTypeWithoutRevisePopup(this)
					.setClickListener(v1 -> {
						TextView textView = (TextView) v1;
						// The chosen item's hint carries the state code and its text carries the
						// label, so the filter and the shown label change together before the
						// reload.
						docType = textView.getHint().toString();
						binding.searchLayoutBinding.docTypeText.setText(textView.getText().toString());
						reloadData();
					});
			new XPopup.Builder(this)
					.hasShadowBg(false)
					.atView(binding.searchLayoutBinding.docTypeLayout)
					.popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
					.setPopupCallback(new SzDocNetFirstDrawableListener(this))
					.asCustom(popup);
			// The builder above attaches the popup to the doc type layout and sets its callback;
			// this show call is what displays it.
			popup.show();
		});
		binding.searchLayoutBinding.supplierLayout.setVisibility(View.VISIBLE);
		binding.searchLayoutBinding.supplierText.setText("全部货主");
		binding.searchLayoutBinding.supplierLayout.setOnClickListener(v -> {
			final BasePopupView popup = new SupplierPopup(this)
					.setSelectListener(o -> {
						Supplier supplier = (Supplier) o;
						supplierId = supplier.getId();
						binding.searchLayoutBinding.supplierText.setText(supplier.getSupplierName());
						reloadData();
					});
			new XPopup.Builder(this)
					.hasShadowBg(false)
					.atView(binding.searchLayoutBinding.supplierLayout)
					.popupAnimation(PopupAnimation.ScaleAlphaFromRightTop)
					.setPopupCallback(new SzDocNetSecondDrawableListener(this))
					.maxHeight((int) (ScreenUtils.getScreenHeight(this) * 0.5f))
					.asCustom(popup);
			popup.show();
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in initData, so no events reach the activity after it is
		// destroyed.
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	protected void initViews() {
		bindAdapter(new SzDocNetAdapter(this, items));
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		// Registered before the first load so that handled-document events from the detail screen
		// are received.
		EventBus.getDefault().register(this);
		presenter = new SzSupplierListPresenter(this, this);
		reloadData();
	}

	@Override
	protected void initLoadingDialog() {
		// Derives tag from the current list: null when it is empty, otherwise the last record's
		// created timestamp as text, which requestData sends with the next query.
		if (items.isEmpty()) {
			tag = null;
		} else {
			SzPayRecord lastElement = items.get(items.size() - 1);
			tag = lastElement.getCreatedTimestamp().toString();
		}
	}

	@Override
	protected void onItemClick(int position) {
		// Wraps the row position in a join point and routes it through getDetailDataAround, which
		// applies the no-fast-click check before getDetailDataBody opens the detail screen.
		JoinPoint joinPoint = Factory.makeJP(getDetailDataPoint, this, this, Conversions.intObject(position));
		getDetailDataAround(this, position, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}

	@Override
	protected void requestData() {
		// All filter state is read here at call time, so choices made in the popups apply to the
		// next reload.
		presenter.queryList(docType, startDate, endDate, tag, supplierId, refreshing, loadingMore);
	}

	@Override
	protected void prepareData() {
		// Writes the statistics money total, formatted to two decimals, into the header with the
		// amount highlighted; statistics must be non-null when this runs.
		TextViewUtils.setLabeledText(binding.emptyText, "金额: ",
				BigDecimalUtils.formatTwoDecimals(statistics.getPayMoney()), R.color.color_highlight);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMessage(ActionPayload payload) {
		// Only rejected records are handled. The matching row is removed, and when statistics
		// exist the count drops by one and the absolute pay money is subtracted. For example, a
		// 120.50 record turns 500.00 over 5 records into 379.50 over 4, and a record of -30 also
		// subtracts 30.
		if (payload.type == EventType.EVENT_HANDLE_DOC) {
			SzPayRecord doc = ((SzPayRecord) payload.data);
			// A null payload, or a record no longer in the list, ends the handling with no change.
			if (doc == null) return;
			SzPayRecord item = findDocById(doc.getId());
			if (item == null) return;
			if (NullableValues.intOrZero(doc.getState()) == DocState.REJECTED.code()) {
				if (statistics != null) {
					statistics.setRecordCount(statistics.getRecordCount() - 1);
					statistics.setPayMoney(BigDecimalUtils.subtract(statistics.getPayMoney(),
							Math.abs(doc.getPayMoney().doubleValue())));
					// Redraws the header right after the totals change.
					prepareData();
				}
				items.remove(item);
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * Linear scan returning the first record whose id equals the given id, or null when the list
	 * is null, empty or has no match.
	 */
	private SzPayRecord findDocById(String id) {
		if (items == null || items.isEmpty()) return null;
		for (SzPayRecord doc : items) {
			if (doc.getId().equals(id)) return doc;
		}
		return null;
	}
	
	@Override
	protected void showDateDialog(boolean start) {
		// The dialog is created once with the current range and reused afterwards; each later
		// opening only resets its arguments.
		if (dateDialog == null) {
			dateDialog = DateDialogFragment.newInstanceWithValue(start, startDate, endDate, 12);
			dateDialog.setRangeListener((year, month, day, startText, endText) -> onDateRangeSelected(year, month, day, startText, endText));
		} else {
			dateDialog.setRangeArgsWithValue(start, startDate, endDate, 12);
		}
		FragmentUtils.showDialog(this, dateDialog);
	}
	
	static {
		// Builds the static join point parts for onViewClicked and getDetailData at class load,
		// before any instance exists, since both wrappers need them on every call.
		Factory factory = new Factory("SzDocNetActivity.java", SzDocNetActivity.class);
		onViewClickedPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onViewClicked",
						"com.albefen.lcyg.dxb.sz.activity.doc.SzDocNetActivity",
						"android.view.View", "view", "", "void"), 135);
		getDetailDataPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "getDetailData",
						"com.albefen.lcyg.dxb.sz.activity.doc.SzDocNetActivity",
						"int", "position", "", "void"), 207);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_sz_doc_net;
	}
	
	@OnClick({R.id.toolbar_title_bar})
	public void onViewClicked(View view) {
		JoinPoint joinPoint = Factory.makeJP(onViewClickedPoint, this, this, view);
		// Same wrapping as onItemClick, here for the tap on the total bound by the view binding.
		onViewClickedAround(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	// 从连接点参数中取出 View，非快速重复点击时才执行原方法
	private static final void getDetailDataAround(SzDocNetActivity activity, int position, JoinPoint joinPoint,
			NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
		// Takes the first View among the join point arguments as the key for the fast-click check.
		// The body runs only when isFastClick returns false; otherwise the tap is dropped.
		View clickedView = null;
		for (Object arg : proceedingJoinPoint.getArgs()) {
			if (arg instanceof View) {
				clickedView = (View) arg;
				break;
			}
		}
		if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
			getDetailDataBody(activity, position, proceedingJoinPoint);
		}
	}
	
	// 从连接点参数中取出 View，非快速重复点击时才执行原方法
	private static final void onViewClickedAround(SzDocNetActivity activity, View view, JoinPoint joinPoint,
			NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
		View clickedView = null;
		for (Object arg : proceedingJoinPoint.getArgs()) {
			if (arg instanceof View) {
				clickedView = (View) arg;
				break;
			}
		}
		if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
			onViewClickedBody(activity, view, proceedingJoinPoint);
		}
	}
	
	private static final void onViewClickedBody(SzDocNetActivity activity, View view, JoinPoint joinPoint) {
		if (view.getId() == R.id.toolbar_title_bar) {
			// No popup opens before the first statistics arrive; the popup gets the current totals
			// and date range for the SZ document type.
			if (activity.statistics == null) return;
			final BasePopupView popup = new DocStatisticsPopup(activity, activity.statistics,
					activity.startDate, activity.endDate, DocType.SZ);
			new XPopup.Builder(activity)
					.hasShadowBg(false)
					.atView(activity.binding.containerLayout)
					.popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
					.setPopupCallback(new SzDocNetThirdDrawableListener(activity))
					.asCustom(popup);
			popup.show();
		}
	}
	
	private static final void getDetailDataBody(SzDocNetActivity activity, int position, JoinPoint joinPoint) {
		// Positions outside the list are ignored. Otherwise the detail screen gets the record id
		// as ID and docType parsed to int as STATE, e.g. a docType of "2" is sent as 2.
		if (position >= 0 && position < activity.items.size()) {
			SzPayRecord record = activity.items.get(position);
			if (record == null) return;
			String[] keys = {"ID", "STATE"};
			ActivityNavigator.startActivityWithExtras(activity, SzDocNetDetailActivity.class, keys,
					new Object[]{record.getId(), Integer.parseInt(activity.docType)}, false);
		}
	}
	
}

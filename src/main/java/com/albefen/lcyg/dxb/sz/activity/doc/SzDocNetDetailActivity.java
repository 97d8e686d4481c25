/*
 * Shows one pay record fetched by the ID extra and lets the user void it with a remark or print
 * it. initData reads the STATE and IS_SHOW_ANTI extras, then asks detailPresenter for the record.
 * The record arrives in showTypeRemoved, which stores it in doc and fills the labels. The void
 * dialog hands doc and remark to actionPresenter. showType and the sync-error path in
 * onUpgradeInfoLoaded post an EVENT_HANDLE_DOC payload and close the screen, and showTypeRemoved
 * posts one when the loaded state differs, so the list screen can drop rejected rows.
 */
package com.albefen.lcyg.dxb.sz.activity.doc;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySzDocNetDetailBinding;
import com.albefen.lcyg.dxb.sz.presenter.SzDeletePresenter;
import com.albefen.lcyg.dxb.sz.presenter.SzRejectPresenter;
import com.albefen.lcyg.dxb.sz.view.SzTypeRemoveView;
import com.albefen.lcyg.dxb.sz.view.SzTypeShowView;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.SoftKeyBoardListener;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class SzDocNetDetailActivity extends BaseActivity<ActivitySzDocNetDetailBinding>
        implements SzTypeRemoveView, SzTypeShowView {
	
	/**
	 * The loaded record, null until showTypeRemoved runs; print and void use it as it is.
	 */
	private SzPayRecord doc;
	private SzDeletePresenter detailPresenter;
	private SzRejectPresenter actionPresenter;
	/**
	 * State the list had for this record, taken from the STATE extra (1 if absent); a different
	 * loaded state means the list is out of date.
	 */
	private int initialState;
	/**
	 * Void remark, kept across dialog openings so the input is prefilled with the last text typed.
	 */
	private String remark;
	
	/**
	 * When false, the void controls stay hidden whatever the state; defaults to true.
	 */
	private boolean showAnti;
	
	private static final JoinPoint.StaticPart onViewClickedPoint;
	
	@Override
	protected void init() {
		// The loading overlay stays visible until the record arrives.
		binding.loadingLayout.container.setVisibility(View.VISIBLE);
		SoftKeyBoardListener.attach(this, (isActive, softKeyboardHeight) -> {
			// The bottom bar hides while the keyboard is open; showing it again is posted to the
			// handler, so it runs on a later turn of the message queue.
			if (isActive) {
				binding.bottomLayout.setVisibility(View.GONE);
			} else {
				handler.post(() -> binding.bottomLayout.setVisibility(View.VISIBLE));
			}
		});
	}
	
	@Override
	protected void initData(Bundle savedInstanceState) {
		initialState = getIntent().getIntExtra("STATE", 1);
		showAnti = getIntent().getBooleanExtra("IS_SHOW_ANTI", true);
		detailPresenter = new SzDeletePresenter(this, this);
		actionPresenter = new SzRejectPresenter(this, this);
		loadDocId();
	}
	
	private void loadDocId() {
		// Requests the record by the ID extra; the result comes back through the SzTypeRemoveView
		// callback showTypeRemoved.
		detailPresenter.delete(getIntent().getStringExtra("ID"));
	}
	
	@Override
	public void showTypeRemoved(SzPayRecord record) {
		binding.loadingLayout.container.setVisibility(View.GONE);
		doc = record;
		// A state different from the one the list showed makes the list update. If the record is
		// now rejected, the user is also told and the screen closes on confirm.
		if (initialState != record.getState()) {
			EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, record));
			if (NullableValues.intOrZero(record.getState()) == DocState.REJECTED.code()) {
				MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
						.title("系统提示")
						.content("该单据已作废")
						.positiveText("确定")
						.onPositive((dialog, action) -> finish())
						.cancelable(false);
				builder.build().show();
			}
		}
		// Rejected records lose the void control, get the voided title and show the void remark
		// line.
		if (NullableValues.intOrZero(record.getState()) == DocState.REJECTED.code()) {
			binding.rejectLayout.setVisibility(View.GONE);
			binding.titleBar.setTitleText("作废单详情");
			binding.rejectRemarkText.setVisibility(View.VISIBLE);
		}
		if (!showAnti) {
			binding.rejectLayout.setVisibility(View.GONE);
		}
		binding.codeText.setText("单号: " + record.getSzCode());
		binding.timeText.setText("时间: " + DateUtils.formatDateTime(record.getRecordedTime()));
		binding.employeeText.setText("职员: " + record.getEmployeeName());
		binding.supplierText.setText("货主: " + record.getSupplierName());
		binding.batchText.setText("批次: " + record.getSupplyBatchCode());
		binding.carNoText.setText(TextUtils.isEmpty(record.getCarNo()) ? "" : "车号: " + record.getCarNo());
		binding.szTypeText.setText("支出名称: " + record.getSzTypeName());
		binding.payMoneyText.setText("支出金额: " + BigDecimalUtils.formatTwoDecimals(record.getPayMoney()));
		binding.payModeText.setText("支付方式: " + AppHelper.formatPayModesText(record.getPayModes()));
		StringBuilder remark = new StringBuilder();
		remark.append("备注: ");
		// Back-dated entries are marked: when created and recorded times differ, the remark starts
		// with the created month and day in parentheses, before the description.
		if (record.getCreatedTime() != null && record.getRecordedTime() != null
				&& record.getCreatedTime().getTime() != record.getRecordedTime().getTime()) {
			remark.append("(补:").append(DateUtils.format(record.getCreatedTime(),
					DateUtils.DateFormatType.ONLY_MONTH_DAY)).append(")");
		}
		remark.append(NumberParser.orEmpty(record.getDescription()));
		binding.remarkText.setText(remark.toString());
		StringBuilder rejectRemark = new StringBuilder();
		rejectRemark.append("作废: ");
		// The void line holds the rejecting employee and time only when a rejected time exists,
		// then the reject description.
		rejectRemark.append(record.getRejectedTime() != null
				? ("(" + record.getRejectedEmployeeName() + DateUtils.formatDateTime(record.getRejectedTime()) + ")")
				: "");
		rejectRemark.append(NumberParser.orEmpty(record.getRejectedDescription()));
		binding.rejectRemarkText.setText(rejectRemark.toString());
	}
	
	@Override
	public void showType(SzPayRecord record) {
		// Posts the record so the list can update, then closes.
		EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, record));
		finish();
	}
	
	@OnClick({R.id.deleteButton, R.id.printButton})
	public void onViewClicked(View view) {
		JoinPoint joinPoint = Factory.makeJP(onViewClickedPoint, this, this, view);
		onViewClickedAround(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
	}
	
	// 从连接点参数中取出 View，非快速重复点击时才执行原方法
	private static final void onViewClickedAround(SzDocNetDetailActivity activity, View view, JoinPoint joinPoint,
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
	
	private static final void onViewClickedBody(SzDocNetDetailActivity activity, View view, JoinPoint joinPoint) {
		int id = view.getId();
		// Print sends the loaded doc to the printer with false. Delete is the void action and
		// needs both the SUPPLIER_SZ and ZF permissions.
		if (id != R.id.deleteButton) {
			if (id == R.id.printButton) {
				PrintFactory.getInstance().printSzDoc(activity.doc, false);
			}
		} else {
			if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.SUPPLIER_SZ, PermissionType.ZF})) {
				return;
			}
			MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
			builder.title("系统提示");
			builder.content("确认作废支出单据？");
			builder.positiveText("确定");
			builder.onPositive((dialog, action) -> activity.actionPresenter.reject(activity.doc, activity.remark));
			builder.negativeText("取消");
			// With alwaysCallInputCallback the remark field updates on each edit, up to 20
			// characters, so the confirm action sends the latest text.
			builder.alwaysCallInputCallback();
			builder.inputRange(0, 20);
			builder.input("备注", activity.remark, (dialog, input) -> activity.remark = input.toString());
			builder.build().show();
		}
	}
	
	@Override
	public void onUpgradeInfoLoaded(ApiResponse response) {
		SyncErrorCode errorCode = SyncErrorCode.of(response.getCode());
		// For these three sync errors the fresh state is read from others under "state". It is
		// written into doc and posted before the server message is shown, and the screen closes on
		// confirm.
		if (errorCode == SyncErrorCode.SYNC_OUT_ERROR
				|| errorCode == SyncErrorCode.SYNC_OUT_STATE_ERROR
				|| errorCode == SyncErrorCode.SYNC_OUT_RETRY_ERROR) {
			Map others = response.getOthers();
			if (others == null || others.isEmpty() || others.get("state") == null) {
				// 无法获取最新状态时提示后关闭页面
				MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
						.title("系统提示")
						.content("操作失败 请重新操作")
						.positiveText("确定")
						.onPositive((dialog, action) -> finish())
						.cancelable(false);
				builder.build().show();
				return;
			}
			int state = (Integer) others.get("state");
			doc.setState(state);
			EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, doc));
			MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
					.title("系统提示")
					.content(response.getMessage())
					.positiveText("确定")
					.onPositive((dialog, action) -> finish())
					.cancelable(false);
			builder.build().show();
		} else {
			// Any other error only shows its message and keeps the screen open.
			showMessageDialog(response.getMessage());
		}
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_sz_doc_net_detail;
	}
	
	@Override
	public void showLoading() {
		super.dismissLoading();
	}
	
	@Override
	public void showMessage(String message) {
		super.showTip(message);
	}
	
	@Override
	public void showEmpty() {
		super.showLoadingDialog();
	}
	
	@Override
	public void showError(String message) {
		super.showTip(message);
	}
	
	static {
		Factory factory = new Factory("SzDocNetDetailActivity.java", SzDocNetDetailActivity.class);
		onViewClickedPoint = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onViewClicked",
						"com.albefen.lcyg.dxb.sz.activity.doc.SzDocNetDetailActivity",
						"android.view.View", "view", "", "void"), 80);
	}
	
}

/*
 * Shows one supplier settlement bill fetched by the ID in the launching intent and lets the user
 * void or print it. initData reads the intent extras and creates a BalanceRecordPresenter, and its
 * load call leads back to the ItemActionView callbacks. onSelect stores the bill and fills every
 * text view, and the void and print actions read that stored bill afterwards. Clicks first pass
 * through NoFastClickAspect before reaching the switch in onClickBody. Whenever a bill's state
 * changes, whether after loading, voiding or a sync conflict, an EVENT_HANDLE_DOC payload is
 * posted on EventBus so other screens can react.
 */
package com.albefen.lcyg.dxb.supplier.activity.doc;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySupplierSettlementDocNetDetailBinding;
import com.albefen.lcyg.dxb.ledger.presenter.BalanceRecordPresenter;
import com.albefen.lcyg.dxb.view.listing.ItemActionView;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.SoftKeyBoardListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class SupplierSettlementDocNetDetailActivity extends BaseActivity<ActivitySupplierSettlementDocNetDetailBinding>
        implements ItemActionView {

    /**
     * Static join-point descriptor created once in the static initializer and reused by every
     * onClick call to build its JoinPoint.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    /**
     * Null until onSelect runs; the print branch, showCancelDialog and onUpgradeInfoLoaded all
     * read it.
     */
    private SettlementBill document;
    /**
     * State from the "STATE" extra (default 1); onSelect compares the loaded bill's state with it
     * to detect a change.
     */
    private int initialState;
    private boolean isShowAnti;
    /**
     * Void remark typed in the cancel dialog; it is kept between dialog openings and pre-fills the
     * next input.
     */
    private String remark;
    private BalanceRecordPresenter presenter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SupplierSettlementDocNetDetailActivity.java", SupplierSettlementDocNetDetailActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.albefen.lcyg.dxb.supplier.activity.doc.SupplierSettlementDocNetDetailActivity",
                        "android.view.View", "view", "", "void"), 76);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_settlement_doc_net_detail;
    }

    @Override
    protected void init() {
        binding.loadingLayout.container.setVisibility(View.VISIBLE);
        // Hides the content while the soft keyboard is open. Showing it again is posted to the
        // handler so it runs after the keyboard callback returns.
        SoftKeyBoardListener.attach(this, (show, height) -> {
            if (show) {
                binding.content.setVisibility(View.GONE);
            } else {
                handler.post(() -> binding.content.setVisibility(View.VISIBLE));
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initialState = getIntent().getIntExtra("STATE", 1);
        isShowAnti = getIntent().getBooleanExtra("IS_SHOW_ANTI", true);
        presenter = new BalanceRecordPresenter(this, this);
        loadDocumentById();
    }

    /**
     * Reload path shared by initData and the error overlay's retry click. It sends the "ID" extra,
     * which may be null if the intent lacks it, to presenter.cancelBalance.
     */
    private void loadDocumentById(){
        String docId = getIntent().getStringExtra("ID");
        presenter.cancelBalance(docId);
    }

    @OnClick({R.id.anti_view, R.id.print_btn})
    public void onClick(View view) {
        // Packs this activity and the clicked view into a JoinPoint so the around advice can check
        // them with NoFastClickAspect before the real click body runs.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAroundAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when NoFastClickAspect does not reject the clicked view.
    private static final void onClickAroundAdvice(SupplierSettlementDocNetDetailActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View among the join point's arguments as the view to check for repeated
        // clicks; if none is found, null is passed to isFastClick.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onClickBody(activity, view, proceedingJoinPoint);
        }
    }

    private static final void onClickBody(SupplierSettlementDocNetDetailActivity activity, View view, JoinPoint joinPoint) {
        // The void button returns silently when PermissionGuard refuses the two permission types.
        // Printing picks the printer method by document type: GSJS and GSXDJS print a settlement,
        // GSTK prints a refund, and any other type prints nothing.
        switch (view.getId()) {
            case R.id.anti_view:
                if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.SUPPLIER_SETTLEMENT, PermissionType.ZF})){
                    return;
                }
                activity.showCancelDialog();
                break;
            case R.id.print_btn:
                DocumentType documentType = DocumentType.of(activity.document.getDocumentType());
                switch (documentType){
                    case GSJS:
                    case GSXDJS:
                        PrintFactory.createPrinter().printSettlement(activity.document, null, false);
                        break;
                    case GSTK:
                        PrintFactory.createPrinter().printRefund(activity.document, null, false);
                        break;
                }
                break;
        }
    }

    @Override
    public void showEmpty() {
        // Presenter callbacks are mapped onto this activity's loading UI: showEmpty opens the
        // loading dialog and showLoading dismisses it.
        showLoadingDialog();
    }

    @Override
    public void showError(String message) {
        // Turns the loading overlay into an error panel whose click calls loadDocumentById again,
        // so retry uses the same intent ID.
        binding.loadingLayout.container.setVisibility(View.VISIBLE);
        binding.loadingLayout.image.setImageResource(R.drawable.ic_net_error);
        binding.loadingLayout.text.setText("加载失败 点击重新加载");
        binding.loadingLayout.container.setOnClickListener(v -> loadDocumentById());
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void onSelect(SettlementBill object) {
        binding.loadingLayout.container.setVisibility(View.GONE);
        document = object;
        // A state different from the one the launching screen passed in means the bill changed
        // elsewhere. The event tells listeners to refresh, and a rejected bill gets a
        // non-cancelable notice that closes this screen.
        if(initialState != object.getState()){
            EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, object));
            if(NullableValues.intOrZero(object.getState()) == DocState.REJECTED.code()){
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content("该单据已作废");
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> finish());
                builder.cancelable(false);
                builder.build().show();
            }
        }
        DocumentType documentType = DocumentType.of(object.getDocumentType());
        // GSXDJS bills use the GSJS short description, so the title and the amount label match
        // plain settlement bills.
        if(documentType == DocumentType.GSXDJS){
            documentType = DocumentType.GSJS;
        }
        binding.toolbar.setTitleText(documentType.getShoreDesc() + "单详情");
        // A null state counts as 0 through intOrZero. A rejected bill overrides the title, shows
        // the void details and hides the void button; isShowAnti=false also hides that button.
        if(NullableValues.intOrZero(object.getState()) == DocState.REJECTED.code()){
            binding.toolbar.setTitleText("作废单详情");
            binding.rejectedText.setVisibility(View.VISIBLE);
            binding.antiView.setVisibility(View.GONE);
        }
        if(!isShowAnti){
            binding.antiView.setVisibility(View.GONE);
        }
        binding.timeText.setText("时间: " + DateUtils.formatDateTime(object.getRecordedTime()));
        binding.codeText.setText("单号: " + object.getBalanceCode());
        binding.employeeText.setText("职员: " + object.getEmployeeName());
        binding.supplierText.setText("货主: " + object.getSupplierName());
        // A null discount also counts as zero, so the discount line is hidden both when it is
        // missing and when it is exactly 0.
        if(NullableValues.doubleOrZero(object.getPayDiscountMoney()) == 0){
            binding.discountText.setVisibility(View.GONE);
        }
        binding.amountText.setText(documentType.getShoreDesc() + "金额: " +  BigDecimalUtils.formatTwoDecimalsAbs(object.getPayMoney(), true));
        binding.discountText.setText("抹零金额: " +  BigDecimalUtils.formatTwoDecimals(object.getPayDiscountMoney()));
        binding.payModesText.setText("支付方式: " + AppHelper.formatPaymentModes(object.getPayModes()));
        StringBuilder remark = new StringBuilder("备注: ");
        // The settle date is added only when both timestamps exist and differ. For example,
        // created on the 3rd and recorded on the 5th gives "备注: (结:" plus the month-day of the
        // 3rd, then ")" and the description.
        if(object.getCreatedTime() != null && object.getRecordedTime() != null){
            if(!(object.getCreatedTime().getTime() == object.getRecordedTime().getTime())){
                remark.append("(结:");
                remark.append(DateUtils.formatDate(object.getCreatedTime(), DateUtils.DateFormatType.ONLY_MONTH_DAY));
                remark.append(")") ;
            }
        }
        remark.append(NumberParser.toText(object.getDescription()));
        binding.remarkText.setText(remark.toString());
        StringBuilder rejectedText = new StringBuilder("作废: ");
        String pre = "";
        // The bracketed voiding employee and time appear only when a rejected time exists;
        // otherwise only the void description follows "作废: ".
        if(object.getRejectedTime() != null){
            pre = "(" + object.getRejectedEmployeeName() + DateUtils.formatDateTime(object.getRejectedTime()) + ")";
        }
        rejectedText.append(pre);
        rejectedText.append(NumberParser.toText(object.getRejectedDescription()));
        binding.rejectedText.setText(rejectedText.toString());

    }

    @Override
    public void onEdit(SettlementBill object, String remark) {
        // Reached after the presenter finishes an edit. It notifies listeners with the returned
        // bill and closes the screen, and the remark argument is not used here.
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, object));
        finish();
    }

    private void showCancelDialog(){
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        // The prompt uses the stored document's type description, so this dialog must only open
        // after onSelect has loaded a bill.
        builder.content("确认作废" + DocumentType.of(document.getDocumentType()).getShoreDesc() + "单据吗？");
        builder.positiveText("确定");
        builder.onPositive((dialog, which) -> presenter.rejectBalance(document, remark));
        builder.negativeText("取消");
        // Because alwaysCallInputCallback makes the input callback fire on every text change, the
        // remark field already holds the latest text when "确定" passes it to rejectBalance. Input
        // is limited to 0 to 20 characters.
        builder.alwaysCallInputCallback();
        builder.inputRange(0, 20);
        builder.input("备注", remark, (dialog, input) -> remark = input.toString());
        builder.autoDismiss(true);
        builder.build().show();
    }
    @Override
    public void onUpgradeInfoLoaded(ApiResponse result) {
        SyncErrorCode errorCode = SyncErrorCode.of(result.getCode());
        // Only the three sync-out error codes get special handling; any other result just shows
        // its message as a tip.
        if (errorCode == SyncErrorCode.SYNC_OUT_ERROR || errorCode == SyncErrorCode.SYNC_OUT_STATE_ERROR
                || errorCode == SyncErrorCode.SYNC_OUT_RETRY_ERROR){
            Map<String, Object> others = result.getOthers();
            // Without a "state" entry, the new state cannot be applied, so a non-cancelable
            // failure dialog closes the screen.
            if(others == null || others.isEmpty() || others.get("state") == null){
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content("操作失败 请重新操作");
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> finish());
                builder.cancelable(false);
                builder.build().show();
            }else{
                // The "state" value must be an Integer, because the cast unboxes it. The stored
                // bill takes the server state and listeners are notified, and the screen closes
                // after confirmation only when that state is REJECTED.
                int state = (int) others.get("state");
                document.setState(state);
                EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_DOC, document));
                MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
                builder.title("系统提示");
                builder.content(result.getMessage());
                builder.positiveText("确定");
                builder.onPositive((dialog, which) -> {
                    if(state == DocState.REJECTED.code()){
                        finish();
                    }
                });
                builder.cancelable(false);
                builder.build().show();
            }
        }else{
            showTip(result.getMessage());
        }

    }
}

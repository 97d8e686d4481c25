/*
 * Lists customer records with paging, search, sorting, a summary header of count and net debt, and
 * per-customer actions such as edit, delete, settlement, recharge and refund. Loads go through
 * loadVips to VipPresenter, which answers through the VipDetailView callbacks: showVipItemsPage
 * replaces the list and summary, showVipItems appends a page, and onVipLoaded or sync events patch
 * a single row. vipList and vipIds are kept in step, and the summary totals are adjusted in place
 * as rows change. A refund first passes a password dialog checked against the current employee,
 * reloading that employee through CurrentEmployeePresenter if the cached password does not match.
 */
package com.albefen.lcyg.dxb.vip.activity.info;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.presenter.CurrentEmployeePresenter;
import com.albefen.lcyg.dxb.callback.CurrentEmployeeView;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.core.ui.SortUpDownView;
import com.albefen.lcyg.dxb.core.ui.ViewTooltip;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivityVipBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.mvp.view.VipDetailView;
import com.albefen.lcyg.dxb.presenter.sale.VipPresenter;
import com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipSettlementDocNetActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipHistoryDebtActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipRechargeActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipHistoryDocActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipSettlementActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipDzActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipSqzdActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipZdlsActivity;
import com.albefen.lcyg.dxb.vip.adapter.VipAdapter;
import com.albefen.lcyg.dxb.vip.bean.Vip;
import com.albefen.lcyg.dxb.vip.fragment.VipMoreFunctionDialogFragment;
import com.albefen.lcyg.dxb.vip.fragment.VipOprDialogFragment;
import com.albefen.lcyg.dxb.vip.fragment.VipRefundDialogFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("unchecked")
public class VipActivity extends BaseActivity<ActivityVipBinding> implements VipDetailView, CurrentEmployeeView, SortUpDownView.OnSortChangeListener {

    /**
     * Built over vipList itself, so changes to vipList followed by a notify call are what the
     * RecyclerView shows.
     */
    private VipAdapter adapter;
    private VipPresenter presenter;
    private CurrentEmployeePresenter passwordVerifier;
    /**
     * Sort key of the last loaded row, used as the paging cursor when no sort is active; null when
     * the list is empty.
     */
    private Integer lastVipPx = null;
    /**
     * Passed to both presenter load calls as the flag for including disabled customers.
     */
    boolean showDisabled = true;
    /**
     * Set before a pull-to-refresh load and cleared by loadVips right after the presenter call, so
     * it affects only that one request.
     */
    private boolean refreshing = false;            // 是否刷新
    private boolean loadingMore = false;           // 是否加载更多
    /**
     * While the search field has focus, the loading dialog and tips are suppressed and typed
     * searches wait 500 ms before loading.
     */
    private boolean searchNotFocused = true;
    private boolean sortActive = false;            // 是否正在排序
    /**
     * Lower-cased name of the SortOrder chosen in the sort view; read only while sortActive is
     * true.
     */
    private String sortField = null;
    /**
     * Totals from the last full page load, shared with the incremental updates that subtract a
     * row's old balance and add its new one.
     */
    private Statistics summary;
    private String searchKeyword;            // 搜索关键字
    private ViewTooltip.TooltipView backTooltip;
    private ViewTooltip.TooltipView addVipTooltip;
    private Drawable sortAscIcon;
    private Drawable sortDescIcon;
    private MaterialDialog passwordDialog;            // 密码输入框
    private String password;
    /**
     * Customer the refund password dialog is for; openRefundFragment reads its id.
     */
    private Vip selectedVip;
    private VipRefundDialogFragment refundFragment;
    /**
     * Page number for sorted loads; reset to 1 by each new search, sort change or refresh.
     */
    private int pageNo = 1;                        // 分页号

    /**
     * Index i of vipIds must hold the id of vipList.get(i), because row lookups use vipIds.indexOf
     * and then read vipList at that position.
     */
    private List<Vip> vipList = new ArrayList<>();
    private List<String> vipIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    /**
     * Reads the px of the final row so the next unsorted page can continue after it.
     */
    private void updateLastVipPx() {
        if (vipList.isEmpty()) {
            lastVipPx = null;
        } else {
            Vip lastVip = vipList.get(vipList.size() - 1);
            lastVipPx = lastVip.getPx();
        }
    }

    /**
     * Wires paging, the per-row more button, tap-to-edit and long-press-to-delete onto the
     * adapter.
     */
    private void setupAdapter() {
        adapter = new VipAdapter(this, vipList);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Each load-more request advances pageNo and marks the load as a load-more before asking
        // the presenter for the next page.
        adapter.setOnLoadMoreListener(() -> {
            pageNo++;
            loadingMore = true;
            loadVips();
        }, binding.recyclerView);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> adapterItemClick(position));
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            // Disabled customers get only a tip; customer code "0000" goes straight to its
            // document history, and any other code opens the operation dialog.
            if(view.getId() == R.id.view_vip_more) {
                Vip vip = vipList.get(position);
                if(!vip.getEnableFlag()) {
                    showTip("客户已禁用！");
                } else {
                    KeyboardUtils.hideKeyboard(view);

                    if(TextUtils.equals(vip.getVipCode(), "0000")) {
                        ActivityNavigator.startActivityWithExtras(VipActivity.this, VipHistoryDocActivity.class, new String[]{"ID"}, new Object[]{vip.getId()}, false);
                    } else {
                        showOperationDialog(vip);
                    }
                }
            }
        });
        // Returning true consumes the long press even when permission is missing or the customer
        // is "0000", so no click follows it.
        adapter.setOnItemLongClickListener((quickAdapter, view, position) -> {
            if(!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.VIP_EDIT})) return true;

            Vip vip = vipList.get(position);
            if(TextUtils.equals(vip.getVipCode(), "0000")) return true;

            MaterialDialog.Builder builder = new MaterialDialog.Builder(VipActivity.this);
            builder.title("系统提示");
            builder.content("确认删除[" + vip.getVipName() + "(" + vip.getVipCode() + ")]的客户？");
            builder.positiveText("确定");
            // Deletion runs only after confirmation; the presenter later reports back through
            // showVipDetail, which removes the row.
            builder.onPositive((dialog, which) -> presenter.deleteVip(vip));
            builder.negativeText("取消");
            builder.show();
            return true;
        });
    }

    /**
     * Scrolls to the top on a first page or refresh, then uses page-number paging when sorted and
     * the lastVipPx cursor otherwise.
     */
    private void loadVips() {
        if (pageNo == 1 || refreshing) {
            binding.recyclerView.scrollToPosition(0);
        }

        if (sortActive) {
            presenter.loadVipsSorted(pageNo, showDisabled, searchKeyword, sortField, refreshing, loadingMore);
        } else {
            presenter.loadVips(lastVipPx, showDisabled, searchKeyword, refreshing, loadingMore);
        }

        // Cleared after the call so a later load-more is not treated as a refresh.
        refreshing = false;
    }

    /**
     * Builds the dialog once and reuses it on later refunds; autoDismiss(false) keeps it open
     * until the password is accepted.
     */
    private void showRefundPasswordDialog() {
        if(passwordDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title("客户退款");
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> {
                // An empty password shows a tip and leaves the dialog open for another try.
                if (TextUtils.isEmpty(password)) {
                    showTip("请输入账户密码");
                    return;
                }

                Employee current = EmployeeDao.create().findCurrent();
                if (current == null) return;

                // Compares the encoded entry with the locally stored employee; on mismatch it
                // reloads the employee so onCurrentEmployeeLoaded can check against fresh data
                // before rejecting.
                if (!current.getPassword().equals(PasswordEncoder.encode(password))) {
                    passwordVerifier.loadCurrentEmployee();
                } else {
                    openRefundFragment();
                }
            });
            builder.negativeText("取消");
            builder.onNegative((dialog, which) -> dialog.dismiss());
            // Each show clears the previously captured password so an old entry cannot be reused.
            builder.showListener((DialogInterface.OnShowListener) dialog -> {
                password = null;

                EditText editText = passwordDialog.getInputEditText();
                if(editText == null) return;
                TenantInfo user = SessionManager.getInstance().getTenantInfo();
                // For one specific account name the field is filled with a fixed value and locked;
                // for everyone else it starts empty.
                if(user != null && "demo_user".equals(user.getUsername())) {
                    editText.setText("DEMO_PASSWORD_PLACEHOLDER");
                    editText.setEnabled(false);
                } else {
                    editText.setText("");
                }
            });
            builder.inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // With this set, the input callback runs on every keystroke, keeping the password
            // field current without waiting for the positive button.
            builder.alwaysCallInputCallback();
            builder.input("账户密码", "", (dialog, password) -> this.password = password.toString());
            builder.cancelable(false);
            builder.autoDismiss(false);
            passwordDialog = builder.build();
        }
        passwordDialog.show();
    }

    /**
     * Only reached after the password matches, so this is the one place the password dialog closes
     * on success.
     */
    private void openRefundFragment() {
        passwordDialog.dismiss();

        // The refund fragment is created once and then re-pointed at the newly selected customer
        // on later refunds.
        if(refundFragment == null) {
            refundFragment = VipRefundDialogFragment.newInstance(selectedVip.getId());
        } else {
            refundFragment.setVipId(selectedVip.getId());
        }

        FragmentUtils.showDialog(this, refundFragment);
    }

    /**
     * Runs on each resume until the guide preference is set; the back tooltip is shown only once
     * customers exist.
     */
    private void showGuideTooltips() {
        if(Preferences.getBoolean("isVipGuideComplete", false)) return;

        // With no customers stored, any open back tooltip is closed.
        if(VipRepository.create().count() == 0) { // 未录入任何客户
            if(backTooltip != null) backTooltip.close();
        } else { // 已录入客户数据
            if(backTooltip == null) {
                ViewTooltip backTip = ViewTooltip.on(this, binding.toolbar.getBackBtn());
                backTip.text("返回菜单");
                // Clearing the field on hide lets a later onResume create it again.
                backTip.onHide(view -> backTooltip = null);
                backTooltip = backTip.show();
            }
        }

        // The add-customer tooltip is shown whenever it is not already open, whatever the customer
        // count.
        if(addVipTooltip == null) {
            ViewTooltip addProductTip = ViewTooltip.on(this, binding.toolbar.getTitleImageView());
            addProductTip.text("新增客户");
            addProductTip.onHide(view -> addVipTooltip = null);
            addVipTooltip = addProductTip.show();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so both onEventMessage handlers receive
        // events only while this screen exists.
        EventBus.getDefault().register(this);

        // Both presenters report to this activity through the implemented view interfaces.
        presenter = new VipPresenter(this, this);
        passwordVerifier = new CurrentEmployeePresenter(this, this);
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("客户资料");

        sortAscIcon = getResources().getDrawable(R.drawable.sort_up);
        sortDescIcon = getResources().getDrawable(R.drawable.sort_down);

        binding.toolbar.setTitleImageClick((v) -> {
            if(!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.VIP_EDIT})) return;
            ActivityNavigator.startActivityFinish(this, VipAddActivity.class, false);
        });
        binding.toolbar.setTitleSpinnerSelectedListener(new VipTitleSpinnerListener(this));

        RefreshUtils.styleRefreshLayout(binding.swipeRefresh);
        // Disables load-more during the refresh so a page request cannot overlap it; the page
        // callback re-enables paging via finishLoadMore.
        binding.swipeRefresh.setOnRefreshListener(()-> {
            if(adapter != null) adapter.setEnableLoadMore(false);
            RefreshUtils.startRefresh(binding.swipeRefresh);
            pageNo = 1; refreshing = true; loadVips();
        });

        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setOnFlingListener(new VipActivityFlingListener(this));

        // The keyboard search action loads page 1 immediately with the trimmed text, bypassing the
        // typing delay.
        binding.searchEdit.setOnEditorActionListener((textView, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNo = 1;

                searchKeyword = binding.searchEdit.getText().toString().trim(); // 搜索关键字
                loadVips();

                return true;
            } return false;
        });
        // Sort changes come back through onSortChanged.
        binding.sortView.setCallback(this);
        setupAdapter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen finishing with result 110 sends back an ID whose customer is reloaded,
        // and onVipLoaded then replaces that one row.
        if(resultCode == 110) { // 刷新
            presenter.loadVipById(data.getStringExtra("ID"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // Clearing the tooltip references drops their views along with the activity.
        addVipTooltip = null;
        backTooltip = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(final EventType eventType) {
        // Clearing the text fires onSearchEtTextChanged, which reloads page 1 with an empty
        // keyword.
        if(eventType == EventType.EVENT_VIP_ADD_OR_EDIT) {
            binding.searchEdit.setText("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        showGuideTooltips();
    }

    @OnFocusChange(R.id.search_edit)
    public void onSearchEtFocusChanged(final boolean focused) {
        // Stores the inverse so that true means the field is not being typed into.
        searchNotFocused = !focused;
    }

    /**
     * Shared by all text changes so a new keystroke can cancel the pending reload before posting
     * it again.
     */
    private Runnable searchRunnable = () -> {
        // 读取客户资料
        pageNo = 1;
        loadVips();
    };
    @OnTextChanged(value = R.id.search_edit, callback =OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchEtTextChanged(Editable editable) {
        // 读取客户资料
        if(searchRunnable != null) handler.removeCallbacks(searchRunnable);
        searchKeyword = editable.toString().trim(); // 搜索关键字
        // Debounces typing: when focused, only the last change within 500 ms triggers a load; when
        // not focused, e.g. text set from code, the load runs at once.
        handler.postDelayed(searchRunnable, searchNotFocused ? 0 : 500);
    }

    /**
     * Join point descriptions for the two click handlers, passed with the call to
     * NoFastClickAspect to decide whether a click is too quick to run.
     */
    private static final JoinPoint.StaticPart ADAPTER_ITEM_CLICK_POINT;
    private static final JoinPoint.StaticPart VIEW_CLICK_POINT;
    static {
        Factory factory = new Factory("VipActivity.java", VipActivity.class);
        ADAPTER_ITEM_CLICK_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.vip.activity.info.VipActivity", "int", "position", "", "void"), 241);
        VIEW_CLICK_POINT = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.vip.activity.info.VipActivity", "android.view.View", "view", "", "void"), 266);
    }

    private void adapterItemClick(int position) {
        // Wraps the position as the join point's only argument and routes the call through the
        // fast-click check.
        JoinPoint joinPoint = Factory.makeJP(ADAPTER_ITEM_CLICK_POINT, this, this, Conversions.intObject(position));
        aroundAdapterItemClick(this, position, joinPoint, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }

    // 防止快速重复点击：点击过快时不执行
    private static final void aroundAdapterItemClick(VipActivity activity, int position, JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The only argument here is the boxed position, so no View is found and isFastClick
        // receives null.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            adapterItemClickBody(activity, position, proceedingJoinPoint);
        }
    }

    // 编辑客户
    private static final void adapterItemClickBody(VipActivity activity, int position, JoinPoint joinPoint) {
        // Editing needs VIP_EDIT; without it the tap does nothing.
        if(!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.VIP_EDIT})) return;

        Vip vip = activity.vipList.get(position);
        if(TextUtils.equals(vip.getVipCode(), "0000")) {
            activity.showTip("客户不能编辑！");
            return;
        }

        // Opened with request code 110; on return, onActivityResult reloads the row when the
        // result code is 110.
        ActivityNavigator.startActivityForResultWithExtras(activity, VipEditActivity.class, new String[]{"ID"}, new Object[]{vip.getId()}, false, 110);
    }

    @OnClick(R.id.searchBtn)
    public void onViewClicked(View view) {
        // The clicked view becomes the join point argument, so the fast-click check can find it.
        JoinPoint joinPoint = Factory.makeJP(VIEW_CLICK_POINT, this, this, view);
        aroundViewClick(this, view, joinPoint, NoFastClickAspect.getInstance(), (ProceedingJoinPoint) joinPoint);
    }

    // 防止快速重复点击：点击过快时不执行
    private static final void aroundViewClick(VipActivity activity, View view, JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            viewClickBody(activity, view, proceedingJoinPoint);
        }
    }

    private static final void viewClickBody(VipActivity activity, View view, JoinPoint joinPoint) {
        // The search button reloads page 1 with the current keyword, which the text watcher has
        // already stored.
        if(view.getId() == R.id.searchBtn) {
            activity.pageNo = 1;
            activity.loadVips();
        }
    }

    /**
     * Second-level menu; each action checks its own permission and then opens its screen, with
     * result code 110 for those that change balances.
     */
    private void showMoreDialog(Vip vip) {
        VipMoreFunctionDialogFragment fragment = VipMoreFunctionDialogFragment.newInstance(vip);
        fragment.setActionListener((view, vip1) -> {
            switch (view.getId()) {
                case R.id.vip_more_his_debt: { // 历史欠款
                    if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.VIP_SETTLEMENT})) return;

                    ActivityNavigator.startActivityForResultWithExtras(VipActivity.this, VipHistoryDebtActivity.class, new String[]{"VIP"}, new Object[]{vip}, false, 110);
                    break;
                }
                case R.id.vip_more_recharge: { // 充值
                    if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.VIP_RECHARGE})) return;

                    ActivityNavigator.startActivityForResultWithExtras(VipActivity.this, VipRechargeActivity.class, new String[]{"VIP"}, new Object[]{vip}, false, 110);
                    break;
                }
                case R.id.vip_more_his_doc: // 历史欠款单据
                    ActivityNavigator.startActivityWithExtras(VipActivity.this, VipHistoryDebtDocNetActivity.class, new String []{"NAME"}, new Object [] { vip.getVipName() }, false);
                    break;
                case R.id.vip_more_refund: { // 客户退款
                    if(!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.VIP_SETTLEMENT})) return;

                    // A refund is offered only for a positive balance; zero or a debt shows a tip
                    // instead.
                    if (vip.getAccountBalance() <= 0.0) {
                        showTip("暂无余额，无需退款！");
                    } else {
                        selectedVip = vip;
                        showRefundPasswordDialog();
                    }
                    break;
                }
            }
        });
        FragmentUtils.showDialog(this, fragment);
    }

    /**
     * First-level menu of customer operations; "more" opens showMoreDialog for the same customer.
     */
    private void showOperationDialog(Vip vip) {
        VipOprDialogFragment fragment = VipOprDialogFragment.newInstance(vip);
        fragment.setActionListener((view, clicked) -> {
            switch (view.getId()) {
                case R.id.view_vip_zdls: {
                    ActivityNavigator.startActivityWithExtras(VipActivity.this, VipZdlsActivity.class, new String[]{"VIP"}, new Object[]{vip}, false);
                    break;
                }
                case R.id.view_vip_cancel: { // 关闭
                    fragment.dismissAllowingStateLoss();
                    break;
                }
                case R.id.view_vip_more: { // 更多
                    showMoreDialog(vip);
                    break;
                }
                case R.id.view_vip_settle: {
                    // Customers whose balance was cleared go to VipSqzdActivity, all others to
                    // VipDzActivity.
                    if (vip.getDidBalanceClear()) {
                        ActivityNavigator.startActivityWithExtras(VipActivity.this, VipSqzdActivity.class, new String[]{"VIP"}, new Object[]{vip}, false);
                    } else {
                        ActivityNavigator.startActivityWithExtras(VipActivity.this, VipDzActivity.class, new String[]{"VIP"}, new Object[]{vip}, false);
                    }
                    break;
                }
                case R.id.view_vip_flcl: { // 结算
                    if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.VIP_SETTLEMENT})) return;

                    // Settlement needs a debt, i.e. a negative balance; a balance of 0.0 or more
                    // only shows a warning.
                    if (vip.getAccountBalance() >= 0.0) {
                        showWarning("客户无【欠款】 无需结算");
                    } else {
                        ActivityNavigator.startActivityForResultWithExtras(VipActivity.this, VipSettlementActivity.class, new String[]{"VIP"}, new Object[]{vip}, false, 110);
                    }
                    break;
                }
                case R.id.view_vip_husf: { // 选单结算
                    if (!PermissionGuard.hasPermission(new PermissionType[]{PermissionType.VIP_SETTLEMENT})) return;

                    // E.g. balance -50 and not cleared: the upgrade warning; balance 0 or more:
                    // the no-debt warning; balance -50 and cleared: VipSqzdActivity opens.
                    if (!vip.getDidBalanceClear() && vip.getAccountBalance() < 0.0) {
                        showWarning("因软件升级 需要结清客户【欠款】后 再使用【选单结算】功能！");
                    } else if (vip.getAccountBalance() >= 0.0) {
                        showWarning("客户无【欠款】 无需结算");
                    } else {
                        ActivityNavigator.startActivityWithExtras(VipActivity.this, VipSqzdActivity.class, new String[]{"VIP"}, new Object[]{vip}, false);
                    }
                    break;
                }
                case R.id.view_vip_flch: {
                    ActivityNavigator.startActivityWithExtras(VipActivity.this, VipSettlementDocNetActivity.class, new String[]{"ID"}, new String[]{vip.getId()}, false);
                    break;
                }
            }
        });
        FragmentUtils.showDialog(this, fragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Synced customers replace only rows that are already shown; ids not in vipIds are
        // skipped.
        if(payload.type == EventType.EVENT_SYNC_VIP) {
            List<Vip> vips = (List<Vip>) payload.data;
            if(vips == null || vips.isEmpty()) return;

            for (Vip vip : vips) {
                int pos = vipIds.indexOf(vip.getId());
                if(pos == -1) continue;

                Vip oldVip = vipList.get(pos);
                // The old row's amount leaves the totals first: a positive balance counts as
                // deposit, and zero or negative counts as debt by its absolute value.
                if (oldVip.getAccountBalance() > 0) { // 储值
                    summary.setDepositMoney(BigDecimalUtils.subtract(summary.getDepositMoney(), oldVip.getAccountBalance()));
                } else { // 欠款
                    summary.setDebtMoney(BigDecimalUtils.subtract(summary.getDebtMoney(), Math.abs(oldVip.getAccountBalance())));
                }

                // Row contents are built with ObjectCopier.copyFields from the old and synced
                // customer, and the amount is then added back from oldVip.
                adapter.setData(pos, ObjectCopier.copyFields(oldVip, vip));

                if (oldVip.getAccountBalance() > 0) { // 储值
                    summary.setDepositMoney(BigDecimalUtils.add(summary.getDepositMoney(), oldVip.getAccountBalance()));
                } else { // 欠款
                    summary.setDebtMoney(BigDecimalUtils.add(summary.getDebtMoney(), Math.abs(oldVip.getAccountBalance())));
                }
            }

            // Redraws the header once after all rows are handled rather than per row.
            updateSummary(summary);
        }
    }

    @Override
    public void onCurrentEmployeeLoaded(Employee employee) {
        // Called after reloading the employee; the typed password is checked again, and a second
        // mismatch is reported to the user.
        if(employee.getPassword().equals(PasswordEncoder.encode(password))) {
            openRefundFragment();
        } else {
            showTip("账号密码有误，请重新输入");
        }
    }

    @Override
    public void onSortChanged(View view, SortUpDownView.SortOrder sort) {
        // NONE turns off sorting, so loads go back to the lastVipPx cursor; any other order
        // becomes the lower-cased field name.
        if (sort == SortUpDownView.SortOrder.NONE) {
            sortActive = false;
        } else {
            sortActive = true;
            sortField = sort.name().toLowerCase();
        }

        pageNo = 1; loadVips();
    }

    @Override
    public void showVipDetail(Vip vip) {
        // Used after a delete: the row leaves the count and its balance leaves the deposit or debt
        // total it was counted in.
        summary.setRecordCount(summary.getRecordCount() - 1);
        if (vip.getAccountBalance() > 0) { // 储值
            summary.setDepositMoney(BigDecimalUtils.subtract(summary.getDepositMoney(), vip.getAccountBalance()));
        } else { // 欠款
            summary.setDebtMoney(BigDecimalUtils.subtract(summary.getDebtMoney(), Math.abs(vip.getAccountBalance())));
        }
        updateSummary(summary);

        // A customer not in the list leaves the rows unchanged, though the totals above were still
        // adjusted.
        int pos = vipIds.indexOf(vip.getId());
        if(pos >= 0) {
            // The adapter row and the id are removed at the same index so vipList and vipIds stay
            // aligned.
            adapter.remove(pos);
            vipIds.remove(pos);
        }
    }

    /**
     * Stores the totals for later incremental updates; null shows a count of 0 and 0 debt
     * formatted to two decimals.
     */
    private void updateSummary(Statistics summary) {
        this.summary = summary;

        if (summary != null) {
            TextViewUtils.setLabelValue(binding.countText, "客户: ", String.valueOf(summary.getRecordCount()), R.color.colorPrimary);
            // Net debt is debt minus deposit, e.g. debt 150 and deposit 40 show 110.
            TextViewUtils.setLabelValue(binding.titleText, "欠款: ", BigDecimalUtils.formatSubtract(summary.getDebtMoney(), summary.getDepositMoney()), R.color.colorPrimary);
        } else {
            TextViewUtils.setLabelValue(binding.countText, "客户: ", String.valueOf(0), R.color.colorPrimary);
            TextViewUtils.setLabelValue(binding.titleText, "欠款: ", BigDecimalUtils.formatTwoDecimals(0d), R.color.colorPrimary);
        }
    }

    @Override
    public void showVipItems(List<Vip> vipItems) {
        // Appends a page: ids and rows are added in the same order to keep both lists aligned.
        loadingMore = false;
        for (Vip vip : vipItems) {
            vipIds.add(vip.getId());
        }
        vipList.addAll(vipItems);
        adapter.notifyDataSetChanged();
        // finishLoadMore receives the page size to decide whether more pages remain.
        RecyclerViewHelper.finishLoadMore(adapter, vipItems.size());
        updateLastVipPx();
    }

    @Override
    public void showVipItemsPage(List<Vip> items, Statistics summary) {
        loadingMore = false;

        vipIds.clear();
        for (Vip vip : items) {
            vipIds.add(vip.getId());
        }

        updateSummary(summary);

        vipList.clear(); vipList.addAll(items);
        // The empty view differs between an empty search result and having no customers at all.
        if(TextUtils.isEmpty(searchKeyword)) {
            adapter.setEmptyView(new EmptyView(this, EmptyView.EmptyTip.VIP).createView());
        } else {
            adapter.setEmptyView(new EmptyView(this, EmptyView.EmptyTip.VIP_SEARCH).createView());

        }
        adapter.notifyDataSetChanged();

        RecyclerViewHelper.finishLoadMore(adapter, items.size());
        // Ends the pull-to-refresh spinner started in the refresh listener.
        binding.swipeRefresh.setRefreshing(false);
        updateLastVipPx();
    }

    @Override
    public void onVipLoaded(Vip vip) {
        // Example: old balance -30 and new balance 20 lowers debt by 30 and raises deposit by 20.
        if(vipIds != null && adapter != null) {
            int pos = vipIds.indexOf(vip.getId());
            if(pos == -1) return;

            Vip oldVip = vipList.get(pos);
            if (oldVip.getAccountBalance() > 0) { // 储值
                summary.setDepositMoney(BigDecimalUtils.subtract(summary.getDepositMoney(), oldVip.getAccountBalance()));
            } else { // 欠款
                summary.setDebtMoney(BigDecimalUtils.subtract(summary.getDebtMoney(), Math.abs(oldVip.getAccountBalance())));
            }

            // Unlike the sync handler, the loaded customer replaces the row as is.
            adapter.setData(pos, vip);

            if (vip.getAccountBalance() > 0) { // 储值
                summary.setDepositMoney(BigDecimalUtils.add(summary.getDepositMoney(), vip.getAccountBalance()));
            } else { // 欠款
                summary.setDebtMoney(BigDecimalUtils.add(summary.getDebtMoney(), Math.abs(vip.getAccountBalance())));
            }
        }

        updateSummary(summary);
    }

    @Override
    public void showEmpty() {
        // The loading dialog only opens when the search field is not focused.
        if(searchNotFocused) super.showLoadingDialog();
    }

    @Override
    public void showLoading() {
        // Dismissing the loading dialog is gated the same way.
        if(searchNotFocused) super.dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        // Tips are shown only when the search field is not focused.
        if(searchNotFocused) super.showTip(msg);
    }
}

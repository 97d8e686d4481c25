/*
 * Shows a paged, searchable, sortable customer list with a header of customer count and receivable
 * debt, and routes per-customer actions to other screens. The search box, pull-to-refresh,
 * load-more and the sort widget each reset or advance pageNo and then call loadVips, which picks
 * the sorted or cursor-based presenter request; the presenter answers through showVipItemsPage,
 * which replaces the list, or showVipItems, which appends to it. vips and vipIds are kept parallel
 * by index, so single-customer updates from onVipLoaded, showVipDetail and sync events can find
 * the row and adjust the summary's deposit and debt totals in place. Refunds pass a password
 * dialog, checked against the stored employee and then against a freshly loaded one, before the
 * refund dialog opens. The presenters are created and the event subscription is made in initData,
 * and onDestroy unregisters it.
 */
package com.albefen.lcyg.dxb.main.fragment;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.enums.ReleaseStage;
import com.albefen.lcyg.dxb.presenter.CurrentEmployeePresenter;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.callback.CurrentEmployeeView;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.BaseFragment;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.core.ui.SortUpDownView;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.databinding.FragmentVipBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.presenter.sale.VipPresenter;
import com.albefen.lcyg.dxb.mvp.view.VipDetailView;
import com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipSettlementDocNetActivity;
import com.albefen.lcyg.dxb.vip.activity.info.VipAddActivity;
import com.albefen.lcyg.dxb.vip.activity.info.VipEditActivity;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipFragment extends BaseFragment<FragmentVipBinding> implements VipDetailView, CurrentEmployeeView, SortUpDownView.OnSortChangeListener {


    private VipAdapter adapter;
    private VipPresenter presenter;
    private CurrentEmployeePresenter passwordVerifier;

    /**
     * Cursor for unsorted paging: the px of the last row shown, or null when the list is empty so
     * the next unsorted request starts from the beginning.
     */
    private Integer lastPx = null;
    /**
     * Sent with both presenter requests; nothing here changes it.
     */
    boolean ascending = true;
    /**
     * Set by pull-to-refresh and cleared by loadVips right after the request is issued, so it tags
     * only that one request.
     */
    private boolean refreshing = false;
    /**
     * Set by the load-more listener and cleared when either page callback arrives.
     */
    private boolean loadingMore = false;


    /**
     * True while the search box lacks focus; it picks the search debounce delay and decides
     * whether loading dialogs and toasts are shown, so none appear while the user is typing.
     */
    private boolean notSearchFocused = true;
    /**
     * When false, loadVips uses the lastPx cursor and sortField is ignored.
     */
    private boolean sortActive = false;
    /**
     * Lower-cased name of the chosen sort order, passed to the sorted request.
     */
    private String sortField = null;

    private String searchKeyword;
    private int pageNo = 1;

    private MaterialDialog passwordDialog;
    private VipRefundDialogFragment refundFragment;
    private String password;
    private Vip refundVip;

    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same list object.
     */
    private List<Vip> vips = new ArrayList<>();
    /**
     * Customer ids at the same index as vips, used to find a row from an id.
     */
    private List<String> vipIds = new ArrayList<>();
    /**
     * Statistics from the last full page, then adjusted in place by single-customer updates.
     */
    private Statistics summary;


    /**
     * Kept as a field so a pending search can be removed before a new one is posted; it always
     * restarts at the first page with the current keyword.
     */
    private Runnable searchRunnable = () -> {
        pageNo = 1;
        loadVips();
    };


    public static VipFragment newInstance() {
        return new VipFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {
    }

    @Override
    public void initViews() {
        binding.toolbar.setDebugVisibility(!"release".equalsIgnoreCase(ReleaseStage.RELEASE.name()));
        // 菜单按钮
        binding.toolbar.setBackClick(false, view -> EventBus.getDefault().post(EventType.EVENT_OPEN_MENU));
        // 添加按钮
        binding.toolbar.setTitleImageClick(view -> {
            if (!PermissionGuard.hasPermission(PermissionType.VIP_EDIT)) {
                return;
            }
            ActivityNavigator.startFragmentActivity(this, VipAddActivity.class, false);
        });
        binding.toolbar.setTitleSpinnerSelectedListener(new VipItemSelectedListener(this));

        RefreshUtils.setup(binding.refreshLayout);
        // Load-more is switched off during a refresh so the two requests do not overlap.
        binding.refreshLayout.setOnRefreshListener(() -> {
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.beginRefresh(binding.refreshLayout);
            refreshing = true;
            pageNo = 1;
            loadVips();
        });
        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setOnFlingListener(new VipFlingListener(this));


        // The search action reads the keyword straight from the box and returns true to consume
        // the action; other actions fall through.
        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNo = 1;
                searchKeyword = binding.searchEditText.getText().toString().trim();
                loadVips();
                return true;
            }
            return false;
        });

        binding.sortUpDownView.setCallback(this);

        initAdapter();
    }

    /**
     * Reloads the first page with whatever keyword the text watcher last stored.
     */
    @NoFastClick
    @OnClick(R.id.search_layout)
    public void onViewClicked() {
        pageNo = 1;
        loadVips();
    }

    /**
     * Debounce: removing the pending search before reposting means only the last edit within 500
     * ms searches. Typing "a" then "b" 100 ms apart while focused posts twice, the second removes
     * the first, and one search runs 600 ms after the first key. When the box is unfocused, as
     * when text is cleared from code, the search runs at once.
     */
    @OnTextChanged(value = R.id.search_edit_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchEtTextChanged(Editable editable) {
        if (searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
        }
        searchKeyword = editable.toString().trim();
        handler.postDelayed(searchRunnable, notSearchFocused ? 0 : 500);
    }

    @OnFocusChange(R.id.search_edit_text)
    public void onSearchEtFocusChanged(boolean hasFocus) {
        notSearchFocused = !hasFocus;
    }

    /**
     * Wires paging, row taps, the per-row more button and long-press delete to the shared vips
     * list.
     */
    private void initAdapter() {
        adapter = new VipAdapter(activity, vips);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Load-more bumps pageNo, which only the sorted request uses; the unsorted request
        // continues from lastPx.
        adapter.setOnLoadMoreListener(() -> {
            pageNo++;
            loadingMore = true;
            loadVips();
        }, binding.recyclerView);
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> adapterItemClick(i));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Disabled customers get a tip only; the customer coded "0000" skips the action
                // dialog and opens its document history directly.
                case R.id.view_vip_more:
                    Vip vip = vips.get(position);
                    if (!vip.getEnableFlag()) {
                        activity.showTip("客户已禁用！");
                        return;
                    }
                    KeyboardUtils.hideKeyboard(view);

                    // 编号为 0000 的客户直接进入单据流水界面
                    if(TextUtils.equals(vip.getVipCode(), "0000")) {
                        ActivityNavigator.startFragmentActivityWithExtras(this, VipHistoryDocActivity.class, new String[]{"ID"}, new Object[]{vip.getId()}, false);
                    } else {
                        showOprDialog(vip);
                    }
                    break;

                default:
                    break;
            }
        });
        // Long-press offers deletion; it returns true on every path so the long press is always
        // consumed, even when the permission check or the "0000" check blocks it.
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            if(!PermissionGuard.hasPermission(PermissionType.VIP_EDIT)) {
                return true;
            }
            Vip vip=vips.get(position);
            if(TextUtils.equals(vip.getVipCode(), "0000")) {
                return true;
            }
            MaterialDialog.Builder builder=new MaterialDialog.Builder(activity);
            builder.title("系统提示");
            builder.content("确认删除["+vip.getVipName()+"("+vip.getVipCode()+")]的客户？");
            builder.positiveText("确定");
            builder.onPositive((dialog, which) -> presenter.deleteVip(vip));
            builder.negativeText("取消");
            builder.show();
            return true;
        });

    }

    /**
     * Scrolls to the top for a first page or a refresh, then issues one request: sorted requests
     * send pageNo and sortField, unsorted ones send the lastPx cursor. Only refreshing is cleared
     * here; loadingMore stays set until a page arrives.
     */
    private void loadVips() {
        if (pageNo == 1 || refreshing) {
            binding.recyclerView.scrollToPosition(0);
        }
        if (sortActive) {
            presenter.loadVipsSorted(pageNo, ascending, searchKeyword, sortField, refreshing, loadingMore);
        } else {
            presenter.loadVips(lastPx, ascending, searchKeyword, refreshing, loadingMore);
        }
        refreshing = false;
    }

    /**
     * Both loading callbacks do nothing while the search box has focus.
     */
    @Override
    public void showEmpty() {
        if(notSearchFocused) {
            showLoadingDialog();
        }
    }

    @Override
    public void showLoading() {
        if(notSearchFocused) {
            dismissLoading();
        }

    }

    @Override
    public void showMessage(String msg) {
        if(notSearchFocused) {
            showToast(msg);
        }
    }

    /**
     * Choosing NONE turns sorting off and leaves the old sortField unused; any other order is
     * stored as its lower-cased enum name, and the list restarts at page one.
     */
    @Override
    public void onSortChanged(View view, SortUpDownView.SortOrder sortOrder) {
        if (sortOrder == SortUpDownView.SortOrder.NONE) {
            sortActive = false;
        } else {
            sortActive = true;
            sortField = sortOrder.name().toLowerCase();
        }
        pageNo = 1;
        loadVips();
    }

    /**
     * Requires the edit permission, refuses the "0000" customer, and opens the editor with request
     * code 110; onActivityResult reacts to result code 110.
     */
    @NoFastClick
    private void adapterItemClick(int position) {
        if(!PermissionGuard.hasPermission(PermissionType.VIP_EDIT)) {
            return;
        }
        Vip vip = vips.get(position);
        if(TextUtils.equals(vip.getVipCode(), "0000")) {
            activity.showTip("客户不能编辑！");
            return;
        }
        ActivityNavigator.startFragmentActivityForResultWithExtras(this, VipEditActivity.class, new String[]{"ID"}, new Object[]{vip.getId()}, false, 110);
    }

    /**
     * Swaps one refreshed customer into its row and moves its balance in the summary. The old
     * balance is taken out of deposit if positive, or out of debt by magnitude otherwise, then the
     * new one is added the same way. Example: old balance -30, new 20 gives debt minus 30 and
     * deposit plus 20. A balance of exactly 0 goes to the debt branch and changes nothing. Ids not
     * on screen are ignored, but the header is still redrawn.
     */
    @Override
    public void onVipLoaded(Vip vip) {
        if (vipIds != null && adapter != null) {
            int position = vipIds.indexOf(vip.getId());
            if (position == -1) {
                return;
            }
            Vip oldVip = vips.get(position);
            if (oldVip.getAccountBalance() > 0) {
                summary.setDepositMoney(BigDecimalUtils.subtract(summary.getDepositMoney(), oldVip.getAccountBalance()));
            } else {
                summary.setDebtMoney(BigDecimalUtils.subtract(summary.getDebtMoney(), Math.abs(oldVip.getAccountBalance())));
            }
            adapter.setData(position, vip);
            if (vip.getAccountBalance() > 0) {
                summary.setDepositMoney(BigDecimalUtils.add(summary.getDepositMoney(), vip.getAccountBalance()));
            } else {
                summary.setDebtMoney(BigDecimalUtils.add(summary.getDebtMoney(), Double.valueOf(Math.abs(vip.getAccountBalance()))));
            }
        }
        refreshSummary(summary);
    }

    /**
     * Called after every page so the next unsorted request continues after the last row.
     */
    private void updateLastPx() {
        if (vips.isEmpty()) {
            lastPx = null;
        } else {
            lastPx = vips.get(vips.size() - 1).getPx();
        }
    }

    /**
     * A full page replaces the list: ids, rows and statistics are reset together, keeping vipIds
     * and vips aligned. The parameter hides the field, hence this.vips.
     */
    @Override
    public void showVipItemsPage(List<Vip> vips, Statistics statistics) {
        loadingMore = false;
        vipIds.clear();
        for (Vip vip : vips) {
            vipIds.add(vip.getId());
        }
        refreshSummary(statistics);
        this.vips.clear();
        this.vips.addAll(vips);
        // 如果有搜索则显示暂无搜索结果，否则显示暂无客户
        if (TextUtils.isEmpty(searchKeyword)) {
            adapter.setEmptyView(new EmptyView(activity, EmptyView.EmptyTip.VIP).createView());
        } else {
            adapter.setEmptyView(new EmptyView(activity, EmptyView.EmptyTip.VIP_SEARCH).createView());
        }
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, vips.size());
        binding.refreshLayout.setRefreshing(false);
        updateLastPx();
    }

    /**
     * Appends a later page; ids are added in the same order as rows so indexes stay aligned. The
     * summary is not changed here.
     */
    @Override
    public void showVipItems(List<Vip> vips) {
        loadingMore = false;
        for (Vip vip : vips) {
            vipIds.add(vip.getId());
        }
        this.vips.addAll(vips);
        adapter.notifyDataSetChanged();
        RecyclerViewHelper.finishLoadMore(adapter, vips.size());
        updateLastPx();
    }

    /**
     * Treats the received customer as removed: the count drops by one and its balance leaves
     * deposit or debt, using the same sign rule as onVipLoaded. The row and its id are then
     * removed at the same index to keep both lists aligned.
     */
    @Override
    public void showVipDetail(Vip vip) {
        summary.setRecordCount(summary.getRecordCount() - 1);
        if (vip.getAccountBalance() > 0) {
            summary.setDepositMoney(BigDecimalUtils.subtract(summary.getDepositMoney(), vip.getAccountBalance()));
        } else {
            summary.setDebtMoney(BigDecimalUtils.subtract(summary.getDebtMoney(), Math.abs(vip.getAccountBalance())));
        }
        refreshSummary(summary);
        int position = vipIds.indexOf(vip.getId());
        if (position >= 0) {
            adapter.remove(position);
            vipIds.remove(position);
        }

    }

    /**
     * Each action uses the vip captured when the dialog opened, not the listener's argument.
     */
    private void showOprDialog(final Vip vip) {
        final VipOprDialogFragment fragment = VipOprDialogFragment.newInstance(vip);
        fragment.setActionListener((v, clickedVip) -> {
            switch (v.getId()) {
                case R.id.view_vip_flch:
                    ActivityNavigator.startFragmentActivityWithExtras(this, VipSettlementDocNetActivity.class, new String[]{"ID"}, new String[]{vip.getId()}, false);
                    break;
                // Settlement requires the permission and a negative balance, meaning the customer
                // owes money.
                case R.id.view_vip_flcl:
                    if (!PermissionGuard.hasPermission(PermissionType.VIP_SETTLEMENT)) {
                        return;
                    }
                    if (vip.getAccountBalance() >= 0) {
                        activity.showWarning( "客户无【欠款】 无需结算");
                        return;
                    }
                    ActivityNavigator.startFragmentActivityForResultWithExtras(this, VipSettlementActivity.class, new String[]{"VIP"}, new Object[]{vip}, false, 110);
                    break;
                // Opens one of two screens, chosen by whether the customer's balance has been
                // cleared.
                case R.id.view_vip_settle:
                    if (vip.getDidBalanceClear()) {
                        ActivityNavigator.startFragmentActivityWithExtras(this, VipSqzdActivity.class, new String[]{"VIP"}, new Object[]{vip}, false);
                    } else {
                        ActivityNavigator.startFragmentActivityWithExtras(this, VipDzActivity.class, new String[]{"VIP"}, new Object[]{vip}, false);
                    }
                    break;
                case R.id.view_vip_zdls:
                    ActivityNavigator.startFragmentActivityWithExtras(this, VipZdlsActivity.class, new String[]{"VIP"}, new Object[]{vip}, false);
                    break;
                // The checks run in order: permission, then customers not yet cleared who still
                // owe are refused, then customers who owe nothing are refused. Only cleared
                // customers with a negative balance get through.
                case R.id.view_vip_husf:
                        if(!PermissionGuard.hasPermission(PermissionType.VIP_SETTLEMENT)) {
                            return;
                        }
                        if(!vip.getDidBalanceClear() && vip.getAccountBalance() < 0) {
                            activity.showWarning("因软件升级 需要结清客户【欠款】后 再使用【选单结算】功能！");
                            return;
                        }
                        if(vip.getAccountBalance() >= 0) {
                            activity.showWarning("客户无【欠款】 无需结算");
                            return;
                        }
                        ActivityNavigator.startFragmentActivityWithExtras(this, VipSqzdActivity.class, new String[]{"VIP"}, new Object[]{vip}, false);
                    break;
                case R.id.view_vip_more:
                    showMoreDialog(vip);
                    break;
                case R.id.view_vip_cancel:
                    fragment.dismissAllowingStateLoss();
                    break;
            }
        });
        FragmentUtils.showDialog(activity, fragment);
    }

    /**
     * Second-level actions; recharge, history debt and history debt documents each open a screen,
     * and the refund entry requires a positive balance.
     */
    private void showMoreDialog(final Vip vip) {
        final VipMoreFunctionDialogFragment fragment = VipMoreFunctionDialogFragment.newInstance(vip);
        fragment.setActionListener((v, clickedVip) -> {
            switch (v.getId()) {
                case R.id.vip_more_his_doc:
                    ActivityNavigator.startActivityWithExtras(activity, VipHistoryDebtDocNetActivity.class, new String[]{"NAME"}, new Object[]{vip.getVipName()}, false);
                    break;
                case R.id.vip_more_refund:
                    if (!PermissionGuard.hasPermission(PermissionType.VIP_SETTLEMENT)) {
                        return;
                    }
                    if (vip.getAccountBalance() <= 0) {
                        activity.showTip("暂无余额，无需退款！");
                        break;
                    }
                    // Stored in a field because the shared password dialog later confirms the
                    // refund without knowing which customer it is for.
                    refundVip = vip;
                    showRefundDialog();
                    break;
                case R.id.vip_more_his_debt:
                    if (!PermissionGuard.hasPermission(PermissionType.VIP_SETTLEMENT)) {
                        return;
                    }
                    ActivityNavigator.startFragmentActivityForResultWithExtras(this, VipHistoryDebtActivity.class, new String[]{"VIP"}, new Object[]{vip}, false, 110);
                    break;
                case R.id.vip_more_recharge:
                    if (!PermissionGuard.hasPermission(PermissionType.VIP_RECHARGE)) {
                        return;
                    }
                    ActivityNavigator.startFragmentActivityForResultWithExtras(this, VipRechargeActivity.class, new String[]{"VIP"}, new Object[]{vip}, false, 110);
                    break;
            }
        });
        FragmentUtils.showDialog(activity, fragment);
    }

    /**
     * The dialog is built once and reused; autoDismiss is off so a wrong password leaves it open,
     * and alwaysCallInputCallback keeps password updated as the user types.
     */
    private void showRefundDialog() {
        if (passwordDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.title("客户退款");
            builder.positiveText("确定");
            // The encoded input is first compared with the stored employee's password. On mismatch
            // the current employee is reloaded, and onCurrentEmployeeLoaded repeats the check
            // before either showing an error or continuing.
            builder.onPositive((dialog, which) -> {
                if (TextUtils.isEmpty(password)) {
                    activity.showTip("请输入账户密码");
                    return;
                }

                Employee employee = EmployeeDao.create().findCurrent();
                if(employee == null) {
                    return;
                }
                if(!employee.getPassword().equals(PasswordEncoder.encode(password))) {
                    passwordVerifier.loadCurrentEmployee();
                    return;
                }
                confirmRefund();
            });
            builder.negativeText("取消");
            builder.onNegative((dialog, which) -> dialog.dismiss());
            // Each time the dialog opens, the previous password is discarded and the field reset;
            // for one tenant username the field is filled with a fixed value and disabled.
            builder.showListener((DialogInterface.OnShowListener) dialog -> {
                password = null;
                EditText editText = passwordDialog.getInputEditText();
                if (editText == null) {
                    return;
                }
                TenantInfo tenantInfo = SessionManager.getInstance().getTenantInfo();
                if (tenantInfo != null && "demo_tenant".equals(tenantInfo.getUsername())) {
                    editText.setText("<DEMO_PASSWORD>");
                    editText.setEnabled(false);
                } else {
                    editText.setText("");
                }
            });
            builder.inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
            builder.alwaysCallInputCallback();
            builder.input("账户密码", "", (dialog, input) -> password = input.toString());
            builder.cancelable(false);
            builder.autoDismiss(false);
            passwordDialog = builder.build();
        }
        passwordDialog.show();
    }

    /**
     * Closes the password dialog, then shows the refund dialog for refundVip, creating it once and
     * only updating its customer id later.
     */
    private void confirmRefund() {
        passwordDialog.dismiss();
        if(refundFragment == null) {
            refundFragment = VipRefundDialogFragment.newInstance(refundVip.getId());
        } else {
            refundFragment.setVipId(refundVip.getId());
        }
        FragmentUtils.showDialog(activity, refundFragment);
    }

    /**
     * Second check, against the freshly loaded employee; a match continues to the refund exactly
     * as the first check would.
     */
    @Override
    public void onCurrentEmployeeLoaded(Employee employee) {
        if(!employee.getPassword().equals(PasswordEncoder.encode(password))) {
            activity.showTip("账号密码有误，请重新输入");
            return;
        }
        confirmRefund();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        presenter = new VipPresenter(this, activity);
        passwordVerifier = new CurrentEmployeePresenter(this, activity);
    }


    /**
     * Any result code 110 reloads the single customer named by the "ID" extra; the reply lands in
     * onVipLoaded, so the list is patched rather than refetched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 110) {
            presenter.loadVipById(data.getStringExtra("ID"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Clearing the box goes through onSearchEtTextChanged, so the list reloads without a keyword,
     * with no delay when the box is unfocused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType) {
        if (eventType == EventType.EVENT_VIP_ADD_OR_EDIT) {
            binding.searchEditText.setText("");
        }
    }

    /**
     * Merges synced customers into rows already shown: copyFields builds the row's new value from
     * the old and incoming customer, and the summary's balance is moved around that swap. Ids not
     * on screen are skipped; the header is redrawn once at the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        if (payload.type == EventType.EVENT_SYNC_VIP) {
            List<Vip> vips = (List<Vip>) payload.data;
            if (vips == null || vips.isEmpty()) {
                return;
            }
            for (Vip v : vips) {
                int position = vipIds.indexOf(v.getId());
                if (position == -1) {
                    continue;
                }
                Vip oldVip = this.vips.get(position);
                if (oldVip.getAccountBalance() > 0) {
                    summary.setDepositMoney(BigDecimalUtils.subtract(summary.getDepositMoney(), oldVip.getAccountBalance()));
                } else {
                    summary.setDebtMoney(BigDecimalUtils.subtract(summary.getDebtMoney(), Math.abs(oldVip.getAccountBalance())));
                }
                adapter.setData(position, ObjectCopier.copyFields(oldVip, v));
                if (oldVip.getAccountBalance() > 0) {
                    summary.setDepositMoney(BigDecimalUtils.add(summary.getDepositMoney(), oldVip.getAccountBalance()));
                } else {
                    summary.setDebtMoney(BigDecimalUtils.add(summary.getDebtMoney(), Double.valueOf(Math.abs(oldVip.getAccountBalance()))));
                }
            }
            refreshSummary(summary);
        }
    }

    /**
     * Stores the statistics as the running summary and shows receivable debt as debt minus
     * deposit; for example debt 150 and deposit 40 show 110. With no statistics, it shows zero
     * customers and a zero amount.
     */
    private void refreshSummary(Statistics statistics) {
        this.summary = statistics;
        if (statistics != null) {
            binding.summaryText.setText("客户: " + statistics.getRecordCount());
            binding.titleText.setText("应收欠款: " + BigDecimalUtils.formatSubtract(statistics.getDebtMoney(), statistics.getDepositMoney()));
        } else {
            binding.summaryText.setText("客户: 0");
            binding.titleText.setText("应收欠款: " + BigDecimalUtils.formatTwoDecimals(0D));
        }

    }
}

/*
 * Shows a paged, searchable list of employees and routes user actions to a list presenter and to
 * the add, edit and permission screens. loadEmployees hands pageIndex, refreshing and keyword to
 * the presenter, which answers through the view callbacks: showEmployeesByGroup replaces the list,
 * showEmployees appends a page, and the single-employee callbacks remove or replace one row.
 * employees and employeeIds are kept parallel by index, so an id lookup gives the adapter
 * position. The activity registers with EventBus in initData and unregisters in onDestroy, so
 * search resets and employee syncs also arrive as events.
 */
package com.albefen.lcyg.dxb.employee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.ObjectCopier;
import com.albefen.lcyg.dxb.util.RefreshUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.staff.presenter.EmployeeListPresenter;
import com.albefen.lcyg.dxb.employee.contract.EmployeeListView;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.databinding.ActivityEmployeeBinding;
import com.albefen.lcyg.dxb.employee.adapter.EmployeeAdapter;
import com.albefen.lcyg.dxb.employee.bean.Employee;

import org.aspectj.lang.JoinPoint;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 员工主界面
 *
 */
public class EmployeeActivity extends BaseActivity<ActivityEmployeeBinding> implements EmployeeListView {
    // 切面连接点：列表项点击 / 搜索按钮点击
    private static JoinPoint.StaticPart itemClickJoinPoint;
    private static JoinPoint.StaticPart viewClickJoinPoint;

    private EmployeeAdapter adapter;
    private EmployeeListPresenter presenter;

    /**
     * Page number sent to the presenter; reset to 1 by refresh and by every search path, and
     * incremented only by load-more.
     */
    private int pageIndex = 1;
    /**
     * Passed unchanged with every page request.
     */
    boolean autoLoad = true;
    /**
     * True only for a pull-to-refresh request; every other load path sets it back to false before
     * loading.
     */
    private boolean refreshing = false;
    /**
     * Mirrors the search field's focus, true while it has none; it sets the search debounce delay
     * and suppresses presenter tips while the user is typing.
     */
    private boolean notSearching = true;
    /**
     * Current trimmed search text; it also decides which empty view is shown.
     */
    private String keyword;

    /**
     * Total count last reported by the presenter; while it is null the title shows 0.
     */
    private Long employeeCount;
    /**
     * Ids in the same order as employees, used to turn an employee id into an adapter position.
     */
    private List<String> employeeIds = new ArrayList<>();
    private List<Employee> employees = new ArrayList<>();

    /**
     * Restarts the search from page 1; posted by the text watcher and cancelled whenever newer
     * text arrives first.
     */
    private Runnable searchTask = () -> {
        pageIndex = 1;
        refreshing = false;
        loadEmployees();
    };

    static {
        // Builds the static join point descriptions once, when the class loads, before any click
        // handler can use them.
        initJoinPoints();
    }

    /**
     * Each static part describes one intercepted method by name, owner, parameter and return
     * types, and is reused for every call to it.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("EmployeeActivity.java", EmployeeActivity.class);
        itemClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "adapterItemClick", "com.albefen.lcyg.dxb.employee.activity.EmployeeActivity", "int",
                        "position", "", "void"), 175);
        viewClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.employee.activity.EmployeeActivity", "", "", "",
                        "void"), 186);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The activity passes itself for both arguments; results come back through the
        // EmployeeListView methods below.
        presenter = new EmployeeListPresenter(this, this);
    }

    @Override
    protected void init() {
        // 点击添加按钮-跳转到新增员工界面
        binding.toolbar.setTitleImageClick(view -> {
            // Clearing focus first makes the focus listener set notSearching back to true.
            binding.searchInput.clearFocus();
            ActivityNavigator.startActivityFinish(this, EmployeeAddActivity.class, false);
        });
        binding.toolbar.setTitleSpinnerSelectedListener(new VipCkzdJsdjBindingClickListener(this));

        RefreshUtils.styleRefreshLayout(binding.refreshLayout);
        // Pull-to-refresh turns load-more off, stops the spinner at once, and re-requests page 1
        // with refreshing set to true.
        binding.refreshLayout.setOnRefreshListener(() -> {
            // 刷新单独处理
            if (adapter != null) {
                adapter.setEnableLoadMore(false);
            }
            RefreshUtils.stopRefreshDefault(binding.refreshLayout);
            pageIndex = 1;
            refreshing = true;
            loadEmployees();
        });

        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setOnFlingListener(new EmployeeListFlingListener(this));
        // 搜索监听
        binding.searchInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // The keyboard search action runs the search at once, skipping the 500 ms text
            // debounce; other actions return false so default handling applies.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageIndex = 1;
                refreshing = false;
                keyword = binding.searchInput.getText().toString().trim();
                loadEmployees();
                return true;
            }
            return false;
        });

        initAdapter();
    }

    private void initAdapter() {
        // 设置Adapter
        adapter = new EmployeeAdapter(this, employees);
        adapter.bindToRecyclerView(binding.recyclerView);
        // 开启加载更多
        adapter.setOnLoadMoreListener(() -> {
            refreshing = false;
            pageIndex++;
            loadEmployees();
        }, binding.recyclerView);
        // Item clicks pass through the no-fast-click check in adapterItemClick before the editor
        // opens.
        adapter.setOnItemClickListener((adapter, view, position) -> adapterItemClick(position));
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the row's right-hand area opens permissions, and a disabled employee gets a tip
            // instead.
            if (view.getId() == R.id.item_right_layout) {
                // 分配菜单权限
                Employee e = employees.get(position);
                if (!e.getEnableFlag()) {
                    showTip("职员已禁用！");
                } else {
                    KeyboardUtils.hideKeyboard(view);
                    ActivityNavigator.startActivityWithExtras(this, EmployeePermissionActivity.class, new String[]{"ID"}, new Object[]{e.getId()}, false);
                }
            }
        });
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            Employee e = employees.get(position);
            // The employee with code "0000" cannot be deleted; returning true still marks the long
            // press as handled.
            if (TextUtils.equals(e.getEmployeeCode(), "0000")) {
                return true;
            }
            MaterialDialog.Builder b = new MaterialDialog.Builder(this);
            b.title("系统提示");
            b.content("确认删除[" + e.getEmployeeName() + "(" + e.getEmployeeCode() + ")]的职员？");
            b.positiveText("确定");
            // Deletion is requested only when the user confirms.
            b.onPositive((dialog, which) -> presenter.deleteEmployee(e));
            b.negativeText("取消");
            b.show();
            return true;
        });
    }

    /**
     * Single entry point for every page request; callers set pageIndex, refreshing and keyword
     * before calling it.
     */
    private void loadEmployees() {
        presenter.loadPage(pageIndex, refreshing, keyword, autoLoad);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 110 is also the code given when the edit screen is opened; the returned ID is handed to
        // the presenter.
        if (resultCode == 110) {
            presenter.handleEditResult(intent.getStringExtra("ID"));
        }
    }

    private void adapterItemClick(int position) {
        // Wraps the position in a join point and routes the call through NoFastClickAspect's
        // advice instead of running the body directly.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(itemClickJoinPoint, this, this, org.aspectj.runtime.internal.Conversions.intObject(position));
        adapterItemClickAdvice(this, position, joinPoint, NoFastClickAspect.aspectOf(), (org.aspectj.lang.ProceedingJoinPoint) joinPoint);
    }

    private static final void adapterItemClickAdvice(EmployeeActivity activity, int position, JoinPoint joinPoint,
            NoFastClickAspect aspect, org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint) {
        // 取参数中的第一个View，未被切面拦截时才执行
        View view = null;
        // This join point carries only the boxed position, so no View is found and null reaches
        // isFastClick.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        // The body runs only when the aspect does not report a fast click; otherwise the click is
        // dropped.
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            adapterItemClickBody(activity, position, proceedingJoinPoint);
        }
    }

    private static final void adapterItemClickBody(EmployeeActivity activity, int position, JoinPoint joinPoint) {
        // 跳转到编辑职员界面
        Employee e = activity.employees.get(position);
        // Code "0000" is refused for editing, just as it is for deletion.
        if (TextUtils.equals(e.getEmployeeCode(), "0000")) {
            activity.showTip("不能编辑！");
        } else {
            // The whole Employee is passed as the EMPLOYEE extra, and a result coming back with
            // code 110 is handled in onActivityResult.
            ActivityNavigator.startActivityForResultWithExtras(activity, EmployeeEditActivity.class,
                    new String[]{"EMPLOYEE"}, new Object[]{e}, false, 110);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in initData, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType type) {
        // Clearing the text fires onSearchEtTextChanged, which reloads the list with an empty
        // keyword.
        if (type == EventType.EVENT_EMPLOYEE_ADD_OR_EDIT) {
            // 职员添加或者编辑后清空搜索条件
            binding.searchInput.setText("");
        }
    }

    @OnTextChanged(value = R.id.search_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onSearchEtTextChanged(Editable s) {
        // Cancelling the pending post means a burst of typing triggers one search, for the latest
        // text.
        if (searchTask != null) {
            handler.removeCallbacks(searchTask);
        }
        keyword = s.toString().trim();
        // 非搜索状态不延迟执行 / 搜索状态延迟500毫秒执行
        handler.postDelayed(searchTask, notSearching ? 0 : 500);
    }

    @OnFocusChange(R.id.search_input)
    public void onSearchEtFocusChanged(boolean hasFocus) {
        // Gaining focus means the user is typing, so later text changes are debounced.
        notSearching = !hasFocus;
    }

    @OnClick(R.id.btn_clear)
    public void onViewClicked() {
        // Uses the same interception as adapterItemClick; this join point has no arguments, so the
        // View given to isFastClick is null.
        JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(viewClickJoinPoint, this, this);
        onViewClickedAdvice(this, joinPoint, NoFastClickAspect.aspectOf(), (org.aspectj.lang.ProceedingJoinPoint) joinPoint);
    }

    private static final void onViewClickedAdvice(EmployeeActivity activity, JoinPoint joinPoint,
            NoFastClickAspect aspect, org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint) {
        // 取参数中的第一个View，未被切面拦截时才执行
        View view = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            onViewClickedBody(activity, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(EmployeeActivity activity, JoinPoint joinPoint) {
        // 按输入框内容重新搜索
        activity.pageIndex = 1;
        activity.refreshing = false;
        activity.keyword = activity.binding.searchInput.getText().toString().trim();
        activity.loadEmployees();
    }

    @Override
    public void showEmployeesByGroup(List<? extends Employee> gromwellEmployees, Long count) {
        // A first-page result rebuilds ids and rows from scratch, so both lists stay aligned by
        // index.
        employeeIds.clear();
        for (Employee e : gromwellEmployees) {
            employeeIds.add(e.getId());
        }
        // 修改总员工数量
        setEmployeeCount(count);
        // 添加获取的数据
        employees.clear();
        employees.addAll(gromwellEmployees);
        // The empty view depends on whether a search keyword is active.
        if (TextUtils.isEmpty(keyword)) {
            adapter.setEmptyView(new EmptyView(this, EmptyView.EmptyTip.EMPLOYEE).createView());
        } else {
            adapter.setEmptyView(new EmptyView(this, EmptyView.EmptyTip.EMPLOYEE_SEARCH).createView());
        }
        adapter.notifyDataSetChanged();
        // 更新加载状态
        RecyclerViewHelper.finishLoadMore(adapter, gromwellEmployees.size());
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmployees(List<? extends Employee> gromwellEmployees) {
        // Later pages are appended to both lists in the same order, which keeps their indices
        // aligned.
        for (Employee e : gromwellEmployees) {
            this.employeeIds.add(e.getId());
        }
        // 添加获取的数据
        this.employees.addAll(gromwellEmployees);
        adapter.notifyDataSetChanged();
        // 更新加载状态
        RecyclerViewHelper.finishLoadMore(adapter, gromwellEmployees.size());
    }

    @Override
    public void showEmployeeDetail(Employee employee) {
        // The count is lowered only once a total is known; for example 12 becomes 11 and the title
        // updates.
        if (employeeCount != null) {
            setEmployeeCount(employeeCount -= 1);
        }
        // Ids not on screen are ignored; pos is an int, so employeeIds.remove(pos) removes by
        // index and matches the adapter row just removed.
        int pos = employeeIds.indexOf(employee.getId());
        if (pos >= 0) {
            adapter.remove(pos);
            employeeIds.remove(pos);
        }
    }

    @Override
    public void onEmployeeLoaded(Employee employee) {
        // Replaces the row whose id matches; an employee not on screen is ignored.
        if (employeeIds != null && adapter != null) {
            int index = employeeIds.indexOf(employee.getId());
            if (index == -1) {
                return;
            }
            adapter.setData(index, employee);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload event) {
        // Sync events touch only employees already on screen; a null or empty list and unknown ids
        // are skipped.
        if (event.type == EventType.EVENT_SYNC_EMPLOYEE) {
            List<Employee> employees = (List<Employee>) event.data;
            if (employees == null || employees.isEmpty()) {
                return;
            }
            for (Employee employee : employees) {
                int pos = this.employeeIds.indexOf(employee.getId());
                if (pos == -1) {
                    continue;
                }
                Employee employee1 = this.employees.get(pos);
                // The shown row and the synced employee are merged by ObjectCopier.copyFields, and
                // the result is set at the same position.
                adapter.setData(pos, ObjectCopier.copyFields(employee1, employee));
            }
        }
    }

    private void setEmployeeCount(Long count) {
        this.employeeCount = count;
        // A null count is shown as 0.
        if (count != null) {
            TextViewUtils.setColoredText(binding.titleText, "职员: ", String.valueOf(count), R.color.color_highlight);
        } else {
            TextViewUtils.setColoredText(binding.titleText, "职员: ", String.valueOf(0), R.color.color_highlight);
        }
    }

    @Override
    public void showLoading() {
        if (notSearching) {
            super.dismissLoading();
        }
    }

    @Override
    public void showEmpty() {
        if (notSearching) {
            super.showLoadingDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        // Tips are dropped while the search field has focus.
        if (notSearching) {
            super.showTip(message);
        }
    }

    @Override
    public void showError(String message) {

    }

}

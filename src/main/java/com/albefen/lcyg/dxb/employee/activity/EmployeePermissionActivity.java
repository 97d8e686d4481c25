/*
 * Shows the permission list of one employee, whose id comes from the ID extra, and saves the
 * edited set. initData asks the permission presenter to load, and showItems fills items, keeps the
 * employee's original codes in selectedMap and the current codes in selectedCodes. Row switches
 * and the select-all switch update selectedCodes and the PermissionData check flags. hasNoChanges
 * compares the two collections when the user leaves. savePermissions sends an Employee holding
 * only the id and a comma-joined code string, and the presenter's success callback closes the
 * screen.
 */
package com.albefen.lcyg.dxb.employee.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.staff.presenter.EmployeePermissionPresenter;
import com.albefen.lcyg.dxb.staff.presenter.EmployeePresenter;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityEmployeePermissionBinding;
import com.albefen.lcyg.dxb.employee.adapter.EmployeePermissionAdapter;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.employee.bean.PermissionData;
import com.albefen.lcyg.dxb.employee.contract.EmployeeCallback;
import com.albefen.lcyg.dxb.employee.contract.ItemListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 职员权限设置界面
 * 权限展示列表 已拥有权限已选中
 * 权限需要点击列表项进行设置
 * 选择完成点击完成设置权限
 */
public class EmployeePermissionActivity extends BaseActivity<ActivityEmployeePermissionBinding> implements EmployeeCallback, ItemListView {

    //需更新的职员id
    private String employeeId;
    //权限列表数据
    private List<CashierItem> items = new ArrayList<>();
    //已选中的权限代码
    private List<String> selectedCodes = new ArrayList<>();
    //加载时职员已拥有的权限
    private Map<String, String> selectedMap = new HashMap<>();
    //适配器
    private EmployeePermissionAdapter adapter;
    //列表中非权限项的数量(由于引入了多种item viewtype)
    private int permissionCount = 0;
    private EmployeePresenter savePresenter;
    private EmployeePermissionPresenter permissionPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_permission;
    }

    @Override
    protected void init() {
        // The loading layout stays visible until showItems hides it or showError turns it into a
        // retry button.
        binding.loadingLayout.container.setVisibility(View.VISIBLE);
        // The toolbar back button follows the same rule as onBackPressed: it leaves at once when
        // nothing changed and asks otherwise. Saving finishes only after the presenter reports
        // success, while cancel discards the edits.
        binding.toolbar.bindBackBtnClick(false, v -> {
            if (hasNoChanges()) {
                finish();
                return;
            }
            MaterialDialog.Builder descriptionDialog = new MaterialDialog.Builder(EmployeePermissionActivity.this);
            descriptionDialog.title("系统提示");
            descriptionDialog.content("当前设置未保存\n是否保存");
            descriptionDialog.positiveText("保存");
            descriptionDialog.onPositive((dialog, which) -> savePermissions());
            descriptionDialog.negativeText("取消");
            descriptionDialog.onNegative((dialog, which) -> finish());
            descriptionDialog.build().show();
        });
        // The save image stays hidden until showItems loads a non-default employee, so the default
        // employee's permissions cannot be saved from the toolbar.
        binding.toolbar.setTitleImageVisibility(false);
        binding.toolbar.setTitleImageClick(v -> savePermissions());
        //设置列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A click listener is used rather than a checked-change listener, so the setChecked calls
        // in updateSelectAllState never feed back into setAllChecked. isChecked already holds the
        // new state when the click arrives.
        binding.permissionSwitch.setOnClickListener(v -> setAllChecked(binding.permissionSwitch.isChecked()));
        //列表上的权限选中按钮点击
        setupAdapter();
    }

    @Override
    public void onBackPressed() {
        if(hasNoChanges()){
            super.onBackPressed();
            return;
        }
        MaterialDialog.Builder descriptionDialog = new MaterialDialog.Builder(EmployeePermissionActivity.this);
        descriptionDialog.title("系统提示");
        descriptionDialog.content("当前设置未保存\n是否保存");
        descriptionDialog.positiveText("保存");
        descriptionDialog.onPositive((dialog, which) -> savePermissions());
        descriptionDialog.negativeText("取消");
        descriptionDialog.onNegative((dialog, which) -> finish());
        descriptionDialog.build().show();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        permissionPresenter =new EmployeePermissionPresenter(this,this);
        savePresenter = new EmployeePresenter(this, this);
        employeeId = getIntent().getStringExtra("ID");
        initLoadingDialog();
    }

    /**
     * 设置列表上的按钮点击事件
     */
    private void setupAdapter() {
        adapter = new EmployeePermissionAdapter(this, items);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setOnItemChildClickListener((helperAdapter, view, position) -> {
            // Only the switch with id checkbox toggles a permission; other child clicks are ignored.
            if (view.getId() != R.id.checkbox) {
                return;
            }
            // The switch has already toggled when the click arrives, so checked is the new state.
            // The row's data and selectedCodes are then brought in line with it.
            boolean checked = ((SwitchCompat) view).isChecked();
            PermissionData data = (PermissionData) items.get(position).getData();
            data.setCheck(checked);
            //更新权限集合
            updateSelection(data);
            //更新全选框
            updateSelectAllState();
        });
    }

    /**
     * 后台更新用户权限
     */
    private void savePermissions() {
        //遍历已选权限code拼接字符串
        StringBuilder builder = new StringBuilder();
        builder.append("");
        // For example, codes [A, B, C] give "A,B,C", and an empty selection sends an empty string.
        for (int i = 0; i < selectedCodes.size(); ++i) {
            builder.append(selectedCodes.get(i));
            if (i != selectedCodes.size() - 1) {
                builder.append(",");
            }
        }
        //存放需要更新的职员的id和权限
        Employee employee = new Employee();
        employee.setId(employeeId);
        employee.setPermission(builder.toString());
        savePresenter.updateEmployee(employee);
    }

    /**
     * 筛选更改选择集合
     * 根据权限的check标识 更改selected集合
     * check为true时添加至集合
     * check为false时移除集合
     */
    private void updateSelection(PermissionData data) {
        // Keeps selectedCodes free of duplicates. A code is added only when it is absent and
        // checked, and removed only when it is present and unchecked; every other case leaves the
        // list as it is.
        if (selectedCodes.indexOf(data.getCode()) == -1) {
            if (data.isCheck()) {
                selectedCodes.add(data.getCode());
            }

        } else if (!data.isCheck()) {
            selectedCodes.remove(data.getCode());
        }
    }

    /**
     * 依据selected集合更新全选框选择状态
     */
    private void updateSelectAllState() {
        // permissionCount is subtracted so that only permission rows count. For example, 12 rows
        // with 2 other rows make the switch checked once 10 codes are selected.
        binding.permissionSwitch.setChecked(selectedCodes.size() == items.size() - permissionCount);
    }


    /**
     * 判断权限设置是否没有改变
     */
    private boolean hasNoChanges() {
        // Order is ignored: original {A, B} with current [B, A] means no change, while [A, C] or
        // [A] means a change.
        if (selectedMap.size() != selectedCodes.size()) {
            return false;
        }
        for (String selectedCode : selectedCodes) {
            if (!selectedMap.containsKey(selectedCode)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 加载职员权限
     */
    public void initLoadingDialog() {
        permissionPresenter.loadPermission(employeeId);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        showTip(msg);
    }

    @Override
    public void onEmployeeLoaded(Employee employee) {

    }

    @Override
    public void showEmployee(Employee employee) {
        //职员信息保存成功
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        // The error view doubles as a retry button that reloads the list.
        binding.loadingLayout.container.setVisibility(View.VISIBLE);
        binding.loadingLayout.image.setImageResource(R.drawable.ic_net_error);
        binding.loadingLayout.text.setText("加载失败 点击重新加载");
        binding.loadingLayout.container.setOnClickListener(view -> initLoadingDialog());
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    /**
     * 权限全选框选择或者非选择时
     */
    private void setAllChecked(boolean checked) {
        // Rebuilds selectedCodes from scratch, so unchecking leaves it empty and checking adds
        // each type-2 code once.
        selectedCodes.clear();
        for (CashierItem item : items) {
            //仅处理权限项
            if (item.getItemType() == 2) {
                PermissionData data = (PermissionData) item.getData();
                data.setCheck(checked);
                if (checked) {
                    selectedCodes.add(data.getCode());
                }
            }
        }
        //更新全选框
        updateSelectAllState();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showItems(List<CashierItem> items, int permissionCount,String permission) {
        // A null or empty list shows an error dialog; confirming it asks listeners to refresh and
        // closes the screen.
        if (items == null||items.isEmpty()) {
            AppHelper.showErrorDialog(this, (dialog, which) -> {
                EventBus.getDefault().post(EventType.EVENT_EMPLOYEE_ADD_OR_EDIT);
                finish();
            });
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        this.permissionCount = permissionCount;
        // selectedMap is rebuilt on every load, because hasNoChanges compares against it.
        selectedMap.clear();
        binding.loadingLayout.container.setVisibility(View.GONE);
        // The default employee is shown with every permission checked and locked. selectedMap is
        // filled with all codes here, and setAllChecked fills selectedCodes with the same codes,
        // so hasNoChanges stays true and leaving never prompts.
        if (EmployeeDao.create().findDefault().getId().equals(employeeId)) {
            //默认用户拥有所有权限
            binding.permissionSwitch.setChecked(true);
            binding.permissionSwitch.setEnabled(false);
            for (CashierItem item : items) {
                if (item.getItemType() == 2) {
                    PermissionData data = (PermissionData) item.getData();
                    data.setCheck(true);
                    data.setEnable(false);
                    selectedMap.put(data.getCode(), data.getCode());
                }
            }
            setAllChecked(true);
            return;
        }
        binding.toolbar.setTitleImageVisibility(true);

        //非默认用户根据需要更新的用户权限显示列表选中状态
        if (!TextUtils.isEmpty(permission)) {
            List<String> codes = Arrays.asList(permission.split(","));
            //更新权限展示列表选中
            for (CashierItem item : items) {
                if (item.getItemType() == 2) {
                    PermissionData data = (PermissionData) item.getData();
                    // Each row's flag is set from the employee's codes, and updateSelection then
                    // adds or removes that code in selectedCodes.
                    if (codes.contains(data.getCode())) {
                        data.setCheck(true);
                        selectedMap.put(data.getCode(), data.getCode());
                    } else {
                        data.setCheck(false);
                    }
                    //更新权限列表数据
                    updateSelection(data);
                }
            }
            //更新全选框
            updateSelectAllState();
        }
        // Refreshes the rows on the non-default path; the default path refreshes inside
        // setAllChecked.
        adapter.notifyDataSetChanged();
    }
}

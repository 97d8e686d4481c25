/*
 * Collects a new employee's code, name, password, phone and enabled state, checks them, and hands
 * the record to EmployeePresenter. On start it asks for a generated code; the code field is then
 * filled either by showGeneratedCode or by hideLoading from the first locally stored employee.
 * When the presenter reports success through showEmployee, an EventBus event tells the employee
 * list to clear its search, and the screen closes.
 */
package com.albefen.lcyg.dxb.employee.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.OwnerType;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.callback.LoginView;
import com.albefen.lcyg.dxb.staff.presenter.EmployeePresenter;
import com.albefen.lcyg.dxb.employee.contract.EmployeeCallback;
import com.albefen.lcyg.dxb.presenter.BaseListPresenter;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityEmployeeInfoBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增员工界面
 *
 */
public class EmployeeAddActivity extends BaseActivity<ActivityEmployeeInfoBinding> implements EmployeeCallback, LoginView {
    private EmployeePresenter presenter;
    /**
     * Tracks the switch; it starts true to match the switch, which is checked in init before its
     * listener is attached.
     */
    private boolean enableFlag = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Also requests a generated employee code for OwnerType.EMPLOYEE. showGeneratedCode writes a
        // received code into the code field.
        presenter = new EmployeePresenter(this, this);
        // 生成工号的Presenter
        new BaseListPresenter<>(this, this).requestCode(OwnerType.EMPLOYEE);
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("新增职员");
        // The toolbar title image acts as the save button.
        binding.toolbar.setTitleImageClick(view -> submitEmployee());
        binding.enabledSwitch.setChecked(true);
        binding.enabledSwitch.setOnCheckedChangeListener((compoundButton, b) -> enableFlag = b);
    }

    /**
     * 添加成功
     */
    @Override
    public void showEmployee(Employee employee) {
        showTip("职员新增成功");
        // 发送通知刷新职员列表界面
        EventBus.getDefault().post(EventType.EVENT_EMPLOYEE_ADD_OR_EDIT);
        finish();
    }

    /**
     * 提交职员
     */
    private void submitEmployee() {
        // Checks run in field order and stop at the first failure, so only one tip is shown.
        String employeeCode = binding.firstInput.getText().toString().trim();
        if (TextUtils.isEmpty(employeeCode)) {
            showMessage("工号不能为空！");
            return;
        }
        // The code must be exactly 4 characters, so "123" and "12345" are both rejected.
        if (employeeCode.length() != 4) {
            showMessage("工号不足4位！");
            return;
        }
        String employeeName = binding.secondInput.getText().toString().trim();
        if (TextUtils.isEmpty(employeeName)) {
            showMessage("姓名不能为空！");
            return;
        }
        if (!InputValidator.isValidName(employeeName)) {
            showMessage("姓名不能包含特殊字符");
            return;
        }
        String password = binding.thirdInput.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showMessage("密码不能为空！");
            return;
        }
        if (password.length() < 6) {
            showMessage("密码不能小于6位");
            return;
        }
        String mobilePhone = binding.fourthInput.getText().toString().trim();
        // The phone must be 11 characters long and must also pass isMobilePhone.
        if (mobilePhone.length() != 11 || !InputValidator.isMobilePhone(mobilePhone)) {
            showMessage("请输入正确手机号！");
            return;
        }
        Employee employee = new Employee();
        employee.setEnableFlag(enableFlag);
        employee.setEmployeeCode(employeeCode);
        employee.setEmployeeName(employeeName);
        employee.setMobilePhone(mobilePhone);
        // Only the encoded password is stored on the record.
        employee.setPassword(PasswordEncoder.encode(password));
        employee.setAllPermission(1);
        presenter.addEmployee(employee);
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    public void onEmployeeLoaded(Employee employee) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showGeneratedCode(String message) {
        binding.firstInput.setText(message);
        // Puts the cursor at the end of the filled code.
        binding.firstInput.setSelection(message.length());
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    /**
     * 根据已有职员的工号设置新工号
     */
    @Override
    public void hideLoading() {
        Employee employee = EmployeeDao.create().findFirst();
        if (employee != null) {
            // For example, a first stored code of "1005" gives "1006", while "0000" or no stored
            // employee gives 1001; a non-numeric code makes Integer.valueOf throw.
            if (employee.getEmployeeCode().equals("0000")) {
                binding.firstInput.setText(String.valueOf(1001));
            } else {
                binding.firstInput.setText(String.valueOf(Integer.valueOf(employee.getEmployeeCode()) + 1));
            }
        } else {
            binding.firstInput.setText(String.valueOf(1001));
        }
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }
}

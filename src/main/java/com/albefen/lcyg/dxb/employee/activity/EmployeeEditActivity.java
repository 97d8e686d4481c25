/*
 * Edits one employee received through the intent. initData reads the serialized EMPLOYEE extra and
 * hands it to onEmployeeLoaded, which either fills the inputs or, for a missing or deleted record,
 * shows a blocking dialog. The toolbar image starts saveEmployee, which validates the inputs,
 * copies them into that same Employee object and passes it to the presenter. The presenter's
 * success call lands in showEmployee, which closes the screen. The enabled field follows the
 * switch, and changed records whether a save altered the enable flag.
 */
package com.albefen.lcyg.dxb.employee.activity;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.OnFocusChange;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.staff.presenter.EmployeePresenter;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityEmployeeInfoBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.employee.contract.EmployeeCallback;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.PasswordEncoder;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息编辑界面
 */
public class EmployeeEditActivity extends BaseActivity<ActivityEmployeeInfoBinding> implements EmployeeCallback {

    //密码默认替代符
    private final String passwordPlaceholder = "******";
    //需操作的用户
    private Employee employee;
    //是否启用标识
    private boolean enabled = true;
    //启用标识是否状态已改变
    private boolean changed = false;
    private EmployeePresenter presenter;

    private void saveEmployee() {
        String name = binding.secondInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMessage("姓名不能为空！");
            return;
        }
        //验证姓名格式
        if (!InputValidator.isValidName(name)) {
            showMessage("姓名不能包含特殊字符");
            return;
        }
        String password = binding.thirdInput.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showMessage("密码不能为空！");
            return;
        }
        // The untouched placeholder has exactly six characters, so it passes this check and then
        // leads to no password change below.
        if (password.length() < 6) {
            showMessage("密码不能小于6位");
            return;
        }
        String phone = binding.fourthInput.getText().toString().trim();
        // Length is checked before the format check, and both failures show the same message.
        if (phone.length() != 11) {
            showMessage("请输入正确手机号！");
            return;
        }
        //验证手机号格式
        if (!InputValidator.isValidMobile(phone)) {
            showMessage("请输入正确手机号！");
            return;
        }

        // A null stored flag counts as a change. Testing for null first keeps the
        // Boolean-to-boolean comparison from unboxing null.
        if (employee.getEnableFlag() == null || employee.getEnableFlag() != enabled) {
            // 与原状态不同
            changed = true;
        }

        employee.setEnableFlag(enabled);
        employee.setEmployeeName(name);
        employee.setMobilePhone(phone);
        //若修改密码，则需要密文传输
        if (!password.equals(passwordPlaceholder)) {
            employee.setPassword(PasswordEncoder.encode(password));
        }
        presenter.updateEmployee(employee);
    }

    @Override
    public void showEmployee(Employee employee) {
        //保存职员信息成功
        showTip("职员修改成功");
        // With a changed flag, listeners are told to refresh through the event bus and the screen
        // simply finishes. Otherwise it finishes with result code 110 and the employee id under
        // the key "ID".
        if (changed) {
            //状态已改变, 需通知刷新列表
            EventBus.getDefault().post(EventType.EVENT_EMPLOYEE_ADD_OR_EDIT);
            finish();
        } else {
            ActivityNavigator.finishWithResultExtras(this, 110,new String[]{"ID"},new Object[]{this.employee.getId()});
        }
    }

    @Override
    protected void init() {
        binding.toolbar.setTitleText("编辑职员");
        // The title image acts as the save button, and the switch listener keeps enabled in step
        // with what the user sees.
        binding.toolbar.setTitleImageClick(view -> saveEmployee());
        //用户启停开关改变
        binding.enabledSwitch.setOnCheckedChangeListener((compoundButton, aBoolean) -> enabled = aBoolean);
    }

    /**
     * 密码框得到焦点时，
     * 密码框清空密码
     * 密码框失去焦点且未输入时
     * 密码框显示默认替代符
     */
    @OnFocusChange(R.id.third_input)
    public void onPasswordEtFocusChanged(boolean b) {
        // Gaining focus clears the field so a new password can be typed. Leaving it blank restores
        // the placeholder, which saveEmployee reads as keeping the old password.
        if (b) {
            //得到焦点
            binding.thirdInput.setText("");
        } else if (TextUtils.isEmpty(binding.thirdInput.getText().toString().trim())) {
            //失去焦点
            binding.thirdInput.setText(passwordPlaceholder);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //职员编号不可编辑
        binding.firstInput.setEnabled(false);
        presenter = new EmployeePresenter(this, this);
        //获取需操作的用户信息
        employee = (Employee) getIntent().getSerializableExtra("EMPLOYEE");
        // The extra may be null; onEmployeeLoaded then shows the error dialog instead of the form.
        onEmployeeLoaded(employee);
    }

    @Override
    public void showError(String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        super.showTip(msg);
    }

    /**
     * A null delete flag is treated as deleted, so only an employee whose flag is explicitly false
     * is shown. A missing enable flag defaults to enabled.
     */
    @Override
    public void onEmployeeLoaded(Employee employee) {
        //加载成功时,显示操作的用户信息
        if (employee != null && !NullableValues.booleanOrDefault(employee.getDelFlag(), true)) {
            //数据正常 显示页面信息
            this.employee = employee;
            //显示启用标识
            this.enabled = NullableValues.booleanOrDefault(employee.getEnableFlag(), true);
            binding.enabledSwitch.setChecked(this.enabled);
            //显示职员编号
            binding.firstInput.setText(employee.getEmployeeCode());
            //显示职员姓名
            binding.secondInput.setText(employee.getEmployeeName());
            //显示电话号码
            binding.fourthInput.setText(employee.getMobilePhone());
            //显示密码替代符
            binding.thirdInput.setText(passwordPlaceholder);
        } else {
            // The dialog cannot be cancelled, so confirming is the only way out; it asks listeners
            // to refresh and closes the screen.
            MaterialDialog.Builder descriptionDialog = new MaterialDialog.Builder(this);
            descriptionDialog.title("系统提示");
            descriptionDialog.content("职员不存在 请重试");
            descriptionDialog.positiveText("确定");
            descriptionDialog.onPositive((dialog, which) -> {
                EventBus.getDefault().post(EventType.EVENT_EMPLOYEE_ADD_OR_EDIT);
                finish();
            });
            descriptionDialog.cancelable(false);
            descriptionDialog.build().show();
        }
    }
}

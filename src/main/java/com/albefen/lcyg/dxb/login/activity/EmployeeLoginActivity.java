/*
 * Lets a staff member pick an employee from a spinner, log in with a password, and then opens the
 * main screen with that employee and a new shift recorded. initData registers for EventBus events
 * and asks EmployeeLoginPresenter for accounts, which come back through showEmployees. It also
 * logs out any leftover token, restarts a saved handover shift, and either opens the upgrade
 * screen or runs an upgrade check. The "adminError" preference, the dxb123456 user name and the
 * EVENT_ADMIN_ERROR event decide whether the spinner is locked to its first entry. Clicks pass a
 * repeat-click filter before onClickBody builds the login request.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.login.presenter.EmployeeLoginPresenter;
import com.albefen.lcyg.dxb.register.view.EmployeeView;
import com.albefen.lcyg.dxb.callback.StatusView;
import com.albefen.lcyg.dxb.callback.UpgradeView;
import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.presenter.DataSyncer;
import com.albefen.lcyg.dxb.presenter.LogoutPresenter;
import com.albefen.lcyg.dxb.common.activity.ClearDataActivity;
import com.albefen.lcyg.dxb.common.activity.NoAccountActivity;
import com.albefen.lcyg.dxb.common.activity.UpgradeActivity;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.UpgradeInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityEmployeeLoginBinding;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.login.adapter.EmployeeSpinnerAdapter;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.shift.sync.ShiftPresenter;
import com.albefen.lcyg.dxb.shift.view.ShiftView;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.ApkInstaller;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.AppUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 员工登录
 */
public class EmployeeLoginActivity extends BaseActivity<ActivityEmployeeLoginBinding> implements EmployeeView, StatusView, ShiftView, UpgradeView {


    /**
     * Created in initData; login results and the employee list reach this activity through the
     * EmployeeView callbacks.
     */
    private EmployeeLoginPresenter loginPresenter;

    /**
     * Backing list shared with the spinner adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<Employee> employees = new ArrayList<>();
    /**
     * Ids kept in the same order as employees, so an id's index is also its spinner position.
     */
    private List<String> employeeIds = new ArrayList<>();
    private EmployeeSpinnerAdapter spinnerAdapter;
    /**
     * Spinner position from onItemSelected; onClickBody and saveEmployeeAndEnter use it to index
     * employees.
     */
    private int selectedIndex = 0;
    /**
     * Date from showEmployeeError; clearHandoverTimes keeps it as handoverStartTime, or drops both
     * handover times when it is empty.
     */
    private String handoverStart;

    private ShiftPresenter handoverPresenter;
    /**
     * Set in init for the dxb123456 user name; stops the keyboard listener from showing formLayout
     * again.
     */
    private boolean adminUser;

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    public void showEmpty() {
        // In this activity showEmpty opens the loading dialog and showLoading closes it.
        showLoadingDialog();
    }

    @Override
    public void showError(String message) {
        showMessageDialog(message);
    }

    @Override
    public void showEmployeeError(String date) {
        // Removing the flag makes getInt fall back to 1, so later employee lists unlock the
        // spinner; then the selected employee is stored and the main screen opens.
        Preferences.remove("adminError");
        saveEmployeeAndEnter(date);
    }

    private void showEmployeeLoadErrorDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("系统提示");
        builder.content("员工信息获取有误 请重新登录");
        builder.positiveText("确定");
        builder.onPositive((dialog, which) -> {
            AppHelper.logout();
            ActivityNavigator.startActivity(EmployeeLoginActivity.this, AdminPhoneLoginActivity.class);
        });
        // The dialog cannot be dismissed, so the only way on is to log out and go to
        // AdminPhoneLoginActivity.
        builder.cancelable(false);
        builder.build().show();
    }

    @Override
    public void showEmployees(List<Employee> employees) {
        // A null or empty result never replaces the list already shown.
        if (employees == null || employees.size() == 0) {
            showEmployeeLoadErrorDialog();
            return;
        }

        this.employees.clear();
        this.employees.addAll(employees);
        this.employeeIds.clear();
        for (Employee employee : this.employees) {
            employeeIds.add(employee.getId());
        }

        // 设置Spinner数据源
        if (spinnerAdapter == null) {
            // The adapter is built once on the shared list; later loads only notify it.
            spinnerAdapter = new EmployeeSpinnerAdapter(this, this.employees);
            binding.roleSpinner.setAdapter(spinnerAdapter);
        } else {
            spinnerAdapter.notifyDataSetChanged();
        }

        // "adminError" reads as 1 when unset, and it becomes 0 only after a tenant login failure
        // in onUpgradeInfoLoaded.
        if (Preferences.getInt("adminError", 1) == 1) {
            String userName = Preferences.getString("userName");
            if (!TextUtils.isEmpty(userName) && userName.equals("dxb123456")) {
                binding.roleSpinner.setSelection(0);
                binding.roleSpinner.setEnabled(false);
            } else {
                // 选中当前登录员工
                binding.roleSpinner.setEnabled(true);
                String selectedEmployeeId = Preferences.getString("employeeID");
                // Restores the saved employee: with ids [e1, e2, e3] and saved "e2" the index is
                // 1; an unknown or missing id gives -1, which falls back to 0.
                int index = employeeIds.indexOf(selectedEmployeeId);
                if (index < 0) {
                    index = 0;
                }
                binding.roleSpinner.setSelection(index);
            }
        } else {
            binding.roleSpinner.setSelection(0);
            binding.roleSpinner.setEnabled(false);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Needed for both onEventMessage subscribers; onDestroy unregisters.
        EventBus.getDefault().register(this);

        loginPresenter = new EmployeeLoginPresenter(this, this);
        loginPresenter.showAccounts();

        // A token left from an earlier session is logged out before anyone logs in here.
        if (!TextUtils.isEmpty(AppConfig.token)) {
            new LogoutPresenter(this, this).logout(false);
        }

        handoverPresenter = new ShiftPresenter(this, this);
        String handoverStartTime = Preferences.getString("handoverStartTime");
        // A start time saved by clearHandoverTimes makes the shift presenter create the handover
        // shift.
        if (!TextUtils.isEmpty(handoverStartTime)) {
            handoverPresenter.createHandoverShift();
        }

        UpgradeInfo info = (UpgradeInfo) getIntent().getSerializableExtra("VERSION");
        if (info != null) {
            // An upgrade passed in the intent replaces the server check; while a download runs,
            // neither the upgrade screen nor the check happens.
            if (ApkInstaller.isDownloading()) {
                return;
            }
            String[] extraKeys = new String[]{"VERSION"};
            Object[] extraValues = new Object[]{info};
            ActivityNavigator.startActivityWithExtras(this, UpgradeActivity.class, extraKeys, extraValues, false);
            return;
        }

        new DataSyncer(this, this).checkUpgrade();
    }

    @OnItemSelected(R.id.role_spinner)
    public void onItemSelected(int position) {
        // Every selection clears the password, so the password typed for one employee is never
        // sent for another.
        selectedIndex = position;
        // 清空密码框
        binding.passwordInput.setText("");

        // 特殊处理dxb123456
        String userName = Preferences.getString("userName");
        // For dxb123456 the field is filled with a fixed password, locked, and shown as plain
        // text.
        if (!TextUtils.isEmpty(userName) && userName.equals("dxb123456")) {
            binding.passwordInput.setEnabled(false);
            binding.passwordInput.setText("123456");
            binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        SyncErrorCode errorCode = SyncErrorCode.of(response.getCode());
        // Each known code returns early; any other code falls through to a message dialog.
        if (errorCode == SyncErrorCode.ACCOUNT_CLEAR_ERROR) {
            AppConfig.accountClear = true;
            ActivityNavigator.startActivityFinish(this, ClearDataActivity.class, false);
            return;
        }
        if (errorCode == SyncErrorCode.LOGIN_NO_ACCOUNT_ERROR) {
            ActivityNavigator.startActivityFinish(this, NoAccountActivity.class, false);
            return;
        }
        if (errorCode == SyncErrorCode.LOGIN_TENANT_LOGIN_FAILED) {
            showMessage(response.getMessage());
            // 标识admin error
            Preferences.putValue("adminError", 0);
            EventBus.getDefault().post(EventType.EVENT_ADMIN_ERROR);
            return;
        }

        if (errorCode == SyncErrorCode.UPGRADE_ERROR) {
            // The upgrade data travels in the others map; an empty map, a failed conversion or a
            // running download stop here without any message.
            Map<String, Object> others = response.getOthers();
            if (others == null || others.isEmpty()) {
                return;
            }
            UpgradeInfo info = JsonUtil.toBean(others, UpgradeInfo.class);
            if (info == null) {
                return;
            }
            if (ApkInstaller.isDownloading()) {
                return;
            }
            String[] extraKeys = new String[]{"VERSION"};
            Object[] extraValues = new Object[]{info};
            ActivityNavigator.startActivityWithExtras(this, UpgradeActivity.class, extraKeys, extraValues, false);
            return;
        }
        showMessageDialog(response.getMessage());
    }

    @OnClick({R.id.login_button, R.id.forgot_password_link})
    public void onClick(View view) {
        // Both the login button and the forgot-password link arrive here; the join point carries
        // the clicked view to the around advice.
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        onClickAroundAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void onClickBody(EmployeeLoginActivity activity, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.login_button) {
            // The trimmed password must be non-empty; all-space input counts as empty.
            String password = activity.binding.passwordInput.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                activity.showTip("密码不能为空");
                return;
            }
            Employee employee = activity.employees.get(activity.selectedIndex);
            Employee codeEmployee = EmployeeDao.create().findByCode("0000");
            String newPassword;
            // Only the employee with code "0000" has the typed password encoded; for any other
            // employee the stored password of the "0000" employee is sent, with the raw input
            // passed alongside.
            if (employee.getEmployeeCode().equals("0000")) {
                newPassword = PasswordEncoder.encode(password);
            } else {
                newPassword = codeEmployee.getPassword();
            }

            activity.loginPresenter.login(Preferences.getString("userName"), employee.getEmployeeCode(), newPassword, password);
        } else if (view.getId() == R.id.forgot_password_link) {
            // Opens password recovery and finishes this screen.
            ActivityNavigator.startActivityFinish(activity, ForgetPasswordActivity.class, false);
        }
    }

    // 过滤快速重复点击
    private static final void onClickAroundAdvice(EmployeeLoginActivity activity, View view, JoinPoint joinPoint,
                                                  NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View argument; when isFastClick reports a repeat, the click is dropped
        // without feedback.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onClickBody(activity, view, proceedingJoinPoint);
        }
    }

    @Override
    public void onSyncSuccess() {

    }

    @Override
    public void onSyncFailed() {

    }

    @Override
    public void onUpgradeInfoLoaded(UpgradeInfo versionInfo) {
        // Same gating as initData: no info, or a download in progress, opens nothing.
        if (versionInfo == null) {
            return;
        }
        if (ApkInstaller.isDownloading()) {
            return;
        }
        String[] extraKeys = new String[]{"VERSION"};
        Object[] extraValues = new Object[]{versionInfo};
        ActivityNavigator.startActivityWithExtras(this, UpgradeActivity.class, extraKeys, extraValues, false);
    }

    @Override
    public void onStatusChanged(boolean online) {
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void onBackPressed() {
        // Back sends the task to the background, so this screen cannot be closed with back.
        moveTaskToBack(false);
    }

    @Override
    protected void init() {
        // 监听键盘显示
        SoftKeyBoardListener.attach(this, (visible, height) -> {
            // When the keyboard opens, the form hides and the scroll view moves by the keyboard
            // height; on close it reappears unless adminUser is set, posted to the handler so it
            // runs after this callback.
            if (visible) {
                binding.scrollView.smoothScrollTo(0, height);
                binding.formLayout.setVisibility(View.GONE);
            } else if (!adminUser) {
                handler.post(() -> binding.formLayout.setVisibility(View.VISIBLE));
            }
        });

        // Also hides the form at start for dxb123456, matching the keyboard rule above.
        String userName = Preferences.getString("userName");
        if (!TextUtils.isEmpty(userName) && userName.equals("dxb123456")) {
            adminUser = true;
            binding.formLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // A sync event reloads the employee list, which goes through showEmployees again.
        if (payload.type == EventType.EVENT_SYNC_EMPLOYEE) {
            // 发起员工信息同步
            loginPresenter.showAccounts();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType type) {
        if (type == EventType.EVENT_ADMIN_ERROR) {
            // Resets the form to the locked first entry with an empty, focused password field.
            binding.roleSpinner.setSelection(0);
            binding.roleSpinner.setEnabled(false);
            binding.passwordInput.setText("");
            binding.passwordInput.requestFocus();
        }
    }

    private void clearHandoverTimes() {
        // A non-empty handover start is saved for the next initData; otherwise both start and end
        // times are removed.
        if (!TextUtils.isEmpty(handoverStart)) {
            Preferences.putValue("handoverStartTime", handoverStart);
        } else {
            Preferences.remove("handoverStartTime");
            Preferences.remove("handoverEndTime");
        }
    }

    private void saveEmployeeAndEnter(String date) {
        handoverStart = date;
        Employee employee = employees.get(selectedIndex);
        // Saved so that showEmployees can select this employee again next time.
        Preferences.putValue("employeeID", employee.getId());
        Preferences.putValue("employeeCode", employee.getEmployeeCode());
        // 添加交班记录
        handoverPresenter.addShift(AppUtils.getCurrentTime());
        // Navigation is started before the handover times are written, and clearHandoverTimes runs
        // after it.
        ActivityNavigator.startActivityFinish(this, MainActivity.class, true);
        clearHandoverTimes();
    }

    /**
     * Built once in the static block; onClick needs it before any click is handled.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Describes the public onClick(View) method returning void, which the join point
        // represents.
        Factory factory = new Factory("EmployeeLoginActivity.java", EmployeeLoginActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.albefen.lcyg.dxb.login.activity.EmployeeLoginActivity", "android.view.View", "view", "", "void"), 121);
    }

}

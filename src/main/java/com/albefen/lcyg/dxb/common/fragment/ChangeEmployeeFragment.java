/*
 * Shows a dialog for switching the handling employee: a spinner of accounts plus a password field.
 * initData asks EmployeeLoginPresenter for the accounts, and showEmployees fills the spinner and
 * preselects one. The button rebuilds a pending shift from the stored handover times, logs out
 * when a token is held, then calls presenter.login. The presenter answers through
 * showEmployeeError, which runs submitChange, or through onUpgradeInfoLoaded. selectedIndex is the
 * shared position in employees that both the click handler and submitChange read.
 */
package com.albefen.lcyg.dxb.common.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.presenter.LogoutPresenter;
import com.albefen.lcyg.dxb.callback.StatusView;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.ApkInstaller;
import com.albefen.lcyg.dxb.util.AppUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.common.activity.ClearDataActivity;
import com.albefen.lcyg.dxb.common.activity.NoAccountActivity;
import com.albefen.lcyg.dxb.common.activity.UpgradeActivity;
import com.albefen.lcyg.dxb.common.bean.UpgradeInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogChangeEmployeeBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.login.presenter.EmployeeLoginPresenter;
import com.albefen.lcyg.dxb.register.view.EmployeeView;
import com.albefen.lcyg.dxb.shift.data.ShiftDao;
import com.albefen.lcyg.dxb.shift.sync.ShiftPresenter;
import com.albefen.lcyg.dxb.login.adapter.EmployeeSpinnerAdapter;
import com.albefen.lcyg.dxb.shift.bean.Shift;
import com.albefen.lcyg.dxb.shift.view.ShiftView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import com.albefen.lcyg.dxb.R;

/**
 * 修改经手人Fragment
 * 修改经手人的对话框,里面有一个spinner选择员工,一个EditText输入密码
 */
public class ChangeEmployeeFragment extends BaseDialogFragment<DialogChangeEmployeeBinding> implements EmployeeView, StatusView, ShiftView {
    /**
     * spinner下拉框可选员工列表
     */
    private List<Employee> employees = new ArrayList<>();
    /**
     * Created in initData, so initData must run before the button is pressed.
     */
    private EmployeeLoginPresenter presenter;
    /**
     * 预选的员工ID
     */
    private String employeeId;
    /**
     * Holds the same order as employees, so indexOf(employeeId) gives the spinner position
     * directly.
     */
    private List<String> employeeIds = new ArrayList<>();

    /**
     * Built by prepareShift from the stored handover times; it stays null when neither time was
     * stored.
     */
    private Shift shift;

    /**
     * Stores the id under "id", the key that initArguments reads back.
     */
    public static ChangeEmployeeFragment newInstance(String id) {
        ChangeEmployeeFragment fragment = new ChangeEmployeeFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Saves the pending shift, then adds the current shift, then writes the chosen employee's id
     * and code to Preferences. An empty handoverStartTime clears the token and both handover keys;
     * otherwise the new start time is stored. Finally it notifies the listener and closes the
     * dialog.
     */
    private void submitChange(String handoverStartTime) {
        // The lookup by inner id stops a repeated switch from saving the same shift twice, because
        // prepareShift derives that id from the end time.
        if (shift != null && ShiftDao.getInstance().findById(shift.getInnerId()) == null) {
            ShiftDao.getInstance().save(shift);
        }
        ShiftPresenter shiftPresenter = new ShiftPresenter(this, activity);
        shiftPresenter.addShift(AppUtils.getCurrentShift());

        // selectedIndex must lie inside employees; an empty list throws here.
        Employee employee = employees.get(selectedIndex);
        Preferences.putValue("employeeID", employee.getId());
        Preferences.putValue("employeeCode", employee.getEmployeeCode());
        if (!TextUtils.isEmpty(handoverStartTime)) {
            Preferences.putValue("handoverStartTime", handoverStartTime);
        } else {
            AppConfig.token = "";
            Preferences.remove("handoverStartTime");
            Preferences.remove("handoverEndTime");
        }
        if (changeListener != null) {
            changeListener.onEmployeeChanged(employee);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Fills a missing handover side with the current time. For example, with only a start time
     * stored, the shift spans from that start to now. When both times are empty it returns early,
     * and shift keeps its earlier value.
     */
    private void prepareShift() {
        String startTime = Preferences.getString("handoverStartTime");
        String endTime = Preferences.getString("handoverEndTime");
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            return;
        }
        Date now = new Date();
        if (TextUtils.isEmpty(startTime)) {
            startTime = DateUtils.formatDate(now);
        }
        if (TextUtils.isEmpty(endTime)) {
            endTime = DateUtils.formatDate(now);
        }
        shift = new Shift();
        // Both ids come from the end time, so two shifts with the same end time share an inner id.
        shift.setInnerId(DateUtils.toMillis(endTime));
        shift.setId(DateUtils.toId(endTime));
        shift.setCreatedUser(Preferences.getString("employeeID"));
        shift.setOnDutyTime(DateUtils.parseDate(startTime));
        shift.setOffDutyTime(DateUtils.parseDate(endTime));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The accounts come back asynchronously through showEmployees.
        presenter = new EmployeeLoginPresenter(this, activity);
        presenter.showAccounts();
    }

    @Override
    public void onSyncSuccess() {
    }

    @Override
    public void showEmployeeError(String handoverStartTime) {
        Preferences.remove("adminError");
        submitChange(handoverStartTime);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_change_employee;
    }

    @Override
    public void initViews() {
        binding.spinner.setOnItemSelectedListener(new ChangeEmployeeSelectListener(this));
        // An empty password only shows a message. Otherwise the handler prepares the shift and
        // logs out first if a token is held, so the login that follows starts without the old
        // session.
        binding.button.setOnClickListener(v -> {
            Employee employee = employees.get(selectedIndex);
            String value = binding.editText.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                showMessage("密码不能为空");
            } else {
                prepareShift();
                if (!TextUtils.isEmpty(AppConfig.token)) {
                    LogoutPresenter logoutPresenter = new LogoutPresenter(this, activity);
                    logoutPresenter.logout(false);
                }
                EmployeeDao dao = EmployeeDao.create();
                Employee adminEmployee = dao.findByCode("0000");
                String password;
                // The "0000" employee's typed password is encoded. Any other employee sends the
                // stored password of the "0000" account instead, together with the raw typed
                // value.
                if (employee.getEmployeeCode().equals("0000")) {
                    password = PasswordEncoder.encode(value);
                } else {
                    password = adminEmployee.getPassword();
                }
                presenter.login(Preferences.getString("userName"), employee.getEmployeeCode(), password, value);
            }
        });
    }

    /**
     * Replaces the whole arguments bundle with one holding only "id".
     */
    public void setEmployeeId(String employeeId) {
        Bundle bundle = new Bundle();
        bundle.putString("id", employeeId);
        setArguments(bundle);
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initArguments(Bundle savedInstanceState, Bundle arguments) {
        // Only saved state is consulted, so employeeId stays null on a first creation.
        if (savedInstanceState != null) {
            employeeId = savedInstanceState.getString("id");
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void onSyncFailed() {

    }

    @Override
    public void showEmployees(List<Employee> employees) {
        // The list is copied into this.employees because the adapter and selectedIndex both work
        // on that same instance.
        this.employees.clear();
        this.employees.addAll(employees);
        employeeIds.clear();
        for (Employee employee : this.employees) {
            employeeIds.add(employee.getId());
        }
        EmployeeSpinnerAdapter adapter = new EmployeeSpinnerAdapter(activity, this.employees);
        binding.spinner.setAdapter(adapter);
        // Posted so the selection runs on a later UI pass, after the new adapter is set.
        binding.spinner.post(() -> {
            // adminError defaults to 1 (unlocked); after a tenant login failure stores 0, the
            // spinner is forced to the first entry and disabled.
            if (Preferences.getInt("adminError", 1) == 1) {
                binding.spinner.setEnabled(true);
                int indexOf = employeeIds.indexOf(employeeId);
                if (indexOf < 0) {
                    indexOf = 0;
                }
                binding.spinner.setSelection(indexOf);
            } else {
                binding.spinner.setSelection(0);
                binding.spinner.setEnabled(false);
            }
        });
    }

    private OnChangeEmployeeListener changeListener;
    /**
     * Position in employees read by the click handler and by submitChange; it starts at the first
     * entry.
     */
    int selectedIndex = 0;

    public void setOnChangeEmployeeListener(OnChangeEmployeeListener listener) {
        this.changeListener = listener;
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        // Maps the response code to one action: clearing data, a no-account screen, a tenant-login
        // lock, an upgrade screen, or a plain toast for any other code.
        SyncErrorCode errorCode = SyncErrorCode.of(response.getCode());
        if (errorCode == SyncErrorCode.ACCOUNT_CLEAR_ERROR) {
            AppConfig.accountClear = true;
            ActivityNavigator.startFragmentActivity(this, ClearDataActivity.class, false);
        } else if (errorCode == SyncErrorCode.LOGIN_NO_ACCOUNT_ERROR) {
            ActivityNavigator.startFragmentActivity(this, NoAccountActivity.class, false);
        } else if (errorCode == SyncErrorCode.LOGIN_TENANT_LOGIN_FAILED) {
            showMessage(response.getMessage());
            // Stores the lock that showEmployees checks, then broadcasts EVENT_ADMIN_ERROR to
            // subscribers.
            Preferences.putValue("adminError", 0);
            EventBus.getDefault().post(EventType.EVENT_ADMIN_ERROR);
        } else if (errorCode == SyncErrorCode.UPGRADE_ERROR) {
            Map others = response.getOthers();
            // The upgrade screen opens only when the extras parse into an UpgradeInfo and no
            // download is running.
            if (others == null || others.isEmpty()) {
                return;
            }
            UpgradeInfo upgradeInfo = JsonUtil.toBean(others, UpgradeInfo.class);
            if (upgradeInfo == null) {
                return;
            }
            if (ApkInstaller.isDownloading()) {
                return;
            }
            String[] keys = new String[]{"VERSION"};
            Object[] values = new Object[]{upgradeInfo};
            ActivityNavigator.startFragmentActivityWithExtras(this, UpgradeActivity.class, keys, values, false);
        } else {
            showToast(response.getMessage());
        }
    }

    /**
     * Called after the chosen employee has been written to Preferences.
     */
    public interface OnChangeEmployeeListener {
        void onEmployeeChanged(Employee employee);
    }

    @Override
    public void onStatusChanged(boolean statusChanged) {

    }
}

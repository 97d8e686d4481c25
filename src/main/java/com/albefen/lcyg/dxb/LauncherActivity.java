/*
 * Startup screen that decides where the app goes next. It registers on the EventBus and resets
 * cached preferences, the timer and the MQTT connection. Then it either posts a delayed jump to a
 * login screen or calls loginWithTimeout for the stored employee. Both login-error callbacks end
 * in onAdminLoginSuccess, which records a shift, opens MainActivity and saves or clears the
 * handover start time. onUpgradeInfoLoaded maps a server error code to the clear-data, no-account
 * or employee-login screen, and an EVENT_ADMIN_ERROR event also leads to employee login.
 */
package com.albefen.lcyg.dxb;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.SyncErrorCode;
import com.albefen.lcyg.dxb.presenter.LogoutPresenter;
import com.albefen.lcyg.dxb.callback.StatusView;
import com.albefen.lcyg.dxb.login.presenter.EmployeeLoginPresenter;
import com.albefen.lcyg.dxb.register.view.EmployeeView;
import com.albefen.lcyg.dxb.common.activity.ClearDataActivity;
import com.albefen.lcyg.dxb.common.activity.NoAccountActivity;
import com.albefen.lcyg.dxb.common.bean.UpgradeInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.login.activity.AdminPhoneLoginActivity;
import com.albefen.lcyg.dxb.login.activity.EmployeeLoginActivity;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.shift.sync.ShiftPresenter;
import com.albefen.lcyg.dxb.shift.view.ShiftView;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.AppUtils;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.MqttManager;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.StatusBarUtil;
import com.albefen.lcyg.dxb.util.TimerScheduler;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LauncherActivity extends BaseActivity implements EmployeeView, ShiftView, StatusView {

    /**
     * These runnables are posted with a 2000 ms delay from checkAutoLogin, and they hold this
     * activity until they run or onDestroy removes them.
     */
    private Runnable toAdminLogin = () -> ActivityNavigator.startActivityFinish(this, AdminPhoneLoginActivity.class, true);
    private Runnable toEmployeeLogin = () -> ActivityNavigator.startActivityFinish(this, EmployeeLoginActivity.class, true);
    /**
     * Built with no Looper argument, so the posted runnables run on the thread that created the
     * activity.
     */
    private Handler handler = new Handler();
    /**
     * Assigned in initData and assigned again inside initLogin, which replaces the earlier
     * instance.
     */
    private ShiftPresenter presenter;
    private String handoverTime;
    /**
     * Must exist before checkAutoLogin runs, because initLogin calls loginWithTimeout on it
     * straight away.
     */
    private EmployeeLoginPresenter adminPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void init() {

    }

    /**
     * When a request URL is configured, this first calls logout(false), and if a handover start
     * time is saved it creates a handover shift. The third login argument is the current
     * employee's own password when its code is "0000", otherwise the password of the employee with
     * code "0000". The current employee's password is always the fourth argument, and the timeout
     * value is 5.
     */
    private void initLogin() {
        if (!TextUtils.isEmpty(AppConfig.requestUrl)) {
            LogoutPresenter logoutPresenter = new LogoutPresenter(this, this);
            logoutPresenter.logout(false);
        }
        //处理交班
        presenter = new ShiftPresenter(this, this);
        if (!TextUtils.isEmpty(Preferences.getString("handoverStartTime"))) {
            presenter.createHandoverShift();
        }
        Employee _0000 = EmployeeDao.create().findByCode("0000");
        Employee employee = EmployeeDao.create().findCurrent();
        // For example, a current employee with code "0101" sends the "0000" record's password
        // here, while employee "0000" sends its own password in both slots.
        String password = employee.getEmployeeCode().equals("0000") ? employee.getPassword() : _0000.getPassword();
        adminPresenter.loginWithTimeout(Preferences.getString("userName"), employee.getEmployeeCode(), password, employee.getPassword(), 5L);
    }

    /**
     * An empty or null handoverTime counts as none, so both the start and end keys are removed and
     * a later initLogin skips createHandoverShift.
     */
    private void saveHandoverTime() {
        if (!TextUtils.isEmpty(handoverTime)) {
            Preferences.putValue("handoverStartTime", handoverTime);
        } else {
            Preferences.remove("handoverStartTime");
            Preferences.remove("handoverEndTime");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        adminPresenter = new EmployeeLoginPresenter(this, this);
        presenter = new ShiftPresenter(this, this);
        initSettings();
        checkAutoLogin();
    }

    /**
     * Preferences are kept only when the stored versionCode is 251 and the stored request URL
     * matches the expected one, in which case the same two values are written back. Any other
     * combination clears the cache through AppHelper. In every case it then disconnects MQTT,
     * stops the timer and drops the insertDate and insertState keys.
     */
    private void initSettings() {
        String requestUrl = Preferences.getString("requestUrl");
        int versionCode = Preferences.getInt("versionCode", -1);
        if (251 == versionCode && requestUrl.equals("https://shop.example/api/")) {
            Preferences.putValue("versionCode", 251);
            Preferences.putValue("requestUrl", "https://shop.example/api/");
        } else {
            AppHelper.clearCache();
        }
        MqttManager.getInstance().disconnect();

        TimerScheduler.stop();
        Preferences.remove("insertDate");
        Preferences.remove("insertState");
    }

    /**
     * Three early exits each post a delayed login screen. Admin login is used when isInitData is
     * 0, which is also its default when unset. Employee login is used when isAutoLogin is false
     * (it defaults to true) or when no employeeID is stored. Only a set-up device with auto-login
     * and a stored employee reaches initLogin.
     */
    private void checkAutoLogin() {
        if (Preferences.getInt("isInitData", 0) == 0) {
            handler.postDelayed(toAdminLogin, 2000);
            return;
        }
        if (!Preferences.getBoolean("isAutoLogin", true)) {
            handler.postDelayed(toEmployeeLogin, 2000);
            return;
        }
        String employeeId = Preferences.getString("employeeID");
        if (TextUtils.isEmpty(employeeId)) {
            handler.postDelayed(toEmployeeLogin, 2000);
            return;
        }

        Employee employee = EmployeeDao.create().findById(employeeId);
        if (employee.getEmployeeCode().equals("0000")) {
            initLogin();
        } else {
            initLogin();
        }
    }

    @Override
    protected void setStatusBarColor() {
        StatusBarUtil.setColor(this, Color.TRANSPARENT);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }

    /**
     * A login error still goes forward as a success with no handover time: MainActivity opens and
     * both handover keys are cleared.
     */
    @Override
    public void showError(String msg) {
        onAdminLoginSuccess(null);
    }

    @Override
    public void onStatusChanged(boolean isConnected) {

    }

    /**
     * Records a shift stamped with the current time and opens MainActivity. Only after that does
     * it save or clear the handover time taken from the argument.
     */
    private void onAdminLoginSuccess(String handoverTime) {
        this.handoverTime = handoverTime;
        presenter.addShift(AppUtils.currentTime());
        ActivityNavigator.startActivityFinish(this, MainActivity.class, true);
        saveHandoverTime();
    }

    @Override
    public void showEmpty() {

    }

    /**
     * The message string is used as the handover start time, so a non-empty msg ends up stored as
     * handoverStartTime after adminError is removed.
     */
    @Override
    public void showEmployeeError(String msg) {
        Preferences.remove("adminError");
        onAdminLoginSuccess(msg);
    }

    @Override
    public void showEmployees(List<Employee> employees) {

    }

    @Override
    public void onSyncSuccess() {

    }

    @Override
    public void onSyncFailed() {

    }

    /**
     * Back moves the task to the background instead of finishing, so the activity stays alive and
     * any pending navigation runnable still fires.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only EVENT_ADMIN_ERROR is acted on, replacing this screen with
     * employee login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType) {
        if (eventType == EventType.EVENT_ADMIN_ERROR) {
            ActivityNavigator.startActivityFinish(this, EmployeeLoginActivity.class, true);
        }
    }

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {
        SyncErrorCode errorCode = SyncErrorCode.of(response.getCode());
        if (errorCode == SyncErrorCode.ACCOUNT_CLEAR_ERROR) {
            AppConfig.accountClear = true;
            ActivityNavigator.startActivityFinish(this, ClearDataActivity.class, false);
        } else if (errorCode == SyncErrorCode.LOGIN_NO_ACCOUNT_ERROR) {
            ActivityNavigator.startActivityFinish(this, NoAccountActivity.class, false);
        } else if (errorCode == SyncErrorCode.UPGRADE_ERROR) {//需要设置软件的版本信息
            // For an upgrade code the others map is converted to UpgradeInfo and passed to
            // EmployeeLoginActivity under the key VERSION. A null or empty map, or a failed
            // conversion, falls back to plain employee login.
            Map others = response.getOthers();
            if (others == null || others.isEmpty()) {
                ActivityNavigator.startActivityFinish(this, EmployeeLoginActivity.class, true);
                return;
            }
            UpgradeInfo upgradeInfo = JsonUtil.toBean(others, UpgradeInfo.class);
            if (upgradeInfo == null) {
                ActivityNavigator.startActivityFinish(this, EmployeeLoginActivity.class, true);
                return;
            }
            String[] keyNames = {"VERSION"};
            Object[] objectValues = {upgradeInfo};
            ActivityNavigator.startActivityWithExtras(this, EmployeeLoginActivity.class, keyNames, objectValues, false);
        } else {
            ActivityNavigator.startActivityFinish(this, EmployeeLoginActivity.class, true);
        }
    }
}

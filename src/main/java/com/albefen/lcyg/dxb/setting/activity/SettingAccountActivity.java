/*
 * Shows the tenant's account details and drives logoff, the account and shop-info screens, and a
 * token check. Button clicks enter through onViewClicked, pass the repeat-click filter of
 * NoFastClickAspect, and branch in onViewClickedBody. Logoff runs as a chain: a LOGOFF permission
 * check, an optional warning about held sale orders, a password dialog, then submitHandover, which
 * builds a Shift for ShiftPresenter. After that, onSyncSuccess calls LogoutPresenter.logout, and
 * onStatusChanged shows the final dialog, which clears the cache and opens the phone login screen.
 * The password text, tooltipView and the three presenters are state shared across these callbacks.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.app.dao.SystemParamDao;
import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.enums.ContactType;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.presenter.LogoutPresenter;
import com.albefen.lcyg.dxb.presenter.TokenPresenter;
import com.albefen.lcyg.dxb.callback.RefreshView;
import com.albefen.lcyg.dxb.callback.StatusView;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.ViewTooltip;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.databinding.ActivitySettingAccountBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.shift.sync.ShiftPresenter;
import com.albefen.lcyg.dxb.shift.view.ShiftView;
import com.albefen.lcyg.dxb.login.activity.AdminPhoneLoginActivity;
import com.albefen.lcyg.dxb.j.store.SalePutDao;
import com.albefen.lcyg.dxb.shift.bean.Shift;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.PasswordEncoder;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.PhoneDialer;
import com.albefen.lcyg.dxb.util.Preferences;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.Date;

/**
 * 设置界面-账户设置
 */
public class SettingAccountActivity extends BaseActivity<ActivitySettingAccountBinding>
        implements StatusView, ShiftView, RefreshView{
    /** onViewClicked 的切面连接点 */
    private static JoinPoint.StaticPart onViewClickedPart;

    /**
     * Performs the logout when onSyncSuccess calls it; this activity is passed in as its view, so
     * onStatusChanged and showMessage are where its results land.
     */
    private LogoutPresenter presenter;
    /**
     * Receives the Shift built by submitHandover; this activity is its ShiftView, so onSyncSuccess
     * and onSyncFailed are the follow-ups it can call.
     */
    private ShiftPresenter dataPresenter;
    /**
     * Used only by the sync button, which calls checkToken on it.
     */
    private TokenPresenter handoverHelper;
    /**
     * Non-null while the shop-info tooltip is on screen; showShopInfoTooltip checks it so that a
     * second tooltip is not stacked, and the tooltip's hide callback resets it.
     */
    private ViewTooltip.TooltipView tooltipView;
    /**
     * Latest text of the logoff dialog's password field; the input callback writes it on every
     * change, and it is reset to empty each time the dialog opens.
     */
    private String password = "";

    static {
        // Builds the join-point descriptor once, at class load, so it exists before any click
        // reaches onViewClicked.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SettingAccountActivity.java", SettingAccountActivity.class);
        // Describes the public onViewClicked(View) method, so the aspect receives the clicked view
        // among the join point's arguments.
        onViewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.setting.activity.SettingAccountActivity",
                        "android.view.View", "view", "", "void"), 103);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.activity_setting_account;
    }

    @Override
    protected void init(){
        // Saves the switch state under "isAutoLogin" on every toggle; refreshAccountInfo later
        // reads the same key, with a default of true.
        binding.autoLoginSwitch.setOnCheckedChangeListener((compoundButton, checked) -> Preferences.putValue("isAutoLogin", checked));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new LogoutPresenter(this, this);
        dataPresenter = new ShiftPresenter(this, this);
        handoverHelper = new TokenPresenter(this, this);
        refreshAccountInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so edits made in the account or shop-info screens show up when
        // the user comes back.
        refreshAccountInfo();
        // Runs after the refresh, so the tooltip decision uses the current tenant info.
        showShopInfoTooltip();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the tooltip reference together with the activity.
        tooltipView = null;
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
    public void showError(String msg) {}

    @Override
    public void onUpgradeInfoLoaded(ApiResponse response) {}

    @Override
    public void onStatusChanged(boolean success){
        showLogoutSuccessDialog();
    }

    @Override
    public void showMessage(String msg){
        showTip(msg);
    }

    /**
     * Continues the logoff chain: once the shift has been handled, the account is logged out.
     */
    @Override
    public void onSyncSuccess() {
        presenter.logout();
    }

    /**
     * No action here, so a failed shift submission leaves the user logged in on this screen.
     */
    @Override
    public void onSyncFailed() {

    }

    @Override
    public void onRefresh() {
        // Reads the recharge page address from the system parameters; when no address is
        // configured, the callback does nothing.
        String url = SystemParamDao.getInstance().getUrl(ContactType.MSG_RECHARGE_URL.code());
        if(TextUtils.isEmpty(url)){
            return;
        }

        try{
            // Appends the session token as the t query parameter, so a stored url u opens as
            // AppHelper.toAlternateUrl(u) + "?t=" + token. Any exception, such as no app being
            // able to open it, shows the no-browser dialog instead.
            PhoneDialer.openUrl(this, AppHelper.toAlternateUrl(url) + "?t=" + AppConfig.token);
        } catch (Exception e){
            AppHelper.showNoBrowserDialog(this);
        }
    }

    /**
     * 刷新账户信息
     */
    private void refreshAccountInfo() {
        TenantInfo tenant = SessionManager.getInstance().getTenantInfo();
        if(tenant != null){
            binding.usernameText.setText(tenant.getUsername());
            binding.tenantNameText.setText(tenant.getTenantName());
            binding.phoneText.setText(tenant.getMobilePhone());
            binding.addressText.setText(tenant.getAddress());
            // Both dates are needed; if either is null, the date line keeps its previous text.
            if(tenant.getCreatedTime() != null && tenant.getExpireDate() != null){
                binding.registerDateText.setText("注册日期: " + DateUtils.format(tenant.getCreatedTime(), DateUtils.DateFormatType.ONLY_DAY)
                        + "  到期日期: " + DateUtils.format(tenant.getExpireDate(), DateUtils.DateFormatType.ONLY_DAY));
            }
        }

        // Auto-login is on when no value has been saved yet.
        boolean autoLogin = Preferences.getBoolean("isAutoLogin", true);
        binding.autoLoginSwitch.setChecked(autoLogin);

        // Falls back to "0" when nothing is stored, so the label then reads "0条".
        String msgCount = ConfigStore.getInstance().getString(ConfigKey.MSG_COUNT.name(), "0");
        binding.msgCountText.setText(msgCount + "条");

        String createDate = ConfigStore.getInstance().getString(ConfigKey.CREATE_DATE.name(), "");
        String expireDate = ConfigStore.getInstance().getString(ConfigKey.EXPIRE_DATE.name(), "");
        // When both stored date strings are present, they overwrite the date line built from the
        // tenant above, so the ConfigStore values take precedence.
        if(!TextUtils.isEmpty(createDate) && !TextUtils.isEmpty(expireDate)){
            binding.registerDateText.setText("注册日期: ".concat(createDate).
                    concat("  到期日期: ").concat(expireDate));
        }
    }

    /**
     * 展示注销成功提示框
     */
    private void showLogoutSuccessDialog() {
        MaterialDialog.Builder build = new MaterialDialog.Builder(this);
        build.title("系统提示");
        build.content("注销成功 请重新登录");
        build.positiveText("确定");
        // The confirm button is the only action, and cancelable(false) blocks back or outside
        // taps, so leaving this dialog goes through the login redirect.
        build.onPositive((dialog, which) -> {
            /* 注销成功之后，跳转到登录页面 */
            AppConfig.loggedOut = true;
            AppHelper.clearCache();
            ActivityNavigator.startActivity(SettingAccountActivity.this,
                    AdminPhoneLoginActivity.class);
        });
        build.cancelable(false);
        build.build().show();
    }

    @OnClick({R.id.btn_setting_account_manager, R.id.btn_setting_tenant_manager, R.id.btn_submit, R.id.btn_sync})
    public void onViewClicked(View view) {
        // 经由防快速点击切面执行点击处理
        JoinPoint joinPoint = Factory.makeJP(onViewClickedPart, this, this, view);
        // Gets the aspect instance from aspectOf, and passes the same join point both as the plain
        // join point and as the proceeding join point.
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Finds the first View among the join point's arguments (here, the clicked view). It runs the
     * click body only when NoFastClickAspect.isFastClick says this is not a quick repeat; a
     * filtered click is dropped without any message.
     */
    private static void onViewClickedAdvice(SettingAccountActivity activity, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // 过滤快速重复点击
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickedBody(activity, view, proceedingJoinPoint);
        }
    }

    /**
     * Dispatches on the view id. Because the method is static, each case reads and changes the
     * activity through the instance passed in.
     */
    private static void onViewClickedBody(SettingAccountActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.btn_setting_account_manager:
                // Only the employee code "0000" stored in preferences may open account management;
                // any other code, or none, gets a tip and nothing opens.
                if(!TextUtils.equals(Preferences.getString("employeeCode"), "0000")){
                    activity.showTip("当前用户不可进行账号管理！");
                    return;
                }
                ActivityNavigator.startActivityFinish(activity, SettingAccountManagerActivity.class, false);
                break;
            case R.id.btn_setting_tenant_manager:
                if(!TextUtils.equals(Preferences.getString("employeeCode"), "0000")){
                    activity.showTip("当前用户不可进行店铺信息管理！");
                    return;
                }
                ActivityNavigator.startActivityFinish(activity, SettingTenantManagerActivity.class, false);
                // Closes the shop-info tooltip, if one is showing, after the shop screen has been
                // started.
                if(activity.tooltipView != null){
                    activity.tooltipView.close();
                }
                break;
            case R.id.btn_submit:
                // Without the LOGOFF permission the click ends here.
                if(!PermissionGuard.hasPermission(PermissionType.LOGOFF)){
                    return;
                }
                //如果存在挂单单据，则不允许直接注销，需提示挂单单据未处理
                if(SalePutDao.create().listAll().size() > 0) {
                    MaterialDialog.Builder build = new MaterialDialog.Builder(activity);
                    build.title("系统提示");
                    build.content("有挂单单据未处理\n是否注销？");
                    build.positiveText("确定");
                    build.onPositive((dialog, which) ->
                            activity.showLogoutConfirmDialog());
                    build.negativeText("取消");
                    build.build().show();
                }else{
                    activity.showLogoutConfirmDialog();
                }
                break;
            case R.id.btn_sync:
                // The sync button only starts a token check.
                activity.handoverHelper.checkToken();
                break;
            default:
                break;
        }
    }

    /**
     * 提交交班单据
     */
    private void submitHandover() {
        // Reads the handover start and end times from preferences, builds a shift record from
        // them, and hands it to the shift presenter, which continues the logoff chain.
        String startTime = Preferences.getString("handoverStartTime");
        String endTime = Preferences.getString("handoverEndTime");
        // When neither time is stored, nothing is submitted and the logoff chain stops here.
        if(TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
            return;
        }

        Date now = new Date();
        // A missing start or end falls back to the current time; for example, when only a start is
        // stored, the shift ends now.
        if(TextUtils.isEmpty(startTime)){
            startTime = DateUtils.formatDate(now);
        }
        if(TextUtils.isEmpty(endTime)){
            endTime = DateUtils.formatDate(now);
        }

        Shift shift = new Shift();
        // Both ids are derived from the end-time string.
        shift.setInnerId(DateUtils.toInnerId(endTime));
        shift.setId(DateUtils.toId(endTime));
        shift.setCreatedUser(Preferences.getString("employeeID"));
        shift.setOnDutyTime(DateUtils.parseDate(startTime));
        shift.setOffDutyTime(DateUtils.parseDate(endTime));

        dataPresenter.addShift(shift);
    }

    /**
     * 显示注销确认对话框
     */
    private void showLogoutConfirmDialog() {
        // Cleared first, so a password typed into an earlier dialog cannot pass the empty check.
        password = "";
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        builder.title("账户注销");
        builder.content("账号注销 更换账号登录");
        builder.positiveText("确定");
        builder.onPositive((dialog, which) -> {
            if (TextUtils.isEmpty(password)) {
                showTip("请输入账号密码");
                return;
            }

            // Encodes the typed password with PasswordEncoder and compares it with the stored
            // value of the current employee; a missing employee counts as a mismatch.
            Employee employee = EmployeeDao.create().findCurrent();
            if(employee == null || !employee.getPassword().equals(PasswordEncoder.encode(password))){
                showTip("账号密码有误，请重新输入");
                return;
            }

            //提交交班单据
            submitHandover();
        });
        builder.negativeText("取消");
        // Makes the input callback fire on every change, which keeps the password field current
        // for the confirm handler.
        builder.alwaysCallInputCallback();
        builder.inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.input("账户密码", "", (dialog, charSequence) ->
                password = charSequence.toString());
        MaterialDialog dialog = builder.build();

        //测试帐号时，密码为123456
        TenantInfo tenant = SessionManager.getInstance().getTenantInfo();
        EditText inputPassword = dialog.getInputEditText();
        // For one particular tenant username, the field is prefilled and locked, so that account
        // can log off without typing.
        if (inputPassword != null && tenant != null && "dxb123456".equals(tenant.getUsername())) {
            inputPassword.setText("123456");
            inputPassword.setEnabled(false);
        }
        dialog.show();
    }

    /**
     * 展示店铺信息的提示
     */
    private void showShopInfoTooltip() {
        if(TextUtils.equals(Preferences.getString("employeeCode"), "0000")){
            TenantInfo tenant = SessionManager.getInstance().getTenantInfo();
            // Shows the tooltip only to employee code "0000", only when the shop name, industry or
            // first address is empty, and only if no tooltip is already open. For example, a
            // tenant with all three filled in never sees it.
            if(tenant == null || !(TextUtils.isEmpty(tenant.getTenantName()) || TextUtils.isEmpty(tenant.getIndustry()) ||
                    TextUtils.isEmpty(tenant.getFirstAddress())) || tooltipView != null){
                return;
            }

            ViewTooltip tooltip = ViewTooltip.on(this, binding.shopInfoView);
            tooltip.text("填写店铺信息");
            // Clears the reference on hide, so a later resume can show the tooltip again.
            tooltip.onHide(view -> tooltipView = null);
            tooltipView = tooltip.show();
        }
    }
}

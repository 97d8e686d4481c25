/*
 * Builds the slide-out main menu: a header with the tenant name, a masked phone number, the
 * account and an avatar, a button naming the current employee, and an expandable list of menu
 * groups fed to MenuAdapter. Header clicks pass through an AspectJ join point and
 * NoFastClickAspect before onViewClickBody dispatches by view id to the employee switcher, tenant
 * management, notifications, the scanner or a logout dialog. Logout runs through ShiftPresenter,
 * whose callbacks either hand off to LogoutPresenter or finish every registered activity. initData
 * registers with EventBus so tenant-info sync events refresh the header until onDestroy
 * unregisters, and it creates the adapter that expandSection needs.
 */
package com.albefen.lcyg.dxb.common.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListPopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.GuideStep;
import com.albefen.lcyg.dxb.enums.MenuGroup;
import com.albefen.lcyg.dxb.enums.MenuEntry;
import com.albefen.lcyg.dxb.presenter.LogoutPresenter;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.callback.StatusView;
import com.albefen.lcyg.dxb.common.activity.ScannerActivity;
import com.albefen.lcyg.dxb.common.adapter.MenuAdapter;
import com.albefen.lcyg.dxb.common.adapter.MenuEmployeeAdapter;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.MenuGroupItem;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.common.popup.TipPopup;
import com.albefen.lcyg.dxb.core.base.BaseFragment;
import com.albefen.lcyg.dxb.core.ui.AvatarDrawable;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.databinding.MenuBinding;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.notification.activity.NotificationActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingTenantManagerActivity;
import com.albefen.lcyg.dxb.shift.sync.ShiftPresenter;
import com.albefen.lcyg.dxb.shift.view.ShiftView;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.ActivityRegistry;
import com.albefen.lcyg.dxb.util.ClickDebounceUtil;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuFragment extends BaseFragment<MenuBinding> implements ShiftView, StatusView {

    /**
     * Static description of executing onViewClick(View), filled once by initJoinPoints and reused
     * to build the join point for every click.
     */
    private static JoinPoint.StaticPart viewClickStaticPart;

    private MenuAdapter adapter;
    private OnMenuCloseListener closeListener;
    private MenuEmployeeAdapter employeeAdapter;
    private BasePopupView tipPopup;
    private ListPopupWindow employeePopup;
    private ChangeEmployeeFragment changeEmployeeFragment;
    /**
     * Latest enabled-employee list; showEmployeeMenu and refreshEmployeeName replace it, and the
     * popup's item listener reads this field at tap time, so a tapped index resolves against the
     * list most recently loaded.
     */
    private List<Employee> employees;
    private ShiftPresenter presenter;
    /**
     * Built during construction, so the group list exists before initData hands it to MenuAdapter;
     * expandSection walks this same list.
     */
    private List<MultiItemEntity> menuItems = buildMenuItems();

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static initializer, before any instance can receive a click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MenuFragment.java", MenuFragment.class);
        viewClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClick", "com.albefen.lcyg.dxb.common.fragment.MenuFragment",
                        "android.view.View", "view", "", "void"), 167);
    }

    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    /**
     * Groups and sub-items appear on screen in the order added here. A MenuEntry that is not added
     * never appears.
     */
    private List<MultiItemEntity> buildMenuItems() {
        List<MultiItemEntity> menuItems = new ArrayList<>();

        MenuGroupItem saleItem = new MenuGroupItem(MenuGroup.SALE);
        saleItem.addSubItem(MenuEntry.SALE_OVER_VIEW);
        saleItem.addSubItem(MenuEntry.SALE_DOC_NET);
        saleItem.addSubItem(MenuEntry.DX_SUMMARY);
        saleItem.addSubItem(MenuEntry.SALE_SUMMARY);
        saleItem.addSubItem(MenuEntry.SALE_RETURN);
        saleItem.addSubItem(MenuEntry.SALE_INSERT);
        saleItem.addSubItem(MenuEntry.SALE_ML);
        menuItems.add(saleItem);

        // 会员
        MenuGroupItem vipItem = new MenuGroupItem(MenuGroup.VIP);
        vipItem.addSubItem(MenuEntry.VIP);
        vipItem.addSubItem(MenuEntry.VIP_SETTLEMENT_DOC_NET);
        vipItem.addSubItem(MenuEntry.VIP_PAY_SUMMARY);
        menuItems.add(vipItem);

        // 供应商
        MenuGroupItem supplierItem = new MenuGroupItem(MenuGroup.SUPPLIER);
        supplierItem.addSubItem(MenuEntry.SUPPLIER);
        supplierItem.addSubItem(MenuEntry.SUPPLIER_SETTLEMENT_DOC_NET);
        supplierItem.addSubItem(MenuEntry.SUPPLIER_BATCH_SUMMARY);
        menuItems.add(supplierItem);

        MenuGroupItem supplyItem = new MenuGroupItem(MenuGroup.SUPPLY);
        supplyItem.addSubItem(MenuEntry.SUPPLY_DOC_NET);
        menuItems.add(supplyItem);

        MenuGroupItem hsItem = new MenuGroupItem(MenuGroup.HS);
        hsItem.addSubItem(MenuEntry.PRODUCT_XJ);
        hsItem.addSubItem(MenuEntry.XJ_DOC_NET);
        hsItem.addSubItem(MenuEntry.HS_DOC_NET);
        menuItems.add(hsItem);

        MenuGroupItem supplierSzItem = new MenuGroupItem(MenuGroup.SZ);
        supplierSzItem.addSubItem(MenuEntry.SUPPLIER_SZ);
        supplierSzItem.addSubItem(MenuEntry.SZ_DOC_NET);
        supplierSzItem.addSubItem(MenuEntry.SZ_SUMMARY);
        supplierSzItem.addSubItem(MenuEntry.SZ_DOC_TYPE);
        menuItems.add(supplierSzItem);

        // 订单
        MenuGroupItem oderItem = new MenuGroupItem(MenuGroup.ORDER);
        oderItem.addSubItem(MenuEntry.ORDER);
        oderItem.addSubItem(MenuEntry.ORDER_MINI_PROGRAM);
        oderItem.addSubItem(MenuEntry.ORDER_MINI_PROGRAM_MANAGER);
        oderItem.addSubItem(MenuEntry.ORDER_SUPPLIER_MINI_PROGRAM);
        oderItem.addSubItem(MenuEntry.ORDER_SUPPLIER_MINI_PROGRAM_MANAGER);
        menuItems.add(oderItem);

        // 商品
        MenuGroupItem productItem = new MenuGroupItem(MenuGroup.PRODUCT);
        productItem.addSubItem(MenuEntry.PRODUCT);
        productItem.addSubItem(MenuEntry.PRODUCT_ON_SHELF);
        productItem.addSubItem(MenuEntry.PRODUCT_OFF_SHELF);
        menuItems.add(productItem);

        // 库存
        MenuGroupItem inventoryItem = new MenuGroupItem(MenuGroup.INVENTORY);
        inventoryItem.addSubItem(MenuEntry.INVENTORY);
        inventoryItem.addSubItem(MenuEntry.INVENTORY_DOC_NET);
        menuItems.add(inventoryItem);

        // 员工
        MenuGroupItem employeeItem = new MenuGroupItem(MenuGroup.EMPLOYEE);
        employeeItem.addSubItem(MenuEntry.EMPLOYEE);
        menuItems.add(employeeItem);

        // 设置
        MenuGroupItem settingItem = new MenuGroupItem(MenuGroup.SETTING);
        settingItem.addSubItem(MenuEntry.SETTING_ACCOUNT);
        settingItem.addSubItem(MenuEntry.SETTING_SYSTEM);
        settingItem.addSubItem(MenuEntry.SETTING_PRINT);
        settingItem.addSubItem(MenuEntry.SETTING_SHARE_MINI_PROGRAM);
        settingItem.addSubItem(MenuEntry.SETTING_HELP);
        settingItem.addSubItem(MenuEntry.SETTING_ABOUT_US);
        menuItems.add(settingItem);
        return menuItems;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.menu;
    }

    /**
     * Leaves the header untouched when no tenant is stored. The phone is masked by keeping its
     * first three characters and everything from index 7 on, so 12345678901 shows as 123****8901.
     * The avatar comes from the URL when one is set, otherwise a round drawable with the tenant
     * name's first character, otherwise the default logo.
     */
    private void refreshUserInfo() {
        TenantInfo user = SessionManager.getInstance().getTenantInfo();
        if (user != null) {
            binding.thirdText.setText("账号: " + user.getUsername());
            binding.secondText.setText("手机: " + user.getMobilePhone().substring(0, 3) + "****" + user.getMobilePhone().substring(7));
            binding.firstText.setText(NumberParser.defaultIfEmpty(user.getTenantName(), "未设置店铺名称"));
            if (!TextUtils.isEmpty(user.getAvatarLinkUrl())) {
                ImageLoader.loadImageWithPlaceholder(activity, user.getAvatarLinkUrl(), binding.roundImage, R.drawable.ic_logo_default);
            } else if (!TextUtils.isEmpty(user.getTenantName())) {
                AvatarDrawable.AvatarDrawableConfig sharedConfig = AvatarDrawable.builder().beginConfig();
                sharedConfig.textColor(getResources().getColor(R.color.text_on_dark));
                sharedConfig.bold();
                sharedConfig.toUpperCase();
                sharedConfig.fontSize(ScreenUtils.dpToPx(activity, 30));
                AvatarDrawable drawable = sharedConfig.endConfig().buildRound(user.getTenantName().substring(0, 1), Color.WHITE);
                binding.roundImage.setImageDrawable(drawable);
            } else {
                binding.roundImage.setImageResource(R.drawable.ic_logo_default);
            }

            // For the "demouser" account binding.button, which shows the employee name and anchors
            // the employee popup, is disabled; nothing in this method enables it again.
            if ("demouser".equals(user.getUsername())) {
                binding.button.setEnabled(false);
            }
        }
    }

    /**
     * ButterKnife routes the six header views here; instead of running the body directly, the call
     * builds a join point from viewClickStaticPart and hands it to onViewClickAdvice, so every
     * click is filtered by NoFastClickAspect.
     */
    @OnClick({R.id.menu_employee_button, R.id.menu_quit_layout, R.id.user_center_text, R.id.user_center_layout,
            R.id.menu_notification_layout, R.id.menu_scan_layout})
    public void onViewClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(viewClickStaticPart, this, this, view);
        onViewClickAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when the aspect lets the clicked view through.
    private static final void onViewClickAdvice(MenuFragment fragment, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Picks the first View among the join point's arguments; with onViewClick's single
        // parameter that is the clicked view, and it stays null only if no argument is a View.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickBody(fragment, view, proceedingJoinPoint);
        }
    }

    private static final void onViewClickBody(MenuFragment fragment, View view, JoinPoint joinPoint) {
        // Each case handles one bound view id; any other id does nothing.
        switch (view.getId()) {
            case R.id.menu_employee_button: {
                fragment.showEmployeeMenu();
            }
            break;

            case R.id.user_center_text:
            case R.id.user_center_layout: {
                // Only the employee whose stored code is "0000" may open tenant management; anyone
                // else's tap returns without navigating.
                boolean tenant = TextUtils.equals(Preferences.getString("employeeCode"), "0000");
                if (!tenant) {
                    return;
                }
                ActivityNavigator.startActivityFinish(fragment.activity, SettingTenantManagerActivity.class, false);
            }
            break;

            case R.id.menu_quit_layout: {
                // Logging out needs confirmation; only the positive button reaches
                // onLogoutConfirmed, and cancelling leaves everything as it was.
                MaterialDialog.Builder dialog = new MaterialDialog.Builder(fragment.activity);
                dialog.title("系统提示");
                dialog.content("确认退出关闭系统？");
                dialog.positiveText("确定");
                dialog.onPositive((m, w) -> fragment.onLogoutConfirmed(m, w));
                dialog.negativeText("取消");
                dialog.show();
                break;
            }
            case R.id.menu_notification_layout: {
                ActivityNavigator.startActivityFinish(fragment.activity, NotificationActivity.class, false);
                break;
            }
            case R.id.menu_scan_layout: {
                ActivityNavigator.startActivityFinish(fragment.activity, ScannerActivity.class, false);
                break;
            }

        }
    }

    /**
     * Reloads the enabled employees on each call. The popup and its adapter are built on first use
     * and then reused, so later calls only push the fresh list into the adapter.
     */
    private void showEmployeeMenu() {
        employees = EmployeeDao.create().findEnabled();
        if (employeePopup == null) {
            // 员工切换菜单
            employeePopup = new ListPopupWindow(activity);
            employeePopup.setWidth(ScreenUtils.dpToPx(activity, 200));
            employeePopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            employeePopup.setAnchorView(binding.button);
            employeePopup.setHorizontalOffset(ScreenUtils.dpToPx(activity, 20));
            employeePopup.setVerticalOffset(-ScreenUtils.dpToPx(activity, 5));
            employeePopup.setModal(true);
        }
        if (employeeAdapter == null) {
            employeeAdapter = new MenuEmployeeAdapter(activity, employees);
            employeePopup.setAdapter(employeeAdapter);
            // Attached once, together with the first adapter; it reads the employees field when
            // tapped rather than a list captured at creation.
            employeePopup.setOnItemClickListener((p, v, i, vi) -> {
                // Taps that come too fast are dropped before any lookup.
                if (ClickDebounceUtil.isFastClick()) {
                    return;
                }
                Employee n = employees.get(i);
                String employeeID = Preferences.getString("employeeID");
                // Tapping the employee already stored as employeeID just closes the popup without
                // opening the switch dialog.
                if (n.getId().equals(employeeID)) {
                    employeePopup.dismiss();
                    return;
                }

                // A single ChangeEmployeeFragment is kept; later switches only update its target
                // id, and its listener, set once, writes the new employee's name onto the button.
                if (changeEmployeeFragment == null) {
                    changeEmployeeFragment = ChangeEmployeeFragment.newInstance(n.getId());
                    changeEmployeeFragment.setOnChangeEmployeeListener(employee -> {
                        binding.button.setText(employee.getEmployeeName());
                    });
                } else {
                    changeEmployeeFragment.setEmployeeId(n.getId());
                }
                FragmentUtils.showDialog(activity, changeEmployeeFragment);
                employeePopup.dismiss();
            });
        } else {
            employeeAdapter.setEmployees(employees);
        }
        employeePopup.show();
    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without it onEventMessage never receives
        // tenant-info sync events.
        EventBus.getDefault().register(this);

        presenter = new ShiftPresenter(this, activity);

        // The header grows by the status bar height and gets the same top padding, so a 200 px
        // header under a 24 px status bar becomes 224 px, with its content still 200 px tall below
        // the bar.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
        binding.contentLayout.getLayoutParams().height += statusBarHeight;
        binding.contentLayout.setPadding(0, statusBarHeight, 0, 0);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
        // A second initData reuses the adapter and only refreshes it. closeListener reaches the
        // adapter only here, at creation, so setOnMenuCloseListener must be called before the
        // first initData for the adapter to get it.
        if (adapter == null) {
            adapter = new MenuAdapter(activity, menuItems, closeListener);
            binding.recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // findCurrent's result is used without a null check, so a current employee must exist when
        // the menu is set up.
        Employee employee = EmployeeDao.create().findCurrent();
        binding.button.setText(employee.getEmployeeName());

        refreshUserInfo();
    }

    /**
     * Creates the handover shift and then uploads shifts; the outcome arrives later through
     * onSyncSuccess or onSyncFailed, not here.
     */
    public void onLogoutConfirmed(MaterialDialog m, DialogAction w) {
        presenter.createHandoverShift();
        presenter.uploadShifts(true);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * After a successful upload, logout is handed to a LogoutPresenter built with this fragment as
     * its view.
     */
    @Override
    public void onSyncSuccess() {
        new LogoutPresenter(this, activity).logout();
    }

    /**
     * A failed upload still finishes every activity, but keeps the stored handover times.
     */
    @Override
    public void onSyncFailed() {
        clearSessionAndExit(false);
    }

    @Override
    public void onStatusChanged(boolean empty) {
        clearSessionAndExit(empty);
    }

    /**
     * The handover start and end times are removed only when empty is true; in both cases every
     * activity held by ActivityRegistry is finished.
     */
    private void clearSessionAndExit(boolean empty) {
        if (empty) {
            Preferences.remove("handoverStartTime");
            Preferences.remove("handoverEndTime");
        }
        for (Activity activity : ActivityRegistry.getActivities()) {
            activity.finish();
        }
    }

    /**
     * Updates the employee button from the stored current employee; the popup list is reloaded
     * only while the popup is showing, since showEmployeeMenu reloads it on every open anyway.
     */
    public void refreshEmployeeName() {
        Employee employee = EmployeeDao.create().findCurrent();
        binding.button.setText(employee.getEmployeeName());

        if (employeePopup != null && employeePopup.isShowing()) {
            employees = EmployeeDao.create().findEnabled();
            if (employeeAdapter != null) {
                employeeAdapter.setEmployees(employees);
            }
        }
    }

    /**
     * Delivered on the main thread because it touches views; every event type other than
     * EVENT_SYNC_TENANT_INFO is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload message) {
        if (message.type == EventType.EVENT_SYNC_TENANT_INFO) {
            refreshUserInfo();
        }
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    /**
     * Only stores the listener; see initData for when it reaches the adapter.
     */
    public void setOnMenuCloseListener(OnMenuCloseListener listener) {
        closeListener = listener;
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }


    /**
     * Passed to MenuAdapter when the adapter is created; nothing else in this class calls its
     * methods.
     */
    public interface OnMenuCloseListener {
        boolean canClose();

        void onClose();
    }


    /**
     * Collapses every group, then expands and selects each group equal to the given one. position
     * ends as the menuItems index of the last match, or 0 when none matches, so an unknown group
     * scrolls to the top. Does nothing before initData has created the adapter.
     */
    public void expandSection(MenuGroup group) {
        synchronized (this) {
            if (adapter != null) {
                for (int i = 0; i < menuItems.size(); i++) {
                    MultiItemEntity item = menuItems.get(i);
                    if (item instanceof MenuGroupItem) {
                        adapter.collapse(((MenuGroupItem) item).getGroupIndex());
                    }
                }

                int position = 0;
                for (int i = 0; i < menuItems.size(); i++) {
                    MultiItemEntity item = menuItems.get(i);
                    if (item instanceof MenuGroupItem && ((MenuGroupItem) item).getGroup() == group) {
                        position = i;
                        adapter.expand(((MenuGroupItem) item).getGroupIndex());
                        adapter.setSelectedPosition(((MenuGroupItem) item).getGroupIndex());
                    }
                }

                int finalPosition = position;
                // Posted to the next animation frame so that the scroll comes after the collapse
                // and expand calls above.
                binding.recyclerView.postOnAnimation(() -> binding.recyclerView.smoothScrollToPosition(finalPosition));
            }
        }
    }

    /**
     * Any tip already held is dismissed first, so at most one tip exists at a time. The vertical
     * offset equals the header height.
     */
    public void showTipPopup(GuideStep guide) {
        if (tipPopup != null) {
            tipPopup.dismiss();
            tipPopup = null;
        }
        XPopup.Builder builder = new XPopup.Builder(activity);
        builder.hasShadowBg(Boolean.valueOf(false));
        builder.hasShadowBg(true);
        builder.offsetY(binding.contentLayout.getHeight());
        TipPopup popup = new TipPopup(activity, guide);
        builder.asCustom(popup);
        tipPopup = popup;
        // Runs after layout so widths are known: half the spare width, e.g. a 1080 px root and a
        // 600 px popup give 240, is passed to builder.offsetX.
        tipPopup.post(() -> {
            int marginEnd = (binding.getRoot().getWidth() - tipPopup.getPopupContentView().getWidth()) / 2;
            builder.offsetX(marginEnd);
        });
        tipPopup.show();
    }

    /**
     * Does nothing when no tip is held; otherwise dismisses it and drops the reference so the next
     * showTipPopup starts fresh.
     */
    public void dismissTipPopup() {
        if (tipPopup != null) {
            tipPopup.dismiss();
            tipPopup = null;
        }
    }
}

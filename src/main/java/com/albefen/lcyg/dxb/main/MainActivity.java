/*
 * Hosts the app's main screen: a bottom navigation bar that swaps the sale, supply, supplier and
 * VIP fragments into one container, a left drawer holding the menu fragment, and a share popup
 * that can open bill screens or pick an image. It registers with EventBus in initData and receives
 * sync, printer, guide and notice-order events there, passing them on to the fragments or to its
 * three presenters, whose results come back through the view interfaces it implements. The
 * resumed, stopped and noticeEnabled flags decide whether guide tips run and whether today's
 * notice orders are fetched and shown in a pending-order dialog. onDestroy releases receivers, the
 * timer and connections, then ends the process unless a restart is flagged.
 */
package com.albefen.lcyg.dxb.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.by.lcyg.lib_img_sel.ImgSelector;
import com.by.lcyg.lib_img_sel.config.ImgSelConfig;
import com.by.lcyg.lib_img_sel.utils.FileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.GuideStep;
import com.albefen.lcyg.dxb.enums.MenuGroup;
import com.albefen.lcyg.dxb.enums.PermissionType;
import com.albefen.lcyg.dxb.callback.UpgradeView;
import com.albefen.lcyg.dxb.presenter.DataSyncer;
import com.albefen.lcyg.dxb.presenter.SyncPresenter;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.ActivityStack;
import com.albefen.lcyg.dxb.util.ActivityRegistry;
import com.albefen.lcyg.dxb.util.ApkInstaller;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.FontUtils;
import com.albefen.lcyg.dxb.util.FragmentUtils;
import com.albefen.lcyg.dxb.util.MqttManager;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.QrCodeCacheManager;
import com.albefen.lcyg.dxb.util.SoundEffectUtils;
import com.albefen.lcyg.dxb.util.StatusBarUtil;
import com.albefen.lcyg.dxb.util.TimerScheduler;
import com.albefen.lcyg.dxb.common.activity.ClearDataActivity;
import com.albefen.lcyg.dxb.common.activity.UpgradeActivity;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.common.bean.UpgradeInfo;
import com.albefen.lcyg.dxb.common.fragment.MenuFragment;
import com.albefen.lcyg.dxb.common.popup.SharePopup;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.LoadView;
import com.albefen.lcyg.dxb.core.broadcast.BluetoothChangeReceiver;
import com.albefen.lcyg.dxb.core.broadcast.WXAppRegister;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.databinding.ActivityMainBinding;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.j.store.SalePutDao;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.notice.presenter.AnnouncementCountPresenter;
import com.albefen.lcyg.dxb.notice.presenter2.NoticeOrderTodayPresenter;
import com.albefen.lcyg.dxb.notice.view.CountView;
import com.albefen.lcyg.dxb.wechat.view.NoticeOrderView;
import com.albefen.lcyg.dxb.main.fragment.SaleFragment;
import com.albefen.lcyg.dxb.main.fragment.SupplierFragment;
import com.albefen.lcyg.dxb.main.fragment.SupplyFragment;
import com.albefen.lcyg.dxb.main.fragment.VipFragment;
import com.albefen.lcyg.dxb.notification.activity.NotificationActivity;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;
import com.albefen.lcyg.dxb.order.fragment.OrderPendingDialogFragment;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.vip.activity.operation.VipAllBillActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipTodayBillActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements LoadView, CountView, NoticeOrderView, UpgradeView {

    /**
     * Package-private, like menuFragment, selectedMenuId and pendingGuideEvent, so
     * MainDrawerListener and MenuCloseListener can read and change it directly.
     */
    SaleFragment saleFragment;
    MenuFragment menuFragment;
    private SupplyFragment supplyFragment;
    private SupplierFragment supplierFragment;
    private VipFragment vipFragment;
    /**
     * Built once by showNoticeOrder and reused for later orders; its visibility also decides
     * noticeEnabled when the window loses focus.
     */
    private OrderPendingDialogFragment orderDialog;
    /**
     * Fragment now shown in R.id.content; it is null until the first navigation selection, which
     * lets the listener tell that first selection from a reselect.
     */
    private Fragment currentFragment;
    /**
     * Id of the last bottom-navigation item that switched fragments; the share item never changes
     * it.
     */
    int selectedMenuId;
    private SyncPresenter syncPresenter;
    private AnnouncementCountPresenter mainPresenter;
    private NoticeOrderTodayPresenter printPresenter;
    private BluetoothChangeReceiver bluetoothReceiver;
    private WXAppRegister wxAppRegister;
    /**
     * Gate for notice-order events: set when the window gains focus, and cleared when it loses
     * focus unless the order dialog took that focus while this activity is on top.
     */
    private boolean noticeEnabled = false;
    /**
     * True between onResume and onPause; refreshGuides shows no tips while it is false.
     */
    private boolean resumed;
    /**
     * Starts true, so focus changes that arrive before onStart are ignored by
     * onWindowFocusChanged.
     */
    private boolean stopped = true;
    /**
     * Guide step waiting for the drawer to open; MainDrawerListener shows its popup 200 ms after
     * opening and then clears it.
     */
    EventType pendingGuideEvent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Paired with the unregister in initLoadingDialog, which onDestroy calls.
        EventBus.getDefault().register(this);
        syncPresenter = new SyncPresenter(this, this);
        mainPresenter = new AnnouncementCountPresenter(this, this);
        printPresenter = new NoticeOrderTodayPresenter(this, this);
        // Started here and stopped again in initLoadingDialog.
        TimerScheduler.start();
    }

    /**
     * 初始化视图及界面资源
     */
    @Override
    protected void init() {
        binding.drawerLayout.addDrawerListener(new MainDrawerListener(this));
        // Guarded so the menu fragment is added to R.id.menu_fragment only once per activity
        // instance.
        if (Objects.isNull(menuFragment)) {
            menuFragment = MenuFragment.newInstance();
            menuFragment.setOnMenuCloseListener(new MenuCloseListener(this));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.menu_fragment, menuFragment)
                    .commit();
        }

        binding.bottomNavigation.enableAnimation(false);
        binding.bottomNavigation.enableShiftingMode(false);
        binding.bottomNavigation.enableItemShiftingMode(false);

        // Applies the medium font to both the large and the small label of each item.
        int itemCount = binding.bottomNavigation.getItemCount();
        for (int i = 0; i < itemCount; i++) {
            FontUtils.applyMediumFont(binding.bottomNavigation.getLargeLabelAt(i), binding.bottomNavigation.getSmallLabelAt(i));
        }

        // The third item (index 2) gets a 56 by 56 icon with no top margin and no tint list, so
        // its icon keeps its own colors.
        binding.bottomNavigation.setIconSizeAt(2, 56.0F, 56.0F);
        binding.bottomNavigation.setIconMarginTop(2, 0);
        binding.bottomNavigation.setIconTintList(2, null);
        binding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            // Ignores a tap on the item already shown: the switch runs only when no fragment is
            // shown yet or the tapped item differs from the selected one.
            if (!(currentFragment == null || item.getItemId() != binding.bottomNavigation.getSelectedItemId())) {
                return true;
            }
            // Each fragment is created on its first selection and then reused;
            // FragmentUtils.switchFragment moves R.id.content from currentFragment to it.
            switch (item.getItemId()) {
                case R.id.action_vip:
                    if (Objects.isNull(vipFragment)) {
                        vipFragment = VipFragment.newInstance();
                    }
                    FragmentUtils.switchFragment(currentFragment, vipFragment, getSupportFragmentManager(), R.id.content);
                    currentFragment = vipFragment;
                    break;
                case R.id.action_sale:
                    if (Objects.isNull(saleFragment)) {
                        saleFragment = SaleFragment.newInstance();
                        // When the cart callback reports true, the drawer unlocks, the navigation
                        // bar shows and today's notice orders are reloaded; false locks the drawer
                        // closed and hides the bar. The supply fragment below gets the same
                        // handler.
                        saleFragment.setOnShopCartDataChangedListener(hasDataInShopCart -> {
                            binding.drawerLayout.setDrawerLockMode(hasDataInShopCart ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                            binding.bottomNavigation.setVisibility(hasDataInShopCart ? View.VISIBLE : View.GONE);
                            if (hasDataInShopCart) {
                                printPresenter.loadToday();
                            }
                        });
                    }
                    FragmentUtils.switchFragment(currentFragment, saleFragment, getSupportFragmentManager(), R.id.content);
                    currentFragment = saleFragment;
                    break;
                case R.id.action_supplier:
                    if (Objects.isNull(supplierFragment)) {
                        supplierFragment = SupplierFragment.newInstance();
                    }
                    FragmentUtils.switchFragment(currentFragment, supplierFragment, getSupportFragmentManager(), R.id.content);
                    currentFragment = supplierFragment;
                    break;
                case R.id.action_supply:
                    if (Objects.isNull(supplyFragment)) {
                        supplyFragment = SupplyFragment.newInstance();
                        supplyFragment.setOnShopCartDataChangedListener(hasDataInShopCart -> {
                            binding.drawerLayout.setDrawerLockMode(hasDataInShopCart ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                            binding.bottomNavigation.setVisibility(hasDataInShopCart ? View.VISIBLE : View.GONE);
                            if (hasDataInShopCart) {
                                printPresenter.loadToday();
                            }
                        });
                    }
                    FragmentUtils.switchFragment(currentFragment, supplyFragment, getSupportFragmentManager(), R.id.content);
                    currentFragment = supplyFragment;
                    break;
                // Share opens a popup above its own navigation item instead of switching
                // fragments, and returns early, so selectedMenuId and currentFragment stay
                // unchanged.
                case R.id.action_share:
                    final XPopup.Builder popRec = new XPopup.Builder(this);
                    popRec.atView((View) binding.bottomNavigation.findViewById(item.getItemId()));
                    popRec.popupPosition(PopupPosition.Top);
                    popRec.isDestroyOnDismiss(true);
                    popRec.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
                    popRec.setPopupCallback(new NavSelectCallback(this));
                    final BasePopupView popup = new SharePopup(this).setClickListener(v -> {
                        switch (v.getId()) {
                            case R.id.layout0:
                                ActivityNavigator.startActivityFinish(this, VipTodayBillActivity.class, false);
                                break;
                            case R.id.layout1:
                                ActivityNavigator.startActivityFinish(this, VipAllBillActivity.class, false);
                                break;
                            case R.id.layout2:
                                // Set just before leaving for the image selector; request code 104
                                // routes the chosen image back to onActivityResult.
                                AppConfig.skipLifecycleOnce = true;
                                ImgSelector.getInstance()
                                        .open(this,
                                                new ImgSelConfig.Builder()
                                                        .build(),
                                                            104);
                                break;
                        }
                    });
                    popRec.asCustom(popup);
                    popup.show();
                    return true;
            }

            selectedMenuId = item.getItemId();
            return true;
        });
        // Selecting the sale item runs the listener while currentFragment is still null, so the
        // sale fragment is created and shown as the start screen.
        binding.bottomNavigation.setSelectedItemId(R.id.action_sale);
        selectedMenuId = R.id.action_sale;
    }


    /**
     * 设置状态栏颜色
     */
    @Override
    protected void setStatusBarColor() {
        StatusBarUtil.setColor(this, binding.drawerLayout, getResources().getColor(R.color.bg_status_bar));
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    /**
     * 释放资源并注销广播与事件
     */
    public void initLoadingDialog() {
        // Called from onDestroy after super.onDestroy; besides the cleanup below it removes the
        // insertDate and insertState preferences.
        Preferences.remove("insertDate");
        Preferences.remove("insertState");
        Bluetooth.disconnect();
        ApkInstaller.cancelDownload(this);
        SoundEffectUtils.restoreSoundEffects();
        TimerScheduler.stop();
        MqttManager.getInstance().disconnect();
        if (Objects.nonNull(bluetoothReceiver)) {
            unregisterReceiver(bluetoothReceiver);
        }
        if (Objects.nonNull(wxAppRegister)) {
            unregisterReceiver(wxAppRegister);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listens for Bluetooth adapter state, ACL connect and disconnect, and bond state
        // broadcasts; unregistered in initLoadingDialog.
        bluetoothReceiver = new BluetoothChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        filter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        filter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        registerReceiver(bluetoothReceiver, filter);
        // The WeChat API object is registered under the app id and handed to WXAppRegister, which
        // receives the WeChat refresh broadcast filtered below.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
        wxAppRegister = new WXAppRegister(wxApi);
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        registerReceiver(wxAppRegister, wxFilter);
        // 未连接打印机时重连上次的设备
        if (Bluetooth.getSocket() == null) {
            Bluetooth.connectAsync(Bluetooth.getSavedDevice(), null);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs on every destroy; the process itself is ended only when
        // AppConfig.isRestarting is false.
        super.onDestroy();
        initLoadingDialog();
        if (!AppConfig.isRestarting) {
            ActivityStack.getInstance().removeActivity(this);
            // 退出进程
            Process.killProcess(Process.myPid());
            // 结束Dalvik虚拟机
            System.exit(0);
        } else {
            // A flagged restart keeps the process alive and uses up the flag, so the next destroy
            // ends the process again.
            AppConfig.isRestarting = false;
        }
    }

    /**
     * The empty body skips super, so neither this activity nor its fragments write any state into
     * outState.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    protected void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of the image selector opened from the share popup.
            case 104:
                // A cancelled pick, a null intent or an empty result path does nothing.
                if (resultCode != RESULT_CANCELED) {
                    if (Objects.nonNull(data) && !TextUtils.isEmpty(data.getStringExtra("result"))) {
                        Luban.Builder builder = Luban.with(MainActivity.this);
                        builder.load(data.getStringExtra("result"));
                        // Luban leaves images under 10240 KB uncompressed; output goes to the app
                        // cache directory and the outcome reaches CompressCallback.
                        builder.ignoreBy(10240);
                        builder.setTargetDir(FileUtils.getDirPath(FileUtils.getCacheDir(MainActivity.this)));
                        builder.setCompressListener(new CompressCallback(MainActivity.this));
                        builder.launch();
                    }
                }
                break;
            case 109:
                // Request code 109 repeats the write-settings request also made in
                // onAttachedToWindow.
                SoundEffectUtils.requestWriteSettings(this);
                break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requests write-settings access, then starts an upgrade check with this activity as its
        // view.
        SoundEffectUtils.requestWriteSettings(this);
        new DataSyncer(this, this).checkUpgrade();
    }

    /**
     * 关闭侧滑菜单方法
     */
    @Override
    public void onBackPressed() {
        // Back never finishes this activity: it closes an open drawer, or else, when the visible
        // sale or supply fragment allows it, moves the task to the background.
        boolean canGoBack = true;
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (Objects.nonNull(saleFragment) && saleFragment.isVisible()) {
                canGoBack = saleFragment.checkNoPendingSale();
            } else if (Objects.nonNull(supplyFragment) && supplyFragment.isVisible()) {
                canGoBack = supplyFragment.isTradeComplete();
            }

            if (canGoBack) {
                // moveTaskToBack(false) acts only when this activity is the task root, so a
                // non-root instance passes true to still send the task back.
                if (isTaskRoot()) {
                    moveTaskToBack(false);
                } else {
                    moveTaskToBack(true);
                }
            }
        }
    }

    /**
     * 处理同步事件
     *
     * @param payload 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void onEventMessage(ActionPayload payload) {
        // Runs on the main thread and dispatches by payload type; types not listed are ignored.
        switch (payload.type) {
            case EVENT_TIMER_SYNC:
                syncPresenter.syncData(false);
                mainPresenter.loadAnnouncementCount();
                // The timer restarts on every return to the foreground, where the push client,
                // dropped in the background, is connected again (a live one only resubscribes).
                MqttManager.getInstance().connect(this);
                break;
            case EVENT_SYNC_CLEAR_DATA:
                startClearData();
                break;
            case EVENT_BLUETOOTH_CONN:
                showTip("已连接打印机" + payload.text);
                break;
            // No break here: an employee sync refreshes the menu's employee name and then also
            // runs the VIP name sync below.
            case EVENT_SYNC_EMPLOYEE:
                if (Objects.nonNull(menuFragment)) {
                    menuFragment.refreshEmployeeName();
                }
            case EVENT_SYNC_VIP:
                SalePutDao.create().syncNames();
                break;
            case EVENT_SYNC_TENANT_INFO:
                QrCodeCacheManager.refreshCache(MainActivity.this);
                break;
            case EVENT_SYNC_NOTICE_ORDER:
                // The fetch is skipped when noticeEnabled is false, when the visible sale fragment
                // has selected products or an open price dialog, or when the visible supply
                // fragment has selected templates; onWindowFocusChanged applies the same checks.
                if (!noticeEnabled) {
                    return;
                }

                if (Objects.nonNull(saleFragment) && saleFragment.isVisible()) {
                    if (saleFragment.getSelectedProductMap().size() != 0) {
                        return;
                    }

                    if (saleFragment.isPriceDialogVisible()) {
                        return;
                    }
                }

                if (Objects.nonNull(supplyFragment) && supplyFragment.isVisible() && supplyFragment.getSelectedTemplates().size() != 0) {
                    return;
                }

                printPresenter.loadToday();
                break;
            case EVENT_HANDLE_NOTICE_ORDER:
                // Payload data is read as a string map carrying orderId and state; null data is
                // ignored.
                if (Objects.isNull(payload.data)) {
                    return;
                }
                final Map<String, String> orderMap = (Map<String, String>) payload.data;
                printPresenter.updateState(orderMap.get("orderId"), orderMap.get("state"));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType type) {
        // EVENT_OPEN_MENU toggles the drawer between open and closed.
        if (type == EventType.EVENT_OPEN_MENU) {
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.openDrawer(Gravity.START);
            } else {
                binding.drawerLayout.closeDrawer(Gravity.START);
            }

        } else if (type == EventType.EVENT_BACK_SALES) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else if (type == EventType.EVENT_SWITCH_SALE) {
            binding.bottomNavigation.setSelectedItemId(R.id.action_sale);
        } else if (type == EventType.EVENT_GUIDE_SUPPLIER_STEP ||
                type == EventType.EVENT_GUIDE_PRODUCT_STEP ||
                type == EventType.EVENT_GUIDE_TENANT_INFO_STEP ||
                type == EventType.EVENT_GUIDE_VIP_STEP) {
            // Guide step events are only stored here; MainDrawerListener shows the matching popup
            // once the drawer opens.
            pendingGuideEvent = type;
        } else if (type == EventType.EVENT_GUIDE_VALIDATE) {
            refreshGuides();
        } else if (type == EventType.EVENT_PLAY_NOTICE_ORDER_SOUND) {
            AppHelper.playDefaultRingtone(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(Sale sale) {
        // Any posted Sale switches the bottom navigation to the sale screen.
        binding.bottomNavigation.setSelectedItemId(R.id.action_sale);
    }

    /**
     * Sticky, so an EVENT_GUIDE_SYNC posted before registration is still delivered; removing it
     * after handling stops redelivery on later registrations.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessageSticky(EventType type) {
        if (type == EventType.EVENT_GUIDE_SYNC) {
            refreshGuides();
            EventBus.getDefault().removeStickyEvent(type);
        }
    }

    /**
     * Clears any shown guide tip, then, only while resumed, checks the setup steps in order:
     * supplier, product, VIP, tenant info. Each counted step stores its completion flag, and the
     * first incomplete step is shown as a sale-screen tooltip when the drawer is closed, or as a
     * menu popup in the expanded section when it is open; later steps are not checked. Example: 3
     * suppliers and 0 products store isSupplierGuideComplete true and isProductGuideComplete
     * false, show the product tip and never count VIPs.
     */
    final void refreshGuides() {
        if (Objects.nonNull(menuFragment)) {
            menuFragment.dismissTipPopup();
        }
        if (Objects.nonNull(saleFragment)) {
            saleFragment.dismissTooltip();
        }
        if (resumed) {
            long supplierCount = SupplierDao.getInstance().count();
            Preferences.putValue("isSupplierGuideComplete", supplierCount != 0);
            if (supplierCount == 0) {
                if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    if (Objects.nonNull(saleFragment)) {
                        saleFragment.showTooltip(GuideStep.SUPPLIER);
                    }
                } else if (Objects.nonNull(menuFragment)) {
                    menuFragment.expandSection(MenuGroup.SUPPLIER);
                    menuFragment.showTipPopup(GuideStep.SUPPLIER);
                }
                return;
            }

            long productCount = ProductTemplateDao.create().countAll();
            Preferences.putValue("isProductGuideComplete", productCount != 0);
            if (productCount == 0) {
                if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    if (Objects.nonNull(saleFragment)) {
                        saleFragment.showTooltip(GuideStep.PRODUCT);
                    }
                } else if (Objects.nonNull(menuFragment)) {
                    menuFragment.expandSection(MenuGroup.PRODUCT);
                    menuFragment.showTipPopup(GuideStep.PRODUCT);
                }
                return;
            }

            long vipCount = VipRepository.create().count();
            Preferences.putValue("isVipGuideComplete", vipCount != 0);
            // The VIP tip needs zero VIPs and the VIP_EDIT permission; without the permission the
            // check moves on to the tenant step.
            if (vipCount == 0 && PermissionGuard.checkPermission(false, new PermissionType[]{PermissionType.VIP_EDIT})) {
                if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                    if (Objects.nonNull(saleFragment)) {
                        saleFragment.showTooltip(GuideStep.VIP);
                    }
                } else if (Objects.nonNull(menuFragment)) {
                    menuFragment.expandSection(MenuGroup.VIP);
                    menuFragment.showTipPopup(GuideStep.VIP);
                }
                return;
            }

            // Tenant info is checked only for employee code "0000", and only when the tenant info
            // exists with an empty name, industry or first address; this step stores no flag.
            if (TextUtils.equals(Preferences.getString("employeeCode"), "0000")) {
                TenantInfo info = SessionManager.getInstance().getTenantInfo();
                if (Objects.nonNull(info) &&
                        (TextUtils.isEmpty(info.getTenantName()) ||
                                TextUtils.isEmpty(info.getIndustry()) ||
                                TextUtils.isEmpty(info.getFirstAddress()))) {
                    if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                        if (Objects.nonNull(saleFragment)) {
                            saleFragment.showTooltip(GuideStep.TENANT_INFO);
                        }
                    } else if (Objects.nonNull(menuFragment)) {
                        menuFragment.expandSection(MenuGroup.SETTING);
                        menuFragment.showTipPopup(GuideStep.TENANT_INFO);
                    }
                }
            }
        }
    }

    @Override
    public void showCount(int count) {
        // Any positive count opens NotificationActivity; zero or less does nothing.
        if (count > 0) {
            ActivityNavigator.startActivityFinish(this, NotificationActivity.class, false);
        }
    }

    @Override
    public void onUpgradeInfoLoaded(UpgradeInfo upgradeInfo) {
        // Null info or an APK download already in progress skips the upgrade screen; otherwise the
        // info is passed under the extra key VERSION.
        if (Objects.isNull(upgradeInfo)) {
            return;
        }

        if (ApkInstaller.isDownloading()) {
            return;
        }

        String[] keys = {"VERSION"};
        Object[] values = new Object[]{upgradeInfo};
        ActivityNavigator.startActivityWithExtras(MainActivity.this, UpgradeActivity.class, keys, values, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before refreshGuides, which shows no tips unless resumed is true.
        resumed = true;
        refreshGuides();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Ignores focus changes while the activity is stopped.
        if (stopped) {
            return;
        }

        if (hasFocus) {
            // Gaining focus enables notice events and fetches today's notice orders, unless an
            // order is being entered on the visible sale or supply screen.
            noticeEnabled = true;
            if (Objects.nonNull(saleFragment) && saleFragment.isVisible()) {
                if (saleFragment.getSelectedProductMap().size() != 0) {
                    return;
                }

                if (saleFragment.isPriceDialogVisible()) {
                    return;
                }
            }

            if (Objects.nonNull(supplyFragment) && supplyFragment.isVisible() && supplyFragment.getSelectedTemplates().size() != 0) {
                return;
            }

            printPresenter.loadToday();
        } else {
            // A visible order dialog takes window focus itself, so notices stay enabled only if
            // this activity is still the top activity; any other focus loss disables them.
            if (Objects.nonNull(orderDialog) && orderDialog.isVisible()) {
                if (ActivityRegistry.isTopActivity(MainActivity.class)) {
                    noticeEnabled = true;
                } else {
                    noticeEnabled = false;
                }
                return;
            }

            noticeEnabled = false;
        }
    }

    @Override
    public void showNoticeOrder(NoticeOrder order, long printId) {
        // A zero print id or a null order means nothing is pending: an existing dialog is
        // dismissed, and dismissAllowingStateLoss lets this run even after state has been saved.
        if (printId == 0 || Objects.isNull(order)) {
            if (Objects.nonNull(orderDialog)) {
                orderDialog.dismissAllowingStateLoss();
            }
            return;
        }

        // The dialog is built once, can't be cancelled by back or an outside tap, and on dismissal
        // refreshes the visible sale or supply fragment; later orders only replace its arguments.
        if (Objects.isNull(orderDialog)) {
            orderDialog = OrderPendingDialogFragment.newInstance(order, String.valueOf(printId));
            orderDialog.setCancelable(false);
            orderDialog.setOnDismissListener(dialogInterface -> {
                if (Objects.nonNull(saleFragment) && saleFragment.isVisible()) {
                    saleFragment.refreshProducts();
                } else if (Objects.nonNull(supplyFragment) && supplyFragment.isVisible()) {
                    supplyFragment.refreshIfNoSelection();
                }
            });
        } else {
            orderDialog.setOrderArguments(order, String.valueOf(printId));
        }

        // A dialog already on screen re-runs initViews to show the replaced order instead of being
        // shown a second time.
        if (!orderDialog.isVisible()) {
            FragmentUtils.showDialog(this, orderDialog);
        } else {
            orderDialog.initViews();
        }
    }

    /**
     * 清缓存
     */
    private void startClearData() {
        // Flag set before ClearDataActivity starts; reached through EVENT_SYNC_CLEAR_DATA.
        AppConfig.accountClear = true;
        ActivityNavigator.startActivityFinish(this, ClearDataActivity.class, false);
    }

}

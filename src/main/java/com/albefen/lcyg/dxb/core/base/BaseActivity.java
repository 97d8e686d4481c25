/*
 * Base for the app's screens, with onCreate fixing the setup order: register in ActivityRegistry,
 * build the loading dialog, set the layout through data binding (falling back to plain
 * setContentView), bind ButterKnife views, colour the status bar, then call the subclass's init
 * and then initData. One CompositeDisposable lives from onCreate until onDestroy disposes it.
 * Cancelling the loading dialog clears that container but leaves it usable, and posts a cancel
 * event. The loading dialog is shown and dismissed through runOnUiThread, so background threads
 * may call those methods. getResources pins the font scale to the default so text ignores the
 * system size setting.
 */
package com.albefen.lcyg.dxb.core.base;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.LauncherActivity;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.util.StatusBarUtil;
import com.albefen.lcyg.dxb.util.ToastUtil;
import com.albefen.lcyg.dxb.util.ViewCaptureUtil;
import com.albefen.lcyg.dxb.util.ActivityRegistry;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity 基类
 */
public abstract class BaseActivity<VD extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Null when the layout is not a data-binding layout, so subclasses must check it before use.
     */
    public VD binding;
    /**
     * Created in the constructor, so it posts to the looper of the thread that constructed the
     * activity.
     */
    public Handler handler;
    protected Unbinder unbinder;
    /**
     * Built once per onCreate and reused; it is null before onCreate, so the show methods return
     * silently if called earlier.
     */
    private Dialog loadingDialog;
    private TextView loadingText;
    /**
     * Set to null by clearSubscriptions, after which addSubscription and removeSubscription do
     * nothing.
     */
    private CompositeDisposable subscriptions;

    public BaseActivity() {
        handler = new Handler();
    }

    /**
     * Tapping outside never closes the dialog; only a back press while setCancelable(true) is in
     * effect cancels it and reaches the listener. The listener posts the event first, then runs
     * the subclass hook, then clears the container (clear keeps it open for new adds, unlike
     * dispose).
     */
    private void initLoadingDialog() {
        loadingDialog = new Dialog(this, R.style.sdby_loading_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.sdby_dialog_loading, null);
        loadingDialog.setContentView(view);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnCancelListener((dialog) -> {
            EventBus.getDefault().post(EventType.EVENT_LOADING_CANCEL);
            onLoadingCancel();
            if (subscriptions != null && subscriptions.size() > 0) {
                subscriptions.clear();
            }
        });
        loadingText = view.findViewById(R.id.loading_content);
    }

    /**
     * dispose makes the container reject later adds, and nulling it turns the add and remove
     * methods into no-ops.
     */
    public void clearSubscriptions() {
        if (subscriptions != null) {
            subscriptions.dispose();
            subscriptions = null;
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void init();

    /**
     * Runs only when the user cancels the dialog, not when dismissLoading closes it.
     */
    protected void onLoadingCancel() {
    }

    /**
     * synchronized covers only the posting; the dismiss itself runs later on the UI thread.
     */
    public synchronized void dismissLoading() {
        runOnUiThread(() -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Configuration.setToDefaults resets every field, not only fontScale. Example: a system scale
     * of 1.3 fails the check, the resources are updated to 1.0, and later calls then see 1.0 and
     * skip the update.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        //保证app字体大小统一
        if (resources.getConfiguration().fontScale != 1.0f) {
            android.content.res.Configuration configuration = new android.content.res.Configuration();
            configuration.setToDefaults();
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    protected void setStatusBarColor() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.sdby_status_bar_color));
    }

    public synchronized void showLoadingDialog() {
        showLoading(true);
    }

    //显示loading框
    public synchronized void showLoading(boolean flag) {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.setCancelable(flag);
        runOnUiThread(() -> {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        });
    }

    public void showMessageDialog(String message) {
        showMessageDialog(message, null);
    }

    public void showWarning(String message) {
        showMessageDialog(message);
    }

    public void hideLoadingDialog() {
        dismissLoading();
    }

    public void showTip(String msg) {
        showToast(msg, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //启动页被重新带到前台时直接关闭
        if (this instanceof LauncherActivity) {
            // When this activity is brought back to the front, it finishes before any setup, so
            // nothing is registered or created; the null checks in onDestroy and dismissLoading
            // cover this path.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
        }

        // The container and the dialog must exist before init and initData, so that subclasses can
        // call addSubscription and showLoading there.
        subscriptions = new CompositeDisposable();
        ActivityRegistry.addActivity(this);
        initLoadingDialog();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        //如果是以默认方式设置了从layout获取，需要判断是否binding成功过
        if (null == binding) {
            setContentView(getLayoutId());
        }
        //绑定
        unbinder = ButterKnife.bind(this);
        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.sdby_status_bar_color));
        // Called after the fixed colour is set, so a subclass override has the last word.
        setStatusBarColor();
        // init runs before initData, so views are prepared before data is loaded.
        init();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog window with the activity; the dismiss is posted through runOnUiThread.
        dismissLoading();
        ActivityRegistry.removeActivity(this);
        clearSubscriptions();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // 显示带文本内容的loading框
    public synchronized void showLoadingWithText(boolean flag, String text) {
        if (loadingDialog == null) {
            return;
        }
        loadingDialog.setCancelable(flag);
        runOnUiThread(() -> {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog.show();
        });
        if (loadingText == null) {
            return;
        }
        loadingText.setText(text);
        ViewCaptureUtil.setVisibilities(new View[]{loadingText}, new boolean[]{!TextUtils.isEmpty(text)});
    }

    /**
     * Posted through handler, so it can be called off the main thread. The callback may be null;
     * showMessageDialog passes null.
     */
    public void showMessageDialog(String message, MaterialDialog.SingleButtonCallback singleButtonCallback) {
        handler.post(() -> {
            new MaterialDialog.Builder(this)
                    .title("系统提示")
                    .content(message)
                    .positiveText("确定")
                    .onPositive(singleButtonCallback)
                    .build()
                    .show();
        });
    }

    /**
     * Once the container is null or disposed, the disposable is dropped without being disposed
     * here.
     */
    public void addSubscription(Disposable subscription) {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.add(subscription);
        }
    }

    /**
     * Null or empty messages are skipped without a toast.
     */
    public void showToast(String msg, boolean longLength) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtil.show(msg, longLength);
    }

    /**
     * CompositeDisposable.remove also disposes the item it removes.
     */
    public void removeSubscription(Disposable subscription) {
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.remove(subscription);
        }
    }
}

/*
 * Base for dialog fragments that delegate loading, message and toast UI to the host BaseActivity.
 * The lifecycle runs as follows: onAttach caches the host, onCreate passes the arguments to
 * initArguments, onCreateDialog asks createDialog (null means the default dialog), onCreateView
 * inflates and binds the layout and calls initViews, and onActivityCreated calls initData. show
 * and showNow set DialogFragment's private dismissed and shown flags through reflection, then add
 * the fragment with a state-loss-tolerant commit.
 */
package com.albefen.lcyg.dxb.core.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.lang.reflect.Field;

public abstract class BaseDialogFragment<VD extends ViewDataBinding> extends AppCompatDialogFragment {
    public VD binding;
    /**
     * Null until onAttach, so the delegating helpers do nothing before then.
     */
    public BaseActivity activity;
    /**
     * Pinned to the main looper whatever thread creates the fragment.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());
    private Unbinder unbinder;

    public void showLoading(boolean flag) {
        if (activity != null) {
            activity.showLoading(flag);
        }
    }

    // 将错误信息通过MessageDialog显示
    public void showMessageDialog(String msg) {
        if (activity != null) {
            activity.showMessageDialog(msg);
        }
    }

    public void dismissLoading() {
        if (activity != null) {
            activity.dismissLoading();
        }
    }

    // 通过Toast显示错误信息
    public void showToast(String msg) {
        if (activity != null) {
            activity.showTip(msg);
        }
    }

    protected abstract void initArguments(Bundle arguments, Bundle savedInstanceState);

    protected abstract int getLayoutId();

    public abstract void initData(Bundle savedInstatnceState);

    public void showLoadingDialog() {
        showLoading(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when no arguments were set, so initArguments must accept null.
        initArguments(getArguments(), savedInstanceState);
    }

    /**
     * Null from createDialog means use the default dialog.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = createDialog(savedInstanceState);
        if (dialog == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A zero id skips inflation, binding and initViews, leaving binding null and the view to
        // the superclass.
        if (getLayoutId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            View view;

            // A layout without a data-binding root is inflated plainly instead.
            if (binding == null) {
                view = inflater.inflate(getLayoutId(), container, false);
            } else {
                view = binding.getRoot();
            }
            // Binding needs the inflated view, so it comes after inflation and before initViews.
            unbinder = ButterKnife.bind(this, view);
            initViews();
            return view;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder stays null when getLayoutId returned 0.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Sets the same private flags as DialogFragment.show: dismissed false, shown true. A
        // reflection failure is only printed, and the fragment is still added.
        try {
            Field dismissed = Class.forName("androidx.fragment.app.DialogFragment").getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = Class.forName("androidx.fragment.app.DialogFragment").getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allowing state loss lets this run after onSaveInstanceState without throwing, but the
        // addition can be lost if the state is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        try {
            Field dismissed = Class.forName("androidx.fragment.app.DialogFragment").getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = Class.forName("androidx.fragment.app.DialogFragment").getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // The synchronous commit adds the fragment before showNow returns.
        ft.commitNowAllowingStateLoss();
    }

    public abstract Dialog createDialog(Bundle savedInstanceState);

    public abstract void initViews();
}

/*
 * Base for the app's fragments, delegating loading, message and toast UI to the host BaseActivity.
 * onAttach caches the host, onCreate passes the arguments to initArguments, onCreateView inflates
 * the layout through data binding or plain inflation, binds ButterKnife and calls initViews, and
 * onActivityCreated calls initData. onDestroyView releases the ButterKnife binding.
 */
package com.albefen.lcyg.dxb.core.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<VD extends ViewDataBinding> extends Fragment {

    public VD binding;
    /**
     * Null until onAttach, so every helper that uses it does nothing before then.
     */
    public BaseActivity activity;
    /** The same host activity as activity, under the name some fragments use. */
    public BaseActivity mActivity;
    /**
     * Bound to the looper of the thread that constructs the fragment.
     */
    protected Handler handler = new Handler();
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

    public void hideLoadingDialog() {
        dismissLoading();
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
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when no arguments were set.
        initArguments(getArguments(), savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike BaseDialogFragment there is no zero-id check, so getLayoutId must return a real
        // layout.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View view;

        if (binding == null) {
            view = inflater.inflate(getLayoutId(), container, false);
        } else {
            view = binding.getRoot();
        }
        // Bound after inflation so the lookups find views in the new hierarchy.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public abstract void initViews();
}

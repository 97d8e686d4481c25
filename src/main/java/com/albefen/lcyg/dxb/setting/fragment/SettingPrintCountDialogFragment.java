/*
 * Lets the user choose one, two or three print copies from three text views and reports the number
 * through OnPrintCountSelectedListener. Clicks go through NoFastClickAspect: a static join-point
 * descriptor is built once when the class loads, each click wraps its view in a join point, and
 * the advice runs the real body only when the aspect does not report a fast click. The body closes
 * the dialog after each click that gets through, whether or not a listener is set.
 */
package com.albefen.lcyg.dxb.setting.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogSettingPrintCountBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingPrintCountDialogFragment extends BaseDialogFragment<DialogSettingPrintCountBinding> {

    /**
     * Built once in the static initializer and shared by every instance; onViewClicked needs it
     * set before the first click.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;

    private OnPrintCountSelectedListener selectionListener;

    static {
        // Must run at class load so the static part exists before any view can be clicked.
        initJoinPoints();
    }

    public static SettingPrintCountDialogFragment newInstance() {
        return new SettingPrintCountDialogFragment();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SettingPrintCountDialogFragment.java", SettingPrintCountDialogFragment.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.setting.fragment.SettingPrintCountDialogFragment",
                        "android.view.View", "view", "", "void"), 56);
    }

    public void setOnPrintCountSelectedListener(OnPrintCountSelectedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_setting_print_count;
    }

    @Override
    protected void initArguments(Bundle args, Bundle savedInstanceState) {

    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.print_one_tv, R.id.print_two_tv, R.id.print_three_tv})
    public void onViewClicked(View view) {
        // The fragment serves as both this and target of the join point, and the view is its only
        // argument.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Maps the clicked id to a count, 1 to 3, and notifies the listener; an unknown id or a
     * missing listener sends nothing, but the dialog still closes.
     */
    private static final void onViewClickedBody(SettingPrintCountDialogFragment fragment, View view, JoinPoint joinPoint) {
        if (fragment.selectionListener != null) {
            switch (view.getId()) {
                case R.id.print_one_tv:
                    fragment.selectionListener.onPrintCountSelected(1);
                    break;
                case R.id.print_two_tv:
                    fragment.selectionListener.onPrintCountSelected(2);
                    break;
                case R.id.print_three_tv:
                    fragment.selectionListener.onPrintCountSelected(3);
                    break;
                default:
                    break;
            }
        }
        fragment.dismissAllowingStateLoss();
    }

    // Runs the click only when the aspect does not reject it for the clicked view
    private static final void onViewClickedAdvice(SettingPrintCountDialogFragment fragment, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View among the join point's arguments for the fast-click check; with no
        // View argument, null is passed to isFastClick.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickedBody(fragment, view, proceedingJoinPoint);
        }
    }


    public interface OnPrintCountSelectedListener {
        void onPrintCountSelected(int printCount);
    }

}

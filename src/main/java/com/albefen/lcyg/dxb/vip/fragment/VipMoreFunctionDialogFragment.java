/*
 * Dialog offering four actions for one Vip. newInstance stores the Vip in the arguments under
 * "vip", and initArguments reads it back. onStart sizes the window to 90% of the screen width. A
 * click on any of the four bound views first builds a join point and asks NoFastClickAspect
 * whether the click came too soon. If it did not, the fragment passes the clicked view and the Vip
 * to the listener, if one is set, and then dismisses itself.
 */
package com.albefen.lcyg.dxb.vip.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogVipMoreFunctionBinding;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VipMoreFunctionDialogFragment extends BaseDialogFragment<DialogVipMoreFunctionBinding> {

    /**
     * Built once in the static initializer and shared by every click to create its join point.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;

    private Vip vip;
    private OnActionListener actionListener;

    static {
        initStaticParts();
    }

    /**
     * Use this instead of the constructor: it places the Vip in the arguments, which initArguments
     * later reads. Without it, vip stays null and the listener receives null.
     */
    public static VipMoreFunctionDialogFragment newInstance(Vip vip) {
        VipMoreFunctionDialogFragment fragment = new VipMoreFunctionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("vip", vip);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Describes onViewClicked as a method-execution point taking one View named view and returning
     * void. makeJP combines this description with each call's target and argument.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("VipMoreFunctionDialogFragment.java", VipMoreFunctionDialogFragment.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.vip.fragment.VipMoreFunctionDialogFragment",
                        "android.view.View", "view", "", "void"), 70);
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_more_function;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {
        // With no arguments, vip stays null and is passed on as null.
        if (arguments != null) {
            vip = (Vip) arguments.getSerializable("vip");
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is scaled and then truncated by the int cast. For example, a 1080 px
            // screen gives 1080 × 0.9 = 972 px. Only the width is changed, and the height keeps
            // the window's existing value.
            params.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.9);
            window.setAttributes(params);
        }
    }

    /**
     * All four ids share this one handler; the listener tells the actions apart by the id of the
     * view it receives.
     */
    @OnClick({R.id.vip_more_his_doc, R.id.vip_more_refund, R.id.vip_more_his_debt, R.id.vip_more_recharge})
    public void onViewClicked(View view) {
        // The join point carries this fragment as both this and target, and the clicked view as
        // its only argument, which is what onViewClickedAround searches for.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        onViewClickedAround(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click handling only when the aspect does not report the click as a fast click
    private static final void onViewClickedAround(VipMoreFunctionDialogFragment fragment, View view,
            JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View among the join point arguments. Since the only argument is the
        // clicked view, clickedView equals view; if none were found, null would go to isFastClick.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            // A click rejected as fast does nothing at all: no callback and no dismissal.
            fragment.dismissWithAction(view);
        }
    }

    /**
     * Calls the listener before dismissing, so it runs while the dialog is still showing.
     * dismissAllowingStateLoss lets the dismissal go through even after the host has saved its
     * state.
     */
    private void dismissWithAction(View view) {
        if (actionListener != null) {
            actionListener.onAction(view, vip);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Held only in this field and not in the arguments, so a recreated fragment has no listener
     * until this is called again.
     */
    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface OnActionListener {
        void onAction(View view, Vip vip);
    }
}

/*
 * Dialog offering seven actions for one Vip, one of which is the view_vip_cancel view. newInstance
 * stores the Vip in the arguments under "vip", and initArguments reads it back. onStart makes the
 * window background transparent and sets the width to 80% of the screen. A click on any bound view
 * is first checked by NoFastClickAspect through a join point. If it passes, the listener, if set,
 * receives the clicked view and the Vip, and then the dialog dismisses itself.
 */
package com.albefen.lcyg.dxb.vip.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogVipOprBinding;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VipOprDialogFragment extends BaseDialogFragment<DialogVipOprBinding> {

    /**
     * Created once in the static initializer and reused for every click's join point.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart = null;

    private Vip vip;
    private OnActionListener actionListener;

    static {
        initStaticParts();
    }

    /**
     * Use this instead of the constructor so the Vip travels in the arguments; otherwise vip stays
     * null and the listener gets null.
     */
    public static VipOprDialogFragment newInstance(Vip vip) {
        VipOprDialogFragment fragment = new VipOprDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("vip", vip);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Describes onViewClicked as a method-execution point with one View parameter named view and a
     * void return, for makeJP to pair with each call's target and argument.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("VipOprDialogFragment.java", VipOprDialogFragment.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.vip.fragment.VipOprDialogFragment",
                        "android.view.View", "view", "", "void"), 72);
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_opr;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {
        // Null arguments leave vip null.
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
            // A transparent window background means only what the layout draws is visible around
            // the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is truncated by the int cast. For example, a 1080 px screen gives 1080 ×
            // 0.8 = 864 px; the height is left as it was.
            params.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.8);
            window.setAttributes(params);
        }
    }

    /**
     * All seven ids share this handler, including view_vip_cancel. Every click that passes the
     * check, cancel included, goes to the listener before the dialog dismisses.
     */
    @OnClick({R.id.view_vip_flcl, R.id.view_vip_husf, R.id.view_vip_settle, R.id.view_vip_flch, R.id.view_vip_zdls, R.id.view_vip_more,
            R.id.view_vip_cancel})
    public void onViewClicked(View view) {
        // The fragment serves as both this and target, and the clicked view is the single argument
        // that onViewClickedAround looks for.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        onViewClickedAround(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click handling only when the aspect does not report the click as a fast click
    private static final void onViewClickedAround(VipOprDialogFragment fragment, View view,
            JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Picks the first View argument, which is the clicked view because it is the only
        // argument. If none were found, null would be passed to isFastClick.
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            // A click judged too fast is ignored entirely: no callback and no dismissal.
            fragment.dismissWithAction(view);
        }
    }

    /**
     * The listener runs first, while the dialog is still showing. dismissAllowingStateLoss then
     * closes it even if the host has already saved its state.
     */
    private void dismissWithAction(View view) {
        if (actionListener != null) {
            actionListener.onAction(view, vip);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Kept only in this field, so after recreation the fragment has no listener until it is set
     * again.
     */
    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface OnActionListener {
        void onAction(View view, Vip vip);
    }
}

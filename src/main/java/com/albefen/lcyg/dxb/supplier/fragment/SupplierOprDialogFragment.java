/*
 * Shows a menu dialog of supplier operations at 80% of the screen width, over a transparent window
 * background. Each of nine bound views gets its own click listener class from
 * SupplierOprDialogFragment_ViewBinding, and each calls onViewClicked. onViewClicked builds an
 * AspectJ join point and lets NoFastClickAspect decide whether the click goes through. An accepted
 * click passes the clicked view and the Supplier from the arguments bundle to OnOprListener, then
 * closes the dialog. The view is the only value that tells the operations apart.
 */
package com.albefen.lcyg.dxb.supplier.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogSupplierOprBinding;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ScreenUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SupplierOprDialogFragment extends BaseDialogFragment<DialogSupplierOprBinding> {
    /**
     * Built once in the static block and shared by every instance; onViewClicked needs it set
     * before the first click.
     */
    private static JoinPoint.StaticPart viewClickedJoinPoint = null;
    private OnOprListener listener;
    private Supplier supplier;

    static {
        initJoinPoints();
    }

    public static SupplierOprDialogFragment newInstance(Supplier s) {
        SupplierOprDialogFragment f = new SupplierOprDialogFragment();
        Bundle bundle = new Bundle();
        // Stored under "vip", and initArguments reads the same key, so both must change together.
        bundle.putSerializable("vip", s);
        f.setArguments(bundle);
        return f;
    }

    // Builds the join point through which onViewClicked passes the click filter aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("SupplierOprDialogFragment.java", SupplierOprDialogFragment.class);
        viewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.supplier.fragment.SupplierOprDialogFragment",
                        "android.view.View", "view", "", "void"), 72);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_supplier_opr;
    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {
        if (arguments != null) {
            supplier = (Supplier) arguments.getSerializable("vip");
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {}

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            // Replaces the window's default background with a transparent ColorDrawable, so only
            // the layout's own drawing is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // For a 720 px screen width: (int)(720 * 0.8) = 576 px.
            params.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.8);
            window.setAttributes(params);
        }
    }

    /**
     * The closing item rightPop_item_close takes the same path, so the listener is notified before
     * the dialog is dismissed.
     */
    @OnClick({R.id.rightPop_item_settle, R.id.rightPop_item_adjust, R.id.rightPop_item_adjust_zhuanban, R.id.rightPop_item_order, R.id.rightPop_item_fanD, R.id.rightPop_item_detail, R.id.rightPop_item_sz,
            R.id.listAdapter_more, R.id.rightPop_item_close})
    public void onViewClicked(View view) {
        JoinPoint joinPoint = Factory.makeJP(viewClickedJoinPoint, this, this, view);
        onViewClickedAround(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only when the aspect does not block the first View argument
    private static final void onViewClickedAround(SupplierOprDialogFragment fragment, View view,
            JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // The join point's only argument is view, so the first pass finds it; a null view leaves
        // clickedView null for the aspect.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.shouldBlockClick(aspect, clickedView)) {
            fragment.notifyListenerAndDismiss(view);
        }
    }

    private void notifyListenerAndDismiss(View view) {
        if (listener != null) {
            listener.onOprSelected(view, supplier);
        }
        // Dismisses whether or not a listener is set, and allows state loss so that a late click
        // does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    public void setListener(OnOprListener listener) {
        this.listener = listener;
    }

    public interface OnOprListener {
        void onOprSelected(View view, Supplier supplier);
    }
}

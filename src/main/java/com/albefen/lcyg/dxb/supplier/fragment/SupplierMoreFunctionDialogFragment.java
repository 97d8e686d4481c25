/*
 * Shows a dialog, 90% of the screen width, with a dialog_function_refund entry. A click on that
 * entry reports the clicked view and the Supplier passed to newInstance to the registered
 * OnMoreFunctionListener, then dismisses the dialog. Clicks arrive through
 * SupplierMoreFunctionDialogFragment_ViewBinding and are wrapped in an AspectJ join point, so
 * NoFastClickAspect can drop them. The supplier travels in the arguments bundle and so survives
 * fragment recreation. The listener lives only in a field and is not restored.
 */
package com.albefen.lcyg.dxb.supplier.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogSupplierMoreFunctionBinding;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ScreenUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SupplierMoreFunctionDialogFragment extends BaseDialogFragment<DialogSupplierMoreFunctionBinding> {
    /**
     * Static join point shared by all instances and built once in the static block, so it exists
     * before any click can arrive.
     */
    private static JoinPoint.StaticPart viewClickedJoinPoint = null;
    private OnMoreFunctionListener listener;
    private Supplier supplier;

    static {
        initJoinPoints();
    }

    public static SupplierMoreFunctionDialogFragment newInstance(Supplier supplier) {
        SupplierMoreFunctionDialogFragment f = new SupplierMoreFunctionDialogFragment();
        Bundle bundle = new Bundle();
        // The "suppler" key must match the one read in initArguments, and Supplier must be
        // Serializable for putSerializable.
        bundle.putSerializable("suppler", supplier);
        f.setArguments(bundle);
        return f;
    }

    // Builds the join point through which onViewClicked passes the click filter aspect
    private static void initJoinPoints() {
        Factory factory = new Factory("SupplierMoreFunctionDialogFragment.java", SupplierMoreFunctionDialogFragment.class);
        viewClickedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.supplier.fragment.SupplierMoreFunctionDialogFragment",
                        "android.view.View", "view", "", "void"), 70);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_supplier_more_function;
    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {
        if (arguments != null) {
            // Null arguments leave supplier null, and the listener then receives null.
            supplier = (Supplier) arguments.getSerializable("suppler");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // With a 1080 px wide screen this gives (int)(1080 * 0.9) = 972 px; the cast truncates
            // any fraction.
            params.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.9);
            window.setAttributes(params);
        }
    }
    @OnClick({R.id.dialog_function_refund})
    public void onViewClicked(View view) {
        // The join point carries this fragment and the clicked view as its arguments, which
        // onViewClickedAround scans.
        JoinPoint joinPoint = Factory.makeJP(viewClickedJoinPoint, this, this, view);
        onViewClickedAround(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only when the aspect does not block the first View argument
    private static final void onViewClickedAround(SupplierMoreFunctionDialogFragment fragment, View view,
            JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // Takes the first View among the arguments; here the only argument is view, so clickedView
        // equals it.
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

    public void setListener(OnMoreFunctionListener listener) {
        this.listener = listener;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void notifyListenerAndDismiss(View view) {
        if (listener != null) {
            listener.onFunctionSelected(view, supplier);
        }
        // Dismisses even when no listener is set, and allows state loss so that a click after
        // onSaveInstanceState does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    public interface OnMoreFunctionListener {
        void onFunctionSelected(View view, Supplier supplier);
    }
}

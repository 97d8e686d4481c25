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
import com.albefen.lcyg.dxb.support.aspect.ClickFilterAspect;
import com.albefen.lcyg.dxb.util.ScreenUtils;

import g.a.a.a_2;
import g.a.a.c_2;
import g.a.b.b.b_2;

/**
 * Dialog with extra supplier actions. A click on the import button passes the clicked view and the
 * supplier to the listener, then closes the dialog.
 */
public class SupplierMoreFunctionDialogFragment extends BaseDialogFragment<DialogSupplierMoreFunctionBinding> {
    private static a_2.a_3 viewClickedJoinPoint = null;
    private OnMoreFunctionListener listener;
    private Supplier supplier;

    static {
        initJoinPoints();
    }

    public static SupplierMoreFunctionDialogFragment newInstance(Supplier supplier) {
        SupplierMoreFunctionDialogFragment f = new SupplierMoreFunctionDialogFragment();
        Bundle bundle = new Bundle();
        // The key "suppler" must match the one read in initArguments. Changing only one of them
        // leaves supplier null.
        bundle.putSerializable("suppler", supplier);
        f.setArguments(bundle);
        return f;
    }

    // Builds the join point through which onViewClicked passes the click filter aspect
    private static void initJoinPoints() {
        b_2 factory = new b_2("SupplierMoreFunctionDialogFragment.java", SupplierMoreFunctionDialogFragment.class);
        viewClickedJoinPoint = factory.a("method-execution",
                factory.a("1", "onViewClicked", "com.albefen.lcyg.dxb.supplier.fragment.SupplierMoreFunctionDialogFragment",
                        "android.view.View", "view", "", "void"), 70);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_supplier_more_function;
    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {
        if (arguments != null) {
            // supplier stays null when no arguments were set, and is then handed to the listener
            // as null.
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
            // The width is 90% of the screen width, truncated to an int. For example, a 1080 px
            // screen gives 972 px.
            params.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.9);
            window.setAttributes(params);
        }
    }
    @OnClick({R.id.btn_import})
    public void onViewClicked(View view) {
        // The join point carries this fragment as both this and target, and the clicked view as
        // its only argument, which the aspect searches for below.
        a_2 joinPoint = b_2.a(viewClickedJoinPoint, this, this, view);
        onViewClickedAround(this, view, joinPoint, ClickFilterAspect.aspectOf(), (c_2) joinPoint);
    }

    // Runs the click only when the aspect does not block the first View argument
    private static final void onViewClickedAround(SupplierMoreFunctionDialogFragment fragment, View view,
            a_2 joinPoint, ClickFilterAspect aspect, c_2 proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.a()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // A blocked click skips both the listener and the dismissal, so the dialog stays open.
        if (!ClickFilterAspect.shouldBlockClick(aspect, clickedView)) {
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
        // Dismissing with state loss allowed keeps a click that arrives after the state was saved
        // from throwing.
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

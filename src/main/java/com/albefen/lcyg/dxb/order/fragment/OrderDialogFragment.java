/*
 * Shows an order in a dialog and lets the user print it or close the dialog. The order travels in
 * the fragment arguments under the key "order". initArguments reads it back, and initViews fills
 * the header texts and builds a product list grouped by supplier. The detailItems list is filled
 * once and then given to both the adapter and the printer, so printing uses the rows built for the
 * screen. A click goes from the ButterKnife listeners to onViewClicked, then through the
 * NoFastClickAspect check in onViewClickedAdvice, and then onViewClickedBody either dismisses the
 * dialog or prints.
 */
package com.albefen.lcyg.dxb.order.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DeviceDescriptions;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogOrderBinding;
import com.albefen.lcyg.dxb.order.adapter.OrderDetailDialogAdapter;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderDetail;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.ScreenUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class OrderDialogFragment extends BaseDialogFragment<DialogOrderBinding> {

    /**
     * Describes the onViewClicked execution for the click aspect. It is set once in the static
     * block during class initialization, before any click can build a join point from it.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart;

    private NoticeOrder order;

    /**
     * Holds the display rows. initViews rebuilds them, and the submit click passes the same list
     * to the printer.
     */
    private List<CashierItem> detailItems = new ArrayList<>();

    static {
        initStaticParts();
    }

    public static OrderDialogFragment newInstance(NoticeOrder order) {
        OrderDialogFragment fragment = new OrderDialogFragment();
        Bundle args = new Bundle();
        // The order is stored as a Serializable under "order", the key that initArguments reads.
        args.putSerializable("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("OrderDialogFragment.java", OrderDialogFragment.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.order.fragment.OrderDialogFragment",
                        "android.view.View", "view", "", "void"), 119);
    }

    /**
     * Replaces the arguments with a new bundle that holds only this order, so any earlier entries
     * are dropped. The order is only picked up when initArguments runs again.
     */
    public void setOrder(NoticeOrder order) {
        Bundle args = new Bundle();
        args.putSerializable("order", order);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order;
    }

    @Override
    protected void initArguments(Bundle bundle, Bundle savedInstanceState) {
        // A null bundle leaves order unset, and initViews then shows the error dialog.
        if (bundle != null) {
            order = (NoticeOrder) bundle.getSerializable("order");
        }
    }

    @Override
    public void initViews() {
        // With no order nothing can be filled in. An error dialog is shown, its callback closes
        // this fragment with dismissAllowingStateLoss, and no list is built.
        if (order == null) {
            AppHelper.showErrorDialog(activity, (d, w) -> dismissAllowingStateLoss());
            return;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The footer is inflated against the RecyclerView so it gets matching layout params, but
        // it is not attached, because the adapter adds it as a footer.
        TextView footerView = (TextView) LayoutInflater.from(activity)
                .inflate(R.layout.item_code, binding.recyclerView, false);
        binding.orderCodeText.setText(order.getOrderCode());
        binding.createdTimeText.setText(DateUtils.format(order.getCreatedTime(), DateUtils.DateFormatType.ALL_TIME));
        binding.addressText.setText("收货地址:" + NumberParser.safeString(order.getAddress()));
        footerView.setText("备注:" + NumberParser.safeString(order.getDescription()));
        String msg;
        // If the VIP code is null or "0000", the customer line shows the device description and
        // the alias name, with orDefault choosing the made-safe nickname instead. Otherwise it
        // shows the VIP name and phone.
        if (order.getVipCode() == null || order.getVipCode().equals("0000")) {
            msg = DeviceDescriptions.getDescOf(order.getDevice()) + "昵称:" + NumberParser
                    .orDefault(order.getAliasName(), NumberParser.safeString(order.getNickName()));
        } else {
            msg = "客户:" + order.getVipName() + "  手机:" + order.getVipMobilePhone();
        }
        binding.customerText.setText(msg);
        // Each supplier is compared only with the one before it, so a header row is added at every
        // change. Suppliers A, A, B give [header A, A1, A2, header B, B1], while A, B, A give
        // three headers.
        String lastSupplier = "";
        // The list is cleared first so a second initViews call does not append every row again.
        this.detailItems.clear();
        for (NoticeOrderDetail o : order.getProductList()) {
            String supplierName = o.getSupplierName();
            if (!lastSupplier.equals(supplierName)) {
                lastSupplier = supplierName;
                // header row for a new supplier
                this.detailItems.add(new CashierItem(2, o));
            }
            this.detailItems.add(new CashierItem(3, o));
        }
        BaseQuickAdapter<CashierItem, BaseViewHolder> adapter = new OrderDetailDialogAdapter(this.detailItems);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Removing any existing footers first means the remark footer is added exactly once.
        adapter.removeAllFooterView();
        adapter.addFooterView(footerView);
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height is 85% of the screen height, cut to an int, so a 1280 px screen gives
            // 1088 px. The width fills the screen. This runs in onStart, when the dialog window
            // exists.
            params.height = (int) (ScreenUtils.getScreenHeight(activity) * 0.85);
            window.setAttributes(params);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.cancel_btn, R.id.submit_btn})
    public void onViewClicked(View view) {
        // The join point has this fragment as both this and target, and the clicked view as its
        // only argument.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body only when the aspect does not treat it as a repeated fast click.
    private static final void onViewClickedAdvice(OrderDialogFragment fragment, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // The first View argument is used, which here is always the clicked view. The isFastClick
        // result alone decides whether the body runs.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // For example, a tap on submit_btn gives clickedView = submit_btn. If isFastClick returns
        // false the body prints; if it returns true the click is dropped silently.
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickedBody(fragment, view, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(OrderDialogFragment fragment, View view, JoinPoint joinPoint) {
        // cancel_btn dismisses without printing, and submit_btn prints but leaves the dialog open.
        switch (view.getId()) {
            case R.id.cancel_btn:
                fragment.dismissAllowingStateLoss();
                break;
            case R.id.submit_btn:
                //调用打印功能
                PrintFactory.createPrinter()
                        .printNotice(fragment.detailItems, fragment.order);
                break;
        }
    }

}

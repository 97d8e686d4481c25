/*
 * Shows a pending order in a dialog where the user can print, approve or reject it. newInstance or
 * setOrderArguments put the order and a count string in the arguments. initViews reads them,
 * copies the product list and VIP data from the order's related fields, and builds
 * supplier-grouped rows that both the adapter and the printer use. Approve and reject set the
 * order state, delete the details and the order through the DAOs, and post two EventBus events,
 * but they do not dismiss the dialog. An optional dismiss listener is called after the dialog's
 * own dismiss handling.
 */
package com.albefen.lcyg.dxb.order.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogOrderPendingBinding;
import com.albefen.lcyg.dxb.notice.dao.NoticeOrderDao;
import com.albefen.lcyg.dxb.notice.dao.NoticeOrderDetailDao;
import com.albefen.lcyg.dxb.order.adapter.OrderDetailDialogAdapter;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderDetail;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderState;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderPendingDialogFragment extends BaseDialogFragment<DialogOrderPendingBinding> {

    /**
     * Set once in the static block and used by every click to build its join point for
     * NoFastClickAspect.
     */
    private static JoinPoint.StaticPart onViewClickedStaticPart;

    private NoticeOrder order;
    /**
     * Text shown as-is in orderCountText. It is never parsed.
     */
    private String orderCount;

    /**
     * Holds the rows built by initViews. The adapter shows them and the submit click prints them.
     */
    private List<CashierItem> detailItems = new ArrayList<>();

    /**
     * Holds one external listener. It is a plain field and not part of the arguments, so
     * recreating the fragment loses it.
     */
    private DialogInterface.OnDismissListener dismissListener;

    static {
        initStaticParts();
    }

    /**
     * Stores the order as a Serializable under "order" and the count under "orderCount", the keys
     * that initViews reads.
     */
    public static OrderPendingDialogFragment newInstance(NoticeOrder order, String count) {
        OrderPendingDialogFragment fragment = new OrderPendingDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("order", order);
        args.putString("orderCount", count);
        fragment.setArguments(args);
        return fragment;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("OrderPendingDialogFragment.java", OrderPendingDialogFragment.class);
        onViewClickedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.order.fragment.OrderPendingDialogFragment",
                        "android.view.View", "view", "", "void"), 141);
    }

    /**
     * Replaces the whole arguments bundle. It takes effect the next time initViews runs.
     */
    public void setOrderArguments(NoticeOrder order, String count) {
        Bundle args = new Bundle();
        args.putSerializable("order", order);
        args.putString("orderCount", count);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_order_pending;
    }


    /**
     * Left empty because the arguments are read in initViews instead, each time the views are
     * built.
     */
    @Override
    protected void initArguments(Bundle bundle, Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {
        // If there are no arguments, any order set earlier stays. A null order then leads to the
        // error dialog.
        if (this.getArguments() != null) {
            order = (NoticeOrder) getArguments().getSerializable("order");
            orderCount = getArguments().getString("orderCount");
        }
        if (order == null) {
            AppHelper.showErrorDialog(activity, (d, w) -> dismissAllowingStateLoss());
            return;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        TextView footerView = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_code,
                binding.recyclerView, false);
        // The related details are copied into the product list first, because the row loop and the
        // printer both read getProductList.
        order.setProductList(order.noticeOrderDetailToMany);
        // If a VIP is linked, its code, name and phone are copied onto the order so the printer
        // has them. Otherwise the device description is shown with the alias name, or the nickname
        // that orDefault falls back to.
        Vip vip = order.vipToOne.getTarget();
        String msg;
        if (vip != null) {
            order.setVipCode(vip.getVipCode());
            order.setVipName(vip.getVipName());
            order.setVipMobilePhone(vip.getMobilePhone());
            msg = vip.getVipName() + "  手机:" + vip.getMobilePhone();
        } else {
            msg = DeviceDescriptions.getDescOf(order.getDevice()) + "昵称:" + NumberParser.orDefault(order.getAliasName(),
                    NumberParser.safeString(order.getNickName()));
        }
        binding.customerText.setText(msg);
        binding.orderCountText.setText(orderCount);
        binding.orderCodeText.setText(order.getOrderCode());
        binding.createdTimeText.setText(DateUtils.formatDate(order.getCreatedTime()));
        binding.addressText.setText("收货地址:" + NumberParser.safeString(order.getAddress()));
        footerView.setText("备注:" + NumberParser.safeString(order.getDescription()));
        String lastSupplierName = "";
        // The list is cleared so a rebuild does not duplicate rows. Headers are added whenever the
        // supplier changes from the one before: suppliers A, A, B give header A, A1, A2, header B,
        // B1.
        detailItems.clear();
        for (NoticeOrderDetail o : order.getProductList()) {
            if (!lastSupplierName.equals(o.getSupplierName())) {  //不一样
                lastSupplierName = o.getSupplierName();
                // header row for a new supplier
                detailItems.add(new CashierItem(2, o));
            }
            detailItems.add(new CashierItem(3, o));
        }
        BaseQuickAdapter<CashierItem, BaseViewHolder> adapter = new OrderDetailDialogAdapter(detailItems);
        adapter.bindToRecyclerView(binding.recyclerView);
        // Clearing the footers first keeps exactly one remark footer.
        adapter.removeAllFooterView();
        adapter.addFooterView(footerView);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, then the external listener, if one is set, gets the same dialog
        // interface.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The dialog is 85% of the screen height, cut to an int (1280 px gives 1088), and full
            // width. This is set in onStart, when the window exists.
            params.height = (int) (ScreenUtils.getScreenHeight(activity) * 0.85);
            window.setAttributes(params);
        }
    }

    @OnClick({R.id.submit_btn, R.id.reject_btn, R.id.approve_btn})
    public void onViewClicked(View view) {
        // The clicked view is the join point's only argument, and the advice searches for it
        // there.
        JoinPoint joinPoint = Factory.makeJP(onViewClickedStaticPart, this, this, view);
        onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    // Runs the click body only when the aspect does not treat it as a repeated fast click.
    private static final void onViewClickedAdvice(OrderPendingDialogFragment fragment, View view, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // The first View argument is the clicked view. If isFastClick says it came too soon, the
        // body is skipped and nothing happens.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            onViewClickedBody(fragment, view, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(OrderPendingDialogFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            // Prints the current rows and order, and the dialog stays open.
            case R.id.submit_btn:
                PrintFactory.createPrinter()
                        .printNotice(fragment.detailItems, fragment.order);
                break;
            case R.id.reject_btn:
            case R.id.approve_btn:
                // The state code is set before the deletes and the events so that the posted
                // payload carries the new state.
                if (view.getId() == R.id.reject_btn)
                    fragment.order.setState(NoticeOrderState.REJECTED.getCode());
                else
                    fragment.order.setState(NoticeOrderState.APPROVED.getCode());
                // Details are removed before the order itself goes through removeIfExists.
                NoticeOrderDetailDao.getInstance().removeAll(fragment.order.noticeOrderDetailToMany);
                NoticeOrderDao.getInstance().removeIfExists(fragment.order);
                // The handle event carries the order id and the state code as a string, and it is
                // posted before the sync event.
                Map<String, Object> extraObj = new HashMap<>();
                extraObj.put("orderId", fragment.order.getId());
                extraObj.put("state", String.valueOf(fragment.order.getState()));
                EventBus.getDefault().post(new ActionPayload(EventType.EVENT_HANDLE_NOTICE_ORDER, extraObj));
                EventBus.getDefault().post(new ActionPayload(EventType.EVENT_SYNC_NOTICE_ORDER));
                break;
        }
    }
}

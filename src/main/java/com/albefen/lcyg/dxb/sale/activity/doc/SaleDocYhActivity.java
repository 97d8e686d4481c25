/*
 * Lets the user edit per-product 抹零 amounts held in preYhMoney on one sale document and upload
 * them. The document arrives as a sticky EVENT_SALE_DISCOUNT ActionPayload when initData registers
 * with EventBus. initData then fills the header, binds the product list to SaleDocYhAdapter and
 * sums each product's preYhMoney into the footer. Each EVENT_CHANGE_SALE_PRODUCT_DISCOUNT event
 * repeats that sum. The submit button, gated by NoFastClickAspect, sends a trimmed copy through
 * SaleSubmitPresenter, and showCancelled rebroadcasts the document and closes the screen.
 */
package com.albefen.lcyg.dxb.sale.activity.doc;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.listener.SaleCancelView;
import com.albefen.lcyg.dxb.presenter2.SaleSubmitPresenter;
import com.albefen.lcyg.dxb.sale.adapter.doc.SaleDocYhAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.SoftKeyBoardListener;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewHelper;
import com.albefen.lcyg.dxb.databinding.ActivitySaleDocYhBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 销售商品抹零
 */
public class SaleDocYhActivity extends BaseActivity<ActivitySaleDocYhBinding> implements SaleCancelView {

    /**
     * Static description of onViewClicked as a method-execution join point. It is built once in
     * the static initializer and reused for every click.
     */
    private static JoinPoint.StaticPart viewClickedPart = null;

    private Sale saleDoc;
    private SaleSubmitPresenter presenter;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleDocYhActivity.java", SaleDocYhActivity.class);
        viewClickedPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.sale.activity.doc.SaleDocYhActivity", "", "", "", "void"),
                102);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_doc_yh;
    }

    @Override
    protected void init() {
        // 软键盘弹出时隐藏 bottomBar，收起后恢复显示并清除列表焦点
        SoftKeyBoardListener.attach(this, (visible, keyboardHeight) -> {
            if (visible) {
                binding.bottomBar.setVisibility(View.GONE);
            } else {
                // Showing the bar is posted to the handler, so it runs on a later pass of the
                // message loop, while clearFocus runs at once.
                handler.post(() -> binding.bottomBar.setVisibility(View.VISIBLE));
                binding.recyclerView.clearFocus();
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewHelper.disableChangeAnimations(binding.recyclerView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register(this) at the start of initData, so the subscription ends with the
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType type) {
        // Rebuilds the footer from the current product list. With preYhMoney values of 1.2 and
        // 0.35 the total is 1.55, which is stored back on saleDoc and shown after 货主抹零. This
        // expects saleDoc to be set.
        if (type == EventType.EVENT_CHANGE_SALE_PRODUCT_DISCOUNT) {
            double totalYh = 0;
            for (SaleProduct saleProduct : saleDoc.getProductList()) {
                totalYh = BigDecimalUtils.add(saleProduct.getPreYhMoney(),totalYh);
            }
            saleDoc.setPreYhMoney(totalYh);
            TextViewUtils.setLabelText(binding.tvProductCount, "商品: ", String.valueOf(saleDoc.getProductList().size()), R.color.black_236);
            TextViewUtils.setLabelText(binding.tvYhMoney, "货主抹零: ", BigDecimalUtils.formatTwoDecimals(totalYh), R.color.black_236);
        }
    }

    @OnClick(R.id.tv_yh_submit)
    public void onViewClicked() {
        // Builds the join point with the activity as both this and target and with no arguments,
        // then runs the advice directly instead of the body.
        JoinPoint joinPoint = Factory.makeJP(viewClickedPart, this, this);
        onViewClickedAdvice(this, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        // Only EVENT_SALE_DISCOUNT sets saleDoc. Every ActionPayload that reaches here, including
        // the one showCancelled posts while this activity is registered, is handed to
        // removeStickyEvent.
        if (payload.type == EventType.EVENT_SALE_DISCOUNT) {
            this.saleDoc = (Sale) payload.data;
        }
        EventBus.getDefault().removeStickyEvent(payload);
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        super.showTip(msg);
    }

    @Override
    public void showCancelled(Sale sale) {
        // Sends the edited saleDoc, not the trimmed copy that was submitted, to
        // EVENT_CHANGE_SALE_PRODUCT_DISCOUNT subscribers before the screen closes.
        ActionPayload payload = new ActionPayload();
        payload.type = EventType.EVENT_CHANGE_SALE_PRODUCT_DISCOUNT;
        payload.data = this.saleDoc;
        EventBus.getDefault().post(payload);
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        // initData checks saleDoc right after the register(this) call. If no matching payload has arrived
        // by then, setup stops here and the presenter and list stay unset.
        if (saleDoc == null) {
            AppHelper.showDataErrorDialog(this);
            return;
        }

        // Created only after saleDoc is known, so presenter stays null on the error path.
        presenter = new SaleSubmitPresenter(this, this);

        binding.tvSaleCode.setText("单号: " + saleDoc.getSaleCode());
        binding.tvVipName.setText("客户: " + saleDoc.getVipName());

        // The adapter is given saleDoc's own product list, the same list that the totals and
        // submitSaleDoc iterate.
        new SaleDocYhAdapter(this, saleDoc.getProductList()).bindToRecyclerView(binding.recyclerView);

        double totalYh = 0;
        for (SaleProduct saleProduct : saleDoc.getProductList()) {
            totalYh = BigDecimalUtils.add(saleProduct.getPreYhMoney(),totalYh);
        }
        saleDoc.setPreYhMoney(totalYh);
        TextViewUtils.setLabelText(binding.tvProductCount, "商品: ", String.valueOf(saleDoc.getProductList().size()), R.color.black_236);
        TextViewUtils.setLabelText(binding.tvYhMoney, "货主抹零: ", BigDecimalUtils.formatTwoDecimals(totalYh), R.color.black_236);
    }

    /**
     * 上传抹零订单
     */
    private void submitSaleDoc() {
        // Sends only the document id and, for each product, its id, realMoney and preYhMoney. For
        // example, two products yield a Sale with two new SaleProduct entries that carry just
        // those three fields. This needs saleDoc and presenter from a successful initData.
        Sale sale = new Sale();
        sale.setId(saleDoc.getId());
        List<SaleProduct> productList = new ArrayList<>();
        for (SaleProduct saleProduct : saleDoc.getProductList()) {
            SaleProduct product = new SaleProduct();
            product.setId(saleProduct.getId());
            product.setRealMoney(saleProduct.getRealMoney());
            product.setPreYhMoney(saleProduct.getPreYhMoney());
            productList.add(product);
        }
        sale.setProductList(productList);
        presenter.submitSale(sale);
    }

    // 由切面根据参数中的第一个 View 决定是否放行本次点击
    private static final void onViewClickedAdvice(SaleDocYhActivity activity, JoinPoint joinPoint,
            NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View view = null;
        // onViewClicked passes no arguments, so no View is found and isFastClick is called with
        // null.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                view = (View) arg;
                break;
            }
        }
        if (!NoFastClickAspect.isFastClick(aspect, view)) {
            onViewClickedBody(activity, proceedingJoinPoint);
        }
    }

    private static final void onViewClickedBody(SaleDocYhActivity activity, JoinPoint joinPoint) {
        // Runs only when the aspect lets the click through.
        activity.submitSaleDoc();
    }

}

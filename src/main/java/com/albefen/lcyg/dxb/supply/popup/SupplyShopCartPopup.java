/*
 * A popup with a partial shadow lists cart products in a vertical list with dividers and passes
 * taps to a ShopCartListener. onCreate registers with the default EventBus, builds the adapter
 * over the popup's own listData, and wires the clear button, row clicks and child clicks;
 * onDestroy unregisters. The adapter and both click handlers share that one list for the popup's
 * whole life. An EVENT_PRODUCT_CLEAR event closes the popup, and an EVENT_HANDLE_PRODUCT payload
 * redraws the rows. Confirming the clear also closes it, as does a child click that leaves the
 * list empty.
 */
package com.albefen.lcyg.dxb.supply.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.adapter.other.SupplyShopCartAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 供应商-购物车
 */
public class SupplyShopCartPopup extends PartShadowPopupView {

    /**
     * Passed to adapter.setMode in onCreate; it stays 0 when the one-argument constructor is used.
     */
    private int selectedPosition;

    /**
     * Never null after construction: both constructors fall back to a new empty list.
     */
    private List<ProductTemplate> listData;

    /**
     * Both constructors cast the Context to BaseActivity, so building the popup from any other
     * Context throws ClassCastException. It also hosts the clear-confirmation dialog.
     */
    private BaseActivity activity;

    /**
     * Null until onCreate runs, which is why setListData and refreshAdapter check it.
     */
    private SupplyShopCartAdapter adapter;

    private SupplyShopCartPopup.ShopCartListener listener;

    /**
     * 此方法返回弹窗中内容的高度
     * @return height
     */
    @Override
    protected int getPopupHeight() {
        // Integer division happens before the multiply. For example, with a 2000 px screen and 55
        // dp equal to 165 px: 2000 / 3 = 666, times 2 = 1332, minus 165 = 1167.
        return ScreenUtils.getScreenHeight(getContext()) / 3 * 2 - ScreenUtils.dpToPx(getContext(), 55);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_supply_shop_cart;
    }
    public SupplyShopCartPopup(@NonNull Context context) {
        super(context);
        activity = (BaseActivity) context;
        listData = new ArrayList<>();
    }

    public SupplyShopCartPopup(@NonNull Context context, List<ProductTemplate> listData, int selectedPosition) {
        super(context);
        this.activity = (BaseActivity) context;
        this.listData = listData;
        this.selectedPosition = selectedPosition;
        if (this.listData == null) {
            this.listData = new ArrayList<>();
        }
    }

    public SupplyShopCartPopup setListener(SupplyShopCartPopup.ShopCartListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this view.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType) {
        if (eventType == EventType.EVENT_PRODUCT_CLEAR) {
            this.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        if (payload.type == EventType.EVENT_HANDLE_PRODUCT) {
            // Only redraws the rows from the shared list; no data is reloaded here.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化列表、清空按钮与事件订阅
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        // From here on, both @Subscribe handlers receive events on the main thread until
        // onDestroy.
        EventBus.getDefault().register(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        // Clearing needs confirmation; the negative button only closes the prompt.
        findViewById(R.id.tvClear).setOnClickListener(v -> {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.title("系统提示");
            builder.content("确认清空全部商品？");
            builder.positiveText("确定");
            // The listener is told first, then dismiss() is called.
            builder.onPositive((dialog, which) -> {
                if (listener != null) {
                    listener.onCleared();
                }
                dismiss();
            });
            builder.negativeText("取消");
            builder.build().show();
        });

        // The adapter gets the same list reference, so changes made to listData show up after a
        // notify call.
        adapter = new SupplyShopCartAdapter(activity, listData);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setMode(selectedPosition);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The position is looked up in listData, the list handed to the adapter above.
            ProductTemplate t = listData.get(position);
            if (t == null) {
                return;
            }
            if (listener != null) {
                listener.onItemClick(t);
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks on an empty list are dropped before the listener sees them.
            if (listData.isEmpty()) {
                return;
            }
            if (listener != null) {
                listener.onItemChildClick(view, adapter, position);
            }
            // Checked again after the listener, because the listener may have removed the last
            // item. Only then is dismiss() called.
            if (listData.isEmpty()) {
                this.dismiss();
            }
        });
    }

    /**
     * Copies into the existing list instead of swapping the reference, because the click handlers
     * and the adapter built in onCreate() use this instance. Passing this same list in keeps its items. A list
     * handed to the constructor is changed in place.
     */
    public void setListData(List<ProductTemplate> listData) {
        List<ProductTemplate> source = new ArrayList<>(listData);
        this.listData.clear();
        this.listData.addAll(source);
        // Before onCreate() has run there is no adapter, so only the data is updated.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 刷新适配器
     */
    public void refreshAdapter() {
        // Does nothing before onCreate has built the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 业务回调
     */
    public interface ShopCartListener {

        /**
         * Item被点击
         *
         * @param t item
         */
        void onItemClick(ProductTemplate t);

        /**
         * 子view被点击
         *
         * @param view view
         * @param adapter adapter
         * @param position position
         */
        void onItemChildClick(View view, BaseQuickAdapter adapter, int position);

        /**
         * 清空全部
         */
        void onCleared();
    }
}

/*
 * A part-shadow popup that lists the current products in a RecyclerView through
 * SaleShopCartAdapter and passes user actions to a ShopCartListener. Actions covered are item
 * taps, child-view taps, a confirmed clear-all and a put button. The popup keeps the caller's list
 * object rather than a copy, so the adapter and the caller work on one list. It registers with
 * EventBus in onCreate and unregisters in onDestroy. While registered, a product-handling event
 * refreshes the rows and a product-clear event closes the popup.
 */
package com.albefen.lcyg.dxb.sale.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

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
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.sale.adapter.SaleShopCartAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleShopCartPopup extends PartShadowPopupView {
    private TextView putButton;

    private BaseActivity activity;
    private List<Product> products;
    /**
     * Passed to the adapter as its selected index in onCreate; it stays 0 when the one-argument
     * constructor is used.
     */
    private int mode;

    private SaleShopCartAdapter adapter;

    private SaleShopCartPopup.ShopCartListener listener;

    public SaleShopCartPopup(@NonNull Context context) {
        super(context);
        activity = (BaseActivity) context;
        products = new ArrayList<>();
    }
    /**
     * Stores the given list reference itself; a null list is replaced by an empty one so later
     * calls never see null.
     */
    public SaleShopCartPopup(@NonNull Context context, List<Product> products,int mode) {
        super(context);
        activity = (BaseActivity) context;
        this.products = products;
        this.mode = mode;
        if(this.products == null)
            this.products = new ArrayList<>();
    }


    @Override
    protected int getPopupHeight() {
        // Two thirds of the screen height minus 55 dp. The integer division happens first, so for
        // a 1920 px screen at density 3 the result is 1920/3*2 = 1280, minus 165, which gives 1115
        // px.
        return ScreenUtils.getScreenHeight(getContext())/3*2 - ScreenUtils.dpToPx(getContext(),55);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload action){
        // Only redraws the rows; the list contents are expected to have been changed elsewhere on
        // the same shared list.
        if(action.type == EventType.EVENT_HANDLE_PRODUCT){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Kept as a field because setPutBtnGone changes its visibility after creation.
        putButton = findViewById(R.id.select_all_text);
        putButton.setOnClickListener(v->{
            if(listener!=null)listener.onPutClick();
        });

        findViewById(R.id.reset_text).setOnClickListener(v->{
            MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
            builder.title("系统提示");
            builder.content("确认清空全部商品？");
            builder.positiveText("确定");
            // The listener is told to clear everything only after the dialog's positive button is
            // pressed, and the popup then closes.
            builder.onPositive((dialog, which) -> {
                if(listener!=null)listener.onClearAll();
                dismiss();
            });
            builder.negativeText("取消");
            builder.build().show();
        });

        // The adapter is built on the same list object, so later in-place changes to products only
        // need a notify to show.
        adapter = new SaleShopCartAdapter(activity,products);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setSelectedIndex(mode);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Product product = products.get(position);
            // A null entry is skipped, and the listener is not called for it.
            if(product == null)return;
            if(listener != null) listener.onItemClick(product);
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if(products.isEmpty())return;
            if(listener != null) listener.onItemChildClick(view,adapter1,position);
            // Checked again after the listener runs because the listener may remove the last item,
            // and an empty cart closes the popup.
            if(products.isEmpty())dismiss();
        });
    }

    /**
     * Clears and refills the held list in place rather than replacing it, so the adapter keeps
     * pointing at the right list. Before onCreate, no adapter exists yet and the new rows show
     * once it is built.
     */
    public void setListData(List<Product> list){
        products.clear();
        products.addAll(list);
        if(adapter!=null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Despite its name, true makes the button visible and false hides it. putButton is assigned in
     * onCreate, so this must be called after the popup is created.
     */
    public void setPutBtnGone(boolean b) {
        if(!b)
            putButton.setVisibility(GONE);
        else
            putButton.setVisibility(VISIBLE);
    }

    public void refreshAdapter(){
        if(adapter!=null) adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventType eventType){
        // Any other EventType value is ignored.
        if(eventType == EventType.EVENT_PRODUCT_CLEAR){
            dismiss();
        }
    }

    /**
     * Returns this for chaining; with no listener set, item taps and button presses do nothing
     * beyond the dialog and dismiss.
     */
    public SaleShopCartPopup setListener(SaleShopCartPopup.ShopCartListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ShopCartListener {
        void onItemClick(Product product);
        void onItemChildClick(View view, BaseQuickAdapter adapter, int position);
        void onClearAll();
        void onPutClick();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_bottom_shop_cart_popup_content;
    }

}

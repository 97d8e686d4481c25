/*
 * Binds the editable rows of an inventory check. Each Product row shows its name, image, car
 * number, batch code and pre-check stock, plus a delete button and an EditText for the counted
 * stock. Clicks on btn_delete go to the adapter's child-click listener. Edits flow back into the
 * row's Product through a QuantityTextWatcher, and a field that gains focus is attached to the
 * shared KeyboardController.
 */
package com.albefen.lcyg.dxb.inventory.adapter;

import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.util.SpanTextBuilder;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.KeyboardController;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;

import java.util.List;

public class InventorySubmitAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    private BaseActivity mContext;
    /**
     * A single controller shared by all rows; each quantity field attaches itself when it gains
     * focus.
     */
    private KeyboardController keyboardController;

    public InventorySubmitAdapter(BaseActivity context, List<Product> data, KeyboardController keyboardController) {
        super(R.layout.inventory_item_submit, data);
        setEmptyView(new EmptyView(context, EmptyView.EmptyTip.INVENTORY).createView());
        this.mContext = context;
        this.keyboardController = keyboardController;
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        final ProductTemplate template = item.productTemplateToOne.getTarget();
        final SupplyBatch batch = item.supplyBatchToOne.getTarget();
        helper.setText(R.id.txt_pt_name, template.getProductName())
                .setText(R.id.txt_sb_car_no, batch.getCarNo())
                .setText(R.id.txt_sb_batch_code, batch.getBatchCode());
        // 盘点前库存
        switch (SupplyMode.of(item.getSupplyMode())) {
            // The stock shown before the check is a span-built number plus unit, in weight units
            // here and in pieces (件) in the package case below.
            case WEIGHT://重量
                helper.setText(R.id.txt_inventory, SpanTextBuilder.newBuilder()
                        .append(BigDecimalUtils.formatNumber(item.getInventoryWeight()))
                        .append(AppHelper.getWeightUnit())
                        .setAbsoluteSize(13, true)
                        .build());
                break;
            case PACKAGE://件数
                helper.setText(R.id.txt_inventory, SpanTextBuilder.newBuilder()
                        .append(BigDecimalUtils.formatNumber(item.getInventoryCount()))
                        .append("件")
                        .setAbsoluteSize(13, true)
                        .build());
                break;
        }
        // btn_delete is registered for child clicks, so its handling lives in the adapter's
        // OnItemChildClickListener and not here.
        ImageLoader.loadImage(mContext, template.getImageUrl(), helper.getView(R.id.pt_thumb));
        helper.addOnClickListener(R.id.btn_delete);

        final EditText et = helper.getView(R.id.inventory_count);
        // edit text
        if (et.getTag() instanceof TextWatcher) {
            // A recycled EditText still carries the watcher from its previous bind in its tag. It
            // is removed first, otherwise the setText below would write this item's value into the
            // earlier Product.
            et.removeTextChangedListener((TextWatcher) et.getTag());
        }
        // A null inventoryAfter clears the field instead of showing a formatted number.
        et.setText(item.getInventoryAfter() == null ?
                null : BigDecimalUtils.formatNumber(item.getInventoryAfter()));
        // Only gaining focus attaches the field to the controller; losing focus does nothing here.
        et.setOnFocusChangeListener((view, b) -> {
            if (b) keyboardController.attachEditTextWithFocus((EditText) view, true);
        });
        // A new watcher is created on each bind so later edits update this item. It is added after
        // setText, so the programmatic text is not reported to it, and it is stored in the tag so
        // the next bind can remove it.
        final QuantityTextWatcher watcher = new QuantityTextWatcher(this, item);
        et.addTextChangedListener(watcher);
        et.setTag(watcher);
    }
}

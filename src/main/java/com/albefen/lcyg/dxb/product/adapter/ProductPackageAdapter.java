/*
 * Shows a product's package names with an input row for adding a new one. Type 2 rows display an
 * existing package and report delete and modify taps through the adapter's child click mechanism.
 * The type 5 row toggles its hint, clear icon and colours on focus, opens the keyboard when
 * tapped, and passes the typed name to the registered OnItemAddListener when its icon is tapped.
 * Callers must register that listener with setOnItemAddListener before the row can be used. An
 * empty view is shown when the list has no items.
 */
package com.albefen.lcyg.dxb.product.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.product.bean.ProductPackage;

import java.util.List;

public class ProductPackageAdapter extends BaseMultiItemQuickAdapter<CashierItem, BaseViewHolder> {

    /**
     * Kept to read the hint text colours from the activity's resources.
     */
    private BaseActivity mContext;
    /**
     * Starts null; setOnItemAddListener must run before the add row's icon is tapped, since the
     * click handler calls it without a check.
     */
    private OnItemAddListener itemAddListener;

    public ProductPackageAdapter(BaseActivity context, List<CashierItem> data) {
        super(data);
        this.setEmptyView(new EmptyView(context).createView());
        this.mContext = context;
        addItemType(2, R.layout.item_product_create_package);
        addItemType(5, R.layout.item_product_create_package_add);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashierItem item) {
        switch (helper.getItemViewType()) {
            case 5: {
                EditText edit = helper.getView(R.id.item_create_package_edit);
                TextView hint = helper.getView(R.id.item_create_package_hint);
                ImageView clear = helper.getView(R.id.item_create_package_clear);
                // The listeners are attached again on every bind and replace those a recycled
                // holder had.
                edit.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        edit.setHintTextColor(mContext.getResources().getColor(R.color.add_product_package_text_dark));
                        clear.setVisibility(View.VISIBLE);
                        hint.setVisibility(View.GONE);
                    }
                    else {
                        // Losing focus throws away the typed text and moves focus to the row view,
                        // so a name is only kept if the icon is tapped while the field still has
                        // focus.
                        edit.setText("");
                        edit.setHintTextColor(mContext.getResources().getColor(R.color.add_product_package_text));
                        clear.setVisibility(View.GONE);
                        hint.setVisibility(View.VISIBLE);
                        helper.itemView.requestFocus();
                    }
                });
                // Tapping anywhere on the row gives the field focus, which runs the focus branch
                // above, then shows the keyboard.
                helper.itemView.setOnClickListener(v -> {
                    edit.requestFocus();
                    KeyboardUtils.showKeyboard(edit);
                });
                clear.setOnClickListener(v -> {
                    // Sends the trimmed text, which may be empty; no check is made here before the
                    // listener gets it.
                    itemAddListener.addItem(edit.getText().toString().trim());
                    KeyboardUtils.hideKeyboard(edit);
                });
                break;
            }
            case 2: {
                ProductPackage productPackage = (ProductPackage) item.getData();
                helper.setText(R.id.item_create_package_name, productPackage.getProductPackageName());
                // Delete and modify taps are delivered to the adapter's item child click listener
                // rather than handled in this class.
                helper.addOnClickListener(R.id.item_create_package_delete)
                        .addOnClickListener(R.id.item_create_package_modify);
                break;
            }
        }
    }

    public void setOnItemAddListener(OnItemAddListener listener) {
        itemAddListener = listener;
    }

    public interface OnItemAddListener {
        void addItem(String name);
    }

}

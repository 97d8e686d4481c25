/*
 * Shows product templates in a list, one item_product_template row each with the product name and
 * an image loaded from the template's URL. When there are no templates, a view with the product
 * template tip is shown instead.
 */
package com.albefen.lcyg.dxb.product.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;

import java.util.List;

public class ProductTemplateAdapter extends BaseQuickAdapter<ProductTemplate, BaseViewHolder> {

    /**
     * Kept so each bind can pass the activity to ImageLoader together with the template's image
     * URL.
     */
    private BaseActivity mContext;

    public ProductTemplateAdapter(BaseActivity context, List<ProductTemplate> data) {
        super(R.layout.item_product_template, data);
        setEmptyView(new EmptyView(context, EmptyView.EmptyTip.PRODUCT_TEMPLATE).createView());
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTemplate item) {
        helper.setText(R.id.item_cashier_product_name, item.getProductName());
        ImageView imageView = helper.getView(R.id.item_product_template_image);
        // The image is loaded on every bind, so a recycled row gets the image of the template now
        // bound to it.
        ImageLoader.loadImage(mContext, item.getImageUrl(), imageView);
    }

}

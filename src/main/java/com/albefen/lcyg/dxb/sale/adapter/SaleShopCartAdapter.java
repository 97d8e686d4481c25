/*
 * Shopping cart list adapter that renders one sale row per Product. For each row it shows
 * supplier, batch code, car number, product name, unit price, total and the sale quantity, loads
 * the product image, and routes the delete button to the adapter's child-click listener. When the
 * list is empty, a product-empty view is shown.
 */
package com.albefen.lcyg.dxb.sale.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.SpanTextBuilder;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;

import java.util.List;

public class SaleShopCartAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {
    private BaseActivity mContext;
    private int selectedIndex;

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    public SaleShopCartAdapter(BaseActivity context, List<Product> data) {
        super(R.layout.recycle_item_sale, data);
        // BaseQuickAdapter shows this view instead of rows whenever the data list is empty.
        setEmptyView(new EmptyView(context, EmptyView.EmptyTip.PRODUCT).createView());
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        // The product template, supply batch and supplier targets are used without null checks, so
        // every Product must have all three relations set. Only the car number is passed through
        // emptyIfNull.
        ProductTemplate pt = item.productTemplateToOne.getTarget();
        SupplyBatch supplyBatch = item.supplyBatchToOne.getTarget();
        helper.setText(R.id.tv_sale_title, item.supplierToOne.getTarget().getSupplierName() + "  " + supplyBatch.getBatchCode() + "  " + NumberParser.emptyIfNull(supplyBatch.getCarNo()));
        helper.setText(R.id.tv_sale_name, pt.getProductName());
        SpanTextBuilder.Builder priceBuilder = SpanTextBuilder.builder();
        priceBuilder.append("单价");
        priceBuilder.setForegroundColor(mContext.getResources().getColor(R.color.text_sec));
        priceBuilder.setAbsoluteSize(14, true);
        priceBuilder.append(BigDecimalUtils.formatTwoDecimals(item.getTempSalePrice()));
        helper.setText(R.id.tv_sale_price, priceBuilder.build());
        // Html.fromHtml turns the entity into the yen sign, which is passed as the currency unit
        // for the total amount.
        helper.setText(R.id.tv_sale_total, AppHelper.buildAmountTextWithUnit(mContext, Html.fromHtml("&yen;").toString(), item.getTempTotalPrice()));
        SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
        // A null count or weight is treated as 0 and its part is left out, so when both are zero
        // the text is empty. When both are nonzero, the count with 件 is followed directly by the
        // weight and its unit, with no separator.
        if (NullableValues.valueOrDefault(item.getTempSaleCount(), 0.0) != 0) {
            builder.append(BigDecimalUtils.formatNumber(item.getTempSaleCount()));
            builder.append("件");
            builder.setForegroundColor(mContext.getResources().getColor(R.color.text_first));
            builder.setAbsoluteSize(14, true);
        }
        if (NullableValues.valueOrDefault(item.getTempSaleWeight(), 0.0) != 0) {
            builder.append(BigDecimalUtils.formatNumber(item.getTempSaleWeight()));
            builder.append(AppHelper.getWeightUnit());
            builder.setForegroundColor(mContext.getResources().getColor(R.color.text_first));
            builder.setAbsoluteSize(14, true);
        }
        helper.setText(R.id.tv_sale_price_count, builder.build());
        ImageLoader.loadImage(mContext, item.getImageUrl(), ((ImageView) helper.getView(R.id.tv_product_image)));
        // Registering the delete button as a child click means taps on it reach the adapter's
        // OnItemChildClickListener, not the row click listener.
        helper.addOnClickListener(R.id.btn_del_product);
    }
}

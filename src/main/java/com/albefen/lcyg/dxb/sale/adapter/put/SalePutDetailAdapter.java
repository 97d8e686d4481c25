/*
 * Binds each product line of a sale put detail: batch code, car number and supplier on one line,
 * name, cached sale price, subtotal with a yen sign, and a styled quantity text built from pending
 * pieces and weight. Values come from the product's temp fields. Add button taps go to the
 * adapter's child click listener.
 */
package com.albefen.lcyg.dxb.sale.adapter.put;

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
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

public class SalePutDetailAdapter extends BaseQuickAdapter<Product, BaseViewHolder> {

    private BaseActivity mContext;

    /**
     * No empty view is set, so an empty list shows nothing.
     */
    public SalePutDetailAdapter(BaseActivity activity, List<Product> data) {
        super(R.layout.list_item_sale_put_detail, data);
        this.mContext = activity;
    }

    /**
     * The subtotal prefix comes from decoding the HTML entity &yen; into the ¥ character.
     */
    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        final ProductTemplate productTemplate = item.productTemplateToOne.getTarget();
        final Supplier supplier = item.supplierToOne.getTarget();
        // 入库流水号，车牌号，货主
        helper.setText(R.id.flow_car_supplier, item.getSupplyBatchCode() + "  " + NumberParser.orEmpty(item.getSupplyCarNo()) + "  " + supplier.getSupplierName());
        // 商品名称
        helper.setText(R.id.product_name, productTemplate.getProductName());
        // 售价
        helper.setText(R.id.price, BigDecimalUtils.formatTwoDecimals(item.getTempSalePrice()));
        // 小计
        helper.setText(R.id.sub_total, AppHelper.buildAmountTextWithUnit(mContext, Html.fromHtml("&yen;").toString(), item.getTempTotalPrice()));

        // 件数称重
        SpanTextBuilder.Builder builder = SpanTextBuilder.newBuilder();
        // Each quantity part is appended only when nonzero, with null treated as 0; e.g. 2 pieces
        // and 0 weight gives "2件", both zero leaves the text empty, and both present join with no
        // separator.
        if (NullableValues.valueOrDefault(item.getTempSaleCount(), 0.0) != 0) {
            builder.append(BigDecimalUtils.formatNumber(item.getTempSaleCount()));
            builder.append("件");
            // Color and size calls follow each part's appends, giving both parts the same light
            // system color and size 14.
            builder.setForegroundColor(mContext.getResources().getColor(R.color.system_color_light));
            builder.setAbsoluteSize(14, true);
        }
        if (NullableValues.valueOrDefault(item.getTempSaleWeight(), 0.0) != 0) {
            builder.append(BigDecimalUtils.formatNumber(item.getTempSaleWeight()));
            builder.append(AppHelper.getWeightUnit());
            builder.setForegroundColor(mContext.getResources().getColor(R.color.system_color_light));
            builder.setAbsoluteSize(14, true);
        }
        helper.setText(R.id.count, builder.build());

        // 商品图片
        ImageLoader.loadImage(mContext, productTemplate.getImageUrl(), (ImageView) helper.getView(R.id.image));
        // 操作
        helper.addOnClickListener(R.id.add);
    }
}

/*
 * Fills one row per Product in the sale-revision list. For each row, convert writes the batch
 * code, car number and supplier on one line, the product name and the two-decimal sale price, and
 * the total amount with a yen sign. It then builds a red summary of pieces and weight and loads
 * the template image. The row's delete button is registered so that its clicks reach the adapter's
 * child-click listener, and the constructor installs an empty view for when the list has no
 * products.
 */
package com.albefen.lcyg.dxb.sale.adapter.revise;

import android.text.Html;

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

import java.util.List;

public class SaleReviseAdapter extends BaseQuickAdapter<Product,BaseViewHolder> {

    private BaseActivity mContext;

    public SaleReviseAdapter(BaseActivity context, List<Product> data) {
        super(R.layout.adapter_sale_revise_item,data);
        // The empty view is built from the constructor argument directly, because mContext is not
        // assigned until the next line.
        setEmptyView(new EmptyView(context,EmptyView.EmptyTip.PRODUCT).createView());
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Product item) {
        // The parts are joined by two spaces; a null batch code or supplier name is rendered by
        // string concatenation as the text "null".
        helper.setText(R.id.sale_product_batchCode_carNo_provider,item.getSupplyBatchCode()+"  "+
                NumberParser.parse(item.getSupplyCarNo())+"  "+
                item.getSupplierName());
        helper.setText(R.id.sale_product_name, item.getProductName());
        helper.setText(R.id.sale_product_salePrice, BigDecimalUtils.formatTwoDecimals(item.getTempSalePrice()));
        helper.setText(R.id.sale_money_text, AppHelper.buildAmountTextWithUnit(mContext,
                Html.fromHtml("&yen;").toString(),item.getTempTotalPrice()));
        SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
        // valueOrDefault maps null to 0.0, so a null or zero count adds nothing. For example,
        // count 3 and weight 0 show only the formatted count followed by 件, and if both are zero
        // the remain text is empty.
        if(NullableValues.valueOrDefault(item.getTempSaleCount(),0.0)!=0){
            builder.append(BigDecimalUtils.formatNumber(item.getTempSaleCount()));
            builder.append("件");
            builder.setForegroundColor(mContext.getResources().getColor(R.color.red));
            builder.setAbsoluteSize(14,true);
        }
        if(NullableValues.valueOrDefault(item.getTempSaleWeight(),0.0)!=0){
            builder.append(BigDecimalUtils.formatNumber(item.getTempSaleWeight()));
            builder.append(AppHelper.getWeightUnit());
            builder.setForegroundColor(mContext.getResources().getColor(R.color.red));
            builder.setAbsoluteSize(14,true);
        }
        helper.setText(R.id.sale_product_remain, builder.build());
        // The template relation may have no target; a null URL is then passed to the image loader.
        ProductTemplate productTemplate = item.productTemplateToOne.getTarget();
        ImageLoader.loadImage(mContext,productTemplate!=null?productTemplate.getImageUrl():null,helper.getView(R.id.sale_product_imageUrl));
        // Delete clicks are routed through BaseQuickAdapter's item-child click listener rather
        // than a listener set here, so the hosting screen must register that listener.
        helper.addOnClickListener(R.id.sale_product_delete);
    }
}

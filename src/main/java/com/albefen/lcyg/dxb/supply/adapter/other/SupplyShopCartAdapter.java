/*
 * Binds each ProductTemplate in the shop cart list to one row of item_supply_shopcart_product,
 * filling name, total amount, price, a styled supply summary and the photo. The supply mode
 * decides the content: package mode shows the package price with count and weight, and any other
 * mode shows the weight price with weight only. Taps on the remove button are passed on as child
 * clicks.
 */
package com.albefen.lcyg.dxb.supply.adapter.other;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.SpanTextBuilder;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;

import java.util.List;

public class SupplyShopCartAdapter extends BaseQuickAdapter<ProductTemplate,BaseViewHolder> {

    private BaseActivity mContext;
    private int mode;

    public SupplyShopCartAdapter(BaseActivity context,List<ProductTemplate> data){
        super(R.layout.item_supply_shopcart_product,data);
        // Shown by the adapter in place of rows when the list is empty.
        EmptyView ev = new EmptyView(context, EmptyView.EmptyTip.PRODUCT);
        setEmptyView(ev.createView());
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder h, ProductTemplate item) {

        h.setText(R.id.product_name_tv,item.getProductName());
        // The total carries the currency sign decoded from the HTML yen entity, placed in front of
        // the temporary total price.
        h.setText(R.id.total_money_tv,
                AppHelper.buildAmountTextWithUnit(mContext, Html.fromHtml("&yen;").toString(),item.getTempTotalPrice()));
        SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
        //将上架信息显示
        if (item.getSupplyMode() == SupplyMode.PACKAGE.getV()){
            h.setText(R.id.price_tv,
                    BigDecimalUtils.formatTwoDecimals(item.getSupplyPackagePrice())
            );
            // A null count is treated as 0, so a missing or zero package count adds no text. A
            // count of 3 adds the formatted 3 followed by the piece suffix in gray at size 14.
            if (NullableValues.valueOrDefault(item.getSupplyPackageCount(),0.) != 0){
                builder.append(BigDecimalUtils.formatNumber(item.getSupplyPackageCount()))
                        .append("件").setForegroundColor(mContext.getResources().getColor(R.color.gray_777))
                        .setAbsoluteSize(14,true);
            }
            if (NullableValues.valueOrDefault(item.getSupplyWeight(),0.) != 0){
                // The chain colors the weight number with colorPrimary and its unit with gray_777,
                // while the other branch shows weight and unit in gray.
                builder.append(BigDecimalUtils.formatNumber(item.getSupplyWeight()))
                        .setForegroundColor(mContext.getResources().getColor(R.color.colorPrimary))
                        .append(AppHelper.getWeightUnit()).setForegroundColor(mContext.getResources().getColor(R.color.gray_777)).setAbsoluteSize(14,true);
            }
        }else {
            h.setText(R.id.price_tv,BigDecimalUtils.formatTwoDecimals(item.getSupplyWeightPrice()));
            if (NullableValues.valueOrDefault(item.getSupplyWeight(),0.) != 0){
                builder.append(BigDecimalUtils.formatNumber(item.getSupplyWeight()))
                        .append(AppHelper.getWeightUnit()).setForegroundColor(mContext.getResources().getColor(R.color.gray_777))
                        .setAbsoluteSize(14,true);
            }
        }
        // Set on every bind, even when nothing was appended, so a recycled row does not keep the
        // previous item's summary.
        h.setText(R.id.supply_info_tv,builder.build());
        ImageLoader.loadImage(mContext,item.getImageUrl(),(ImageView)h.getView(R.id.photo_iv));

        // Registers remove_btn so its taps reach the item child click listener that the screen
        // sets on this adapter.
        h.addOnClickListener(R.id.remove_btn);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}

/*
 * Lists product templates as rows with image, name and a supply-mode label. The delete icon is
 * shown only when the template carries a default quantity for its mode.
 */
package com.albefen.lcyg.dxb.supply.adapter.in;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;

import java.util.List;

public class SupplyProductAdapter extends BaseQuickAdapter<ProductTemplate, BaseViewHolder> {

    public SupplyProductAdapter(BaseActivity context, List<ProductTemplate> list) {
        super(R.layout.i_supply_vip_item, list);
        this.setEmptyView(new EmptyView(context, EmptyView.EmptyTip.PRODUCT_TEMPLATE).createView());
        mContext = context;
    }

    private BaseActivity mContext;


    @Override
    protected void convert(BaseViewHolder holder, ProductTemplate template) {
        ImageLoader.loadImage(mContext, template.getImageUrl(), holder.getView(R.id.picIv));
        holder.setText(R.id.product_name, template.getProductName());
        // setGone's flag means visible, so the mode label appears only when a mode is set and is
        // removed from the layout otherwise.
        holder.setGone(R.id.consult_btn, template.getSupplyMode() != null);

        Double defaultNumber = null;
        if (template.getSupplyMode() == null) {
            holder.setText(R.id.consult_btn, null);
        } else if (NullableValues.intOrZero(template.getSupplyMode()) == SupplyMode.WEIGHT.getV()) {
            holder.setText(R.id.consult_btn, "称重");
            defaultNumber = template.getSupplyWeight();
        } else {
            holder.setText(R.id.consult_btn, "按件");
            defaultNumber = template.getSupplyPackageCount();
        }
        // defaultNumber is the weight in WEIGHT mode and the package count otherwise. For example,
        // a weight-mode template with a null weight hides the delete icon and shows noData.
        holder.setVisible(R.id.gridDelIv, defaultNumber != null);
        holder.setGone(R.id.noData, defaultNumber == null);
        holder.addOnClickListener(R.id.gridDelIv);
    }

}

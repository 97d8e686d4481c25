/*
 * Shows supply batches as round labels. The batch whose id equals selectedId gets the primary
 * background, white text and card elevation, and all other batches get a plain grey style. Each
 * row's look is decided during convert.
 */
package com.albefen.lcyg.dxb.hs.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;

import java.util.Objects;

public class HsBatchAdapter extends BaseQuickAdapter<SupplyBatch, BaseViewHolder> {

    private String selectedId;
    protected HsBatchAdapter() {super(R.layout.item_hs_batch);}

    @Override
    protected void convert(BaseViewHolder helper, SupplyBatch item) {
        // The label falls back from car number to batch code. When both are empty the label is
        // cleared, so a recycled row does not keep old text.
        if (!TextUtils.isEmpty(item.getCarNo())) {
            helper.setText(R.id.batch_label, item.getCarNo());
        } else if (!TextUtils.isEmpty(item.getBatchCode())) {
            helper.setText(R.id.batch_label, item.getBatchCode());
        } else {
            helper.setText(R.id.batch_label, null);
        }

        // Objects.equals handles nulls, so a batch with a null id counts as selected while
        // selectedId is also null.
        if (Objects.equals(item.getId(), selectedId)) {
            helper.setTextColor(R.id.batch_label, mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.batch_label, R.drawable.bg_rectangle_round_primary);
            helper.itemView.setElevation(mContext.getResources().getDimension(R.dimen.card_elevation));
        } else {
            helper.setTextColor(R.id.batch_label, mContext.getResources().getColor(R.color.black_text));
            helper.setBackgroundRes(R.id.batch_label, R.drawable.bg_rectangle_round_gray_f);
            // Elevation is reset to 0 because a recycled holder may still carry the elevation of a
            // row that was selected before.
            helper.itemView.setElevation(0);
        }
    }

    /**
     * This only stores the id. Rows already on screen keep their style until they are bound again,
     * for example after notifyDataSetChanged.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}

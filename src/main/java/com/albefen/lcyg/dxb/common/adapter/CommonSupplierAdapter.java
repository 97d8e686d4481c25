/*
 * Binds suppliers to rows of item_common_simple_supplier, marking the row whose id equals
 * selectedId with primary text, a filled background drawable and a small elevation, and drawing
 * all other rows flat with gray text on a transparent background.
 */
package com.albefen.lcyg.dxb.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

public class CommonSupplierAdapter extends BaseQuickAdapter<Supplier, BaseViewHolder> {

  private String selectedId;
  private BaseActivity mContext;

  public CommonSupplierAdapter(BaseActivity context, List<Supplier> data, String selectedId) {
    super(R.layout.item_common_simple_supplier, data);
    this.mContext = context;
    this.selectedId = selectedId;
  }

  @Override
  protected void convert(BaseViewHolder helper, Supplier item) {
    helper.setText(R.id.text_supplier_name, item.getSupplierName());
    // A null selectedId matches no row.
    if (item.getId().equals(selectedId)) {
      helper.setTextColor(R.id.text_supplier_name, mContext.getResources().getColor(R.color.btn_primary_color));
      helper.setBackgroundRes(R.id.text_supplier_name, R.drawable.background_item_background);
      helper.itemView.setElevation(mContext.getResources().getDimension(R.dimen.elevation_small));
    } else {
      helper.setTextColor(R.id.text_supplier_name, mContext.getResources().getColor(R.color.gray_text_color));
      helper.setBackgroundRes(R.id.text_supplier_name, R.drawable.background_item_transparent);
      // Resetting the elevation is needed because rows are recycled, and a view last bound as the
      // selected row would otherwise keep its raised look.
      helper.itemView.setElevation(0);
    }
  }

  /**
   * Takes effect only when rows are rebound, so the caller must refresh the adapter after setting
   * it.
   */
  public void setSelectedId(String selectedId) {
    this.selectedId = selectedId;
  }

}

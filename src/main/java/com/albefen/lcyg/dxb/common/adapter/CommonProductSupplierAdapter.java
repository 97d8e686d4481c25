/*
 * Binds suppliers to rows of item_common_product_supplier, giving the row whose id equals
 * selectedId a primary background with white text and every other row a darker background with
 * gray text. Each row also shows a chosen-product badge and a product count, each hidden when its
 * value is zero.
 */
package com.albefen.lcyg.dxb.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

public class CommonProductSupplierAdapter extends BaseQuickAdapter<Supplier, BaseViewHolder> {

  private String selectedId;
  private BaseActivity mContext;

  public CommonProductSupplierAdapter(BaseActivity context, List<Supplier> data, String selectedId) {
    super(R.layout.item_common_product_supplier, data);
    this.mContext = context;
    this.selectedId = selectedId;
  }

  @Override
  protected void convert(BaseViewHolder helper, Supplier item) {
    helper.setText(R.id.text_supplier_name, item.getSupplierName());
    // A null selectedId matches no row, so every row is drawn unselected.
    if (item.getId().equals(selectedId)) {
      helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.btn_primary_color));
      helper.setTextColor(R.id.text_supplier_name, mContext.getResources().getColor(R.color.white));
    } else {
      helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimaryDark));
      helper.setTextColor(R.id.text_supplier_name, mContext.getResources().getColor(R.color.gray_text_color));
    }
    // The ternary mixes a String and an int, so String.valueOf receives either "99+" or the boxed
    // number; e.g. 150 shows "99+" and 12 shows "12".
    helper.setText(R.id.text_choice_product, String.valueOf(item.getChoiceProduct() > 99 ? "99+" : item.getChoiceProduct()));
    // setGone shows the view when the flag is true, so a count of 0 hides the badge.
    helper.setGone(R.id.text_choice_product, item.getChoiceProduct() != 0);

    helper.setText(R.id.text_product_count, String.valueOf(item.getProductCount()));
    helper.setGone(R.id.text_product_count, item.getProductCount() != 0);
  }

  /**
   * Changes only the stored id; rows pick it up the next time they are bound, so the caller must
   * refresh the adapter.
   */
  public void setSelectedId(String selectedId) {
    this.selectedId = selectedId;
  }
}

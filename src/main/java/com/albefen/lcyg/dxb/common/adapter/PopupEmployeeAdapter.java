/*
 * Lists employee names in a popup, drawing each name in the primary color except the one whose id
 * equals selectedId, which is drawn white.
 */
package com.albefen.lcyg.dxb.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.employee.bean.Employee;

import java.util.List;

public class PopupEmployeeAdapter extends BaseQuickAdapter<Employee, BaseViewHolder> {

  private Context mContext;
  private String selectedId;

  public PopupEmployeeAdapter(Context context, @Nullable List<Employee> data, String selectedId) {
    super(R.layout.item_common_popup_textview, data);
    this.mContext = context;
    this.selectedId = selectedId;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, Employee item) {
    // The root view of item_common_popup_textview must be a TextView for this cast to succeed.
    TextView view = (TextView) helper.itemView;
    view.setText(item.getEmployeeName());
    // A null or empty selectedId leaves every row in the primary color; otherwise only the row
    // with a matching id turns white.
    if (TextUtils.isEmpty(selectedId) || !item.getId().equals(selectedId)) {
      view.setTextColor(mContext.getResources().getColor(R.color.btn_primary_color));
    } else {
      view.setTextColor(mContext.getResources().getColor(R.color.white));
    }
  }
}

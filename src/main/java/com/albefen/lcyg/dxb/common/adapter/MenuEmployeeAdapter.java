/*
 * A ListView adapter that shows employee names from a replaceable list. Each row view is inflated
 * once and keeps a ButterKnife ViewHolder in its tag for reuse, and the separator under the last
 * row is hidden.
 */
package com.albefen.lcyg.dxb.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.employee.bean.Employee;

import java.util.List;

public class MenuEmployeeAdapter extends BaseAdapter {

  private BaseActivity activity;
  private List<Employee> employees;

  public MenuEmployeeAdapter(BaseActivity activity, List<Employee> employees) {
    this.activity = activity;
    this.employees = employees;
  }

  /**
   * Replaces the whole list and redraws at once; the list must not be null because getCount reads
   * its size.
   */
  public void setEmployees(List<Employee> employees) {
    this.employees = employees;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return employees.size();
  }

  @Override
  public Object getItem(int position) {
    return employees.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The id is the row position, so ids follow positions rather than particular employees when
    // the list changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // New rows are inflated and tagged with a holder; recycled rows reuse the holder from their
    // tag.
    if (convertView == null) {
      convertView = LayoutInflater.from(activity).inflate(R.layout.item_menu_user, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    Employee employee = (Employee) getItem(position);

    holder.userName.setText(employee.getEmployeeName());
    // With 3 employees, position 2 hides its separator; the else branch restores it because a
    // recycled view may have been the last row before.
    if (position == employees.size() - 1) {
      holder.view.setVisibility(View.GONE);
    } else {
      holder.view.setVisibility(View.VISIBLE);
    }
    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.text_user_name)
    TextView userName;
    @BindView(R.id.view_separator_user)
    View view;

    ViewHolder(View view) {
      // Fills the @BindView fields through MenuEmployeeAdapter$ViewHolder_ViewBinding.
      ButterKnife.bind(this, view);
    }
  }
}

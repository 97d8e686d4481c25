/*
 * Supplies employee names to a spinner-style AdapterView from a list the caller owns. getView
 * reuses recycled rows: a new row is inflated once, given a ViewHolder whose userName is found by
 * Butter Knife and stored in the view's tag, and later calls only fetch that holder back before
 * writing the name of the employee at that position.
 */
package com.albefen.lcyg.dxb.login.adapter;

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

public class EmployeeSpinnerAdapter extends BaseAdapter {
    private BaseActivity context;
    /**
     * Held by reference, not copied: getCount and getItem read it live, and a null list makes
     * getCount throw.
     */
    private List<Employee> employees;

    public EmployeeSpinnerAdapter(BaseActivity context, List<Employee> employees) {
        this.context = context;
        this.employees = employees;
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
        // Position doubles as the id, so ids shift whenever the list is reordered.
        return position;
    }

    //重写getView()方法,返回一个将在AdapterView中显示的View视图,position是当前的条目索引位置
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmployeeSpinnerAdapter.ViewHolder holder;
        if (convertView == null) {
            // The parent supplies layout params only; false leaves adding the row to the
            // AdapterView.
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_item_employee_login, parent, false);
            holder = new EmployeeSpinnerAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (EmployeeSpinnerAdapter.ViewHolder) convertView.getTag();
        }
        Employee item = (Employee) getItem(position);
        holder.userName.setText(item.getEmployeeName());
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.item_user_name)
        TextView userName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Serves a spinner from the given dictionary list, stored as passed rather than copied, using one
 * platform dropdown row layout for every position.
 */
package com.albefen.lcyg.dxb.setting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albefen.lcyg.dxb.common.bean.DictItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;

import java.util.List;

/**
 * Spinner adapter over the industry dictionary, one row per item in list order, showing its name.
 */
public class IndustrySpinnerAdapter extends BaseAdapter {
    private BaseActivity context;
    private List<DictItem> dicts;

    public IndustrySpinnerAdapter(BaseActivity context, List<DictItem> dicts) {
        this.context = context;
        this.dicts = dicts;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so no position is ever asked for.
        return dicts == null ? 0 : dicts.size();
    }

    @Override
    public Object getItem(int position) {
        return dicts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so with three items the ids are 0, 1 and 2, and they
        // shift if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated only when no recycled view is given; this platform layout's root
            // is a TextView, which makes the cast below hold.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        }
        ((TextView) convertView).setText(dicts.get(position).getDictName());
        return convertView;
    }
}

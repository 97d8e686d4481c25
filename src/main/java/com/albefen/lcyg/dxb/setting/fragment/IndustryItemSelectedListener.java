package com.albefen.lcyg.dxb.setting.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.albefen.lcyg.dxb.common.bean.DictItem;

/**
 * The industry name is typed only for "其他"; any other item hides the field and takes the item's
 * name.
 */
class IndustryItemSelectedListener implements AdapterView.OnItemSelectedListener {

    final SettingIndustryDialogFragment fragment;

    IndustryItemSelectedListener(SettingIndustryDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        DictItem item = fragment.dictList.get(position);
        boolean other = "其他".equals(item.getDictName());
        fragment.industryInput.setVisibility(other ? View.VISIBLE : View.GONE);
        if (!other) {
            fragment.industryInput.setText(item.getDictName());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

/*
 * Handles item selection in an AdapterView for ChangeEmployeeFragment by writing the selected
 * position into the fragment's selectedIndex and clearing the fragment's edit text.
 */
package com.albefen.lcyg.dxb.common.fragment;

import android.view.View;
import android.widget.AdapterView;

class ChangeEmployeeSelectListener implements AdapterView.OnItemSelectedListener {

    final ChangeEmployeeFragment fragment;

    ChangeEmployeeSelectListener(ChangeEmployeeFragment _fragment) {
        fragment = _fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedIndex = position;
        fragment.binding.editText.setText("");
    }

    /**
     * If nothing is selected, selectedIndex keeps its last value and the text is left as it is.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}

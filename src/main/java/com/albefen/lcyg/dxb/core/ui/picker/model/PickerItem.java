package com.albefen.lcyg.dxb.core.ui.picker.model;

/**
 * An entry of a picker column that supplies its own display text.
 */
public interface PickerItem {
    String getPickerViewText();
}

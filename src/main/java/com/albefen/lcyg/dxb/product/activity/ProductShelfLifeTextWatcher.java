package com.albefen.lcyg.dxb.product.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each edit of the shelf-life field to the edit screen, which stores it on the template.
 */
class ProductShelfLifeTextWatcher implements TextWatcher {
    final ProductTemplateEditActivity_ViewBinding binding;
    final ProductTemplateEditActivity activity;

    ProductShelfLifeTextWatcher(ProductTemplateEditActivity_ViewBinding binding, ProductTemplateEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.productShelfLifeEtAfterTextChanged(s);
    }
}

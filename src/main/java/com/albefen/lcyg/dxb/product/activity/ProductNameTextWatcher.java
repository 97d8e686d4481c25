package com.albefen.lcyg.dxb.product.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each edit of the product name to the edit or copy screen it was bound for, which
 * regenerates the pinyin from it.
 */
class ProductNameTextWatcher implements TextWatcher {
    final ProductTemplateEditActivity editActivity;
    final ProductTemplateCopyActivity copyActivity;

    ProductNameTextWatcher(ProductTemplateEditActivity_ViewBinding binding, ProductTemplateEditActivity activity) {
        this.editActivity = activity;
        this.copyActivity = null;
    }

    ProductNameTextWatcher(ProductTemplateCopyActivity_ViewBinding binding, ProductTemplateCopyActivity activity) {
        this.editActivity = null;
        this.copyActivity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editActivity != null) {
            editActivity.productNameEtAfterTextChanged(s);
        } else {
            copyActivity.productNameEtAfterTextChanged(s);
        }
    }
}

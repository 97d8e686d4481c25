package com.albefen.lcyg.dxb.core.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The read-only counterpart of CustomHintEditText: the hint text shows while the view has no text.
 */
public class CustomHintTextView extends AppCompatTextView {

    public CustomHintTextView(Context context) {
        super(context);
    }

    public CustomHintTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomHint(CharSequence hint) {
        setHint(hint);
    }
}

// Stand-in for material-dialogs 0.9 (its support-library dependencies are not served by Maven Central): written from this app's callers.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * An AlertDialog set up by a {@link Builder}: title, content, an optional custom view, input field
 * or progress bar, and up to three buttons that report to their callbacks.
 */
public class MaterialDialog extends AlertDialog {
    private final Builder builder;
    private View customView;
    private EditText input;
    private ProgressBar progressBar;
    private TextView progressText;

    /**
     * This stub lays the title, message, body and buttons out through the platform AlertDialog,
     * whereas the library's MaterialDialog inflates its own Material layout into a plain Dialog.
     */
    private MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setTitle(builder.title);
        setMessage(builder.content);
        setCancelable(builder.cancelable);
        setOnDismissListener(builder.dismissListener);
        setOnShowListener(builder.showListener);
        LinearLayout body = new LinearLayout(builder.context);
        body.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (20 * builder.context.getResources().getDisplayMetrics().density);
        body.setPadding(padding, padding / 2, padding, 0);
        if (builder.customView != null) {
            customView = builder.customView;
            // a custom view kept by its caller moves from the dialog it was in before, as in the library
            if (customView.getParent() != null) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            if (builder.wrapInScrollView) {
                ScrollView scroll = new ScrollView(builder.context);
                scroll.addView(customView);
                body.addView(scroll);
            } else {
                body.addView(customView);
            }
        }
        if (builder.inputCallback != null) {
            addInput(body);
        }
        if (builder.showProgress) {
            progressBar = new ProgressBar(builder.context, null,
                    builder.indeterminateProgress ? android.R.attr.progressBarStyle : android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(builder.indeterminateProgress);
            progressBar.setMax(builder.progressMax);
            body.addView(progressBar);
            if (builder.showMinMax) {
                progressText = new TextView(builder.context);
                body.addView(progressText);
                setProgress(0);
            }
        }
        if (body.getChildCount() > 0) {
            setView(body);
        }
        addButton(BUTTON_POSITIVE, builder.positiveText);
        addButton(BUTTON_NEGATIVE, builder.negativeText);
        addButton(BUTTON_NEUTRAL, builder.neutralText);
    }

    private void addInput(LinearLayout body) {
        input = new EditText(builder.context);
        input.setHint(builder.inputHint);
        input.setText(builder.inputPrefill);
        if (builder.inputType != -1) {
            input.setInputType(builder.inputType);
        }
        if (builder.inputMaxLength > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(builder.inputMaxLength)});
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updatePositiveForInput();
                if (builder.alwaysCallInputCallback) {
                    builder.inputCallback.onInput(MaterialDialog.this, s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        body.addView(input);
    }

    private void addButton(int which, CharSequence text) {
        if (text != null) {
            setButton(which, text, (DialogInterface.OnClickListener) null);
        }
    }

    /** Lets the positive button be pressed only while the input's length is allowed. */
    private void updatePositiveForInput() {
        Button positive = getButton(BUTTON_POSITIVE);
        if (input == null || positive == null) {
            return;
        }
        int length = input.length();
        positive.setEnabled((builder.allowEmptyInput || length > 0)
                && length >= builder.inputMinLength
                && (builder.inputMaxLength <= 0 || length <= builder.inputMaxLength));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wire(BUTTON_POSITIVE, DialogAction.POSITIVE, builder.onPositive);
        wire(BUTTON_NEGATIVE, DialogAction.NEGATIVE, builder.onNegative);
        wire(BUTTON_NEUTRAL, DialogAction.NEUTRAL, builder.onNeutral);
        updatePositiveForInput();
    }

    private void wire(int which, DialogAction action, SingleButtonCallback callback) {
        Button button = getButton(which);
        if (button == null) {
            return;
        }
        button.setOnClickListener(v -> {
            if (action == DialogAction.POSITIVE && input != null && !builder.alwaysCallInputCallback) {
                builder.inputCallback.onInput(this, input.getText());
            }
            if (callback != null) {
                callback.onClick(this, action);
            }
            if (builder.autoDismiss) {
                dismiss();
            }
        });
    }

    public Button getActionButton(DialogAction which) {
        // An AlertDialog makes its buttons only in create(), so getButton gives null before then
        // and create() is called first here; in the library the buttons exist as soon as the
        // dialog is built.
        create();
        return getButton(which == DialogAction.POSITIVE ? BUTTON_POSITIVE
                : which == DialogAction.NEGATIVE ? BUTTON_NEGATIVE : BUTTON_NEUTRAL);
    }

    public View getCustomView() {
        return customView;
    }

    public EditText getInputEditText() {
        return input;
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        if (progressText != null) {
            progressText.setText(progress + "/" + progressBar.getMax());
        }
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private CharSequence neutralText;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;
        private SingleButtonCallback onNeutral;
        private View customView;
        private boolean wrapInScrollView;
        private CharSequence inputHint;
        private CharSequence inputPrefill;
        private InputCallback inputCallback;
        private boolean allowEmptyInput = true;
        private boolean alwaysCallInputCallback;
        private int inputType = -1;
        private int inputMinLength;
        private int inputMaxLength;
        private boolean showProgress;
        private boolean indeterminateProgress;
        private int progressMax;
        private boolean showMinMax;
        private boolean autoDismiss = true;
        private boolean cancelable = true;
        private DialogInterface.OnDismissListener dismissListener;
        private DialogInterface.OnShowListener showListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder neutralText(CharSequence text) {
            this.neutralText = text;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder onNeutral(SingleButtonCallback callback) {
            this.onNeutral = callback;
            return this;
        }

        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            return customView(LayoutInflater.from(context).inflate(layoutRes, null), wrapInScrollView);
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            return input(hint, prefill, true, callback);
        }

        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.allowEmptyInput = allowEmptyInput;
            this.inputCallback = callback;
            return this;
        }

        public Builder inputType(int type) {
            this.inputType = type;
            return this;
        }

        /** Allowed input length; the positive button is disabled outside it. */
        public Builder inputRange(int minLength, int maxLength) {
            this.inputMinLength = minLength;
            this.inputMaxLength = maxLength;
            return this;
        }

        /** The input callback is told of every change, not only when the positive button is pressed. */
        public Builder alwaysCallInputCallback() {
            this.alwaysCallInputCallback = true;
            return this;
        }

        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            this.showProgress = true;
            this.indeterminateProgress = indeterminate;
            this.progressMax = max;
            this.showMinMax = showMinMax;
            return this;
        }

        /** Whether a button press also dismisses the dialog. */
        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder showListener(DialogInterface.OnShowListener listener) {
            this.showListener = listener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}

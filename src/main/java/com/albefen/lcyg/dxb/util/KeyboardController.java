/*
 * Drives an in-app keyboard laid out in the activity's keyboard_layout and keyboard_view, attached
 * to one EditText at a time. The constructor finds those views and loads the key layout from
 * R.xml.keyboard. attachEditText then turns off the system soft keyboard for the field and makes
 * the custom keyboard visible. KeyboardActionHandler reads the field, the dismissOnAction flag and
 * the ok, cancel and delete callbacks as package-private fields on every key, and hide collapses
 * the layout again.
 */
package com.albefen.lcyg.dxb.util;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.MyKeyBoardView;

import java.lang.reflect.Method;

public class KeyboardController {
    private Keyboard keyboard;
    /**
     * Each handler holds this controller and reads its current fields, so a change to the attached
     * field or the listeners takes effect at the next key without re-creating any handler.
     */
    private KeyboardView.OnKeyboardActionListener keyboardListener = new KeyboardActionHandler(this);
    private KeyboardView.OnKeyboardActionListener alternateListener = new KeyboardActionHandler(this);
    private KeyboardView.OnKeyboardActionListener secondaryListener = new KeyboardActionHandler(this);
    private RelativeLayout keyboardLayout;
    private MyKeyBoardView keyboardView;
    /**
     * Hosts the views, and its showTip displays the text from text keys.
     */
    BaseActivity activity;
    /**
     * When true, done and cancel hide the keyboard and the cancel label is shown; when false, they
     * only call the listeners.
     */
    boolean dismissOnAction;
    private OnEditorNextListener editorNextListener;
    /**
     * The field currently receiving key input, replaced on each attach.
     */
    EditText editText;
    OnCancelClickListener cancelClickListener;
    OnDeleteClickListener deleteClickListener;
    OnOkClickListener okClickListener;

    public void setOnEditorNextListener(OnEditorNextListener editorNextListener) {
        this.editorNextListener = editorNextListener;
    }

    public void setOnOkClick(OnOkClickListener okClickListener) {
        this.okClickListener = okClickListener;
    }

    public void setOnCancelClick(OnCancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public void setOnDeleteClick(OnDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public KeyboardController(BaseActivity activity) {
        this(activity, true);
    }

    /**
     * The activity's layout must already contain keyboard_layout, keyboard_view and tv_cancel,
     * because they are looked up here.
     */
    public KeyboardController(BaseActivity activity, boolean dismissOnAction) {
        this.dismissOnAction = dismissOnAction;
        this.activity = activity;
        keyboardLayout = activity.findViewById(R.id.keyboard_layout);
        TextView cancelTextView = activity.findViewById(R.id.tv_cancel);
        keyboardView = activity.findViewById(R.id.keyboard_view);
        cancelTextView.setVisibility(dismissOnAction ? View.VISIBLE : View.GONE);
        // The cancel label always hides the keyboard, unlike the cancel key, and ClickDebounceUtil
        // drops a fast repeat click.
        cancelTextView.setOnClickListener(v -> {
            if (ClickDebounceUtil.isFastClick()) {
                return;
            }
            this.hide();

            if(this.cancelClickListener != null) {
                cancelClickListener.onClick();
            }
        });
        keyboard = new Keyboard(activity, R.xml.keyboard);
    }

    /**
     * Views and the keyboard are looked up again if missing, and the key layout is set only when
     * the view has none, so repeated attaches reuse it. The default listener is set again each
     * time, which undoes useAlternateListener.
     */
    private void initKeyboard() {
        if (keyboardLayout == null) {
            keyboardLayout = activity.findViewById(R.id.keyboard_layout);
        }

        if (keyboardView == null) {
            keyboardView = activity.findViewById(R.id.keyboard_view);
        }

        if(keyboard == null) {
            keyboard = new Keyboard(activity, R.xml.keyboard);
        }

        if(keyboardView.getKeyboard() == null){
            keyboardView.setKeyboard(keyboard);
        }


        keyboardView.setOnKeyboardActionListener(keyboardListener);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardLayout.setVisibility(View.VISIBLE);
    }

    public void hide() {
        if (keyboardLayout.getVisibility() == View.VISIBLE) {
            keyboardLayout.setVisibility(View.GONE);
        }
    }

    public boolean isShowing() {
        return keyboardLayout.getVisibility() == View.VISIBLE;
    }

    public void attachEditText(EditText editText) {
        attachEditTextWithFocus(editText, false);
    }

    /**
     * selectAll means the first key pressed replaces the whole current value instead of appending
     * to it.
     */
    public void attachEditTextWithFocus(EditText editText, boolean getFocus) {
        this.editText = editText;
        if(getFocus) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.selectAll();
        }

        // The system keyboard is turned off before the custom one is shown, so the two don't open
        // together.
        disableSystemKeyboard(activity.getApplicationContext(), this.editText);
        initKeyboard();
    }

    public void useAlternateListener() {
        keyboardView.setOnKeyboardActionListener(alternateListener);
    }

    /**
     * Calls setShowSoftInputOnFocus(false) through reflection, so the field can take focus and
     * show a cursor without opening the system keyboard; any reflection failure is printed and
     * skipped. Below Honeycomb, TYPE_NULL is used instead.
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    private static void disableSystemKeyboard(Context context, EditText editText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editText.setInputType(InputType.TYPE_NULL);
        }

        // A system keyboard that is already open for this field's window is hidden as well.
        InputMethodManager imm =
                (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public interface OnEditorNextListener {

    }

    /**
     * Called by the delete key before the text is changed.
     */
    public interface OnDeleteClickListener {
        void onClick();
    }

    public interface OnOkClickListener {
        void onClick();
    }

    public interface OnCancelClickListener {
        void onClick();
    }
}

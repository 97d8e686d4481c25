/*
 * Turns key events from the in-app KeyboardView into edits of the controller's current EditText,
 * reading the text, selection and listeners from the KeyboardController it was built with. Delete,
 * done and cancel call the controller's callbacks, and when dismissOnAction is set, done and
 * cancel also hide the keyboard. The decimal key keeps at most one point, and two further codes
 * clear the text or move focus. Any other code is typed as its character over the selection.
 */
package com.albefen.lcyg.dxb.util;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

class KeyboardActionHandler implements KeyboardView.OnKeyboardActionListener {

    final KeyboardController owner;

    KeyboardActionHandler(KeyboardController owner) {
        this.owner = owner;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Keys are ignored until attachEditText has set a target field.
        if (owner.editText == null) {
            return;
        }

        Editable editable = owner.editText.getText();
        int start = owner.editText.getSelectionStart();
        int end = owner.editText.getSelectionEnd();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                if (owner.deleteClickListener != null) {
                    owner.deleteClickListener.onClick();
                }

                // With no selection, the character before the cursor is removed, and nothing
                // happens at position 0.
                if (start == end) {
                    if (start <= 0) {
                        return;
                    }
                    editable.delete(start - 1, start);
                } else {
                    if (end == editable.length()) {
                        editable.clear();
                    } else {
                        editable.delete(start, end);
                    }
                }
                return;
            case Keyboard.KEYCODE_DONE:
                if (owner.dismissOnAction) {
                    owner.hide();
                }

                if (owner.okClickListener != null) {
                    owner.okClickListener.onClick();
                }
                return;
            case  Keyboard.KEYCODE_CANCEL:
                if (owner.dismissOnAction) {
                    owner.hide();
                }
                if(owner.cancelClickListener != null) {
                    owner.cancelClickListener.onClick();
                }
                return;
            case 46:
                // Decimal point: only one allowed, prefixed with "0" at the start or over a selection
                if (start == end) {
                    String text = editable.toString();
                    if (text.contains(".")) {
                        return;
                    }

                    // At the start the point gets a leading zero: with the cursor before "5", this
                    // gives "0.5".
                    if(start == 0) {
                        editable.insert(start, "0" + (char) primaryCode);
                    }else {
                        editable.insert(start, Character.toString((char)primaryCode));
                    }
                } else {
                    // Only the text outside the selection is checked, because the selection is
                    // about to be replaced. For example, with "1.5" fully selected the rest is
                    // empty and the field becomes "0.".
                    String rest = editable.subSequence(0, start).toString()
                            + editable.subSequence(end, editable.length());
                    if (rest.contains(".")) {
                        return;
                    }
                    editable.replace(start, end, "0" + (char)primaryCode);
                }

                return;
            case 67:
                editable.clear();
                return;
            case 13:
                // Move focus to the next EditText below
                View next = owner.editText.focusSearch(View.FOCUS_DOWN);
                if (next instanceof EditText) {
                    final EditText nextEditText = (EditText) next;
                    // Focus moves in a task posted to the next field, so it happens after the
                    // current key event has been handled.
                    nextEditText.post(() -> {
                        nextEditText.clearFocus();
                        nextEditText.requestFocus();
                    });
                }
                return;
        }
        // Any other code is inserted as the character with that value; for example, code 49 types
        // "1", replacing the selection if there is one.
        if (start == end) {
            editable.insert(start, Character.toString((char) primaryCode));
        } else {
            editable.replace(start, end, Character.toString((char) primaryCode));
        }
    }

    @Override
    public void onPress(int i) {

    }

    @Override
    public void onRelease(int i) {
        // Collapses any selection to its end after each key, so the next key inserts text instead
        // of replacing it.
        owner.editText.setSelection(owner.editText.getSelectionEnd());
    }

    @Override
    public void onText(CharSequence charSequence) {
        // Text keys are not typed into the field; their text is only shown as a tip through the
        // activity.
        owner.activity.showTip(charSequence.toString());
    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }
}

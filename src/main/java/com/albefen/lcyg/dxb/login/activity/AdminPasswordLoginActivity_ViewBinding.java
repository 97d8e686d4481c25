/*
 * Binds the admin password login screen's views. Each clickable view is looked up by id in source
 * and gets its own listener class carrying this binding and the target, and the account input gets
 * a text watcher. unbind reverses this once; a second call throws.
 */
package com.albefen.lcyg.dxb.login.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class AdminPasswordLoginActivity_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind; unbind clears it first, and a null value is how a
     * repeated call is detected.
     */
    private AdminPasswordLoginActivity target;

    @UiThread
    public AdminPasswordLoginActivity_ViewBinding(AdminPasswordLoginActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from source; the text names the method
        // the view was meant for in that error.
        this.forgetButton = Utils.findRequiredView(source, R.id.forget_button, "method 'onClick'");
        this.forgetButton.setOnClickListener(new AdminPasswordLoginClickListener1(this, target));

        this.loginButton = Utils.findRequiredView(source, R.id.login_button, "method 'onClick'");
        this.loginButton.setOnClickListener(new AdminPasswordLoginClickListener2(this, target));

        // clearButton holds the view with id backButton, while the backButton field holds
        // back_button, so the field names do not match the ids.
        this.clearButton = Utils.findRequiredView(source, R.id.backButton, "method 'onClick'");
        this.clearButton.setOnClickListener(new AdminPasswordLoginClickListener3(this, target));

        this.closeButton = Utils.findRequiredView(source, R.id.close_button, "method 'onClick'");
        this.closeButton.setOnClickListener(new AdminPasswordLoginClickListener4(this, target));

        this.privacyButton = Utils.findRequiredView(source, R.id.privacy_button, "method 'onClick'");
        this.privacyButton.setOnClickListener(new AdminPasswordLoginClickListener5(this, target));

        this.backButton = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
        this.backButton.setOnClickListener(new AdminPasswordLoginClickListener6(this, target));

        this.loginUserInput = Utils.findRequiredView(source, R.id.account_input, "method 'onLoginUserTextAfterChanged'");
        // Kept in a field because removeTextChangedListener in unbind needs the same instance.
        this.loginUserWatcher = new AdminPasswordLoginTextWatcher(this, target);
        ((TextView) this.loginUserInput).addTextChangedListener(this.loginUserWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Each listener is detached before its field is cleared, so the view no longer calls into
        // the released target.
        this.forgetButton.setOnClickListener(null);
        this.forgetButton = null;

        this.loginButton.setOnClickListener(null);
        this.loginButton = null;

        this.clearButton.setOnClickListener(null);
        this.clearButton = null;

        this.closeButton.setOnClickListener(null);
        this.closeButton = null;

        this.privacyButton.setOnClickListener(null);
        this.privacyButton = null;

        this.backButton.setOnClickListener(null);
        this.backButton = null;

        ((TextView) this.loginUserInput).removeTextChangedListener(this.loginUserWatcher);
        this.loginUserWatcher = null;
        this.loginUserInput = null;
    }

    private View forgetButton;

    private View loginButton;

    private View clearButton;

    private View closeButton;

    private View privacyButton;

    private View backButton;

    private View loginUserInput;

    private TextWatcher loginUserWatcher;

}

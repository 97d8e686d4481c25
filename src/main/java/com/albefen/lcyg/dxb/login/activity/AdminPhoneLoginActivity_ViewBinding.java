/*
 * Connects AdminPhoneLoginActivity's views to listener objects. Each of the six buttons gets its
 * own listener built from this binding and the activity, and phoneInput gets a PhoneTextWatcher.
 * Every wired view and the watcher are kept in fields so that unbind can detach them again.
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

public class AdminPhoneLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. Its null state is how unbind detects a second
     * call.
     */
    private AdminPhoneLoginActivity target;

    private View loginButtonView;

    private TextWatcher phoneInputWatcher;

    private View backButtonView;

    private View passwordLoginButtonView;

    private View privacyButtonView;

    private View sendCodeButtonView;

    private View tryPasswordButtonView;

    private View phoneInputView;

    @UiThread
    public AdminPhoneLoginActivity_ViewBinding(final AdminPhoneLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from the layout. The string names the bound
        // method for that failure message.
        view = Utils.findRequiredView(source, R.id.loginButton, "method 'onClick'");
        loginButtonView = view;
        view.setOnClickListener(new AdminPhoneLoginClickListener1(this, target));
        view = Utils.findRequiredView(source, R.id.backButton, "method 'onClick'");
        backButtonView = view;
        view.setOnClickListener(new AdminPhoneLoginClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.passwordLoginButton, "method 'onClick'");
        passwordLoginButtonView = view;
        view.setOnClickListener(new ActivityClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.privacyButton, "method 'onClick'");
        privacyButtonView = view;
        view.setOnClickListener(new PrivacyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.sendCodeButton, "method 'onClick'");
        sendCodeButtonView = view;
        view.setOnClickListener(new SendCodeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tryPasswordButton, "method 'onClick'");
        tryPasswordButtonView = view;
        view.setOnClickListener(new TryPasswordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.phoneInput, "method 'onLoginPhoneEtAfterChanged'");
        phoneInputView = view;
        // The watcher is kept in a field because removeTextChangedListener needs the same instance
        // that was added.
        phoneInputWatcher = new PhoneTextWatcher(this, target);
        ((TextView) view).addTextChangedListener(phoneInputWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws instead of passing silently. Listeners are set to null and the
        // watcher is removed before the fields are cleared, so the views stop calling into the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        passwordLoginButtonView.setOnClickListener(null);
        passwordLoginButtonView = null;
        privacyButtonView.setOnClickListener(null);
        privacyButtonView = null;
        sendCodeButtonView.setOnClickListener(null);
        sendCodeButtonView = null;
        tryPasswordButtonView.setOnClickListener(null);
        tryPasswordButtonView = null;
        ((TextView) phoneInputView).removeTextChangedListener(phoneInputWatcher);
        phoneInputWatcher = null;
        phoneInputView = null;
    }
}

/*
 * Shows a non-cancelable agreement dialog whose agreement and privacy texts are parsed as HTML,
 * with each link turned into an in-app span. Button taps reach onViewClicked, which wraps them in
 * a join point from the static part made at class load; handleClickAspect lets NoFastClickAspect
 * veto fast taps and otherwise calls dispatchClick. Agreeing stores isAgreePrivacy, notifies
 * dismissListener and closes the dialog; exiting ends the app's activities and its process.
 */
package com.albefen.lcyg.dxb.login.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Process;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogUserAgreementBinding;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityStack;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.ScreenUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserAgreementDialogFragment extends BaseDialogFragment<DialogUserAgreementBinding> {
    /**
     * Set once by the static initializer at class load, so it exists before any click builds a
     * join point.
     */
    private static JoinPoint.StaticPart onViewClickedJoinPoint = null;
    /**
     * Called only on agree, with the still-attached dialog, before dismissal; exit never calls it.
     */
    public DialogInterface.OnDismissListener dismissListener;

    /**
     * Puts the in-app clickable span in the link's place, at its exact start, end and flags, so
     * tapping the text opens the mapped page.
     */
    private void replaceUrlSpan(SpannableStringBuilder style, URLSpan span) {
        int start = style.getSpanStart(span);
        int end = style.getSpanEnd(span);
        int flags = style.getSpanFlags(span);
        // Removing the URLSpan first leaves the new span alone on that range, so a tap can't
        // trigger the link's own view-URL action.
        style.removeSpan(span);
        UserAgreementSpanClickListener myURLSpan = new UserAgreementSpanClickListener(this, span);
        style.setSpan(myURLSpan, start, end, flags);
    }

    /**
     * Spanned has no span setters, so the parsed text is copied into a SpannableStringBuilder
     * before each URLSpan is swapped; text without links keeps only its formatting.
     */
    private CharSequence toClickableText(String html) {
        Spanned spanned = Html.fromHtml(html);
        SpannableStringBuilder style = new SpannableStringBuilder(spanned);
        URLSpan[] spans = style.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan span : spans) {
            replaceUrlSpan(style, span);
        }
        return style;
    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public static UserAgreementDialogFragment newInstance() {
        Bundle args = new Bundle();
        UserAgreementDialogFragment fragment = new UserAgreementDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_agreement;
    }

    @Override
    public void initViews() {
        // getText().toString() drops existing spans, so only link markup held as literal
        // characters in the text becomes clickable.
        binding.agreementText.setText(toClickableText(binding.agreementText.getText().toString()));
        // Without LinkMovementMethod the spans still draw but taps never reach their onClick.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.privacyText.setText(toClickableText(binding.privacyText.getText().toString()));
        binding.privacyText.setMovementMethod(LinkMovementMethod.getInstance());


    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = null;
        if (dialog != null) {
            // Neither back nor an outside touch closes the dialog, so the user must pick agree or
            // exit.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            window = dialog.getWindow();
        }
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width and 80% of screen height truncated to int: a 2 000 px screen gives 1 600
            // px.
            lp.height = (int) (ScreenUtils.getScreenHeight(activity) * 0.8);
            window.setAttributes(lp);
        }
    }

    @OnClick({R.id.exit_button, R.id.agree_button})
    public void onViewClicked(View view) {
        // The click goes through the fast-click aspect before it is dispatched
        JoinPoint joinPoint = Factory.makeJP(onViewClickedJoinPoint, this, this, view);
        handleClickAspect(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("UserAgreementDialogFragment.java", UserAgreementDialogFragment.class);
        onViewClickedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.login.fragment.UserAgreementDialogFragment", "android.view.View", "view", "", "void"), 106);
    }

    /**
     * Takes the first View among the join point's arguments, here the tapped view, or null if
     * there is none; a tap judged fast is dropped with no feedback.
     */
    private static final void handleClickAspect(UserAgreementDialogFragment fragment, View view, JoinPoint joinPoint, NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        Object[] args = proceedingJoinPoint.getArgs();
        int length = args.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Object arg = args[i];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
            i++;
        }
        if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
            dispatchClick(fragment, view, proceedingJoinPoint);
        }
    }

    private static final void dispatchClick(UserAgreementDialogFragment fragment, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.agree_button:
                // Stored before the listener runs, so a listener reading the preference already
                // sees true.
                Preferences.putValue("isAgreePrivacy", true);
                if (fragment.dismissListener != null) {
                    fragment.dismissListener.onDismiss(fragment.getDialog());
                }
                // The state-loss variant does not throw if the host's state was already saved.
                fragment.dismissAllowingStateLoss();
                return;
            case R.id.exit_button:
                ActivityStack.getInstance().exitApp(fragment.activity);
                // After the activities are finished the process is killed; System.exit(0) follows
                // as a second stop.
                Process.killProcess(Process.myPid());
                System.exit(0);
                return;
            default:
                return;
        }
    }
    static {
        initJoinPoints();
    }
}

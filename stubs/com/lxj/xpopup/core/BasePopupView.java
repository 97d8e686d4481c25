// Stand-in for XPopup (not served by Maven Central): written from this app's callers.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.animator.PopupAnimator;

/**
 * A popup shown as a full-size layer over its activity's content. On first show the content is
 * inflated from {@link #getImplLayoutId()} ({@link #initPopupContent()}, then {@link #onCreate()});
 * each show animates it in and then calls {@link #onShow()}; a dismiss animates it out, removes the
 * layer and calls {@link #onDismiss()}. A tap on the layer outside the content, or Back, dismisses.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int DURATION = 250;
    private static final int DISMISSED = 0, SHOWING = 1, SHOWN = 2, DISMISSING = 3;

    public PopupInfo popupInfo = new PopupInfo();
    private int state = DISMISSED;
    private boolean created;
    private PopupAnimator animator;
    private Runnable afterDismiss;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroyWithHost();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> dismiss());
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    /** Width of the content in pixels; 0 lets the content size itself. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height of the content in pixels; 0 lets the content size itself. */
    protected int getPopupHeight() {
        return 0;
    }

    /** The view that holds the popup's content. */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** Inflates the content, sized by {@link #getPopupWidth()}/{@link #getPopupHeight()}, centred. */
    protected void initPopupContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        addView(content, contentParams(false, Gravity.CENTER));
    }

    FrameLayout.LayoutParams contentParams(boolean fillWidth, int gravity) {
        int fill = fillWidth ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        return new FrameLayout.LayoutParams(getPopupWidth() > 0 ? getPopupWidth() : fill,
                getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT, gravity);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getChildAt(0);
        if (content != null && popupInfo.maxHeight > 0 && content.getMeasuredHeight() > popupInfo.maxHeight) {
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(popupInfo.maxHeight, MeasureSpec.EXACTLY));
        }
    }

    /** Called once, after the content is inflated. */
    protected void onCreate() {
    }

    /** Called each time the popup has finished opening. */
    protected void onShow() {
    }

    /** Called each time the popup has closed. */
    protected void onDismiss() {
    }

    /** Called when the popup is done with: after a dismiss if the builder asked so, or when its activity is destroyed. */
    public void onDestroy() {
        Context host = hostActivity();
        if (host instanceof LifecycleOwner) {
            ((LifecycleOwner) host).getLifecycle().removeObserver(hostObserver);
        }
        removeAllViews();
        created = false;
    }

    protected PopupAnimator getPopupAnimator() {
        return genAnimatorByPopupType();
    }

    /** The animator for the builder's {@link com.lxj.xpopup.enums.PopupAnimation} (a plain fade when none). */
    protected PopupAnimator genAnimatorByPopupType() {
        return new PopupAnimator(getPopupContentView(), popupInfo.popupAnimation, DURATION);
    }

    /** Places the content once it is measured; the layer itself keeps the content centred. */
    void place() {
    }

    public boolean isShow() {
        return state == SHOWING || state == SHOWN;
    }

    public BasePopupView show() {
        if (state != DISMISSED) {
            return this;
        }
        Activity activity = hostActivity();
        ViewGroup host = activity.findViewById(android.R.id.content);
        host.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            initPopupContent();
            getPopupContentView().setClickable(true);
            onCreate();
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
            }
        }
        state = SHOWING;
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? 0x7F000000 : 0);
        requestFocus();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        whenLaidOut(() -> {
            place();
            animator = getPopupAnimator();
            animator.initAnimator();
            animator.animateShow();
            postDelayed(this::doAfterShow, DURATION);
        });
        return this;
    }

    private void whenLaidOut(Runnable action) {
        View content = getPopupContentView();
        if (content.isLaidOut()) {
            post(action);
            return;
        }
        content.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                v.removeOnLayoutChangeListener(this);
                post(action);
            }
        });
    }

    private void doAfterShow() {
        if (state != SHOWING) {
            return;
        }
        state = SHOWN;
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            EditText input = firstEditText(this);
            if (input != null && input.requestFocus()) {
                ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void dismiss() {
        if (state != SHOWING && state != SHOWN) {
            return;
        }
        state = DISMISSING;
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        if (animator != null) {
            animator.animateDismiss();
        }
        postDelayed(this::doAfterDismiss, DURATION);
    }

    /** Dismisses, then runs {@code action} once the popup has closed. */
    public void dismissWith(Runnable action) {
        afterDismiss = action;
        dismiss();
    }

    private void doAfterDismiss() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindowToken(), 0);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        state = DISMISSED;
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (afterDismiss != null) {
            Runnable action = afterDismiss;
            afterDismiss = null;
            action.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
        }
    }

    private void destroyWithHost() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        state = DISMISSED;
        onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private Activity hostActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}

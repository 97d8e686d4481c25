/*
 * Drops repeat taps on the back button by routing onClick through an AspectJ around-advice body.
 * onClick wraps the view in a join point, interceptClick_aroundBody0 asks NoFastClickAspect
 * whether the tap came too fast, and only a kept tap reaches notifyListener_aroundBody2. The
 * static join point descriptor is built once, when the class loads, and every instance shares it.
 */
package com.albefen.lcyg.dxb.core.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The back button's listener. Each click passes through NoFastClickAspect; an accepted click
 * goes to the supplied listener and then, when defaultBack is set, backs out of the activity.
 */
class BackButtonClickListener implements View.OnClickListener {

    /**
     * Describes onClick to AspectJ; the static block sets it before any instance can exist, so
     * onClick never reads it as null.
     */
    private static JoinPoint.StaticPart onClickStaticPart;
    final ByToolbar toolbar;
    final com.albefen.lcyg.dxb.b.listener.ClickListener listener;
    final boolean defaultBack;

    static {
        initJoinPoints();
    }

    BackButtonClickListener(ByToolbar toolbar, com.albefen.lcyg.dxb.b.listener.ClickListener listener, boolean defaultBack) {
        this.toolbar = toolbar;
        this.listener = listener;
        this.defaultBack = defaultBack;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ByToolbar.java", BackButtonClickListener.class);
        // The signature gives onClick one View parameter, so the join point built in onClick
        // carries the clicked view as its only argument.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.albefen.lcyg.dxb.core.ui.ByToolbar$1", "android.view.View", "v", "", "void"), 821);
    }

    private static final void notifyListener_aroundBody2(BackButtonClickListener backButtonClickListener, View view, JoinPoint joinPoint) {
        // A null listener is allowed, and is then skipped.
        if (backButtonClickListener.listener != null) {
            backButtonClickListener.listener.onClick(view);
        }
        if (backButtonClickListener.defaultBack) {
            // A view's context may be a wrapper around the activity, such as a themed wrapper, so
            // the activity has to be searched for; if none is found, nothing is finished.
            Activity activity = findActivity(view.getContext());
            if (activity != null) {
                activity.finish();
            }
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps base contexts until an Activity turns up; the loop ends with null at the first
        // context that is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // This listener is both the this and the target of the join point, and the view is its
        // argument list, which interceptClick_aroundBody0 scans.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        interceptClick_aroundBody0(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void interceptClick_aroundBody0(BackButtonClickListener backButtonClickListener, View view, JoinPoint joinPoint, NoFastClickAspect noFastClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // Takes the first View among the arguments; with none, clickedView stays null and is still
        // handed to isFastClick.
        int length = proceedingJoinPoint.getArgs().length;
        View clickedView = null;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (proceedingJoinPoint.getArgs()[i] instanceof View) {
                clickedView = (View) proceedingJoinPoint.getArgs()[i];
                break;
            } else {
                i++;
            }
        }
        // A click judged too fast is dropped whole: the listener call and the back step run
        // together or not at all.
        if (!NoFastClickAspect.isFastClick(noFastClickAspect, clickedView)) {
            notifyListener_aroundBody2(backButtonClickListener, view, proceedingJoinPoint);
        }
    }
}

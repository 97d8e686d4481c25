/*
 * Sends a popup click to a stored listener only when NoFastClickAspect does not count it as a
 * repeat click. onClick wraps itself and the view in an AspectJ join point,
 * interceptClick_aroundBody0 finds the first View argument in it for the check, and
 * notifyListener_aroundBody2 performs the call. The join-point static part is created once at
 * class load.
 */
package com.albefen.lcyg.dxb.core.ui;

import android.view.View;

import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TitlePopupClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart onClickStaticPart;
    final ByToolbar toolbar;
    final com.albefen.lcyg.dxb.b.listener.ClickListener listener;

    static {
        initJoinPoints();
    }

    TitlePopupClickListener(ByToolbar toolbar, com.albefen.lcyg.dxb.b.listener.ClickListener listener) {
        this.toolbar = toolbar;
        this.listener = listener;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ByToolbar.java", TitlePopupClickListener.class);
        // The signature describes a public void onClick with one View parameter named v.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.albefen.lcyg.dxb.core.ui.ByToolbar$6", "android.view.View", "v", "", "void"), 417);
    }

    private static final void notifyListener_aroundBody2(TitlePopupClickListener titlePopupClickListener, View view, JoinPoint joinPoint) {
        // A missing listener means a click that passes the check is dropped.
        if (titlePopupClickListener.listener != null) {
            titlePopupClickListener.listener.onClick(view);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        interceptClick_aroundBody0(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void interceptClick_aroundBody0(TitlePopupClickListener titlePopupClickListener, View view, JoinPoint joinPoint, NoFastClickAspect noFastClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // onClick gives the view as the only argument, so the scan stops at index 0 for a non-null
        // view; a null view fails instanceof, leaving clickedView null.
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
        if (!NoFastClickAspect.isFastClick(noFastClickAspect, clickedView)) {
            notifyListener_aroundBody2(titlePopupClickListener, view, proceedingJoinPoint);
        }
    }
}

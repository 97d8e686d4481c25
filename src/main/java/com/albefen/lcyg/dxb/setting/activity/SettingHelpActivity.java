/*
 * Offers two help buttons that open the guide screen or the off-shelf guide screen through
 * ActivityNavigator.startActivityFinish. Each click goes from onViewClicked through
 * onViewClickedAdvice, which finds the clicked View among the join point's arguments.
 * onViewClickedBody then runs only when NoFastClickAspect does not treat the click as a fast
 * repeat.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySettingHelpBinding;
import com.albefen.lcyg.dxb.aspect.NoFastClickAspect;
import com.albefen.lcyg.dxb.util.ActivityNavigator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SettingHelpActivity extends BaseActivity<ActivitySettingHelpBinding>{
  /**
   * Join-point description of onViewClicked, created once in the static block and reused for each
   * click.
   */
  private static JoinPoint.StaticPart clickStaticPart = null;

  static {
    initStaticParts();
  }

  // 点击切面的连接点信息
  private static void initStaticParts() {
    Factory factory = new Factory("SettingHelpActivity.java", SettingHelpActivity.class);
    clickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onViewClicked", "com.albefen.lcyg.dxb.setting.activity.SettingHelpActivity",
            "android.view.View", "view", "", "void"), 32);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_setting_help;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }

  @Override
  protected void init() {
  }

  @OnClick({R.id.guideButton, R.id.offShelfGuideButton})
  public void onViewClicked(View view) {
    JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
    // The body is never called directly from here; the advice decides whether it runs.
    onViewClickedAdvice(this, view, joinPoint, NoFastClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  private static final void onViewClickedBody(SettingHelpActivity activity, View view, JoinPoint joinPoint) {
    switch (view.getId()) {
      case R.id.guideButton:
        ActivityNavigator.startActivityFinish(activity, SettingGuideActivity.class, false);
        break;
      case R.id.offShelfGuideButton:
        ActivityNavigator.startActivityFinish(activity, SettingOffShelfGuideActivity.class, false);
        break;
      // Clicks from any other id do nothing.
      default:
        break;
    }
  }

  // 防止快速重复点击
  private static final void onViewClickedAdvice(SettingHelpActivity activity, View view, JoinPoint joinPoint,
      NoFastClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    // If no View argument turns up, null is what isFastClick receives.
    Object[] args = proceedingJoinPoint.getArgs();
    View clickedView = null;
    for (Object arg : args) {
      if (arg instanceof View) {
        clickedView = (View) arg;
        break;
      }
    }

    if (!NoFastClickAspect.isFastClick(aspect, clickedView)) {
      onViewClickedBody(activity, view, proceedingJoinPoint);
    }
  }
}

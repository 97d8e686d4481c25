/*
 * Wires the about-us activity's clickable views. The constructor looks up each of eleven required
 * views by id in the source view, attaches a debouncing listener that forwards the tap to
 * onViewClicked, and keeps the view so unbind can detach it later. The activity's handleViewClick
 * then switches on the same ids. unbind may run only once: it clears the target and every stored
 * view, and a second call throws.
 */
package com.albefen.lcyg.dxb.setting.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albefen.lcyg.dxb.R;

public class SettingAboutUsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks; unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private SettingAboutUsActivity target;

  /**
   * The stored views exist only so unbind can remove their listeners and drop the references.
   */
  private View viewUpgrade;

  private View viewCopyWechat;

  private View viewTelephone;

  private View viewServiceAgreement;

  private View viewDownload;

  private View viewDownloadWechat;

  private View viewDownloadService;

  private View viewShare;

  private View viewShareWechat;

  private View viewShareService;

  private View viewPrivacy;

  @UiThread
  public SettingAboutUsActivity_ViewBinding(final SettingAboutUsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the source
    // view, so every id bound here must exist in the activity layout.
    view = Utils.findRequiredView(source, R.id.upgrade_c, "method 'onViewClicked'");
    viewUpgrade = view;
    // ButterKnife's debouncing listener ignores further taps on any such listener until its
    // re-enable runnable has run on the main thread; the activity's own fast-click check then
    // applies on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern repeats for each remaining id, and all of them route to the single
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_copy_wechat, "method 'onViewClicked'");
    viewCopyWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dxb_telephone, "method 'onViewClicked'");
    viewTelephone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "method 'onViewClicked'");
    viewServiceAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_c, "method 'onViewClicked'");
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_wechat_c, "method 'onViewClicked'");
    viewDownloadWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_service_c, "method 'onViewClicked'");
    viewDownloadService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_c, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wechat_c, "method 'onViewClicked'");
    viewShareWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_service_c, "method 'onViewClicked'");
    viewShareService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    viewUpgrade.setOnClickListener(null);
    viewUpgrade = null;
    viewCopyWechat.setOnClickListener(null);
    viewCopyWechat = null;
    viewTelephone.setOnClickListener(null);
    viewTelephone = null;
    viewServiceAgreement.setOnClickListener(null);
    viewServiceAgreement = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
    viewDownloadWechat.setOnClickListener(null);
    viewDownloadWechat = null;
    viewDownloadService.setOnClickListener(null);
    viewDownloadService = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewShareWechat.setOnClickListener(null);
    viewShareWechat = null;
    viewShareService.setOnClickListener(null);
    viewShareService = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
  }
}

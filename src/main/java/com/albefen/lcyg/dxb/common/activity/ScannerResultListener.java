/*
 * Handles the outcome of a QR scan made in ScannerActivity. A decoded text is parsed as a URI and,
 * depending on its query parameters, either opens QRLoginActivity with the ticket or shows an
 * alert. Every alert, in onScanResult and in onScanError, gets a dismiss listener that calls
 * restartScan on the activity's captureFragment, so scanning resumes only after the user closes
 * the dialog. The account check compares against the tenant currently held by SessionManager.
 */
package com.albefen.lcyg.dxb.common.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import com.afollestad.materialdialogs.MaterialDialog;
import com.by.lcyg.lib_zxing.activity.QrCodeUtils;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.InputValidator;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.login.activity.QRLoginActivity;

class ScannerResultListener implements QrCodeUtils.ScanCallback {

  /**
   * Used as the dialog context, as the source activity for navigation and to reach captureFragment
   * for restarting the scan.
   */
  final ScannerActivity activity;

  ScannerResultListener(ScannerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScanResult(Bitmap bitmap, String result) {
    Logger.d(result);
    // A substring match anywhere in the decoded text; any text without it gets the "illegal QR
    // code, please rescan" alert.
    if (result.contains("qrlogin.example")) {
      Uri uri = Uri.parse(result);
      // Missing or empty "t" means an invalid code; "l" and "wl" are the only accepted values, and
      // any other value shows the "not supported in current version" alert.
      String type = uri.getQueryParameter("t");
      if (TextUtils.isEmpty(type)) {
        //无效二维码
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("系统提示");
        builder.content("无效二维码 请重新扫描");
        builder.positiveText("确定");
        builder.dismissListener(dialog -> activity.captureFragment.restartScan());
        builder.build().show();
        return;
      }
      if ("l".equals(type)) {
        // Both accepted types require a non-empty "tk" ticket, which is the only value forwarded
        // to QRLoginActivity under the "TICKET" extra.
        String ticket = uri.getQueryParameter("tk");
        if (TextUtils.isEmpty(ticket)) {
          //无效二维码
          MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
          builder.title("系统提示");
          builder.content("无效二维码 请重新扫描");
          builder.positiveText("确定");
          builder.dismissListener(dialog -> activity.captureFragment.restartScan());
          builder.build().show();
          return;
        }

        String tenantType = uri.getQueryParameter("tt");
        // The checks short-circuit left to right, so parseInt only runs on a non-empty value that
        // passed isNumeric; e.g. "tt=7" parses to 7, fails the != 6 test and shows the version
        // mismatch alert.
        if (TextUtils.isEmpty(tenantType) || !InputValidator.isNumeric(tenantType) || Integer.parseInt(tenantType) != 6) {
          //版本不一致
          MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
          builder.title("系统提示");
          builder.content("版本不一致");
          builder.positiveText("确定");
          builder.dismissListener(dialog -> activity.captureFragment.restartScan());
          builder.build().show();
          return;
        }

        String username = uri.getQueryParameter("u");
        TenantInfo tenantInfo = SessionManager.getInstance().getTenantInfo();
        // The account check runs only when "u" is present and non-empty; without it, a code for
        // the "l" type is accepted for any logged-in account.
        if (!TextUtils.isEmpty(username) && !tenantInfo.getUsername().equals(username)) {
          //账号不一致
          MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
          builder.title("系统提示");
          builder.content("账号不一致");
          builder.positiveText("确定");
          builder.dismissListener(dialog -> activity.captureFragment.restartScan());
          builder.build().show();
          return;
        }

        ActivityNavigator.startActivityWithExtras(activity, QRLoginActivity.class, new String[]{"TICKET"}, new Object[]{ticket}, true);
      } else if ("wl".equals(type)) {
        // The "wl" type skips the tenant type and account checks and needs only the ticket.
        String ticket = uri.getQueryParameter("tk");
        if (TextUtils.isEmpty(ticket)) {
          //无效二维码
          MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
          builder.title("系统提示");
          builder.content("无效二维码 请重新扫描");
          builder.positiveText("确定");
          builder.dismissListener(dialog -> activity.captureFragment.restartScan());
          builder.build().show();
          return;
        }

        ActivityNavigator.startActivityWithExtras(activity, QRLoginActivity.class, new String[]{"TICKET"}, new Object[]{ticket}, true);
      } else {
        //当前版本不支持
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.title("系统提示");
        builder.content("当前版本不支持 请重新扫描");
        builder.positiveText("确定");
        builder.dismissListener(dialog -> activity.captureFragment.restartScan());
        builder.build().show();
      }
    } else {
      //非法二维码
      MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
      builder.title("系统提示");
      builder.content("非法二维码 请重新扫描");
      builder.positiveText("确定");
      builder.dismissListener(dialog -> activity.captureFragment.restartScan());
      builder.build().show();
    }
  }

  @Override
  public void onScanError() {
    // Reached when the scan could not be decoded; shows the same restart-on-dismiss alert as the
    // invalid-code paths.
    MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
    builder.title("系统提示");
    builder.content("解析二维码失败 请重新扫描");
    builder.positiveText("确定");
    builder.dismissListener(dialog -> activity.captureFragment.restartScan());
    builder.build().show();
  }
}

/*
 * Exercises the settings jobs reached from the drawer after login; each test opens its screen
 * through openMenu with the expected activity class. The account test covers the auto-login
 * switch, the top-up link, a top-up whose screen is destroyed before the reply, and sign-out with
 * the password. The other tests cover a tenant option saved to ConfigStore together with the voice
 * preference, the help guides and 协同设备, and the about screen's version check, QR code, share sheet
 * and agreement. The last test covers the password checks on sign-out.
 */
package com.albefen.lcyg.dxb.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.common.activity.PrivacyWebActivity;
import com.albefen.lcyg.dxb.login.activity.AdminPhoneLoginActivity;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.print.PrintTestBase;
import com.albefen.lcyg.dxb.setting.activity.SettingAboutUsActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingAccountActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingGuideActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingHelpActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingOffShelfGuideActivity;
import com.albefen.lcyg.dxb.setting.activity.TenantMiniProgramActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingSystemActivity;
import com.albefen.lcyg.dxb.util.Preferences;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The settings jobs, each from the main screen's drawer (employee 0000). */
public class SettingJobsTest extends PrintTestBase {

    @Test
    public void accountInfoTopUpAutoLoginAndSignOut() {
        MainActivity main = startAndLogin();
        SettingAccountActivity account = openMenu(main, "设置", "账户信息", SettingAccountActivity.class);
        // The signed-in admin is shown both as the user name and as the phone.
        assertEquals(ADMIN, text(account, R.id.username_text));
        assertEquals(ADMIN, text(account, R.id.phone_text));

        click(account, R.id.auto_login_switch);
        // The preference is read with true as its default, so false shows the switch wrote it off.
        assertFalse(Preferences.getBoolean("isAutoLogin", true));

        click(account, R.id.btn_sync);
        // The top-up opens a view intent on the recharge page, and its address carries a t
        // parameter.
        Intent page = started(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertTrue(page.getDataString(), page.getDataString().startsWith("https://platform.example/recharge-a.html?t="));
        // a top-up tapped on an account screen that is closed before the reply opens no page
        SettingAccountActivity closed = openMenu(main, "设置", "账户信息", SettingAccountActivity.class);
        // Waits 600 ms, past the 500 ms repeat-click guard, before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        closed.findViewById(R.id.btn_sync).performClick();
        // The screen is destroyed right after the tap, before the reply can arrive.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(closed);
        // For one second of wall time the looper is stepped 100 ms at a time, and no screen may
        // start at any step.
        for (long end = System.currentTimeMillis() + 1000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            assertNull(shadowOf(closed.getApplication()).getNextStartedActivity());
        }

        // Waits past the click guard again before sign-out is tapped on the first account screen.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        click(account, R.id.btn_submit);
        ((MaterialDialog) topDialog()).getInputEditText().setText(PASSWORD);
        confirm();
        // The sign-out succeeds only after the typed password is confirmed.
        await("signed out", () -> "注销成功 请重新登录".equals(message()));
        // The second confirm closes the success message, which leads on to the phone login screen.
        confirm();
        next(AdminPhoneLoginActivity.class);
    }

    @Test
    public void systemSettingsSaveTenantOptionsAndVoice() {
        MainActivity main = startAndLogin();
        SettingSystemActivity system = openMenu(main, "设置", "系统设置", SettingSystemActivity.class);
        SwitchCompat freePrice = system.findViewById(R.id.allow_free_price_toggle);
        // The free-price option starts off for this tenant.
        assertFalse(freePrice.isChecked());

        click(system, R.id.allow_free_price_container);
        // The test waits for the switch to turn on, then checks the stored value "1" and the 设置成功
        // toast.
        await("option saved", freePrice::isChecked);
        assertEquals("1", ConfigStore.getInstance().getString("ALLOW_FREE_PRICE"));
        assertEquals("设置成功", toast());

        click(system, R.id.voice_enable_container);
        assertFalse(((SwitchCompat) system.findViewById(R.id.voice_enable_toggle)).isChecked());
        // The voice switch is a local preference: it shows off on screen, and it reads false even
        // though true is the default.
        assertFalse(Preferences.getBoolean("isVoiceEnable", true));
    }

    @Test
    public void helpGuides() {
        MainActivity main = startAndLogin();
        SettingHelpActivity help = openMenu(main, "设置", "使用帮助", SettingHelpActivity.class);
        click(help, R.id.guideButton);
        assertNotNull(next(SettingGuideActivity.class));
        // Waits 600 ms between the two guide taps to pass the click guard.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        click(help, R.id.offShelfGuideButton);
        assertNotNull(next(SettingOffShelfGuideActivity.class));
        assertNotNull(openMenu(main, "设置", "协同设备", TenantMiniProgramActivity.class));
    }

    @Test
    public void aboutUsVersionQrShareAndAgreement() {
        MainActivity main = startAndLogin();
        SettingAboutUsActivity about = openMenu(main, "设置", "关于我们", SettingAboutUsActivity.class);
        await("version checked", () -> "当前为最新版本".equals(toast()));
        assertEquals("当前为最新版本", text(about, R.id.tv_upgrade_status));
        // The QR view counts as loaded once it holds a bitmap drawable.
        await("download QR", () -> ((android.widget.ImageView) about.findViewById(R.id.iv_qr_code)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        click(about, R.id.share_c);
        android.app.Dialog sheet = topDialog();
        sheet.findViewById(R.id.tv_send_to_friend).performClick();
        // the host has no WeChat to hand the card to
        assertEquals("未安装微信，请安装后使用", toast());
        // The share sheet is closed even though no card was sent.
        assertFalse(sheet.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        click(about, R.id.tv_service_agreement);
        // The agreement opens PrivacyWebActivity with its web address in the DATA extra.
        Intent agreement = started(i -> i.getComponent() != null
                && i.getComponent().getClassName().equals(PrivacyWebActivity.class.getName()));
        assertTrue(agreement.getStringExtra("DATA").startsWith("http"));
    }

    @Test
    public void signOutChecksThePassword() {
        MainActivity main = startAndLogin();
        SettingAccountActivity account = openMenu(main, "设置", "账户信息", SettingAccountActivity.class);
        click(account, R.id.btn_submit);
        confirm();
        // An empty password is refused with a toast that asks for it.
        assertEquals("请输入账号密码", toast());
        click(account, R.id.btn_submit);
        ((MaterialDialog) topDialog()).getInputEditText().setText("wrong");
        confirm();
        assertEquals("账号密码有误，请重新输入", toast());
        // A wrong password is refused as well, and the account screen stays open.
        assertFalse(account.isFinishing());
    }
}

/*
 * Robolectric tests of the shop info and account settings screens, built on AccountTestBase.
 * accountManager walks the drawer to the account management screen. input fills and confirms the
 * top input dialog. pickImage writes a blank PNG to the cache and hands it back as the result the
 * screen's image picker waits for. sms taps a send-code button and reads the code that StubServer
 * recorded for the address. Tests check the tips shown for bad input, the saved values on screen
 * and the result intents of screens that finish.
 */
package com.albefen.lcyg.dxb.tenant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.activity.ClearDataActivity;
import com.albefen.lcyg.dxb.common.activity.NoAccountActivity;
import com.albefen.lcyg.dxb.login.AccountTestBase;
import com.albefen.lcyg.dxb.login.activity.AdminPhoneLoginActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingAccountActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingAccountChangeEmailActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingAccountChangePhoneActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingAccountChangePwdActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingAccountDeleteActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingAccountManagerActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingClearDataActivity;
import com.albefen.lcyg.dxb.setting.activity.SettingTenantManagerActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The tenant account jobs: shop info, account management and its phone, e-mail, password, clear and delete screens. */
public class TenantAccountJobsTest extends AccountTestBase {

    /** Main screen ▸ drawer 设置 ▸ 账户信息 ▸ 账户管理. */
    static Activity accountManager() {
        // signIn returns the main screen; its drawer leads to 设置 ▸ 账户信息.
        menu(signIn(), "设置", "账户信息");
        click(next(SettingAccountActivity.class), R.id.btn_setting_account_manager);
        return next(SettingAccountManagerActivity.class);
    }

    /** Types into the input dialog on top and confirms it. */
    static void input(String text) {
        MaterialDialog dialog = (MaterialDialog) topDialog();
        dialog.getInputEditText().setText(text);
        confirm();
    }

    /** Answers the image picker the screen opened with a picture from the gallery. */
    static void pickImage(Activity screen) throws Exception {
        File image = new File(screen.getCacheDir(), "code.png");
        // A blank 400×400 RGB image is enough to act as the chosen picture.
        ImageIO.write(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB), "png", image);
        // Takes the picker intent the screen started for a result and answers it with RESULT_OK
        // and the file path under the extra result.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Collections.singletonList(image.getPath()))));
    }

    /** Taps the screen's send-code button and reads the code sent to the address once the screen counts down. */
    static String sms(Activity screen, int button, String address) {
        click(screen, button);
        // A disabled button means the countdown started, so the code has been sent; only then can
        // StubServer return it.
        await("code sent", () -> !screen.findViewById(button).isEnabled());
        return StubServer.sentCode(address);
    }

    @Test
    public void shopInfoIsEditedWithLogo() throws Exception {
        Activity main = signIn();
        click(main, R.id.user_center_layout);
        Activity shop = next(SettingTenantManagerActivity.class);
        tap(shop, "店铺名称");
        // The @ is refused with a tip and the dialog stays open, so the next input goes into the
        // same dialog.
        input("水果@店");
        assertEquals("店铺名称不能包含特殊字符", tip());
        input("鲜果铺");
        await("name saved", () -> "鲜果铺".equals(text(shop, R.id.txt_close)));
        tap(shop, "联系电话");
        input("0531-1234567");
        await("phone saved", () -> "0531-1234567".equals(text(shop, R.id.txt_delete)));
        tap(shop, "店铺LOGO");
        tap(shop, "从相册选择");
        pickImage(shop);
        await("logo uploaded", () -> shop.findViewById(R.id.txt_clear_all).getVisibility() == View.VISIBLE);
        // 店铺地址: the picker's first province, city and district, then the street
        click(shop, R.id.first_container);
        View address = ((MaterialDialog) topDialog()).getCustomView();
        address.findViewById(R.id.area_text_view).performClick();
        // Confirms the area picker's first province, city and district before the street is typed.
        tap(shop, "确定");
        ((TextView) address.findViewById(R.id.address_edit_text)).setText("解放路1号");
        tap(shop, "确定");
        // The saved address joins province, city, district and street into one text.
        await("address saved", () -> "北京市北京市东城区解放路1号".equals(text(shop, R.id.txt_create)));
        // opened again, the dialog shows the saved pick
        click(shop, R.id.first_container);
        // The same dialog view, opened again, shows the area that was saved.
        assertEquals("北京市北京市东城区", ((TextView) address.findViewById(R.id.area_text_view)).getText().toString());
        shop.finish();
        click(main, R.id.user_center_layout);
        Activity again = next(SettingTenantManagerActivity.class);
        // A new shop screen shows the same address, so it was stored and not only shown.
        await("address kept", () -> "北京市北京市东城区解放路1号".equals(text(again, R.id.txt_create)));
    }

    @Test
    public void accountContactsAndPaymentCode() throws Exception {
        Activity account = accountManager();
        tap(account, "QQ");
        // 12 is refused as a QQ number with 请输入正确QQ.
        input("12");
        assertEquals("请输入正确QQ", tip());
        input("123456789");
        await("qq saved", () -> "123456789".equals(text(account, R.id.tv_account_qq)));
        tap(account, "微信收款码");
        tap(account, "从相册选择");
        pickImage(account);
        await("code uploaded", () -> account.findViewById(R.id.pay_code_wechat).getVisibility() == View.VISIBLE);
    }

    @Test
    public void boundPhoneIsChanged() {
        Activity account = accountManager();
        tap(account, "绑定手机");
        Activity change = next(SettingAccountChangePhoneActivity.class);
        type(change, R.id.password_input, PASSWORD);
        type(change, R.id.code_input, "13700000009");
        type(change, R.id.phone_input, sms(change, R.id.pay_get_code_button, "13700000009"));
        click(change, R.id.submit_button);
        await("phone changed", change::isFinishing);
        // Hands the change screen's result intent back to the account screen with request code
        // 107, so it shows the new number.
        shadowOf(account).receiveResult(new Intent(account, SettingAccountChangePhoneActivity.class), 107,
                shadowOf(change).getResultIntent());
        assertEquals("13700000009", text(account, R.id.tv_account_phone));
    }

    @Test
    public void emailIsBound() {
        Activity account = accountManager();
        tap(account, "绑定邮箱");
        Activity bind = next(SettingAccountChangeEmailActivity.class);
        type(bind, R.id.password_input, PASSWORD);
        type(bind, R.id.code_input, "shop@mail.example");
        type(bind, R.id.email_input, sms(bind, R.id.tv_send_code, "shop@mail.example"));
        click(bind, R.id.btn_submit);
        await("email bound", bind::isFinishing);
        // The bind screen returns the address under the extra EMAIL.
        assertEquals("shop@mail.example", shadowOf(bind).getResultIntent().getStringExtra("EMAIL"));
    }

    @Test
    public void loginPasswordIsChanged() {
        Activity account = accountManager();
        tap(account, "修改登录密码");
        Activity change = next(SettingAccountChangePwdActivity.class);
        type(change, R.id.new_password_input, PASSWORD);
        type(change, R.id.old_password_input, "newpass1");
        type(change, R.id.confirm_password_input, "newpass2");
        click(change, R.id.submit_button);
        // Different confirm and new passwords are refused before any request.
        assertEquals("两次密码输入不一致", tip());
        type(change, R.id.confirm_password_input, "newpass1");
        click(change, R.id.submit_button);
        await("password changed", change::isFinishing);
    }

    @Test
    public void businessDataIsCleared() {
        Activity account = accountManager();
        tap(account, "清空数据");
        Activity clear = next(SettingClearDataActivity.class);
        type(clear, R.id.second_edit_text, "wrong99");
        click(clear, R.id.first_button);
        // A wrong password is refused when the code is requested, with 密码有误，请重新输入.
        assertEquals("密码有误，请重新输入", tip());
        type(clear, R.id.second_edit_text, PASSWORD);
        type(clear, R.id.first_edit_text, sms(clear, R.id.first_button, ADMIN));
        click(clear, R.id.submitButton);
        // Waits for the confirm dialog with a custom view. Three confirms lead to
        // ClearDataActivity, and one more leads back to login.
        await("confirm dialog", () -> topDialog() instanceof MaterialDialog
                && ((MaterialDialog) topDialog()).getCustomView() != null);
        confirm();
        confirm();
        confirm();
        next(ClearDataActivity.class);
        confirm();
        next(AdminPhoneLoginActivity.class);
    }

    @Test
    public void accountIsDeleted() {
        Activity account = accountManager();
        tap(account, "注销账户");
        Activity delete = next(SettingAccountDeleteActivity.class);
        type(delete, R.id.confirm_input, PASSWORD);
        type(delete, R.id.password_input, sms(delete, R.id.pay_get_code_button, ADMIN));
        click(delete, R.id.submit_button);
        // Waits until the submit button's label ends in 3, the state after the code is checked.
        // Two more taps and a confirm lead to NoAccountActivity.
        await("code checked", () -> text(delete, R.id.submit_button).endsWith("3"));
        click(delete, R.id.submit_button);
        click(delete, R.id.submit_button);
        confirm();
        next(NoAccountActivity.class);
        confirm();
        next(AdminPhoneLoginActivity.class);
    }
}

/*
 * Drives each sign-in path as a user would, starting from the launcher's phone screen and
 * following the screens that each tap opens. The tests rely on helpers inherited from
 * AccountTestBase (launch, type, click, next, await, tip, message, passwordLogin, signIn) and on
 * StubServer.sentCode, which reads back the SMS code the server issued for a number, so no real
 * message is needed. smsCode and employees are steps the tests share. smsCode fills the phone
 * screen and signs in. employees counts the choices on the employee sign-in screen that each
 * successful path reaches. openLink finds a ClickableSpan in the consent dialog's text, fires it,
 * and returns the URL that the opened web page loaded.
 */
package com.albefen.lcyg.dxb.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.albefen.lcyg.dxb.LauncherActivity;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.activity.PrivacyWebActivity;
import com.albefen.lcyg.dxb.enums.PageUrl;
import com.albefen.lcyg.dxb.login.activity.AdminPhoneLoginActivity;
import com.albefen.lcyg.dxb.login.activity.AdminPasswordLoginActivity;
import com.albefen.lcyg.dxb.login.activity.CompletePasswordActivity;
import com.albefen.lcyg.dxb.login.activity.EmployeeLoginActivity;
import com.albefen.lcyg.dxb.login.activity.ForgetPasswordActivity;
import com.albefen.lcyg.dxb.login.activity.UserRegisterActivity;
import com.albefen.lcyg.dxb.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The sign-in jobs, each from the launcher: SMS code, new-device password, password (trial locked), forgotten password, cashier, register, agreement page. */
public class LoginJobsTest extends AccountTestBase {

    /** Sends the SMS code to the phone and types the code its owner receives. */
    static void smsCode(Activity phone, String number) {
        type(phone, R.id.phoneInput, number);
        click(phone, R.id.sendCodeButton);
        // The send button's label changing to one ending in 秒 marks the countdown that follows a
        // sent request, so the code can then be read for this number.
        await("code sent", () -> text(phone, R.id.sendCodeButton).endsWith("秒"));
        // sentCode is looked up for the same number that was typed, so this step has to come after
        // the send step above.
        type(phone, R.id.code_input, StubServer.sentCode(number));
        click(phone, R.id.loginButton);
    }

    /**
     * Counts the entries in the role spinner. The tests expect 1 after a first sign-in, meaning
     * the list holds only the account's starting employee.
     */
    static int employees(Activity employeeLogin) {
        return ((Spinner) employeeLogin.findViewById(R.id.role_spinner)).getCount();
    }

    @Test
    public void newPhoneSetsPasswordOnThisDevice() {
        Activity phone = launch();
        // This number has no account yet, so the code sign-in leads to CompletePasswordActivity
        // instead of the employee screen.
        smsCode(phone, "13900000002");
        Activity complete = next(CompletePasswordActivity.class);
        type(complete, R.id.new_password_input, PASSWORD);
        // A confirmation that differs from the new password has to be refused with the mismatch
        // tip, and the form stays open for the retry below.
        type(complete, R.id.confirm_password_input, "other99");
        click(complete, R.id.submitButton);
        assertEquals("两次密码不一致", tip());
        type(complete, R.id.confirm_password_input, PASSWORD);
        click(complete, R.id.submitButton);
        // the first full sync brings the new account's employee 0000
        assertEquals(1, employees(next(EmployeeLoginActivity.class)));
    }

    @Test
    public void knownPhoneSignsInWithSmsCode() {
        Activity phone = launch();
        // Checks that the SMS form is the one showing: loginButton is visible and submit_button is
        // not.
        assertTrue(phone.findViewById(R.id.loginButton).isShown() && !phone.findViewById(R.id.submit_button).isShown());
        click(phone, R.id.loginButton);
        // Tapping login with the phone field still empty gives the tip asking for a number.
        assertEquals("请填写手机号", tip());
        // A password sign-in comes first. The same phone activity is then reused for the SMS path,
        // which ends on the employee screen with one entry.
        passwordLogin(phone, ADMIN, PASSWORD);
        next(EmployeeLoginActivity.class);
        smsCode(phone, ADMIN);
        assertEquals(1, employees(next(EmployeeLoginActivity.class)));
    }

    @Test
    public void adminSignsInWithPasswordAndTrialStaysLocked() {
        Activity phone = launch();
        // An empty password leaves the admin screen open with the empty-password tip. The screen
        // is returned so the fields can be filled in below.
        Activity admin = passwordLogin(phone, ADMIN, "");
        assertEquals("密码不能为空", tip());
        type(admin, R.id.password_input, PASSWORD);
        // a user name the server doesn't hold is an unknown account (signing in registers none)
        type(admin, R.id.account_input, "shop2025");
        click(admin, R.id.login_button);
        // The refusal is read through message() rather than tip() and awaited, because it comes
        // back from the server.
        await("refused", () -> "账号不存在".equals(message()));
        type(admin, R.id.account_input, ADMIN);
        click(admin, R.id.login_button);
        assertEquals(1, employees(next(EmployeeLoginActivity.class)));
        // trial mode fills fixed credentials that cannot be edited, and close keeps the screen
        click(phone, R.id.tryPasswordButton);
        Activity trial = next(AdminPasswordLoginActivity.class);
        assertFalse(trial.findViewById(R.id.account_input).isEnabled());
        click(trial, R.id.close_button);
        assertFalse(trial.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        Activity phone = launch();
        Activity admin = passwordLogin(phone, ADMIN, PASSWORD);
        // The forgot-password link sits on the employee sign-in screen that the password sign-in
        // reached.
        click(next(EmployeeLoginActivity.class), R.id.forgot_password_link);
        Activity forget = next(ForgetPasswordActivity.class);
        type(forget, R.id.new_password_input, ADMIN);
        click(forget, R.id.sms_send_button);
        // A disabled send button marks the code as requested, so sentCode(ADMIN) can be read on
        // the next line.
        await("code sent", () -> !forget.findViewById(R.id.sms_send_button).isEnabled());
        type(forget, R.id.confirm_input, StubServer.sentCode(ADMIN));
        type(forget, R.id.code_input, "newpass1");
        type(forget, R.id.phone_input, "newpass1");
        click(forget, R.id.submit_button);
        // Sign-in then resumes on the admin activity kept from the first step, whose password
        // field still holds the old password.
        await("reset", forget::isFinishing);
        // the old password is refused now, the new one signs in
        click(admin, R.id.login_button);
        await("refused", () -> "账号或密码错误".equals(message()));
        type(admin, R.id.password_input, "newpass1");
        click(admin, R.id.login_button);
        next(EmployeeLoginActivity.class);
    }

    @Test
    public void cashierSignsInToTheMainScreen() {
        // signIn returns the activity it ends on, and the cashier path has to end on MainActivity.
        assertTrue(signIn() instanceof MainActivity);
    }

    @Test
    public void tenantRegistersThenSignsIn() {
        Activity phone = launch();
        click(phone, R.id.passwordLoginButton);
        Activity admin = next(AdminPasswordLoginActivity.class);
        click(admin, R.id.register_button);
        Activity form = next(UserRegisterActivity.class);
        type(form, R.id.account_edit, "shop2024");
        type(form, R.id.password_edit, PASSWORD);
        type(form, R.id.confirm_password_edit, PASSWORD);
        type(form, R.id.phone_edit, "13900000003");
        click(form, R.id.sendCodeButton);
        // Both the stored code and the disabled button are awaited, because reading sentCode
        // earlier could give null.
        await("code sent", () -> StubServer.sentCode("13900000003") != null && !form.findViewById(R.id.sendCodeButton).isEnabled());
        type(form, R.id.code_edit, StubServer.sentCode("13900000003"));
        click(form, R.id.submit);
        // With no choice of how the software was found, submit is refused with this tip even
        // though the code and passwords are filled in.
        assertEquals("请选择软件获知方式", tip());
        click(form, R.id.other);
        // The source choice and the agreement box both have to be set before the second submit is
        // accepted.
        click(form, R.id.agreement_check_box);
        click(form, R.id.submit);
        await("registered", form::isFinishing);
        // After registration finishes, the new account signs in on the admin screen that opened
        // the form.
        type(admin, R.id.account_input, "shop2024");
        type(admin, R.id.password_input, PASSWORD);
        click(admin, R.id.login_button);
        assertEquals(1, employees(next(EmployeeLoginActivity.class)));
    }

    /** Taps the agreement's name in the consent text: a tap reaches the first link at that place. */
    static String openLink(Dialog consent, int id, String name) {
        TextView view = consent.findViewById(id);
        Spanned text = (Spanned) view.getText();
        // Adding 1 moves into the name, so a zero-width query hits a span covering the name and
        // not one that only ends where it begins. If the name starts at 5, at is 6. A missing name
        // gives -1 + 1 = 0, which the next assertion rejects.
        int at = text.toString().indexOf(name) + 1;
        assertTrue(text.toString(), at > 0);
        ClickableSpan[] links = text.getSpans(at, at, ClickableSpan.class);
        assertTrue("no link on " + name, links.length > 0);
        // Only the first span found at that place is fired, as a tap there would fire it.
        links[0].onClick(view);
        // The result is the last URL loaded by the WebView of the PrivacyWebActivity that the link
        // opened.
        return shadowOf((WebView) next(PrivacyWebActivity.class).findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void userAgreementPageOpensFromLogin() {
        // the consent dialog of the first start opens both agreements
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Activity phone = next(AdminPhoneLoginActivity.class);
        Dialog consent = topDialog();
        assertEquals(PageUrl.USER.getUrl(), openLink(consent, R.id.agreement_text, "用户协议"));
        assertEquals(PageUrl.PRIVACY.getUrl(), openLink(consent, R.id.privacy_text, "隐私政策"));
        // The agree button is pressed only after both links have been checked in the dialog.
        consent.findViewById(R.id.agree_button).performClick();
        click(phone, R.id.privacyButton);
        Activity page = next(PrivacyWebActivity.class);
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // Only the scheme is checked here, unlike the two exact PageUrl matches above.
        assertTrue(url, url.startsWith("http"));
    }
}

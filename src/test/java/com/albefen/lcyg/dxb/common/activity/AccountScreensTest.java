/*
 * Signs in through AccountTestBase, then drives screens reached from server answers: a scanned
 * code approving a web-console login, a release announced by StubServer, and a session ended after
 * the account changed elsewhere. elsewhere() acts as another client, sending plain OkHttp requests
 * to the same server outside the app's own client, and returns the token header of the reply.
 */
package com.albefen.lcyg.dxb.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.employee.activity.EmployeeActivity;
import com.albefen.lcyg.dxb.login.AccountTestBase;
import com.albefen.lcyg.dxb.login.activity.EmployeeLoginActivity;
import com.albefen.lcyg.dxb.login.activity.QRLoginActivity;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.util.PasswordEncoder;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** The web-console QR login from the scanner, the upgrade screen and the account error screen. */
public class AccountScreensTest extends AccountTestBase {

    /** A request another device of the shop sends; gives the session token of its reply. */
    static String elsewhere(String method, String path, String token, String json) throws IOException {
        // A null json means no request body, as GET needs; any other JSON is sent as
        // application/json.
        Request.Builder request = new Request.Builder().url(System.getProperty("dxb.server") + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.get("application/json"), json));
        // The token header is only sent when one is given, so the first login goes out without it.
        if (token != null) {
            request.header("token", token);
        }
        // The response is closed when the block ends; a reply without a token header gives null.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.header("token");
        }
    }

    @Test
    public void webConsoleSignsInByScannedCode() {
        MainActivity main = signIn();
        // Camera and storage are granted before the scan menu is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        click(main, R.id.menu_scan_layout);
        ScannerActivity scanner = next(ScannerActivity.class);
        // the title bar offers a code from a picture of the gallery
        TextView gallery = ((ByToolbar) scanner.findViewById(R.id.title_bar)).getTitleEndTv();
        assertTrue(gallery.isShown());
        assertEquals("相册", gallery.getText().toString());
        gallery.performClick();
        // The gallery pick is started for a result, with request code 105.
        assertEquals(105, shadowOf(scanner).getNextStartedActivityForResult().requestCode);
        // The callback is called directly with scanned text; a code with tt 5 and no u ends in the
        // message checked below, which confirm() then answers.
        scanner.captureCallback.onScanResult(null, "https://qrlogin.example/c?t=l&tk=T42&tt=5");
        assertEquals("版本不一致", message());
        confirm();
        // The same code with tt 6 and the admin's number as u opens the confirmation screen
        // instead.
        scanner.captureCallback.onScanResult(null, "https://qrlogin.example/c?t=l&tk=T42&tt=6&u=" + ADMIN);
        Activity confirm = next(QRLoginActivity.class);
        click(confirm, R.id.refreshButton);
        // The test passes once the confirmation screen finishes after the tap.
        await("web console signed in", confirm::isFinishing);
    }

    @Test
    public void newReleaseIsDownloaded() {
        // StubServer now offers release 252 with this download link.
        StubServer.release(252, "https://platform.example/api/files/dxb-252.apk");
        // the device's download service
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        downloads.applicationInfo = new ApplicationInfo();
        downloads.applicationInfo.packageName = downloads.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(downloads);
        passwordLogin(launch(), ADMIN, PASSWORD);
        // The upgrade screen is started after the employee login screen, before any employee signs
        // in; if it were started first, next would skip past it and the following wait would fail.
        next(EmployeeLoginActivity.class);
        next(UpgradeActivity.class);
        confirm();
        DownloadManager manager = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
        // Confirming queues exactly one request with the device's DownloadManager.
        assertEquals(1, shadowOf(manager).getRequestCount());
    }

    @Test
    public void changedAccountAsksForANewSignIn() throws IOException {
        MainActivity main = signIn();
        // A second client signs in as the same admin and keeps the token from its reply.
        String other = elsewhere("POST", "tenant/client/login", null,
                "{\"username\":\"" + ADMIN + "\",\"password\":\"" + PasswordEncoder.encode(PASSWORD) + "\"}");
        // That client changes the admin's password, with both passwords encoded through
        // PasswordEncoder.
        elsewhere("PATCH", "platform/tenant/password?oldPassword=" + PasswordEncoder.encode(PASSWORD)
                + "&newPassword=" + PasswordEncoder.encode("newpass1"), other, "{}");
        // Then the app's own session is ended on the server with the app's current token.
        elsewhere("GET", "tenant/logout", AppConfig.token, null);
        menu(main, "职员", "职员资料");
        next(EmployeeActivity.class);
        // The account error screen follows the employee screen opened from the menu.
        next(AccountErrorActivity.class);
        confirm();
        // After confirming, the app returns to employee login.
        next(EmployeeLoginActivity.class);
    }
}

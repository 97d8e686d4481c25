/*
 * Plays the mini-program side through api, placing orders for a member, creating WeChat users and
 * reading order states back, while the app is driven through its drawer's 小程序 group. A pending
 * order reaches the app on tick, rings, pops up, prints to the Bluetooth printer that
 * connectPrinter sets up, and is approved or rejected. Online orders are listed by date and
 * printed from a detail dialog. The code screens fetch a code and save it to the gallery. Users
 * are bound to customers or suppliers through chooser screens, whose results pick passes back by
 * hand.
 */
package com.albefen.lcyg.dxb.order.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.provider.MediaStore;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.main.PartTest;
import com.albefen.lcyg.dxb.notice.dao.NoticeOrderDao;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderState;
import com.albefen.lcyg.dxb.order.fragment.OrderDialogFragment;
import com.albefen.lcyg.dxb.order.fragment.OrderPendingDialogFragment;
import com.fasterxml.jackson.databind.JsonNode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Mini-program orders and users: the pending-order popup, online orders, the codes and the user bindings. */
public class OrderJobsTest extends PartTest {

    /** A customer's order, as the mini program places it (today, pending). */
    private JsonNode order(String product) throws Exception {
        // The order goes to the first member the server lists, so at least one member has to exist
        // before this is called.
        String vip = api("GET", "tenant/vips", null).get(0).path("id").asText();
        // Two units of one product at 3.5 each, with supplier 张三. The reply's data carries the new
        // order's id and orderCode.
        return api("POST", "tenant/notice-orders", "{\"vipId\":\"" + vip + "\",\"productCount\":2,\"productList\":"
                + "[{\"productName\":\"" + product + "\",\"productCount\":2,\"productPrice\":3.5,\"supplierName\":\"张三\"}]}");
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // The fragment of that type is awaited before being looked up, and the first one attached
        // is returned.
        await(type.getSimpleName() + " shown", () -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void pendingOrderPopsUpAndIsApprovedAndPrinted() throws Exception {
        MainActivity main = startAndLogin();
        connectPrinter();
        List<ShadowMediaPlayer> sounds = hearSounds();
        main.onWindowFocusChanged(true);
        String id = order("苹果").path("id").asText();
        // The order code is read back from the server, so the popup and the printout can be
        // compared with it.
        String code = api("GET", "tenant/notice-orders/" + id, null).path("orderCode").asText();
        tick();
        // The new order rings, then pops up.
        await("order sound", () -> sounds.stream().anyMatch(s -> s.getState() == ShadowMediaPlayer.State.STARTED
                || s.getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED));
        OrderPendingDialogFragment popup = shown(main, OrderPendingDialogFragment.class);
        assertEquals(code, popup.binding.orderCodeText.getText().toString());
        press(popup.getDialog().findViewById(R.id.submit_btn));
        // printed decodes the socket bytes as GB18030 and waits for the product name. The whole
        // printout has to carry the order code as well.
        assertTrue(printed("苹果").contains(code));
        press(popup.getDialog().findViewById(R.id.approve_btn));
        // state reads the server's state field and compares it with the enum's code.
        await("approved on the server", () -> state(id) == NoticeOrderState.APPROVED.getCode());
        // Handled, the order leaves this device's pending store.
        await("order handled here", () -> NoticeOrderDao.getInstance().findById(id) == null);
        // The next one is rejected.
        String next = order("梨").path("id").asText();
        tick();
        // The same popup instance is expected to take the next order: its "order" argument
        // switches to the new id while it stays visible.
        await("next order shown", () -> next.equals(((com.albefen.lcyg.dxb.order.bean.NoticeOrder)
                popup.getArguments().getSerializable("order")).getId()) && popup.isVisible());
        press(popup.getDialog().findViewById(R.id.reject_btn));
        await("rejected on the server", () -> state(next) == NoticeOrderState.REJECTED.getCode());
    }

    @Test
    public void onlineOrdersAreListedViewedAndPrinted() throws Exception {
        MainActivity main = startAndLogin();
        connectPrinter();
        String code = order("香蕉").path("orderCode").asText();
        menu(main, "小程序", "客户在线订单", 0);
        OrderActivity orders = next(OrderActivity.class);
        // The start date shows a four-digit year, then month and day, before any further text.
        assertTrue(text(orders, R.id.start_date_text).matches("\\d{4}-\\d{2}-\\d{2}.*"));
        pickDate(orders, R.id.start_date_text); // the search bar's dates pick the range
        // The row is matched by its text ending in the order code, since the visible label may
        // carry text before the code.
        await("order listed", () -> !found(orders.getWindow().getDecorView(), t -> t.toString().endsWith(code)).isEmpty());
        tap(orders.getWindow().getDecorView(), t -> t.toString().endsWith(code), 0);
        OrderDialogFragment view = shown(orders, OrderDialogFragment.class);
        assertEquals(code, view.binding.orderCodeText.getText().toString());
        press(view.getDialog().findViewById(R.id.submit_btn));
        assertTrue(printed("香蕉").contains(code));
    }

    @Test
    public void customerMiniProgramCodeIsShownAndSaved() throws Exception {
        MainActivity main = startAndLogin();
        // The storage permission is granted first, so the save is not refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        menu(main, "小程序", "客户小程序", 0);
        VipMiniProgramActivity code = next(VipMiniProgramActivity.class);
        // No code yet: the app asks the server for one and shows it.
        await("code shown", () -> code.qrBitmap != null);
        // Saved: the app writes the code's card as a JPEG into the gallery.
        ContentResolver gallery = RuntimeEnvironment.getApplication().getContentResolver();
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The first gallery image entry (id 1) is tied to this stream, so bytes the app writes
        // there land in saved.
        shadowOf(gallery).registerOutputStream(ContentUris.withAppendedId(
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1), saved);
        // The title image opens the dialog that offers 保存图片.
        press(code.findViewById(R.id.title_image));
        tap(topDialog().getWindow().getDecorView(), "保存图片");
        assertTrue(saved.size() > 0);
    }

    @Test
    public void customerUsersAreBoundReboundAndUnbound() throws Exception {
        MainActivity main = startAndLogin();
        api("POST", "tenant/vips", "{\"vipCode\":\"1001\",\"vipName\":\"王五\"}");
        String vip = api("POST", "tenant/vips", "{\"vipCode\":\"1002\",\"vipName\":\"赵六\"}").path("id").asText();
        String user = api("POST", "tenant-wechat", "{\"nickName\":\"小王\",\"state\":0}").path("id").asText();
        menu(main, "小程序", "小程序管理", 0);
        VipOrderManageActivity users = next(VipOrderManageActivity.class);
        // The user row 小王 is bound to 王五 first, then to 赵六, then unbound, each through the same
        // chooser.
        pick(users, "小王", OrderVipSelectedActivity.class, "王五");
        await("bound", () -> find(users.getWindow().getDecorView(), "1001 王五") != null);
        pick(users, "小王", OrderVipSelectedActivity.class, "赵六");
        // The rebinding is checked on the server by comparing the user's vipId with 赵六's id.
        await("rebound on the server", () -> vip.equals(get("tenant-wechat/" + user).path("vipId").asText()));
        pick(users, "小王", OrderVipSelectedActivity.class, "解除绑定客户(1002 赵六)");
        // An unbound user has no vipId field at all, so path gives a missing node.
        await("unbound on the server", () -> get("tenant-wechat/" + user).path("vipId").isMissingNode());
    }

    @Test
    public void supplierUsersAreBoundAndUnbound() throws Exception {
        MainActivity main = startAndLogin();
        api("POST", "tenant/suppliers", "{\"supplierCode\":\"1001\",\"supplierName\":\"张三\"}");
        String user = api("POST", "tenant-wechat/supplier", "{\"nickName\":\"老张\",\"state\":0}").path("id").asText();
        // nth 1 takes the second 小程序管理 item, which opens the supplier users screen.
        menu(main, "小程序", "小程序管理", 1);
        SupplierOrderManageActivity users = next(SupplierOrderManageActivity.class);
        pick(users, "微信昵称:老张", OrderSupplierSelectedActivity.class, "张三");
        await("bound", () -> find(users.getWindow().getDecorView(), "1001 张三") != null);
        pick(users, "微信昵称:老张", OrderSupplierSelectedActivity.class, "解除绑定货主(1001 张三)");
        await("unbound on the server", () -> get("tenant-wechat/supplier/" + user).path("supplierId").isMissingNode());
    }

    @Test
    public void supplierMiniProgramCodeIsShown() throws Exception {
        MainActivity main = startAndLogin();
        menu(main, "小程序", "货主小程序", 0);
        SupplierMiniProgramActivity code = next(SupplierMiniProgramActivity.class);
        await("code shown", () -> code.qrBitmap != null);
    }

    /** Taps the user's row, picks the party on the list that opens and hands the choice back. */
    private static void pick(Activity users, String row, Class<? extends Activity> list, String party) {
        await("user listed", () -> find(users.getWindow().getDecorView(), row) != null);
        tap(users.getWindow().getDecorView(), row);
        Activity chooser = next(list);
        // The request is taken from the users screen, so the chooser's answer can be fed back to
        // it below.
        ShadowActivity.IntentForResult request = shadowOf(users).getNextStartedActivityForResult();
        // The list is loaded by its search button before the party is looked for.
        tap(chooser.getWindow().getDecorView(), "搜索"); // the list's one search button
        await(party + " listed", () -> find(chooser.getWindow().getDecorView(), party) != null);
        tap(chooser.getWindow().getDecorView(), party);
        // The chooser's result code and intent are passed to the users screen by hand, then idle
        // lets it apply the choice.
        shadowOf(users).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        idle();
    }

    private int state(String order) {
        // asInt(-1) gives -1 when state is absent or not a number, so an await on a real code
        // keeps polling.
        return get("tenant/notice-orders/" + order).path("state").asInt(-1);
    }

    private JsonNode get(String path) {
        // The checked exception is wrapped in an AssertionError, so get can be called inside await
        // lambdas.
        try {
            return api("GET", path, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

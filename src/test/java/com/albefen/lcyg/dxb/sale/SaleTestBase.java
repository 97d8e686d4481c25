package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.AppTestBase;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.fragment.MenuFragment;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.main.fragment.SaleFragment;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleSubmitActivity;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.Preferences;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Response;

/**
 * Shared steps of the sale tests: goods put on the shelf for one supplier (through the app's HTTP
 * layer, as the 上架 screens send them) and the app's timed sync, a cash sale, the drawer menu, the
 * in-app keypad, dialogs, and the host's Bluetooth printer.
 */
public abstract class SaleTestBase extends AppTestBase {

    static final String API = "https://shop.example/api/";
    protected String supplierId;

    /** Runs one request of the app's HTTP layer and returns the server's reply. */
    protected static ApiResponse call(Observable<Response<ApiResponse>> request) {
        Object[] reply = new Object[1];
        request.subscribe(r -> reply[0] = r.body(), e -> reply[0] = e);
        await("reply", () -> reply[0] != null);
        assertEquals("1", ((ApiResponse) reply[0]).getCode());
        return (ApiResponse) reply[0];
    }

    protected static Map<?, ?> post(String path, Object body) {
        return (Map<?, ?>) call(ApiClient.create().postJson(API + path, JsonUtil.toJson(body))).getData();
    }

    protected static List<?> list(String path, String... keysAndValues) {
        String[] k = new String[keysAndValues.length / 2], v = new String[k.length];
        for (int i = 0; i < k.length; i++) {
            k[i] = keysAndValues[2 * i];
            v[i] = keysAndValues[2 * i + 1];
        }
        return (List<?>) call(ApiClient.create().getForm(API + path, k, v)).getData();
    }

    /**
     * A supplier with one supply of two package goods (白菜 100 件 at 10.00, 土豆 50 件 at 6.50), then
     * the app's timed sync until the goods are on the device.
     */
    protected void shelveGoods() {
        supplierId = String.valueOf(post("tenant/suppliers", Map.of("supplierName", "张三", "supplierCode", "1001",
                "enableFlag", true, "px", 1)).get("id"));
        String cabbage = template("白菜", "1001");
        String potato = template("土豆", "1002");
        post("tenant/supplies", Map.of("supplierId", supplierId, "carNo", "粤A1234", "productList", List.of(
                line(cabbage, 100, 10.0), line(potato, 50, 6.5))));
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_TIMER_SYNC));
        await("goods on the device", () -> ProductDao.create().listBySupplier(supplierId).size() == 2);
    }

    /** A cash sale through the sale tab: {@code count} of the goods in row {@code row}. */
    protected void sell(MainActivity main, int row, String count) {
        SaleFragment sale = fragment(main, SaleFragment.class);
        tapRow(sale.getView(), R.id.first_recycler_view, row);
        SaleProductConfirmActivity confirm = next(SaleProductConfirmActivity.class);
        type(confirm, R.id.et_sale_count, count);
        key(confirm, -4);
        click(main, R.id.btn_submit);
        pause();
        click(main, R.id.btn_submit);
        key(next(SaleSubmitActivity.class), -4);
        next(MainActivity.class);
    }

    private String template(String name, String code) {
        return String.valueOf(post("tenant/product-templates", Map.of("productName", name, "productCode", code,
                "supplierId", supplierId, "pinyin", code, "enableFlag", true)).get("id"));
    }

    private static Map<String, Object> line(String templateId, int count, double price) {
        return Map.of("productTemplateId", templateId, "supplyMode", 2, "saleMode", 2,
                "supplyPackageCount", count, "supplyPackagePrice", price - 2, "packagePrice", price);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** Row {@code position} of the list with this id, once it has that many rows. */
    protected static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        pause();
        await("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 5000);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void tapRow(View root, int listId, int position) {
        row(root, listId, position).performClick();
        idle();
    }

    /** Taps the list row (or view) showing this text, as found on screen. */
    protected static void tapText(View root, String text) {
        View hit = find(root, text);
        if (hit == null) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 5000);
            hit = find(root, text);
        }
        assertNotNull("\"" + text + "\" on screen", hit);
        while (hit.getParent() instanceof View && !(hit.getParent() instanceof RecyclerView) && !hit.hasOnClickListeners()) {
            hit = (View) hit.getParent();
        }
        pause();
        hit.performClick();
        idle();
    }

    /** Whether a view on screen shows exactly this text. */
    protected static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 5000);
        return find(root, text) != null;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Opens a drawer menu entry: its group, then the entry. */
    protected static void openMenu(MainActivity main, String group, String entry) {
        View menu = fragment(main, MenuFragment.class).getView();
        if (!shows(main, entry)) {
            tapText(menu, group);
        }
        tapText(menu, entry);
    }

    /** Presses a button of the dialog on top (material-dialogs). */
    protected static void dialog(DialogAction button) {
        await("a dialog", () -> topDialog() instanceof MaterialDialog && topDialog().isShowing());
        ((MaterialDialog) topDialog()).getActionButton(button).performClick();
        idle();
    }

    /** The text of the app's last toast (a custom-view toast). */
    protected static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's repeat-click guard (500 ms) pass before the next tap. */
    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    /** Presses a key of the in-app keypad, e.g. {@code -4} for OK. */
    protected static void key(Activity activity, int code) {
        pause();
        KeyboardView keyboard = activity.findViewById(R.id.keyboard_view);
        assertNotNull(keyboard);
        KeyboardView.OnKeyboardActionListener listener = ReflectionHelpers.callInstanceMethod(keyboard, "getOnKeyboardActionListener");
        listener.onKey(code, new int[]{code});
        shadowOf(Looper.getMainLooper()).idle();
    }
}

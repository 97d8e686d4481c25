package com.albefen.lcyg.dxb.sz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.KeyboardView;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.core.base.ApiResponse;
import com.albefen.lcyg.dxb.print.PrintTestBase;
import com.albefen.lcyg.dxb.supply.dao.SupplyBatchDao;
import com.albefen.lcyg.dxb.util.JsonUtil;
import com.albefen.lcyg.dxb.util.TimerScheduler;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Map;

import org.robolectric.util.ReflectionHelpers;

/**
 * Expense tests need a supplier whose goods are on the shelf (a stock-in batch) and expense names.
 * Other parts' screens enter those; here the app's own HTTP client posts them to the server and the
 * app's periodic sync brings them in, as it would from another device.
 */
abstract class SzTestBase extends PrintTestBase {

    protected String supplierId;
    protected String batchId;

    /** A supplier "张三" with one stock-in batch of 苹果, and the expense names 运费 and 装卸费. */
    protected void stockAndNames() {
        supplierId = id(post("tenant/suppliers", "{\"supplierName\":\"张三\"}"));
        String template = id(post("tenant/product-templates",
                "{\"productName\":\"苹果\",\"supplierId\":\"" + supplierId + "\"}"));
        batchId = (String) post("tenant/supplies", "{\"supplierId\":\"" + supplierId + "\",\"carNo\":\"A1\",\"productList\":"
                + "[{\"productTemplateId\":\"" + template + "\",\"supplyMode\":2,\"supplyPackageCount\":10,"
                + "\"supplyPackagePrice\":5,\"supplyMoney\":50}]}").get("supplyBatchId");
        post("tenant/supplier-sz-types", "{\"szTypeName\":\"运费\",\"enableFlag\":true}");
        post("tenant/supplier-sz-types", "{\"szTypeName\":\"装卸费\",\"enableFlag\":true}");
        TimerScheduler.start();
        await("stock-in synced", () -> !SupplyBatchDao.getInstance().listNormal().isEmpty());
    }

    /** An expense of the given name and amount on the batch, paid in cash. */
    protected Map<?, ?> expense(String name, double money) {
        String type = null;
        for (Object t : (Iterable<?>) get("tenant/supplier-sz-types")) {
            if (name.equals(((Map<?, ?>) t).get("szTypeName"))) {
                type = (String) ((Map<?, ?>) t).get("id");
            }
        }
        return post("tenant/supplier-szs", "{\"documentType\":\"ZC\",\"state\":1,\"supplyBatchId\":\"" + batchId
                + "\",\"szTypeId\":\"" + type + "\",\"payList\":[{\"payMode\":\"XJ\",\"money\":" + money + "}]}");
    }

    protected static Map<?, ?> post(String path, String json) {
        return (Map<?, ?>) reply(ApiClient.create().postJson("https://api.example/api/" + path, json), path);
    }

    protected static Object get(String path) {
        return reply(ApiClient.create().get("https://api.example/api/" + path), path);
    }

    private static Object reply(io.reactivex.Observable<retrofit2.Response<ApiResponse>> call, String path) {
        Object[] data = new Object[1];
        call.subscribe(r -> {
            assertEquals(path + ": " + r.body().getMessage(), "1", r.body().getCode());
            data[0] = r.body().getData();
        });
        await(path, () -> data[0] != null);
        return JsonUtil.parseJson(JsonUtil.toJson(data[0]));
    }

    private static String id(Map<?, ?> row) {
        return (String) row.get("id");
    }

    /** Taps the data row at the position in a list, once the list has it. */
    protected static void tapRow(Activity activity, int list, int position) {
        RecyclerView view = activity.findViewById(list);
        await("row " + position, () -> view.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) view.getAdapter()).getData().size() > position && view.getChildCount() > position);
        view.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keys on the app's own number pad (codes of res/xml/keyboard: digits, -4 OK). */
    protected static void keys(Activity activity, int... codes) {
        KeyboardView pad = activity.findViewById(R.id.keyboard_view);
        KeyboardView.OnKeyboardActionListener listener = ReflectionHelpers.callInstanceMethod(pad, "getOnKeyboardActionListener");
        for (int code : codes) {
            listener.onKey(code, new int[]{code});
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

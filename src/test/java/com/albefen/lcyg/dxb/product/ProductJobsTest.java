/*
 * Exercises the product template screens and the packaging screen against a test server. Helpers
 * create suppliers and templates through `api` calls, then wait with `sync` until the app's local
 * store holds them. Tests open screens from the drawer, tap and type, then read the server's state
 * back through `api` GETs. Taps go through `press`, which waits past the app's double-tap filter
 * and then drains the main looper. Fields are found by their label through `seen`, which requires
 * the label to be shown exactly once, so a section shown twice fails the test.
 */
package com.albefen.lcyg.dxb.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.product.activity.ProductPackageActivity;
import com.albefen.lcyg.dxb.product.activity.ProductTemplateActivity;
import com.albefen.lcyg.dxb.product.activity.ProductTemplateAddActivity;
import com.albefen.lcyg.dxb.product.activity.ProductTemplateCopyActivity;
import com.albefen.lcyg.dxb.product.activity.ProductTemplateEditActivity;
import com.albefen.lcyg.dxb.product.fragment.ProductWeightDialogFragment;
import com.albefen.lcyg.dxb.supply.StockTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Product templates (商品资料): list, add, edit, copy; packaging materials (包装). */
public class ProductJobsTest extends StockTestBase {
    /**
     * Set by `supplier()` and concatenated into every template body, so `supplier()` must run
     * first; while it is null the body carries the text null.
     */
    private String supplierId;

    @Before
    public void start() {
        // Assigns the inherited `main` before every test, so each test starts from a freshly
        // logged-in main screen.
        main = startAndLogin();
    }

    private void supplier() throws Exception {
        // Only the server's id is kept; Jackson's `path` plus `asText` yield an empty string when
        // the response has no id.
        supplierId = api("POST", "tenant/suppliers", "{\"supplierName\":\"赵六\",\"enableFlag\":true,\"px\":1}").path("id").asText();
        // Waits until the local DAO has the supplier, so screens opened afterwards can list it.
        sync("supplier", () -> SupplierDao.getInstance().findById(supplierId) != null);
    }

    private String template(String name, String code, boolean enabled) throws Exception {
        // Name and code go into the JSON as they are. `supplyMode` 2 and pinyin "P" are fixed, and
        // the Java boolean becomes the JSON literal true or false.
        String id = api("POST", "tenant/product-templates", "{\"supplierId\":\"" + supplierId + "\",\"productName\":\"" + name
                + "\",\"productCode\":\"" + code + "\",\"pinyin\":\"P\",\"supplyMode\":2,\"enableFlag\":" + enabled + "}").path("id").asText();
        // Polls the local template store by the id the server returned.
        sync(name, () -> ProductTemplateDao.create().findById(id) != null);
        return id;
    }

    private static void titleImage(Activity screen, int toolbar) {
        // The title image serves as the screen's action, adding on the list and saving on the add,
        // copy and edit screens.
        press(((ByToolbar) screen.findViewById(toolbar)).getTitleImageView());
    }

    /** A tap, a moment after the last one (the app ignores double taps). */
    private static void press(View view) {
        // A 600 ms gap gets past the app's double-tap filter; draining afterwards runs whatever
        // the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText field(Activity screen, int include, int id) {
        // Looking inside the include first makes a field id that also occurs elsewhere resolve to
        // the copy in that include.
        return screen.findViewById(include).findViewById(id);
    }

    /** The texts of the views with the id, in the order the screen shows them. */
    private static void texts(View view, int id, List<String> out) {
        // Walks depth-first with the parent before its children, so the list follows layout order;
        // every view carrying the id is cast to TextView.
        if (view.getId() == id) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /** The one view the screen shows with the label (text or hint): a part shown twice fails here. */
    private static TextView seen(Activity screen, String label) {
        List<TextView> found = new ArrayList<>();
        shown(screen.getWindow().getDecorView(), label, found);
        // The label doubles as the assert message, so a failure names the missing or repeated
        // label.
        assertEquals(label, 1, found.size());
        return found.get(0);
    }

    private static void shown(View view, String label, List<TextView> out) {
        // Only shown views count, so hidden duplicates don't fail `seen`. Text or hint may match,
        // and a null hint becomes "null" through `String.valueOf`.
        if (view instanceof TextView && view.isShown() && (label.contentEquals(((TextView) view).getText())
                || label.equals(String.valueOf(((TextView) view).getHint())))) {
            out.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown(((ViewGroup) view).getChildAt(i), label, out);
        }
    }

    private static JsonNode named(String name) throws Exception {
        // Returns the first server template whose name matches exactly, or null when none does.
        for (JsonNode t : api("GET", "tenant/product-templates", null)) {
            if (name.equals(t.path("productName").asText())) {
                return t;
            }
        }
        return null;
    }

    @Test
    public void listFilterDelete() throws Exception {
        supplier();
        template("苹果", "1001", true);
        template("梨", "1002", false);
        ProductTemplateActivity list = menu("商品", "商品资料", ProductTemplateActivity.class);
        // The list starts on enabled templates, so 苹果 is shown and the disabled 梨 is not.
        await("enabled templates", () -> shows(list, "苹果"));
        assertFalse(shows(list, "梨"));
        // The title's spinner switches to the disabled ones.
        ((ByToolbar) list.findViewById(R.id.toolbar)).getTitleSpinner().setSelection(1);
        await("disabled templates", () -> shows(list, "梨"));
        assertFalse(shows(list, "苹果"));
        // A long press asks for confirmation before deleting.
        longPressText(list, "梨");
        confirm(dialog());
        await("deleted", () -> !shows(list, "梨"));
        // Checking the server, not just the list, shows that the delete reached it.
        assertEquals(null, named("梨"));
    }

    @Test
    public void addWithCodeUnitAndPhoto() throws Exception {
        // A new shop: the list opens without suppliers, and + asks for one first.
        ProductTemplateActivity list = menu("商品", "商品资料", ProductTemplateActivity.class);
        // With no supplier yet, + opens a message dialog instead of the add screen.
        titleImage(list, R.id.toolbar);
        MaterialDialog none = dialog();
        assertEquals("前往\n菜单-货主-货主资料 添加货主", String.valueOf(shadowOf(none).getMessage()));
        none.dismiss();
        // Once a supplier exists, the same tap opens the add screen.
        supplier();
        titleImage(list, R.id.toolbar);
        ProductTemplateAddActivity add = next(ProductTemplateAddActivity.class);
        // No weight unit yet: it is chosen first and kept as tenant config.
        ProductWeightDialogFragment unit = (ProductWeightDialogFragment) add.getSupportFragmentManager().getFragments().get(0);
        // The first counting mode is confirmed; the wait below ends when the dialog fragment is
        // removed.
        press(unit.getView().findViewById(R.id.count_mode_one));
        press(unit.getView().findViewById(R.id.confirm));
        await("unit saved", () -> !unit.isAdded());
        // With no template in the shop, the suggested code is 1001; the copy later gets 1002
        // because 1001 is taken.
        await("code suggested", () -> "1001".equals(field(add, R.id.base_info_layout, R.id.product_code_et).getText().toString()));
        // A name is needed.
        titleImage(add, R.id.toolbar);
        // Saving without a name only shows a tip and stays on the screen.
        assertEquals("请填写商品名称", tip());
        seen(add, "商品名称").setText("葡萄");
        seen(add, "保质期").setText("12");
        // The 按件上架 choice is what the server later records as `supplyMode` 2.
        press(seen(add, "按件上架"));
        // The photo: the camera of the picture sheet hands back a file.
        click(add, R.id.product_image_iv);
        press(topDialog().findViewById(R.id.next_dialog_camera));
        // The camera request is taken from the shadow's queue and answered with `RESULT_OK` and a
        // `result` extra holding the file path.
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.jpg");
        // The file only needs to exist; the test checks just that an image URL comes back.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("result", photo.getPath()));
        titleImage(add, R.id.toolbar);
        await("created", add::isFinishing);
        JsonNode grape = named("葡萄");
        assertEquals("1001", grape.path("productCode").asText());
        assertEquals(2, grape.path("supplyMode").asInt());
        assertEquals("12", grape.path("shelfLife").asText());
        // A non-empty `imageUrl` shows the photo went out with the new template.
        assertFalse(grape.path("imageUrl").asText().isEmpty());
    }

    @Test
    public void copyThenEdit() throws Exception {
        supplier();
        template("苹果", "1001", true);
        ProductTemplateActivity list = menu("商品", "商品资料", ProductTemplateActivity.class);
        await("templates", () -> shows(list, "苹果"));
        clickText(list, "苹果");
        ProductTemplateEditActivity edit = next(ProductTemplateEditActivity.class);
        // one section of other information, the one the screen fills (苹果's pinyin)
        List<String> pinyin = new ArrayList<>();
        texts(edit.getWindow().getDecorView(), R.id.pinyin_tv, pinyin);
        // Exactly one pinyin view appears, and it reads "PG" although the template was created
        // with "P", so the screen shows its own value.
        assertEquals(Collections.singletonList("PG"), pinyin);
        // The edit screen stays underneath the copy screen and is used again further down.
        press(edit.findViewById(R.id.templateCopyI));
        ProductTemplateCopyActivity copy = next(ProductTemplateCopyActivity.class);
        await("code suggested", () -> "1002".equals(field(copy, R.id.base_info_layout, R.id.product_code_et).getText().toString()));
        // 包装 left with back, nothing picked: the copy screen carries on
        press(seen(copy, "包装"));
        ProductPackageActivity packages = next(ProductPackageActivity.class);
        // The shadow does not route a finished activity's result back, so the test takes the
        // request and hands the package screen's result over itself.
        ShadowActivity.IntentForResult pick = shadowOf(copy).getNextStartedActivityForResult();
        // Back with nothing picked; whatever result code and intent the package screen set are
        // passed on unchanged.
        packages.onBackPressed();
        shadowOf(copy).receiveResult(pick.intent, shadowOf(packages).getResultCode(), shadowOf(packages).getResultIntent());
        seen(copy, "商品名称").setText("青苹果");
        press(seen(copy, "按件上架"));
        titleImage(copy, R.id.toolbar);
        // `awaitServer` polls until the server lists the copy.
        awaitServer("copied", () -> named("青苹果") != null);
        // the name and 启用 the edit screen shows are the ones it saves
        seen(edit, "商品名称").setText("红苹果");
        // 苹果 was created enabled, so this tap turns it off, and the server check below expects
        // false.
        press(seen(edit, "启用"));
        titleImage(edit, R.id.toolbar);
        awaitServer("updated", () -> named("红苹果") != null);
        assertFalse(named("红苹果").path("enableFlag").asBoolean());
        // The copy keeps the original's supplier.
        assertEquals(supplierId, named("青苹果").path("supplierId").asText());
    }

    @Test
    public void packagingMaterials() throws Exception {
        supplier();
        ProductTemplateActivity list = menu("商品", "商品资料", ProductTemplateActivity.class);
        titleImage(list, R.id.toolbar);
        ProductTemplateAddActivity add = next(ProductTemplateAddActivity.class);
        press(seen(add, "包装"));
        ProductPackageActivity packages = next(ProductPackageActivity.class);
        View submit = packages.findViewById(R.id.item_create_package_clear);
        assertFalse(submit.isShown()); // the row's 提交 shows once its field is being typed in
        // The row's parent receives the tap that reveals its 提交 button.
        press((View) submit.getParent());
        assertTrue(submit.isShown());
        ((EditText) packages.findViewById(R.id.item_create_package_edit)).setText("纸箱");
        press(submit);
        // The name view exists only once a package is listed, so it is checked for null before its
        // text is read.
        await("added", () -> packages.findViewById(R.id.item_create_package_name) != null
                && "纸箱".equals(text(packages, R.id.item_create_package_name)));
        click(packages, R.id.item_create_package_modify);
        MaterialDialog rename = dialog();
        // The rename dialog's input field receives the new name before confirming.
        rename.getInputEditText().setText("木箱");
        confirm(rename);
        await("renamed", () -> "木箱".equals(text(packages, R.id.item_create_package_name)));
        click(packages, R.id.item_create_package_delete);
        confirm(dialog());
        await("deleted", () -> packages.findViewById(R.id.item_create_package_name) == null);
        // The shop starts with no packages, so after adding, renaming and deleting one, the server
        // lists zero.
        assertEquals(0, api("GET", "tenant/product-packages", null).size());
    }
}

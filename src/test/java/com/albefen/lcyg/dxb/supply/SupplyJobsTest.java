/*
 * Drives the supply (stock-in, 上架) screens under Robolectric with the helpers of StockTestBase.
 * Each test checks the printed receipt and the documents the server stored. Before every test,
 * signIn offers a printer, logs in to the main screen and creates a supplier 张三 with a 苹果 template
 * through supplierWithTemplate. Tests wait for the template or batch to reach the local DAOs
 * before opening a screen. They step from one activity to the next with next(...) and read the
 * outcome back with api calls.
 */
package com.albefen.lcyg.dxb.supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.dao.ProductTemplateDao;
import com.albefen.lcyg.dxb.supply.activity.doc.SupplyDocNetActivity;
import com.albefen.lcyg.dxb.supply.activity.doc.SupplyDocNetDetailActivity;
import com.albefen.lcyg.dxb.supply.activity.in.SupplyConfirmActivity;
import com.albefen.lcyg.dxb.supply.activity.in.SupplyProductConfirmActivity;
import com.albefen.lcyg.dxb.supply.activity.revise.SupplyReviseActivity;
import com.albefen.lcyg.dxb.supply.activity.revise.SupplyReviseConfirmActivity;
import com.albefen.lcyg.dxb.supply.dao.SupplyBatchDao;
import com.albefen.lcyg.dxb.util.Preferences;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;

/** Stock-in (上架) from the supply tab, its documents, a document's void and revision. */
public class SupplyJobsTest extends StockTestBase {
    /**
     * JSON of the template made in signIn; tests read its id and supplierId to find the local row
     * and the supplier's products.
     */
    private JsonNode template;

    @Before
    public void signIn() throws Exception {
        offerPrinter();
        main = startAndLogin();
        template = supplierWithTemplate("张三", "苹果", 2);
    }

    @Test
    public void stockInFromTheSupplyTab() throws Exception {
        String id = template.path("id").asText();
        // Waits until the template is in the local ProductTemplateDao, so the supply tab has 苹果 to
        // list.
        sync("template", () -> ProductTemplateDao.create().findById(id) != null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_supply);
        await("the supply tab", () -> shows(main, "商品上架"));
        assertTrue(screen(main), shows(main, "苹果"));
        // Picked, then dropped by the row's delete icon: nothing picked.
        clickText(main, "苹果");
        SupplyProductConfirmActivity picked = next(SupplyProductConfirmActivity.class);
        type(picked, R.id.supply_count_input, "2");
        type(picked, R.id.supply_count_price, "3");
        keyDone(picked, R.id.keyboard_view);
        clickInRow(main, "苹果", R.id.gridDelIv);
        click(main, R.id.supply_btn);
        // The row was deleted after being picked, so submitting with an empty cart gives the tip
        // 请选择商品 rather than opening a document.
        assertEquals("请选择商品", tip());
        clickText(main, "苹果");
        SupplyProductConfirmActivity confirm = next(SupplyProductConfirmActivity.class);
        onePerPart(confirm);
        type(confirm, R.id.supply_count_input, "5");
        type(confirm, R.id.supply_weight_input, "10");
        type(confirm, R.id.supply_count_price, "3");
        keyDone(confirm, R.id.keyboard_view);
        click(main, R.id.supply_btn);
        click(main, R.id.supply_btn);
        type(main, R.id.etPlateNumber, "b123");
        click(main, R.id.btnPre);
        confirm(dialog());
        String receipt = printed();
        assertTrue(receipt, receipt.contains("(商品上架单)") && receipt.contains("货主:张三"));
        JsonNode docs = api("GET", "tenant/supplies", null);
        assertEquals(1, docs.size());
        // 15.00 is count 5 times price 3. The weight of 10 is stored on the line (checked below)
        // and does not change the money.
        assertEquals(15.0, docs.get(0).path("totalMoney").asDouble(), 0.001);
        // The plate was typed as b123 and is stored ending in B123, so the test expects upper
        // case. endsWith allows text in front of it.
        assertTrue(docs.get(0).path("carNo").asText().endsWith("B123"));
        // A single product is stocked for the supplier, even though 苹果 was picked twice.
        assertEquals(1, ProductDao.create().listBySupplier(template.path("supplierId").asText()).size());
        JsonNode line = api("GET", "tenant/supplies/" + docs.get(0).path("id").asText(), null).path("productList").get(0);
        assertEquals(10.0, line.path("supplyWeight").asDouble(), 0.001);
    }

    @Test
    public void documentsDetailVoid() throws Exception {
        // The first document has 4 at 2.5, which is 10.00 and is checked on the detail screen. The
        // second has 1 at 1 and only makes the count two.
        JsonNode doc = stockIn(template, 4, 2.5);
        stockIn(template, 1, 1);
        SupplyDocNetActivity list = menu("上架", "上架明细", SupplyDocNetActivity.class);
        await("two documents", () -> shows(list, "单数: 2"));
        statistics(list, R.id.rl_caption);
        clickText(list, doc.path("supplyBatchCode").asText());
        SupplyDocNetDetailActivity detail = next(SupplyDocNetDetailActivity.class);
        await("document", () -> shows(detail, doc.path("supplyCode").asText()));
        assertTrue(screen(detail), shows(detail, "金额: 10.00") && shows(detail, "苹果"));
        // On the detail screen, iv_sort reprints the document; the receipt carries its 10.00.
        click(detail, R.id.iv_sort);
        String receipt = printed();
        assertTrue(receipt, receipt.contains("(商品上架单)") && receipt.contains("10.00"));
        // Back with a confirmed dialog voids the document. The screen then finishes and the server
        // reports state 0.
        click(detail, R.id.back_button);
        confirm(dialog());
        await("voided", () -> detail.isFinishing());
        assertEquals(0, api("GET", "tenant/supplies/" + doc.path("id").asText(), null).path("state").asInt());
        // The default filter leaves the voided document out, so the count falls from 2 to 1.
        await("list drops it", () -> shows(list, "单数: 1"));
        // The state filter: 已反结 lists the voided one.
        click(list, R.id.doc_type_text);
        clickText(list, "已反结");
        await("voided listed", () -> shows(list, "单数: 1") && shows(list, doc.path("supplyBatchCode").asText()));
        assertEquals("已反结", text(list, R.id.doc_type_text));
    }

    @Test
    public void reviseStockIn() throws Exception {
        JsonNode doc = stockIn(template, 4, 2.5);
        String batch = doc.path("supplyBatchId").asText();
        // Adds a second template, 梨, for the same supplier through the API, so the revise screen
        // has another product to add.
        String pear = api("POST", "tenant/product-templates", "{\"supplierId\":\"" + template.path("supplierId").asText()
                + "\",\"productName\":\"梨\",\"productCode\":\"1002\",\"supplyMode\":2,\"enableFlag\":true}").path("id").asText();
        // The batch and the new template must both be local before the list and the add screen can
        // show them.
        sync("batch", () -> SupplyBatchDao.getInstance().findById(batch) != null && ProductTemplateDao.create().findById(pear) != null);
        SupplyDocNetActivity list = menu("上架", "上架明细", SupplyDocNetActivity.class);
        await("document", () -> shows(list, doc.path("supplyBatchCode").asText()));
        clickText(list, doc.path("supplyBatchCode").asText());
        SupplyDocNetDetailActivity detail = next(SupplyDocNetDetailActivity.class);
        await("loaded", () -> shows(detail, doc.path("supplyCode").asText()));
        click(detail, R.id.action_button);
        SupplyReviseActivity revise = next(SupplyReviseActivity.class);
        onePerPart(revise);
        clickText(revise, "苹果");
        SupplyProductConfirmActivity row = next(SupplyProductConfirmActivity.class);
        // Apple's count goes from 4 to 6. At 2.5 that gives 15.00.
        type(row, R.id.supply_count_input, "6");
        keyDone(row, R.id.keyboard_view);
        // 添加商品: the supplier's goods, the document's own already picked; a second one is added.
        click(revise, R.id.title_end_tv);
        SupplyReviseConfirmActivity add = next(SupplyReviseConfirmActivity.class);
        // 已选商品: 1 counts the apple already on the document before anything is added.
        await("the supplier's goods", () -> shows(add, "梨") && shows(add, "已选商品: 1"));
        clickText(add, "梨");
        SupplyProductConfirmActivity pick = next(SupplyProductConfirmActivity.class);
        type(pick, R.id.supply_count_input, "2");
        type(pick, R.id.supply_count_price, "1");
        keyDone(pick, R.id.keyboard_view);
        assertTrue(screen(add), shows(add, "已选商品: 2"));
        // The row's delete icon drops 梨 again; it is picked anew.
        clickInRow(add, "梨", R.id.gridDelIv);
        // Deleting the row takes the count back to 1, showing the pick was really dropped.
        assertTrue(screen(add), shows(add, "已选商品: 1"));
        clickText(add, "梨");
        pick = next(SupplyProductConfirmActivity.class);
        type(pick, R.id.supply_count_input, "2");
        type(pick, R.id.supply_count_price, "1");
        keyDone(pick, R.id.keyboard_view);
        click(add, R.id.btn_submit);
        await("two rows", () -> shows(revise, "梨"));
        click(revise, R.id.btn_submit);
        click(revise, R.id.btnPre);
        // Polls the server until the total is 17.0, which is 6 × 2.5 for apple plus 2 × 1 for
        // pear.
        awaitServer("revised", () -> api("GET", "tenant/supplies/" + doc.path("id").asText(), null).path("totalMoney").asDouble() == 17.0);
        assertEquals(2, api("GET", "tenant/supplies/" + doc.path("id").asText(), null).path("productList").size());
        // After saving, the app returns to the document list.
        next(SupplyDocNetActivity.class);
        String receipt = printed();
        // The receipt shows the revised count, 数量:6件.
        assertTrue(receipt, receipt.contains("(商品上架单)") && receipt.contains("数量:6件"));
    }

    /** The confirm screen behind the cart bar's edit icon: the picked goods, their totals, a back-dated submit. */
    @Test
    public void confirmScreenSubmits() throws Exception {
        String id = template.path("id").asText();
        sync("template", () -> ProductTemplateDao.create().findById(id) != null);
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.action_supply);
        await("the supply tab", () -> shows(main, "苹果"));
        clickText(main, "苹果");
        SupplyProductConfirmActivity row = next(SupplyProductConfirmActivity.class);
        // Stocked by weight (称重上架) instead of by count.
        click(row, R.id.hint_text);
        onePerPart(row);
        type(row, R.id.supply_count_input, "2");
        // With weight mode on, 2 at price 4 gives the 8.00 checked on the confirm screen.
        type(row, R.id.supply_count_price, "4");
        keyDone(row, R.id.keyboard_view);
        // The sale tab has an image_view too: the supply tab's own, from the tab on show.
        main.getSupportFragmentManager().findFragmentById(R.id.content).requireView().findViewById(R.id.image_view).performClick();
        SupplyConfirmActivity confirm = next(SupplyConfirmActivity.class);
        assertTrue(screen(confirm), shows(confirm, "金额: 8.00"));
        // 统计 opens the totals at the bottom bar and turns its own arrow
        click(confirm, R.id.extra);
        // 统计 sets a drawable at the right of its own text; index 2 of getCompoundDrawables is the
        // right one.
        await("arrow", () -> ((android.widget.TextView) confirm.findViewById(R.id.extra)).getCompoundDrawables()[2] != null);
        // Back-dated (补单) mode is on: the 补单 dialog keeps the chosen day.
        String day = LocalDate.now().minusDays(3).toString();
        Preferences.putValue("insertDate", day);
        click(confirm, R.id.btn_submit);
        type(confirm, R.id.etPlateNumber, "c1");
        click(confirm, R.id.btnPre);
        confirm(dialog());
        String receipt = printed();
        assertTrue(receipt, receipt.contains("(商品上架单)") && receipt.contains("8.00"));
        JsonNode doc = api("GET", "tenant/supplies", null).get(0);
        assertEquals(8.0, doc.path("totalMoney").asDouble(), 0.001);
        assertEquals(1, doc.path("bd").asInt());
        JsonNode line = api("GET", "tenant/supplies/" + doc.path("id").asText(), null).path("productList").get(0);
        // Weight mode is stored as supplyMode 1. The weight of 2 is what was typed in the count
        // field.
        assertEquals(1, line.path("supplyMode").asInt());
        assertEquals(2.0, line.path("supplyWeight").asDouble(), 0.001);
        assertTrue(doc.path("createdTime").asText().startsWith(day));
    }
}

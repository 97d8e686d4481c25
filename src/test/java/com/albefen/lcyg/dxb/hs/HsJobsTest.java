package com.albefen.lcyg.dxb.hs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.ui.ByToolbar;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.hs.activity.HsActivity;
import com.albefen.lcyg.dxb.hs.activity.HsConfirmActivity;
import com.albefen.lcyg.dxb.hs.activity.HsSubmitActivity;
import com.albefen.lcyg.dxb.hs.activity.doc.HsDocNetActivity;
import com.albefen.lcyg.dxb.hs.activity.doc.HsDocNetDetailActivity;
import com.albefen.lcyg.dxb.hs.activity.doc.HsSaleDocActivity;
import com.albefen.lcyg.dxb.hs.activity.doc.HsXjDocNetActivity;
import com.albefen.lcyg.dxb.hs.activity.doc.HsXjDocNetDetailActivity;
import com.albefen.lcyg.dxb.product.activity.ProductOffShelfActivity;
import com.albefen.lcyg.dxb.product.activity.ProductOnShelfActivity;
import com.albefen.lcyg.dxb.supply.StockTestBase;
import com.albefen.lcyg.dxb.sz.activity.info.SzSubmitActivity;
import com.albefen.lcyg.dxb.sz.activity.info.SzTypeSelectedActivity;
import com.albefen.lcyg.dxb.sz.dao.SzTypeDao;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Before;
import org.junit.Test;

/** Taking a batch off the shelf (下架) and settling it (核算); their documents. */
public class HsJobsTest extends StockTestBase {
    private JsonNode stock;

    /** A batch of 10 pears at 2, of which 4 sold at 5 (sales 20). */
    @Before
    public void batchWithSales() throws Exception {
        offerPrinter();
        main = startAndLogin();
        JsonNode template = supplierWithTemplate("王五", "梨", 2);
        stock = stockIn(template, 10, 2);
        sell(stock, 4, 5);
        String supplierId = template.path("supplierId").asText();
        sync("stock", () -> !ProductDao.create().listBySupplier(supplierId).isEmpty());
    }

    private HsConfirmActivity pickBatch() throws Exception {
        HsActivity hs = menu("下架", "商品下架", HsActivity.class);
        clickText(hs, "王五");
        clickText(hs, "梨");
        click(hs, R.id.sure_btn);
        // Stock is left on the books, so the app asks first.
        confirm(dialog());
        return next(HsConfirmActivity.class);
    }

    /** An expense (支出) of 3 on the batch, added from the accounting's 支出 row. */
    private void addExpense(HsSubmitActivity submit) throws Exception {
        api("POST", "tenant/supplier-sz-types", "{\"szTypeName\":\"运费\",\"enableFlag\":true}");
        sync("expense name", () -> !SzTypeDao.create().findByEnabled(true).isEmpty());
        click(submit, R.id.category_add);
        SzSubmitActivity expense = next(SzSubmitActivity.class);
        click(expense, R.id.type_button);
        SzTypeSelectedActivity names = next(SzTypeSelectedActivity.class);
        await("expense names", () -> shows(names, "运费"));
        clickText(names, "运费");
        type(expense, R.id.edit_text, "3");
        keyDone(expense, R.id.keyboard_view);
        confirm(dialog());
        shadowOf(submit).receiveResult(expense.getIntent(), shadowOf(expense).getResultCode(), shadowOf(expense).getResultIntent());
        await("expense row", () -> shows(submit, "运费: 3.00"));
    }

    private JsonNode balances(String type) throws Exception {
        return api("GET", "tenant/supply-balances/" + type, null);
    }

    @Test
    public void offShelfAndSettle() throws Exception {
        HsConfirmActivity confirm = pickBatch();
        assertTrue(screen(confirm), shows(confirm, "批次: " + stock.path("supplyBatchCode").asText()));
        click(confirm, R.id.btn_submit);
        HsSubmitActivity submit = next(HsSubmitActivity.class);
        await("accounting preview", () -> shows(submit, "20.00"));
        assertEquals("自定义核算", text(submit, R.id.category_print));
        // No consignment amount typed yet: the app asks for it and sends nothing.
        click(submit, R.id.btn_submit);
        assertEquals("请填写代销金额", tip());
        assertEquals(0, balances("hs").size());
        addExpense(submit);
        // The consignment fee of a custom accounting is typed in.
        type(submit, R.id.price_input, "2");
        click(submit, R.id.btn_submit);
        confirm(dialog());
        awaitServer("settled", () -> balances("hs").size() == 1);
        assertEquals(15.0, balances("hs").get(0).path("hsMoney").asDouble(), 0.001);
        String receipt = printed();
        assertTrue(receipt, receipt.contains("(代销核算单)") && receipt.contains("15.00"));
    }

    @Test
    public void offShelfDocumentsThenAccounting() throws Exception {
        HsConfirmActivity confirm = pickBatch();
        click(confirm, R.id.unshelveButton);
        confirm(dialog());
        com.afollestad.materialdialogs.MaterialDialog done = dialog();
        // the 下架 button stays off once the off-shelf is sent
        assertTrue(!confirm.findViewById(R.id.unshelveButton).isEnabled());
        confirm(done);
        assertEquals(1, balances("xj").size());
        String receipt = printed();
        assertTrue(receipt, receipt.contains("(代销下架单)") && receipt.contains("货主:王五"));
        HsXjDocNetActivity list = menu("下架", "下架明细", HsXjDocNetActivity.class);
        await("off-shelf document", () -> shows(list, "货主:王五"));
        assertEquals("有效单据", text(list, R.id.doc_type_text));
        clickText(list, "货主:王五");
        HsXjDocNetDetailActivity detail = next(HsXjDocNetDetailActivity.class);
        await("its products", () -> shows(detail, "梨"));
        // the sales (4 at 5) stand under 销售金额, the cost (4 at 2) under 货款金额
        assertTrue(screen(detail), shows(detail, "销售金额: 20.00\n货款金额: 8.00"));
        assertEquals(1, count(detail, "打印"));
        click(detail, R.id.btn_print);
        receipt = printed();
        assertTrue(receipt, receipt.contains("(代销下架单)") && receipt.contains("货主:王五"));
        detail.finish();
        // The row's 核算 continues to the accounting of the batch taken off.
        clickText(list, "核算");
        HsSubmitActivity submit = next(HsSubmitActivity.class);
        await("accounting preview", () -> shows(submit, "20.00"));
        // An expense added, then voided from its row: the accounting is back without it.
        addExpense(submit);
        click(submit, R.id.category_delete);
        confirm(dialog());
        await("expense voided", () -> !shows(submit, "运费: 3.00"));
        assertEquals(0, api("GET", "tenant/supplier-szs", null).get(0).path("state").asInt());
        // The consignment fee of a custom accounting is typed in.
        type(submit, R.id.price_input, "2");
        click(submit, R.id.btn_submit);
        confirm(dialog());
        awaitServer("settled", () -> balances("hs").size() == 1);
        receipt = printed();
        assertTrue(receipt, receipt.contains("(代销核算单)") && receipt.contains("18.00"));
    }

    @Test
    public void accountingDocumentsDetailVoid() throws Exception {
        HsConfirmActivity confirm = pickBatch();
        click(confirm, R.id.btn_submit);
        HsSubmitActivity submit = next(HsSubmitActivity.class);
        await("accounting preview", () -> shows(submit, "20.00"));
        // The consignment fee of a custom accounting is typed in.
        type(submit, R.id.price_input, "2");
        click(submit, R.id.btn_submit);
        confirm(dialog());
        awaitServer("settled", () -> balances("hs").size() == 1);
        printed(); // the accounting's own receipt
        HsDocNetActivity list = menu("下架", "核算明细", HsDocNetActivity.class);
        await("accounting document", () -> shows(list, "货主: 王五") && shows(list, "单数: 1"));
        assertEquals("按货主名称/编号查询", ((android.widget.TextView) list.findViewById(R.id.search_edit)).getHint().toString());
        click(list, R.id.sale_statics);
        assertTrue(screen(list), shows(list, "核算货款: 18.00"));
        assertTrue(!list.findViewById(R.id.search_edit).isShown() && !list.findViewById(R.id.search_cancel).isShown());
        click(list, R.id.search_icon); // the search icon opens the field and its cancel
        type(list, R.id.search_edit, "赵"); // typing in the search field shown filters the list
        await("searched", () -> !shows(list, "货主: 王五"));
        click(list, R.id.search_cancel); // the search bar's cancel ends the search and clears the field
        await("all again", () -> shows(list, "货主: 王五"));
        click(list, R.id.search_icon); // its search icon opens the field again
        assertTrue(list.findViewById(R.id.search_edit).isShown());
        clickText(list, "货主: 王五");
        HsDocNetDetailActivity detail = next(HsDocNetDetailActivity.class);
        await("loaded", () -> shows(detail, "梨"));
        assertTrue(screen(detail), !shows(detail, "作废: ")); // a valid document has no void line
        // A product's row leads to its sales.
        click(detail, R.id.hs_sale_action);
        HsSaleDocActivity sales = next(HsSaleDocActivity.class);
        await("its sales", () -> shows(sales, "货款金额: 20.00"));
        click(sales, R.id.btn_print);
        String receipt = printed();
        assertTrue(receipt, receipt.contains("(商品销售明细)") && receipt.contains("5.00"));
        sales.finish();
        click(detail, R.id.btn_print);
        receipt = printed();
        assertTrue(receipt, receipt.contains("(代销核算单)") && receipt.contains("18.00"));
        click(detail, R.id.btn_reject);
        confirm(dialog());
        await("voided", detail::isFinishing);
        assertEquals(0, balances("hs").get(0).path("state").asInt());
        await("list drops it", () -> shows(list, "单数: 0"));
    }

    /** The shelf records, from the drawer's 商品 group. */
    @Test
    public void shelfRecords() throws Exception {
        HsConfirmActivity confirm = pickBatch();
        click(confirm, R.id.unshelveButton);
        confirm(dialog());
        confirm(dialog());
        String batch = stock.path("supplyBatchCode").asText();
        ProductOnShelfActivity on = menu("商品", "上架商品", ProductOnShelfActivity.class);
        await("on-shelf record", () -> shows(on, batch) && shows(on, "梨"));
        click(on, R.id.supplier_layout);
        await("arrow", () -> ((android.widget.TextView) on.findViewById(R.id.supplier_text)).getCompoundDrawables()[2] != null);
        pickDate(on, R.id.start_date_text); // the search bar's dates pick the range
        ProductOffShelfActivity off = menu("商品", "下架商品", ProductOffShelfActivity.class);
        assertEquals("下架商品", ((ByToolbar) off.findViewById(R.id.toolbar)).getTitleTv().getText().toString());
        await("off-shelf record", () -> shows(off, batch));
        pickDate(off, R.id.end_date_text);
        click(off, R.id.doc_type_text);
        await("arrow", () -> ((android.widget.TextView) off.findViewById(R.id.doc_type_text)).getCompoundDrawables()[2] != null);
        // The off-shelf document is voided from its detail.
        HsXjDocNetActivity list = menu("下架", "下架明细", HsXjDocNetActivity.class);
        await("off-shelf document", () -> shows(list, "货主:王五"));
        clickText(list, "货主:王五");
        HsXjDocNetDetailActivity detail = next(HsXjDocNetDetailActivity.class);
        await("its products", () -> shows(detail, "梨"));
        click(detail, R.id.btn_reject);
        confirm(dialog());
        awaitServer("voided", () -> balances("xj").get(0).path("state").asInt() == 0);
    }
}

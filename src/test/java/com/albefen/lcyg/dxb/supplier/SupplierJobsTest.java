/*
 * End-to-end supplier jobs, each started from a signed-in main screen that supplierTab opens on
 * the supplier tab with one newly added supplier. Owed money is seeded straight through the server
 * API: accounting finds the supplier id through supplierId, posts a supply batch, then posts a
 * DXHS balance document on that batch. The tests drive screens by taps, typed text and the
 * keyboard's done key, then check printed receipts, toasts and the list row's owed amount after
 * pull reloads it. pay opens the settlement screen through operate's 查看更多 menu and hands that
 * screen's result back to the launching activity itself, so the row reloads.
 */
package com.albefen.lcyg.dxb.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.supplier.activity.doc.SupplierSettlementDocNetActivity;
import com.albefen.lcyg.dxb.supplier.activity.doc.SupplierSettlementDocNetDetailActivity;
import com.albefen.lcyg.dxb.supplier.activity.info.SupplierActivity;
import com.albefen.lcyg.dxb.supplier.activity.info.SupplierAddActivity;
import com.albefen.lcyg.dxb.supplier.activity.info.SupplierEditActivity;
import com.albefen.lcyg.dxb.supplier.activity.opr.SupplierSettlementActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierCkzdActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierCkzdJsdjActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierDzActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierJsdjHsmxActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierShlsActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierSqzdActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierSqzdSubmitActivity;
import com.albefen.lcyg.dxb.supplier.activity.other.SupplierZdlsActivity;
import com.albefen.lcyg.dxb.vip.PartTestBase;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** The supplier (货主) jobs and their ledger, each run from the app's start against the server stand-in. */
public class SupplierJobsTest extends PartTestBase {

    /** Adds a supplier from the 货主 tab (+), with the code the server suggests. */
    static void addSupplier(Activity main, String name) {
        // The title image on the supplier tab opens the add form, which next then returns as the
        // newly started activity.
        tapId(main, R.id.title_image);
        Activity add = next(SupplierAddActivity.class);
        // Waits for the form to fill in a four-character code; the form refuses shorter codes, as
        // supplierFormChecksAndNothingToPay shows with "12".
        await("suggested code", () -> shown(add, R.id.supplier_code_input).length() == 4);
        enter(add, R.id.address_input, name);
        tapId(add, R.id.title_image);
        // The form finishing marks the save; waitFor then holds until the new name shows on the
        // main list.
        until("saved", add::isFinishing);
        waitFor(main, name);
    }

    /** A consignment accounting (核算, the 下架 part's document) owing the supplier money. */
    static String supplierId(String name) throws Exception {
        // Scans every supplier the server lists; a later match overwrites an earlier one, so with
        // duplicate names the last listed wins, and with no match the result stays null.
        String id = null;
        for (JsonNode s : api("GET", "tenant/suppliers", null)) {
            if (name.equals(s.path("supplierName").asText())) id = s.path("id").asText();
        }
        return id;
    }

    /**
     * Dates the accounting now, so it counts toward today's balance.
     */
    static void accounting(String name, double money) throws Exception {
        accounting(name, money, System.currentTimeMillis());
    }

    /**
     * The supply batch carries no products; only its supplyBatchId is used, to tie the DXHS
     * document to the supplier. hsMoney is the amount owed, createdTime the document's time in
     * milliseconds, and the returned id lets tests read that document's open debt.
     */
    static String accounting(String name, double money, long at) throws Exception {
        String id = supplierId(name);
        JsonNode supply = api("POST", "tenant/supplies", "{\"supplierId\":\"" + id + "\",\"carNo\":\"A 1\",\"productList\":[]}");
        return api("POST", "tenant/supply-balances", "{\"documentType\":\"DXHS\",\"supplyBatchId\":\""
                + supply.path("supplyBatchId").asText() + "\",\"hsMoney\":" + money + ",\"createdTime\":" + at + ",\"payList\":[]}").path("id").asText();
    }

    /** Ticks the 选单结算 row showing the text. */
    static void tick(Activity sqzd, String text) {
        // Climbs from the matched text view to the child directly under the RecyclerView, i.e. the
        // whole row, so ivSelect is looked up in that row and not in another one.
        waitFor(sqzd, text);
        View row = find(sqzd, text, 0);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        pause();
        row.findViewById(R.id.ivSelect).performClick();
        // Runs the main looper's queued work so the tick is applied before the next step reads or
        // taps the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each supplier job is reached by first opening the 查看更多 menu, then tapping the job's name.
     */
    static void operate(Activity main, String option) {
        tap(main, "查看更多");
        tap(main, option);
    }

    /**
     * With owed at zero no accounting is posted and the row is not checked for an amount.
     * Otherwise the amount is formatted with two decimals, e.g. 300 becomes "300.00", and pull
     * reloads the list until the row shows it.
     */
    MainActivity supplierTab(String name, double owed) throws Exception {
        MainActivity main = startAndLogin();
        tab(main, R.id.action_supplier);
        addSupplier(main, name);
        if (owed != 0) {
            accounting(name, owed);
            pull(main);
            waitRow(main, name, String.format("%.2f", owed));
        }
        return main;
    }

    /** 货主结款 of the amount (all that is owed when null); its result goes back to the list, which reloads the row. */
    static void pay(Activity main, String name, String amount) {
        // A null ml skips the 抹零 dialog and leaves the remark empty.
        pay(main, name, amount, null);
    }

    /** 货主结款 as above, with a 抹零 (and a remark telling of it) when ml is given. */
    static void pay(Activity main, String name, String amount, String ml) {
        operate(main, "货主结款");
        Activity pay = next(SupplierSettlementActivity.class);
        // The screen fills paid_input with what is owed; when amount is null that value is paid as
        // it stands.
        await("owed shown", () -> !shown(pay, R.id.paid_input).isEmpty());
        if (amount != null) enter(pay, R.id.paid_input, amount);
        // ml goes both into the remark and, after "抹零", into the dialog that the amount label
        // opens. With 300 owed and ml "1", paySupplierThenSettlementDocuments expects 299.00 on
        // the receipt.
        if (ml != null) enter(pay, R.id.remark_input, ml);
        if (ml != null) {
            tapId(pay, R.id.amount_label);
            typeInDialog("抹零" + ml);
            tap(pay, "确定");
        }
        // -4 equals Keyboard.KEYCODE_DONE, the done key of the app's number keyboard, which
        // submits the settlement.
        key(pay, -4);
        until("paid", pay::isFinishing);
        // Robolectric does not deliver activity results by itself, so the result code and data are
        // passed to main's onActivityResult by hand; without this the list would not reload.
        shadowOf(main).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    @Test
    public void addEditAndDeleteSupplier() throws Exception {
        // Nothing owed, so tapping the row opens the edit screen with no money set up.
        MainActivity main = supplierTab("老王", 0);
        tap(main, "老王");
        Activity edit = next(SupplierEditActivity.class);
        await("supplier loaded", () -> shown(edit, R.id.address_input).equals("老王"));
        // The first supplier added in a fresh run gets the suggested code 1001.
        assertEquals("1001", shown(edit, R.id.supplier_code_input));
        enter(edit, R.id.address_input, "老王头");
        tapId(edit, R.id.title_image);
        until("saved", edit::isFinishing);
        // Reloads so the renamed row is on show, then holds it and confirms the delete with 确定.
        pull(main);
        hold(main, "老王头");
        tap(main, "确定");
        await("deleted", () -> find(main, "老王头", 0) == null);
    }

    @Test
    public void supplierListFromTheMenuWithSearch() throws Exception {
        MainActivity main = supplierTab("老李", 0);
        addSupplier(main, "老张");
        // Ten suppliers added straight through the API with codes 2001 to 2010; with 老李 and 老张
        // that makes twelve rows, which the wait below expects on both pages.
        for (int i = 1; i <= 10; i++) {
            api("POST", "tenant/suppliers", "{\"supplierName\":\"货主" + i + "\",\"supplierCode\":\"" + (2000 + i) + "\"}");
        }
        // Only 货主10 owes anything, so sorting by owed puts it first.
        accounting("货主10", 50);
        // sorted by what is owed, the last one added comes first
        tapId(main, R.id.sort_view);
        RecyclerView rows = (RecyclerView) visible(main, R.id.recycler_view);
        await("sorted, both pages", () -> rows.getChildCount() >= 12
                && ((TextView) rows.getChildAt(0).findViewById(R.id.tvSupplierName)).getText().toString().equals("货主10"));
        // each load's end takes the tab's loading dialog down
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.loading_content) != null && d.isShowing()));
        // The tab's own search field narrows the rows to the matching name.
        enter(main, R.id.search_edit, "老张");
        await("search on the tab", () -> find(main, "老李", 0) == null && find(main, "老张", 0) != null);
        menu(main, "货主", "货主资料");
        Activity list = next(SupplierActivity.class);
        // the binding hands out the layout's search bar and footer by their own names
        assertEquals(R.id.search_bar, ((SupplierActivity) list).binding.searchBar.getId());
        assertEquals(R.id.container, ((SupplierActivity) list).binding.footerLayout.getId());
        waitFor(list, "货主10"); // on the second page
        // the list's first load shows its loading dialog, and takes it down when the page is in
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.loading_content) != null
                && ((android.content.ContextWrapper) d.getContext()).getBaseContext() == list && !d.isShowing()));
        // A partial name matches: "李" keeps 老李 and drops 老张.
        enter(list, R.id.search_input, "李");
        await("search", () -> find(list, "老张", 0) == null && find(list, "老李", 0) != null);
    }

    @Test
    public void paySupplierThenSettlementDocuments() throws Exception {
        offerPrinter();
        MainActivity main = supplierTab("老赵", 300);
        // Pays all 300 owed with 抹零 1, so the receipt shows 299.00 and the row later shows 0.00.
        pay(main, "老赵", null, "1");
        String receipt = printed();
        assertTrue(receipt, receipt.contains("(结算单)") && receipt.contains("货主:老赵") && receipt.contains("299.00") && receipt.contains("备注:抹零1"));
        waitRow(main, "老赵", "0.00");
        operate(main, "货款");
        Activity docs = next(SupplierSettlementDocNetActivity.class);
        waitFor(docs, "老赵");
        // The supplier's own receipts: the search bar's icon, field and cancel are off.
        assertTrue(find(docs, null, R.id.search_icon) == null && find(docs, null, R.id.search_edit) == null && find(docs, null, R.id.search_cancel) == null);
        tapId(docs, R.id.doc_type_text);
        // Index 2 of the compound drawables is the end (right) one, where the arrow appears after
        // the tap.
        await("arrow", () -> ((android.widget.TextView) docs.findViewById(R.id.doc_type_text)).getCompoundDrawables()[2] != null);
        tapId(docs, R.id.btn_doc_statistics);
        waitFor(docs, "单数: 1");
        // Opens the 核算 behind the one settlement, which shows the original 300.00.
        tap(docs, "关联1单核算查看>");
        Activity hsmx = next(SupplierJsdjHsmxActivity.class);
        waitFor(hsmx, "300.00");
        // On this screen the iv_sort control prints the 核销明细, as the receipt check shows.
        tapId(hsmx, R.id.iv_sort);
        receipt = printed();
        assertTrue(receipt, receipt.contains("核销明细") && receipt.contains("货主:老赵"));
        // The documents screen is still open behind the 核算 screen, so its row is tapped there.
        tap(docs, "老赵");
        Activity detail = next(SupplierSettlementDocNetDetailActivity.class);
        waitFor(detail, "299.00");
        waitFor(detail, "抹零金额: 1.00");
        // a valid document has no 作废 line
        assertFalse(detail.findViewById(R.id.rejected_text).isShown());
        tapId(detail, R.id.print_btn);
        receipt = printed();
        assertTrue(receipt, receipt.contains("(结算单)") && receipt.contains("抹零:1.00"));
        // Voiding (反结) after confirmation closes the detail; the document moves from the valid
        // list to 已反结, and the 300 is owed again.
        tapId(detail, R.id.anti_view);
        tap(detail, "确定");
        until("voided", detail::isFinishing);
        await("gone from the valid ones", () -> find(docs, "老赵", 0) == null);
        tap(docs, "有效单据");
        tap(docs, "已反结");
        waitFor(docs, "老赵");
        pull(main);
        waitRow(main, "老赵", "300.00");
    }

    /** From the drawer's list: 货主结款 of what was owed at the end of yesterday, by 支付宝 with 抹零. */
    @Test
    public void payTheBalanceOfADayFromTheMenuList() throws Exception {
        offerPrinter();
        MainActivity main = supplierTab("老陈", 0);
        // 200 dated two days back (2 × 86,400,000 ms) and 100 now, so 300 owed in all.
        accounting("老陈", 200, System.currentTimeMillis() - 2 * 86400000L);
        accounting("老陈", 100);
        menu(main, "货主", "货主资料");
        Activity list = next(SupplierActivity.class);
        waitRow(list, "老陈", "300.00");
        operate(list, "货主结款");
        Activity pay = next(SupplierSettlementActivity.class);
        await("owed shown", () -> shown(pay, R.id.paid_input).equals("300.00"));
        // The title image opens a date picker; choosing yesterday makes the owed amount what stood
        // at that day's end, 200, since the 100 was added today.
        tapId(pay, R.id.title_image);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        DatePickerDialog picker = (DatePickerDialog) topDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("owed at that day", () -> shown(pay, R.id.paid_input).equals("200.00"));
        // The 10 typed here shows on the receipt as 抹零:10.00, and 200 − 10 = 190.00 is what is
        // paid, by 支付宝.
        enter(pay, R.id.remark_input, "10");
        tapId(pay, R.id.settle_pay_zfb);
        key(pay, -4);
        until("paid", pay::isFinishing);
        String receipt = printed();
        assertTrue(receipt, receipt.contains("190.00") && receipt.contains("抹零:10.00") && receipt.contains("支付宝"));
        // The result goes to the drawer's list, the activity that launched the settlement, not to
        // main.
        shadowOf(list).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        // Of 300, the 200 up to yesterday is settled, leaving 100.
        waitRow(list, "老陈", "100.00");
    }

    @Test
    public void statementThenSelectiveSettlement() throws Exception {
        offerPrinter();
        MainActivity main = supplierTab("老孙", 200);
        // Pays 50 of the 200, so 150 stays owed.
        pay(main, "老孙", "50");
        printed(); // the settlement's own receipt
        operate(main, "对账");
        Activity dz = next(SupplierDzActivity.class);
        waitFor(dz, "现金:50.00");
        tapId(dz, R.id.iv_sort);
        String receipt = printed();
        // each row's own amount (the accounting 200, the payment 50), not the running balance
        assertTrue(receipt, receipt.contains("货主对账单") && receipt.contains("货主:老孙") && receipt.contains("合计:250.00")
                && receipt.contains("当前应结:150.00"));
        // No WeChat app is installed under test, so sharing ends in the toast checked below.
        tap(dz, "分享");
        tapId(dz, R.id.btn_share);
        until("shared", () -> "未安装微信，请安装后使用".equals(toast()));
        // Closes the statement so operate below acts on main again.
        dz.finish();
        // never settled in full: 选单结算 waits for one plain settlement
        operate(main, "选单结算");
        assertEquals("因软件升级 需要结清货主的【货款】后 再使用【选单结算】功能！", toast());
        // Settles the remaining 150 in full, which the toast above asks for; the new 80 is then
        // the only open bill.
        pay(main, "老孙", null);
        printed(); // the settlement's own receipt
        accounting("老孙", 80);
        pull(main);
        waitRow(main, "老孙", "80.00");
        // setup: the shop's WeChat pay code, as 设置 ▸ 账户 stores it after the upload
        TenantInfo shop = SessionManager.getInstance().getTenantInfo();
        shop.setPersonalWechatCodeLinkUrl(System.getProperty("dxb.server") + "code.png");
        SessionManager.getInstance().saveTenantInfo(shop);
        operate(main, "选单结算");
        Activity sqzd = next(SupplierSqzdActivity.class);
        waitFor(sqzd, "80.00");
        tap(sqzd, "分享");
        tapId(sqzd, R.id.tvMini);
        until("shared", () -> "未安装微信，请安装后使用".equals(toast()));
        // Selecting all flips the button's label to 全不选.
        tapId(sqzd, R.id.select_all_button);
        assertEquals("全不选", shown(sqzd, R.id.select_all_button));
        tapId(sqzd, R.id.print_button);
        receipt = printed();
        assertTrue(receipt, receipt.contains("货主:老孙") && receipt.contains("应结金额:80.00"));
        tapId(sqzd, R.id.settle_button);
        Activity submit = next(SupplierSqzdSubmitActivity.class);
        // The first tap picks WeChat and sets the payment label.
        tapId(submit, R.id.weChatRadio);
        assertEquals("微支付", shown(submit, R.id.label_text));
        // a second tap shows the shop's WeChat pay code with the amount
        tapId(submit, R.id.weChatRadio);
        waitFor(submit, "微支付收款: 80.00");
        // The pay code dialog is closed before the done key settles.
        topDialog().dismiss();
        key(submit, -4);
        until("settled", submit::isFinishing);
        receipt = printed();
        // Receipt numbers of this document type begin with GSXDJS.
        assertTrue(receipt, receipt.contains("(选单结算单)") && receipt.contains("单号:GSXDJS") && receipt.contains("80.00"));
        pull(main);
        waitRow(main, "老孙", "0.00");
        // two more open bills: the ticked newer one is the one handed over and paid, the older one stays open
        long now = System.currentTimeMillis();
        // The older bill is dated one second earlier; 35 + 55 = 90 is owed.
        String older = accounting("老孙", 35, now - 1000), newer = accounting("老孙", 55, now);
        pull(main);
        waitRow(main, "老孙", "90.00");
        operate(main, "选单结算");
        Activity sqzd2 = next(SupplierSqzdActivity.class);
        // Only the 55.00 row is ticked, so the submit screen links one document.
        tick(sqzd2, "55.00");
        tapId(sqzd2, R.id.settle_button);
        Activity submit2 = next(SupplierSqzdSubmitActivity.class);
        assertEquals("关联单据1单", shown(submit2, R.id.submit_text));
        key(submit2, -4);
        until("settled", submit2::isFinishing);
        printed();
        // The /xj reply gives each document's open debt: the settled newer one is 0, the untouched
        // older one still 35.
        assertEquals(0, api("GET", "tenant/supply-balances/" + newer + "/xj", null).path("actualQkMoney").asDouble(), 0);
        assertEquals(35, api("GET", "tenant/supply-balances/" + older + "/xj", null).path("actualQkMoney").asDouble(), 0);
    }

    @Test
    public void billFlowAndBatchVoid() throws Exception {
        offerPrinter();
        MainActivity main = supplierTab("老周", 100);
        accounting("老周", 50);
        pull(main);
        // 100 + 50 = 150 owed.
        waitRow(main, "老周", "150.00");
        // Pays 100 of the 150, leaving 50.
        pay(main, "老周", "100");
        printed(); // the settlement's own receipt
        operate(main, "账单流水");
        Activity flow = next(SupplierZdlsActivity.class);
        assertEquals("按月查询", text(flow, R.id.month_query_text));
        waitFor(flow, "150.00");
        // The query button prints here; the rows add up as 100 + 50 + 100 = 250.
        tapId(flow, R.id.query_button);
        String receipt = printed();
        // each row's own amount (accountings 100 and 50, the payment 100), not the running balance
        assertTrue(receipt, receipt.contains("货主账单流水") && receipt.contains("货主:老周") && receipt.contains("合计:250.00"));
        tap(flow, "增减流水");
        Activity shls = next(SupplierShlsActivity.class);
        assertEquals("按月查询", text(shls, R.id.month_query_text));
        // Exactly one view shows 打印 on this screen.
        assertEquals(1, count(shls, "打印"));
        waitFor(shls, "100.00"); // the first page is in before 打印 is tapped, as a user sees it
        tapId(shls, R.id.report_summary_btn);
        receipt = printed();
        // each row's 增 / 减 (100, 50, -100), not the running balance
        assertTrue(receipt, receipt.contains("货主增减流水") && receipt.contains("货主:老周") && receipt.contains("合计:50.00"));
        // tvPaid on the bill flow screen opens the list of settlement documents.
        tapId(flow, R.id.tvPaid);
        Activity payments = next(SupplierCkzdJsdjActivity.class);
        tap(payments, "100.00");
        // Tapping the row ticks it and the summary counts one.
        assertEquals("选中:1单", shown(payments, R.id.summary_text));
        // the reloaded rows show unticked, so nothing stays chosen for the void
        pull(payments);
        until("ticks dropped", () -> shown(payments, R.id.summary_text).isEmpty());
        // Ticks the payment again after the reload, then voids it; the 100 is owed again, so the
        // row returns to 150.00.
        tap(payments, "100.00");
        tapId(payments, R.id.btnVoidDoc);
        tap(payments, "确定");
        until("voided", payments::isFinishing);
        pull(main);
        waitRow(main, "老周", "150.00");
    }

    @Test
    public void accountBillsFromTheBillFlow() throws Exception {
        offerPrinter();
        MainActivity main = supplierTab("老冯", 120);
        // 120 owed and 30 paid leaves 欠90.00 on the bill.
        pay(main, "老冯", "30"); // pays the accounting in part
        printed(); // the settlement's own receipt
        operate(main, "账单流水");
        // 查看账单 on the bill flow screen opens the account bills.
        tap(next(SupplierZdlsActivity.class), "查看账单");
        Activity bills = next(SupplierCkzdActivity.class);
        assertEquals("按月查询", text(bills, R.id.month_query_text));
        waitFor(bills, "核算货款: 120.00");
        waitFor(bills, "欠90.00");
        // iv_sort prints the 货主账单 here.
        tapId(bills, R.id.iv_sort);
        String receipt = printed();
        assertTrue(receipt, receipt.contains("(货主账单)") && receipt.contains("货主:老冯"));
        tapId(bills, R.id.tvPaid);
        waitFor(next(SupplierCkzdJsdjActivity.class), "30.00");
        // all suppliers' settlements, from the drawer
        menu(main, "货主", "结算明细");
        // The drawer's 结算明细 lists every supplier's settlements; 老冯's row shows the 30 paid.
        waitRow(next(SupplierSettlementDocNetActivity.class), "老冯", "30.00");
    }

    @Test
    public void refundOverpaidBalance() throws Exception {
        offerPrinter();
        MainActivity main = supplierTab("老吴", 0);
        // a prepayment (预付) leaves the supplier owing the shop 50
        String id = supplierId("老吴");
        // A GSYF document with 50 in cash and no supply batch, so the balance goes to −50.
        api("POST", "tenant/supply-balances", "{\"documentType\":\"GSYF\",\"supplierId\":\"" + id
                + "\",\"payList\":[{\"payMode\":\"XJ\",\"money\":50}]}");
        pull(main);
        waitRow(main, "老吴", "-50.00");
        // The refund sits under 更多; its dialog offers the 50 to even out, and confirming prints a
        // GSTK receipt and brings the balance to 0.00.
        operate(main, "更多");
        tap(main, "退款");
        waitFor(main, "平账金额: 50.00");
        tap(main, "确定");
        until("refunded", () -> "平账成功!".equals(toast()));
        String receipt = printed();
        assertTrue(receipt, receipt.contains("(平账单)") && receipt.contains("单号:GSTK") && receipt.contains("50.00"));
        pull(main);
        waitRow(main, "老吴", "0.00");
    }

    @Test
    public void supplierFormChecksAndNothingToPay() throws Exception {
        MainActivity main = supplierTab("老郑", 0);
        // Opens a second add form on top of the list.
        tapId(main, R.id.title_image);
        Activity add = next(SupplierAddActivity.class);
        await("suggested code", () -> shown(add, R.id.supplier_code_input).length() == 4);
        // Saving with no name is refused with a toast.
        tapId(add, R.id.title_image);
        assertEquals("货主名称不能为空！", toast());
        // A two-digit code is shorter than the four digits the form requires.
        enter(add, R.id.supplier_code_input, "12");
        enter(add, R.id.address_input, "老钱");
        tapId(add, R.id.title_image);
        assertEquals("货主编号不足4位！", toast());
        // supplierId finding no match shows the form sent nothing to the server.
        assertNull("nothing sent", supplierId("老钱"));
        // Closes the form so operate acts on the main screen.
        add.finish();
        // nothing owed: 货主结款 is refused on the list
        operate(main, "货主结款");
        assertEquals("该货主无应结货款 无需结算！", toast());
    }
}

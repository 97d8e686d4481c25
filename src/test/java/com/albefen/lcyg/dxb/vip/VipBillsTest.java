/*
 * Drives the customer bill and document screens end to end. Each test logs in, builds a customer's
 * balance with the VipJobsTest helpers (debts, then a settlement), opens a list screen, and checks
 * its rows, search, statistics and printed receipts. Where the job allows, it then voids a
 * document. Balances are read back from the customer tab's row after a pull-to-refresh, so each
 * void or settlement is checked by the amount still owed. Steps wait on shown text or on an
 * activity finishing rather than assuming a screen is ready.
 */
package com.albefen.lcyg.dxb.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipSettlementDocNetActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipSettlementDocNetDetailActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipAllBillActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipAllBillSqzdActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipHistoryDocActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipPaySummaryActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipPaySummaryDetailActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipSettlementActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipTodayBillActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipTodayReconciliationActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipCkzdActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipCkzdJsdjActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipJsdjSaleDocActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipShlsActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipZdlsActivity;

import org.junit.Test;

/** The customer bills and documents jobs (结算明细, 历史单据, 账单流水, 收款明细, the shared bills). */
public class VipBillsTest extends PartTestBase {

    /** A customer who owed 100 and paid it with one receipt (HYJS). */
    MainActivity paidCustomer(String name) {
        offerPrinter();
        MainActivity main = startAndLogin();
        tab(main, R.id.action_vip);
        VipJobsTest.addCustomer(main, name);
        VipJobsTest.recordDebt(main, "100", "100.00");
        printed();
        VipJobsTest.operate(main, "结算", null);
        Activity settle = next(VipSettlementActivity.class);
        // OK with the amount left as shown pays the whole 100. The refreshed row must then read
        // 应收欠款: 0.00, and waitRow looks for that line inside this customer's own list row, not
        // anywhere on screen.
        key(settle, -4);
        until("settled", settle::isFinishing);
        printed();
        // pull reloads the customer list; without it the row could still show the old 100.00 when
        // waitRow reads it.
        pull(main);
        waitRow(main, name, "应收欠款: 0.00");
        return main;
    }

    @Test
    public void receiptListDetailAndVoid() {
        MainActivity main = paidCustomer("王五");
        menu(main, "客户", "结算明细");
        Activity list = next(VipSettlementDocNetActivity.class);
        // The list opens on valid documents; the same header text is tapped at the end to switch
        // to the 已反结 ones.
        assertTrue("有效单据".equals(text(list, R.id.doc_type_text)));
        waitFor(list, "客户: 王五");
        tapId(list, R.id.search_icon);
        enter(list, R.id.search_edit, "赵"); // the search bar's field filters, its cancel clears it
        // No customer name in this test contains 赵, so the filter must empty the list of 王五's row
        // until cancel brings it back with its 100.00.
        until("searched", () -> find(list, "客户: 王五", 0) == null);
        tapId(list, R.id.search_cancel);
        waitFor(list, "金额: 100.00");
        tapId(list, R.id.btn_doc_statistics);
        waitFor(list, "单数: 1");
        // 关联1单 is the receipt's link to the one debt it paid; that document shows 已结清 and prints
        // the (核销明细) receipt.
        tap(list, "关联1单");
        Activity paid = next(VipJsdjSaleDocActivity.class);
        waitFor(paid, "已结清");
        tapId(paid, R.id.iv_sort);
        String receipt = printed();
        assertTrue(receipt, receipt.contains("(核销明细)") && receipt.contains("客户:王五"));
        // tap searches only the list's window and its dialogs, so the row is found on the list
        // while the linked-document screen is still open.
        tap(list, "客户: 王五");
        Activity detail = next(VipSettlementDocNetDetailActivity.class);
        waitFor(detail, "王五");
        assertTrue(find(detail, "作废: ", 0) == null); // a valid receipt has no void line
        tapId(detail, R.id.iv_sort);
        receipt = printed();
        assertTrue(receipt, receipt.contains("(结算单)") && receipt.contains("100.00"));
        // On this screen the back_button, confirmed with 确定, voids the receipt and closes the
        // detail. The list then drops it from the valid documents and shows it under 已反结.
        tapId(detail, R.id.back_button);
        tap(detail, "确定");
        until("voided", detail::isFinishing);
        await("voided receipt gone from the valid ones", () -> find(list, "客户: 王五", 0) == null);
        tap(list, "有效单据");
        tap(list, "已反结");
        waitFor(list, "客户: 王五");
    }

    @Test
    public void historicalDebtDocumentsAndVoid() {
        offerPrinter();
        MainActivity main = startAndLogin();
        tab(main, R.id.action_vip);
        VipJobsTest.addCustomer(main, "赵六");
        VipJobsTest.recordDebt(main, "60", "60.00");
        printed();
        VipJobsTest.operate(main, "更多", "历史单据");
        Activity list = next(VipHistoryDebtDocNetActivity.class);
        assertTrue("有效单据".equals(text(list, R.id.doc_type_text)));
        waitFor(list, "60.00");
        enter(list, R.id.search_edit, "王"); // the search bar's field filters, its cancel clears it
        // Only 赵六 exists in this test, so a 王 filter must hide the row.
        until("searched", () -> find(list, "客户: 赵六", 0) == null);
        tapId(list, R.id.search_cancel);
        tap(list, "客户: 赵六");
        assertTrue(lists(list.getWindow().getDecorView()) == 1);
        statistics(list, R.id.btn_show_statistics);
        Activity detail = next(VipHistoryDebtDocNetDetailActivity.class);
        waitFor(detail, "赵六");
        assertTrue(find(detail, "作废: ", 0) == null);
        tapId(detail, R.id.btn_print);
        String receipt = printed();
        assertTrue(receipt, receipt.contains("(历史欠款单)") && receipt.contains("60.00"));
        // btn_anti with 确定 voids the 60.00 debt; it was the customer's only debt, so the refreshed
        // row returns to 0.00.
        tapId(detail, R.id.btn_anti);
        tap(detail, "确定");
        until("voided", detail::isFinishing);
        pull(main);
        waitRow(main, "赵六", "应收欠款: 0.00");
    }

    @Test
    public void billFlowSalesFlowAndBatchVoid() {
        offerPrinter();
        MainActivity main = startAndLogin();
        tab(main, R.id.action_vip);
        VipJobsTest.addCustomer(main, "钱七");
        VipJobsTest.recordDebt(main, "100", "100.00");
        printed();
        VipJobsTest.recordDebt(main, "50", "150.00");
        printed();
        // paying 100 clears the older debt only
        VipJobsTest.operate(main, "结算", null);
        Activity settle = next(VipSettlementActivity.class);
        // 150.00 is both debts, 100 + 50.
        await("balance shown", () -> shown(settle, R.id.amount_edit).equals("150.00"));
        // 优惠 10 plus 90 paid makes 100, the older debt. Once the receipt is voided at the end, the
        // row goes back to the full 150.00.
        enter(settle, R.id.name_edit, "10"); // 优惠
        enter(settle, R.id.amount_edit, "90");
        key(settle, -4);
        until("settled", settle::isFinishing);
        printed();
        VipJobsTest.operate(main, "账单流水", null);
        Activity flow = next(VipZdlsActivity.class);
        assertTrue(text(flow, R.id.month_query_text).equals("按月查询"));
        waitFor(flow, "关联1单销售查看>");
        tapId(flow, R.id.query_button);
        String receipt = printed();
        // each document's amount as the flow lists it (debts 100 and 50, the receipt 90), not the running balance
        assertTrue(receipt, receipt.contains("(客户账单流水)") && receipt.contains("客户:钱七") && receipt.contains("合计:240.00"));
        tap(flow, "售货流水");
        Activity sales = next(VipShlsActivity.class);
        waitFor(sales, "100.00");
        assertEquals(1, count(sales, "打印"));
        assertEquals(1, count(sales, "售货流水")); // the bar's title, once
        // Three rows: the two debts and the receipt, the same three that give the sales-flow total
        // 100 + 50 - 100 = 50.
        assertEquals("单数: 3", shown(sales, R.id.doc_count_tv));
        tapId(sales, R.id.report_summary_btn);
        receipt = printed();
        // each row's 增 / 减 as the sales flow lists it (100, 50, -100), not the running debt
        assertTrue(receipt, receipt.contains("(客户增减流水)") && receipt.contains("客户:钱七") && receipt.contains("合计:50.00"));
        // The flow screen is still open under the sales one, and tap works on the flow's window,
        // so its 已结清> link opens the paid documents.
        tap(flow, "已结清>");
        Activity payments = next(VipCkzdJsdjActivity.class);
        // Tapping the receipt's 优惠 line ticks that row, which the screen counts as 选中:1单.
        tap(payments, "优惠: 10.00");
        waitFor(payments, "选中:1单");
        pull(payments); // the reloaded rows come unticked, and nothing stays chosen
        until("selection dropped", () -> find(payments, "选中:1单", 0) == null);
        // The row is ticked again after the reload. btnVoidDoc with 确定 then voids the ticked
        // receipt, so the 150.00 owed comes back.
        tap(payments, "优惠: 10.00");
        tapId(payments, R.id.btnVoidDoc);
        tap(payments, "确定");
        until("voided", payments::isFinishing);
        pull(main);
        waitRow(main, "钱七", "应收欠款: 150.00");
    }

    @Test
    public void accountBillsFromTheBillFlow() {
        MainActivity main = paidCustomer("吴十");
        VipJobsTest.operate(main, "账单流水", null);
        // 查看账单 opens the account bills, whose 历史欠款 line shows the 100.00 recorded by paidCustomer.
        tap(next(VipZdlsActivity.class), "查看账单");
        Activity bills = next(VipCkzdActivity.class);
        assertTrue(text(bills, R.id.month_query_text).equals("按月查询"));
        waitFor(bills, "历史欠款: 100.00");
        tapId(bills, R.id.iv_sort);
        String receipt = printed();
        assertTrue(receipt, receipt.contains("(客户账单)") && receipt.contains("客户:吴十"));
        tap(bills, "已结清");
        waitFor(next(VipCkzdJsdjActivity.class), "100.00");
    }

    @Test
    public void walkInCustomerDocuments() throws Exception {
        MainActivity main = startAndLogin();
        // setup: a cash sale to the walk-in customer, stored through the server API
        api("POST", "tenant/sales", "{\"documentType\":\"XS\",\"vipId\":\"" + VipRepository.create().findByCode("0000").getId()
                + "\",\"totalMoney\":25,\"realMoney\":25,\"payList\":[{\"payMode\":\"XJ\",\"money\":25}],"
                + "\"productList\":[{\"productName\":\"白菜\",\"productCount\":2,\"saleMoney\":25,\"realMoney\":25}]}");
        // The posted sale, two 白菜 for 25.00 paid in cash by the customer with code 0000, must show
        // on the documents screen opened from 明细 >.
        tab(main, R.id.action_vip);
        tap(main, "明细 >");
        Activity docs = next(VipHistoryDocActivity.class);
        waitFor(docs, "白菜");
        waitFor(docs, "金额: 25.00");
        statistics(docs, R.id.sl_stat);
    }

    @Test
    public void paymentSummaryByPayMode() {
        MainActivity main = paidCustomer("孙八");
        menu(main, "客户", "收款明细");
        Activity summary = next(VipPaySummaryActivity.class);
        // paidCustomer's one receipt of 100.00 forms the summary line; tapping it opens the detail
        // for 孙八.
        waitFor(summary, "100.00");
        tap(summary, "100.00");
        Activity detail = next(VipPaySummaryDetailActivity.class);
        waitFor(detail, "孙八");
    }

    @Test
    public void todayCreditAndAllBillsShared() {
        MainActivity main = paidCustomer("周九");
        // After the 100 paid, this new debt of 40 is all that is owed, so today's reconciliation
        // and 总赊欠 both show 40.00.
        VipJobsTest.recordDebt(main, "40", "40.00");
        tab(main, R.id.action_share);
        tap(main, "今日账单");
        Activity today = next(VipTodayBillActivity.class);
        waitFor(today, "周九");
        tapId(today, R.id.tv_today);
        Activity day = next(VipTodayReconciliationActivity.class);
        waitFor(day, "40.00");
        tapId(today, R.id.tv_share_today);
        tap(today, "分享");
        // WeChat is absent on this host, so each share ends with the toast asking to install it.
        until("shared", () -> "未安装微信，请安装后使用".equals(toast()));
        tab(main, R.id.action_share);
        tap(main, "全部账单");
        Activity all = next(VipAllBillActivity.class);
        waitFor(all, "总赊欠:40.00");
        enter(all, R.id.search_edit, "吴"); // typing in the one search field filters the list
        // 吴 matches no customer in this test; typing 周九 brings the row back with its 40.00.
        until("searched", () -> find(all, "周九", 0) == null);
        enter(all, R.id.search_edit, "周九");
        waitFor(all, "总赊欠:40.00");
        // The reset makes the next wait need a new share toast, not the one left by the first
        // share.
        org.robolectric.shadows.ShadowToast.reset();
        tapId(all, R.id.item_vip_bill_tv_more);
        tap(all, "分享");
        until("shared", () -> "未安装微信，请安装后使用".equals(toast()));
        tap(all, "全部赊欠");
        Activity open = next(VipAllBillSqzdActivity.class);
        waitFor(open, "40.00");
        assertTrue(lists(open.getWindow().getDecorView()) == 1);
        org.robolectric.shadows.ShadowToast.reset();
        tapId(open, R.id.moreBtn);
        tap(open, "分享");
        until("shared", () -> "未安装微信，请安装后使用".equals(toast()));
    }
}

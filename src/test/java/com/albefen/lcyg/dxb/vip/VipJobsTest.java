/*
 * Covers the customer tab's jobs: adding, editing, searching and deleting customers; recording
 * debts; settling them whole or by picked documents; statements; recharge and refund; and the
 * drawer's customer list. VipBillsTest also uses the static helpers addCustomer, operate and
 * recordDebt, so their steps and the texts they wait on are shared by both test classes. Each test
 * starts from login and makes its own customers. Results are checked as the row's 应收欠款 line after
 * a pull-to-refresh, as toasts, or as printed receipt text.
 */
package com.albefen.lcyg.dxb.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.vip.activity.doc.VipHistoryDebtDocNetActivity;
import com.albefen.lcyg.dxb.vip.activity.info.VipActivity;
import com.albefen.lcyg.dxb.vip.activity.info.VipAddActivity;
import com.albefen.lcyg.dxb.vip.activity.info.VipEditActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipHistoryDebtActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipRechargeActivity;
import com.albefen.lcyg.dxb.vip.activity.operation.VipSettlementActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipDzActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipSqzdActivity;
import com.albefen.lcyg.dxb.vip.activity.other.VipSqzdSubmitActivity;
import com.albefen.lcyg.dxb.vip.adapter.VipAdapter;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import org.junit.Test;

/** The customer (客户) jobs of the 客户 tab and of ☰ 客户 ▸ 客户资料, each run from the app's start against the server stand-in. */
public class VipJobsTest extends PartTestBase {

    /** Adds a customer from the 客户 tab (+), with the code the server suggests. */
    static void addCustomer(Activity main, String name) {
        // title_image is the + that opens the add screen; the same id on the add screen saves.
        tapId(main, R.id.title_image);
        Activity add = next(VipAddActivity.class);
        // The code field fills with the suggested code; waiting for its four characters keeps the
        // save from running before it arrives.
        await("suggested code", () -> shown(add, R.id.vip_second_input).length() == 4);
        enter(add, R.id.fourth_input, name);
        tapId(add, R.id.title_image);
        until("saved", add::isFinishing);
        waitFor(main, name);
    }

    /** 查看更多 ▸ option of the (only) customer row, then 更多 ▸ option2 if given. */
    static void operate(Activity main, String option, String option2) {
        // tap takes the first 查看更多 found, so operate acts on the top row. In the drawer list test
        // that row is 李四, put first by the sort.
        tap(main, "查看更多");
        tap(main, option);
        if (option2 != null) {
            tap(main, option2);
        }
    }

    /** Records a historical debt (更多 ▸ 历史欠款) and refreshes the list, which then shows the total owed. */
    static void recordDebt(Activity main, String amount, String total) {
        operate(main, "更多", "历史欠款");
        Activity debt = next(VipHistoryDebtActivity.class);
        enter(debt, R.id.debt_input, amount);
        // -4 is OK on the app's keyboard, which saves the debt and closes the screen.
        key(debt, -4);
        until("debt saved", debt::isFinishing);
        pull(main);
        waitFor(main, "应收欠款: " + total);
    }

    MainActivity customerTab(String name) {
        MainActivity main = startAndLogin();
        tab(main, R.id.action_vip);
        addCustomer(main, name);
        return main;
    }

    @Test
    public void addAndEditCustomer() {
        MainActivity main = customerTab("张三");
        tap(main, "张三");
        Activity edit = next(VipEditActivity.class);
        await("customer loaded", () -> shown(edit, R.id.fourth_input).equals("张三"));
        // 1001 is the code suggested for the first customer added in a test.
        assertEquals("1001", shown(edit, R.id.vip_second_input));
        enter(edit, R.id.fourth_input, "张三丰");
        tapId(edit, R.id.title_image);
        until("saved", edit::isFinishing);
        pull(main);
        waitFor(main, "张三丰");
    }

    @Test
    public void customerListSearchAndDelete() {
        MainActivity main = customerTab("张三");
        addCustomer(main, "李四");
        // 李 matches only 李四, so 张三 leaves the list; an empty search brings both back.
        enter(main, R.id.search_edit_text, "李");
        await("search", () -> find(main, "张三", 0) == null);
        enter(main, R.id.search_edit_text, "");
        waitFor(main, "张三");
        // A long press on a row asks to delete it; 确定 confirms.
        hold(main, "李四");
        tap(main, "确定");
        await("deleted", () -> find(main, "李四", 0) == null);
    }

    @Test
    public void recordDebtAndCollectIt() {
        offerPrinter();
        MainActivity main = customerTab("王五");
        recordDebt(main, "100", "100.00");
        String receipt = printed();
        assertTrue(receipt, receipt.contains("(历史欠款单)") && receipt.contains("客户:王五"));
        waitFor(main, "应收欠款: 100.00");
        // setup: the shop's WeChat pay code, as 设置 ▸ 账户 stores it after the upload
        TenantInfo shop = SessionManager.getInstance().getTenantInfo();
        // The pay-code link is set to code.png on the test server, so the WeChat code opened below
        // is read from there.
        shop.setPersonalWechatCodeLinkUrl(System.getProperty("dxb.server") + "code.png");
        SessionManager.getInstance().saveTenantInfo(shop);
        operate(main, "结算", null);
        Activity settle = next(VipSettlementActivity.class);
        await("balance shown", () -> shown(settle, R.id.amount_edit).equals("100.00"));
        // 优惠 10: the amount to collect follows
        enter(settle, R.id.name_edit, "10");
        // 100.00 - 10 优惠 = 90.00, updated as soon as the discount is entered.
        assertEquals("90.00", shown(settle, R.id.amount_edit));
        // a second tap on the chosen pay mode shows its code with the amount
        tapId(settle, R.id.wechatRadioView);
        tapId(settle, R.id.wechatRadioView);
        waitFor(settle, "微支付收款: 90.00");
        // The code dialog with 微支付收款: 90.00 is dismissed so the keyboard's OK is pressed with no
        // dialog on top.
        topDialog().dismiss();
        key(settle, -4);
        until("settled", settle::isFinishing);
        receipt = printed();
        // The receipt names both parts, 优惠10.00 and 微支付90.00, which together clear the 100.
        assertTrue(receipt, receipt.contains("(结算单)") && receipt.contains("支付方式:优惠10.00+微支付90.00"));
        pull(main);
        waitRow(main, "王五", "应收欠款: 0.00");
    }

    @Test
    public void statementThenSelectiveSettlement() {
        offerPrinter();
        MainActivity main = customerTab("赵六");
        recordDebt(main, "80", "80.00");
        printed();
        operate(main, "对账", null);
        Activity dz = next(VipDzActivity.class);
        // The statement's start date is shown as yyyy-MM-dd, possibly followed by more text.
        assertTrue(text(dz, R.id.start_date_text).matches("\\d{4}-\\d{2}-\\d{2}.*"));
        waitFor(dz, "80.00");
        statistics(dz, R.id.statistics_tv);
        tapId(dz, R.id.print_vip_bills_tv);
        String receipt = printed();
        // 合计:80.00 is the single debt of 80.
        assertTrue(receipt, receipt.contains("(客户对账单)") && receipt.contains("客户:赵六") && receipt.contains("合计:80.00"));
        // the share link comes from the server and goes to WeChat, which this host lacks
        tap(dz, "分享");
        tap(dz, "微信分享");
        until("shared", () -> "未安装微信，请安装后使用".equals(toast()));
        dz.finish();
        // a cleared customer settles by picking documents
        operate(main, "结算", null);
        Activity settle = next(VipSettlementActivity.class);
        // OK with the amount as shown pays the full 80.00 and clears the row before a new 30 debt
        // is settled by picking documents.
        key(settle, -4);
        until("settled", settle::isFinishing);
        printed();
        pull(main);
        waitRow(main, "赵六", "应收欠款: 0.00");
        recordDebt(main, "30", "30.00");
        printed();
        operate(main, "选单结算", null);
        Activity sqzd = next(VipSqzdActivity.class);
        waitFor(sqzd, "30.00");
        org.robolectric.shadows.ShadowToast.reset();
        tap(sqzd, "分享");
        tap(sqzd, "微信分享");
        until("shared", () -> "未安装微信，请安装后使用".equals(toast()));
        tapId(sqzd, R.id.select_all_button);
        assertEquals("全不选", shown(sqzd, R.id.select_all_button)); // the tapped 全选 is the label the screen turns
        // The printout lists the picked 30.00 debt as a statement.
        tapId(sqzd, R.id.print_button);
        receipt = printed();
        assertTrue(receipt, receipt.contains("(客户对账单)") && receipt.contains("30.00"));
        tapId(sqzd, R.id.settle_button);
        Activity submit = next(VipSqzdSubmitActivity.class);
        enter(submit, R.id.name_edit, "5"); // 优惠 lowers what is paid
        // 30.00 - 5 = 25.00 to pay; the wait lets the field update after the discount.
        until("amount", () -> shown(submit, R.id.amount_edit).equals("25.00"));
        key(submit, -4);
        until("settled", submit::isFinishing);
        receipt = printed();
        assertTrue(receipt, receipt.contains("(选单结算单)") && receipt.contains("客户:赵六"));
        pull(main);
        waitRow(main, "赵六", "应收欠款: 0.00");
    }

    @Test
    public void rechargeAndRefund() {
        offerPrinter();
        MainActivity main = customerTab("孙七");
        operate(main, "更多", "充值");
        Activity recharge = next(VipRechargeActivity.class);
        enter(recharge, R.id.amount_input, "50");
        // 微支付 picks the pay mode printed on the receipt. The remark entered in the dialog turns
        // the save button's label to 查看备注.
        tap(recharge, "微支付");
        tapId(recharge, R.id.saveButton);
        typeInDialog("预存");
        tap(recharge, "确定");
        assertEquals("查看备注", shown(recharge, R.id.saveButton));
        key(recharge, -4);
        until("recharged", recharge::isFinishing);
        String receipt = printed();
        assertTrue(receipt, receipt.contains("(充值单)") && receipt.contains("50.00") && receipt.contains("微支付"));
        // the recharge's result goes back to the list, which reloads the row
        shadowOf(main).receiveResult(recharge.getIntent(), shadowOf(recharge).getResultCode(), shadowOf(recharge).getResultIntent());
        // A recharge of 50 shows as -50.00 owed, a credit that the refund then returns.
        waitRow(main, "孙七", "应收欠款: -50.00");
        operate(main, "更多", "退款");
        // The refund first asks for the password in the dialog's input; the next 确定 then shows the
        // refund amount.
        typeInDialog(PASSWORD);
        tap(main, "确定");
        waitFor(main, "退款金额: 50.00");
        android.view.View ok = find(main, "确定", 0);
        // One pause comes before both clicks. The second click lands within 500 ms of the first,
        // which the app drops, so only one refund is made and the row ends at 0.00.
        pause();
        ok.performClick();
        ok.performClick(); // again before the reply: one refund
        until("refunded", () -> "退款成功!".equals(toast()));
        receipt = printed();
        assertTrue(receipt, receipt.contains("(退款单)") && receipt.contains("客户:孙七"));
        pull(main);
        waitRow(main, "孙七", "应收欠款: 0.00");
        // the refund dialog, shown again, refunds again
        operate(main, "更多", "充值");
        Activity again = next(VipRechargeActivity.class);
        enter(again, R.id.amount_input, "20");
        key(again, -4);
        until("recharged", again::isFinishing);
        printed();
        shadowOf(main).receiveResult(again.getIntent(), shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        waitRow(main, "孙七", "应收欠款: -20.00");
        operate(main, "更多", "退款");
        typeInDialog(PASSWORD);
        tap(main, "确定");
        waitFor(main, "退款金额: 20.00");
        // Without the reset, the toast from the first refund would satisfy the wait before the
        // second refund replies.
        org.robolectric.shadows.ShadowToast.reset();
        tap(main, "确定");
        until("refunded", () -> "退款成功!".equals(toast()));
        printed();
        pull(main);
        waitRow(main, "孙七", "应收欠款: 0.00");
    }

    /** ☰ 客户 ▸ 客户资料: ten rows a page (the next at the list's end), sorted by balance, the row dialogs, delete. */
    @Test
    public void customerListFromTheDrawer() throws Exception {
        MainActivity main = customerTab("李四");
        recordDebt(main, "60", "60.00");
        // Nine customers, 客户1 to 客户9 with codes 2001 to 2009, are posted to the server directly;
        // the list is then expected to hold 11 rows in all.
        for (int i = 1; i <= 9; i++) {
            api("POST", "tenant/vips", "{\"vipCode\":\"200" + i + "\",\"vipName\":\"客户" + i + "\"}");
        }
        menu(main, "客户", "客户资料");
        Activity list = next(VipActivity.class);
        waitFor(list, "客户9");
        waitFor(list, "欠款: 60.00");
        // The adapter's data is read once here and checked by the waits below after each sort tap.
        java.util.List<Vip> rows = ((VipAdapter) ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter()).getData();
        tapId(list, R.id.sort_view);
        // 李四 is the only customer owing (60.00), so sorting by balance puts that row last of all
        // 11; the second tap reverses the order.
        until("most owing last", () -> rows.size() == 11 && "李四".equals(rows.get(10).getVipName()));
        tapId(list, R.id.sort_view);
        until("most owing first", () -> "李四".equals(rows.get(0).getVipName()));
        hold(list, "客户9");
        tap(list, "确定");
        until("deleted", () -> find(list, "客户9", 0) == null);
        // After the sort, 李四 is the first row, so operate's 查看更多 opens 李四's documents.
        operate(list, "更多", "历史单据");
        waitFor(next(VipHistoryDebtDocNetActivity.class), "客户: 李四");
    }

    @Test
    public void debtMustBeEntered() {
        MainActivity main = customerTab("周八");
        operate(main, "更多", "历史欠款");
        Activity debt = next(VipHistoryDebtActivity.class);
        // OK with an empty field toasts 请输入欠款金额, and with 0 it toasts 欠款金额不能为0.
        key(debt, -4);
        assertEquals("请输入欠款金额", toast());
        enter(debt, R.id.debt_input, "0");
        key(debt, -4);
        assertEquals("欠款金额不能为0", toast());
        // nothing owed: 结算 is refused on the list
        debt.finish();
        // Clearing the queue of started activities first means the null below shows that 结算 opened
        // nothing for a customer with no debt.
        org.robolectric.Shadows.shadowOf(main).clearNextStartedActivities();
        operate(main, "结算", null);
        assertNull(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
    }
}

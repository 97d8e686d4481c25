/*
 * Exercises 销售明细 against two sales: three units of row 0 (30.00) and two of row 1 (13.00), which
 * make the 43.00 the toolbar button shows. The first test narrows and widens that total by keyword
 * and by employee. It then opens the top sale, reprints it, voids it with a reason, and checks
 * that the valid total drops by that sale's amount and that 已反结 lists it. The second test voids
 * through the dialog's neutral choice, which refills the sale tab's cart, and sells that cart
 * again. Each step awaits server state or the toolbar text.
 */
package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetActivity;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetDetailActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleSubmitActivity;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.util.JsonUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 销售明细: the day's sales listed with their total (keyword, employee and type filters), one opened, reprinted and voided with a reason. */
public class SaleDocsTest extends SaleTestBase {

    @Test
    public void listDetailAndVoid() {
        offerPrinter();
        MainActivity main = startAndLogin();
        shelveGoods();
        sell(main, 0, "3");
        printed();
        sell(main, 1, "2");
        printed();

        openMenu(main, "销售", "销售明细");
        Activity docs = next(SaleDocNetActivity.class);
        // 43.00 = 30.00 + 13.00.
        await("statistics", () -> text(docs, R.id.toolbar_right_btn).contains("43.00"));
        statistics(docs, R.id.toolbar_right_btn);
        // The server's first XS sale is the one at the top of rv_list, as the detail checks below
        // rely on; its saleCode drives the search.
        Map<?, ?> last = (Map<?, ?>) list("tenant/sales", "documentType", "XS").get(0);
        String code = (String) last.get("saleCode");
        // A keyword (here the number) narrows the list and its total to that sale; a second tap clears it.
        click(docs, R.id.title_image);
        TextView search = docs.findViewById(R.id.txt_search);
        search.setText(code);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String lastMoney = String.format("%.2f", ((Number) last.get("realMoney")).doubleValue());
        // With the keyword set, the total is that one sale's realMoney to two places and no longer
        // 43.00.
        await("one sale", () -> text(docs, R.id.toolbar_right_btn).contains(lastMoney) && !text(docs, R.id.toolbar_right_btn).contains("43.00"));
        click(docs, R.id.title_image);
        await("all sales", () -> text(docs, R.id.toolbar_right_btn).contains("43.00"));
        // The employee filter: 李四 sold nothing; 全部职员 lists all again.
        call(ApiClient.create().postJson(API + "tenant/employees", JsonUtil.toJson(Map.of("employeeCode", "1001", "employeeName", "李四"))));
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_TIMER_SYNC));
        await("employee synced", () -> EmployeeDao.create().findByCode("1001") != null);
        click(docs, R.id.employee_layout);
        tapText(docs.getWindow().getDecorView(), "李四");
        // With no matching sale the total text ends with " 0.00".
        await("none by 李四", () -> text(docs, R.id.toolbar_right_btn).endsWith(" 0.00"));
        click(docs, R.id.employee_layout);
        tapText(docs.getWindow().getDecorView(), "全部职员");
        await("all sales", () -> text(docs, R.id.toolbar_right_btn).contains("43.00"));
        tapRow(docs.getWindow().getDecorView(), R.id.rv_list, 0);

        SaleDocNetDetailActivity detail = next(SaleDocNetDetailActivity.class);
        await("sale shown", () -> shows(detail, "单号: " + code));
        assertEquals("单号: " + code, text(detail, R.id.code_text));
        // A valid sale without remark: the footer has no 作废 or 备注 line.
        assertTrue(detail.findViewById(R.id.money_tv).isShown() && !detail.findViewById(R.id.rejected_tv).isShown()
                && !detail.findViewById(R.id.remark_tv).isShown());
        click(detail, R.id.print_tv);
        String receipt = printed();
        assertTrue(receipt, receipt.contains(code));
        // Voiding asks for a reason in the dialog's input. POSITIVE sends it, and the sale comes
        // back with state 0 and that reason as rejectedDescription.
        click(detail, R.id.reject_tv);
        ((com.afollestad.materialdialogs.MaterialDialog) topDialog()).getInputEditText().setText("客户退回");
        dialog(DialogAction.POSITIVE);
        await("voided", () -> list("tenant/sales", "documentType", "XS", "state", "0").size() == 1);
        Map<?, ?> voided = (Map<?, ?>) list("tenant/sales", "documentType", "XS", "state", "0").get(0);
        assertEquals(code, voided.get("saleCode"));
        assertEquals("客户退回", voided.get("rejectedDescription"));

        // The voided sale leaves the valid list and its total; the 已反结 filter lists it alone.
        double money = ((Number) voided.get("realMoney")).doubleValue();
        // The valid total becomes 43 less the voided realMoney, formatted to two places.
        await("total less the void", () -> text(docs, R.id.toolbar_right_btn).contains(String.format("%.2f", 43 - money)));
        click(docs, R.id.doc_type_text);
        tapText(docs.getWindow().getDecorView(), "已反结");
        await("voided listed", () -> shows(docs, "作废") && text(docs, R.id.toolbar_right_btn).contains(String.format("%.2f", money)));
    }

    /** 作废并重录: the voided sale's goods come back to the sale tab's cart and are sold again under a new number. */
    @Test
    public void voidAndReRecord() {
        MainActivity main = startAndLogin();
        shelveGoods();
        sell(main, 0, "3");
        openMenu(main, "销售", "销售明细");
        Activity docs = next(SaleDocNetActivity.class);
        tapRow(docs.getWindow().getDecorView(), R.id.rv_list, 0);
        SaleDocNetDetailActivity detail = next(SaleDocNetDetailActivity.class);
        await("sale loaded", () -> detail.findViewById(R.id.loading_layout).getVisibility() == android.view.View.GONE);
        click(detail, R.id.reject_tv);
        // NEUTRAL voids the sale without a typed reason and puts its goods back in the sale tab's
        // cart.
        dialog(DialogAction.NEUTRAL);
        await("voided", () -> list("tenant/sales", "documentType", "XS", "state", "0").size() == 1);

        pause();
        // The first tap opens the refilled cart; after pause(), the second reaches
        // SaleSubmitActivity.
        click(main, R.id.btn_submit);
        pause();
        click(main, R.id.btn_submit);
        SaleSubmitActivity submit = next(SaleSubmitActivity.class);
        // The refilled cart holds the voided 30.00 line.
        assertEquals("30.00", text(submit, R.id.pay_money_et));
        key(submit, -4);
        await("sold again", () -> list("tenant/sales", "documentType", "XS", "state", "1").size() == 1);
        // Both sales stay on the server: the voided one with state 0 and the new one with state 1.
        assertEquals(2, list("tenant/sales", "documentType", "XS").size());
    }
}

/*
 * Checks that a stored sale can be revised only once it has changed. A sale of 3 白菜 is made,
 * opened from 销售明细, and refused while it is unchanged. Its count is then raised to 5, and it is
 * checked out with 抹零 and a second pay mode. The server is then asked for XS documents, to show
 * that the revision replaced the sale rather than adding one.
 */
package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetActivity;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetDetailActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.activity.revise.SaleReviseActivity;
import com.albefen.lcyg.dxb.sale.activity.revise.SaleReviseSubmitActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 改单: a stored sale opened from 销售明细 (unchanged, it is refused), its line changed and checked out again (抹零, 组合支付) under the same number. */
public class SaleReviseTest extends SaleTestBase {

    @Test
    public void reviseSale() {
        offerPrinter();
        MainActivity main = startAndLogin();
        shelveGoods();
        sell(main, 0, "3");
        // Takes the first sale's receipt off, so the read after the revision gets the new receipt.
        printed();
        openMenu(main, "销售", "销售明细");
        Activity docs = next(SaleDocNetActivity.class);
        tapRow(docs.getWindow().getDecorView(), R.id.rv_list, 0);
        SaleDocNetDetailActivity detail = next(SaleDocNetDetailActivity.class);
        // The modify control is tapped only after the detail has finished loading.
        await("sale loaded", () -> detail.findViewById(R.id.loading_layout).getVisibility() == View.GONE);

        click(detail, R.id.modify_tv);
        SaleReviseActivity revise = next(SaleReviseActivity.class);
        click(revise, R.id.iv_delete_bill);
        assertEquals("当前单据没有变动，请修改后重新操作", shadowOf((MaterialDialog) topDialog()).getMessage().toString());
        dialog(DialogAction.POSITIVE);
        // The refusal leaves the revise screen in place: no new screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // 统计 opens the totals at the bottom bar and turns its own arrow
        click(revise, R.id.iv_pop_up);
        // Index 2 of the compound drawables is the end-side drawable, which the test awaits as the
        // turned arrow.
        await("arrow", () -> ((android.widget.TextView) revise.findViewById(R.id.iv_pop_up)).getCompoundDrawables()[2] != null);
        tapRow(revise.getWindow().getDecorView(), R.id.recycler_view, 0);
        SaleProductConfirmActivity confirm = next(SaleProductConfirmActivity.class);
        // 5 × 10.00 = 50.00 for the revised line.
        type(confirm, R.id.et_sale_count, "5");
        key(confirm, -4);
        // With the line now changed, the same button leads to checkout instead of the refusal.
        click(revise, R.id.iv_delete_bill);
        SaleReviseSubmitActivity submit = next(SaleReviseSubmitActivity.class);
        // The checkout's own fields: 抹零 1.00, then 组合支付 with 9.00 by 微支付 leaves 40.00 in cash.
        type(submit, R.id.discounts_fee_ed, "1");
        // 50.00 − 1.00 抹零 = 49.00.
        assertEquals("49.00", text(submit, R.id.pay_money_et));
        click(submit, R.id.sixth_check_box);
        tapText(submit.getWindow().getDecorView(), "微支付");
        type(submit, R.id.second_pay_money_et, "9");
        assertEquals("40.00", text(submit, R.id.pay_money_et));
        key(submit, -4);
        next(SaleDocNetActivity.class);
        String receipt = printed();
        // The receipt shows the 50.00 line total from before 抹零.
        assertTrue(receipt, receipt.contains("白菜") && receipt.contains("50.00"));

        List<?> sales = list("tenant/sales", "documentType", "XS");
        // There is still one XS document, because the revision kept the same sale.
        assertEquals(1, sales.size());
        Map<?, ?> stored = (Map<?, ?>) sales.get(0);
        assertEquals(49.0, ((Number) stored.get("realMoney")).doubleValue(), 0.001);
        assertEquals(1.0, ((Number) stored.get("mlMoney")).doubleValue(), 0.001);
        assertEquals("XJ,WZF", stored.get("payModes"));
    }
}

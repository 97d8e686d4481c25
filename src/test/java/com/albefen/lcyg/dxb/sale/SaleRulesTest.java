package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.main.fragment.SaleFragment;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleSubmitActivity;
import com.albefen.lcyg.dxb.sale.fragment.MlDialogFragment;

import java.util.Calendar;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rules a counter sale rests on: a line needs a count that is not 0, its amount is count × price,
 * 抹零 is capped at the total and the 抹角分 mode drops the jiao and fen, and the stored sale carries
 * the 抹零 apart from the money received; a sale made in 销售补单 mode carries the chosen day, and
 * 销售明细 lists it once its date range reaches that day.
 */
public class SaleRulesTest extends SaleTestBase {

    @Test
    public void lineAndEraseRules() {
        MainActivity main = startAndLogin();
        shelveGoods();
        // 销售补单 from the drawer: the sale is recorded on yesterday.
        openMenu(main, "销售", "销售补单");
        MaterialDialog insert = (MaterialDialog) topDialog();
        insert.findViewById(R.id.text).performClick();
        idle();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -1);
        DatePickerDialog picker = (DatePickerDialog) topDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        insert.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        tapRow(fragment(main, SaleFragment.class).getView(), R.id.first_recycler_view, 1);
        SaleProductConfirmActivity confirm = next(SaleProductConfirmActivity.class);
        key(confirm, -4);
        assertEquals("请填写件数", toast());
        type(confirm, R.id.et_sale_count, "0");
        key(confirm, -4);
        assertEquals("件数不能为0", toast());
        assertFalse(confirm.isFinishing());
        type(confirm, R.id.et_sale_count, "3");
        assertEquals("19.50", text(confirm, R.id.et_total_amount));
        key(confirm, -4);

        click(main, R.id.btn_submit);
        pause();
        click(main, R.id.btn_submit);
        SaleSubmitActivity submit = next(SaleSubmitActivity.class);
        type(submit, R.id.discounts_fee_ed, "100");
        assertEquals("19.50", text(submit, R.id.discounts_fee_ed));
        assertEquals("0.00", text(submit, R.id.pay_money_et));
        click(submit, R.id.customer_ll);
        fragment(submit, MlDialogFragment.class).getView().findViewById(R.id.button_ml2).performClick();
        idle();
        assertEquals("0.50", text(submit, R.id.discounts_fee_ed));
        assertEquals("19.00", text(submit, R.id.pay_money_et));
        key(submit, -4);
        next(MainActivity.class);

        Map<?, ?> stored = (Map<?, ?>) list("tenant/sales", "documentType", "XS").get(0);
        assertEquals(19.5, ((Number) stored.get("saleMoney")).doubleValue(), 0.001);
        assertEquals(0.5, ((Number) stored.get("mlMoney")).doubleValue(), 0.001);
        assertEquals(19.0, ((Number) stored.get("receivedMoney")).doubleValue(), 0.001);
        assertEquals(1, ((Number) stored.get("bd")).intValue());
        assertTrue(String.valueOf(stored.get("createdTime")).startsWith(String.format("%tF", day)));

        // 销售明细 shows today's sales; from yesterday on, the back-dated one is listed.
        openMenu(main, "销售", "销售明细");
        Activity docs = next(SaleDocNetActivity.class);
        await("no sale today", () -> text(docs, R.id.toolbar_right_btn).endsWith(" 0.00"));
        click(docs, R.id.start_date_text);
        DatePickerDialog from = (DatePickerDialog) topDialog();
        from.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        from.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the back-dated sale", () -> text(docs, R.id.toolbar_right_btn).contains("19.00"));
    }
}

/*
 * Holds a cart of four units of row 1 (4 × 6.50 = 26.00) on the device, then resumes and submits
 * it. The hold dialog opened by fab_button refuses order number 0. It accepts 12 with a remark,
 * storing one SalePutDao entry and printing a slip. put_button lists held carts, and the held
 * cart's submit reaches the usual submit screen. After payment the server holds one XS sale and
 * SalePutDao is empty.
 */
package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.j.store.SalePutDao;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.main.fragment.SaleFragment;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleSubmitActivity;
import com.albefen.lcyg.dxb.sale.activity.put.SalePutActivity;
import com.albefen.lcyg.dxb.sale.activity.put.SalePutDetailActivity;

import org.junit.Test;

/** 挂单: a cart parked on the device under a number, listed, resumed and submitted. */
public class SalePutTest extends SaleTestBase {

    @Test
    public void holdAndResume() {
        offerPrinter();
        MainActivity main = startAndLogin();
        shelveGoods();
        SaleFragment sale = fragment(main, SaleFragment.class);
        tapRow(sale.getView(), R.id.first_recycler_view, 1);
        SaleProductConfirmActivity confirm = next(SaleProductConfirmActivity.class);
        type(confirm, R.id.et_sale_count, "4");
        key(confirm, -4);

        click(main, R.id.fab_button);
        View window = main.getWindow().getDecorView();
        // select_all_text selects the cart lines for the hold before an order number is given.
        window.findViewById(R.id.select_all_text).performClick();
        idle();
        ((TextView) window.findViewById(R.id.order_no_input)).setText("0");
        window.findViewById(R.id.confirm_button).performClick();
        idle();
        // Order number 0 is refused, so nothing is stored.
        assertEquals(0, SalePutDao.create().listAll().size());
        ((TextView) window.findViewById(R.id.order_no_input)).setText("12");
        ((TextView) window.findViewById(R.id.remark_input)).setText("李四");
        window.findViewById(R.id.confirm_button).performClick();
        idle();
        assertEquals(1, SalePutDao.create().listAll().size());
        String slip = printed();
        assertTrue(slip, slip.contains("土豆") && slip.contains("26.00"));

        pause();
        click(main, R.id.put_button);
        Activity puts = next(SalePutActivity.class);
        tapRow(puts.getWindow().getDecorView(), R.id.recycler_view, 0);
        SalePutDetailActivity detail = next(SalePutDetailActivity.class);
        click(detail, R.id.btn_submit);
        SaleSubmitActivity submit = next(SaleSubmitActivity.class);
        assertEquals("26.00", text(submit, R.id.pay_money_et));
        key(submit, -4);
        next(MainActivity.class);
        String receipt = printed();
        // The final receipt carries (销售单) and the resumed cart's 26.00.
        assertTrue(receipt, receipt.contains("(销售单)") && receipt.contains("26.00"));

        assertEquals(1, list("tenant/sales", "documentType", "XS").size());
        // Submitting the resumed cart also removes its held entry.
        assertEquals(0, SalePutDao.create().listAll().size());
    }
}

/*
 * Drives a counter sale from the sale tab to the server. Goods picked on the sale tab go through
 * the product confirm screen into the cart, and the cart leads to the submit screen. Results are
 * checked on the printed receipt and in the server's sale list. Both tests follow the same order:
 * offer a printer, start and log in, shelve goods, then act on the sale tab's first_recycler_view.
 * There, row 0 is 白菜 and row 1 is 土豆.
 */
package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.j.store.SalePutDao;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.main.fragment.SaleFragment;
import com.albefen.lcyg.dxb.sale.activity.out.SaleConfirmActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleSubmitActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** 开单: goods from the sale tab, line quantity, cash and 微支付 combined, the sale stored by the server. */
public class CounterSaleTest extends SaleTestBase {

    /**
     * Sells 白菜 alone after 土豆 is deleted from the cart, and pays with two modes at once.
     */
    @Test
    public void counterSale() {
        offerPrinter();
        MainActivity main = startAndLogin();
        shelveGoods();
        SaleFragment sale = fragment(main, SaleFragment.class);

        // Row 0 is 白菜; three units give 30.00, so its unit price is 10.00.
        tapRow(sale.getView(), R.id.first_recycler_view, 0);
        SaleProductConfirmActivity confirm = next(SaleProductConfirmActivity.class);
        type(confirm, R.id.et_sale_count, "3");
        assertEquals("30.00", text(confirm, R.id.et_total_amount));
        key(confirm, -4);
        // 土豆 is added as a second line so the cart has a row to delete.
        tapRow(sale.getView(), R.id.first_recycler_view, 1);
        SaleProductConfirmActivity potato = next(SaleProductConfirmActivity.class);
        type(potato, R.id.et_sale_count, "2");
        key(potato, -4);

        // The first tap on btn_submit opens the cart, whose view is reached here as the parent of
        // reset_text.
        click(main, R.id.btn_submit);
        // The cart's delete on 土豆's row takes it out of the sale.
        View cart = (View) main.findViewById(R.id.reset_text).getParent();
        row(cart, R.id.recycler_view, 1).findViewById(R.id.btn_del_product).performClick();
        idle();
        // Only 白菜 is left, which is why the submit screen below asks exactly 30.00.
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        pause();
        // After pause(), the second tap on btn_submit moves on to SaleSubmitActivity.
        click(main, R.id.btn_submit);
        SaleSubmitActivity submit = next(SaleSubmitActivity.class);
        assertEquals("30.00", text(submit, R.id.pay_money_et));
        assertFalse(submit.findViewById(R.id.second_pay_money_et).isShown()); // 组合支付 off: one amount
        // 组合支付: a second mode is needed; 10.00 by 微支付 leaves 20.00 in cash.
        click(submit, R.id.sixth_check_box);
        // Submitting with sixth_check_box ticked but no second mode chosen is refused with a
        // toast.
        key(submit, -4);
        assertEquals("请选择组合支付方式", toast());
        tapText(submit.getWindow().getDecorView(), "微支付");
        type(submit, R.id.second_pay_money_et, "10");
        // The first amount follows the second: 30.00 − 10.00 = 20.00.
        assertEquals("20.00", text(submit, R.id.pay_money_et));
        key(submit, -4);
        next(MainActivity.class);
        String receipt = printed();
        assertTrue(receipt, receipt.contains("白菜") && receipt.contains("30.00"));

        // The server holds exactly one XS sale; its realMoney is the full 30.00 and payModes holds
        // both modes as "XJ,WZF".
        List<?> sales = list("tenant/sales", "documentType", "XS");
        assertEquals(1, sales.size());
        Map<?, ?> stored = (Map<?, ?>) sales.get(0);
        assertEquals(30.0, ((Number) stored.get("realMoney")).doubleValue(), 0.001);
        assertEquals("XJ,WZF", stored.get("payModes"));
    }

    /** The cart's confirm screen (the icon by the totals) lists the goods and parks them under a number. */
    @Test
    public void confirmAndHold() {
        // Picks 白菜 and 土豆, drops 土豆 from the goods list, then holds the rest from the cart's
        // confirm screen.
        offerPrinter();
        MainActivity main = startAndLogin();
        shelveGoods();
        tapRow(fragment(main, SaleFragment.class).getView(), R.id.first_recycler_view, 0);
        SaleProductConfirmActivity product = next(SaleProductConfirmActivity.class);
        type(product, R.id.et_sale_count, "3");
        key(product, -4);
        // 土豆 picked, then dropped by its row's control in the goods list.
        tapRow(fragment(main, SaleFragment.class).getView(), R.id.first_recycler_view, 1);
        SaleProductConfirmActivity potato = next(SaleProductConfirmActivity.class);
        type(potato, R.id.et_sale_count, "2");
        key(potato, -4);
        // The add control on 土豆's row, tapped after 土豆 was picked, drops it. That is why the
        // confirm screen shows 白菜 with 金额 30.00 only.
        row(fragment(main, SaleFragment.class).getView(), R.id.first_recycler_view, 1).findViewById(R.id.add).performClick();
        idle();

        click(main, R.id.second_image_view);
        SaleConfirmActivity confirm = next(SaleConfirmActivity.class);
        assertTrue(shows(confirm, "白菜"));
        assertEquals("金额: 30.00", text(confirm, R.id.confirm_statistics_btn));
        // confirm_sale_put_btn opens the hold dialog in the confirm window, where order number 7
        // is typed and confirmed.
        click(confirm, R.id.confirm_sale_put_btn);
        View window = confirm.getWindow().getDecorView();
        ((TextView) window.findViewById(R.id.order_no_input)).setText("7");
        window.findViewById(R.id.confirm_button).performClick();
        idle();
        // A successful hold finishes the confirm screen, stores one entry in SalePutDao and prints
        // a slip naming the goods and 30.00.
        assertTrue(confirm.isFinishing());
        assertEquals(1, SalePutDao.create().listAll().size());
        String slip = printed();
        assertTrue(slip, slip.contains("白菜") && slip.contains("30.00"));
    }
}

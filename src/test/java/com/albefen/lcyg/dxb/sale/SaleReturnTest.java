/*
 * Drives a sales return end to end: goods are shelved, picked on the return screen with counts
 * typed on the in-app keypad, checked out on the refund screen, and the stored XT document is then
 * fetched back from the server. The first test edits the cart before checkout and reads the
 * printed receipt. The second reaches checkout through the confirm screen instead of the cart.
 * Both tests rely on the shelved prices: 白菜 at 10.00 in row 0 and 土豆 at 6.50 in row 1.
 */
package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.sale.activity.in.SaleReturnActivity;
import com.albefen.lcyg.dxb.sale.activity.in.SaleReturnConfirmActivity;
import com.albefen.lcyg.dxb.sale.activity.in.SaleReturnSubmitActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** 销售退货 from the drawer: goods taken back, the cash refunded, an XT document stored. */
public class SaleReturnTest extends SaleTestBase {

    @Test
    public void saleReturn() {
        offerPrinter();
        MainActivity main = startAndLogin();
        shelveGoods();
        openMenu(main, "销售", "销售退货");
        Activity ret = next(SaleReturnActivity.class);
        tapRow(ret.getWindow().getDecorView(), R.id.product_rv, 0);
        SaleProductConfirmActivity confirm = next(SaleProductConfirmActivity.class);
        type(confirm, R.id.et_sale_count, "2");
        // Key -4 is the keypad's OK. It closes the line screen with 白菜 × 2 = 20.00 in the cart.
        key(confirm, -4);
        tapRow(ret.getWindow().getDecorView(), R.id.product_rv, 1);
        SaleProductConfirmActivity potato = next(SaleProductConfirmActivity.class);
        type(potato, R.id.et_sale_count, "1");
        // 土豆 × 1 = 6.50 is added, so the cart holds two lines before one is deleted.
        key(potato, -4);

        // The first tap on submit opens the cart panel. The second tap, made after pause lets the
        // repeat-click guard pass, moves on to the refund screen.
        click(ret, R.id.btn_submit);
        // The cart's delete on 土豆's row: the cart keeps 白菜, the goods list both goods.
        View cart = (View) ret.findViewById(R.id.reset_text).getParent();
        row(cart, R.id.recycler_view, 1).findViewById(R.id.btn_del_product).performClick();
        idle();
        // Deleting a line from the cart leaves the goods list untouched: the cart has 1 line while
        // the list still shows 2 goods.
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) ret.findViewById(R.id.product_rv)).getAdapter().getItemCount());
        pause();
        click(ret, R.id.btn_submit);
        SaleReturnSubmitActivity submit = next(SaleReturnSubmitActivity.class);
        // Only 白菜 is left, so the refund is 2 × 10.00 = 20.00.
        assertEquals("20.00", text(submit, R.id.first_edit));
        assertFalse(submit.findViewById(R.id.second_edit).isShown()); // one refund mode: one amount
        key(submit, -4);
        dialog(DialogAction.POSITIVE);
        next(MainActivity.class);
        String receipt = printed();
        assertTrue(receipt, receipt.contains("退货单") && receipt.contains("白菜"));

        Map<?, ?> stored = (Map<?, ?>) list("tenant/sales", "documentType", "XT").get(0);
        // A single refund amount is stored as the single pay mode XJ.
        assertEquals("XJ", stored.get("payModes"));
        // Returns are stored with negative money, so the 20.00 refund comes back as -20.0.
        assertEquals(-20.0, ((Number) stored.get("realMoney")).doubleValue(), 0.001);
    }

    /** The same return through the confirm screen opened from the icon by the totals. */
    @Test
    public void returnThroughConfirm() {
        MainActivity main = startAndLogin();
        shelveGoods();
        openMenu(main, "销售", "销售退货");
        Activity ret = next(SaleReturnActivity.class);
        tapRow(ret.getWindow().getDecorView(), R.id.product_rv, 1);
        SaleProductConfirmActivity product = next(SaleProductConfirmActivity.class);
        type(product, R.id.et_sale_count, "2");
        key(product, -4);

        click(ret, R.id.second_image);
        SaleReturnConfirmActivity confirm = next(SaleReturnConfirmActivity.class);
        // 土豆 in row 1 costs 6.50, and 2 of them give 13.00.
        assertEquals("金额: 13.00", text(confirm, R.id.title_view));
        click(confirm, R.id.btn_submit);
        SaleReturnSubmitActivity submit = next(SaleReturnSubmitActivity.class);
        assertEquals("13.00", text(submit, R.id.first_edit));
        key(submit, -4);
        dialog(DialogAction.POSITIVE);
        next(MainActivity.class);

        Map<?, ?> stored = (Map<?, ?>) list("tenant/sales", "documentType", "XT").get(0);
        assertEquals(-13.0, ((Number) stored.get("realMoney")).doubleValue(), 0.001);
        // its lines carry their money negative, as its header does
        Map<?, ?> line = (Map<?, ?>) ((List<?>) stored.get("productList")).get(0);
        assertEquals(-13.0, ((Number) line.get("saleMoney")).doubleValue(), 0.001);
    }
}

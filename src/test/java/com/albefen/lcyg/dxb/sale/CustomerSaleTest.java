/*
 * Sells to a customer created on the server and chosen on VipSelectedActivity. The pick screen's
 * result code and intent are handed back to the calling activity by hand through Robolectric's
 * shadowOf. Both tests sell five units of row 0 (5 × 10.00 = 50.00) and then answer the dialog the
 * submit screen raises. The first test accepts credit and checks the receipt and the stored sale.
 * The second test declines, ticks 赊账 itself, and cancels the over-limit question.
 */
package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.main.fragment.SaleFragment;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleSubmitActivity;
import com.albefen.lcyg.dxb.vip.activity.info.VipSelectedActivity;

import java.util.Map;

import org.junit.Test;

/** A customer picked for the sale, who buys on credit (赊账). */
public class CustomerSaleTest extends SaleTestBase {

    @Test
    public void pickCustomerAndSellOnCredit() {
        offerPrinter();
        MainActivity main = startAndLogin();
        // allowCredit is true for this customer; the stored sale below ends with payModes SZ and
        // the whole 50.00 in qkMoney.
        post("tenant/vips", Map.of("vipName", "王五", "vipCode", "1001", "enableFlag", true, "allowCredit", true, "px", 1));
        shelveGoods();
        SaleFragment sale = fragment(main, SaleFragment.class);

        click(main, R.id.customer_select_tv);
        Activity pick = next(VipSelectedActivity.class);
        await("customers listed", () -> shows(pick, "王五"));
        // 统计 opens the count at the bar and turns its own arrow
        click(pick, R.id.show_iv);
        await("arrow", () -> ((android.widget.TextView) pick.findViewById(R.id.show_iv)).getCompoundDrawables()[2] != null);
        tapText(pick.getWindow().getDecorView(), "王五");
        // The pick screen's result is delivered to MainActivity by hand; idle() then lets the
        // chosen name reach title_text.
        shadowOf(main).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        idle();
        assertEquals("王五", text(main, R.id.title_text));

        tapRow(sale.getView(), R.id.first_recycler_view, 0);
        SaleProductConfirmActivity confirm = next(SaleProductConfirmActivity.class);
        type(confirm, R.id.et_sale_count, "5");
        key(confirm, -4);
        // The first tap opens the cart; after pause(), the second reaches SaleSubmitActivity.
        click(main, R.id.btn_submit);
        pause();
        click(main, R.id.btn_submit);
        SaleSubmitActivity submit = next(SaleSubmitActivity.class);
        // POSITIVE on the submit screen's dialog takes the sale on credit.
        dialog(DialogAction.POSITIVE);
        key(submit, -4);
        next(MainActivity.class);
        String receipt = printed();
        // 50.00 is five units of 白菜 at 10.00, printed together with the customer line.
        assertTrue(receipt, receipt.contains("客户:王五") && receipt.contains("50.00"));

        Map<?, ?> stored = (Map<?, ?>) list("tenant/sales", "documentType", "XS").get(0);
        assertEquals("王五", stored.get("vipName"));
        assertEquals("SZ", stored.get("payModes"));
        assertEquals(50.0, ((Number) stored.get("qkMoney")).doubleValue(), 0.001);
    }

    /** 现金 in the credit dialog, then the 赊账 box: a credit sale past the customer's limit still asks first. */
    @Test
    public void creditPastLimitAsksFirst() {
        MainActivity main = startAndLogin();
        // maxCredit 20 is below the 50.00 sale, so taking it on credit goes past the limit.
        post("tenant/vips", Map.of("vipName", "王五", "vipCode", "1001", "enableFlag", true, "allowCredit", true,
                "maxCredit", 20, "px", 1));
        shelveGoods();
        click(main, R.id.customer_select_tv);
        Activity pick = next(VipSelectedActivity.class);
        await("customers listed", () -> shows(pick, "王五"));
        tapText(pick.getWindow().getDecorView(), "王五");
        shadowOf(main).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        idle();

        tapRow(fragment(main, SaleFragment.class).getView(), R.id.first_recycler_view, 0);
        SaleProductConfirmActivity confirm = next(SaleProductConfirmActivity.class);
        type(confirm, R.id.et_sale_count, "5");
        key(confirm, -4);
        click(main, R.id.btn_submit);
        pause();
        click(main, R.id.btn_submit);
        SaleSubmitActivity submit = next(SaleSubmitActivity.class);
        // NEGATIVE declines the dialog; sz_cb then chooses credit on the submit screen directly.
        dialog(DialogAction.NEGATIVE);
        click(submit, R.id.sz_cb);
        key(submit, -4);
        dialog(DialogAction.NEGATIVE); // 取消 on "当前客户赊账已超过设置上限 是否继续？"
        // Cancelling the over-limit question stores nothing: no XS sale reaches the server.
        assertEquals(0, list("tenant/sales", "documentType", "XS").size());
    }
}

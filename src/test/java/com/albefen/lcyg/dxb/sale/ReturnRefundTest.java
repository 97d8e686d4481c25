/*
 * Runs a credit sale and then a sale return for the same customer, checking the return screen and
 * the customer's balance on the server. The sale is five units of row 0 on credit, 50.00. The
 * return takes back two units, 20.00, refunded as SZ, so the balance read back is −30.00. The
 * private pick helper repeats the customer choice on whichever activity calls it.
 */
package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.b.login.ApiClient;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.main.fragment.SaleFragment;
import com.albefen.lcyg.dxb.sale.activity.in.SaleReturnActivity;
import com.albefen.lcyg.dxb.sale.activity.in.SaleReturnSubmitActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleSubmitActivity;
import com.albefen.lcyg.dxb.vip.activity.info.VipSelectedActivity;

import java.util.Map;

import org.junit.Test;

/**
 * Return refunds: a return needs goods, and goods taken back from a customer who owes are refunded
 * against the debt (赊账), which shrinks by the return.
 */
public class ReturnRefundTest extends SaleTestBase {

    @Test
    public void refundAgainstDebt() {
        MainActivity main = startAndLogin();
        // The id the server assigns the customer is kept to read its balance at the end.
        String vipId = String.valueOf(post("tenant/vips", Map.of("vipName", "王五", "vipCode", "1001", "enableFlag", true,
                "allowCredit", true, "px", 1)).get("id"));
        shelveGoods();
        pick(main);
        tapRow(fragment(main, SaleFragment.class).getView(), R.id.first_recycler_view, 0);
        SaleProductConfirmActivity confirm = next(SaleProductConfirmActivity.class);
        type(confirm, R.id.et_sale_count, "5");
        key(confirm, -4);
        click(main, R.id.btn_submit);
        pause();
        click(main, R.id.btn_submit);
        SaleSubmitActivity submit = next(SaleSubmitActivity.class);
        // POSITIVE on the submit screen's dialog sells on credit.
        dialog(DialogAction.POSITIVE);
        key(submit, -4);
        next(MainActivity.class);

        openMenu(main, "销售", "销售退货");
        Activity ret = next(SaleReturnActivity.class);
        // Submitting an empty return is refused with 请选择商品.
        click(ret, R.id.btn_submit);
        assertEquals("请选择商品", toast());
        // The customer is picked on the return screen too, before goods are chosen from
        // product_rv.
        pick(ret);
        tapRow(ret.getWindow().getDecorView(), R.id.product_rv, 0);
        confirm = next(SaleProductConfirmActivity.class);
        type(confirm, R.id.et_sale_count, "2");
        key(confirm, -4);
        pause();
        click(ret, R.id.btn_submit);
        pause();
        click(ret, R.id.btn_submit);
        SaleReturnSubmitActivity refund = next(SaleReturnSubmitActivity.class);
        // For this customer the refund screen's first_label hint shows SZ, which is also the
        // payModes stored for the return.
        assertEquals("SZ", ((TextView) refund.findViewById(R.id.first_label)).getHint().toString());
        key(refund, -4);
        dialog(DialogAction.POSITIVE);

        Map<?, ?> stored = (Map<?, ?>) list("tenant/sales", "documentType", "XT").get(0);
        assertEquals("SZ", stored.get("payModes"));
        Map<?, ?> vip = (Map<?, ?>) call(ApiClient.create().get(API + "tenant/vips/" + vipId)).getData();
        // 50.00 owed less the 20.00 return (2 × 10.00) leaves 30.00, read back as accountBalance
        // −30.00.
        assertEquals(-30.0, ((Number) vip.get("accountBalance")).doubleValue(), 0.001);
    }

    /** Picks 王五 on the customer screen opened from {@code from}. */
    private static void pick(Activity from) {
        click(from, R.id.customer_select_tv);
        Activity pick = next(VipSelectedActivity.class);
        await("customers listed", () -> shows(pick, "王五"));
        tapText(pick.getWindow().getDecorView(), "王五");
        // The pick screen's result code and intent go to from by hand; idle() lets from apply
        // them.
        shadowOf(from).receiveResult(pick.getIntent(), shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        idle();
    }
}

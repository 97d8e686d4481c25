package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.main.fragment.SaleFragment;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleSubmitActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/** 开单: goods from the sale tab, line quantity, cash payment, the sale stored by the server. */
public class CounterSaleTest extends SaleTestBase {

    @Test
    public void counterSale() {
        offerPrinter();
        MainActivity main = startAndLogin();
        shelveGoods();
        SaleFragment sale = fragment(main, SaleFragment.class);

        tapRow(sale.getView(), R.id.first_recycler_view, 0);
        SaleProductConfirmActivity confirm = next(SaleProductConfirmActivity.class);
        type(confirm, R.id.et_sale_count, "3");
        assertEquals("30.00", text(confirm, R.id.et_total_amount));
        key(confirm, -4);

        click(main, R.id.btn_submit);
        pause();
        click(main, R.id.btn_submit);
        SaleSubmitActivity submit = next(SaleSubmitActivity.class);
        assertEquals("30.00", text(submit, R.id.pay_money_et));
        key(submit, -4);
        next(MainActivity.class);
        String receipt = printed();
        assertTrue(receipt, receipt.contains("白菜") && receipt.contains("30.00"));

        List<?> sales = list("tenant/sales", "documentType", "XS");
        assertEquals(1, sales.size());
        Map<?, ?> stored = (Map<?, ?>) sales.get(0);
        assertEquals(30.0, ((Number) stored.get("realMoney")).doubleValue(), 0.001);
        assertEquals("XJ", stored.get("payModes"));
    }
}

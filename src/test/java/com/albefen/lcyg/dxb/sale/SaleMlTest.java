/*
 * Enters 抹零 on the submit screen for three units of row 1 and follows it to the receipt, the
 * stored sale and the 销售抹零 screens. 3 × 6.50 = 19.50, less 0.50 抹零, leaves 19.00 to pay. realMoney
 * holds that 19.00 and mlMoney keeps the 0.50. The 销售抹零 list totals and shows the 0.50 and opens
 * the sale by its number. Its single 货主抹零 text leads to the supplier view.
 */
package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.main.fragment.SaleFragment;
import com.albefen.lcyg.dxb.sale.activity.other.SaleMlProductActivity;
import com.albefen.lcyg.dxb.sale.activity.other.SaleMlProductDetailActivity;
import com.albefen.lcyg.dxb.sale.activity.other.SaleMlSupplierActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.activity.out.SaleSubmitActivity;

import java.util.Map;

import org.junit.Test;

/** 抹零 typed at the counter, then 销售抹零 lists the sale with its 抹零 and opens it; its toolbar's 货主抹零 opens that view. */
public class SaleMlTest extends SaleTestBase {

    @Test
    public void erasedSales() {
        offerPrinter();
        MainActivity main = startAndLogin();
        shelveGoods();
        tapRow(fragment(main, SaleFragment.class).getView(), R.id.first_recycler_view, 1);
        SaleProductConfirmActivity confirm = next(SaleProductConfirmActivity.class);
        type(confirm, R.id.et_sale_count, "3");
        key(confirm, -4);
        click(main, R.id.btn_submit);
        pause();
        click(main, R.id.btn_submit);
        SaleSubmitActivity submit = next(SaleSubmitActivity.class);
        // discounts_fee_ed takes the 抹零 amount, and pay_money_et is recomputed from it: 19.50 −
        // 0.50 = 19.00.
        type(submit, R.id.discounts_fee_ed, "0.5");
        assertEquals("19.00", text(submit, R.id.pay_money_et));
        key(submit, -4);
        next(MainActivity.class);
        String receipt = printed();
        assertTrue(receipt, receipt.contains("土豆") && receipt.contains("抹零:0.50"));
        Map<?, ?> stored = (Map<?, ?>) list("tenant/sales", "documentType", "XS").get(0);
        assertEquals(0.5, ((Number) stored.get("mlMoney")).doubleValue(), 0.001);
        assertEquals(19.0, ((Number) stored.get("realMoney")).doubleValue(), 0.001);

        openMenu(main, "销售", "销售抹零");
        Activity ml = next(SaleMlProductActivity.class);
        await("客户抹零", () -> text(ml, R.id.statistics).contains("0.50"));
        await("the row's 抹零", () -> shows(ml, "0.50"));
        click(ml, R.id.filter_layout);
        // Tapping filter_layout sets a right-hand drawable on filter_text, read as index 2 of its
        // compound drawables.
        await("arrow", () -> ((android.widget.TextView) ml.findViewById(R.id.filter_text)).getCompoundDrawables()[2] != null);
        tapRow(ml.getWindow().getDecorView(), R.id.rv_list, 0);
        Activity detail = next(SaleMlProductDetailActivity.class);
        await("sale shown", () -> shows(detail, "单号: " + stored.get("saleCode")));
        // 货主抹零 occurs exactly once in the window, so tapText has a single target.
        assertEquals(1, count(ml, "货主抹零"));
        tapText(ml.getWindow().getDecorView(), "货主抹零");
        next(SaleMlSupplierActivity.class);
    }
}

/*
 * Sells 30.00 of row 0 and 13.00 of row 1, then checks the two summary screens totalled from them.
 * 销售总览 opens with a dated start field and 按月查询, and shows the 43.00 cash total and two sales for
 * the supplier 张三. 代销汇总 lists 张三, and its row opens that supplier's sales flow with the same
 * 43.00.
 */
package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleSupplierDocNetActivity;
import com.albefen.lcyg.dxb.sale.activity.other.DxSummaryActivity;
import com.albefen.lcyg.dxb.sale.activity.other.SaleOverviewActivity;

import org.junit.Test;

/** 销售总览 and 代销汇总, summed by the server from the day's two sales; a supplier's row opens its sales flow. */
public class SaleOverviewTest extends SaleTestBase {

    @Test
    public void overviewAndConsignment() {
        MainActivity main = startAndLogin();
        shelveGoods();
        sell(main, 0, "3");
        sell(main, 1, "2");

        openMenu(main, "销售", "销售总览");
        Activity overview = next(SaleOverviewActivity.class);
        // The start date must begin with four, two and two digits joined by dashes; anything may
        // follow.
        assertTrue(text(overview, R.id.start_date_text).matches("\\d{4}-\\d{2}-\\d{2}.*") && text(overview, R.id.month_query_text).equals("按月查询"));
        pickDate(overview, R.id.start_date_text); // the search bar's dates pick the range
        await("cash total", () -> shows(overview, "43.00"));
        await("supplier rows", () -> shows(overview, "销售统计(货主)") && shows(overview, "张三") && shows(overview, "2单"));

        openMenu(main, "销售", "代销汇总");
        Activity dx = next(DxSummaryActivity.class);
        pickDate(dx, R.id.end_date_text);
        await("supplier row", () -> shows(dx, "货主:张三"));
        assertTrue(text(dx, R.id.stat_view).startsWith("货款: "));
        statistics(dx, R.id.stat_view);
        tapText(dx.getWindow().getDecorView(), "货主:张三");
        Activity flow = next(SaleSupplierDocNetActivity.class);
        await("the supplier's sales", () -> text(flow, R.id.other_button).contains("43.00"));
        // The flow screen's total text occurs exactly once in its window.
        assertEquals(1, count(flow, text(flow, R.id.other_button)));
        statistics(flow, R.id.other_button);
    }
}

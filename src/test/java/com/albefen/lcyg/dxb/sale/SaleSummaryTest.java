package com.albefen.lcyg.dxb.sale;

import android.app.Activity;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleProductDocNetActivity;
import com.albefen.lcyg.dxb.sale.activity.other.BatchSummaryActivity;
import com.albefen.lcyg.dxb.sale.activity.other.BatchSummaryDocNetActivity;
import com.albefen.lcyg.dxb.sale.activity.other.SaleSummaryActivity;

import org.junit.Test;

/** 销售汇总 with one product's sales (printed), and 批次汇总 with the sold goods and their sales. */
public class SaleSummaryTest extends SaleTestBase {

    @Test
    public void salesAndBatchSummaries() {
        MainActivity main = startAndLogin();
        shelveGoods();
        sell(main, 0, "3");
        sell(main, 0, "1");

        openMenu(main, "销售", "销售汇总");
        Activity summary = next(SaleSummaryActivity.class);
        await("product row", () -> shows(summary, "白菜"));
        tapText(summary.getWindow().getDecorView(), "白菜");
        Activity records = next(SaleProductDocNetActivity.class);
        await("its sales", () -> text(records, R.id.tv_money).contains("40.00"));
        click(records, R.id.btn_b);

        openMenu(main, "货主", "批次汇总");
        Activity batches = next(BatchSummaryActivity.class);
        await("sold goods", () -> shows(batches, "白菜"));
        tapText(batches.getWindow().getDecorView(), "白菜");
        Activity docs = next(BatchSummaryDocNetActivity.class);
        await("its sales", () -> shows(docs, "白菜"));
    }
}

/*
 * Checks the sales and batch summaries against two sales of 白菜, 3 and 1 at 10.00, which make 40.00
 * in all. The first test follows 销售汇总 into one product's records, prints them and opens the
 * overview. It then goes through 批次汇总 into the batch's documents and prints those. The second test
 * opens one batch document's detail and prints it. Receipts are read in print order, so the sales'
 * own receipts are taken off before a report's receipt is checked.
 */
package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleProductDocNetActivity;
import com.albefen.lcyg.dxb.sale.activity.other.BatchSummaryActivity;
import com.albefen.lcyg.dxb.sale.activity.other.BatchSummaryDocNetActivity;
import com.albefen.lcyg.dxb.sale.activity.other.BatchSummaryDocNetDetailActivity;
import com.albefen.lcyg.dxb.sale.activity.other.SaleOverviewActivity;
import com.albefen.lcyg.dxb.sale.activity.other.SaleSummaryActivity;

import org.junit.Test;

/** 销售汇总 with one product's sales (printed) and its overview, and 批次汇总 with the sold goods and their sales. */
public class SaleSummaryTest extends SaleTestBase {

    @Test
    public void salesAndBatchSummaries() {
        offerPrinter();
        MainActivity main = startAndLogin();
        shelveGoods();
        sell(main, 0, "3");
        // Takes this sale's receipt off, so later reads see the reports.
        printed();
        sell(main, 0, "1");
        printed();

        openMenu(main, "销售", "销售汇总");
        Activity summary = next(SaleSummaryActivity.class);
        pickDate(summary, R.id.start_date_text); // the search bar's dates pick the range
        await("product row", () -> shows(summary, "白菜"));
        statistics(summary, R.id.doc_statistics_layout);
        tapText(summary.getWindow().getDecorView(), "白菜");
        Activity records = next(SaleProductDocNetActivity.class);
        // 3 + 1 = 4 items at 10.00 give 40.00.
        await("its sales", () -> text(records, R.id.other_button).contains("40.00"));
        statistics(records, R.id.other_button);
        // Exactly one 打印 control is on the records screen.
        assertEquals(1, count(records, "打印"));
        click(records, R.id.print_button);
        String receipt = printed();
        assertTrue(receipt, receipt.contains("商品销售明细") && receipt.contains("商品:白菜"));
        // The summary screen is still open beneath the records, and its title control opens the
        // overview.
        click(summary, R.id.title_end_tv);
        Activity overview = next(SaleOverviewActivity.class);
        await("the overview of the same sales", () -> shows(overview, "40.00"));

        openMenu(main, "货主", "批次汇总");
        Activity batches = next(BatchSummaryActivity.class);
        await("sold goods", () -> shows(batches, "白菜"));
        await("their total", () -> shows(batches, "金额: 40.00"));
        tapText(batches.getWindow().getDecorView(), "白菜");
        Activity docs = next(BatchSummaryDocNetActivity.class);
        await("its sales", () -> shows(docs, "白菜"));
        statistics(docs, R.id.other_button);
        click(docs, R.id.print_button);
        receipt = printed();
        // 单数:2 counts the two sales.
        assertTrue(receipt, receipt.contains("商品销售明细") && receipt.contains("单数:2"));
    }

    @Test
    public void batchDetailListsAndPrintsItsSales() {
        offerPrinter();
        MainActivity main = startAndLogin();
        shelveGoods();
        sell(main, 0, "3");
        // These sales' receipts are not read here, so they are still queued ahead of the report's
        // receipt.
        sell(main, 0, "1");

        openMenu(main, "货主", "批次汇总");
        Activity batches = next(BatchSummaryActivity.class);
        await("sold goods", () -> shows(batches, "白菜"));
        // the supplier strip and the list of goods, each once
        assertTrue(lists(batches.getWindow().getDecorView()) == 2);
        statistics(batches, R.id.toolbar_title_bar);
        tapText(batches.getWindow().getDecorView(), "白菜");
        Activity docs = next(BatchSummaryDocNetActivity.class);
        tapRow(docs.getWindow().getDecorView(), R.id.rv_list, 0);
        Activity detail = next(BatchSummaryDocNetDetailActivity.class);
        // The detail shows both sales, of 3 and 1 items, with a count of 2.
        await("its two sales", () -> text(detail, R.id.empty_text).equals("单数: 2") && shows(detail, "3件") && shows(detail, "1件"));
        // The stock left is 100 − 3 − 1 = 96.
        assertTrue(shows(detail, "商品: 白菜") && shows(detail, "车号: 粤A1234") && shows(detail, "库存: 96件"));
        click(detail, R.id.sub_print);
        String receipt = printed();
        while (!receipt.contains("批次销售明细")) {
            receipt = printed(); // the two sales' receipts come first
        }
        assertTrue(receipt, receipt.contains("批次销售明细") && receipt.contains("商品:白菜"));
    }
}

/*
 * Robolectric tests of the expense (支出) screens, each reached from the main screen's drawer with
 * openMenu. A test logs in, seeds a supplier, a stock-in batch and two expense names through
 * stockAndNames. It may post expenses directly with expense. It then drives the screens and checks
 * toasts, screen text, printed receipts and the server rows read with get. Tests that print store
 * PRINTER under blueToothAddress so the app reconnects on start, and wait for the socket. The
 * private helpers at the end count adapter data and find rows on the summary screen's visible
 * page.
 */
package com.albefen.lcyg.dxb.sz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.PieChart;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;
import com.albefen.lcyg.dxb.sz.activity.doc.SzDocNetActivity;
import com.albefen.lcyg.dxb.sz.activity.doc.SzDocNetDetailActivity;
import com.albefen.lcyg.dxb.sz.activity.info.SzActivity;
import com.albefen.lcyg.dxb.sz.activity.info.SzSubmitActivity;
import com.albefen.lcyg.dxb.sz.activity.info.SzSummaryActivity;
import com.albefen.lcyg.dxb.sz.activity.info.SzSummaryDocActivity;
import com.albefen.lcyg.dxb.sz.activity.info.SzTypeActivity;
import com.albefen.lcyg.dxb.sz.activity.info.SzTypeSelectedActivity;
import com.albefen.lcyg.dxb.util.Preferences;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The expense (支出) jobs, each from the main screen's drawer. */
public class SzJobsTest extends SzTestBase {

    @Test
    public void recordExpenseOnABatchAndPrintIt() {
        offerPrinter();
        // The stored address lets the app reconnect to the offered printer on start; the await
        // below waits for the socket.
        Preferences.putValue("blueToothAddress", PRINTER);
        MainActivity main = startAndLogin();
        stockAndNames();
        await("printer reconnected", () -> Bluetooth.getSocket() != null);

        SzActivity sz = openMenu(main, "支出", "货主支出", SzActivity.class);
        // Row 0 is the only batch, the one stockAndNames posted.
        tapRow(sz, R.id.list_view, 0);
        click(sz, R.id.btn_submit);
        SzSubmitActivity submit = next(SzSubmitActivity.class);
        assertEquals("货主:张三", text(submit, R.id.detail_text_view));
        click(submit, R.id.type_button);
        SzTypeSelectedActivity names = next(SzTypeSelectedActivity.class);
        // The first name in the picker is 运费, the first of the two names posted.
        tapRow(names, R.id.recycler_view, 0);
        assertEquals("运费", text(submit, R.id.type_button));
        // Enters 3 and 5, then -4, which is OK on the pad, so 35 is saved and printed without a
        // separate submit button.
        keys(submit, '3', '5', -4);

        String receipt = printed("expense");
        assertTrue(receipt, receipt.contains("(支出单)") && receipt.contains("货主:张三") && receipt.contains("35.00"));
        List<?> stored = (List<?>) get("tenant/supplier-szs");
        assertEquals(1, stored.size());
        assertEquals(35.0, ((Number) ((Map<?, ?>) stored.get(0)).get("payMoney")).doubleValue(), 0);
        // The stored expense is tied to the batch that was picked.
        assertEquals(batchId, ((Map<?, ?>) stored.get(0)).get("supplyBatchId"));
    }

    @Test
    public void expenseDocumentsShowDetailPrintAndVoid() {
        offerPrinter();
        Preferences.putValue("blueToothAddress", PRINTER);
        MainActivity main = startAndLogin();
        stockAndNames();
        // Two expenses of 20 and 15 make the 35.00 the list's title bar must show.
        expense("运费", 20);
        expense("装卸费", 15);

        SzDocNetActivity docs = openMenu(main, "支出", "支出明细", SzDocNetActivity.class);
        await("documents", () -> rows(docs, R.id.rv_list) == 2);
        assertTrue(text(docs, R.id.toolbar_title_bar), text(docs, R.id.toolbar_title_bar).contains("35.00"));
        statistics(docs, R.id.toolbar_title_bar);
        tapRow(docs, R.id.rv_list, 0);
        SzDocNetDetailActivity detail = next(SzDocNetDetailActivity.class);
        // The name text starts with its label 支出名称: , so a longer text means the document has
        // loaded.
        await("document", () -> text(detail, R.id.sz_type_text).length() > "支出名称: ".length());
        assertEquals("货主: 张三", text(detail, R.id.supplier_text));
        assertFalse(detail.findViewById(R.id.reject_remark_text).isShown()); // valid: no 作废 line

        click(detail, R.id.printButton);
        String receipt = printed("reprint");
        // substring(6) drops the six characters of 支出名称: and the space, since the receipt prints
        // the label with no space.
        assertTrue(receipt, receipt.contains("支出名称:" + text(detail, R.id.sz_type_text).substring(6)));

        click(detail, R.id.deleteButton);
        ((MaterialDialog) topDialog()).getInputEditText().setText("错单");
        confirm();
        await("voided", detail::isFinishing);
        // The voided document leaves the default list at once.
        assertEquals(1, rows(docs, R.id.rv_list));
        click(docs, R.id.doc_type_layout);
        await("arrow", () -> ((android.widget.TextView) docs.findViewById(R.id.doc_type_text)).getCompoundDrawables()[2] != null);
        // Asking the server for state=1 returns only the remaining valid expense.
        assertEquals(1, ((List<?>) get("tenant/supplier-szs?state=1")).size());
        // The voided one shows its 作废 line and no 作废 button.
        java.util.ArrayList<View> voided = new java.util.ArrayList<>();
        // Finds the 已反结 option of the state filter opened above by its text.
        docs.getWindow().getDecorView().findViewsWithText(voided, "已反结", View.FIND_VIEWS_WITH_TEXT);
        voided.get(0).performClick();
        // Waits until the list holds one row whose SzPayRecord state is 0, that is the voided one.
        await("voided listed", () -> rows(docs, R.id.rv_list) == 1 && Integer.valueOf(0).equals(((com.albefen.lcyg.dxb.sz.bean.SzPayRecord)
                ((BaseQuickAdapter<?, ?>) ((RecyclerView) docs.findViewById(R.id.rv_list)).getAdapter()).getData().get(0)).getState()));
        tapRow(docs, R.id.rv_list, 0);
        SzDocNetDetailActivity gone = next(SzDocNetDetailActivity.class);
        await("voided document", () -> !text(gone, R.id.reject_remark_text).isEmpty());
        assertTrue(gone.findViewById(R.id.reject_remark_text).isShown() && !gone.findViewById(R.id.deleteButton).isShown());
        // The title bar's back button leaves the screen.
        click(gone, R.id.back_btn);
        // The back tap finishes the screen at once, so no await is needed.
        assertTrue(gone.isFinishing());
    }

    @Test
    public void expenseSummaryByNameAndBySupplierDrillsDown() {
        MainActivity main = startAndLogin();
        stockAndNames();
        // Expenses of 30, 10 and 10 give two names, 运费 with 2 documents and 装卸费 with 1, and one
        // supplier with 50.00.
        expense("运费", 30);
        expense("运费", 10);
        expense("装卸费", 10);

        SzSummaryActivity summary = openMenu(main, "支出", "支出汇总", SzSummaryActivity.class);
        // The start date is shown as yyyy-MM-dd, possibly followed by more text.
        assertTrue(text(summary, R.id.start_date_text).matches("\\d{4}-\\d{2}-\\d{2}.*"));
        assertFalse(summary.findViewById(R.id.month_query_text).isShown()); // the bar's 按月查询 is other screens'
        pickDate(summary, R.id.start_date_text); // the search bar's dates pick the range
        await("by name", () -> rows(summary) == 2);
        assertEquals("运费", rowText(summary, 0, R.id.fund_or_supplier_name));
        assertEquals("2单", rowText(summary, 0, R.id.fund_or_supplier_sum));
        assertEquals("类别: 2", ((TextView) shown(summary, R.id.arrow)).getText().toString());
        // Child 0 of the list is the header with the pie chart, one entry per name. Data rows
        // start at child 1, as pick assumes.
        PieChart pie = summaryList(summary).getChildAt(0).findViewById(R.id.chart);
        assertEquals(2, pie.getData().getEntryCount());

        // The toolbar's title image switches the summary to the by-supplier page.
        summary.binding.toolbar.getTitleImageView().performClick();
        await("by supplier", () -> rows(summary) == 1 && "张三".equals(rowText(summary, 0, R.id.fund_or_supplier_name)));
        assertEquals("50.00", rowText(summary, 0, R.id.fund_or_supplier_sum));
        assertEquals("货主: 1", ((TextView) shown(summary, R.id.arrow)).getText().toString());

        // Tapping 张三 opens the documents behind the total, all three expenses.
        pick(summary, 0).performClick();
        SzSummaryDocActivity docs = next(SzSummaryDocActivity.class);
        await("documents", () -> rows(docs, R.id.rv_list) == 3);
    }

    @Test
    public void expenseNamesAddEditDisableDelete() {
        MainActivity main = startAndLogin();
        SzTypeActivity names = openMenu(main, "支出", "支出名称", SzTypeActivity.class);
        addName(names, "过磅费");
        addName(names, "杂费");
        await("added", () -> rows(names, R.id.recycler_view) == 2);

        // iv_button_1 deletes the row after a confirm; iv_button_2, used below, opens the edit
        // dialog.
        rowWith(names, "杂费").findViewById(R.id.iv_button_1).performClick();
        confirm();
        await("deleted", () -> rows(names, R.id.recycler_view) == 1);

        rowWith(names, "过磅费").findViewById(R.id.iv_button_2).performClick();
        MaterialDialog edit = (MaterialDialog) topDialog();
        ((EditText) edit.getCustomView().findViewById(R.id.name)).setText("称重费");
        // The status toggle disables the name as it is renamed to 称重费.
        edit.getCustomView().findViewById(R.id.status).performClick();
        confirm();
        // the list shows the enabled names: the disabled one leaves it
        await("disabled", () -> rows(names, R.id.recycler_view) == 0);
        // Keeps the last stored name whose delFlag is exactly false; rows with a null delFlag are
        // not taken.
        Map<?, ?> stored = null;
        for (Object row : (List<?>) get("tenant/supplier-sz-types")) {
            if (Boolean.FALSE.equals(((Map<?, ?>) row).get("delFlag"))) {
                stored = (Map<?, ?>) row;
            }
        }
        assertEquals("称重费", stored.get("szTypeName"));
        assertEquals(false, stored.get("enableFlag"));
    }

    private static void addName(SzTypeActivity names, String name) {
        // The title bar's image opens the add dialog. Waiting for it to close means the next call
        // gets a fresh dialog.
        names.binding.titleBar.getTitleImageView().performClick();
        MaterialDialog add = (MaterialDialog) topDialog();
        ((EditText) add.getCustomView().findViewById(R.id.name)).setText(name);
        confirm();
        await(name + " added", () -> !add.isShowing());
    }

    private static View rowWith(Activity activity, String name) {
        // Only searches rows that are laid out (getChildCount), and fails with an AssertionError
        // when none matches.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.fund_or_supplier_name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void expenseFormAndNameChecks() {
        MainActivity main = startAndLogin();
        stockAndNames();
        SzActivity sz = openMenu(main, "支出", "货主支出", SzActivity.class);
        // 补单设置 with a day and no 状态 tick: a tap on the title (no icon) keeps the day
        click(sz, R.id.title_image);
        MaterialDialog settings = (MaterialDialog) topDialog();
        // The text field in the 补单 settings dialog opens a date picker.
        settings.findViewById(R.id.text).performClick();
        LocalDate day = LocalDate.now().minusDays(1);
        DatePickerDialog picker = (DatePickerDialog) topDialog();
        // DatePickerDialog counts months from 0, hence getMonthValue() - 1.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settings.getActionButton(DialogAction.POSITIVE).performClick();
        // Tapping the title keeps the back-dated day, so the title reads 支出补单 followed by that
        // day.
        click(sz, R.id.title_tv);
        assertEquals("支出补单" + day, text(sz, R.id.title_tv));
        click(sz, R.id.btn_submit);
        // Submitting with no batch row picked is refused with 请选择批次商品.
        assertEquals("请选择批次商品", toast());
        tapRow(sz, R.id.list_view, 0);
        click(sz, R.id.btn_submit);
        SzSubmitActivity submit = next(SzSubmitActivity.class);
        // OK with no amount gives 请填写支出金额. Below, 8 with no name chosen gives 请选择支出名称.
        keys(submit, -4);
        assertEquals("请填写支出金额", toast());
        keys(submit, '8', -4);
        assertEquals("请选择支出名称", toast());
        // a pasted amount with a leading zero and three decimals is trimmed to two
        type(submit, R.id.edit_text, "01.234");
        assertEquals("1.23", text(submit, R.id.edit_text));
        // None of these refused attempts saved an expense.
        assertEquals(0, ((List<?>) get("tenant/supplier-szs")).size());

        SzTypeActivity names = openMenu(main, "支出", "支出名称", SzTypeActivity.class);
        await("names", () -> rows(names, R.id.recycler_view) == 2);
        // an edit left with 取消 leaves no name behind for the next 新增
        rowWith(names, "运费").findViewById(R.id.iv_button_2).performClick();
        ((MaterialDialog) topDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        names.binding.titleBar.getTitleImageView().performClick();
        MaterialDialog add = (MaterialDialog) topDialog();
        // Confirming the add dialog with an empty name gives 支出名称不能为空.
        confirm();
        assertEquals("支出名称不能为空", toast());
        ((EditText) add.getCustomView().findViewById(R.id.name)).setText("运费#1");
        confirm();
        // The # character is refused, and the dialog stays open, so no third name is stored.
        assertEquals("支出名称不能包含特殊字符", toast());
        assertTrue(add.isShowing());
        assertEquals(2, ((List<?>) get("tenant/supplier-sz-types")).size());
    }

    @Test
    public void printSwitchOffSkipsTheReceiptAfterSavingButNotAReprint() {
        offerPrinter();
        Preferences.putValue("blueToothAddress", PRINTER);
        MainActivity main = startAndLogin();
        stockAndNames();
        await("printer reconnected", () -> Bluetooth.getSocket() != null);
        Activity settings = openMenu(main, "设置", "打印设置", com.albefen.lcyg.dxb.setting.activity.SettingPrintActivity.class);
        // Turns the print switch off for the expense saved next.
        click(settings, R.id.sw_open_print);

        SzActivity sz = openMenu(main, "支出", "货主支出", SzActivity.class);
        tapRow(sz, R.id.list_view, 0);
        click(sz, R.id.btn_submit);
        SzSubmitActivity submit = next(SzSubmitActivity.class);
        click(submit, R.id.type_button);
        tapRow(next(SzTypeSelectedActivity.class), R.id.recycler_view, 0);
        keys(submit, '9', -4);
        await("saved", () -> "支出成功".equals(message()));
        // After the 支出成功 message, nothing printed carries 支出单. The reprint from the detail screen
        // below still prints.
        assertTrue(printedNow(), !printedNow().contains("(支出单)"));

        SzDocNetActivity docs = openMenu(main, "支出", "支出明细", SzDocNetActivity.class);
        tapRow(docs, R.id.rv_list, 0);
        SzDocNetDetailActivity detail = next(SzDocNetDetailActivity.class);
        await("document", () -> text(detail, R.id.pay_money_text).contains("9.00"));
        click(detail, R.id.printButton);
        assertTrue(printed("reprint").contains("(支出单)"));
    }

    /** Data rows of a list (without its header, footer or empty view). */
    private static int rows(Activity activity, int list) {
        // Returns -1 while the adapter is not set, so await conditions compare false instead of
        // throwing.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(list)).getAdapter();
        return adapter == null ? -1 : adapter.getData().size();
    }

    private static int rows(SzSummaryActivity summary) {
        RecyclerView list = summaryList(summary);
        // -1 also covers the case where no summary page is visible yet.
        return list == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static RecyclerView summaryList(SzSummaryActivity summary) {
        return (RecyclerView) shown(summary, R.id.recycler_view);
    }

    /** The view with the id on the summary's visible page (by name or by supplier). */
    private static View shown(SzSummaryActivity summary, int id) {
        // Returns the view from the first fragment that is visible and has a view, or null when
        // there is none.
        for (androidx.fragment.app.Fragment f : summary.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null) {
                return f.getView().findViewById(id);
            }
        }
        return null;
    }

    private static View pick(SzSummaryActivity summary, int row) {
        // row + 1 skips child 0, the header holding the chart; only laid-out children are counted.
        return summaryList(summary).getChildAt(row + 1);
    }

    private static String rowText(SzSummaryActivity summary, int row, int id) {
        View view = pick(summary, row);
        // null when the row is not laid out, so awaits keep waiting.
        return view == null ? null : ((TextView) view.findViewById(id)).getText().toString();
    }

}

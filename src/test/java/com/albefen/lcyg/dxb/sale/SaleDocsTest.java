package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.afollestad.materialdialogs.DialogAction;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetActivity;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetDetailActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 销售明细: the day's sales listed with their total, one opened, reprinted and voided with a reason. */
public class SaleDocsTest extends SaleTestBase {

    @Test
    public void listDetailAndVoid() {
        offerPrinter();
        MainActivity main = startAndLogin();
        shelveGoods();
        sell(main, 0, "3");
        printed();
        sell(main, 1, "2");
        printed();

        openMenu(main, "销售", "销售明细");
        Activity docs = next(SaleDocNetActivity.class);
        await("statistics", () -> text(docs, R.id.summary_text).contains("43.00"));
        String code = (String) ((Map<?, ?>) list("tenant/sales", "documentType", "XS").get(0)).get("saleCode");
        tapRow(docs.getWindow().getDecorView(), R.id.rv_list, 0);

        SaleDocNetDetailActivity detail = next(SaleDocNetDetailActivity.class);
        await("sale loaded", () -> detail.findViewById(R.id.loading_layout).getVisibility() == android.view.View.GONE);
        click(detail, R.id.print_tv);
        String receipt = printed();
        assertTrue(receipt, receipt.contains(code));
        click(detail, R.id.reject_tv);
        ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog()).getInputEditText().setText("客户退回");
        dialog(DialogAction.POSITIVE);
        await("voided", () -> list("tenant/sales", "documentType", "XS", "state", "0").size() == 1);
        Map<?, ?> voided = (Map<?, ?>) list("tenant/sales", "documentType", "XS", "state", "0").get(0);
        assertEquals(code, voided.get("saleCode"));
        assertEquals("客户退回", voided.get("rejectedDescription"));
    }
}

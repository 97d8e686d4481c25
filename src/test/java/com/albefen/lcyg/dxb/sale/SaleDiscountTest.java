/*
 * Takes one 30.00 sale (three units of row 0) from 销售明细 into the document discount screen, then
 * through the 抹零 views. A 1.5 discount is entered on the line in SaleDocYhActivity and awaited as
 * preYhMoney on the server. From the 销售抹零 menu, the toolbar leads to the per-supplier view showing
 * 1.50. Its row leads to the discounted sales list and then to one sale, matched by the saleCode
 * read at the start.
 */
package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetActivity;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocNetDetailActivity;
import com.albefen.lcyg.dxb.sale.activity.doc.SaleDocYhActivity;
import com.albefen.lcyg.dxb.sale.activity.other.SaleDiscountDetailActivity;
import com.albefen.lcyg.dxb.sale.activity.other.SaleDiscountYhActivity;
import com.albefen.lcyg.dxb.sale.activity.other.SaleMlProductActivity;
import com.albefen.lcyg.dxb.sale.activity.other.SaleMlSupplierActivity;

import java.util.Map;

import org.junit.Test;

/** 货主抹零 after the sale (优惠 on the document), then the per-supplier view, the discounted sales and one sale's discount. */
public class SaleDiscountTest extends SaleTestBase {

    @Test
    public void discountAfterSale() {
        MainActivity main = startAndLogin();
        shelveGoods();
        sell(main, 0, "3");
        String code = (String) ((Map<?, ?>) list("tenant/sales", "documentType", "XS").get(0)).get("saleCode");
        openMenu(main, "销售", "销售明细");
        Activity docs = next(SaleDocNetActivity.class);
        tapRow(docs.getWindow().getDecorView(), R.id.rv_list, 0);
        SaleDocNetDetailActivity detail = next(SaleDocNetDetailActivity.class);
        // The detail loads its sale first; the toolbar is used only once loading_layout is GONE.
        await("sale loaded", () -> detail.findViewById(R.id.loading_layout).getVisibility() == View.GONE);

        click(detail, R.id.title_end_tv);
        SaleDocYhActivity yh = next(SaleDocYhActivity.class);
        TextView yhMoney = row(yh.getWindow().getDecorView(), R.id.recycler_view, 0).findViewById(R.id.et_preferential_money);
        // 100 is more than the line's 30.00.
        yhMoney.setText("100");
        assertEquals("30.00", yhMoney.getText().toString()); // capped at the line's amount
        yhMoney.setText("1.5");
        click(yh, R.id.tv_yh_submit);
        await("discount stored", () -> Double.valueOf(1.5).equals(((Map<?, ?>) list("tenant/sales", "documentType", "XS").get(0))
                .get("preYhMoney")));

        openMenu(main, "销售", "销售抹零");
        Activity ml = next(SaleMlProductActivity.class);
        click(ml, R.id.title_end_tv);
        Activity suppliers = next(SaleMlSupplierActivity.class);
        // 1.50 is the discount just entered, now counted as 货主抹零 for this supplier.
        await("货主抹零", () -> text(suppliers, R.id.detail_text).contains("1.50"));
        tapRow(suppliers.getWindow().getDecorView(), R.id.rv_list, 0);
        Activity discounted = next(SaleDiscountYhActivity.class);
        statistics(discounted, R.id.statistics);
        pickDate(discounted, R.id.start_date_text); // the search bar's dates pick the range
        // The bar shows the screen's 筛选, not the chips other screens turn on.
        assertTrue(discounted.findViewById(R.id.filter_text).isShown() && !discounted.findViewById(R.id.doc_type_text).isShown());
        // Row 1 of the discounted list is opened, and the detail is awaited until it shows the
        // sale's 单号.
        tapRow(discounted.getWindow().getDecorView(), R.id.recycler_view, 1);
        Activity one = next(SaleDiscountDetailActivity.class);
        await("sale shown", () -> shows(one, "单号: " + code));
    }
}

/*
 * Exercises the price dialog opened by a long press on the sale tab's goods list. Each change is
 * checked on screen and in ProductDao. A quick price of 12 shows on the row, and after
 * EVENT_TIMER_SYNC is posted it becomes a stored package price. Disabling leaves one of the two
 * products enabled, and the disabled list's restore brings it back. Last, the product is switched
 * to sale by weight, and its line screen then demands a weight.
 */
package com.albefen.lcyg.dxb.sale;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.common.fragment.ProductDisableDialogFragment;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.main.MainActivity;
import com.albefen.lcyg.dxb.main.fragment.SaleFragment;
import com.albefen.lcyg.dxb.sale.activity.out.SaleProductConfirmActivity;
import com.albefen.lcyg.dxb.sale.fragment.ProductPriceDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** Long press on a product: quick price, disable (the supplier's disabled count restores it), then sale by weight. */
public class ProductPriceTest extends SaleTestBase {

    @Test
    public void quickPriceDisableAndRestore() {
        MainActivity main = startAndLogin();
        shelveGoods();
        SaleFragment sale = fragment(main, SaleFragment.class);

        row(sale.getView(), R.id.first_recycler_view, 0).performLongClick();
        idle();
        View dialog = fragment(main, ProductPriceDialogFragment.class).getView();
        ((TextView) dialog.findViewById(R.id.price_input)).setText("12");
        dialog.findViewById(R.id.save_button).performClick();
        // The row shows the price to two places: 12 → 12.00.
        await("price shown", () -> "12.00".equals(((TextView) row(sale.getView(), R.id.first_recycler_view, 0)
                .findViewById(R.id.price)).getText().toString()));
        // The stored price is awaited only after the sync event is posted, until some product of
        // supplierId has packagePrice 12.
        EventBus.getDefault().post(new ActionPayload(EventType.EVENT_TIMER_SYNC));
        await("price stored", () -> ProductDao.create().listBySupplier(supplierId).stream()
                .anyMatch(p -> Double.valueOf(12).equals(p.getPackagePrice())));

        row(sale.getView(), R.id.first_recycler_view, 0).performLongClick();
        idle();
        fragment(main, ProductPriceDialogFragment.class).getView().findViewById(R.id.disable_button).performClick();
        // Of the two shelved products, exactly one stays enabled after disable.
        await("one product left", () -> ProductDao.create().listBySupplierAndEnabled(supplierId, true).size() == 1);

        // The disabled product is listed in second_recycler_view; its text_disable_product opens
        // ProductDisableDialogFragment.
        row(sale.getView(), R.id.second_recycler_view, 0).findViewById(R.id.text_disable_product).performClick();
        idle();
        fragment(main, ProductDisableDialogFragment.class).getView().findViewById(R.id.btn_restore).performClick();
        idle();
        // The restore asks first; POSITIVE confirms it. Afterwards both products are enabled while
        // the supplier still has exactly two, so restore re-enables rather than adds.
        dialog(DialogAction.POSITIVE);
        await("both products back", () -> ProductDao.create().listBySupplierAndEnabled(supplierId, true).size() == 2);
        assertEquals(2, ProductDao.create().listBySupplier(supplierId).size());

        // Sold by weight (称重价 3): the line needs a weight, and its amount is weight × price.
        row(sale.getView(), R.id.first_recycler_view, 0).performLongClick();
        idle();
        View mode = fragment(main, ProductPriceDialogFragment.class).getView();
        ((TextView) mode.findViewById(R.id.discount_input)).setText("3");
        // second_radio_button picks sale by weight, checked below against ProductSaleMode.WEIGHT;
        // discount_input holds the 3 typed before it.
        mode.findViewById(R.id.second_radio_button).performClick();
        mode.findViewById(R.id.save_button).performClick();
        await("sold by weight", () -> ProductDao.create().listBySupplier(supplierId).stream()
                .anyMatch(p -> Integer.valueOf(ProductSaleMode.WEIGHT.getV()).equals(p.getSaleMode())));
        tapRow(sale.getView(), R.id.first_recycler_view, 0);
        SaleProductConfirmActivity line = next(SaleProductConfirmActivity.class);
        type(line, R.id.et_sale_count, "2");
        key(line, -4);
        // A count alone is refused with 请填写重量.
        assertEquals("请填写重量", toast());
        type(line, R.id.et_sale_price, "3");
        type(line, R.id.et_sale_weight, "10");
        // Amount is weight × price: 10 × 3 = 30.00.
        assertEquals("30.00", text(line, R.id.et_total_amount));
    }
}

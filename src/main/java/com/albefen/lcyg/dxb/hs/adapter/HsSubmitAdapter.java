/*
 * Binds the editable rows of a settlement submission. These are product sale summaries, per-unit
 * fee inputs, a custom price input, expense rows with delete buttons, an add button, and total
 * rows whose text size comes from the text_amount_size dimension. Sale text depends on how the
 * total and package order counts compare. The two input kinds are bound by helper methods that
 * swap a text watcher kept in each EditText's tag. This way a recycled field never keeps the
 * watcher of the row it showed before. Types 10 and 11 are layout-only rows.
 */
package com.albefen.lcyg.dxb.hs.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.KeyboardUtils;
import com.albefen.lcyg.dxb.util.SpanTextBuilder;
import com.albefen.lcyg.dxb.model.bill.BillItemEntity;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SzItem;

import java.util.List;
import com.albefen.lcyg.dxb.R;

/**
 * Binds the editable settlement rows. Edits to the fee and price inputs are written back by
 * DxFeeWatcher and DetailValueWatcher.
 */
public class HsSubmitAdapter extends ByBaseMultiItemQuickAdapter<BillItemEntity, BaseViewHolder> {

    public HsSubmitAdapter(BaseActivity activity, List<BillItemEntity> data) {
        super(activity, data);
        addItemType(1, R.layout.item_hs_submit_product);
        addItemType(2, R.layout.item_hs_submit_total_money);
        addItemType(3, R.layout.item_hs_submit_dx_unit);
        addItemType(5, R.layout.item_hs_submit_dx_custom);
        addItemType(6, R.layout.item_hs_submit_total_money);
        addItemType(7, R.layout.item_hs_submit_sz);
        addItemType(15, R.layout.item_hs_sz_add);
        addItemType(8, R.layout.item_hs_submit_total_money);
        addItemType(9, R.layout.item_hs_submit_total_money);
        addItemType(10, R.layout.item_hs_submit_item_line);
        addItemType(11, R.layout.item_hs_submit_block_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1: {
                SaleProductItem product = (SaleProductItem) item.getData();
                helper.setText(R.id.product_text, "商品: " + product.getProductName());
                SupplyMode.of(product.getSupplyMode());

                // subText1 and subTotal1 form the first sale line, and subText2 and subText3 form
                // the optional second one. subText1 defaults to a backslash, meaning there is no
                // quantity to show.
                String subText2 = "";
                String subText1 = "\\";
                String subTotal1;
                String subText3;

                // 销售
                if (product.getSaleOrderCount() == 0 && product.getPackageSaleOrderCount() == 0) {
                    // 箱和散都没销售
                    subTotal1 = BigDecimalUtils.formatTwoDecimals(product.getSaleMoney());
                    subText3 = "";
                } else if (product.getSaleOrderCount().intValue() == product.getPackageSaleOrderCount().intValue()) {
                    // The order counts are equal and non-zero here, so only the count is shown,
                    // and a zero count keeps the backslash.
                    if (product.getSaleCount() != 0d) {
                        subText1 = BigDecimalUtils.formatNumber(product.getSaleCount()) + "件";
                    }
                    subTotal1 = BigDecimalUtils.formatTwoDecimals(product.getSaleMoney());
                    subText3 = "";
                } else if (product.getPackageSaleOrderCount() != 0) {
                    // The counts differ and some package orders exist. The first line shows the
                    // package figures. The second shows the remainder count (total minus package),
                    // the full sale weight and the money difference. For example, counts 10 and 6
                    // with weight 0 give a remainder of 4件.
                    subText1 = product.getPackageSaleCount() != 0d ? BigDecimalUtils.formatNumber(product.getPackageSaleCount()) + "件"
                            : "\\";
                    subTotal1 = BigDecimalUtils.formatTwoDecimals(product.getPackageSaleMoney());
                    double saleCountDiff = BigDecimalUtils.subtract(product.getSaleCount(), product.getPackageSaleCount());
                    // Every path here leaves subText2 non-empty, so the second line is always
                    // shown in this branch.
                    if (saleCountDiff == 0d && product.getSaleWeight() == 0d) {
                        subText2 = "\\";
                    } else {
                        if (saleCountDiff != 0d) {
                            subText2 = BigDecimalUtils.formatNumber(saleCountDiff) + "件 ";
                        }
                        if (product.getSaleWeight() != 0d) {
                            subText2 += BigDecimalUtils.formatNumber(product.getSaleWeight()) + AppHelper.getWeightUnit();
                        }
                    }
                    subText3 = BigDecimalUtils.formatSubtract(product.getSaleMoney(), product.getPackageSaleMoney());
                } else {
                    // Only non-package orders remain. The quantity joins the non-zero count and
                    // the non-zero weight, so count 0 and weight 5 give just the weight with its
                    // unit. When both are zero, subText1 stays a backslash.
                    if (product.getSaleCount() != 0d || product.getSaleWeight() != 0d) {
                        String countText;
                        if (product.getSaleCount() != 0d) {
                            countText = BigDecimalUtils.formatNumber(product.getSaleCount()) + "件 ";
                        } else {
                            countText = "";
                        }
                        subText1 = product.getSaleWeight() != 0d
                                ? countText + BigDecimalUtils.formatNumber(product.getSaleWeight()) + AppHelper.getWeightUnit() : countText;
                    }
                    subTotal1 = BigDecimalUtils.formatTwoDecimals(product.getSaleMoney());
                    subText3 = "";
                }
                helper.setText(R.id.hs_submit_sale_first, "销售: " + subText1 + "\n" +
                        "金额: " + subTotal1);
                // The explicit hide in the else branch is needed because holders are recycled, and
                // the view may still be visible from an earlier row.
                if (!TextUtils.isEmpty(subText2)) {
                    helper.setGone(R.id.hs_submit_sale_second, true);
                    helper.setText(R.id.hs_submit_sale_second, "销售: " + subText2 + "\n" +
                            "金额: " + subText3);
                } else {
                    helper.setGone(R.id.hs_submit_sale_second, false);
                }
                break;
            }
            case 2: {
                // Types 2, 6, 8 and 9 differ only in their label. getDimension returns pixels as a
                // float, and the cast truncates that value to int before it reaches the builder.
                SpanTextBuilder.Builder builder = SpanTextBuilder.newBuilder();
                builder.append("货款金额: ");
                builder.append(BigDecimalUtils.formatTwoDecimals((Double) item.getData()));
                builder.setTextSize((int) mContext.getResources().getDimension(R.dimen.text_amount_size));
                helper.setText(R.id.toolbar_title_bar, builder.build());
                break;
            }
            case 3: {
                SaleProductItem saleProductItem = (SaleProductItem) item.getData();
                // The fee is entered per weight unit for WEIGHT products and per 件 otherwise,
                // matching the quantity shown beside it.
                if (SupplyMode.of(saleProductItem.getSupplyMode()) == SupplyMode.WEIGHT) {
                    helper.setText(R.id.product_text, saleProductItem.getProductName() + ": " +
                            BigDecimalUtils.formatNumber(saleProductItem.getSaleWeight()) + AppHelper.getWeightUnit());
                    helper.setText(R.id.dx_unit_label, "/" + AppHelper.getWeightUnit());

                } else {
                    helper.setText(R.id.product_text, saleProductItem.getProductName() + ": " +
                            BigDecimalUtils.formatNumber(saleProductItem.getSaleCount()) + "件");
                    helper.setText(R.id.dx_unit_label, "/件");
                }
                bindDxFeeInput(saleProductItem,
                        (EditText) helper.getView(R.id.dx_fee_input),
                        (TextView) helper.getView(R.id.dx_fee_text));
                break;
            }
            case 15: {
                // This row binds nothing else; the tap goes to the adapter's child click listener.
                helper.addOnClickListener(R.id.category_add);
                break;
            }
            case 5: {
                // Type 5 rows hold a Double or null as payload, and bindPriceInput both shows it
                // and hands the item to its watcher.
                bindPriceInput(item, (EditText) helper.getView(R.id.price_input));
                break;
            }
            case 6: {
                SpanTextBuilder.Builder builder = SpanTextBuilder.newBuilder();
                builder.append("代销费: ");
                builder.append(BigDecimalUtils.formatTwoDecimals((Double) item.getData()));
                builder.setTextSize((int) mContext.getResources().getDimension(R.dimen.text_amount_size));
                helper.setText(R.id.toolbar_title_bar, builder.build());
                break;
            }
            case 7: {
                SzItem szItem = (SzItem) item.getData();
                SpanTextBuilder.Builder builder = SpanTextBuilder.newBuilder();
                builder.append(szItem.getSzTypeName() + ": ");
                builder.append(BigDecimalUtils.formatTwoDecimals(szItem.getPayMoney()));
                builder.setTextSize((int) mContext.getResources().getDimension(R.dimen.text_amount_size));
                helper.setText(R.id.sz_text, builder.build());
                // Delete taps reach the adapter's child click listener, which decides which row to
                // remove.
                helper.addOnClickListener(R.id.category_delete);
                break;
            }
            case 8: {
                SpanTextBuilder.Builder builder = SpanTextBuilder.newBuilder();
                builder.append("货主支出: ");
                builder.append(BigDecimalUtils.formatTwoDecimals((Double) item.getData()));
                builder.setTextSize((int) mContext.getResources().getDimension(R.dimen.text_amount_size));
                helper.setText(R.id.toolbar_title_bar, builder.build());
                break;
            }
            case 9: {
                SpanTextBuilder.Builder builder = SpanTextBuilder.newBuilder();
                builder.append("核算货款: ");
                builder.append(BigDecimalUtils.formatTwoDecimals((Double) item.getData()));
                builder.setTextSize((int) mContext.getResources().getDimension(R.dimen.text_amount_size));
                helper.setText(R.id.toolbar_title_bar, builder.build());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Binds a per-unit fee field to one product. The old watcher is removed before setText,
     * because filling the recycled field would otherwise fire a watcher tied to another row's
     * product. The new watcher is added only after the text is set, so the programmatic fill does
     * not trigger it either.
     */
    private void bindDxFeeInput(SaleProductItem productSale, EditText dxFeeInput, TextView moneyView) {
        if (dxFeeInput.getTag() instanceof TextWatcher) {  // 清空之前的
            dxFeeInput.removeTextChangedListener((TextWatcher) dxFeeInput.getTag());
        }
        // A null fee shows an empty field rather than a zero amount.
        if (productSale.getUnitDxFee() == null) {  // 清空输入框
            dxFeeInput.setText("");
        } else {
            dxFeeInput.setText(BigDecimalUtils.formatTwoDecimals(productSale.getUnitDxFee()));
        }
        // The yen sign comes from decoding the HTML entity. The amount is the product's fee money
        // as it stands at bind time.
        moneyView.setText(Html.fromHtml("&yen;") + BigDecimalUtils.formatTwoDecimals(productSale.getDxMoney()));
        // 确定时跳到下一个输入框，没有则隐藏键盘
        dxFeeInput.setOnEditorActionListener((v, actionId, event) -> {
            // Moves focus to the next focusable view below, or hides the keyboard when there is
            // none. Returning true consumes the action, so default editor handling does not also
            // run.
            View nextView = v.focusSearch(View.FOCUS_DOWN);
            if (nextView != null) {
                if (nextView.isFocusable()) {
                    nextView.requestFocus(View.FOCUS_DOWN);
                } else {
                    KeyboardUtils.hideKeyboard(v);
                }
            } else {
                KeyboardUtils.hideKeyboard(v);
            }
            return true;
        });
        DxFeeWatcher watcher = new DxFeeWatcher(HsSubmitAdapter.this, dxFeeInput, productSale, moneyView);
        dxFeeInput.addTextChangedListener(watcher);
        // The tag keeps the watcher so that the next bind of this recycled field can find and
        // remove it.
        dxFeeInput.setTag(watcher);
    }

    /**
     * Uses the same watcher swap as bindDxFeeInput, but the watcher receives the list item itself,
     * whose payload is the price as a Double or null.
     */
    private void bindPriceInput(BillItemEntity item, EditText priceInput) {

        if (priceInput.getTag() instanceof TextWatcher) {  // 清空之前的
            priceInput.removeTextChangedListener((TextWatcher) priceInput.getTag());
        }
        if (item.getData() == null) {  // 清空输入框
            priceInput.setText("");
        } else {
            priceInput.setText(BigDecimalUtils.formatTwoDecimals((Double) item.getData()));
        }
        // Uses the same move-down-or-hide-keyboard handling as the fee input.
        priceInput.setOnEditorActionListener((v, actionId, event) -> {
            View nextView = v.focusSearch(View.FOCUS_DOWN);
            if (nextView != null) {
                if (nextView.isFocusable()) {
                    nextView.requestFocus(View.FOCUS_DOWN);
                } else {
                    KeyboardUtils.hideKeyboard(v);
                }
            } else {
                KeyboardUtils.hideKeyboard(v);
            }
            return true;
        });
        DetailValueWatcher watcher = new DetailValueWatcher(HsSubmitAdapter.this, priceInput, item);
        priceInput.addTextChangedListener(watcher);

        priceInput.setTag(watcher);
    }
}

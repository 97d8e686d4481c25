/*
 * Renders one SaleItem per supply batch as a summary row: the shelved amount, the amount sold,
 * money, average price and image. The three quantity and money texts are then resized together.
 * The literal "\\" is a single backslash, used as the placeholder when a value is zero or null.
 */
package com.albefen.lcyg.dxb.sale.adapter.other;

import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.ImageLoader;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseQuickAdapter;
import com.albefen.lcyg.dxb.sale.bean.SaleItem;

import java.util.List;

public class BatchSummaryAdapter extends ByBaseQuickAdapter<SaleItem, BaseViewHolder> {

    /**
     * Activity used for image loading and text resizing.
     */
    private BaseActivity mContext;

    public BatchSummaryAdapter(BaseActivity context, List<SaleItem> list) {
        super(context, R.layout.list_view_holder_batch_summary, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleItem item) {
        helper.setText(R.id.tv_product_name, item.getProductName());    // 设置商品名称
        helper.setText(R.id.tv_batch_code, item.getSupplyBatchCode());    // 设置批次号码
        helper.setText(R.id.tv_car_no, item.getSupplyCarNo());            // 设置车牌号码

        // 设置上架信息
        if (item.getSupplyMode().equals(SupplyMode.PACKAGE.getV())) {
            helper.setText(R.id.tv_supply_count, "上架:" + BigDecimalUtils.formatNumber(item.getSupplyPackageCount()) + "件");
        } else {
            helper.setText(R.id.tv_supply_count, "上架:" + BigDecimalUtils.formatNumber(item.getSupplyWeight()) + AppHelper.getWeightUnit());
        }

        // 重新定义销售数量信息
        String saleDisplay = "";
        // Null counts and weights are treated as 0. Both zero gives the backslash. Both nonzero
        // gives "count/weight" with no units. Only one nonzero gives that value with its unit.
        if (NullableValues.valueOrDefault(item.getSaleCount(), 0D) == 0d &&
                NullableValues.valueOrDefault(item.getSaleWeight(), 0D) == 0d) {
            // 无销售
            saleDisplay += "" + "\\";
        } else {
            if (NullableValues.valueOrDefault(item.getSaleCount(), 0D) != 0d &&
                    NullableValues.valueOrDefault(item.getSaleWeight(), 0D) != 0d) {
                // 整数/称重
                saleDisplay += BigDecimalUtils.formatNumber(item.getSaleCount()) + "/"
                        + BigDecimalUtils.formatNumber(item.getSaleWeight());
            } else if (NullableValues.valueOrDefault(item.getSaleCount(), 0D) != 0d) {
                // 整数
                saleDisplay += BigDecimalUtils.formatNumber(item.getSaleCount()) + "件";
            } else if (NullableValues.valueOrDefault(item.getSaleWeight(), 0D) != 0d) {
                // 称重
                saleDisplay += BigDecimalUtils.formatNumber(item.getSaleWeight()) + AppHelper.getWeightUnit();
            }
        }
        helper.setText(R.id.tv_package_sale, "销售:" + saleDisplay);

        // 设置销售金额
        String totalMoney = NullableValues.valueOrDefault(item.getSaleMoney2(), 0D) == 0d ?
                "\\" : BigDecimalUtils.formatTwoDecimals(item.getSaleMoney2());
        helper.setText(R.id.tv_money, "金额:" + totalMoney);

        // 设置平均价格
        String aveCost = "\\"; // 默认平均价格为 "\"
        // In weight mode, the average is money divided by sold weight. Otherwise, with no weight,
        // it is money divided by count when count is nonzero. With weight, the package sale money
        // is first removed, so the average covers only the weighed part. Example: money 300,
        // package money 100, weight 50 gives 200 / 50 = 4 per weight unit. The placeholder stays
        // when the divisor is zero.
        if (item.getSupplyMode().equals(SupplyMode.WEIGHT.getV())) {
            if (NullableValues.valueOrDefault(item.getSaleWeight(), 0D) != 0d) {
                aveCost = BigDecimalUtils.formatDivide(item.getSaleMoney2(), item.getSaleWeight()) + "/" + AppHelper.getWeightUnit();
            }
        } else {
            if (NullableValues.valueOrDefault(item.getSaleWeight(), 0D) == 0d) {
                if (NullableValues.valueOrDefault(item.getSaleCount(), 0D) != 0d) {
                    aveCost = BigDecimalUtils.formatDivide(item.getSaleMoney2(), item.getSaleCount()) + "/件";
                }
            } else {
                aveCost = BigDecimalUtils.formatDivide(BigDecimalUtils.subtract(item.getSaleMoney2(), item.getPackageSaleMoney2()), item.getSaleWeight()) + "/" + AppHelper.getWeightUnit();
            }
        }
        helper.setText(R.id.tv_average, "均价:" + aveCost);

        // 设置商品图片
        ImageLoader.loadImage(mContext, item.getImageUrl(), helper.getView(R.id.iv_image));

        // 统一调整上架、销售、金额三个文本
        TextViewUtils.adjustTextSizes(mContext,
                helper.getView(R.id.tv_supply_count),
                helper.getView(R.id.tv_package_sale),
                helper.getView(R.id.tv_money)
        );
    }
}

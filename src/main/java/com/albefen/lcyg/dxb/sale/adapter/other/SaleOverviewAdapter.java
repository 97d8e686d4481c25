/*
 * Renders a sales overview report from ReportItem rows in eight layouts. The rows are
 * payment-method amounts, received and balance figures, section titles, per-document-type totals,
 * a pie chart, its legend rows, and a bar chart of amounts per payment type. Each convert case
 * casts item.getData() to the bean its view type expects. The pie (7) and legend (8) cases accept
 * four bean classes that each carry a colour and a scale. The chart formatters get the adapter
 * itself, and the bar axis formatter also gets the PayTypeShare list so it can map a bar's x index
 * back to its entry.
 */
package com.albefen.lcyg.dxb.sale.adapter.other;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.common.bean.ReportItem;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.base.ByBaseMultiItemQuickAdapter;
import com.albefen.lcyg.dxb.sale.bean.ColorSaleItem;
import com.albefen.lcyg.dxb.sale.bean.PayTypeShare;
import com.albefen.lcyg.dxb.sale.bean.PaymentSummary;
import com.albefen.lcyg.dxb.sale.bean.SaleCategoryStat;
import com.albefen.lcyg.dxb.sale.bean.SaleChartItem;
import com.albefen.lcyg.dxb.sale.bean.SupplierSaleSummary;

import java.util.ArrayList;
import java.util.List;

public class SaleOverviewAdapter extends ByBaseMultiItemQuickAdapter<ReportItem, BaseViewHolder> {

    public SaleOverviewAdapter(@Nullable List<ReportItem> data, BaseActivity context) {
        super(context, data);
        // Type 4 has a layout here but no case in convert, so its rows show only the layout's
        // static content.
        addItemType(1, R.layout.sale_summary_pay_type_item);
        addItemType(2, R.layout.sale_summary_header_item);
        addItemType(3, R.layout.property_header_item_layout);
        addItemType(4, R.layout.sale_summary_header_item2);
        addItemType(5, R.layout.sale_summary_item_sale_total);
        addItemType(6, R.layout.sale_summary_header_item3);
        addItemType(7, R.layout.sale_summary_item_product_pie);
        addItemType(8, R.layout.sale_chart_legend);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportItem item) {
        switch (helper.getItemViewType()) {
            case 2: {
                // Type 2 shows four payment-method amounts from one PaymentSummary.
                PaymentSummary ps = (PaymentSummary) item.getData();
                helper.setText(R.id.cashAmount, BigDecimalUtils.formatTwoDecimals(ps.getXj()))
                        .setText(R.id.cashAmount_fz, BigDecimalUtils.formatTwoDecimals(ps.getWzf()))
                        .setText(R.id.zfbAmount_fz, BigDecimalUtils.formatTwoDecimals(ps.getZfb()))
                        .setText(R.id.ykAmount_fz, BigDecimalUtils.formatTwoDecimals(ps.getYlk()));
                // The four amount views are passed together after their texts are set, so the
                // sizing sees the final strings.
                TextViewUtils.adjustTextSizes(mContext, helper.getView(R.id.cashAmount),
                        helper.getView(R.id.cashAmount_fz), helper.getView(R.id.zfbAmount_fz),
                        helper.getView(R.id.ykAmount_fz));
                break;
            }
            case 3: {
                PaymentSummary ps = (PaymentSummary) item.getData();
                // The fsz figure is appended in parentheses only when it is non-zero. For example,
                // sz 200 with fsz 30 shows the sz text followed by the fsz text in brackets, while
                // fsz 0 shows the sz text alone.
                String fszAmount = "(" + BigDecimalUtils.formatTwoDecimals(ps.getFsz()) + ")";
                helper.setText(R.id.ssAmount, ps.getFsz() == 0D ? BigDecimalUtils.formatTwoDecimals(ps.getSz()) :
                        BigDecimalUtils.formatTwoDecimals(ps.getSz()) + fszAmount);
                helper.setText(R.id.ye, BigDecimalUtils.formatTwoDecimals(ps.getYe()));
                TextViewUtils.adjustTextSizes(mContext, helper.getView(R.id.ssAmount),
                        helper.getView(R.id.ye));
                break;
            }
            case 6: {
                // For section titles the data is the title itself, and it is turned into a string.
                helper.setText(R.id.billType, String.valueOf(item.getData()));
                break;
            }
            case 5: {
                PaymentSummary ps = (PaymentSummary) item.getData();
                // The short label of the document type is shown before that type's total,
                // separated by a colon.
                DocumentType type = DocumentType.of(ps.getDocumentType());
                helper.setText(R.id.billType, type.getShoreDesc() + ": " + BigDecimalUtils.formatTwoDecimals(ps.getTotal()));
                break;
            }
            case 7: {
                // The count and total come from the ReportItem itself, not from its data list.
                helper.setText(R.id.total_count, "单数:" + item.getRecordCount());
                helper.setText(R.id.total_amount, "金额:" + BigDecimalUtils.formatTwoDecimals(item.getTotalMoney()));
                PieChart mChart = helper.getView(R.id.pieChart);
                mChart.getDescription().setEnabled(false);
                mChart.setDrawEntryLabels(false); // 隐藏分类图例
                mChart.setEntryLabelTextSize(11f);
                mChart.setDrawHoleEnabled(false);// 不绘制中心空心
                // The center text is set on every bind, but it is drawn only when the total is
                // exactly 0.
                mChart.setDrawCenterText(item.getTotalMoney() == 0); // 设置无数据时显示中心文字
                mChart.setCenterText("暂无数据");
                // 设置初始间距
                mChart.setExtraOffsets(20.f, 5.f, 20.f, 5.f);
                // 设置初始旋转角度，禁止手动旋转
                mChart.setRotationAngle(90f);
                // A fixed 90 degree start means the slices start in the same place on every bind.
                mChart.setRotationEnabled(false);
                // 点击数据节点时高亮
                mChart.setHighlightPerTapEnabled(true);
                mChart.getLegend().setEnabled(false);
                // Entries and colors are filled in step, so color i belongs to slice i. Elements
                // of other classes are skipped in both lists, and data that is not a List leaves
                // both lists empty.
                List<PieEntry> entries = new ArrayList<>();

                List<Integer> colors = new ArrayList<>();
                if (item.getData() instanceof List) {
                    for (Object o : ((List<?>) item.getData())) {
                        if (o instanceof ColorSaleItem) {
                            ColorSaleItem sci = (ColorSaleItem) o;
                            colors.add(sci.getColorRes());
                            // The slice value is the item's scale, not its money; the pie draws
                            // each slice as its share of the sum, so scales 60 and 40 fill 60% and
                            // 40% of the circle.
                            entries.add(new PieEntry((float) sci.getScale()));
                        } else if (o instanceof SupplierSaleSummary) {
                            SupplierSaleSummary sss = (SupplierSaleSummary) o;
                            colors.add(sss.getColorRes());
                            entries.add(new PieEntry((float) sss.getScale()));
                        } else if (o instanceof SaleCategoryStat) {
                            SaleCategoryStat stat = (SaleCategoryStat) o;
                            colors.add(stat.getColorRes());
                            entries.add(new PieEntry((float) stat.getScale()));
                        } else if (o instanceof SaleChartItem) {
                            SaleChartItem chartItem = (SaleChartItem) o;
                            colors.add(chartItem.getColorRes());
                            entries.add(new PieEntry((float) chartItem.getScale()));
                        }
                    }
                }

                // The label is empty because the chart legend is disabled and the type 8 rows
                // serve as the legend.
                PieDataSet set1 = new PieDataSet(entries, "");
                set1.setSliceSpace(3f);
                set1.setSelectionShift(5f);
                set1.setColors(colors);
                // These line settings take effect because the value labels are placed outside the
                // slices, and the lines join each label to its slice.
                set1.setValueLinePart1OffsetPercentage(80.f);
                set1.setValueLinePart1Length(0.7f);
                set1.setValueLinePart2Length(0.7f);
                set1.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

                PieData data = new PieData(set1);
                // PiePercentFormatter receives this adapter, and it formats the value text drawn
                // for each slice.
                data.setValueFormatter(new PiePercentFormatter(this));
                data.setValueTextSize(13f);
                data.setValueTextColor(mContext.getResources().getColor(R.color.white));
                mChart.setData(data);
                // Clears any slice highlight left over from an earlier binding of this recycled
                // chart view.
                mChart.highlightValues(null);
                // The chart animates again on every bind, including each time the row scrolls back
                // into view.
                mChart.animateY(1000, Easing.EaseInOutQuad);
                mChart.invalidate();
                break;
            }
            case 8: {
                // Each legend row reads the same kinds of fields, but the getter names differ by
                // class: SupplierSaleSummary uses getTotalCount and getSaleMoney2, and
                // SaleCategoryStat uses getTotalMoney for its amount.
                if (item.getData() instanceof ColorSaleItem) {
                    ColorSaleItem itemData = (ColorSaleItem) item.getData();
                    // An oval filled with the item's colour value acts as the legend dot, matching
                    // that item's pie slice.
                    GradientDrawable gray = new GradientDrawable();
                    gray.setColor(itemData.getColorRes());
                    gray.setShape(GradientDrawable.OVAL);
                    helper.setImageDrawable(R.id.legendColor, gray);
                    helper.setText(R.id.legendName, itemData.getName());
                    helper.setText(R.id.item_nums, itemData.getRecordCount() + "单");
                    helper.setText(R.id.item_amount, BigDecimalUtils.formatTwoDecimals(itemData.getSaleMoney()));
                    // Scale is printed as a number followed by %, so the pie slice value 25 reads
                    // as 25%.
                    helper.setText(R.id.legendScale, BigDecimalUtils.formatTwoDecimals(itemData.getScale()) + "%");
                } else if (item.getData() instanceof SupplierSaleSummary) {
                    SupplierSaleSummary sss = (SupplierSaleSummary) item.getData();
                    GradientDrawable gray = new GradientDrawable();
                    gray.setColor(sss.getColorRes());
                    gray.setShape(GradientDrawable.OVAL);
                    helper.setImageDrawable(R.id.legendColor, gray);
                    helper.setText(R.id.legendName, sss.getSupplierName());
                    helper.setText(R.id.item_nums, sss.getTotalCount() + "单");
                    helper.setText(R.id.item_amount, BigDecimalUtils.formatTwoDecimals(sss.getSaleMoney2()));
                    helper.setText(R.id.legendScale, BigDecimalUtils.formatTwoDecimals(sss.getScale()) + "%");
                } else if (item.getData() instanceof SaleCategoryStat) {
                    SaleCategoryStat itemData = (SaleCategoryStat) item.getData();
                    GradientDrawable gray = new GradientDrawable();
                    gray.setColor(itemData.getColorRes());
                    gray.setShape(GradientDrawable.OVAL);
                    helper.setImageDrawable(R.id.legendColor, gray);
                    helper.setText(R.id.legendName, itemData.getName());
                    helper.setText(R.id.item_nums, itemData.getRecordCount() + "单");
                    helper.setText(R.id.item_amount, BigDecimalUtils.formatTwoDecimals(itemData.getTotalMoney()));
                    helper.setText(R.id.legendScale, BigDecimalUtils.formatTwoDecimals(itemData.getScale()) + "%");
                } else if (item.getData() instanceof SaleChartItem) {
                    SaleChartItem itemData = (SaleChartItem) item.getData();
                    GradientDrawable gray = new GradientDrawable();
                    gray.setColor(itemData.getColorRes());
                    gray.setShape(GradientDrawable.OVAL);
                    helper.setImageDrawable(R.id.legendColor, gray);
                    helper.setText(R.id.legendName, itemData.getName());
                    helper.setText(R.id.item_nums, itemData.getRecordCount() + "单");
                    helper.setText(R.id.item_amount, BigDecimalUtils.formatTwoDecimals(itemData.getSaleMoney()));
                    helper.setText(R.id.legendScale, BigDecimalUtils.formatTwoDecimals(itemData.getScale()) + "%");
                }
                break;
            }
            case 1: {
                // Unchecked cast: the data must be a List of PayTypeShare, and each element's
                // index becomes its bar's x position.
                List<PayTypeShare> rs = (List<PayTypeShare>) item.getData();
                BarChart mChart = helper.getView(R.id.barChart);
                mChart.getDescription().setEnabled(false);
                mChart.setNoDataText("暂无数据");
                // 禁止缩放
                mChart.setScaleEnabled(false);
                // 禁止绘制网格背景
                mChart.setDrawGridBackground(false);
                // 禁止绘制阴影
                mChart.setDrawBarShadow(false);
                mChart.setDrawBorders(false);
                // 设置图表底部间距
                mChart.setExtraBottomOffset(5f);
                mChart.animateY(1000);
                //隐藏底部图例
                mChart.getLegend().setEnabled(false);

                XAxis xAxis = mChart.getXAxis();
                //设置x轴显示位置
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);
                // Granularity 1 and a label count equal to the list size give one label per
                // integer x, and PayTypeAxisFormatter turns each x into a name from rs.
                xAxis.setGranularity(1f);
                xAxis.setLabelCount(rs.size());
                xAxis.setTextSize(13f);
                xAxis.setTextColor(mContext.getResources().getColor(R.color.white));
                xAxis.setValueFormatter(new PayTypeAxisFormatter(this, rs));

                // The left axis minimum is calculated again from the data instead of a fixed
                // value, so it fits this list's amounts.
                mChart.getAxisLeft().resetAxisMinimum();
                mChart.getAxisRight().setEnabled(false);

                List<BarEntry> entries = new ArrayList<>(rs.size());
                List<Integer> colors = new ArrayList<>(rs.size());
                for (int i = 0; i < rs.size(); i++) {
                    PayTypeShare share = rs.get(i);
                    // The x value is the list index, so the three shares land at x 0, 1 and 2.
                    entries.add(new BarEntry(i, (float) share.getMoney()));
                    // Here getColorRes() is a colour string for Color.parseColor, unlike the int
                    // colours used in the pie, and an unparseable string throws
                    // IllegalArgumentException.
                    colors.add(Color.parseColor(share.getColorRes()));
                }
                BarDataSet set = new BarDataSet(entries, "");
                set.setColors(colors);

                BarData data = new BarData(set);
                data.setValueFormatter(new AmountValueFormatter(this));
                data.setValueTextSize(10f);
                data.setValueTextColor(mContext.getResources().getColor(R.color.white));
                // Each bar fills half of the 1-unit spacing between x values, leaving a gap of
                // equal width between bars.
                data.setBarWidth(0.5f);
                mChart.setData(data);
                mChart.invalidate();
                break;
            }
            default:
        }
    }
}

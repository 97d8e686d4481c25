/*
 * Shows a full-width, flat summary panel attached to a view, filling a title TextView and a
 * content TextView from a Statistics object according to a DocType. The constructors only store
 * stats, target, the date range, docType and showPaymentAmount, and nothing is read until
 * onCreate(). There, one switch picks which Statistics getters are formatted and how. Most cases
 * title the panel with the formatted date range, and a few use the record count instead. Some
 * cases also cast target to a case-specific type, and the static show() methods build and display
 * the popup through an XPopup.Builder.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.DocType;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.util.TextViewUtils;
import com.albefen.lcyg.dxb.util.WeightFormat;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.vip.bean.Vip;
import com.albefen.lcyg.dxb.vip.bean.VipPayModeSummary;

public class DocStatisticsPopup extends AttachPopupView {
    /**
     * Source of the figures. Every case except VIP_SKMX and default reads it, so those cases need
     * it non-null.
     */
    private Statistics stats;
    /**
     * Case-specific extra: a String selector for SZ_SUMMARY, a VipPayModeSummary for VIP_SKMX, a
     * Vip for VIP_DZ and a Supplier for SUPPLIER_DZ. VIP_CKZD and SUPPLIER_CKZD only require it to
     * be non-null. A value of the wrong runtime type throws ClassCastException in onCreate().
     */
    private Object target;
    /**
     * Passed to DateUtils.formatDateRange to build the title. Constructors that take no dates
     * leave both null.
     */
    private String beginDate, endDate;
    private DocType docType;
    /**
     * Read only by the SALE case. Only the constructor that takes the boolean sets it, so every
     * other path, including show(), leaves it false.
     */
    private boolean showPaymentAmount;

    /**
     * Leaves docType null, and onCreate() throws NullPointerException when it switches on a null enum.
     */
    public DocStatisticsPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Leaves beginDate and endDate null, so cases that title with the date range pass nulls to
     * DateUtils.formatDateRange.
     */
    public DocStatisticsPopup(@NonNull Context context, Statistics stats, DocType docType) {
        super(context);
        this.stats = stats;
        this.docType = docType;
    }

    public DocStatisticsPopup(@NonNull Context context, Statistics stats, String beginDate, String endDate, DocType docType) {
        super(context);
        this.stats = stats;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.docType = docType;
    }

    public DocStatisticsPopup(@NonNull Context context, Statistics stats, String beginDate, String endDate, DocType docType, boolean showPaymentAmount) {
        super(context);
        this.stats = stats;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.docType = docType;
        this.showPaymentAmount = showPaymentAmount;
    }

    /**
     * Leaves stats null. Of the cases in onCreate(), only VIP_SKMX and default avoid reading
     * stats.
     */
    public DocStatisticsPopup(@NonNull Context context, Object target, String beginDate, String endDate, DocType docType) {
        super(context);
        this.target = target;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.docType = docType;
    }

    public DocStatisticsPopup(@NonNull Context context, Statistics stats, Object target, String beginDate, String endDate, DocType docType) {
        super(context);
        this.stats = stats;
        this.target = target;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.docType = docType;
    }

    /**
     * Passes a null target. Through this overload, SZ_SUMMARY, VIP_SKMX, VIP_DZ, VIP_CKZD,
     * SUPPLIER_DZ and SUPPLIER_CKZD each break before writing anything, so the views keep their
     * layout text.
     */
    public static void show(Context context, View impl, Statistics stats, String beginDate, String endDate, DocType docType, XPopupCallback listener) {
        show(context, impl, stats, null, beginDate, endDate, docType, listener);
    }

    public static void show(Context context, View impl, Statistics stats, Object target, String beginDate,
                            String endDate, DocType docType, XPopupCallback listener) {
        // Sets up no shadow background, anchoring to impl, the scroll-alpha-from-bottom animation,
        // and listener as the lifecycle callback. The popup itself is built with the
        // stats-and-target constructor, so showPaymentAmount stays false.
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(context);
        builder.hasShadowBg(false);
        builder.atView(impl);
        builder.popupAnimation(PopupAnimation.ScrollAlphaFromBottom);
        builder.setPopupCallback(listener);
        DocStatisticsPopup docStatisticsPopup = new DocStatisticsPopup(context, stats, target, beginDate, endDate, docType);
        // asCustom() hands the builder's popupInfo to the popup. initPopupContent() reads
        // popupInfo offsets, so this call must come before show().
        builder.asCustom(docStatisticsPopup);
        docStatisticsPopup.show();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return genAnimatorByPopupType();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_doc_statistics;
    }

    /**
     * These assignments follow super.initPopupContent(), so they replace whatever it set in defaultOffsetY and defaultOffsetX.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        defaultOffsetY = popupInfo.offsetY;
        defaultOffsetX = popupInfo.offsetX;
        // Zero elevation on the attach container removes its drop shadow, in step with
        // hasShadowBg(false) in show().
        attachPopupContainer.setElevation(0);
    }

    @Override
    protected int getPopupWidth() {
        return ScreenUtils.getScreenWidth(getContext());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both views come from popup_doc_statistics. A case that breaks early leaves them as the
        // layout defines them.
        TextView title = findViewById(R.id.normal_doc_title), content = findViewById(R.id.normal_doc_content);
        // text is never reassigned. Cases pass it in place of a row they leave out, for example
        // the arrears row in SALE_DOC when qkMoney is zero.
        String text = "";
        // Each case picks its own getters and labels. DocType values with no case reach default.
        switch (docType) {
            case SALE_YH:
                title.setText(TextViewUtils.buildHeaderedText(
                        DateUtils.formatDateRange(beginDate, endDate)
                ));
                // SALE_YH shows only the record count and the formatted preYhMoney, followed by an
                // empty third argument.
                content.setText(TextViewUtils.buildText(
                        "单数: " + stats.getRecordCount(),
                        "货主抹零: " + BigDecimalUtils.formatTwoDecimals(stats.getPreYhMoney()),
                        ""
                ));
                break;

            case SALE_CONFIRM:
                title.setText(TextViewUtils.buildHeaderedText("商品: " + stats.getRecordCount()));
                // The fourth row appears only when preYhMoney is non-zero. doubleOrZero treats
                // null as 0, so null or 0.0 gives three rows, while 5.0 gives four, the last one
                // formatting 5.0.
                content.setText(TextViewUtils.buildText(
                        NullableValues.doubleOrZero(stats.getPreYhMoney()) == 0 ?
                                new String[]{
                                        "件数: " + BigDecimalUtils.formatNumber(stats.getSaleCount()),
                                        "重量: " + WeightFormat.formatWeight(stats.getSaleWeight()),
                                        "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getSaleMoney())
                                } : new String[]{
                                "件数: " + BigDecimalUtils.formatNumber(stats.getSaleCount()),
                                "重量: " + WeightFormat.formatWeight(stats.getSaleWeight()),
                                "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getSaleMoney()),
                                "货主抹零: " + BigDecimalUtils.formatTwoDecimals(stats.getPreYhMoney())
                        }
                ));
                break;

            case SALE_DOC:
                title.setText(TextViewUtils.buildHeaderedText(
                        DateUtils.formatDateRange(beginDate, endDate)
                ));
                // valueOrDefault maps a null qkMoney to 0.0. Any non-zero value, negative ones
                // such as -20.0 included, makes isQk true and adds the arrears row.
                boolean isQk = NullableValues.valueOrDefault(stats.getQkMoney(), 0.0) != 0d;
                // Uses buildLines, unlike the buildText used by most cases. The last argument is
                // either the arrears row or text.
                content.setText(TextViewUtils.buildLines(
                        "单数: " + stats.getRecordCount(),
                        "件数: " + BigDecimalUtils.formatNumber(stats.getSaleCount()),
                        "重量: " + WeightFormat.formatWeight(stats.getSaleWeight()),
                        "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getSaleMoney()),
                        "抹后金额: " + BigDecimalUtils.formatTwoDecimals(stats.getRealMoney()),
                        isQk ? "历史欠款: " + BigDecimalUtils.formatTwoDecimals(stats.getQkMoney()) : text
                ));
                break;

            case SALE_OVERVIEW:
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                // The record count sits under a different label than in SALE, and the amount row
                // reads getJyMoney().
                content.setText(TextViewUtils.buildText(
                        "货主: " + stats.getRecordCount(),
                        "件数: " + BigDecimalUtils.formatNumber(stats.getSaleCount()),
                        "重量: " + WeightFormat.formatWeight(stats.getSaleWeight()),
                        "货款: " + BigDecimalUtils.formatTwoDecimals(stats.getJyMoney())
                ));
                break;

            case SALE:
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                // With showPaymentAmount set, one row shows formatSubtract of realMoney and
                // preYhMoney. Otherwise a single argument carries two rows joined by the embedded
                // newline: realMoney and preYhMoney, each formatted on its own.
                content.setText(TextViewUtils.buildText(
                        "单数: " + stats.getRecordCount(),

                        "件数: " + BigDecimalUtils.formatNumber(stats.getSaleCount()),
                        "重量: " + WeightFormat.formatWeight(stats.getSaleWeight()),
                        showPaymentAmount
                                ? "货款金额: " + BigDecimalUtils.formatSubtract(stats.getRealMoney(), stats.getPreYhMoney())
                                : "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getRealMoney()) +
                                "\n货主抹零: " + BigDecimalUtils.formatTwoDecimals(stats.getPreYhMoney())
                ));
                break;

            case SALE_SUMMARY:
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                // Matches SALE_OFF_SHELF except for the first label and the amount source: this
                // case reads getRealMoney(), while SALE_OFF_SHELF reads getSaleMoney().
                content.setText(TextViewUtils.buildText(
                        "商品: " + stats.getRecordCount(),
                        "件数: " + BigDecimalUtils.formatNumber(stats.getSaleCount()),
                        "重量: " + WeightFormat.formatWeight(stats.getSaleWeight()),
                        "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getRealMoney())
                ));
                break;

            case SALE_OFF_SHELF:
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                content.setText(TextViewUtils.buildText(
                        "单数: " + stats.getRecordCount(),
                        "件数: " + BigDecimalUtils.formatNumber(stats.getSaleCount()),
                        "重量: " + WeightFormat.formatWeight(stats.getSaleWeight()),
                        "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getSaleMoney())
                ));
                break;

            case SALE_Ml:
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                // Six rows. saleMoney, mlMoney and realMoney are shown side by side, then
                // preYhMoney, then formatSubtract of realMoney and preYhMoney.
                content.setText(TextViewUtils.buildText(
                        "单数: " + stats.getRecordCount(),
                        "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getSaleMoney()),
                        "客户抹零: " + BigDecimalUtils.formatTwoDecimals(stats.getMlMoney()),
                        "销售金额: " + BigDecimalUtils.formatTwoDecimals(stats.getRealMoney()),

                        "货主抹零: " + BigDecimalUtils.formatTwoDecimals(stats.getPreYhMoney()),
                        "货主金额: " + BigDecimalUtils.formatSubtract(stats.getRealMoney(), stats.getPreYhMoney())
                ));
                break;


            case SUPPLY:
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                // The supply cases read getSupplyCount, getSupplyWeight and getSupplyMoney instead
                // of the sale getters.
                content.setText(TextViewUtils.buildText(
                        "单数: " + stats.getRecordCount(),
                        "件数: " + BigDecimalUtils.formatNumber(stats.getSupplyCount()),
                        "重量: " + WeightFormat.formatWeight(stats.getSupplyWeight()),
                        "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getSupplyMoney())
                ));
                break;

            case SUPPLY_SUMMARY:
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                // Differs from SUPPLY only in the label of the first row.
                content.setText(TextViewUtils.buildText(
                        "商品: " + stats.getRecordCount(),
                        "件数: " + BigDecimalUtils.formatNumber(stats.getSupplyCount()),
                        "重量: " + WeightFormat.formatWeight(stats.getSupplyWeight()),
                        "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getSupplyMoney())
                ));
                break;

            case SUPPLY_CONFIRM:
                // As in SALE_CONFIRM, the record count moves into the title, but there is no
                // conditional preYhMoney row.
                title.setText(TextViewUtils.buildHeaderedText("商品: " + stats.getRecordCount()));
                content.setText(TextViewUtils.buildText(
                        "件数: " + BigDecimalUtils.formatNumber(stats.getSupplyCount()),
                        "重量: " + WeightFormat.formatWeight(stats.getSupplyWeight()),
                        "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getSupplyMoney())
                ));
                break;

            case VIP_HISTORY_DEBT:
                title.setText(TextViewUtils.buildHeaderedText(
                        DateUtils.formatDateRange(beginDate, endDate)
                ));
                // Reads realMoney, not saleMoney, for the amount row.
                content.setText(TextViewUtils.buildText(
                        "单数: " + stats.getRecordCount(),
                        "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getRealMoney())
                ));
                break;

            case INVENTORY:
                title.setText(TextViewUtils.buildHeaderedText("商品: " + stats.getRecordCount()));
                // The record count is in the title. The content reads the inventory getters and
                // passes text as the third argument.
                content.setText(TextViewUtils.buildText(
                        "件数: " + BigDecimalUtils.formatNumber(stats.getInventoryCount()),
                        "重量: " + WeightFormat.formatWeight(stats.getInventoryWeight()),
                        text
                ));
                break;

            case VIP:
                title.setText(TextViewUtils.buildHeaderedText("客户: " + stats.getRecordCount()));
                // The single row passes debtMoney and depositMoney to formatSubtract, in that
                // order.
                content.setText(TextViewUtils.buildText(
                        "欠款: " + BigDecimalUtils.formatSubtract(stats.getDebtMoney(), stats.getDepositMoney()),
                        text
                ));
                break;

            case SUPPLIER_SETTLEMENT:
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                // Reads payMoney and payDiscountMoney. VIP_SETTLEMENT reads the same two getters
                // but gives the second row a different label.
                content.setText(TextViewUtils.buildText(
                        "单数: " + stats.getRecordCount(),
                        "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getPayMoney()),
                        "抹零: " + BigDecimalUtils.formatTwoDecimals(stats.getPayDiscountMoney())
                ));
                break;

            case HS:
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                // saleMoney, dxMoney, szMoney and hsMoney each get their own row. None of them is
                // computed here; each comes straight from stats.
                content.setText(TextViewUtils.buildText(
                        "单数: " + stats.getRecordCount(),
                        "货款金额: " + BigDecimalUtils.formatTwoDecimals(stats.getSaleMoney()),
                        "代销费: " + BigDecimalUtils.formatTwoDecimals(stats.getDxMoney()),
                        "费用支出: " + BigDecimalUtils.formatTwoDecimals(stats.getSzMoney()),
                        "核算货款: " + BigDecimalUtils.formatTwoDecimals(stats.getHsMoney())
                ));
                break;

            case HS_SALE_DOC:
                // The record count is the title, and the amount is formatSubtract of realMoney and
                // preYhMoney, as in SALE with showPaymentAmount.
                title.setText(TextViewUtils.buildHeaderedText("单数: " + stats.getRecordCount()));
                content.setText(TextViewUtils.buildText(
                        "件数: " + BigDecimalUtils.formatNumber(stats.getSaleCount()),
                        "重量: " + WeightFormat.formatWeight(stats.getSaleWeight()),
                        "货款金额: " + BigDecimalUtils.formatSubtract(stats.getRealMoney(), stats.getPreYhMoney())
                ));
                break;

            case HS_XJ:
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                // Quantities come from AppHelper.formatQuantity with a count and a weight. The
                // sale row passes an extra true and the supply row does not. The two amount rows
                // read primeMoney and saleMoney.
                content.setText(TextViewUtils.buildText(
                        "单数: " + stats.getRecordCount(),
                        "上架数量: " + AppHelper.formatQuantity(stats.getSupplyCount(), stats.getSupplyWeight()),
                        "销售数量: " + AppHelper.formatQuantity(stats.getSaleCount(), stats.getSaleWeight(), true),
                        "销售金额: " + BigDecimalUtils.formatTwoDecimals(stats.getPrimeMoney()),
                        "货主金额: " + BigDecimalUtils.formatTwoDecimals(stats.getSaleMoney())
                ));
                break;

            case BATCH_SUMMARY:
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                // Same quantity rows as HS_XJ, except that the sale row leaves out the true flag.
                // The amount reads getSaleMoney2().
                content.setText(TextViewUtils.buildText(
                        "单数: " + stats.getRecordCount(),
                        "上架数量: " + AppHelper.formatQuantity(stats.getSupplyCount(), stats.getSupplyWeight()),
                        "销售数量: " + AppHelper.formatQuantity(stats.getSaleCount(), stats.getSaleWeight()),
                        "货款金额: " + BigDecimalUtils.formatTwoDecimals(stats.getSaleMoney2())
                ));
                break;

            case SZ:
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                content.setText(TextViewUtils.buildText(
                        "单数: " + stats.getRecordCount(),
                        "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getPayMoney()),
                        text
                ));
                break;

            case SZ_SUMMARY:
                // Without a target, this case breaks before the title is set, so both views keep
                // their layout text.
                if (target == null) break;
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                // target must be a String, or the cast throws ClassCastException. Only "SzType"
                // and "SzName" set the content; any other string leaves the content unchanged
                // after the title has already been set.
                switch ((String) target) {
                    case "SzType":
                        content.setText(TextViewUtils.buildText(
                                "类别: " + stats.getRecordCount(),
                                "单数: " + NullableValues.intOrDefault(stats.getTotalCount(), 0),
                                "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getPayMoney())
                        ));
                        break;
                    case "SzName":
                        content.setText(TextViewUtils.buildText(
                                "货主: " + stats.getRecordCount(),
                                "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getPayMoney()),
                                text
                        ));
                        break;
                }
                break;

            case VIP_SETTLEMENT:
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                content.setText(TextViewUtils.buildText(
                        "单数: " + stats.getRecordCount(),
                        "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getPayMoney()),
                        "优惠: " + BigDecimalUtils.formatTwoDecimals(stats.getPayDiscountMoney())
                ));
                break;

            case VIP_SKMX:
                if (target == null) break;
                // This case reads only the summary, never stats.
                VipPayModeSummary summary = (VipPayModeSummary) target;
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate)));
                content.setText(TextViewUtils.buildText(
                        "金额: " + BigDecimalUtils.formatTwoDecimals(summary.getMoney()) +
                                (summary.getFszMoney() != 0 ? "(" + BigDecimalUtils.formatTwoDecimals(summary.getFszMoney()) + ")" : ""),
                        text
                ));
                break;

            case VIP_DZ:
                if (target == null) break;
                Vip vip = (Vip) target;
                // Two-part title: the date range plus the record count.
                title.setText(TextViewUtils.buildHeaderedText(DateUtils.formatDateRange(beginDate, endDate),
                        "共计: " + stats.getRecordCount() + "单"));
                // A null qkMoney counts as 0 and hides the last row.
                boolean hasQK = NullableValues.doubleOrZero(stats.getQkMoney()) != 0;

                content.setText(TextViewUtils.buildLines(
                        "客户: " + vip.getVipName(),
                        "欠款: " + BigDecimalUtils.formatTwoDecimals(-vip.getAccountBalance().doubleValue()),
                        "件数: " + BigDecimalUtils.formatNumber(stats.getSaleCount()),
                        "重量: " + WeightFormat.formatWeight(stats.getSaleWeight()),
                        "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getRealMoney()),
                        hasQK ? "历史欠款: " + BigDecimalUtils.formatTwoDecimals(stats.getQkMoney()) : ""
                ));
                break;

            case VIP_CKZD:
                // target is only checked for null here; all rows come from stats.
                if (target == null) break;
                title.setText(TextViewUtils.buildHeaderedText(
                        DateUtils.formatDateRange(beginDate, endDate)
                ));
                boolean showQk = NullableValues.doubleOrZero(stats.getQkMoney()) != 0;
                // Both trailing rows depend on showQk. With qkMoney at 0 or null, text fills both.
                // Otherwise the arrears row and the getTotalRealMoney() row appear.
                content.setText(TextViewUtils.buildLines(
                        "单数: " + stats.getRecordCount(),
                        "件数: " + BigDecimalUtils.formatNumber(stats.getSaleCount()),
                        "重量: " + WeightFormat.formatWeight(stats.getSaleWeight()),
                        "金额: " + BigDecimalUtils.formatTwoDecimals(stats.getRealMoney()),
                        showQk ? "历史欠款: " + BigDecimalUtils.formatTwoDecimals(stats.getQkMoney()) : text,
                        showQk ? "总额: " + BigDecimalUtils.formatTwoDecimals(stats.getTotalRealMoney()) : text
                ));
                break;

            case SUPPLIER_DZ:
                if (target == null) break;
                Supplier supplier = (Supplier) target;
                // The title count comes from getHsRecordCount(), with null shown as 0, not from
                // getRecordCount().
                title.setText(TextViewUtils.buildHeaderedText(
                        DateUtils.formatDateRange(beginDate, endDate),
                        "共计: " + NullableValues.intOrZero(stats.getHsRecordCount()) + "单"
                ));
                // The rows mix supplier fields (name and account balance) with stats (hsMoney and
                // payMoney).
                content.setText(TextViewUtils.buildText(
                        "货主: " + supplier.getSupplierName(),
                        "核算: " + BigDecimalUtils.formatTwoDecimals(stats.getHsMoney()),
                        "结算: " + BigDecimalUtils.formatTwoDecimals(stats.getPayMoney()),
                        "应结: " + BigDecimalUtils.formatTwoDecimals(supplier.getAccountBalance())
                ));
                break;

            case SUPPLIER_CKZD:
                // As in VIP_CKZD, target only decides whether anything renders; the rows read
                // stats alone.
                if (target == null) break;
                title.setText(TextViewUtils.buildHeaderedText(
                        DateUtils.formatDateRange(beginDate, endDate)
                ));
                content.setText(TextViewUtils.buildText(
                        "单数: " + stats.getRecordCount(),
                        "销售货款: " + BigDecimalUtils.formatTwoDecimals(stats.getSaleMoney()),
                        "支出: " + BigDecimalUtils.formatTwoDecimals(stats.getSzMoney()),
                        "代销费: " + BigDecimalUtils.formatTwoDecimals(stats.getDxMoney()),
                        "货款: " + BigDecimalUtils.formatTwoDecimals(stats.getHsMoney())
                ));
                break;

            // DocType values without a case end here, and both views stay as the layout defines
            // them.
            default:
                break;
        }
    }
}

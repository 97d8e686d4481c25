/*
 * Base for receipt layouts. It reads paper and print-item settings once, offers many public print
 * entry points, and leaves the actual rendering to abstract methods that subclasses implement.
 * Each entry point first calls Bluetooth.checkReady on the caller's thread, passing the force flag
 * and a print scene where it has them, and returns silently if the check fails. Otherwise it
 * queues the matching abstract method on this instance's own background thread, so jobs run one at
 * a time in the order submitted. Many alias methods only forward to these entry points.
 * loadQrCodes fills the QR bitmap fields that layouts read, scaled to getPaperWidth.
 */
package com.albefen.lcyg.dxb.print.bill;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.PrintScene;
import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.inventory.bean.Inventory;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;
import com.albefen.lcyg.dxb.product.bean.SaleLine;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleDetail;
import com.albefen.lcyg.dxb.sale.bean.SaleItem;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.sale.bean.SalePut;
import com.albefen.lcyg.dxb.sale.bean.SaleRecord;
import com.albefen.lcyg.dxb.sale.bean.SaleSummary;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BasePrinter {
    // 租户信息
    protected TenantInfo tenant;

    /**
     * These are read with the same keys and defaults PrintFactory uses, so they match the choice
     * that built this instance unless the setting changed in between.
     */
    protected int printSize;
    protected int printDirection;

    // 打印份数
    protected int printCount;

    // 打印项
    protected boolean printTenantPhone;
    protected boolean printTenantTel;
    protected boolean printTenantAddress;
    protected boolean printMiniProgramQrCode;
    protected boolean printPayQrCode;
    // 收款码二维码图片，小程序二维码图片
    protected Bitmap miniProgramQrBitmap;
    /**
     * In this class both bitmaps are assigned only by loadQrCodes. They are null until it runs,
     * and a failed decode sets them back to null.
     */
    protected Bitmap payQrBitmap;
    /**
     * Each printer instance has its own single-thread executor, and every entry point queues its
     * rendering here. Jobs from one instance never overlap and run off the caller's thread.
     * PrintFactory builds a new instance per call, so jobs from different instances sit in
     * separate queues.
     */
    private ExecutorService printExecutor = Executors.newSingleThreadExecutor();

    /**
     * Settings are read once, with these defaults: 80 mm paper, direction two, one copy, and every
     * tenant line and both QR codes switched on. Changes saved later are not seen by an existing
     * instance.
     */
    protected BasePrinter() {
        // The tenant is taken from the session now and used for every job this instance prints.
        tenant = SessionManager.getInstance().getTenantInfo();
        printSize = Preferences.getInt("printSize", PrintFactory.SIZE_80);
        printDirection = Preferences.getInt("printDirection", PrintFactory.DIRECTION_TWO);
        printCount = Preferences.getInt("printCount", 1);
        printTenantPhone = Preferences.getBoolean("printTenantPhone", true);
        printTenantTel = Preferences.getBoolean("printTenantTel", true);
        printTenantAddress = Preferences.getBoolean("printTenantAddress", true);
        printMiniProgramQrCode = Preferences.getBoolean("printTenantMiniProgramQRCode", true);
        printPayQrCode = Preferences.getBoolean("printTenantPayQRCode", true);
    }

    /**
     * Returns the image at the path scaled to the paper width. It returns null if the file cannot
     * be read as an image, or if decoding runs out of memory or throws.
     */
    private Bitmap decodeBitmap(String bitmapPath) {
        Bitmap bitmap;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // 读取图片长款
            options.inJustDecodeBounds = true;
            // This pass only fills outWidth and outHeight without allocating pixels. A missing or
            // unreadable file leaves them non-positive and is rejected before any full decode.
            BitmapFactory.decodeFile(bitmapPath, options);
            int bitmapWidth = options.outWidth;
            int bitmapHeight = options.outHeight;
            if (bitmapWidth <= 0 || bitmapHeight <= 0) {
                return null;
            }
            // 按原尺寸解码图片
            options.inJustDecodeBounds = false;
            // The same options object is reused with the bounds-only flag cleared, so pixels
            // decode at full size in 32-bit colour with no downsampling.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bitmap = BitmapFactory.decodeFile(bitmapPath, options);
        } catch (OutOfMemoryError e) {
            // Both failures return null instead of throwing, so callers simply get no bitmap.
            return null;
        } catch (Exception e1) {
            return null;
        }

        // If decodeFile returned null, scaleBitmap turns that into null as well.
        return scaleBitmap(bitmap, getPaperWidth());
    }

    // 不区分打印场景的检查
    private static boolean isPrintAllowed() {
        // Used by the list and report prints that take no force flag. It passes false and no scene
        // to the readiness check.
        return isPrintEnabled(false, null);
    }

    /**
     * Target pixel width that decoded QR images are scaled to, supplied by each subclass for its
     * paper.
     */
    protected abstract int getPaperWidth();

    protected abstract void printDatedText(String returnDate, Date modifiedDate, String orderNumber, boolean isEmpty);

    /**
     * Overload that passes true for isEmpty.
     */
    protected void printDatedText(String returnDate, Date modifiedDate, String orderNumber) {
        printDatedText(returnDate, modifiedDate, orderNumber, true);
    }

    protected abstract void printDatedLine(int originWidth, String dateCaption, String dateText,
                                           Date chequeDate, String remark, boolean hasValidOperator);

    /**
     * Overload that passes false for hasValidOperator.
     */
    protected void printDatedLine(int originWidth, String dateCaption, String dateText,
                                  Date chequeDate, String remark) {
        printDatedLine(originWidth, dateCaption, dateText, chequeDate, remark, false);
    }

    protected abstract void printTextLine(String text, boolean largeFont);

    /**
     * Prints in the normal font size.
     */
    protected void printTextLine(String text) {
        printTextLine(text, false);
    }

    /**
     * Joins the pay-mode names with "+" in list order. Each record's amount is appended after its
     * name only when there is more than one record and showMoney is set. One record gives just its
     * name, whatever showMoney is. Two records with showMoney give name, amount, "+", name,
     * amount. An empty list gives an empty string.
     */
    protected String buildPayModeText(List<PayRecord> payRecords, boolean showMoney) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < payRecords.size(); i++) {
            PayRecord payRecord = payRecords.get(i);
            builder.append(AppHelper.getUnitName(payRecord.getPayMode()));
            if (payRecords.size() > 1 && showMoney) {
                builder.append(BigDecimalUtils.formatTwoDecimalsAbs(payRecord.getMoney(), true));
            }
            if (i != payRecords.size() - 1) {
                builder.append("+");
            }
        }
        return builder.toString();
    }

    /**
     * NONE gives an empty string. Other types give their description in brackets, ending 作废单 when
     * size is 0 and 单 otherwise: a description D gives (D作废单) for size 0 and (D单) for size 3.
     */
    protected String describeBillState(DocumentType type, int size) {
        return type == DocumentType.NONE ? "" : "(" + type.getDescribe() + (size == 0 ? "作废单)" : "单)");
    }

    /**
     * 加载二维码文件为Bitmap
     */
    protected void loadQrCodes() {
        // Each code is decoded only when its print switch is on and a path is saved. When skipped,
        // the field keeps what it held before, which is null on a new instance.
        String miniProgramCodePath = Preferences.getString("miniProgramQrPath");
        if (printMiniProgramQrCode && !TextUtils.isEmpty(miniProgramCodePath)) {
            miniProgramQrBitmap = decodeBitmap(miniProgramCodePath);
        }

        String payCodePath = Preferences.getString("payQrPath");
        if (printPayQrCode && !TextUtils.isEmpty(payCodePath)) {
            payQrBitmap = decodeBitmap(payCodePath);
        }
    }

    /**
     * Scales uniformly, so the width becomes newWidth and the aspect ratio is kept. Returns null
     * for a missing or empty bitmap, or when memory runs out.
     */
    private Bitmap scaleBitmap(Bitmap origin, int newWidth) {
        if (origin == null || origin.getWidth() <= 0 || origin.getHeight() <= 0) {
            return null;
        }
        try {
            int width = origin.getWidth();
            int height = origin.getHeight();
            // A negative newWidth leaves the factor at 1 and gives a same-size copy. Example: 500
            // by 250 pixels with newWidth 400 gives a factor of 0.8 and a 400 by 200 result.
            float scaleWidth = 1.0f;
            if (newWidth >= 0 && width != 0) {
                scaleWidth = ((float) newWidth) / width;
            }
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth,scaleWidth);
            // Filtering is on, which smooths the resampled pixels. The origin bitmap is not
            // recycled here.
            Bitmap newbm = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
            return newbm;
        } catch (OutOfMemoryError e) {
            return null;
        }

    }

    // BEGIN 主要打印方法定义
    public void printSaleDocument(Sale sale) {
        // The check runs on the caller's thread before anything is queued. If the printer is not
        // ready, the job is dropped and no rendering starts.
        if (!isPrintAllowed()) {
            return;
        }
        // The lambda holds the same Sale reference, so changes the caller makes before the job
        // runs can appear in the printout.
        printExecutor.execute(() -> printSaleTestReceipt(sale));
    }

    public void printSaleList(SaleItem saleItem, List<SaleRecord> rows, Statistics statistics, String remark, String filterTitle) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printSaleDetail(saleItem, rows, statistics, remark, filterTitle));
    }

    public void printSaleTotal(SaleSummary saleTotal, List<SaleRecord> items, Statistics statistics, String printTime, String printFilter) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printSalesSummary(saleTotal, items, statistics, printTime, printFilter));
    }

    public void printGoodsList(SaleProductItem item, List<SaleProduct> rows, Statistics statistics, String remark, String filterTitle) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printGoodsDetail(item, rows, statistics, remark, filterTitle));
    }

    public void printSupplyBill(SupplyRecord supply, String remark, boolean force) {
        // force goes to the readiness check as the manual flag together with this bill's scene,
        // and is also passed on to the layout method.
        if (!isPrintEnabled(force, PrintScene.SUPPLY)) {
            return;
        }
        printExecutor.execute(() -> printSupplyDocument(supply, remark, force));
    }

    public void printHsBill(SettlementBill bill, boolean force) {
        if (!isPrintEnabled(force, PrintScene.HS)) {
            return;
        }
        printExecutor.execute(() -> printSupplierSummary(bill, force));
    }

    public void printSalePut(SalePut salePut, boolean force) {
        if (!isPrintEnabled(force, PrintScene.SALE_PUT)) {
            return;
        }
        printExecutor.execute(() -> printSalePutDocument(salePut, force));
    }

    public void printSaleBill(Sale sale, String remark, boolean force) {
        if (!isPrintEnabled(force, PrintScene.SALE)) {
            return;
        }
        printExecutor.execute(() -> printSaleWithRemark(sale, remark, force));
    }

    public void printVipSettlementReceipt(Sale sale, String remark, boolean force) {
        // The four VIP settlement variants all check the same VIP_SETTLEMENT scene; they differ
        // only in which layout method they queue.
        if (!isPrintEnabled(force, PrintScene.VIP_SETTLEMENT)) {
            return;
        }
        printExecutor.execute(() -> printSaleReceipt(sale, remark, force));
    }

    public void printVipSettlementDetail(Sale sale, String remark, boolean force) {
        if (!isPrintEnabled(force, PrintScene.VIP_SETTLEMENT)) {
            return;
        }
        printExecutor.execute(() -> printSaleSlip(sale, remark, force));
    }

    public void printVipSettlementSummary(Sale sale, String remark, boolean force) {
        if (!isPrintEnabled(force, PrintScene.VIP_SETTLEMENT)) {
            return;
        }
        printExecutor.execute(() -> printSaleSummaryBill(sale, remark, force));
    }

    public void printVipNotes(Vip vip, List<Sale> sales, String printTime, String printFilter) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printVipRemarks(vip, sales, printTime, printFilter));
    }

    public void printVipAmount(Vip vip, List<Sale> sales, Statistics statistics, double openingBalance, String printTime, String printFilter) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printVipAmountDetail(vip, sales, statistics, openingBalance, printTime, printFilter));
    }

    public void printVipSettlement(Sale sale, String remark, boolean force) {
        if (!isPrintEnabled(force, PrintScene.VIP_SETTLEMENT)) {
            return;
        }
        printExecutor.execute(() -> printSaleDetailLine(sale, remark, force));
    }

    public void printSupplierSettlement(SettlementBill bill, String remark, boolean force) {
        // Overload resolution on SettlementBill picks the supplier-bill version of
        // printSaleWithRemark, despite the sale-like name.
        if (!isPrintEnabled(force, PrintScene.SUPPLIER_SETTLEMENT)) {
            return;
        }
        printExecutor.execute(() -> printSaleWithRemark(bill, remark, force));
    }

    public void printSupplierPayment(SettlementBill bill, String remark, boolean force) {
        if (!isPrintEnabled(force, PrintScene.SUPPLIER_SETTLEMENT)) {
            return;
        }
        // Overload resolution on SettlementBill also picks the supplier-bill printSaleDetailLine.
        // Both supplier prints check SUPPLIER_SETTLEMENT.
        printExecutor.execute(() -> printSaleDetailLine(bill, remark, force));
    }

    public void printSupplierAmount(Supplier supplier, List<SettlementBill> bills, double openingBalance, String printTime, String printFilter) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printSupplierStatement(supplier, bills, openingBalance, printTime, printFilter));
    }

    public void printSaleItems(Sale sale, List<Sale> items, Statistics statistics) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printSaleItemList(sale, items, statistics));
    }

    public void printSupplierNotes(Supplier supplier, List<SettlementBill> bills, String printTime, String printFilter) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printSupplierFlow(supplier, bills, printTime, printFilter));
    }

    public void printSupplierItems(SettlementBill supplierBill, List<SettlementBill> bills, Statistics statistics) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printSupplierList(supplierBill, bills, statistics));
    }

    public void printDxXjBill(SettlementBill bill, boolean force) {
        // Scene DX_XJ. This is also reached through print(SettlementBill, boolean) and
        // printDoc(SettlementBill, boolean).
        if (!isPrintEnabled(force, PrintScene.DX_XJ)) {
            return;
        }
        printExecutor.execute(() -> printSupplierTax(bill, force));
    }

    public void printPdBill(Inventory inventory, boolean force) {
        if (!isPrintEnabled(force, PrintScene.PD)) {
            return;
        }
        printExecutor.execute(() -> printPdDocument(inventory, force));
    }

    public void printSzBill(SzPayRecord payRecord, boolean force) {
        if (!isPrintEnabled(force, PrintScene.SZ)) {
            return;
        }
        printExecutor.execute(() -> printSzDocument(payRecord, force));
    }

    public void printProductBill(SaleLine saleLine, List<SaleDetail> saleDetailList, Statistics statistics, boolean isVip) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printProductList(saleLine, saleDetailList, statistics, isVip));
    }
    // END 单据打印

    // BEGIN 流水数据打印
    public void printVipLedger(Vip vip, List<Sale> items, Statistics statistics, String printTime, String printFilter) {
        if (!isPrintAllowed()) {
            return;
        }

        printExecutor.execute(() -> {
            printVipCopy(vip, items, statistics, printTime, printFilter);
        });
    }

    public void printVipBalance(Vip vip, List<Sale> items, Statistics statistics, String printTime, String printFilter) {
        if (!isPrintAllowed()) {
            return;
        }

        printExecutor.execute(() -> {
            printVipReport(vip, items, statistics, printTime, printFilter);
        });
    }

    public void printVipTotals(Vip vip, List<Sale> sales, Statistics statistics, double openingBalance, double closingBalance, double balanceDue, String printTime, String printFilter) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printVipTotalsDetail(vip, sales, statistics, openingBalance, closingBalance, balanceDue, printTime, printFilter));
    }

    public void printSupplierLedger(Supplier supplier, List<SettlementBill> bills, Statistics statistics, String printTime, String printFilter) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printSupplierCopy(supplier, bills, statistics, printTime, printFilter));
    }

    public void printSupplierBalance(Supplier supplier, List<SettlementBill> bills, Statistics statistics, String printTime, String printFilter) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printSupplierBillList(supplier, bills, statistics, printTime, printFilter));
    }

    public void printSupplierTotals(Supplier supplier, List<SettlementBill> bills, Statistics statistics, double openingBalance, double closingBalance, double balanceDue, String printTime, String printFilter) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printSupplierReconciliation(supplier, bills, statistics, openingBalance, closingBalance, balanceDue, printTime, printFilter));
    }
    // END 流水数据打印

    public void printNotice(List<CashierItem> rows, NoticeOrder order) {
        if (!isPrintAllowed()) {
            return;
        }
        printExecutor.execute(() -> printNoticeDetail(rows, order));
    }

    // BEGIN 各界面调用的名称
    /**
     * Sale-like documents print by type, as the receipt detail screen picks them: the customer
     * settlement, recharge, refund and history-debt bills get their own layouts, everything else
     * the sale bill.
     */
    public void printSale(Sale sale, String remark, boolean force) {
        // The VIP types are checked against the VIP_SETTLEMENT scene and every other type against
        // SALE. remark and force pass through unchanged.
        switch (DocumentType.of(sale.getDocumentType())) {
            case HYJS:
            case HYXDJS:
                printVipSettlement(sale, remark, force);
                break;
            case HYCZ:
                printVipSettlementReceipt(sale, remark, force);
                break;
            case HYTK:
                printVipSettlementDetail(sale, remark, force);
                break;
            case HYQK:
                printVipSettlementSummary(sale, remark, force);
                break;
            default:
                printSaleBill(sale, remark, force);
        }
    }

    /**
     * print and printDocument are plain aliases of printSale, so they get the same dispatch by
     * type.
     */
    public void print(Sale sale, String remark, boolean force) { printSale(sale, remark, force); }

    public void printDocument(Sale sale, String remark, boolean force) { printSale(sale, remark, force); }

    /**
     * The one-argument form goes to printSaleDocument. Unlike the three-argument print, it has no
     * force flag and uses the scene-free check.
     */
    public void print(Sale sample) { printSaleDocument(sample); }

    public void print(SalePut salePut, boolean force) { printSalePut(salePut, force); }

    /**
     * These two SettlementBill aliases print under DX_XJ, while printSettlement(bill, force) goes
     * to the HS scene.
     */
    public void print(SettlementBill bill, boolean force) { printDxXjBill(bill, force); }

    public void printDoc(SettlementBill bill, boolean force) { printDxXjBill(bill, force); }

    /**
     * printTime and printFilter go into the remark and filterTitle parameters of printSaleList.
     */
    public void print(SaleItem saleItem, List<SaleRecord> rows, Statistics statistics, String printTime, String printFilter) { printSaleList(saleItem, rows, statistics, printTime, printFilter); }

    public void printSupply(SupplyRecord supply, String remark, boolean force) { printSupplyBill(supply, remark, force); }

    public void printSupplyRecord(SupplyRecord supply, String remark, boolean force) { printSupplyBill(supply, remark, force); }

    public void printDoc(SupplyRecord supply, String remark, boolean force) { printSupplyBill(supply, remark, force); }

    public void printSettlement(SettlementBill bill, boolean force) { printHsBill(bill, force); }

    public void printHsDocDetail(SettlementBill bill, boolean force) { printHsBill(bill, force); }

    /**
     * As with print(SaleItem, ...), printTime and printFilter fill printGoodsList's remark and
     * filterTitle.
     */
    public void printHsSaleDoc(SaleProductItem item, List<SaleProduct> rows, Statistics statistics, String printTime, String printFilter) { printGoodsList(item, rows, statistics, printTime, printFilter); }

    public void printBatchSummary(SaleLine saleLine, List<SaleDetail> saleDetailList, Statistics statistics, boolean isVip) { printProductBill(saleLine, saleDetailList, statistics, isVip); }

    /**
     * The printSettlement overloads lead to three different prints. With a remark they print a
     * supplier settlement, without one the HS bill. With a supplier and a bill list they print the
     * supplier amount statement.
     */
    public void printSettlement(SettlementBill bill, String remark, boolean force) { printSupplierSettlement(bill, remark, force); }

    public void printBill(SettlementBill bill, String remark, boolean force) { printSupplierSettlement(bill, remark, force); }

    public void printRefund(SettlementBill bill, String remark, boolean force) { printSupplierPayment(bill, remark, force); }

    public void printSettlement(Supplier supplier, List<SettlementBill> bills, double openingBalance, String printTime, String printFilter) { printSupplierAmount(supplier, bills, openingBalance, printTime, printFilter); }

    public void printSettlementDetails(SettlementBill supplierBill, List<SettlementBill> bills, Statistics statistics) { printSupplierItems(supplierBill, bills, statistics); }

    /**
     * This overload, without Statistics, prints through printSupplierNotes. The one with
     * Statistics prints through printSupplierCopy.
     */
    public void printSupplierLedger(Supplier supplier, List<SettlementBill> bills, String printTime, String printFilter) { printSupplierNotes(supplier, bills, printTime, printFilter); }

    /**
     * printList and the Statistics overload of printSupplierLedger both end in printSupplierCopy.
     */
    public void printList(Supplier supplier, List<SettlementBill> bills, Statistics statistics, String printTime, String printFilter) { printSupplierLedger(supplier, bills, statistics, printTime, printFilter); }

    public void printSupplierBills(Supplier supplier, List<SettlementBill> bills, Statistics statistics, String printTime, String printFilter) { printSupplierBalance(supplier, bills, statistics, printTime, printFilter); }

    public void printSupplierDz(Supplier supplier, List<SettlementBill> bills, Statistics statistics, double openingBalance, double closingBalance, double balanceDue, String printTime, String printFilter) { printSupplierTotals(supplier, bills, statistics, openingBalance, closingBalance, balanceDue, printTime, printFilter); }

    public void printVipRecharge(Sale sale, String remark, boolean force) { printVipSettlementReceipt(sale, remark, force); }

    public void printVipRefund(Sale sale, String remark, boolean force) { printVipSettlementDetail(sale, remark, force); }

    public void printVipStatement(Vip vip, List<Sale> sales, Statistics statistics, double openingBalance, double closingBalance, double balanceDue, String printTime, String printFilter) { printVipTotals(vip, sales, statistics, openingBalance, closingBalance, balanceDue, printTime, printFilter); }

    public void printVipSales(Vip vip, List<Sale> sales, String printTime, String printFilter) { printVipNotes(vip, sales, printTime, printFilter); }

    public void printStatement(Vip vip, List<Sale> sales, Statistics statistics, double openingBalance, String printTime, String printFilter) { printVipAmount(vip, sales, statistics, openingBalance, printTime, printFilter); }

    /**
     * Runs through printVipBalance to printVipReport.
     */
    public void printVipSaleRecords(Vip vip, List<Sale> items, Statistics statistics, String printTime, String printFilter) { printVipBalance(vip, items, statistics, printTime, printFilter); }

    public void printSaleRecords(Sale sale, List<Sale> items, Statistics statistics) { printSaleItems(sale, items, statistics); }

    public void printSzDoc(SzPayRecord payRecord, boolean force) { printSzBill(payRecord, force); }
    // END 各界面调用的名称

    // BEGIN 单据细节打印
    protected abstract void printSalePutDocument(SalePut salePut, boolean force);

    /**
     * This class calls the layout methods below only from tasks on printExecutor. Subclasses
     * therefore render off the caller's thread, one job at a time per instance.
     */
    protected abstract void printSupplierSummary(SettlementBill supplierBill, boolean force);

    protected abstract void printSupplyDocument(SupplyRecord supply, String remark, boolean force);

    protected abstract void printSaleWithRemark(Sale sale, String remark, boolean force);

    protected abstract void printSaleDetailLine(Sale sale, String remark, boolean force);

    protected abstract void printSaleWithRemark(SettlementBill supplierBill, String remark, boolean force);

    protected abstract void printSaleDetailLine(SettlementBill supplierBill, String remark, boolean force);

    protected abstract void printSaleReceipt(Sale sale, String remark, boolean force);

    protected abstract void printSaleSlip(Sale sale, String remark, boolean force);

    protected abstract void printSaleSummaryBill(Sale sale, String remark, boolean force);

    protected abstract void printSupplierTax(SettlementBill supplierBill, boolean force);

    protected abstract void printPdDocument(Inventory inventory, boolean force);

    protected abstract void printSzDocument(SzPayRecord payRecord, boolean force);

    protected abstract void printProductList(SaleLine saleLine, List<SaleDetail> saleDetailList, Statistics statistics, boolean isVip);

    protected abstract void printSaleTestReceipt(Sale sale);
    // END 单据细节打印

    protected abstract void printNoticeDetail(List<CashierItem> rows, NoticeOrder order);

    /**
     * For printSaleDetail and printGoodsDetail, remark and filterTitle may carry print time and
     * filter text when reached through the alias methods.
     */
    protected abstract void printSaleDetail(SaleItem saleItem, List<SaleRecord> rows, Statistics statistics, String remark, String filterTitle);

    protected abstract void printSalesSummary(SaleSummary saleTotal, List<SaleRecord> items, Statistics statistics, String printTime, String printFilter);

    protected abstract void printGoodsDetail(SaleProductItem item, List<SaleProduct> rows, Statistics statistics, String remark, String filterTitle);

    protected abstract void printSupplierList(SettlementBill supplierBill, List<SettlementBill> rows, Statistics statistics);

    protected abstract void printVipReport(Vip vip, List<Sale> items, Statistics statistics, String printTime, String printFilter);

    protected abstract void printVipCopy(Vip vip, List<Sale> items, Statistics statistics, String printTime, String printFilter);

    protected abstract void printSupplierStatement(Supplier supplier, List<SettlementBill> bills, double openingBalance, String printTime, String printFilter);

    protected abstract void printSupplierCopy(Supplier supplier, List<SettlementBill> bills, Statistics statistics, String printTime, String printFilter);

    protected abstract void printSupplierBillList(Supplier supplier, List<SettlementBill> bills, Statistics statistics, String printTime, String printFilter);

    protected abstract void printVipRemarks(Vip vip, List<Sale> sales, String printTime, String printFilter);

    protected abstract void printVipAmountDetail(Vip vip, List<Sale> sales, Statistics statistics, double openingBalance, String printTime, String printFilter);

    protected abstract void printSaleItemList(Sale sale, List<Sale> items, Statistics statistics);

    protected abstract void printVipTotalsDetail(Vip vip, List<Sale> sales, Statistics statistics, double openingBalance, double closingBalance, double balanceDue, String printTime, String printFilter);

    protected abstract void printSupplierFlow(Supplier supplier, List<SettlementBill> bills, String printTime, String printFilter);

    protected abstract void printSupplierReconciliation(Supplier supplier, List<SettlementBill> bills, Statistics statistics, double openingBalance, double closingBalance, double balanceDue, String printTime, String printFilter);

    /**
     * This is the gate for every entry point. isManual carries the caller's force flag, or false
     * for the scene-free check, and the answer comes from Bluetooth.checkReady.
     */
    private static boolean isPrintEnabled(boolean isManual, PrintScene printScene) {
        return Bluetooth.checkReady(isManual, printScene);
    }
}

/*
 * Prints each kind of bill through one ESC/POS Printer picked from printSize when the object is
 * built, with the tenant name as a centered double-size header. The supplier settlement, customer,
 * expense and batch bills print printCount copies. Each copy runs the same steps:
 * describeBillState prints the header, printDatedText prints code, time and maker, the body
 * follows, and printDatedLine closes with the remark, any rejection lines, the optional shop
 * contacts and QR codes, then a feed and a cut. List, flow and statement bills instead go through
 * printListHeader, then the generic printRows, which totals whatever money function it is given,
 * then printListEnd. The subclasses share tenant, printSize, printCount, the contact flags and the
 * QR bitmaps through the base class.
 */
package com.albefen.lcyg.dxb.print.bill;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.albefen.lcyg.dxb.common.bean.CashierItem;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.core.print.printer.Printer;
import com.albefen.lcyg.dxb.core.print.printer.Printer58;
import com.albefen.lcyg.dxb.core.print.printer.Printer80;
import com.albefen.lcyg.dxb.employee.bean.Employee;
import com.albefen.lcyg.dxb.enums.DocState;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.model.bill.SaleProductItem;
import com.albefen.lcyg.dxb.model.bill.SettlementBill;
import com.albefen.lcyg.dxb.model.bill.SzItem;
import com.albefen.lcyg.dxb.order.bean.NoticeOrder;
import com.albefen.lcyg.dxb.order.bean.NoticeOrderDetail;
import com.albefen.lcyg.dxb.print.PrintFactory;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleItem;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.sale.bean.SaleRecord;
import com.albefen.lcyg.dxb.sale.bean.SaleSummary;
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;
import com.albefen.lcyg.dxb.sz.bean.SzPayRecord;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import java.util.Date;
import java.util.List;
import java.util.function.Function;

/**
 * The parts both receipt layouts share: the ESC/POS printer of the chosen paper width, the bill
 * header and footer (shop contacts and QR codes), and the settlement, expense, accounting and list
 * bills, which print alike at either width. The subclasses lay out the sale, held sale, stock-in,
 * stock count, test and batch-sales bills.
 */
public abstract class BillPrinter extends BasePrinter {

    /**
     * Set once in the constructor. Every print method writes through it, so the choice between
     * Printer58 and Printer80 made there applies to every bill.
     */
    protected Printer printer;

    protected BillPrinter() {
        // printSize is read here, so it must be set before this body runs. Any value other than
        // SIZE_58 selects Printer80.
        printer = printSize == PrintFactory.SIZE_58 ? new Printer58() : new Printer80();
        // The bitmaps loaded here are the ones printDatedLine prints later. printQrCode skips a
        // bitmap that stays null.
        loadQrCodes();
    }

    // 纸宽（点）：58mm 384，80mm 576
    @Override
    protected int getPaperWidth() {
        // Uses the same SIZE_58 test as the constructor, so the width reported here always matches
        // the printer object chosen there.
        return printSize == PrintFactory.SIZE_58 ? 384 : 576;
    }

    // BEGIN 抬头和结尾
    protected void printTitle(String title) {
        // Wraps the title in parentheses after the tenant name. For example, the title 核销明细 prints
        // the tenant name followed by (核销明细).
        printHeader("(" + title + ")");
    }

    // 店名加单据类型，作废单标明
    protected void describeBillState(String documentType, Integer state) {
        // Converts the raw type code with DocumentType.of and lets the
        // describeBillState(DocumentType, Integer) overload build the suffix text.
        printHeader(describeBillState(DocumentType.of(documentType), state));
    }

    private void printHeader(String suffix) {
        // Only the header line is centered. Alignment goes back to left afterwards, so every later
        // line starts left-aligned.
        printer.alignCenter();
        printer.printDoubleSizeLine(tenant.getTenantName() + suffix);
        printer.newLine();
        printer.alignLeft();
    }

    // 单号、时间、制单人；dashLine 为 true 时接一条虚线
    @Override
    protected void printDatedText(String code, Date time, String employeeName, boolean dashLine) {
        // A null employeeName prints as an empty maker. The bills in this class all pass false for
        // dashLine and print their own party line before drawing the dash.
        printer.printLine("单号:" + code);
        printer.printLine("时间:" + DateUtils.formatDateTime(time));
        printer.printLine("制单:" + NumberParser.nullToEmpty(employeeName));
        if (dashLine) {
            printer.printDashLine();
        }
    }

    protected void printDatedTextByEmployeeId(String code, Date time, String employeeId, boolean dashLine) {
        // Looks the employee up in the local store. An unknown id prints an empty maker instead of
        // failing.
        Employee employee = EmployeeDao.create().findById(employeeId);
        printDatedText(code, time, employee == null ? "" : employee.getEmployeeName(), dashLine);
    }

    // 备注、作废信息，shopInfo 为 true 时加店铺联系方式和二维码，然后走纸切纸
    @Override
    protected void printDatedLine(int state, String description, String rejectedDescription,
                                  Date rejectedTime, String rejectedEmployeeName, boolean shopInfo) {
        // The dash line and the remark always print. A null description gives an empty remark.
        printer.printDashLine();
        printer.printLine("备注:" + NumberParser.nullToEmpty(description));
        // Rejection lines print only for the REJECTED state code. A null rejecting name or time
        // prints as empty text.
        if (state == DocState.REJECTED.code()) {
            printer.printLine("作废:" + NumberParser.nullToEmpty(rejectedEmployeeName) + " " + NumberParser.nullToEmpty(DateUtils.formatDateTime(rejectedTime)));
            printer.printLine("作废原因:" + NumberParser.nullToEmpty(rejectedDescription));
        }
        if (shopInfo) {
            // The separating dash prints only when at least one contact flag is on. With all three
            // off, the QR blocks, which draw their own dash, follow the remark directly.
            if (printTenantPhone || printTenantTel || printTenantAddress) {
                printer.printDashLine();
            }
            if (printTenantPhone) {
                printer.printLine("手机:" + NumberParser.nullToEmpty(tenant.getMobilePhone()));
            }
            if (printTenantTel) {
                printer.printLine("电话:" + NumberParser.nullToEmpty(tenant.getTelPhone()));
            }
            if (printTenantAddress) {
                printer.printLine("地址:" + NumberParser.nullToEmpty(tenant.getAddress()));
            }
            // With no contact flags and both bitmaps null, the shop section adds nothing at all.
            printQrCode("店铺小程序", miniProgramQrBitmap);
            printQrCode("店铺收款码", payQrBitmap);
        }
        // Feeding and cutting here ends the document, so each printCount pass comes out as its own
        // slip.
        printer.feedLines(3);
        printer.cutPaper();
    }

    @Override
    protected void printTextLine(String text, boolean shopInfo) {
        // The NORMAL state means no rejection lines print, and the text becomes the remark.
        // printNoticeDetail calls this with shopInfo false to close an order with its remark, a
        // feed and a cut.
        printDatedLine(DocState.NORMAL.code(), text, null, null, null, shopInfo);
    }

    private void printQrCode(String title, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Only the bitmap is centered. The title stays left-aligned, and alignment goes back to
        // left after the image.
        printer.printDashLine();
        printer.printLine(title);
        printer.newLine();
        printer.alignCenter();
        printer.printBitmap(bitmap);
        printer.alignLeft();
        printer.newLine();
    }
    // END 抬头和结尾

    // BEGIN 单据
    // 货主结算单、平账单
    @Override
    protected void printSaleWithRemark(SettlementBill bill, String accountBalance, boolean force) {
        // Both settlement entry points print the identical layout through printSupplierBill.
        printSupplierBill(bill, accountBalance);
    }

    @Override
    protected void printSaleDetailLine(SettlementBill bill, String accountBalance, boolean force) {
        printSupplierBill(bill, accountBalance);
    }

    private void printSupplierBill(SettlementBill bill, String accountBalance) {
        // Copies print back to back, and each one ends in its own feed and cut inside
        // printDatedLine. A printCount of 0 prints nothing.
        for (int i = 0; i < printCount; i++) {
            describeBillState(bill.getDocumentType(), bill.getState());
            printDatedText(bill.getBalanceCode(), bill.getRecordedTime(), bill.getEmployeeName(), false);
            printer.printLine("货主:" + bill.getSupplierName());
            printer.printDashLine();
            printPayment(bill.getPayMoney(), bill.getPayDiscountMoney(), bill.getPayList());
            // 结算后的应结余额由服务器返回
            if (!TextUtils.isEmpty(accountBalance)) {
                // A non-empty accountBalance must parse as a double. Its sign prints as sent,
                // unlike the customer bill, which negates it.
                printer.printLine("应结余额:" + BigDecimalUtils.formatTwoDecimals(Double.parseDouble(accountBalance)));
            }
            printDatedLine(bill.getState(), bill.getDescription(), bill.getRejectedDescription(), bill.getRejectedTime(),
                    bill.getRejectedEmployeeName(), true);
        }
    }

    // 客户结算、充值、退款、历史欠款单
    @Override
    protected void printSaleDetailLine(Sale sale, String accountBalance, boolean force) {
        printVipBill(sale, accountBalance);
    }

    @Override
    protected void printSaleReceipt(Sale sale, String accountBalance, boolean force) {
        printVipBill(sale, accountBalance);
    }

    @Override
    protected void printSaleSlip(Sale sale, String accountBalance, boolean force) {
        printVipBill(sale, accountBalance);
    }

    @Override
    protected void printSaleSummaryBill(Sale sale, String accountBalance, boolean force) {
        printVipBill(sale, accountBalance);
    }

    private void printVipBill(Sale sale, String accountBalance) {
        // Uses the same copy loop and step order as printSupplierBill, with the customer name in
        // place of the supplier.
        for (int i = 0; i < printCount; i++) {
            describeBillState(sale.getDocumentType(), sale.getState());
            printDatedText(sale.getSaleCode(), sale.getRecordedTime(), sale.getEmployeeName(), false);
            printer.printLine("客户:" + sale.getVipName());
            printer.printDashLine();
            // 历史欠款单记在实际金额，结算、充值、退款单记在收款金额
            printPayment(DocumentType.of(sale.getDocumentType()) == DocumentType.HYQK ? sale.getRealMoney() : sale.getReceivedMoney(),
                    sale.getPayDiscountMoney(), sale.getPayList());
            // 余额为负即欠款，印作正数
            if (!TextUtils.isEmpty(accountBalance)) {
                // For example, an accountBalance of "-120.5" parses to -120.5 and prints 应收欠款 with
                // 120.5 at two decimals. A positive balance prints as a negative amount.
                printer.printLine("应收欠款:" + BigDecimalUtils.formatTwoDecimals(-Double.parseDouble(accountBalance)));
            }
            printDatedLine(sale.getState(), sale.getDescription(), sale.getRejectedDescription(), sale.getRejectedTime(),
                    sale.getRejectedEmployeeName(), true);
        }
    }

    private void printPayment(Double money, Double discountMoney, List<PayRecord> payList) {
        printer.print("金额:");
        // Money and discount go through formatTwoDecimalsAbs, so the slip shows amounts without
        // their sign. The document type in the header shows the direction.
        printer.printDoubleSizeLine(BigDecimalUtils.formatTwoDecimalsAbs(money, true));
        // A null or zero discount skips the 抹零 line entirely.
        if (NullableValues.doubleOrZero(discountMoney) != 0) {
            printer.printLine("抹零:" + BigDecimalUtils.formatTwoDecimalsAbs(discountMoney, true));
        }
        // A null or empty pay list skips the pay-mode line. Otherwise buildPayModeText renders all
        // entries on one line.
        if (payList != null && !payList.isEmpty()) {
            printer.printLine("支付方式:" + buildPayModeText(payList, true));
        }
    }

    // 货主支出单
    @Override
    protected void printSzDocument(SzPayRecord record, boolean force) {
        for (int i = 0; i < printCount; i++) {
            describeBillState(record.getDocumentType(), record.getState());
            printDatedText(record.getSzCode(), record.getRecordedTime(), record.getEmployeeName(), false);
            printer.printLine("货主:" + record.getSupplierName());
            // The batch line prints only when the batch code is non-empty, so an expense with no
            // batch goes straight from supplier to dash line.
            if (!TextUtils.isEmpty(record.getSupplyBatchCode())) {
                printer.printLine("批次:" + record.getSupplyBatchCode() + "  "
                        + NumberParser.select(record.getCarNo(), "", "车号:" + record.getCarNo()));
            }
            printer.printDashLine();
            printer.printLine("支出名称:" + record.getSzTypeName());
            // The discount passed is null, so expense slips never print a 抹零 line.
            printPayment(record.getPayMoney(), null, record.getPayList());
            printDatedLine(record.getState(), record.getDescription(), record.getRejectedDescription(), record.getRejectedTime(),
                    record.getRejectedEmployeeName(), true);
        }
    }

    // 核算单（含费用、支出和核算货款）
    @Override
    protected void printSupplierSummary(SettlementBill bill, boolean force) {
        printBatchBill(bill, true);
    }

    // 下架单
    @Override
    protected void printSupplierTax(SettlementBill bill, boolean force) {
        printBatchBill(bill, false);
    }

    /**
     * With hs true, the fee, each expense line and the double-size 核算货款 follow the sales totals.
     * With hs false, only the product rows and the sales totals print.
     */
    private void printBatchBill(SettlementBill bill, boolean hs) {
        for (int i = 0; i < printCount; i++) {
            describeBillState(bill.getDocumentType(), bill.getState());
            printDatedText(bill.getBalanceCode(), bill.getRecordedTime(), bill.getEmployeeName(), false);
            printer.printLine("货主:" + bill.getSupplierName());
            // Unlike the expense slip, this batch line always prints, even when the batch code is
            // empty.
            printer.printLine("批次:" + bill.getSupplyBatchCode() + "  "
                    + NumberParser.select(bill.getCarNo(), "", "车号:" + bill.getCarNo()));
            printer.printDashLine();
            printer.printThreeColumns("商品名称", "销售数量", "销售金额");
            // A null product list leaves only the column header between the two dash lines.
            if (bill.getProductList() != null) {
                for (SaleProductItem item : bill.getProductList()) {
                    printer.printThreeColumns(item.getProductName(), AppHelper.formatQuantity(item.getSaleCount(), item.getSaleWeight()),
                            BigDecimalUtils.formatTwoDecimals(item.getSaleMoney()));
                }
            }
            printer.printDashLine();
            printer.printLine("销售数量:" + AppHelper.formatQuantity(bill.getSaleCount(), bill.getSaleWeight()));
            printer.printLine("销售金额:" + BigDecimalUtils.formatTwoDecimals(bill.getSaleMoney()));
            if (hs) {
                printer.printLine("代销费:" + BigDecimalUtils.formatTwoDecimals(bill.getDxMoney()));
                if (bill.getSzList() != null) {
                    for (SzItem sz : bill.getSzList()) {
                        printer.printLine(sz.getSzTypeName() + ":" + BigDecimalUtils.formatTwoDecimals(sz.getPayMoney()));
                    }
                }
                printer.print("核算货款:");
                printer.printDoubleSizeLine(BigDecimalUtils.formatTwoDecimals(bill.getHsMoney()));
            }
            printDatedLine(bill.getState(), bill.getDescription(), bill.getRejectedDescription(), bill.getRejectedTime(),
                    bill.getRejectedEmployeeName(), true);
        }
    }

    // 小程序订单：货主分组，每行商品、数量、单价
    @Override
    protected void printNoticeDetail(List<CashierItem> rows, NoticeOrder order) {
        printTitle("小程序订单");
        printer.printLine("单号:" + order.getOrderCode());
        printer.printLine("时间:" + DateUtils.formatDateTime(order.getCreatedTime()));
        printer.printLine("客户:" + NumberParser.nullToEmpty(order.getVipName()) + "  手机:" + NumberParser.nullToEmpty(order.getVipMobilePhone()));
        if (!TextUtils.isEmpty(order.getAddress())) {
            printer.printLine("地址:" + order.getAddress());
        }
        printer.printDashLine();
        // Each row's data is cast to NoticeOrderDetail, so every row, supplier rows included, must
        // carry that type.
        for (CashierItem row : rows) {
            NoticeOrderDetail detail = (NoticeOrderDetail) row.getData();
            // A row of item type 2 prints just the supplier name. Every other type prints product,
            // count and price in three columns.
            if (row.getItemType() == 2) {
                printer.printLine("货主:" + detail.getSupplierName());
            } else {
                printer.printThreeColumns(detail.getProductName(), String.valueOf(detail.getProductCount()),
                        BigDecimalUtils.formatTwoDecimals(detail.getProductPrice()));
            }
        }
        printTextLine(order.getDescription(), false);
    }
    // END 单据

    // BEGIN 销售记录
    @Override
    protected void printSaleDetail(SaleItem item, List<SaleRecord> rows, Statistics statistics, String startTime, String endTime) {
        // Both record variants share the goods header and the record table. The car number comes
        // from getSupplyCarNo here, but from getCarNo in printGoodsDetail.
        printGoodsHeader(item.getSupplierName(), item.getSupplyBatchCode(), item.getSupplyCarNo(), item.getProductName(), startTime, endTime);
        printRecordRows(rows, statistics);
    }

    @Override
    protected void printSalesSummary(SaleSummary item, List<SaleRecord> rows, Statistics statistics, String startTime, String endTime) {
        printGoodsHeader(item.getSupplierName(), item.getSupplyBatchCode(), item.getSupplyCarNo(), item.getProductName(), startTime, endTime);
        printRecordRows(rows, statistics);
    }

    @Override
    protected void printGoodsDetail(SaleProductItem item, List<SaleProduct> rows, Statistics statistics, String startTime, String endTime) {
        // Prints the same table as printRecordRows, but over SaleProduct rows.
        printGoodsHeader(item.getSupplierName(), item.getSupplyBatchCode(), item.getCarNo(), item.getProductName(), startTime, endTime);
        printer.printFourColumnsWide("客户", "数量", "单价", "金额");
        for (SaleProduct r : rows) {
            // Each record takes two lines: its creation time first, then customer, quantity, price
            // and amount in four wide columns.
            printer.printLine(DateUtils.formatDateTime(r.getCreatedTime()));
            printer.printFourColumnsWide(r.getVipName(), AppHelper.formatQuantity(r.getProductCount(), r.getProductWeight()),
                    BigDecimalUtils.formatTwoDecimals(r.getProductPrice()), BigDecimalUtils.formatTwoDecimals(r.getRealMoney()));
        }
        printRecordTotal(statistics);
    }

    private void printGoodsHeader(String supplierName, String batchCode, String carNo, String productName, String startTime, String endTime) {
        printTitle("商品销售明细");
        printer.printLine("货主:" + supplierName);
        // A null carNo prints as empty, but batchCode is joined as it stands.
        printer.printLine("批次:" + batchCode + "  车号:" + NumberParser.nullToEmpty(carNo));
        printer.printLine("商品:" + productName);
        printer.printLine("时间:" + startTime + " 至 " + endTime);
        printer.printDashLine();
    }

    private void printRecordRows(List<SaleRecord> rows, Statistics statistics) {
        printer.printFourColumnsWide("客户", "数量", "单价", "金额");
        for (SaleRecord r : rows) {
            printer.printLine(DateUtils.formatDateTime(r.getCreatedTime()));
            printer.printFourColumnsWide(r.getVipName(), AppHelper.formatQuantity(r.getProductCount(), r.getProductWeight()),
                    BigDecimalUtils.formatTwoDecimals(r.getProductPrice()), BigDecimalUtils.formatTwoDecimals(r.getRealMoney()));
        }
        printRecordTotal(statistics);
    }

    /**
     * The totals come from statistics, not from summing the printed rows, so statistics must be
     * non-null.
     */
    private void printRecordTotal(Statistics statistics) {
        printer.printDashLine();
        printer.printLine("单数:" + statistics.getRecordCount()
                + "  数量:" + AppHelper.formatQuantity(statistics.getSaleCount(), statistics.getSaleWeight())
                + "  金额:" + BigDecimalUtils.formatTwoDecimals(statistics.getRealMoney()));
        // Ends the sheet with a feed and a cut only, without the remark and shop footer of
        // printDatedLine.
        printer.feedLines(3);
        printer.cutPaper();
    }
    // END 销售记录

    // BEGIN 账单、流水、对账
    @Override
    protected void printSupplierList(SettlementBill bill, List<SettlementBill> rows, Statistics statistics) {
        printTitle("核销明细");
        printer.printLine("单号:" + bill.getBalanceCode());
        printer.printLine("货主:" + bill.getSupplierName());
        printer.printDashLine();
        // Each row shows the settlement's own 欠款 amount, and the 合计 comes from printRows summing
        // those rows.
        printRows(rows, SettlementBill::getCreatedTime, SettlementBill::getDocumentType, SettlementBill::getQkMoney);
        printListEnd();
    }

    @Override
    protected void printSaleItemList(Sale sale, List<Sale> items, Statistics statistics) {
        printTitle("核销明细");
        printer.printLine("单号:" + sale.getSaleCode());
        printer.printLine("客户:" + sale.getVipName());
        printer.printDashLine();
        printRows(items, Sale::getCreatedTime, Sale::getDocumentType, Sale::getQkMoney);
        printListEnd();
    }

    @Override
    protected void printVipReport(Vip vip, List<Sale> items, Statistics statistics, String startTime, String endTime) {
        // Customer bill rows show getActualQkMoney. The flow copy uses listedMoney instead.
        printVipRows("客户账单", vip, items, Sale::getActualQkMoney, startTime, endTime);
        printListEnd();
    }

    @Override
    protected void printVipCopy(Vip vip, List<Sale> items, Statistics statistics, String startTime, String endTime) {
        printVipRows("客户账单流水", vip, items, BillPrinter::listedMoney, startTime, endTime);
        printListEnd();
    }

    @Override
    protected void printVipRemarks(Vip vip, List<Sale> sales, String startTime, String endTime) {
        // 每行印流水所列的增减：增为正，减为负
        printVipRows("客户增减流水", vip, sales, sale -> BigDecimalUtils.subtract(sale.getPlusMoney(), sale.getMinusMoney()), startTime, endTime);
        printListEnd();
    }

    @Override
    protected void printVipAmountDetail(Vip vip, List<Sale> sales, Statistics statistics, double arrears, String startTime, String endTime) {
        printVipRows("客户对账单", vip, sales, Sale::getActualQkMoney, startTime, endTime);
        // arrears prints exactly as passed, without the negation that printVipTotalsDetail applies
        // to balances.
        printer.printLine("应收欠款:" + BigDecimalUtils.formatTwoDecimals(arrears));
        printListEnd();
    }

    @Override
    protected void printVipTotalsDetail(Vip vip, List<Sale> sales, Statistics statistics, double adjustAmount, double accountBalance,
                                        double timeAccountBalance, String startTime, String endTime) {
        printVipRows("客户对账单", vip, sales, BillPrinter::listedMoney, startTime, endTime);
        // Balances are negated so that a customer's debt prints as positive 欠款. For example, a
        // timeAccountBalance of -300 prints 期末欠款:300 at two decimals.
        printBalances(adjustAmount, -timeAccountBalance, -accountBalance, "欠款");
        printListEnd();
    }

    @Override
    protected void printSupplierStatement(Supplier supplier, List<SettlementBill> bills, double payable, String startTime, String endTime) {
        printSupplierRows("货主对账单", supplier, bills, SettlementBill::getActualQkMoney, startTime, endTime);
        printer.printLine("应结金额:" + BigDecimalUtils.formatTwoDecimals(payable));
        printListEnd();
    }

    @Override
    protected void printSupplierCopy(Supplier supplier, List<SettlementBill> bills, Statistics statistics, String startTime, String endTime) {
        printSupplierRows("货主账单流水", supplier, bills, BillPrinter::listedMoney, startTime, endTime);
        printListEnd();
    }

    @Override
    protected void printSupplierBillList(Supplier supplier, List<SettlementBill> bills, Statistics statistics, String startTime, String endTime) {
        printSupplierRows("货主账单", supplier, bills, SettlementBill::getActualQkMoney, startTime, endTime);
        printListEnd();
    }

    @Override
    protected void printSupplierFlow(Supplier supplier, List<SettlementBill> bills, String startTime, String endTime) {
        // Each flow row prints plusMoney minus minusMoney, so a pure decrease of 50 shows as -50
        // at two decimals.
        printSupplierRows("货主增减流水", supplier, bills, bill -> BigDecimalUtils.subtract(bill.getPlusMoney(), bill.getMinusMoney()), startTime, endTime);
        printListEnd();
    }

    @Override
    protected void printSupplierReconciliation(Supplier supplier, List<SettlementBill> bills, Statistics statistics, double adjustAmount,
                                               double accountBalance, double timeAccountBalance, String startTime, String endTime) {
        printSupplierRows("货主对账单", supplier, bills, BillPrinter::listedMoney, startTime, endTime);
        // Supplier balances print with their sign unchanged, unlike the customer statement.
        printBalances(adjustAmount, timeAccountBalance, accountBalance, "应结");
        printListEnd();
    }

    /** 每单印流水、对账单所列金额：结算、充值、退款单为收款金额，销售、退货、历史欠款单为实际金额 */
    private static Double listedMoney(Sale sale) {
        // getDocumentType must be non-null. A type such as HYCZ starts with HY and returns
        // receivedMoney. HYQK and HYQKFJ both start with HYQK, so they return realMoney, as XS
        // does.
        return sale.getDocumentType().startsWith("HY") && !sale.getDocumentType().startsWith("HYQK")
                ? sale.getReceivedMoney() : sale.getRealMoney();
    }

    /** 每行印单据本身的金额，如流水、对账单所列：核算单为核算货款，结算类单为付款金额 */
    private static Double listedMoney(SettlementBill bill) {
        // Any type other than DXHS returns payMoney. A null from either getter prints as zero
        // through printRows.
        return DocumentType.of(bill.getDocumentType()) == DocumentType.DXHS ? bill.getHsMoney() : bill.getPayMoney();
    }

    private void printVipRows(String title, Vip vip, List<Sale> sales, Function<Sale, Double> money, String startTime, String endTime) {
        printListHeader(title, "客户:" + vip.getVipName(), startTime, endTime);
        printRows(sales, Sale::getCreatedTime, Sale::getDocumentType, money);
    }

    private void printSupplierRows(String title, Supplier supplier, List<SettlementBill> bills, Function<SettlementBill, Double> money,
                                   String startTime, String endTime) {
        printListHeader(title, "货主:" + supplier.getSupplierName(), startTime, endTime);
        printRows(bills, SettlementBill::getCreatedTime, SettlementBill::getDocumentType, money);
    }

    private void printListHeader(String title, String party, String startTime, String endTime) {
        printTitle(title);
        printer.printLine(party);
        printer.printLine("时间:" + startTime + " 至 " + endTime);
        // Stamps the moment of printing from DateUtils.now. The range above it is whatever text
        // the caller passed in.
        printer.printLine("打印:" + DateUtils.now());
        printer.printDashLine();
    }

    // 每行日期、单据类型、金额，最后单数和合计
    private <T> void printRows(List<T> rows, Function<T, Date> time, Function<T, String> type, Function<T, Double> money) {
        // The total starts at zero for each call, so an empty list prints only the header, the
        // dash line and 单数:0 with a zero 合计.
        double total = 0;
        printer.printThreeColumns("日期", "单据", "金额");
        for (T row : rows) {
            // A null amount counts as zero in both the row and the total. For example, rows of
            // 10.10, null and -3.05 print 10.10, 0.00 and -3.05, with 单数:3 and 合计:7.05.
            double value = NullableValues.doubleOrZero(money.apply(row));
            total = BigDecimalUtils.add(total, value);
            // The row uses the short type label from getShoreDesc and the short date from
            // formatShortDate, which keeps three columns on one line.
            printer.printThreeColumns(DateUtils.formatShortDate(time.apply(row)), DocumentType.of(type.apply(row)).getShoreDesc(),
                    BigDecimalUtils.formatTwoDecimals(value));
        }
        printer.printDashLine();
        // 单数 is the list size, so rows whose amount was null still count.
        printer.printLine("单数:" + rows.size() + "  合计:" + BigDecimalUtils.formatTwoDecimals(total));
    }

    private void printBalances(double adjustAmount, double endBalance, double currentBalance, String label) {
        // The 调整 line prints only for a nonzero adjustment. Both balances always print under the
        // given label, so 应结 yields 期末应结 and 当前应结.
        if (adjustAmount != 0) {
            printer.printLine("调整:" + BigDecimalUtils.formatTwoDecimals(adjustAmount));
        }
        printer.printLine("期末" + label + ":" + BigDecimalUtils.formatTwoDecimals(endBalance));
        printer.printLine("当前" + label + ":" + BigDecimalUtils.formatTwoDecimals(currentBalance));
    }

    private void printListEnd() {
        // Lists close with a feed and a cut only, with no remark, contact lines or QR codes.
        printer.feedLines(3);
        printer.cutPaper();
    }
    // END 账单、流水、对账
}

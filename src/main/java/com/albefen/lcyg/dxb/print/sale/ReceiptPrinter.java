/*
 * Prints sale receipts, held-order slips, supply records, stocktake sheets, a test receipt and a
 * per-batch sales list as text on a receipt printer, by overriding the document hooks of
 * BillPrinter. Each method writes straight to the inherited printer in paper order: a header from
 * helpers such as describeBillState and printDatedText, a dashed line, a four-column table of
 * name, quantity, price and money, then totals and a footer. The sale-style methods read three
 * Preferences flags at the start, and these decide whether quantities, prices and money show real
 * values or "***". The document methods repeat the whole layout printCount times.
 */
package com.albefen.lcyg.dxb.print.sale;

import android.text.TextUtils;

import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.print.bill.BillPrinter;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.DateUtils.DateFormatType;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.inventory.bean.Inventory;
import com.albefen.lcyg.dxb.inventory.bean.InventoryProduct;
import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.product.bean.SaleLine;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleDetail;
import com.albefen.lcyg.dxb.sale.bean.SalePut;
import com.albefen.lcyg.dxb.sale.bean.SalePutDetail;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import io.objectbox.relation.ToMany;

import java.util.List;

/**
 * Holds no state of its own; it uses the inherited printer, printCount, the tenant and QR flags
 * and bitmaps, and the print helpers. Because every call writes at once, the order of calls is the
 * order of the text on paper.
 */
public class ReceiptPrinter extends BillPrinter {

    /**
     * Prints each copy of a sale receipt: header, owner and customer, item table, count and weight
     * totals, money with the optional ml lines, pay modes, the customer's debt, and the remark
     * footer. A non-empty accountBalance replaces the balance loaded for the customer before the
     * debt is printed.
     */
    @Override
    protected void printSaleWithRemark(Sale sale, String accountBalance, boolean onlyCfhj) {
        // The flags are read once per call and default to true, so a missing key shows real
        // values. They mask their columns in every copy and in the totals.
        boolean printSaleWeight = Preferences.getBoolean("printSaleWeight", true);
        boolean printSalePrice = Preferences.getBoolean("printSalePrice", true);
        boolean printSaleMoney = Preferences.getBoolean("printSaleMoney", true);
        // Each pass prints one complete copy, header to footer, so printCount 2 gives two
        // identical receipts in a row.
        for (int i = 0; i < printCount; i++) {
            describeBillState(sale.getDocumentType(), sale.getState());
            printDatedText(sale.getSaleCode(), sale.getRecordedTime(), sale.getEmployeeName(), false);
            // An empty or null supplier name falls back to the supplier count, so the owner line
            // shows either a name or a number.
            if (!TextUtils.isEmpty(sale.getSupplierName())) {
                printer.printLine("货主:" + sale.getSupplierName());
            } else {
                printer.printLine("货主:" + sale.getSupplierCount());
            }
            printer.printLine("客户:" + sale.getVipName());
            printer.printDashLine();
            printer.printFourColumnsWide("商品名称", "数量", "单价", "金额");
            List<SaleProduct> productList = sale.getProductList();
            for (int j = 0; j < productList.size(); j++) {
                SaleProduct product = productList.get(j);
                // Quantity text by case: a nonzero count with a nonzero weight gives count/weight
                // (3 and 45.5 give 3/45.5); a nonzero count with zero weight gives the count plus
                // the piece unit (3件); a zero or null count gives the weight plus AppHelper's
                // weight unit. doubleOrZero treats null as 0 for these tests.
                String countText = "";
                // 箱
                if (printSaleWeight) {
                    if (NullableValues.doubleOrZero(product.getProductCount()) != 0) {
                        countText += BigDecimalUtils.formatNumberAbs(product.getProductCount(), true);
                        // 件/斤
                        if (NullableValues.doubleOrZero(product.getProductWeight()) != 0) {
                            countText += "/";
                            countText += BigDecimalUtils.formatNumberAbs(product.getProductWeight(), true);
                        } else {
                            countText += "件";
                        }
                    } else {
                        countText += BigDecimalUtils.formatNumberAbs(product.getProductWeight(), true);
                        countText += AppHelper.getWeightUnit();
                    }
                } else {
                    countText += "***";
                }
                String saleMoneyStr = "";
                // 金额
                if (printSaleMoney) {
                    // Line money uses the Abs formatter with true, the same call as the money
                    // totals below, while the unit price uses plain formatTwoDecimals.
                    saleMoneyStr = BigDecimalUtils.formatTwoDecimalsAbs(product.getSaleMoney(), true);
                } else {
                    saleMoneyStr = "***";
                }
                // 单价
                String priceText = "";
                if (printSalePrice) {
                    priceText = BigDecimalUtils.formatTwoDecimals(product.getProductPrice());
                } else {
                    priceText = "***";
                }
                // The wide table takes the columns in header order: name, quantity, unit price,
                // money.
                printer.printFourColumnsWide(product.getProductName(),
                        countText,
                        priceText,
                        saleMoneyStr);
            }
            printer.printDashLine();
            // 件数（合计）
            if (NullableValues.valueOrDefault(sale.getProductCount(), 0D) != 0) {
                printer.print("件数:");
                if (printSaleWeight) {
                    printer.print(BigDecimalUtils.formatNumberAbs(sale.getProductCount(), true));
                } else {
                    printer.print("***");
                }
                printer.print("  ");
            }
            if (NullableValues.valueOrDefault(sale.getProductWeight(), 0D) != 0) {
                printer.print("重量:");
                if (printSaleWeight) {
                    printer.print(BigDecimalUtils.formatNumberAbs(sale.getProductWeight(), true));
                } else {
                    printer.print("***");
                }
            }
            // Ends the totals line even when both parts were skipped, so the money label always
            // starts on a fresh line.
            printer.printLine("");
            printer.print("金额:");
            // With a nonzero ml amount, the sale money is printed at normal size and the real
            // money goes double size below it with the ml amount. With ml at 0 or null, the sale
            // money itself is double size and the real-money and ml lines are left out. For
            // example, ml 0.50 prints 金额 normal, then 实收 large and 抹零 0.50.
            double ml = NullableValues.valueOrDefault(sale.getMlMoney(), 0D);
            if (printSaleMoney) {
                if (ml != 0) {
                    printer.printLine(BigDecimalUtils.formatTwoDecimalsAbs(sale.getSaleMoney(), true));
                } else {
                    printer.printDoubleSizeLine(BigDecimalUtils.formatTwoDecimalsAbs(sale.getSaleMoney(), true));
                }
            } else {
                printer.printLine("***");
            }
            printer.printDashLine();
            if (ml != 0) {
                printer.print("实收:");
                if (printSaleMoney) {
                    printer.printDoubleSizeLine(BigDecimalUtils.formatTwoDecimalsAbs(sale.getRealMoney(), true));
                } else {
                    printer.printLine("***");
                }
                printer.printLine("抹零:"+(printSaleMoney? BigDecimalUtils.formatTwoDecimalsAbs(ml, true): "***"));
            }
            printer.printLine("支付方式:" + buildPayModeText(sale.getPayList(), printSaleMoney));
            // The customer is looked up by id on every copy. The code goes on to call its methods
            // with no null check, so the id must resolve to a stored customer.
            Vip vip = VipRepository.create().findById(sale.getVipId());
            if (!TextUtils.isEmpty(accountBalance)) {
                // Double.parseDouble throws NumberFormatException for text that is not a number.
                // The new balance is set only on this loaded object, for the lines below.
                vip.setAccountBalance(Double.parseDouble(accountBalance));
            }
            // 欠款
            if (!vip.getVipCode().equals("0000")) {
                printer.printDashLine();
                printer.print("应收欠款:");
                // The stored balance is printed negated: a balance of -120 prints 120.00 as
                // receivable debt, and a positive balance prints as a negative amount.
                printer.printLine(BigDecimalUtils.formatTwoDecimals(-vip.getAccountBalance()));
            }
            // The state, remark and rejection details go to the shared footer helper. The trailing
            // true is passed here but not in the supply footer.
            printDatedLine(sale.getState(), sale.getDescription(), sale.getRejectedDescription(), sale.getRejectedTime(), sale.getRejectedEmployeeName(), true);
        }
    }

    /**
     * Prints a held order (titled 挂单) from its ObjectBox relations, not from flat lists. The
     * layout matches the sale receipt, but totals end with one amount-to-pay line and no pay modes
     * or debt. forceLandscape is not read here.
     */
    @Override
    protected void printSalePutDocument(SalePut salePut, boolean forceLandscape) {
        boolean printSaleWeight = Preferences.getBoolean("printSaleWeight", true);
        boolean printSalePrice = Preferences.getBoolean("printSalePrice", true);
        boolean printSaleMoney = Preferences.getBoolean("printSaleMoney", true);
        for (int i = 0; i < printCount; i++) {
            printTitle("挂单");
            // header
            printDatedTextByEmployeeId(salePut.getSalePutCode(), salePut.getCreatedTime(), salePut.getEmployeeId(), false);
            // The owner line shows the supplier name only when the supply count is exactly 1;
            // otherwise it shows the count itself.
            printer.printLine("货主:" + (salePut.getSupplyCount() == 1? salePut.getSupplierName(): salePut.getSupplyCount()));
            // getTarget resolves the to-one relation. The customer and each product template are
            // used with no null check, so both relations must be set.
            Vip vip = salePut.vipToOne.getTarget();
            printer.printLine("客户:" + vip.getVipName());
            printer.printDashLine();
            // columns
            printer.printFourColumnsWide("商品名称", "数量", "单价", "金额");
            ToMany<SalePutDetail> details = salePut.salePutDetailToMany;
            for (int j = 0; j < details.size(); j++) {
                SalePutDetail detail = details.get(j);
                ProductTemplate t = detail.productTemplateToOne.getTarget();
                String countText = "";
                // 箱
                if (printSaleWeight) {
                    // These getters are compared to 0 directly, with no null mapping, unlike the
                    // SaleProduct getters above. The count text follows the same three cases as
                    // the sale receipt.
                    if (detail.getTempSaleCount() != 0) {
                        countText += BigDecimalUtils.formatNumberAbs(detail.getTempSaleCount(), true);
                        // 件/斤
                        if (detail.getTempSaleWeight() != 0) {
                            countText += "/";
                            countText += BigDecimalUtils.formatNumberAbs(detail.getTempSaleWeight(), true);
                        } else {
                            countText += "件";
                        }
                    } else {
                        countText += BigDecimalUtils.formatNumberAbs(detail.getTempSaleWeight(), true);
                        countText += AppHelper.getWeightUnit();
                    }
                } else {
                    countText += "***";
                }
                // Despite the local names, saleMoneyStr holds the temp unit price and priceText
                // holds the temp total. They are passed in that order, so the price lands in the
                // third column and the total in the fourth.
                String saleMoneyStr = "";
                // 单价
                if (printSalePrice) {
                    saleMoneyStr = BigDecimalUtils.formatTwoDecimals(detail.getTempSalePrice());
                } else {
                    saleMoneyStr = "***";
                }
                // 金额
                String priceText = "";
                if (printSaleMoney) {
                    priceText = BigDecimalUtils.formatTwoDecimals(detail.getTempTotalPrice());
                } else {
                    priceText = "***";
                }
                printer.printFourColumnsWide(t.getProductName(),
                        countText,
                        saleMoneyStr,
                        priceText);
            }
            printer.printDashLine();
            // 件数（合计）
            if (salePut.getTotalCount() != 0) {
                printer.print("件数:");
                if (printSaleWeight) {
                    printer.print(BigDecimalUtils.formatNumberAbs(salePut.getTotalCount(), true));
                } else {
                    printer.print("***");
                }
                printer.print("  ");
            }
            if (salePut.getTotalWeight() != 0) {
                printer.print("重量:");
                if (printSaleWeight) {
                    printer.print(BigDecimalUtils.formatNumberAbs(salePut.getTotalWeight(), true));
                } else {
                    printer.print("***");
                }
            }
            printer.printLine("");
            // The amount to pay is the stored total price, printed double size, or "***" when
            // money is hidden.
            printer.print("需要支付:");
            if (printSaleMoney) {
                printer.printDoubleSizeLine(BigDecimalUtils.formatTwoDecimals(salePut.getTotalPrice()));
            } else {
                printer.printLine("***");
            }
            // The remark is printed through printTextLine with true, in place of the dated footer
            // the other documents use.
            printTextLine(salePut.getDescription(), true);
        }
    }

    /**
     * Prints a supply record. No preference flags are read, so every quantity, price and money
     * always shows. The table uses printFourColumns instead of the wide variant used on sale
     * receipts.
     */
    @Override
    protected void printSupplyDocument(SupplyRecord supplyRecord, String accountBalance, boolean onlyCfhj) {
        for (int i = 0; i < printCount; i++) {
            describeBillState(supplyRecord.getDocumentType(), supplyRecord.getState());
            printDatedText(supplyRecord.getSupplyCode(), supplyRecord.getRecordedTime(), supplyRecord.getEmployeeName(), false);
            printer.printLine("货主:" + supplyRecord.getSupplierName());
            // The batch line puts the batch code first, then whatever NumberParser.select returns
            // for the car number.
            printer.printLine("批次:" + supplyRecord.getSupplyBatchCode() + "  " + NumberParser.select(supplyRecord.getCarNo(), "", "车号:" + supplyRecord.getCarNo()));
            printer.printDashLine();
            printer.printFourColumns("商品名称", "数量", "单价", "金额");
            List<Product> productList = supplyRecord.getProductList();
            for (int j = 0; j < productList.size(); j++) {
                Product product = productList.get(j);
                // The supply mode decides the quantity text: WEIGHT prints weight plus unit; any
                // other mode prints the package count followed by /weight or the piece unit. For
                // example, 10 packages at 250 prints 10/250.
                SupplyMode mode = SupplyMode.of(product.getSupplyMode());
                String countText = "";
                // 箱
                if (mode == SupplyMode.WEIGHT) {
                    countText += BigDecimalUtils.formatNumberAbs(product.getSupplyWeight(), true);
                    countText += AppHelper.getWeightUnit();
                } else {
                    countText += BigDecimalUtils.formatNumberAbs(product.getSupplyPackageCount(), true);
                    // 件/斤
                    if (NullableValues.doubleOrZero(product.getSupplyWeight()) != 0) {
                        countText += "/";
                        countText += BigDecimalUtils.formatNumberAbs(product.getSupplyWeight(), true);
                    } else {
                        countText += "件";
                    }
                }
                // PACKAGE mode uses the package price; every other mode, including WEIGHT, uses
                // the weight price.
                String saleMoneyStr = BigDecimalUtils.formatTwoDecimals(mode == SupplyMode.PACKAGE? product.getSupplyPackagePrice(): product.getSupplyWeightPrice());
                // 金额
                String priceText = "";
                priceText = BigDecimalUtils.formatTwoDecimalsAbs(product.getSupplyMoney(), true);

                printer.printFourColumns(product.getProductName(),
                        countText,
                        saleMoneyStr,
                        priceText);
            }
            printer.printDashLine();
            // Total count and weight are joined by a slash only when both are nonzero: 5 and 80
            // print 5件/80 plus the unit, 5 alone prints 5件, and both zero leave the label bare.
            printer.print("数量:");
            if (NullableValues.doubleOrZero(supplyRecord.getTotalCount()) != 0) {
                printer.print(BigDecimalUtils.formatNumberAbs(supplyRecord.getTotalCount(), true));
                printer.print("件");
            }
            if (NullableValues.doubleOrZero(supplyRecord.getTotalCount()) != 0 && NullableValues.doubleOrZero(supplyRecord.getTotalWeight()) != 0) {
                printer.print("/");
            }
            if (NullableValues.doubleOrZero(supplyRecord.getTotalWeight()) != 0) {
                printer.print(BigDecimalUtils.formatNumberAbs(supplyRecord.getTotalWeight(), true));
                printer.print(AppHelper.getWeightUnit());
            }
            printer.newLine();
            printer.print("金额:");
            printer.printDoubleSizeLine(BigDecimalUtils.formatTwoDecimalsAbs(supplyRecord.getTotalMoney(), true));
            // The footer is called without the trailing flag passed in the sale receipt.
            printDatedLine(supplyRecord.getState(), supplyRecord.getDescription(), supplyRecord.getRejectedDescription(), supplyRecord.getRejectedTime(), supplyRecord.getRejectedEmployeeName());
        }
    }

    /**
     * Prints a stocktake sheet. Each row shows before, after and the signed difference. The rows
     * are tallied into gain and loss sums that are split by count and weight, and after the table
     * come a gain line, a loss line and the stored net money.
     */
    @Override
    protected void printPdDocument(Inventory inventory, boolean onlyPd) {
        for (int i = 0; i < printCount; i++) {
            printTitle("盘点单");
            printDatedText(inventory.getInventoryCode(), inventory.getCreatedTime(), inventory.getEmployeeName());
            printer.printFourColumnsEven("商品名称", "原库存", "现库存", "正负差");
            List<InventoryProduct> productList = inventory.getProductList();
            // The sums are declared inside the copy loop, so every copy starts again from zero and
            // prints the same totals.
            double plusMoneySum = 0;
            double plusCountSum = 0;
            double plusWeightSum = 0;
            double minusMoneySum = 0;
            double minusCountSum = 0;
            double minusWeightSum = 0;
            for (int j = 0; j < productList.size(); j++) {
                InventoryProduct product = productList.get(j);
                // Any mode other than WEIGHT is labelled in pieces, including a null or unknown
                // mode.
                SupplyMode mode = SupplyMode.of(product.getSupplyMode());
                String unitText;
                if (mode == SupplyMode.WEIGHT) {
                    unitText = AppHelper.getWeightUnit();
                } else{
                    unitText = "件";
                }
                // The difference is after minus before: 10 before and 12 after give 2, printed
                // with a leading "+". 10 and 8 give -2, and the formatter prints that sign itself.
                double delta = product.getInventoryAfter() - product.getInventoryBefore();
                printer.printFourColumnsEven(product.getProductName(),
                        BigDecimalUtils.formatNumber(product.getInventoryBefore()) + unitText,
                        BigDecimalUtils.formatNumber(product.getInventoryAfter()) + unitText,
                        (delta > 0 ? "+" : "") + BigDecimalUtils.formatNumber(delta) + unitText);
                // Only a strictly positive difference counts as gain. A zero difference falls into
                // the loss branch and adds its money to the loss sum. Within each branch, PACKAGE
                // adds to the count sum and any other mode adds to the weight sum.
                if (delta > 0) {
                    if (mode == SupplyMode.PACKAGE) {
                        plusCountSum += delta;
                    } else {
                        plusWeightSum += delta;
                    }
                    plusMoneySum += product.getInventoryMoney();
                } else{
                    if (mode == SupplyMode.PACKAGE) {
                        minusCountSum += delta;
                    } else {
                        minusWeightSum += delta;
                    }
                    minusMoneySum += product.getInventoryMoney();
                }
            }
            printer.printDashLine();
            // 盘盈
            if (plusCountSum != 0 || plusWeightSum != 0 || plusMoneySum != 0) {
                printer.print("盘盈:");
                if (plusCountSum != 0 || plusWeightSum != 0) {
                    if (plusCountSum > 0) {
                        printer.print(BigDecimalUtils.formatNumber(plusCountSum));
                        printer.print("件");
                    }
                    if (plusCountSum > 0 && plusWeightSum > 0) {
                        printer.print("/");
                    }
                    if (plusWeightSum > 0) {
                        printer.print(BigDecimalUtils.formatNumber(plusWeightSum));
                        printer.print(AppHelper.getWeightUnit());
                    }
                }else{
                    // Reached when only the money sum is nonzero, so this prints a count of 0 with
                    // the piece unit before the money.
                    printer.print(BigDecimalUtils.formatNumber(plusCountSum));
                    printer.print("件");
                }
                printer.print("/￥");
                printer.printLine(BigDecimalUtils.formatTwoDecimals(plusMoneySum));
            }
            // Mirrors the gain line using negative sums: count and weight print as absolute values
            // when below zero.
            if (minusCountSum != 0 || minusWeightSum != 0 || minusMoneySum != 0) {
                printer.print("盘亏:");
                if (minusCountSum != 0 || minusWeightSum != 0) {
                    if (minusCountSum < 0) {
                        printer.print(BigDecimalUtils.formatNumberAbs(minusCountSum, true));
                        printer.print("件");
                    }
                    if (minusCountSum < 0 && minusWeightSum < 0) {
                        printer.print("/");
                    }
                    if (minusWeightSum < 0) {
                        printer.print(BigDecimalUtils.formatNumberAbs(minusWeightSum, true));
                        printer.print(AppHelper.getWeightUnit());
                    }
                }else{
                    printer.print(BigDecimalUtils.formatNumber(minusCountSum));
                    printer.print("件");
                }
                printer.print("/￥");
                // The loss money is printed negated, so a summed -45 shows as 45.00.
                printer.printLine(BigDecimalUtils.formatTwoDecimals(-minusMoneySum));
            }
            printer.print("盈亏金额:");
            // The net money comes from the stored inventory total, not from the two sums built
            // above.
            printer.printDoubleSizeLine(BigDecimalUtils.formatTwoDecimals(inventory.getInventoryMoney()));
            printTextLine(inventory.getDescription());
        }
    }

    /**
     * Prints one test copy of a sale receipt. It ignores printCount, uses a fixed centred heading
     * and fixed debt and contact text, prints any enabled QR bitmaps, then feeds and cuts the
     * paper itself.
     */
    @Override
    protected void printSaleTestReceipt(Sale sale) {
        boolean printSaleWeight = Preferences.getBoolean("printSaleWeight", true);
        boolean printSalePrice = Preferences.getBoolean("printSalePrice", true);
        boolean printSaleMoney = Preferences.getBoolean("printSaleMoney", true);
        // Alignment persists on the printer, so the heading is centred and alignment is set back
        // to left before the body.
        printer.alignCenter();
        printer.printDoubleSizeLine("示例商行(测试单)");
        printer.newLine();
        printer.alignLeft();
        printDatedText(sale.getSaleCode(), sale.getRecordedTime(), sale.getEmployeeName(), false);
        printer.printLine("客户:" + sale.getVipName());
        printer.printDashLine();
        printer.printFourColumnsWide("商品名称", "数量", "单价", "金额");
        List<SaleProduct> productList = sale.getProductList();
        for (int j = 0; j < productList.size(); j++) {
            SaleProduct product = productList.get(j);
            String countText = "";
            // 箱
            if (printSaleWeight) {
                if (NullableValues.doubleOrZero(product.getProductCount()) != 0) {
                    countText += BigDecimalUtils.formatNumberAbs(product.getProductCount(), true);
                    // 件/斤
                    if (NullableValues.doubleOrZero(product.getProductWeight()) != 0) {
                        countText += "/";
                        countText += BigDecimalUtils.formatNumberAbs(product.getProductWeight(), true);
                    } else {
                        countText += "件";
                    }
                } else {
                    countText += BigDecimalUtils.formatNumberAbs(product.getProductWeight(), true);
                    countText += AppHelper.getWeightUnit();
                }
            } else {
                countText += "***";
            }
            String saleMoneyStr = "";
            // 单价
            if (printSalePrice) {
                // The unit price here is derived: real money divided by weight for WEIGHT mode, or
                // by count for PACKAGE mode. For example, 90 over a weight of 30 gives 3. Any
                // other mode leaves the price blank.
                if (ProductSaleMode.of(product.getSaleMode()) == ProductSaleMode.WEIGHT) {
                    saleMoneyStr = BigDecimalUtils.formatDivide(product.getRealMoney(), product.getProductWeight());
                } else if (ProductSaleMode.of(product.getSaleMode()) == ProductSaleMode.PACKAGE) {
                    saleMoneyStr = BigDecimalUtils.formatDivide(product.getRealMoney(), product.getProductCount());
                }
            } else {
                saleMoneyStr = "***";
            }
            // 金额
            String priceText = "";
            if (printSaleMoney) {
                // Line money here is the real money, where the normal sale receipt prints the sale
                // money.
                priceText = BigDecimalUtils.formatTwoDecimalsAbs(product.getRealMoney(), true);
            } else {
                priceText = "***";
            }
            printer.printFourColumnsWide(product.getProductName(),
                    countText,
                    saleMoneyStr,
                    priceText);
        }
        printer.printDashLine();
        printer.print("数量:");
        // Unlike the normal receipt, the count always prints, even when 0. getProductWeight is
        // compared to 0 directly, so it must not be null.
        if (printSaleWeight) {
            printer.print(BigDecimalUtils.formatNumberAbs(sale.getProductCount(), true));
            if (sale.getProductWeight() != 0) {
                printer.print("件/");
                printer.print(BigDecimalUtils.formatNumberAbs(sale.getProductWeight(), true));
                printer.printLine(AppHelper.getWeightUnit());
            } else {
                printer.printLine("件");
            }
        } else {
            printer.printLine("***");
        }
        printer.print("金额:");
        if (printSaleMoney) {
            printer.printLine(BigDecimalUtils.formatTwoDecimalsAbs(sale.getRealMoney(),true));
        } else {
            printer.printLine("***");
        }
        String receivedLabel = "";
        // The received-money label depends on the document type: XS uses 实收 and XT uses 实付. Any
        // other type prints no label before the amount.
        if (DocumentType.of(sale.getDocumentType()) == DocumentType.XS) {
            receivedLabel = "实收:";
        }else if (DocumentType.of(sale.getDocumentType()) == DocumentType.XT) {
            receivedLabel = "实付:";
        }
        printer.print(receivedLabel);
        if (printSaleMoney) {
            printer.print(BigDecimalUtils.formatTwoDecimalsAbs(sale.getReceivedMoney(),true));
        } else {
            printer.print("***");
        }
        printer.print(" 找零:");
        if (printSaleMoney) {
            printer.printLine(BigDecimalUtils.formatTwoDecimalsAbs(sale.getReturnedMoney(),true));
        } else {
            printer.printLine("***");
        }
        printer.printLine("支付方式:" + buildPayModeText(sale.getPayList(), printSaleMoney));
        // The debt figure is a fixed 5555.55, not read from the sale or a customer.
        printer.print("应收欠款:");
        if (printSaleMoney) {
            printer.printLine(BigDecimalUtils.formatTwoDecimalsAbs(5555.55,true));
        } else {
            printer.printLine("***");
        }
        printer.printDashLine();
        printer.printLine("备注:"+sale.getDescription());
        // One dashed line comes before the contact block only if at least one contact flag is set.
        // Each flag then adds its own fixed line.
        if (printTenantPhone || printTenantTel || printTenantAddress) {
            printer.printDashLine();
        }
        if (printTenantPhone) {
            printer.printLine("手机:13888888888");
        }
        if (printTenantTel) {
            printer.printLine("电话:0000-12345678");
        }
        if (printTenantAddress) {
            printer.printLine("地址:示例省示例市示例路1号");
        }
        // Each QR section prints a caption, then the bitmap centred, then sets alignment back to
        // left. This keeps the text after it left-aligned.
        if (printMiniProgramQrCode) {
            printer.printDashLine();
            printer.printLine("店铺小程序");
            printer.newLine();
            printer.alignCenter();
            printer.printBitmap(miniProgramQrBitmap);
            printer.alignLeft();
            printer.newLine();
        }
        if (printPayQrCode) {
            printer.printDashLine();
            printer.printLine("店铺收款码");
            printer.newLine();
            printer.alignCenter();
            printer.printBitmap(payQrBitmap);
            printer.alignLeft();
            printer.newLine();
        }
        // Three feed lines move the last text past the cutter before the cut.
        printer.feedLines(3);
        printer.cutPaper();
    }

    /**
     * Prints every sale of one product in one batch. Each record shows its time, the customer, the
     * quantity, the derived unit price and the money, with a dashed line after it. A single
     * summary line closes the list, and the method then feeds and cuts. No preference flags mask
     * anything here.
     */
    @Override
    protected void printProductList(SaleLine saleLine, List<SaleDetail> saleRecordList, Statistics statistics, boolean noWc) {
        printTitle("批次销售明细");
        printer.printLine("货主:" + saleLine.getSupplierName());
        printer.printLine("批次:" + saleLine.getSupplyBatchCode());
        printer.printLine("车号:" + NumberParser.normalize(saleLine.getCarNo()));
        printer.printLine("时间:" + DateUtils.now());
        printer.printLine("商品:" + saleLine.getProductName());
        printer.printDashLine();
        for (SaleDetail r : saleRecordList) {
            printer.printLine(DateUtils.format(r.getCreatedTime(), DateFormatType.ONLY_MONTH_SEC));
            // With noWc true the real money is used as is; otherwise getPreYhMoney is subtracted.
            // For example, 100 real and 10 pre-yh give 90. The price and money columns and the
            // closing total all follow the same choice.
            double money = noWc? r.getRealMoney(): BigDecimalUtils.subtract(r.getRealMoney(), r.getPreYhMoney());
            String priceText = "";
            // The price is the chosen money divided by weight in WEIGHT mode or by count in
            // PACKAGE mode: 90 over a weight of 30 gives 3. Other modes leave it blank.
            if (ProductSaleMode.of(r.getSaleMode()) == ProductSaleMode.WEIGHT) {
                priceText = BigDecimalUtils.formatDivide(money, r.getProductWeight());
            } else if (ProductSaleMode.of(r.getSaleMode()) == ProductSaleMode.PACKAGE) {
                priceText = BigDecimalUtils.formatDivide(money, r.getProductCount());
            }
            String countText = "";
            // The quantity text uses the same three cases as the receipts, but the weight is
            // compared to 0 without null mapping.
            if (NullableValues.doubleOrZero(r.getProductCount()) != 0) {
                countText += BigDecimalUtils.formatNumberAbs(r.getProductCount(), true);
                if (r.getProductWeight() != 0) {
                    countText += "/";
                    countText += BigDecimalUtils.formatNumberAbs(r.getProductWeight(), true);
                } else {
                    countText += "件";
                }
            } else {
                countText += BigDecimalUtils.formatNumberAbs(r.getProductWeight(), true);
                countText += AppHelper.getWeightUnit();
            }
            printer.printFourColumnsWide(r.getVipName(),
                    countText,
                    priceText,
                    BigDecimalUtils.formatTwoDecimals(money));
            printer.printDashLine();
        }
        // The summary takes the record count, the formatted count and weight, and the money total
        // from statistics, not from summing the printed records. The money total subtracts the
        // pre-yh money unless noWc is set.
        printer.printLine("单数:"+ statistics.getRecordCount()
                +"  数量:"+ AppHelper.formatQuantity(statistics.getSaleCount(), statistics.getSaleWeight())
                +"  金额:"+ (noWc? BigDecimalUtils.formatTwoDecimals(statistics.getRealMoney()): BigDecimalUtils.formatSubtract(statistics.getRealMoney(), statistics.getPreYhMoney())));
        printer.feedLines(3);
        printer.cutPaper();
    }
}

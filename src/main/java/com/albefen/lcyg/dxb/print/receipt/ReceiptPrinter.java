/*
 * Renders sale, held-order, supply, stock-count, test and batch-detail documents as text receipts
 * by overriding BillPrinter hooks and writing lines through the inherited printer object. Most
 * document methods repeat their whole body printCount times and print a header, one block per item
 * with dot lines between items, a dash line, then totals and a footer. The sale, held-order and
 * test layouts read three preference switches, and a switch that is off replaces the matching
 * values with ***. Only the test receipt and the batch list call feed and submit themselves; the
 * other methods make no submit call of their own.
 */
package com.albefen.lcyg.dxb.print.receipt;

import android.text.TextUtils;

import com.albefen.lcyg.dxb.enums.DocumentType;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.core.base.Statistics;
import com.albefen.lcyg.dxb.account.VipRepository;
import com.albefen.lcyg.dxb.inventory.bean.Inventory;
import com.albefen.lcyg.dxb.inventory.bean.InventoryProduct;
import com.albefen.lcyg.dxb.product.bean.SaleLine;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleDetail;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.sale.bean.SalePut;
import com.albefen.lcyg.dxb.sale.bean.SalePutDetail;
import com.albefen.lcyg.dxb.supply.bean.SupplyRecord;
import com.albefen.lcyg.dxb.print.bill.BillPrinter;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DateUtils;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.vip.bean.Vip;

import io.objectbox.relation.ToMany;

import java.util.List;

/**
 * Supplies only the layout of each document; printCount, printer, the tenant and QR flags and
 * helpers such as printDatedText, printDatedLine and buildPayModeText are not defined here and are
 * used as inherited.
 */
public class ReceiptPrinter extends BillPrinter {

    @Override
    protected void printSaleWithRemark(Sale sale, String orderText, boolean isStyle3) {
        // isBig masks every quantity, isMain masks unit prices, and isRemark masks money figures,
        // the rounding amount and the payment text; the debt line near the end ignores all three.
        boolean isBig = Preferences.getBoolean("printSaleWeight", true);
        boolean isMain = Preferences.getBoolean("printSalePrice", true);
        boolean isRemark = Preferences.getBoolean("printSaleMoney", true);
        // The whole copy is rebuilt on each pass, so printCount 0 prints nothing and 2 prints two
        // full copies.
        for (int i = 0; i < printCount; i++) {
            describeBillState(sale.getDocumentType(), sale.getState());
            printDatedText(sale.getSaleCode(), sale.getRecordedTime(), sale.getEmployeeName(), false);
            // When there is no supplier name, the owner line shows getSupplierCount as a number
            // instead.
            if (!TextUtils.isEmpty(sale.getSupplierName())) {
                printer.appendLine("货主:" + sale.getSupplierName());
            } else {
                printer.appendLine("货主:" + sale.getSupplierCount());
            }
            printer.appendLine("客户:" + sale.getVipName());
            printer.dashLine();
            List<SaleProduct> productList = sale.getProductList();
            // This starts as the masked placeholder and is replaced with the formatted rounding
            // amount only when money display is on, so the 抹零 line shows *** otherwise.
            String zeroText = "***";
            for (int index = 0; index < productList.size(); index++) {
                SaleProduct product = productList.get(index);
                printer.appendLine(product.getProductName());
                printer.append("数量:");
                // A quantity prints in one of three forms. Count 3 with weight 12.5 prints the
                // count, 件/, the weight and the weight unit. Count 3 with weight 0 prints the
                // count and 件. Count 0 prints only the weight and its unit. orZero treats a null
                // count or weight as zero.
                if (isBig) {
                    if (NullableValues.orZero(product.getProductCount()) != 0.0) {
                        printer.append(BigDecimalUtils.formatQuantity(product.getProductCount(), true));
                        if (NullableValues.orZero(product.getProductWeight()) != 0.0) {
                            printer.append("件/");
                            printer.append(BigDecimalUtils.formatQuantity(product.getProductWeight(), true));
                            printer.appendLine(AppHelper.weightUnit());
                        } else {
                            printer.appendLine("件");
                        }
                    } else {
                        printer.append(BigDecimalUtils.formatQuantity(product.getProductWeight(), true));
                        printer.appendLine(AppHelper.weightUnit());
                    }
                } else {
                    printer.appendLine("***");
                }
                printer.append("单价:");
                if (isMain) {
                    printer.appendLine(BigDecimalUtils.formatPrice(product.getProductPrice()));
                } else {
                    printer.appendLine("***");
                }
                printer.append("金额:");
                if (isRemark) {
                    printer.appendBoldLine(BigDecimalUtils.formatMoney(product.getSaleMoney(), true));
                } else {
                    printer.appendLine("***");
                }
                // Dot separators go only between products, so the last product runs straight into
                // the dash line.
                if (index != productList.size() - 1) {
                    printer.dotLine();
                }
            }
            printer.dashLine();
            // Total pieces and total weight print only when non-zero and share one line, separated
            // by two spaces. appendLine("") ends that line even when both are skipped, which
            // leaves an empty line.
            if (NullableValues.orDefault(sale.getProductCount(), 0.0) != 0.0) {
                printer.append("件数:");
                if (isBig) {
                    printer.append(BigDecimalUtils.formatQuantity(sale.getProductCount(), true));
                } else {
                    printer.append("***");
                }
                printer.append("  ");
            }
            if (NullableValues.orDefault(sale.getProductWeight(), 0.0) != 0.0) {
                printer.append("重量:");
                if (isBig) {
                    printer.append(BigDecimalUtils.formatQuantity(sale.getProductWeight(), true));
                } else {
                    printer.append("***");
                }
            }
            printer.appendLine("");
            printer.append("金额:");
            // A non-zero mlMoney moves the bold emphasis from the sale total to the 实收 line and
            // adds the 实收 and 抹零 lines. With zero or null mlMoney the total is bold and neither
            // line appears.
            double zeroMoney = NullableValues.orDefault(sale.getMlMoney(), 0.0);
            if (isRemark) {
                if (zeroMoney != 0.0) {
                    printer.appendLine(BigDecimalUtils.formatMoney(sale.getSaleMoney(), true));
                } else {
                    printer.appendBoldLine(BigDecimalUtils.formatMoney(sale.getSaleMoney(), true));
                }
            } else {
                printer.appendLine("***");
            }
            printer.dashLine();
            if (zeroMoney != 0.0) {
                printer.append("实收:");
                if (isRemark) {
                    printer.appendBoldLine(BigDecimalUtils.formatMoney(sale.getRealMoney(), true));
                } else {
                    printer.appendLine("***");
                }
                if (isRemark) {
                    zeroText = BigDecimalUtils.formatMoney(zeroMoney, true);
                }
                printer.appendLine("抹零:" + zeroText);
            }
            // buildPayModeText is given isRemark, the same switch that masks the money figures
            // above.
            printer.appendLine("支付方式:" + buildPayModeText(sale.getPayList(), isRemark));
            // The customer is looked up by the sale's vip id again for every copy.
            Vip vip = VipRepository.create().findById(sale.getVipId());
            // A passed-in balance overrides the stored one
            if (!TextUtils.isEmpty(orderText)) {
                vip.setAccountBalance(Double.parseDouble(orderText));
            }
            // A customer whose vip code equals "0000" gets no debt section. For any other customer
            // the balance prints negated, so a balance of -120 shows as 120 and a positive balance
            // shows as a negative number.
            if (!vip.getVipCode().equals("0000")) {
                printer.dashLine();
                printer.append("应收欠款:");
                printer.appendLine(BigDecimalUtils.formatPrice(-vip.getAccountBalance()));
            }
            // The trailing true is passed to the shared footer helper; the supply document calls
            // the same helper without it.
            printDatedLine(sale.getState(), sale.getDescription(), sale.getRejectedDescription(), sale.getRejectedTime(),
                    sale.getRejectedEmployeeName(), true);
        }
    }

    @Override
    protected void printSalePutDocument(SalePut put, boolean isStyle3) {
        boolean showWeight = Preferences.getBoolean("printSaleWeight", true);
        boolean showPrice = Preferences.getBoolean("printSalePrice", true);
        boolean showMoney = Preferences.getBoolean("printSaleMoney", true);
        for (int i = 0; i < printCount; i++) {
            printTitle("挂单");
            printDatedTextByEmployeeId(put.getSalePutCode(), put.getCreatedTime(), put.getEmployeeId(), false);
            // A supply count of exactly 1 prints the supplier name; any other count, 0 included,
            // prints the count itself.
            printer.appendLine("货主:" + (put.getSupplyCount() == 1 ? put.getSupplierName() : put.getSupplyCount()));
            // The customer and each line's product template are read through ObjectBox ToOne
            // relations, whose getTarget loads the related entity.
            Vip vip = put.vipToOne.getTarget();
            printer.appendLine("客户:" + vip.getVipName());
            printer.dashLine();
            ToMany<SalePutDetail> details = put.salePutDetailToMany;
            for (int index = 0; index < details.size(); index++) {
                SalePutDetail detail = details.get(index);
                ProductTemplate template = detail.productTemplateToOne.getTarget();
                printer.appendLine(template.getProductName());
                printer.append("数量:");
                if (showWeight) {
                    // The same three-way quantity rule as the sale receipt applies here, using the
                    // temp sale count and weight. They are compared straight with 0.0, without
                    // orZero.
                    if (detail.getTempSaleCount() != 0.0) {
                        printer.append(BigDecimalUtils.formatQuantity(detail.getTempSaleCount(), true));
                        if (detail.getTempSaleWeight() != 0.0) {
                            printer.append("件/");
                            printer.append(BigDecimalUtils.formatQuantity(detail.getTempSaleWeight(), true));
                            printer.appendLine(AppHelper.weightUnit());
                        } else {
                            printer.appendLine("件");
                        }
                    } else {
                        printer.append(BigDecimalUtils.formatQuantity(detail.getTempSaleWeight(), true));
                        printer.appendLine(AppHelper.weightUnit());
                    }
                } else {
                    printer.appendLine("***");
                }
                printer.append("单价:");
                if (showPrice) {
                    printer.appendLine(BigDecimalUtils.formatPrice(detail.getTempSalePrice()));
                } else {
                    printer.appendLine("***");
                }
                printer.append("金额:");
                if (showMoney) {
                    // Line money is formatted with formatPrice of the temp total, where the sale
                    // receipt uses formatMoney.
                    printer.appendBoldLine(BigDecimalUtils.formatPrice(detail.getTempTotalPrice()));
                } else {
                    printer.appendLine("***");
                }
                if (index != details.size() - 1) {
                    printer.dotLine();
                }
            }
            printer.dashLine();
            // Totals follow the sale rule: pieces and weight print only when non-zero, and the
            // line is closed in every case.
            if (put.getTotalCount() != 0.0) {
                printer.append("件数:");
                if (showWeight) {
                    printer.append(BigDecimalUtils.formatQuantity(put.getTotalCount(), true));
                } else {
                    printer.append("***");
                }
                printer.append("  ");
            }
            if (put.getTotalWeight() != 0.0) {
                printer.append("重量:");
                if (showWeight) {
                    printer.append(BigDecimalUtils.formatQuantity(put.getTotalWeight(), true));
                } else {
                    printer.append("***");
                }
            }
            printer.appendLine("");
            // The payable total prints bold unless masked, and the order description follows
            // through printTextLine.
            printer.append("需要支付:");
            if (showMoney) {
                printer.appendBoldLine(BigDecimalUtils.formatPrice(put.getTotalPrice()));
            } else {
                printer.appendLine("***");
            }
            printTextLine(put.getDescription(), true);
        }
    }

    @Override
    protected void printSupplyDocument(SupplyRecord record, String orderText, boolean isStyle3) {
        for (int i = 0; i < printCount; i++) {
            describeBillState(record.getDocumentType(), record.getState());
            printDatedText(record.getSupplyCode(), record.getRecordedTime(), record.getEmployeeName(), false);
            printer.appendLine("货主:" + record.getSupplierName());
            // NumberParser.select, given the car number, chooses the car-number suffix; two spaces
            // separate it from the batch code.
            printer.appendLine("批次:" + record.getSupplyBatchCode() + "  "
                    + NumberParser.select(record.getCarNo(), "", "车号:" + record.getCarNo()));
            printer.dashLine();
            List<Product> productList = record.getProductList();
            for (int index = 0; index < productList.size(); index++) {
                Product product = productList.get(index);
                printer.appendLine(product.getProductName());
                printer.append("数量:");
                // A WEIGHT product shows only its weight and the unit. Every other mode shows the
                // package count, then 件/ with the weight and unit when a weight is recorded, or
                // just 件.
                SupplyMode supplyMode = SupplyMode.of(product.getSupplyMode());
                if (supplyMode == SupplyMode.WEIGHT) {
                    printer.append(BigDecimalUtils.formatQuantity(product.getSupplyWeight(), true));
                    printer.appendLine(AppHelper.weightUnit());
                } else {
                    printer.append(BigDecimalUtils.formatQuantity(product.getSupplyPackageCount(), true));
                    if (NullableValues.orZero(product.getSupplyWeight()) != 0.0) {
                        printer.append("件/");
                        printer.append(BigDecimalUtils.formatQuantity(product.getSupplyWeight(), true));
                        printer.appendLine(AppHelper.weightUnit());
                    } else {
                        printer.appendLine("件");
                    }
                }
                // The unit price uses a separate check: PACKAGE prints the package price, and
                // every other mode, WEIGHT included, prints the weight price.
                if (supplyMode == SupplyMode.PACKAGE) {
                    printer.append("单价:");
                    printer.appendLine(BigDecimalUtils.formatPrice(product.getSupplyPackagePrice()));
                } else {
                    printer.append("单价:");
                    printer.appendLine(BigDecimalUtils.formatPrice(product.getSupplyWeightPrice()));
                }
                printer.append("金额:");
                printer.appendBoldLine(BigDecimalUtils.formatMoney(product.getSupplyMoney(), true));
                if (index != productList.size() - 1) {
                    printer.dotLine();
                }
            }
            printer.dashLine();
            // For example, 5 pieces and 80 weight gives 数量:5件/80 plus the unit, 5 and 0 gives 5件,
            // and 0 and 0 leaves 数量: empty. The slash appears only when both totals are non-zero.
            printer.append("数量:");
            if (NullableValues.orZero(record.getTotalCount()) != 0.0) {
                printer.append(BigDecimalUtils.formatQuantity(record.getTotalCount(), true));
                printer.append("件");
            }
            if (NullableValues.orZero(record.getTotalCount()) != 0.0 && NullableValues.orZero(record.getTotalWeight()) != 0.0) {
                printer.append("/");
            }
            if (NullableValues.orZero(record.getTotalWeight()) != 0.0) {
                printer.append(BigDecimalUtils.formatQuantity(record.getTotalWeight(), true));
                printer.append(AppHelper.weightUnit());
            }
            printer.newLine();
            printer.append("金额:");
            printer.appendBoldLine(BigDecimalUtils.formatMoney(record.getTotalMoney(), true));
            // Unlike the sale footer call, no final flag is passed here.
            printDatedLine(record.getState(), record.getDescription(), record.getRejectedDescription(), record.getRejectedTime(),
                    record.getRejectedEmployeeName());
        }
    }

    @Override
    protected void printPdDocument(Inventory inventory, boolean isStyle3) {
        for (int i = 0; i < this.printCount; i++) {
            printTitle("盘点单");
            printDatedText(inventory.getInventoryCode(), inventory.getCreatedTime(), inventory.getEmployeeName());
            List<InventoryProduct> productList = inventory.getProductList();
            double lossMoney = 0.0;
            double gainPackage = 0.0;
            double gainWeight = 0.0;
            double gainMoney = 0.0;
            double lossPackage = 0.0;
            double lossWeight = 0.0;
            for (int index = 0; index < productList.size(); index++) {
                InventoryProduct product = productList.get(index);
                // The difference is after minus before. Before 10 and after 7 gives -3, which goes
                // to the loss totals. After 12 gives 2, which prints with a leading + and goes to
                // the gain totals.
                double difference = product.getInventoryAfter() - product.getInventoryBefore();
                printer.appendLine(product.getProductName());
                SupplyMode supplyMode = SupplyMode.of(product.getSupplyMode());
                String unit;
                // Only WEIGHT uses the weight unit; every other mode is labelled 件.
                if (supplyMode == SupplyMode.WEIGHT) {
                    unit = AppHelper.weightUnit();
                } else {
                    unit = "件";
                }
                printer.append("原库存:");
                printer.append(BigDecimalUtils.formatQuantity(product.getInventoryBefore()));
                printer.appendLine(unit);
                printer.append("现库存:");
                printer.append(BigDecimalUtils.formatQuantity(product.getInventoryAfter()));
                printer.appendLine(unit);
                printer.append("正负差:");
                printer.appendBold((difference > 0.0 ? "+" : "") + BigDecimalUtils.formatQuantity(difference));
                printer.appendLine(unit);
                // A zero difference takes the loss branch, so that product's inventory money is
                // added to lossMoney and its zero is added to a loss total.
                if (difference > 0.0) {
                    // PACKAGE differences go to the piece totals; every other mode, WEIGHT
                    // included, goes to the weight totals.
                    if (supplyMode == SupplyMode.PACKAGE) {
                        gainPackage += difference;
                    } else {
                        gainWeight += difference;
                    }
                    gainMoney += product.getInventoryMoney();
                } else {
                    if (supplyMode == SupplyMode.PACKAGE) {
                        lossPackage += difference;
                    } else {
                        lossWeight += difference;
                    }
                    lossMoney += product.getInventoryMoney();
                }
                if (index != productList.size() - 1) {
                    printer.dotLine();
                }
            }
            printer.dashLine();
            // The gain line appears when any gain sum is non-zero. If only the money is non-zero,
            // it prints a zero piece count with 件, then /￥ and the money.
            if (gainPackage != 0.0 || gainWeight != 0.0 || gainMoney != 0.0) {
                printer.append("盘盈:");
                if (gainPackage == 0.0 && gainWeight == 0.0) {
                    printer.append(BigDecimalUtils.formatQuantity(gainPackage));
                    printer.append("件");
                } else {
                    // Otherwise the piece and weight parts print only when positive, joined by /
                    // when both are, such as 4件/2.5 plus the weight unit.
                    if (gainPackage > 0.0) {
                        printer.append(BigDecimalUtils.formatQuantity(gainPackage));
                        printer.append("件");
                    }
                    if (gainPackage > 0.0 && gainWeight > 0.0) {
                        printer.append("/");
                    }
                    if (gainWeight > 0.0) {
                        printer.append(BigDecimalUtils.formatQuantity(gainWeight));
                        printer.append(AppHelper.weightUnit());
                    }
                }
                printer.append("/￥");
                printer.appendLine(BigDecimalUtils.formatPrice(gainMoney));
            }
            // The loss line mirrors the gain line with negative tests and passes true to
            // formatQuantity. The summed lossMoney prints negated.
            if (lossPackage != 0.0 || lossWeight != 0.0 || lossMoney != 0.0) {
                printer.append("盘亏:");
                if (lossPackage == 0.0 && lossWeight == 0.0) {
                    printer.append(BigDecimalUtils.formatQuantity(lossPackage));
                    printer.append("件");
                } else {
                    if (lossPackage < 0.0) {
                        printer.append(BigDecimalUtils.formatQuantity(lossPackage, true));
                        printer.append("件");
                    }
                    if (lossPackage < 0.0 && lossWeight < 0.0) {
                        printer.append("/");
                    }
                    if (lossWeight < 0.0) {
                        printer.append(BigDecimalUtils.formatQuantity(lossWeight, true));
                        printer.append(AppHelper.weightUnit());
                    }
                }
                printer.append("/￥");
                printer.appendLine(BigDecimalUtils.formatPrice(-lossMoney));
            }
            // The overall 盈亏金额 comes from the inventory record itself, not from gainMoney and
            // lossMoney above.
            printer.append("盈亏金额:");
            printer.appendBoldLine(BigDecimalUtils.formatPrice(inventory.getInventoryMoney()));
            printTextLine(inventory.getDescription());
        }
    }

    // Prints a sample receipt with placeholder shop details
    @Override
    protected void printSaleTestReceipt(Sale sale) {
        // Prints a single copy, with no printCount loop, under a bold centred title. Unlike the
        // other sale layouts, it picks units and unit prices from each product's sale mode, and
        // the three switches still mask quantities, prices and money.
        boolean showWeight = Preferences.getBoolean("printSaleWeight", true);
        boolean showPrice = Preferences.getBoolean("printSalePrice", true);
        boolean showMoney = Preferences.getBoolean("printSaleMoney", true);
        printer.alignCenter();
        printer.appendBoldLine("鲜丰商行(测试单)");
        printer.newLine();
        printer.alignLeft();
        printDatedText(sale.getSaleCode(), sale.getRecordedTime(), sale.getEmployeeName(), false);
        printer.appendLine("客户:" + sale.getVipName());
        printer.dashLine();
        List<SaleProduct> productList = sale.getProductList();
        for (int index = 0; index < productList.size(); index++) {
            String unitPrice = "";
            SaleProduct product = productList.get(index);
            printer.appendLine(product.getProductName());
            printer.append("数量:");
            if (showWeight) {
                printer.appendBold(BigDecimalUtils.formatQuantity(product.getProductCount(), true));
                // For a WEIGHT product the bold count is followed by 件/, the bold weight and the
                // unit. PACKAGE ends with 件, and any other mode adds nothing after the count.
                if (ProductSaleMode.of(product.getSaleMode()) == ProductSaleMode.WEIGHT) {
                    printer.append("件/");
                    printer.appendBold(BigDecimalUtils.formatQuantity(product.getProductWeight(), true));
                    printer.appendLine(AppHelper.weightUnit());
                } else if (ProductSaleMode.of(product.getSaleMode()) == ProductSaleMode.PACKAGE) {
                    printer.appendLine("件");
                }
            } else {
                printer.appendLine("***");
            }
            printer.append("单价:");
            if (showPrice) {
                // The unit price is derived here: WEIGHT divides real money by weight and PACKAGE
                // divides it by count, so 50 over a weight of 20 gives 2.5. Any other mode keeps
                // the empty string, which prints as a blank bold line.
                if (ProductSaleMode.of(product.getSaleMode()) == ProductSaleMode.WEIGHT) {
                    unitPrice = BigDecimalUtils.divideText(product.getRealMoney(), product.getProductWeight());
                } else if (ProductSaleMode.of(product.getSaleMode()) == ProductSaleMode.PACKAGE) {
                    unitPrice = BigDecimalUtils.divideText(product.getRealMoney(), product.getProductCount());
                }
                printer.appendBoldLine(unitPrice);
            } else {
                printer.appendLine("***");
            }
            printer.append("金额:");
            if (showMoney) {
                printer.appendBoldLine(BigDecimalUtils.formatMoney(product.getRealMoney(), true));
            } else {
                printer.appendLine("***");
            }
            if (index != productList.size() - 1) {
                printer.dotLine();
            }
        }
        printer.dashLine();
        printer.append("数量:");
        if (showWeight) {
            // The total count uses String.valueOf instead of formatQuantity, so it prints Java's
            // default number text, such as 3.0 for three pieces.
            printer.appendBold(String.valueOf(sale.getProductCount()));
            if (sale.getProductWeight() != 0.0) {
                printer.append("件/");
                printer.appendBold(BigDecimalUtils.formatQuantity(sale.getProductWeight(), true));
                printer.appendLine(AppHelper.weightUnit());
            } else {
                printer.appendLine("件");
            }
        } else {
            printer.appendLine("***");
        }
        printer.append("金额:");
        if (showMoney) {
            printer.appendBoldLine(BigDecimalUtils.formatMoney(sale.getRealMoney(), true));
        } else {
            printer.appendLine("***");
        }
        String receivedLabel = "";
        // The label depends on document type: XS gives 实收, XT gives 实付, and any other type prints
        // the amount with no label.
        if (DocumentType.of(sale.getDocumentType()) == DocumentType.XS) {
            receivedLabel = "实收:";
        } else if (DocumentType.of(sale.getDocumentType()) == DocumentType.XT) {
            receivedLabel = "实付:";
        }
        printer.append(receivedLabel);
        if (showMoney) {
            printer.appendBold(BigDecimalUtils.formatMoney(sale.getReceivedMoney(), true));
        } else {
            printer.append("***");
        }
        // The change (找零) amount shares the line with the received amount.
        printer.append(" 找零:");
        if (showMoney) {
            printer.appendBoldLine(BigDecimalUtils.formatMoney(sale.getReturnedMoney(), true));
        } else {
            printer.appendLine("***");
        }
        printer.appendLine("支付方式:" + buildPayModeText(sale.getPayList(), showMoney));
        // This debt line prints the constant 5555.55 formatted as money, with no customer lookup.
        printer.append("应收欠款:");
        if (showMoney) {
            printer.appendLine(BigDecimalUtils.formatMoney(5555.55, true));
        } else {
            printer.appendLine("***");
        }
        printer.dashLine();
        printer.appendLine("备注:" + sale.getDescription());
        // One dash line comes before the shop contacts when at least one contact flag is set; each
        // contact line then has its own flag.
        if (printTenantPhone || printTenantTel || printTenantAddress) {
            printer.dashLine();
        }
        if (printTenantPhone) {
            printer.appendLine("手机:13000000000");
        }
        if (printTenantTel) {
            printer.appendLine("电话:010-00000000");
        }
        if (printTenantAddress) {
            printer.appendLine("地址:示例省示例市示例路1号");
        }
        // Each QR block gets its own dash line, caption and centred image, then alignment returns
        // to left so the text after it is not centred.
        if (printMiniProgramQrCode) {
            printer.dashLine();
            printer.appendLine("店铺小程序");
            printer.newLine();
            printer.alignCenter();
            printer.appendImage(miniProgramQrBitmap);
            printer.alignLeft();
            printer.newLine();
        }
        if (printPayQrCode) {
            printer.dashLine();
            printer.appendLine("店铺收款码");
            printer.newLine();
            printer.alignCenter();
            printer.appendImage(payQrBitmap);
            printer.alignLeft();
            printer.newLine();
        }
        // The test receipt ends its own job with feed and submit.
        printer.feed(3);
        printer.submit();
    }

    @Override
    protected void printProductList(SaleLine batch, List<SaleDetail> list, Statistics statistics, boolean useRealMoney) {
        printTitle("批次销售明细");
        printer.appendLine("货主:" + batch.getSupplierName());
        printer.appendLine("批次:" + batch.getSupplyBatchCode());
        printer.appendLine("车号:" + NumberParser.nullToEmpty(batch.getCarNo()));
        // The time line is the moment of printing from DateUtils.now(), not a time stored on the
        // batch.
        printer.appendLine("时间:" + DateUtils.now());
        printer.appendLine("商品:" + batch.getProductName());
        printer.dashLine();
        for (SaleDetail detail : list) {
            printer.appendLine(DateUtils.format(detail.getCreatedTime(), DateUtils.DateFormatType.ONLY_MONTH_SEC));
            double realMoney;
            // When useRealMoney is false, preYhMoney is subtracted from real money, so 100 and 5
            // give 95, and the unit price below is worked out from that adjusted amount.
            if (useRealMoney) {
                realMoney = detail.getRealMoney();
            } else {
                realMoney = BigDecimalUtils.subtract(detail.getRealMoney(), detail.getPreYhMoney());
            }
            // The unit price divides the money by weight for WEIGHT and by count for PACKAGE; any
            // other mode leaves the column empty.
            String unitPrice = ProductSaleMode.of(detail.getSaleMode()) == ProductSaleMode.WEIGHT
                    ? BigDecimalUtils.divideText(realMoney, detail.getProductWeight())
                    : ProductSaleMode.of(detail.getSaleMode()) == ProductSaleMode.PACKAGE
                    ? BigDecimalUtils.divideText(realMoney, detail.getProductCount()) : "";
            String quantity;
            // A count with a non-zero weight gives count/weight with no units, such as 3/12.5. A
            // count alone gives 3件, and a zero or null count gives the weight with its unit.
            if (NullableValues.orZero(detail.getProductCount()) != 0.0) {
                String countText = BigDecimalUtils.formatQuantity(detail.getProductCount(), true);
                if (detail.getProductWeight() != 0.0) {
                    quantity = countText + "/" + BigDecimalUtils.formatQuantity(detail.getProductWeight(), true);
                } else {
                    quantity = countText + "件";
                }
            } else {
                quantity = BigDecimalUtils.formatQuantity(detail.getProductWeight(), true) + AppHelper.weightUnit();
            }
            printer.appendColumns(detail.getVipName(), quantity, unitPrice, BigDecimalUtils.formatPrice(realMoney));
            printer.dashLine();
        }
        // The footer gives the record count, the combined quantity text from AppHelper, and total
        // money that is either real money or real minus preYhMoney, matching the rows.
        printer.appendLine("单数:" + statistics.getRecordCount()
                + "  数量:" + AppHelper.quantityText(statistics.getSaleCount(), statistics.getSaleWeight())
                + "  金额:" + (useRealMoney ? BigDecimalUtils.formatPrice(statistics.getRealMoney())
                : BigDecimalUtils.subtractText(statistics.getRealMoney(), statistics.getPreYhMoney())));
        // The batch list, like the test receipt, ends its own job with feed and submit.
        printer.feed(3);
        printer.submit();
    }
}

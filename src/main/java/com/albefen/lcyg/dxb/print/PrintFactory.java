/*
 * Picks the receipt layout from the saved paper size and print direction, and builds a new printer
 * on every call through any of its three static methods.
 */
package com.albefen.lcyg.dxb.print;

import com.albefen.lcyg.dxb.print.bill.BasePrinter;
import com.albefen.lcyg.dxb.util.Preferences;

public class PrintFactory {
    // 打印机型号80 or 58 mm
    public static int SIZE_58 = 58;
    public static int SIZE_80 = 80;

    // 打印方向
    public static int DIRECTION_ONE = 1;
    public static int DIRECTION_TWO = 2;

    public static BasePrinter createPrinter() {
        int printSize = Preferences.getInt("printSize", SIZE_80);
        int printDirection = Preferences.getInt("printDirection", DIRECTION_TWO);

        // 58 mm paper gets the receipt layout. Other sizes get the sale layout only for direction
        // one, so 80 mm with direction two also gets the receipt layout.
        if (printSize == SIZE_58) {
            return new com.albefen.lcyg.dxb.print.receipt.ReceiptPrinter();
        } else if (printDirection == DIRECTION_ONE) {
            return new com.albefen.lcyg.dxb.print.sale.ReceiptPrinter();
        }

        return new com.albefen.lcyg.dxb.print.receipt.ReceiptPrinter();
    }

    public static BasePrinter getInstance() {
        return createPrinter();
    }

    public static BasePrinter asyncPrinter() {
        return createPrinter();
    }
}

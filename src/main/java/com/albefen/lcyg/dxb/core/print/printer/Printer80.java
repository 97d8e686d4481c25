/*
 * Printer with 48 text columns, which also selects Printer's wider column layouts; images still
 * scale to 280 pixels.
 */
package com.albefen.lcyg.dxb.core.print.printer;

public class Printer80 extends Printer{

    public int imageWidth=280;

    @Override
    public int getImageWidth() {
        return imageWidth;
    }

    @Override
    protected int getLineWidth() {
        return 48;
    }

    @Override
    protected int getColumnCount(){
        return 48;
    }

}

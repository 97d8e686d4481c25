/*
 * Printer with 32-column text lines and row layouts; images are scaled to the public imageWidth,
 * 280 pixels.
 */
package com.albefen.lcyg.dxb.core.print.printer;

public class Printer58 extends Printer{

    public int imageWidth=280;

    @Override
    public int getImageWidth() {
        return imageWidth;
    }

    @Override
    protected int getLineWidth() {
        return 32;
    }

    @Override
    protected int getColumnCount(){
        return 32;
    }
}

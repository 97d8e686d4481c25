/*
 * Formats text, column rows, rule lines and images into printer command bytes and streams them
 * over the shared Bluetooth socket through sendBytes. Text is sent as GB18030 bytes. Column
 * layouts pad each cell to a fixed count of display columns, where CJK and full-width characters
 * count as two. Subclasses supply the line width, column count and image width, and each row
 * layout picks its column widths by testing for Printer80, using the narrower set for any other
 * subclass. Construction sends the initialize command at once, so that reset reaches the printer
 * only if a socket is already open.
 */
package com.albefen.lcyg.dxb.core.print.printer;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;
import com.albefen.lcyg.dxb.print.bluetooth.PrintCommands;

import java.io.UnsupportedEncodingException;

public abstract class Printer {

    /**
     * Rows of bitmap data per raster command in printBitmap, kept within 1..255 by the
     * constructor.
     */
    private int stripHeight;

    /**
     * Uses the largest strip height, 255 rows.
     */
    public Printer() {
        this(255);
    }

    /**
     * All output funnels through here. Bluetooth.writeBytes drops the bytes when no socket is open
     * and only logs write errors, so callers never learn of a failed send.
     */
    public void sendBytes(byte[] bytes) {
        Bluetooth.writeBytes(bytes);
    }

    /**
     * Sets the character magnification for everything printed after it until changed again. 0 is
     * normal size, and n from 1 to 7 enlarges both width and height to n+1 times.
     */
    public void setFontSize(int size) {
        sendBytes(PrintCommands.fontSizeCommand(size));
    }
    /**
     * Returns this so text calls can be chained.
     */
    public Printer printLine(String text) {
        writeText(text,"GB18030");
        newLine();
        return this;
    }

    /**
     * Double size applies only to this text. The size is set back to 0 before the line feed, which
     * overrides any size set earlier.
     */
    public Printer printDoubleSizeLine(String text) {
        setFontSize(1);
        writeText(text,"GB18030");
        setFontSize(0);
        newLine();
        return this;
    }
    public void initialize() {
        sendBytes(PrintCommands.initCommand());
    }

    /**
     * Counts down from the column count: positions at or above half the width become dashes and
     * the rest become spaces. For 32 columns the center is 16, giving 17 dashes and then 15
     * spaces; for 48 columns it gives 25 dashes and 23 spaces.
     */
    public void printSeparator(){
        int screenWidth=getColumnCount();
        int center=screenWidth/2;
        StringBuilder sb=new StringBuilder();
        int tmpI=screenWidth;
        while (tmpI>0){
            if(tmpI<center){
                sb.append(" ");
            }else{
                sb.append("-");
            }
            tmpI--;
        }
        printLine(sb.toString());
    }
    public void newLine() {
        sendBytes(PrintCommands.lineFeedCommand());
    }

    /**
     * Counts from 1 to one below the column count, so the line is one character short of the full
     * width. The first four positions are spaces and the rest are stars, which is 4 spaces and 27
     * stars for 32 columns.
     */
    public void printStarLine(){
        int maxCount=getColumnCount();
        StringBuilder sb=new StringBuilder();
        int tmpI=1;
        while (tmpI<maxCount){
            if(tmpI<5){
                sb.append(" ");
            }else{
                sb.append("*");
            }
            tmpI++;
        }
        printLine(sb.toString());
    }

    /**
     * One dash per column, filling the whole line.
     */
    public void printDashLine(){
        int maxCount=getColumnCount();
        StringBuilder sb=new StringBuilder();
        int tmpI=maxCount;
        while (tmpI>0){
            sb.append("-");
            tmpI--;
        }
        printLine(sb.toString());
    }
    /**
     * Alignment stays in effect for the following lines until it is changed.
     */
    public void alignCenter() {
        sendBytes(PrintCommands.centerAlignCommand());
    }
    public void alignLeft() {
        sendBytes(PrintCommands.leftAlignCommand());
    }

    /**
     * Strip heights outside 1..255 fall back to 255, because bitmapToRasterLines writes each strip
     * height as a single byte. initialize() is sent here, so every new instance resets the
     * printer.
     */
    public Printer(int stripHeight){
        if(stripHeight<=0 || stripHeight>255){
            this.stripHeight=255;
        }else{
            this.stripHeight=stripHeight;
        }
        initialize();
    }

    /**
     * Counts printer columns rather than chars. Characters accepted by isFullWidth take two
     * columns and all others take one, so "单价" measures 4 and "Tea" measures 3.
     */
    private int getDisplayWidth(String text) {
        int width = 0;
        for (char ch : text.toCharArray()) {
            // 判断是否为全角字符
            width += isFullWidth(ch) ? 2 : 1;
        }
        return width;
    }
    /**
     * Sends the text without a line feed, so the next call continues on the same line.
     */
    public Printer print(String text) {
        writeText(text,"GB18030");
        return this;
    }
    public Printer printDoubleSize(String text) {
        setFontSize(1);
        writeText(text,"GB18030");
        setFontSize(0);
        return this;
    }

    /**
     * The gap is lineWidth minus the combined width modulo lineWidth. On 32 columns, "Total" (5)
     * and "12.00" (5) get 22 spaces, and the right text ends at the edge. When both texts together
     * take 40 columns, the gap is 32-8=24, which makes 64 columns, so the right text ends at the
     * edge of the second printed row.
     */
    public void printLeftRight(String left, String right) {
        int lineWidth = getLineWidth();

        // 使用自定义逻辑计算左右两侧文本的显示宽度
        int leftLen = getDisplayWidth(left);
        int rightLen = getDisplayWidth(right);

        // 最简单的布局：左对齐 + 中间空格 + 右对齐
        int spaceCount = lineWidth - (leftLen + rightLen) % lineWidth ;

        StringBuilder spaces = new StringBuilder();
        for (int i = 0; i < spaceCount; i++) {
            spaces.append(" ");
        }

        String finalLine = left + spaces + right;
        printLine(finalLine);
    }


    /**
     * On Printer80 the widths 12+14+10+12 add up to its 48 columns, while any other subclass gets
     * 12+6+6+8 = 32. The first cell is left-aligned and the rest are right-aligned. padText never
     * cuts text, so a cell wider than its width pushes later cells right and can wrap the line.
     */
    public void printFourColumns(String col1, String col2, String col3, String col4) {

        if (this instanceof Printer80) {
            col1 = padText(col1, 12, false);
            col2 = padText(col2, 14, true);
            col3 = padText(col3, 10, true);
            col4 = padText(col4, 12, true);
        }else{
            col1 = padText(col1, 12, false);
            col2 = padText(col2, 6, true);
            col3 = padText(col3, 6, true);
            col4 = padText(col4, 8, true);
        }

        String line = col1  + col2  + col3  + col4 ;
        printLine(line);
    }

    /**
     * Same as printFourColumns except that on Printer80 the second cell gets 16 columns and the
     * third gets 8, still totalling 48.
     */
    public void printFourColumnsWide(String col1, String col2, String col3, String col4) {

        if (this instanceof Printer80) {
            col1 = padText(col1, 12, false);
            col2 = padText(col2, 16, true);
            col3 = padText(col3, 8, true);
            col4 = padText(col4, 12, true);
        }else{
            col1 = padText(col1, 12, false);
            col2 = padText(col2, 6, true);
            col3 = padText(col3, 6, true);
            col4 = padText(col4, 8, true);
        }

        String line = col1  + col2  + col3  + col4 ;
        printLine(line);
    }

    /**
     * Three cells of 16 columns each on Printer80, or 12+10+10 = 32 otherwise.
     */
    public void printThreeColumns(String col1, String col2, String col3) {

        if (this instanceof Printer80) {
            col1 = padText(col1, 16, false);
            col2 = padText(col2, 16, true);
            col3 = padText(col3, 16, true);
        }else{
            col1 = padText(col1, 12, false);
            col2 = padText(col2, 10, true);
            col3 = padText(col3, 10, true);
        }

        String line = col1  + col2  + col3;
        printLine(line);
    }
    /**
     * On Printer80 all four cells are 12 wide; otherwise the widths match printFourColumns.
     */
    public void printFourColumnsEven(String col1, String col2, String col3,String col4) {

        if (this instanceof Printer80) {
            col1 = padText(col1, 12, false);
            col2 = padText(col2, 12, true);
            col3 = padText(col3, 12, true);
            col4 = padText(col4, 12, true);
        }else{
            col1 = padText(col1, 12, false);
            col2 = padText(col2, 6, true);
            col3 = padText(col3, 6, true);
            col4 = padText(col4, 8, true);
        }

        String line = col1  + col2  + col3  + col4 ;
        printLine(line);
    }
    /**
     * Unlike the other layouts, the first cell is also right-aligned: 20+14+14 on Printer80,
     * 12+10+10 otherwise.
     */
    public void printThreeColumnsRight(String col1, String col2, String col3) {

        if (this instanceof Printer80) {
            col1 = padText(col1, 20, true);
            col2 = padText(col2, 14, true);
            col3 = padText(col3, 14, true);
        }else{
            col1 = padText(col1, 12, true);
            col2 = padText(col2, 10, true);
            col3 = padText(col3, 10, true);
        }

        String line = col1  + col2  + col3;
        printLine(line);
    }
    /**
     * Display columns per text line, used by printLeftRight.
     */
    protected abstract int getLineWidth();

    /**
     * Characters per separator, star and dash line.
     */
    protected abstract int getColumnCount();

    /**
     * Pads with spaces up to width display columns, adding them on the left when alignRight so the
     * text ends at the cell edge. Text already at or past width comes back unchanged. For example,
     * "12.5" in a right-aligned width of 6 gets two leading spaces. text must not be null, since
     * getDisplayWidth calls toCharArray on it.
     */
    private String padText(String text, int width, boolean alignRight) {
        int displayWidth = getDisplayWidth(text);
        if(displayWidth<width){
            StringBuilder textBuilder=new StringBuilder(text);
            int supplyCount=width-displayWidth;
            while (supplyCount>0){
                if(alignRight){
                    textBuilder.insert(0," ");
                }else{
                    textBuilder.append(" ");
                }
                supplyCount--;
            }
            text=textBuilder.toString();
        }
        return text;
    }

    /**
     * A null text sends nothing. If the runtime lacks the charset, the exception is only printed
     * and nothing is sent.
     */
    private void writeText(String text,String charsetName){
        if(text==null) return;
        try {
            sendBytes(text.getBytes(charsetName));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public abstract int getImageWidth();
    /**
     * Scales the image to getImageWidth, keeping its aspect ratio, then converts it into raster
     * commands in strips of stripHeight rows. A null or empty image, or a failed scale, sends
     * nothing.
     */
    public void printBitmap(Bitmap bitmap){
        Bitmap scaledBitmap = scaleBitmap(bitmap, getImageWidth());
        if(scaledBitmap==null) return;
        byte[] bytes = PrintCommands.bitmapToBytes(scaledBitmap,stripHeight);
        // createBitmap can return the source itself when no scaling is needed. Recycling only a
        // new copy keeps the caller's bitmap usable.
        if (scaledBitmap != bitmap) scaledBitmap.recycle();
        if (bytes != null) {
            sendBytes(bytes);
        }
    }



    /**
     * Returns null for a null or empty image and on out-of-memory. The same factor is applied to
     * both axes, so a 560x400 image with a target of 280 becomes 280x200. A negative target leaves
     * the scale at 1.
     */
    private Bitmap scaleBitmap(Bitmap originalBitmap, int targetWidth) {
        if (originalBitmap == null || originalBitmap.getWidth() <= 0||originalBitmap.getHeight()<=0) return null;
        try {
            int originalWidth = originalBitmap.getWidth();
            int originalHeight = originalBitmap.getHeight();
            float scale=1f;
            if(targetWidth>=0 && originalWidth!=0) {
                 scale = (float) targetWidth / originalWidth;
            }
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);

            return Bitmap.createBitmap(originalBitmap, 0, 0,
                    originalWidth, originalHeight, matrix, true);
        }catch (OutOfMemoryError e){
            return  null;
        }
    }

    /**
     * A negative count makes the array allocation in feedLinesCommand throw.
     */
    public void feedLines(int lines) {
        sendBytes(PrintCommands.feedLinesCommand(lines));
    }

    public void cutPaper() {
        sendBytes(PrintCommands.cutCommand());
    }

    // The receipt layout calls these under other names.
    public Printer append(String text) { return print(text); }

    public Printer appendLine(String text) { return printLine(text); }

    /**
     * Prints at double width and height through printDoubleSize; no bold command is sent.
     */
    public Printer appendBold(String text) { return printDoubleSize(text); }

    public Printer appendBoldLine(String text) { return printDoubleSizeLine(text); }

    /**
     * Uses the wide four-column layout.
     */
    public void appendColumns(String col1, String col2, String col3, String col4) { printFourColumnsWide(col1, col2, col3, col4); }

    public void appendImage(Bitmap bitmap) { printBitmap(bitmap); }

    public void dashLine() { printDashLine(); }

    /**
     * Prints the half-dash line from printSeparator.
     */
    public void dotLine() { printSeparator(); }

    public void feed(int lines) { feedLines(lines); }

    /**
     * Only cuts the paper; the connection stays open.
     */
    public void submit() { cutPaper(); }

    /**
     * Every character in the listed Unicode blocks counts as two columns wide. This includes
     * general punctuation such as dashes, and the half-width forms in the half/full-width block.
     */
    private static boolean isFullWidth(char ch) {

        // 判断是否为全角字符 (CJK 统一汉字、全角符号等)
        Character.UnicodeBlock block = Character.UnicodeBlock.of(ch);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B ||
                block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS ||
                block == Character.UnicodeBlock.GENERAL_PUNCTUATION;
    }

}

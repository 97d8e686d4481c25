/*
 * Builds the ESC/POS byte commands the printers use: reset, alignment, character size, line feeds,
 * cut and raster images. bitmapToRasterLines splits an image into horizontal strips and turns each
 * pixel into a dot or a blank. Each strip becomes a hex string behind a GS v 0 header, and the hex
 * is converted to bytes; bitmapToBytes joins the pieces into one array. Width in bytes and each
 * strip height are written as one-byte values, which is why width is capped at 2040 pixels and
 * strips at 255 rows.
 */
package com.albefen.lcyg.dxb.print.bluetooth;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import java.util.ArrayList;

public class PrintCommands {

    /**
     * binaryNibbles[i] is the four-digit binary spelling of i, and hexChars has the matching hex
     * digit at the same index. binaryToHex and charToByte both look values up through that shared
     * index.
     */
    private static String hexChars= "0123456789ABCDEF";
    private static String[] binaryNibbles ={"0000","0001","0010","0011","0100","0101","0110","0111",
            "1000","1001","1010","1011","1100","1101","1110","1111"};


    /**
     * ESC a 1: center the following lines.
     */
    public static byte[] centerAlignCommand(){
        return new byte[]{0x1B, 0x61, 0x01};
    }
    /**
     * One LF byte per line; zero lines gives an empty array.
     */
    public static byte[] feedLinesCommand(int lines){
       final byte line= 0x0A;
       byte[] data=new byte[lines];
       int tmpI=0;
       for (int i=0;i<lines;i++){
           data[tmpI++]=line;
       }
       return data;
    }

    public static byte[] cutCommand(){
        return new byte[]{0x1D, 0x56, 0x42, 0x00};
    }
    /**
     * ESC @: resets the printer to its default modes.
     */
    public static byte[] initCommand(){
        return new byte[]{0x1B,0x40};
    }


    public static byte[]  lineFeedCommand(){
        return new byte[]{0x0A};
    }
    /**
     * GS ! with the same value in both nibbles, so width and height grow together. Factors 1 to 7
     * give 2 to 8 times the size; any other value, including 0, gives normal size.
     */
    public static byte[] fontSizeCommand(int fontFactor){
        byte data=0x00;
        switch (fontFactor){
            case 1: data=0x11;break;
            case 2: data=0x22;break;
            case 3: data=0x33;break;
            case 4: data=0x44;break;
            case 5: data=0x55;break;
            case 6: data=0x66;break;
            case 7: data=0x77;break;
        }
       return new byte[]{0x1D,0x21,data};
    }


    /**
     * 将图片转换为 字节表达式来进行输出操作
     * @param bmp           原始图片
     * @param eachLineHeight 指定每次输出的图片行数,最大255
     */
    public static byte[]  bitmapToBytes(Bitmap bmp, int eachLineHeight) {
        ArrayList<byte[]>  res=bitmapToRasterLines(bmp,eachLineHeight);
        // Adds up the chunk lengths, then copies each header and row chunk in list order into one
        // array.
        int count=0;
        for(byte[] arr:res){
            count+=arr.length;
        }
        byte[] data=new byte[count];
        int pos=0;
        for(byte[] arr:res){
            System.arraycopy(arr,0,data,pos,arr.length);
            pos+=arr.length;
        }
        return data;
    }

    /**
     * 左对齐
     */
    public static byte[] leftAlignCommand(){
        return new byte[]{0x1B, 0x61, 0x00};
    }
    /**
     * 将图片转换为 字节表达式来进行输出操作
     * @param bmp           原始图片
     * @param eachLineHeight 指定每次输出的图片行数,最大255
     */
    public static ArrayList<byte[]> bitmapToRasterLines(Bitmap bmp, int eachLineHeight) {
        // Each strip height is written as one byte, so values outside 1..255 become 255.
        if(eachLineHeight<=0 || eachLineHeight>255){
            eachLineHeight=255;
        }
        if(bmp==null) return null;
        int picWidth=bmp.getWidth();
        int picHeight=bmp.getHeight();
        if(picWidth<=0 || picHeight<=0) return null;
        // 2040 pixels is 255 bytes of eight dots, the most the one-byte width field can hold.
        // Wider images are scaled to exactly that width, converted by a recursive call, and the
        // temporary copy is recycled.
        if(picWidth>2040){
            float scale = 2040f/ picWidth;
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            Bitmap newBitmap =null;
            try {
                newBitmap = Bitmap.createBitmap(bmp, 0, 0, picWidth, picHeight, matrix, true);
            }catch (OutOfMemoryError e){
                return null;
            }
            ArrayList<byte[]> result=bitmapToRasterLines(newBitmap,eachLineHeight);
            newBitmap.recycle();
            return result;
        }else{
            // widthByte rounds the width up to whole bytes, and cmdStrRaw holds the zero bits that
            // fill out the last byte. For a 100-pixel row, val is 4, widthByte is 13, and four
            // zeros are appended.
            int widthByte=0;
            String cmdStrRaw="";
            int val= picWidth%8;
            if(val==0){
                widthByte=picWidth/8;
            }else{
                widthByte=picWidth/8+1;
            }
            if(val>0){
                for (int i=0;i<8-val;i++){
                    cmdStrRaw+="0";
                }
            }
            // Width is written low byte first with a zero high byte; 280 pixels gives 35 bytes,
            // "23" then "00". toHexString returns lowercase, which hexToBytes upper-cases later.
            String widthHex=Integer.toHexString(widthByte);
            if(widthHex.length()>2) return null;
            if(widthHex.length()==1){
                widthHex="0"+widthHex;
            }
            widthHex+="00";
            ArrayList<String> hexLinesList=new ArrayList<>();
            int lineCount=0;
            // The strip count rounds up and the last strip takes the remainder. 600 rows in
            // 255-row strips give strips of 255, 255 and 90.
            int remainer=picHeight%eachLineHeight;
            if(remainer==0){
                lineCount=picHeight/eachLineHeight;
            }else{
                lineCount=picHeight/eachLineHeight+1;
            }
            for (int i=0;i<lineCount;i++){
                // GS v 0 光栅位图指令头
                String cmdStr="1D763000";
                int curLineHeight;
                if(i==lineCount-1){
                    curLineHeight=remainer==0?eachLineHeight:remainer;
                }else{
                    curLineHeight=eachLineHeight;
                }
                String heightHex=Integer.toHexString(curLineHeight);
                if(heightHex.length()>2) return null;
                if(heightHex.length()==1){
                    heightHex="0"+heightHex;
                }
                heightHex+="00";
                cmdStr+=widthHex+heightHex;
                hexLinesList.add(cmdStr);

                ArrayList<String>  binaryList=new ArrayList<>();
                StringBuilder sb=new StringBuilder();
                for (int j=0;j<curLineHeight;j++){
                    sb.delete(0,sb.length());
                    for (int m=0;m<picWidth;m++){
                        // Rows are read at i*eachLineHeight+j, which is correct because every
                        // strip except the last is full height.
                        int pix=bmp.getPixel(m,i*eachLineHeight+j);
                        int red=0,green=0,blue=0;
                        if(bmp.hasAlpha()){
                            int a= Color.alpha(pix);
                            int r= Color.red(pix);
                            int b=Color.blue(pix);
                            int g=Color.green(pix);
                            // Blends a transparent pixel onto white: each channel becomes
                            // ceil((c-255)*a/255)+255. A fully transparent pixel reads as 255 and
                            // prints nothing, while an opaque one keeps its colour.
                            float scale=a/255.00f;
                            red=(int)Math.ceil((r-255)*scale)+255;
                            green=(int)Math.ceil((g-255)*scale)+255;
                            blue=(int)Math.ceil((b-255)*scale)+255;
                        }else{
                            red=Color.red(pix);
                            green=Color.green(pix);
                            blue=Color.blue(pix);
                        }
                        // A pixel prints as a dot unless all three channels exceed 160. Grey
                        // 170,170,170 stays blank, and 150,150,150 prints.
                        if(red>160 && green>160 && blue>160){
                            sb.append("0");
                        }else{
                            sb.append("1");
                        }
                    }
                    if(val>0){
                        sb.append(cmdStrRaw);
                    }
                    binaryList.add(sb.toString());
                }
                ArrayList<String> lineList=new ArrayList<>();
                for (String line:binaryList){
                    sb.delete(0,sb.length());
                    int tmpI=0;
                    while (tmpI<line.length()){
                        // The padding makes every row string a multiple of 8 long, so each 8-bit
                        // group becomes two hex digits.
                        String tmp= line.substring(tmpI,tmpI+8);
                        String hex=binaryToHex(tmp);
                        sb.append(hex);
                        tmpI+=8;
                    }
                    lineList.add(sb.toString());
                }

                // Adding the header first and then this strip's rows keeps the list in print
                // order.
                hexLinesList.addAll(lineList);
            }
            ArrayList<byte[]> datas=new ArrayList<>();
            for (String cmdStr:hexLinesList){
                datas.add(hexToBytes(cmdStr));
            }
            return datas;
        }

    }
    /**
     * Expects exactly eight '0'/'1' characters and returns two hex digits, one for each four-bit
     * half.
     */
    public static String binaryToHex(String s){
        String s_left=s.substring(0,4);
        String s_right=s.substring(4,8);
        String hex="";
        for (int i=0;i<binaryNibbles.length;i++){
            if(s_left.equals(binaryNibbles[i])){
                hex+=hexChars.substring(i,i+1);
            }
        }
        for (int i=0;i<binaryNibbles.length;i++){
            if(s_right.equals(binaryNibbles[i])){
                hex+=hexChars.substring(i,i+1);
            }
        }
        return hex;
    }
    /**
     * Index of an uppercase hex digit. Lowercase digits are not in the table, which is why
     * hexToBytes upper-cases first.
     */
    private static byte charToByte(char c) {
        return (byte) hexChars.indexOf(c);
    }

    /**
     * Null or empty text returns null. Each pair of digits becomes one byte, high digit first, and
     * an odd trailing digit is ignored.
     */
    public static byte[] hexToBytes(String str) {
        if(str!=null && !str.equals("")){
            str=str.toUpperCase();
            byte[] bytes=new byte[str.length()/2];
            char[] hexChars=str.toCharArray();
            for (int i=0;i<bytes.length;i++){
                int pos=i*2;
                bytes[i]=(byte)(charToByte(hexChars[pos])<<4|charToByte(hexChars[pos+1]));
            }
            return bytes;
        }
        return null;
    }
}

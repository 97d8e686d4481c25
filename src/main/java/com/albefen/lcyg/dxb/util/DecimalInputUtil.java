/*
 * Cleans the text of amount fields in place. formatDecimalScale fixes a leading dot or zero and
 * trims extra fraction digits; formatDecimalInput limits integer digits. Both first clear text
 * that fails isValidDecimal.
 */
package com.albefen.lcyg.dxb.util;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * 输入金额处理的工具类
 */
public final class DecimalInputUtil {

    /**
     * 使两位小数点
     */
    public static void formatDecimal(Editable s) {
        formatDecimalScale(s, 2);
    }

    /**
     * 小数点后为为cent位
     */
    public static void formatDecimalScale(Editable s, int cent) {
        // str is a snapshot; the checks below test it, not the Editable after earlier edits
        // here, except the digits-after-dot check, which re-reads the Editable.
        String str = s.toString();
        // Text that is not a signed decimal is wiped completely, not trimmed back.
        if (!TextUtils.isEmpty(str) && !isValidDecimal(str)) {
            s.replace(0, s.length(), "");
        }

        // 第一个为.的时候
        if (str.trim().equals(".") || str.startsWith(".")) {
            // "." becomes "0." and ".5" becomes "0.5".
            s.insert(0, "0");
        }

        // 第一个为0
        if (str.startsWith("0")
                && str.trim().length() > 1) {
            // A leading zero not followed by a dot is dropped: "05" → "5", while "0.5" is kept.
            if (!str.substring(1, 2).equals(".")) {
                s.delete(0, 1);
            }
        }
        // 存在小数点的时候.后位数超出cent位
        str = s.toString();
        int dot = str.indexOf(".");
        // Example with cent 2: "1.234" has its dot at 1, and 5 - 1 - 1 = 3 > 2, so the last digit
        // goes, giving "1.23". Only one character is removed per call.
        if (dot > 0 && str.length() - dot - 1 > cent) {
            // 最后一位为数字时,删除最后一位
            if (Character.isDigit(str.charAt(str.length() - 1))) {
                s.delete(str.length() - 1, str.length());
            }
        }
    }

    /**
     * 限制EditText中整数部分的位数，超出cent位时删除光标前的字符
     */
    public static void formatDecimalInput(EditText et, int cent) {
        if (et == null) {
            return;
        }
        Editable edt = et.getText();
        //控制输入，保证不会输入非法字符
        if (!TextUtils.isEmpty(edt.toString()) && !isValidDecimal(edt.toString())) {
            edt.replace(0, edt.length(), "");
        }

        final int selectionStart = et.getSelectionStart();
        final int selectionEnd = et.getSelectionEnd();

        if (edt.toString().contains(".")) {
            // Here cent caps the integer digits. With cent 3, "1234.5" has its dot at index 4,
            // which is 4 or more, so the character before the caret is deleted.
            if (edt.toString().indexOf(".") >= cent + 1
                    && selectionStart == selectionEnd) {
                edt.delete(selectionStart - 1, selectionStart);
            }
        } else {
            if (edt.length() > cent && selectionStart == selectionEnd) {
                edt.delete(selectionStart - 1, selectionStart);
            }
        }
    }

    /**
     * 判断是否是数字，包括负、正、小数整数
     */
    public static boolean isValidDecimal(String src) {
        // Every group is optional, so "", "-", "." and "+." all match, as do "12" and "-3.40".
        return Pattern.compile("([-+])?(\\d+)?(\\.)?(\\d+)?").matcher(src).matches();
    }
}

package com.albefen.lcyg.dxb.util;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * The pinyin short code of a name, used to find customers, suppliers and products by initials:
 * each Chinese character gives the first letter of its pinyin, letters and digits stay, anything
 * else is left out. "张三2号" gives "zs2h".
 */
public class PinyinUtils {

    private static Transliterator transliterator;

    public static String toPinyin(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 128) {
                if (Character.isLetterOrDigit(c)) {
                    builder.append(c);
                }
                continue;
            }
            String latin = transliterator.transliterate(String.valueOf(c)).trim();
            if (!latin.isEmpty() && Character.isLetter(latin.charAt(0))) {
                builder.append(latin.charAt(0));
            }
        }
        return builder.toString();
    }

    public static String getPinyin(String text) {
        return toPinyin(text);
    }
}

/*
 * Checks that a string is made only of ASCII letters and digits and holds at least one of each.
 */
package com.albefen.lcyg.dxb.util;

/*
  验证字符是字母+数字
 */
public class AlphaNumericChecker {

    // 是否是数字和字母的组合，必须包含字母和数字
    public static boolean isAlphanumericWithLetterAndDigit(String string) {
        boolean hasNumber = false;
        boolean hasLetter = false;

        // An empty string skips the loop and returns false. The string must not be null, since
        // length() is called on it.
        for (int i = 0; i < string.length(); i++) {
            if (Character.isDigit(string.charAt(i))) {
                hasNumber = true;
            } else if (Character.isLetter(string.charAt(i))) {
                hasLetter = true;
            }
        }

        // 确保字符串中包含数字和字母，并且字符串中每个字都是字母或数字
        return hasNumber && hasLetter && string.matches("^[a-zA-Z0-9]+$");
    }

}

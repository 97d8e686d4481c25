/*
 * Encrypts a string with DES under a key built from another string's bytes, and returns uppercase
 * hex behind a fixed 16-character prefix; any exception returns the input unchanged.
 */
package com.albefen.lcyg.dxb.util;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CryptoUtils {
    public static final String encrypt(String source, String key) {
        String value;
        try {
            value = toHex(desEncrypt(source.getBytes(), key.getBytes()));
            value = "A135266AEA7E17A3" + value;
            return value;
        } catch (Exception e) {
            // ignore
        }
        return source;
    }

    private static byte[] desEncrypt(byte[] b, byte[] key) throws Exception {
        SecureRandom sr = new SecureRandom();
        // DESKeySpec uses the first 8 key bytes and throws for a shorter key, which encrypt
        // catches.
        DESKeySpec dks = new DESKeySpec(key);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        SecretKey securekey = factory.generateSecret(dks);
        Cipher cpher = Cipher.getInstance("DES");
        cpher.init(javax.crypto.Cipher.ENCRYPT_MODE, securekey, sr);
        return cpher.doFinal(b);
    }

    private static String toHex(byte[] bs) {
        String value = "";
        for (int len = 0; len < bs.length; len++) {
            // Masking with 0xFF makes the byte unsigned, and a one-digit result gets a leading
            // zero, so byte 10 gives "0a" and -1 gives "ff": two characters per byte.
            String hexString = Integer.toHexString(bs[len] & 0xFF);
            if (hexString.length() == 1) {
                value = value + "0" + hexString;
            } else {
                value = value + hexString;
            }
        }

        return value.toUpperCase();
    }
}

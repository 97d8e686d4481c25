/*
 * Builds parameter maps: mapOf makes a one-entry mutable map, and toMap pairs two arrays by index.
 */
package com.albefen.lcyg.dxb.b.login;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class FormParams {

    public static Map<String, String> mapOf(String key, String value) {
        Map<String, String> param = new HashMap<>();
        param.put(key, value);
        return param;
    }

    public static Map<String, String> toMap(String[] requestKeys, String[] requestValues) {
        // Null arrays throw NullPointerException here; empty arrays pass and give an empty map.
        if (requestKeys.length != requestValues.length) {
            throw new IllegalArgumentException("length error");
        }
        Map<String, String> param = new HashMap<>();
        for (int i = 0, len = requestKeys.length; i < len; i++) {
            // Drops a pair when either its key or its value is null or empty.
            if (!TextUtils.isEmpty(requestKeys[i]) && !TextUtils.isEmpty(requestValues[i])) {
                param.put(requestKeys[i], requestValues[i]);
            }
        }
        return param;
    }
}

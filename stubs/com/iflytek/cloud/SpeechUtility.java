// Stand-in for the iFlytek speech SDK (not on Maven Central): SDK set-up with the app id, written from this app's callers.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    /** Takes "appid=..." (more "key=value" pairs may follow, comma separated); without an app id there is no utility. */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        for (String pair : params == null ? new String[0] : params.split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && "appid".equals(kv[0].trim()) && !kv[1].trim().isEmpty()) {
                utility = new SpeechUtility();
                return utility;
            }
        }
        return null;
    }

    public static synchronized SpeechUtility getUtility() {
        return utility;
    }
}

/*
 * Writes each log line to Logcat with a digit from 0 to 9 prefixed to the tag, never the same
 * digit twice in a row.
 */
package com.albefen.lcyg.dxb.b.log;

import android.util.Log;

import androidx.annotation.NonNull;

import com.orhanobut.logger.LogStrategy;

/**
 * @ClassName LogcatLogger
 * @Description 加入前缀显示
 */
public class LogcatLogger implements LogStrategy {
    private int lastPrefix;

    @Override
    public void log(int level, String tag, @NonNull String msg) {
        String prefix = nextPrefix();
        Log.println(level, prefix + tag, msg);
    }

    private String nextPrefix() {
        int prefix = (int) (Math.random() * 10);
        // A repeated digit is bumped modulo 10, so a last prefix of 9 and a draw of 9 gives 0.
        if (prefix == lastPrefix)
            prefix = (prefix + 1) % 10;
        lastPrefix = prefix;
        return String.valueOf(prefix);
    }
}

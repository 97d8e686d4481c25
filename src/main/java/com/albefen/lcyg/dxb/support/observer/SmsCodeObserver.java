/*
 * Watches SMS changes and reads the newest inbox message when SMS read permission is granted. If
 * the message contains either of two fixed phrases, its first six-digit run goes to the handler as
 * message 10.
 */
package com.albefen.lcyg.dxb.support.observer;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import com.albefen.lcyg.dxb.util.PermissionUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 短信验证码搜索
 */
public class SmsCodeObserver extends ContentObserver {
    private Context context;
    private Handler handler;

    public SmsCodeObserver(Context context, Handler handler) {
        super(handler);
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        // Changes reported for the raw SMS URI are ignored; other URIs trigger an inbox read.
        if (uri.toString().equals("content://sms/raw")) {
            return;
        }
        readLatestSmsCode();
    }

    private void readLatestSmsCode() {
        //验证短信权限
        if (PermissionUtils.lacksReadSmsPermission(context)) {
            return;
        }
        Uri uri = Uri.parse("content://sms/inbox");
        // Sorting by date descending puts the newest message first, and only that row is examined.
        Cursor cursor = context.getContentResolver().query(
                uri, null, null, null, "date desc");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String smsbody = cursor.getString(cursor.getColumnIndex("body"));
                if (smsbody.contains("示例商行") || smsbody.contains("演示商城")) {
                    // Matches the first six consecutive digits anywhere, so a body holding
                    // 12345678 yields 123456.
                    Matcher matcher = Pattern.compile("(\\d{6})").matcher(smsbody);
                    if (matcher.find()) {
                        String code = matcher.group(0);
                        handler.obtainMessage(10, code).sendToTarget();
                    }
                }
            }
            cursor.close();
        }
    }
}

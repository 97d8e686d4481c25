/*
 * Static helpers shared across the app: startup setup of crash reporting and speech, logout
 * cleanup, weight-unit and pay-mode text, styled amount and date spans, dialogs, URL rewriting,
 * sound and label sizing. The weight unit is cached in AppConfig.weightUnit: isWeightUnitKg and
 * getWeightUnit fill it from ConfigStore when it is empty, and clearCache empties it so the next
 * read reloads it. The pay-mode formatters turn each PayMode name into its text through
 * getUnitName and join the results with '+'. The methods at the end only delegate to the ones
 * above under other names.
 */
package com.albefen.lcyg.dxb.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog.Builder;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.by.lcyg.lib_img_sel.utils.ImageSelFileUtils;
import com.iflytek.cloud.SpeechUtility;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.app.config.AppConfig;
import com.albefen.lcyg.dxb.enums.ConfigKey;
import com.albefen.lcyg.dxb.enums.PayMode;
import com.albefen.lcyg.dxb.enums.ReleaseStage;
import com.albefen.lcyg.dxb.app.dao.ConfigStore;
import com.albefen.lcyg.dxb.common.bean.PayRecord;
import com.albefen.lcyg.dxb.core.application.App;
import com.albefen.lcyg.dxb.database.DatabaseManager;
import com.albefen.lcyg.dxb.print.bluetooth.Bluetooth;
import com.tencent.bugly.crashreport.CrashReport;

import io.objectbox.BoxStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Holds only static methods and the fixed palette that colorAt reads.
 */
public class AppHelper {
    /**
     * Fixed palette of six colors filled by the static block; colorAt indexes into it in insertion
     * order.
     */
    private static List<Integer> colors = new ArrayList<>();

    static {
        colors.add(Color.parseColor("#b6a2de"));
        colors.add(Color.parseColor("#77e097"));
        colors.add(Color.parseColor("#2ec7c9"));
        colors.add(Color.parseColor("#f7af31"));
        colors.add(Color.parseColor("#206ae2"));
        colors.add(Color.parseColor("#f45669"));
    }

    public static void init(Context context) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setDeviceID(DeviceUtils.getDeviceId());
        // ReleaseStage.RELEASE.name() is "RELEASE", which equals "release" when case is ignored,
        // so isDebug is false here.
        boolean isDebug = !"release".equalsIgnoreCase(ReleaseStage.RELEASE.name());
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", isDebug, strategy);

        // 初始化 讯飞语音
        if (!TextUtils.isEmpty("YOUR_IFLYTEK_APP_ID")) {
            SpeechUtility.createUtility(context, "appid=YOUR_IFLYTEK_APP_ID");
            ToastUtils.getInstance().init();
        }
    }

    /**
     * 复制文本到剪切板
     *
     * @param content 要复制的内容
     * @return 是否复制成功
     */
    public static boolean copyToClipboard(String content) {
        // The clipboard service is taken from the application instance, so callers need no
        // Context.
        ClipboardManager myClipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // "wechat" is only the label of the clip; what gets pasted is content.
        ClipData myClip = ClipData.newPlainText("wechat", content);
        // false is returned only when the system gives no ClipboardManager.
        if (null != myClipboard) {
            myClipboard.setPrimaryClip(myClip);
            return true;
        }
        return false;
    }

    /**
     * 清理缓存
     */
    public static void clearCache() {
        // Logout teardown: connections and the timer stop first, then the database is closed and
        // deleted, then cached files and preferences are wiped or reset.
        Bluetooth.disconnect();

        // 停止计时
        TimerScheduler.stop();

        // 断开MQTT连接
        MqttManager.getInstance().disconnect();

        // 关闭数据库
        closeDatabase();

        // 数据缓存目录
        FileUtils.deleteFile(App.getInstance().getCacheDir(), true);

        // 图片缓存目录
        FileUtils.deleteFile(new File(App.getInstance().getFilesDir().getParent() + File.separator + "image_cache"), true);

        // 移除升级版本下载后的文件名
        Preferences.remove("upgradeFileName");

        // 外部文件目录
        File externalFilesDir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir can return null when external storage is unavailable, so the delete
        // is skipped then.
        if (null != externalFilesDir) {
            ImageSelFileUtils.deleteDir(externalFilesDir.getPath());
        }

        // 移除以下首选项缓存
        Preferences.remove("employeeID");
        Preferences.remove("isInitData");
        Preferences.remove("adminError");
        Preferences.remove("lastSyncTime");
        Preferences.remove("miniProgramQrPath");
        Preferences.remove("payQrPath");

        // 重置版本号
        Preferences.putValue("versionCode", Integer.valueOf(251));

        // 重置首次安装请求地址
        Preferences.putValue("requestUrl", "https://shop.example/api/");

        // 重置单位缓存
        AppConfig.weightUnit = "";
    }

    /**
     * 关闭数据库
     */
    private static void closeDatabase() {
        BoxStore boxStore = DatabaseManager.getBoxStore();
        // ObjectBox deletes store files only once the store is closed, so close must come before
        // deleteAllFiles.
        boxStore.close();
        boxStore.deleteAllFiles();
        DatabaseManager.close();
    }

    /**
     * 检测当前单位设置是否为公斤
     *
     * @return 是否为公斤
     */
    public static boolean isWeightUnitKg() {
        // Lazy load: the unit is read from ConfigStore only while the cache is empty, with "0" as
        // the default.
        if (TextUtils.isEmpty(AppConfig.weightUnit)) {
            AppConfig.weightUnit = ConfigStore.getInstance().getString(ConfigKey.PRODUCT_WEIGHT_UNIT.name(), "0");
        }
        // "2" is the kg code, the same code that getWeightUnit maps to "kg".
        return AppConfig.weightUnit.equals("2");
    }

    /**
     * 获取支付类型的中文描述
     *
     * @param payTypeName 支付类型key
     * @return 中文描述
     */
    public static String getUnitName(String payTypeName) {
        // PayMode.valueOf throws IllegalArgumentException for a name that matches no constant, and
        // that exception reaches the caller.
        return PayMode.valueOf(payTypeName).getV();
    }

    /**
     * 获取以逗号分隔的支付类型的格式化字符串
     *
     * @param units  以逗号分隔的支付类型
     * @param filter 不获取优惠抵用
     * @return 格式化字符串
     */
    public static String formatUnits(String units, boolean filter) {
        StringBuilder sb = new StringBuilder();
        // Input without a comma is treated as one mode and is never filtered, so "YH" alone still
        // yields its text.
        if (units.contains(",")) {
            String[] us = units.split(",");
            for (int i = 0; i < us.length; ++i) {
                // Example with filter on: "A,YH,B" skips YH and gives text(A)+text(B).
                if (filter && us[i].equals(PayMode.YH.name())) {
                    continue;
                }
                // A '+' is written only before an entry that is kept, so a filtered YH leaves no
                // dangling '+'.
                if (sb.length() > 0) {
                    sb.append("+");
                }
                sb.append(getUnitName(us[i]));
            }
        } else {
            sb.append(getUnitName(units));
        }
        return sb.toString();
    }

    /**
     * 生成随机颜色
     *
     * @param count  生成数量
     * @param colors 随机颜色集合
     * @return 随机颜色
     */
    public static List<Integer> randomColors(int count, Set<Integer> colors) {
        // A new Random is made on each pass, and every color goes into the caller's Set.
        for (int i = 0; i < count; ++i) {
            Random random = new Random();
            // Alpha is forced to 0xff so each color is opaque, and the RGB part is drawn from 0 to
            // 0xfffffe.
            int color = 0xff000000 | random.nextInt(0x00ffffff);
            colors.add(color);
        }

        // 随机颜色不够时进行递归剩余部分
        if (colors.size() < count) {
            randomColors(count - colors.size(), colors);
        }

        return new ArrayList<>(colors);
    }

    /**
     * 根据index获取固定颜色
     *
     * @param i 下标
     * @return 根据下标获取对应的颜色
     */
    public static int colorAt(int i) {
        // An index of six or more gives 0, which as an Android color int is fully transparent.
        if (null == colors || colors.isEmpty() || i >= colors.size()) {
            return 0;
        }
        return colors.get(i);
    }

    /**
     * 获取重量单位名称
     */
    public static String getWeightUnit() {
        String unit = "";
        if (TextUtils.isEmpty(AppConfig.weightUnit)) {
            AppConfig.weightUnit = ConfigStore.getInstance().getString(ConfigKey.PRODUCT_WEIGHT_UNIT.name(), "0");
        }
        // Codes "1" → "斤" and "2" → "kg"; any other code, including the default "0", gives an
        // empty name.
        if (AppConfig.weightUnit.equals("1")) {
            unit = "斤";
        } else if (AppConfig.weightUnit.equals("2")) {
            unit = "kg";
        }
        return unit;
    }

    /**
     * @see #formatQuantity(Double, Double, boolean)
     */
    public static String formatQuantity(Double pieceCount, Double weight) {
        // No slash and no trailing zeros kept.
        return formatQuantity(pieceCount, weight, false, false);
    }

    /**
     * 格式化件数和重量
     *
     * @param pieceCount 件数
     * @param weight     重量
     * @param dashed     是否需要中间的分割线
     * @return 格式化后的字符串
     */
    public static String formatQuantity(Double pieceCount, Double weight, boolean dashed) {
        return formatQuantity(pieceCount, weight, dashed, false);
    }

    /**
     * 格式化件数和重量
     *
     * @param pieceCount       件数
     * @param weight           重量
     * @param needSlash        是否需要中间的分割线
     * @param retainTrailZeros 保留后续的0
     * @return 格式化后的字符串
     */
    public static String formatQuantity(Double pieceCount, Double weight,
                                        boolean needSlash, boolean retainTrailZeros) {
        // 两者的值都为0，返回0
        if (NullableValues.valueOrDefault(pieceCount, 0.0) == 0.0 && NullableValues.valueOrDefault(weight, 0.0) == 0.0) {
            // When both values count as 0, the result is the bare "0", with no unit.
            return "0";
        }

        StringBuilder sb = new StringBuilder();
        if (NullableValues.valueOrDefault(pieceCount, 0.0) != 0.0) {
            // 件数 comes first with "件", then an optional "/", then the weight followed by the
            // current unit name from getWeightUnit.
            sb.append(BigDecimalUtils.formatNumberAbs(pieceCount, retainTrailZeros)).append("件");
        }

        // The slash is added only when a weight part follows it.
        if (needSlash && NullableValues.valueOrDefault(weight, 0.0) != 0.0) {
            sb.append("/");
        }

        if (NullableValues.valueOrDefault(weight, 0.0) != 0.0) {
            sb.append(BigDecimalUtils.formatNumberAbs(weight, retainTrailZeros)).append(AppHelper.getWeightUnit());
        }

        return sb.toString();
    }

    /**
     * 将支付记录转换为以+连接的支付方式描述，过滤YH
     *
     * @param changeModes 支付记录
     * @return 转换后的内容
     */
    public static String formatPayModes(List<PayRecord> changeModes) {
        // This overload filters YH out.
        return formatPayModes(changeModes, true);
    }

    /**
     * 将支付记录转换为以+连接的支付方式描述
     *
     * @param changeModes 支付记录
     * @param filter      是否过滤YH
     * @return 转换后的内容
     */
    public static String formatPayModes(List<PayRecord> changeModes, boolean filter) {
        StringBuilder sb = new StringBuilder();
        // Each record's pay mode goes through getUnitName, so an unknown mode name throws.
        for (int i = 0; i < changeModes.size(); i++) {
            PayRecord record = changeModes.get(i);
            if (filter && record.getPayMode().equals(PayMode.YH.name())) {
                continue;
            }
            // Same '+' rule as formatUnits.
            if (sb.length() > 0) {
                sb.append("+");
            }
            sb.append(AppHelper.getUnitName(record.getPayMode()));
        }
        return sb.toString();
    }

    /**
     * @see #formatUnits(String, boolean)
     */
    public static String formatUnitsDefault(String units) {
        // This overload filters YH out.
        return formatUnits(units, true);
    }

    /**
     * 显示找不到浏览器dialog
     */
    public static void showNoBrowserDialog(Context context) {
        // Only an OK button is shown; pressing it does nothing else.
        Builder dialog = new Builder(context);
        dialog.title("系统提示");
        dialog.content("未找到浏览器，请安装后重试");
        dialog.positiveText("确定");
        dialog.build().show();
    }

    /**
     * 构建带单位金额文本
     */
    public static SpannableStringBuilder buildAmountTextWithUnit(Context context, String amountPrefix, Double amount) {
        SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
        builder.append(amountPrefix);
        builder.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.s_14sp));
        // The amount is formatted by formatTwoDecimalsAbs with true; the size and color calls
        // follow the prefix and the amount.
        builder.append(BigDecimalUtils.formatTwoDecimalsAbs(amount, true));
        builder.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.s_16sp));
        builder.setForegroundColor(context.getResources().getColor(R.color.yellow));
        return builder.build();
    }

    /**
     * @see #buildAmountText(Context, String, Double, boolean)
     */
    public static SpannableStringBuilder buildAmountTextDefault(Context context, String amountPrefix, Double amount) {
        SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
        builder.append(amountPrefix);
        // Both parts are appended before any style call, then size, yellow color and bold are set.
        builder.append(BigDecimalUtils.formatTwoDecimalsAbs(amount, true));
        builder.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.s_16sp));
        builder.setForegroundColor(context.getResources().getColor(R.color.yellow));
        builder.setBold();
        return builder.build();
    }

    /**
     * 构建带单位金额文本
     *
     * @param contextText 相关文本内容
     * @param amount      金额
     * @return 构建结果
     */
    public static SpannableStringBuilder buildAmountText(Context context, String contextText,
                                                         Double amount) {
        // This overload leaves the amount unbolded.
        return buildAmountText(context, contextText, amount, false);
    }

    /**
     * 构建带单位金额文本
     *
     * @param context     上下文
     * @param contextText 相关文本内容
     * @param amount      金额
     * @return 构建结果
     */
    public static SpannableStringBuilder buildAmountText(Context context, String contextText,
                                                         Double amount, boolean bold) {
        SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
        builder.append(contextText);
        builder.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.s_13sp));
        // Unlike the two builders above, this one uses formatTwoDecimals and sets no color.
        builder.append(BigDecimalUtils.formatTwoDecimals(amount));
        builder.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.s_17sp));
        if (bold) {
            builder.setBold();
        }
        return builder.build();
    }

    /**
     * 显示数据异常Dialog
     */
    public static void showErrorDialog(Activity activity, SingleButtonCallback listener) {
        // Posting to the main looper lets callers on any thread show the dialog.
        new Handler(Looper.getMainLooper()).post(() -> {
            Builder dialog = new Builder(activity);
            dialog.title("系统提示");
            dialog.content("数据异常 请返回重试");
            dialog.positiveText("确定");
            dialog.onPositive(listener);
            // The dialog cannot be cancelled, so only the OK button closes it and runs listener.
            dialog.cancelable(false);
            dialog.build().show();
        });
    }

    /**
     * 显示数据异常Dialog
     */
    public static void showDataErrorDialog(Activity activity) {
        Builder dialog = new Builder(activity);
        dialog.title("系统提示");
        dialog.content("数据异常 请返回重试");
        dialog.positiveText("确定");
        // Any dismissal, here the OK button since cancelling is off, finishes the activity.
        dialog.dismissListener((DialogInterface.OnDismissListener) dialog1 -> activity.finish());
        dialog.cancelable(false);
        dialog.build().show();
    }

    /**
     * 将原始URL转换为备用URL
     */
    public static String toAlternateUrl(String rawUrl) {
        StringBuilder sb = new StringBuilder();
        // Examples: "x-ap.html" → "x-a.html"; "x-a.html" comes back unchanged; "recharge.html" →
        // "recharge-a.html"; any other URL is returned as is.
        if (rawUrl.endsWith("-ap.html")) {
            // endsWith has already matched the suffix, so lastIndexOf finds it and substring cuts
            // it off.
            sb.append(rawUrl.substring(0, rawUrl.lastIndexOf("-ap.html")));
            sb.append("-").append("A".toLowerCase()).append(".html");
        } else if (rawUrl.endsWith("-a.html")) {
            sb.append(rawUrl.substring(0, rawUrl.lastIndexOf("-a.html")));
            sb.append("-").append("A".toLowerCase()).append(".html");
        } else {
            if (rawUrl.endsWith("recharge.html")) {
                sb.append(rawUrl.substring(0, rawUrl.lastIndexOf(".html")));
                sb.append("-").append("A".toLowerCase()).append(".html");
            } else {
                return rawUrl;
            }
        }

        return sb.toString();
    }

    /**
     * 播放默认提示音
     */
    public static void playDefaultRingtone(Context context) {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Takes the application context from the caller's context and plays the default
        // notification sound.
        Ringtone r = RingtoneManager.getRingtone(context.getApplicationContext(), uri);
        r.play();
    }

    /**
     * 格式化销售单上的日期内容 显示效果为【月日 时间】
     */
    public static SpannableStringBuilder formatDateLabel(Date date) {
        SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
        // Month-day and time are joined by a space; the size, black color and bold calls come
        // after the first part.
        builder.append(DateUtils.format(date, DateUtils.DateFormatType.ONLY_MONTH_DAY));
        builder.setTextSize(App.getInstance().getResources().getDimensionPixelSize(R.dimen.s_16sp));
        builder.setForegroundColor(Color.BLACK);
        builder.setBold();
        builder.append(" " + DateUtils.format(date, DateUtils.DateFormatType.ONLY_TIME));
        return builder.build();
    }

    /**
     * 适应文本大小
     */
    public static void setAdaptiveText(TextView tv, String text) {
        // A null view or empty text leaves the view unchanged.
        if (null != tv && !TextUtils.isEmpty(text)) {
            // Text longer than two characters is split after the second one and drawn at 9sp, e.g.
            // "现金支付" → "现金\n支付"; shorter text stays on one line at 10sp.
            if (text.length() > 2) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.getInstance().getResources().getDimensionPixelSize(R.dimen.s_9sp));
                tv.setText(text.substring(0, 2) + "\n" + text.substring(2));
            } else {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.getInstance().getResources().getDimensionPixelSize(R.dimen.s_10sp));
                tv.setText(text);
            }
        }
    }

    // BEGIN the same helpers under the other names the callers use
    public static String weightUnit() {
        return getWeightUnit();
    }

    /**
     * Same as the two-argument formatQuantity.
     */
    public static String quantityText(Double pieceCount, Double weight) {
        return formatQuantity(pieceCount, weight);
    }

    /**
     * A screen opened without the data it needs tells the user and closes.
     */
    public static void handle(Activity activity) {
        // The dialog cannot be cancelled, and closing it finishes the activity.
        showDataErrorDialog(activity);
    }

    /**
     * Same as handle.
     */
    public static void handleInvalidIntent(Activity activity) {
        showDataErrorDialog(activity);
    }

    /**
     * Runs the full clearCache teardown.
     */
    public static void logout() {
        clearCache();
    }

    /**
     * Works on a comma-separated string of mode names, unlike the List<PayRecord> overload.
     */
    public static String formatPayModes(String units, boolean filter) {
        return formatUnits(units, filter);
    }

    /**
     * Every one of these single-argument aliases calls formatUnitsDefault, so YH is filtered out.
     */
    public static String formatPayModesShort(String units) {
        return formatUnitsDefault(units);
    }

    public static String formatPayModesDefault(String units) {
        return formatUnitsDefault(units);
    }

    public static String formatPayModesText(String units) {
        return formatUnitsDefault(units);
    }

    public static String formatPayModeText(String units) {
        return formatUnitsDefault(units);
    }

    public static String formatPayModeNames(String units) {
        return formatUnitsDefault(units);
    }

    public static String formatPaymentModes(String units) {
        return formatUnitsDefault(units);
    }
    // END other names
}

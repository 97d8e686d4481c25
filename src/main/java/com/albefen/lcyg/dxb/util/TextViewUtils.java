/*
 * Builds styled text for TextViews with SpanTextBuilder, which attaches pending styles to the
 * current text only when the next append or build runs, so a style set after append covers that
 * appended text. Offers a label with a coloured second part, multi-line text, a two-line header, a
 * resized hint, and a dialog with the full text of ellipsized views. The remaining methods forward
 * to these under other names.
 */
package com.albefen.lcyg.dxb.util;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * text view utils
 */
public class TextViewUtils {

    /**
     * set text to text view with color
     *
     * @param tv       text view to set
     * @param str1     string first
     * @param str2     string second
     * @param colorRes color res to set
     */
    public static void setColoredText(TextView tv, String str1, String str2, int colorRes) {
        SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
        builder.append(str1);
        builder.append(str2);
        // Set after the second append, the colour covers only str2: appending str2 commits str1
        // unstyled, and build adds str2 with the colour, so "Total: " and "12" give "Total: 12"
        // with only "12" coloured.
        builder.setForegroundColor(tv.getContext().getResources().getColor(colorRes));
        tv.setText(builder.build());
    }

    /**
     * build multi lines text
     *
     * @param strings lines order
     * @return spannable string builder
     */
    public static SpannableStringBuilder buildLines(String... strings) {
        if (strings == null || strings.length == 0) {
            throw new IllegalArgumentException("length error");
        }
        // Null and "" entries are dropped before joining, so ("a", "", "b") gives "a\nb"; when
        // every entry is empty the result is an empty spannable, not an exception.
        List<String> data = new ArrayList<>();
        for (String str : strings) {
            if (!TextUtils.isEmpty(str)) {
                data.add(str);
            }
        }
        SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
        for (int i = 0; i < data.size(); i++) {
            if (i != data.size() - 1) {
                builder.appendLine(data.get(i));
            } else {
                builder.append(data.get(i));
            }
        }
        return builder.build();
    }

    /**
     * build header text formatter
     *
     * @param headers header
     * @return formatted
     */
    public static SpannableStringBuilder buildHeaderedText(String... headers) {
        // Accepts one or two headers only, and the first must be non-empty.
        if (headers == null || headers.length == 0 || headers.length > 2) {
            throw new IllegalArgumentException("length error");
        }
        if (TextUtils.isEmpty(headers[0])) {
            throw new IllegalArgumentException("header1 length error");
        }
        SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
        if (headers.length == 1) {
            builder.append(headers[0]);
        } else {
            builder.appendLine(headers[0]);
            builder.append(headers[1]);
            // Set after appending the second header, so only that second line gets 22dp; the first
            // line has no size span.
            builder.setAbsoluteSize(22, true);
        }
        return builder.build();
    }

    /**
     * add space to first
     *
     * @param tv   text view
     * @param size hint text size
     * @param dp   dp?
     */
    public static void setHintSized(TextView tv, int size, boolean dp) {
        // Reuses the hint already on the view with a leading space; that hint must not be null,
        // since setHintText calls toString on it before any check.
        setHintText(tv, tv.getHint(), size, dp, true);
    }

    public static void setHintText(TextView tv, CharSequence str, int size, boolean dp,
                                   boolean addSpace) {
        if (TextUtils.isEmpty(str.toString())) {
            return;
        }
        SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
        if (addSpace) {
            builder.append(" ");
        }
        builder.append(str);
        // Only str gets the size; the optional space is committed unstyled when str is appended.
        // Hint "Search" with size 14 and dp true becomes " Search" with "Search" at 14dp.
        builder.setAbsoluteSize(size, dp);
        tv.setHint(builder.build());
    }

    /**
     * set text view click listener if contains ellipsize
     *
     * @param context   context
     * @param textViews text views
     */
    public static void setEllipsisClickListener(Context context, TextView... textViews) {
        if (textViews == null || textViews.length == 0) {
            return;
        }
        for (TextView tv : textViews) {
            if (tv == null) {
                continue;
            }
            // Posting defers the check until after layout; getLayout is still null before that,
            // and such views get no listener.
            tv.post(() -> {
                Layout l = tv.getLayout();
                if (l != null) {
                    int lines = l.getLineCount();
                    // Only an ellipsis on the last line counts, and the check runs once, so text
                    // set later is not re-examined.
                    if (l.getEllipsisCount(lines - 1) > 0) {
                        tv.setOnClickListener(v -> {
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                            // Reads the view's full text at click time and shows it in a plain
                            // dialog.
                            builder.content(tv.getText());
                            builder.show();
                        });
                    }
                }
            });
        }
    }

    /**
     * build multi lines text
     *
     * @param strings lines order
     * @return spannable string builder
     */
    public static SpannableStringBuilder buildText(String... strings) {
        if (strings == null || strings.length == 0) {
            throw new IllegalArgumentException("length error");
        }
        // Unlike buildLines, entries are not filtered: an empty entry adds an empty line, and a
        // null entry before the last becomes the text "null" through string concatenation in
        // appendLine.
        SpanTextBuilder.Builder builder = SpanTextBuilder.builder();
        for (int i = 0; i < strings.length; i++) {
            if (i != strings.length - 1) {
                builder.appendLine(strings[i]);
            } else {
                builder.append(strings[i]);
            }
        }
        return builder.build();
    }

    // BEGIN the same calls under the other names the callers use
    public static void adjustTextSizes(Context context, TextView... textViews) {
        // Changes no text size; it only installs the ellipsis dialog listener.
        setEllipsisClickListener(context, textViews);
    }

    public static void setLabelValue(TextView tv, String str1, String str2, int colorRes) {
        setColoredText(tv, str1, str2, colorRes);
    }

    public static void setLabelText(TextView tv, String str1, String str2, int colorRes) {
        setColoredText(tv, str1, str2, colorRes);
    }

    public static void setColoredValue(TextView tv, String str1, String str2, int colorRes) {
        setColoredText(tv, str1, str2, colorRes);
    }

    public static void setLabeledText(TextView tv, String str1, String str2, int colorRes) {
        setColoredText(tv, str1, str2, colorRes);
    }

    public static void setLabeledAmountText(TextView tv, String str1, String str2, int colorRes) {
        setColoredText(tv, str1, str2, colorRes);
    }

    public static void setLabelWithValue(TextView tv, String str1, String str2, int colorRes) {
        setColoredText(tv, str1, str2, colorRes);
    }

    public static void setColorText(TextView tv, String str1, String str2, int colorRes) {
        setColoredText(tv, str1, str2, colorRes);
    }

    public static void setLabelWithColoredValue(TextView tv, String str1, String str2, int colorRes) {
        setColoredText(tv, str1, str2, colorRes);
    }

    public static void setHighlightText(TextView tv, String str1, String str2, int colorRes) {
        setColoredText(tv, str1, str2, colorRes);
    }

    public static void setAmountTextWithColor(TextView tv, String str1, String str2, int colorRes) {
        setColoredText(tv, str1, str2, colorRes);
    }
    // END other names
}

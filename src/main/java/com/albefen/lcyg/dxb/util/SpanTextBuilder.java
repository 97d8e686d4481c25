package com.albefen.lcyg.dxb.util;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.albefen.lcyg.dxb.core.application.App;

/**
 * spannable string builder class
 */
public class SpanTextBuilder {

    /**
     * internal builder, initial state.
     *
     * @return builder
     */
    public static Builder builder() {
        return new Builder("");
    }

    public static Builder newBuilder() {
        return builder();
    }

    /**
     * span string builder
     */
    public static class Builder {

        /** output string */
        private CharSequence text;
        /** predefined span flags */
        private int spanFlags;
        /** unset color value */
        private int unsetColor = 0x12000000;
        /** foreground color */
        @ColorInt
        private int foregroundColor;
        /** background color */
        @ColorInt
        private int backgroundColor;
        /** leading margin to display */
        private boolean hasLeadingMargin;
        /** first line leading margin */
        private int leadingMarginFirst;
        /** rest line leading margin */
        private int leadingMarginRest;
        /** quote line color */
        @ColorInt
        private int quoteColor;
        /** bullet to display */
        private boolean hasBullet;
        /** bullet gap width */
        private int bulletGapWidth;
        /** bullet color */
        private int bulletColor;
        /** relative size to display */
        private float relativeSize;
        /** scale x value */
        private float scaleX;
        /** absolute size */
        private int absoluteSize;
        /** abs size in dp */
        private boolean absoluteSizeDip;
        /** strike through to display */
        private boolean strikethrough;
        /** underline to display */
        private boolean underline;
        /** push up sub sequence to display */
        private boolean superscript;
        /** push down sub sequence to display */
        private boolean subscript;
        /** apply font style bold */
        private boolean bold;
        /** apply font style italic */
        private boolean italic;
        /** apply font style bold italic */
        private boolean boldItalic;
        /** typeface to display */
        private String typeface;
        /** alignment flag */
        private Layout.Alignment alignment;
        /** image reference */
        private Bitmap bitmap;
        /** display image reference */
        private boolean hasImage;
        /** image drawable reference */
        private Drawable drawable;
        /** image resource id */
        @DrawableRes
        private int drawableRes;
        /** display image res */
        private boolean hasResImage;
        /** display image drawable */
        private boolean hasDrawable;
        /** image uri reference */
        private Uri uri;
        /** display image uri */
        private boolean hasUri;
        /** clickable span reference */
        private ClickableSpan clickableSpan;
        /** url to goto */
        private String url;
        /** blur mask filter radius area in pixels */
        private float blurRadius;
        /** blur style */
        private BlurMaskFilter.Blur blurStyle;
        /** display blur effect */
        private boolean hasBlur;
        /** spannable that holds sequence */
        private SpannableStringBuilder spannable;

        /** internal use, apply spans. */
        private void applySpans() {
            int currentPos = spannable.length(), endPos;
            spannable.append(text);
            endPos = spannable.length();
            if (foregroundColor != unsetColor) {
                spannable.setSpan(new ForegroundColorSpan(foregroundColor), currentPos, endPos, spanFlags);
                foregroundColor = unsetColor;
            }
            if (backgroundColor != unsetColor) {
                spannable.setSpan(new BackgroundColorSpan(backgroundColor), currentPos, endPos, spanFlags);
                backgroundColor = unsetColor;
            }
            if (hasLeadingMargin) {
                spannable.setSpan(new LeadingMarginSpan.Standard(leadingMarginFirst, leadingMarginRest), currentPos,
                        endPos, spanFlags);
                hasLeadingMargin = false;

            }
            if (quoteColor != unsetColor) {
                spannable.setSpan(new QuoteSpan(quoteColor), currentPos, endPos, 0);
                quoteColor = unsetColor;
            }
            if (hasBullet) {
                spannable.setSpan(new BulletSpan(bulletGapWidth, bulletColor), currentPos, endPos, 0);
                hasBullet = false;
            }
            if (absoluteSize != -1) {
                spannable.setSpan(new AbsoluteSizeSpan(absoluteSize, absoluteSizeDip), currentPos, endPos, spanFlags);
                absoluteSizeDip = false;
                absoluteSize = -1;
            }
            if (relativeSize != -1) {
                spannable.setSpan(new RelativeSizeSpan(relativeSize), currentPos, endPos, spanFlags);
                relativeSize = -1;
            }
            if (scaleX != -1) {
                spannable.setSpan(new ScaleXSpan(scaleX), currentPos, endPos, spanFlags);
                scaleX = -1;
            }
            if (strikethrough) {
                spannable.setSpan(new StrikethroughSpan(), currentPos, endPos, spanFlags);
                strikethrough = false;
            }
            if (underline) {
                spannable.setSpan(new UnderlineSpan(), currentPos, endPos, spanFlags);
                underline = false;
            }
            if (superscript) {
                spannable.setSpan(new SuperscriptSpan(), currentPos, endPos, spanFlags);
                superscript = false;
            }
            if (subscript) {
                spannable.setSpan(new SubscriptSpan(), currentPos, endPos, spanFlags);
                subscript = false;
            }
            if (bold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), currentPos, endPos, spanFlags);
                bold = false;
            }
            if (italic) {
                spannable.setSpan(new StyleSpan(Typeface.ITALIC), currentPos, endPos, spanFlags);
                italic = false;
            }
            if (boldItalic) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), currentPos, endPos, spanFlags);
                boldItalic = false;
            }
            if (typeface != null) {
                spannable.setSpan(new TypefaceSpan(typeface), currentPos, endPos, spanFlags);
                typeface = null;
            }
            if (alignment != null) {
                spannable.setSpan(new AlignmentSpan.Standard(alignment), currentPos, endPos, spanFlags);
                alignment = null;
            }
            if (hasImage || hasDrawable || hasUri || hasResImage) {
                if (hasImage) {
                    spannable.setSpan(new ImageSpan(App.getInstance(), bitmap), currentPos, endPos, spanFlags);
                    bitmap = null;
                    hasImage = false;
                } else if (hasDrawable) {
                    spannable.setSpan(new ImageSpan(drawable), currentPos, endPos, spanFlags);
                    drawable = null;
                    hasDrawable = false;
                } else if (hasUri) {
                    spannable.setSpan(new ImageSpan(App.getInstance(), uri), currentPos, endPos, spanFlags);
                    uri = null;
                    hasUri = false;
                } else {
                    spannable.setSpan(new ImageSpan(App.getInstance(), drawableRes), currentPos, endPos, spanFlags);
                    drawableRes = 0;
                    hasResImage = false;
                }
            }
            if (clickableSpan != null) {
                spannable.setSpan(clickableSpan, currentPos, endPos, spanFlags);
                clickableSpan = null;
            }
            if (url != null) {
                spannable.setSpan(new URLSpan(url), currentPos, endPos, spanFlags);
                url = null;
            }
            if (hasBlur) {
                spannable.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), currentPos, endPos,
                        spanFlags);
                hasBlur = false;
            }
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

        /**
         * internal use, default span sequence first instance.
         *
         * @param text text to span
         */
        private Builder(@NonNull CharSequence text) {
            this.text = text;
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = unsetColor;
            backgroundColor = unsetColor;
            quoteColor = unsetColor;
            relativeSize = -1;
            scaleX = -1;
            absoluteSize = -1;
            absoluteSizeDip = false;
            spannable = new SpannableStringBuilder();
        }

        /**
         * set text in font color, in RGB style.
         *
         * @param color text color
         * @return builder
         */
        public Builder setForegroundColor(@ColorInt int color) {
            foregroundColor = color;
            return this;
        }

        /**
         * set text size in absolute unit, in pixels.
         *
         * @param size text size
         * @return builder
         */
        public Builder setAbsoluteSizePx(int size) {
            setAbsoluteSize(size, false);
            return this;
        }

        /**
         * set text size in absolute unit.
         *
         * @param size text size
         * @param dip  whether the size is in dip
         * @return builder
         */
        public Builder setAbsoluteSize(int size, boolean dip) {
            absoluteSize = size;
            absoluteSizeDip = dip;
            return this;
        }

        /**
         * set text in bold font style.
         *
         * @return builder
         */
        public Builder setBold() {
            bold = true;
            return this;
        }

        /**
         * append string sequence followed by a line break to spannable.
         *
         * @param text text sequence to add
         * @return builder
         */
        public Builder appendLine(@NonNull CharSequence text) {
            applySpans();
            this.text = text + "\n";
            return this;
        }

        /**
         * append string sequence to spannable.
         *
         * @param text text sequence to add
         * @return builder
         */
        public Builder append(@NonNull CharSequence text) {
            applySpans();
            this.text = text;
            return this;
        }

        /**
         * direct final state of the builder. returns the spannable.
         *
         * @return spannable
         */
        /**
         * Same as setAbsoluteSizePx: the size is in pixels.
         */
        public Builder setTextSize(int size) {
            return setAbsoluteSizePx(size);
        }

        public SpannableStringBuilder build() {
            applySpans();
            return spannable;
        }

    }
}

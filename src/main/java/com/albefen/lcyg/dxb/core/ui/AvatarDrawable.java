/*
 * Draws a filled circle in the given color, then centers the text over it using a paint set up
 * from the builder's config. The config object belongs to the builder. beginConfig hands it out,
 * its setters chain, and endConfig returns the same builder, so buildRound reads whatever was set
 * before it. Each buildRound call makes a new drawable that copies the current settings into its
 * own paint, so later config changes do not reach drawables already built.
 */
package com.albefen.lcyg.dxb.core.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import java.util.Locale;

/**
 * A round badge with one or more letters in its middle, standing in for an avatar picture.
 * Built as builder().beginConfig()...endConfig().buildRound(text, color).
 */
public class AvatarDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    private AvatarDrawable(Builder builder, String text, int color) {
        super(new OvalShape());
        getPaint().setColor(color);
        // Locale.ROOT keeps the upper-casing the same whatever the device language is.
        this.text = builder.config.toUpperCase ? text.toUpperCase(Locale.ROOT) : text;
        textPaint.setColor(builder.config.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(builder.config.bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // A fontSize of 0, the config default, leaves the paint's own text size in place.
        if (builder.config.fontSize > 0) {
            textPaint.setTextSize(builder.config.fontSize);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // Only the circle is drawn while the text size is not positive or the bounds have no
        // height.
        if (textPaint.getTextSize() <= 0 || bounds.height() == 0) {
            return;
        }
        // Ascent is negative and descent is positive, so subtracting half their sum moves the
        // baseline down and centers the glyphs vertically. For example, ascent -30 and descent 8
        // give a baseline at centerY + 11.
        float y = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.centerX(), y, textPaint);
    }

    public static class Builder {
        /**
         * There is one config per builder. Its fields start at white text, no set size, normal
         * weight and unchanged case.
         */
        private final AvatarDrawableConfig config = new AvatarDrawableConfig(this);

        public AvatarDrawableConfig beginConfig() {
            return config;
        }

        public AvatarDrawable buildRound(String text, int color) {
            return new AvatarDrawable(this, text, color);
        }
    }

    public static class AvatarDrawableConfig {
        private final Builder builder;
        private int textColor = Color.WHITE;
        private int fontSize;
        private boolean bold;
        private boolean toUpperCase;

        AvatarDrawableConfig(Builder builder) {
            this.builder = builder;
        }

        public AvatarDrawableConfig textColor(int color) {
            this.textColor = color;
            return this;
        }

        public AvatarDrawableConfig fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        public AvatarDrawableConfig bold() {
            this.bold = true;
            return this;
        }

        public AvatarDrawableConfig toUpperCase() {
            this.toUpperCase = true;
            return this;
        }

        public Builder endConfig() {
            return builder;
        }
    }
}

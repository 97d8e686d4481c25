/*
 * An edit text that hides the platform hint and paints the hint itself, so the hint can be aligned
 * left, centre or right. init copies the XML hint into hintText, blanks the real hint and prepares
 * a paint with the textAlign attribute and the hint size. onDraw draws hintText only while the
 * field is empty. The setters change the hint text, size or alignment and then invalidate to
 * repaint.
 */
package com.albefen.lcyg.dxb.core.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.albefen.lcyg.dxb.R;

/**
 * 自定义hint提示文字
 */
public class CustomHintEditText extends AppCompatEditText {

    /**
     * 显示提示文字
     */
    private CharSequence hintText;

    /**
     * 提示文字画笔
     */
    private Paint hintPaint;

    /**
     * 提示文字颜色
     */
    private int hintColor;

    /**
     * 提示文字大小
     */
    private float hintTextSize;

    /**
     * 提示文字位置
     */
    private Paint.Align hintAlign;

    public CustomHintEditText(Context context) {
        this(context, null);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomHintEditText, defStyleAttr, 0);
        // textAlign values 0, 1 and 2 map to LEFT, CENTER and RIGHT, and 0 is the default when the
        // attribute is unset.
        switch (a.getInt(R.styleable.CustomHintEditText_textAlign, 0)) {
            case 0:
                hintAlign = Paint.Align.LEFT;
                break;
            case 1:
                hintAlign = Paint.Align.CENTER;
                break;
            case 2:
                hintAlign = Paint.Align.RIGHT;
                break;
        }
        // The hint size comes from android:textSize if given; otherwise it is the current text
        // size in pixels, truncated to int.
        hintTextSize = a.getDimensionPixelSize(R.styleable.CustomHintEditText_android_textSize, (int) this.getTextSize());
        a.recycle();
        hintText = this.getHint();
        // The hint is captured before being blanked. An empty platform hint keeps the framework
        // from drawing a second copy, while getHintTextColors still supplies the colour.
        this.setHint("");
        hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        hintPaint.setTextSize(hintTextSize);
        hintPaint.setTextAlign(hintAlign);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The hint is drawn only when there is one and the field holds no text; a null hint from
        // setCustomHint also counts as empty.
        if (!TextUtils.isEmpty(hintText) && TextUtils.isEmpty(getText())) {
            canvas.save();

            ColorStateList textColors = getHintTextColors();
            if (null != textColors) {
                // The colour follows the current drawable state, for example focused or disabled,
                // from the hint ColorStateList. hintColor caches the last value so setColor is
                // skipped when nothing changed.
                int newColor = textColors.getColorForState(getDrawableState(), 0);
                if (newColor != hintColor) {
                    hintColor = newColor;
                    hintPaint.setColor(newColor);
                }
            }

            Rect textBounds = new Rect();
            hintPaint.getTextBounds(hintText.toString(), 0, hintText.length(), textBounds);

            Paint.FontMetricsInt fontMetricsInt = hintPaint.getFontMetricsInt();
            // Centres the hint vertically using font metrics, where top is negative. For a height
            // of 100 with top -30 and bottom 8: ((100-8)+(-30))/2 - (-30) = 31+30 = 61, so the
            // glyphs span 31 to 69 around the centre, 50.
            int baseLine = ((getHeight() - fontMetricsInt.bottom) + fontMetricsInt.top) / 2 - fontMetricsInt.top;
            switch (hintAlign) {
                case LEFT:
                    // The scroll offset is added so the hint stays in the visible area when the
                    // content has been scrolled horizontally.
                    canvas.drawText(hintText, 0, hintText.length(), getPaddingLeft() + getScrollX(), baseLine, hintPaint);
                    break;
                case RIGHT:
                    // With RIGHT alignment the paint ends the text at this x, so the hint's right
                    // edge sits at the right padding.
                    canvas.drawText(hintText, 0, hintText.length(), getWidth() - getPaddingRight() + getScrollX(), baseLine, hintPaint);
                    break;
                case CENTER:
                    // Half the width, computed with a shift; with CENTER alignment the text is
                    // centred on this point, and padding is not considered.
                    canvas.drawText(hintText, 0, hintText.length(), (getWidth() >> 1), baseLine, hintPaint);
                    break;
            }
            canvas.restore();
        }
    }

    /**
     * 设置自定义位置提示内容
     *
     * @param hintContent 提示内容
     */
    public void setCustomHint(CharSequence hintContent) {
        hintText = hintContent;
        // Keeps the platform hint blank so a replaced hint is not drawn twice.
        setHint("");
        invalidate();
    }

    /**
     * 设置自定义提示文字大小
     *
     * @param size 大小
     */
    public void setHintTextSize(float size) {
        hintTextSize = size;
        hintPaint.setTextSize(hintTextSize);
        invalidate();
    }

    /**
     * 设置自定义提示文字对齐方式
     *
     * @param align 对齐方式
     */
    public void setTextAlign(Paint.Align align) {
        hintAlign = align;
        hintPaint.setTextAlign(hintAlign);
        invalidate();
    }

    public CustomHintEditText(Context context, @Nullable AttributeSet attrs) {
        // Supplies the editTextStyle theme attribute as the default style, so the theme's edit
        // text styling still applies when the view is inflated from XML.
        this(context, attrs, androidx.constraintlayout.widget.R.attr.editTextStyle);
    }

    public CustomHintEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }
}

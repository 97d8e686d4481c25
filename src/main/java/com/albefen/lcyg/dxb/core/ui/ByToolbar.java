/*
 * A Toolbar that inflates its own layout and shows its titles through that layout rather than
 * Toolbar's built-in title. The layout holds a back button, a sub button, two icon buttons, a
 * title spinner and several text views. The constructor chain ends in init, which reads the
 * ByToolbar XML attributes and sends each one through the same public setters callers use later.
 * init then zeroes the content insets, binds the default back handler and fills the spinner. Each
 * setter null-checks its view and silently does nothing if the layout lacks it. The visibility
 * setters for the two button pairs also rebalance both members' horizontal padding, so the last
 * call on a pair decides its spacing.
 */
package com.albefen.lcyg.dxb.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.b.listener.ClickListener;
import com.albefen.lcyg.dxb.util.DrawableTintUtil;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.ScreenUtils;

/**
 * 自定义工具栏
 */
public class ByToolbar extends Toolbar {

    /**
     * 标题居中显示
     */
    public final int gravityCenter = 1;

    /**
     * 标题居左显示
     */
    public final int gravityStart = 2;

    /**
     * Used for dp-to-px conversion in the padding setters; it must be set before init runs,
     * because init calls those setters.
     */
    Context context;

    /**
     * 返回按钮
     */
    private NumImageView backBtn;

    /**
     * 子按钮
     */
    private ImageButton subBtn;

    /**
     * 标题图标按钮
     */
    private NumImageView titleImage;

    /**
     * 标题第二个图标按钮
     */
    private NumImageView titleSecondImage;

    /**
     * 标题下拉框
     */
    private Spinner titleSpinner;

    /**
     * 标题控件
     */
    private TextView titleTv;

    /**
     * 副标题控件
     */
    private TextView titleSubTv;

    /**
     * 标题弹出菜单控件
     */
    private TextView titlePopupTv;

    /**
     * 标题后文字控件
     */
    private TextView titleEndTv;

    /**
     * 调试标签
     */
    private TextView debugTv;

    /**
     * Code-only construction passes null attributes, so every default in init applies: back button
     * shown, other optional parts hidden, title centred.
     */
    public ByToolbar(Context context) {
        this(context, null);
    }

    /**
     * Passes 0 as defStyleAttr, so no theme attribute supplies defaults for the ByToolbar
     * attributes, and Toolbar's own theme style attribute is not consulted either.
     */
    public ByToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order of the setter calls below matters: each pair's visibility setter reads the
     * sibling's current visibility when it chooses padding, so the later call in a pair fixes the
     * final spacing.
     */
    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Inflated with a null root, so attributes on the layout's root element are not applied;
        // the explicit LayoutParams passed to addView set its size instead.
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.layout_toolbar, null);
        backBtn = view.findViewById(R.id.back_btn);
        subBtn = view.findViewById(R.id.sub_btn);
        titleImage = view.findViewById(R.id.title_image);
        titleSecondImage = view.findViewById(R.id.title_second_image);
        titleSpinner = view.findViewById(R.id.title_spinner);
        titleTv = view.findViewById(R.id.title_tv);
        titleSubTv = view.findViewById(R.id.title_sub_tv);
        titleEndTv = view.findViewById(R.id.title_end_tv);
        titlePopupTv = view.findViewById(R.id.title_popup_tv);
        debugTv = view.findViewById(R.id.debug_tv);
        // Width -1 is MATCH_PARENT; the height is the height_toolbar dimension in pixels,
        // truncated to int.
        addView(view, new RelativeLayout.LayoutParams(-1, (int) context.getResources().getDimension(R.dimen.height_toolbar)));
        // Defaults read from this array: debug false, back button true, every other visibility
        // false, numbers 0, gravity gravityCenter. Missing drawables and strings come back null,
        // and the setters below handle null.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ByToolbar, defStyleAttr, 0);
        // 调试
        setDebugVisibility(a.getBoolean(R.styleable.ByToolbar_debug, false));
        // 初始化返回按钮是否显示
        setBackBtnVisibility(a.getBoolean(R.styleable.ByToolbar_backVisibility, true));
        // 设置返回按钮图标
        setBackBtnIcon(a.getDrawable(R.styleable.ByToolbar_backIcon));
        // 初始化子按钮是否显示
        setSubBtnVisibility(a.getBoolean(R.styleable.ByToolbar_subBtnVisibility, false));
        // 设置子按钮图标
        setSubBtnIcon(a.getDrawable(R.styleable.ByToolbar_subBtnIcon));
        // 设置图标按钮提示
        setTitleImageShowNumber(a.getInteger(R.styleable.ByToolbar_titleImageShowNumber, 0));
        // 图标按钮是否可见
        setTitleImageVisibility(a.getBoolean(R.styleable.ByToolbar_titleImageVisibility, false));
        // 设置标图标
        setTitleImageIcon(a.getDrawable(R.styleable.ByToolbar_titleImageIcon));
        // 设置第二个图标按钮提示
        setTitleSecondImageShowNumber(a.getInteger(R.styleable.ByToolbar_titleSecondImageShowNumber, 0));
        // 第二个图标按钮是否可见
        setTitleSecondImageVisibility(a.getBoolean(R.styleable.ByToolbar_titleSecondImageVisibility, false));
        // 设置第二个标图标
        setTitleSecondImageIcon(a.getDrawable(R.styleable.ByToolbar_titleSecondImageIcon));
        // 初始化副标题显示
        setTitleSubTextVisibility(a.getBoolean(R.styleable.ByToolbar_titleSubVisibility, false));
        // 初始化标题后文字显示
        setTitleEndTvVisibility(a.getBoolean(R.styleable.ByToolbar_titleEndTvVisibility, false));
        // 初始化标题弹出菜单显示
        setTitlePopupTvVisibility(a.getBoolean(R.styleable.ByToolbar_titlePopupVisibility, false));
        // 初始化下拉框显示
        setTitleSpinnerVisibility(a.getBoolean(R.styleable.ByToolbar_titleSpinnerVisibility, false));
        // 初始化显示位置
        setTitleGravity(a.getInt(R.styleable.ByToolbar_titleGravity, gravityCenter));
        // 初始化标题
        setTitleText(a.getString(R.styleable.ByToolbar_title));
        // title is Toolbar's own attribute too: Toolbar's title view of it goes, title_tv shows it once
        setTitle(null);
        // 初始化副标题
        setTitleSubText(a.getString(R.styleable.ByToolbar_titleSub));
        // 初始化标题后文字
        setTitleEndTvText(a.getString(R.styleable.ByToolbar_titleEndTvText));
        // 初始化标题弹出菜单文字
        setTitlePopupTvText(a.getString(R.styleable.ByToolbar_titlePopupText));
        // 回收资源
        a.recycle();
        // Removes Toolbar's default start and end content insets, so the inflated layout begins at
        // the edge instead of after the standard inset.
        setContentInsetsRelative(0, 0);
        // The back button is bound at construction with shouldDefaultBack true and no
        // ClickListener; a later setBackBtnClick or setBackClick replaces this binding.
        setBackBtnClick(null);
        // 高于6.0的版本设置下拉框内边距
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Runs only above API 23, that is from API 24 on; left and right padding become 10dp
            // via ScreenUtils.dpToPx, and top and bottom become 0.
            titleSpinner.setPadding(ScreenUtils.dpToPx(context, 10), 0, ScreenUtils.dpToPx(context, 10), 0);
        }
        // 设置下拉框宽度及选项文字
        titleSpinner.setDropDownWidth(ScreenUtils.dpToPx(context, 60));
        // The closed spinner shows items with item_simple_text_2 and the open list uses the
        // platform simple_spinner_dropdown_item; the entries come from the floats string array.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.item_simple_text_2, getResources().getStringArray(R.array.floats));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setTitleSpinnerAdapter(arrayAdapter);
        setTitleSpinnerDropDownWidth(ScreenUtils.dpToPx(context, 60));
    }

    public ByToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Assigned before init because the visibility setters that init calls use this field for
        // dp conversion; moving it after init would pass null to ScreenUtils.dpToPx.
        this.context = context;
        init(context, attrs, defStyleAttr);
    }

    /**
     * 获取返回按钮
     *
     * @return 返回按钮
     */
    public NumImageView getBackBtn() {
        // The returned view can be changed directly, but such changes bypass the padding balancing
        // done by the visibility setters.
        return backBtn;
    }

    /**
     * 获取标题后文字控件
     *
     * @return 标题后文字
     */
    public TextView getTitleEndTv() {
        return titleEndTv;
    }

    /**
     * 获取标题图标按钮
     *
     * @return 图标按钮
     */
    public NumImageView getTitleImageView() {
        return titleImage;
    }

    /**
     * 获取标题弹出菜单控件
     *
     * @return 标题弹出菜单控件
     */
    public TextView getTitlePopupTv() {
        return titlePopupTv;
    }

    /**
     * 获取标题第二个图标按钮
     *
     * @return 图标按钮
     */
    public NumImageView getTitleSecondImageView() {
        return titleSecondImage;
    }

    /**
     * 获取标题下拉框
     *
     * @return 标题下拉框
     */
    public Spinner getTitleSpinner() {
        // Unless replaced, the spinner already carries the floats adapter installed during
        // construction.
        return titleSpinner;
    }

    /**
     * 获取副标题控件
     *
     * @return 副标题控件
     */
    public TextView getTitleSubTv() {
        return titleSubTv;
    }

    /**
     * 获取标题控件
     *
     * @return 标题
     */
    public TextView getTitleTv() {
        return titleTv;
    }

    /**
     * 设置返回按钮单击事件
     *
     * @param iToolbarClick 点击事件处理类
     */
    public void setBackBtnClick(ClickListener iToolbarClick) {
        // Always passes shouldDefaultBack true; use setBackClick to pass false.
        bindBackBtnClick(true, iToolbarClick);
    }

    public void setBackClick(boolean shouldDefaultBack, ClickListener iToolbarBackClick) {
        // Each call replaces the back button's previous OnClickListener, because a view holds only
        // one.
        bindBackBtnClick(shouldDefaultBack, iToolbarBackClick);
    }

    /**
     * 设置返回按钮图标
     *
     * @param drawable 图标
     */
    public void setBackBtnIcon(Drawable drawable) {
        if (backBtn == null) {
            return;
        }
        // A null drawable, which is what init passes when backIcon is unset, restores
        // icon_toolbar_back rather than keeping the current image.
        if (drawable != null) {
            backBtn.setImageDrawable(drawable);
        } else {
            backBtn.setImageResource(R.drawable.icon_toolbar_back);
        }
    }

    /**
     * 设置返回按钮数字提示
     *
     * @param number 提示数字
     */
    public void setBackBtnShowNumber(int number) {
        if (backBtn == null) {
            return;
        }
        // The number is forwarded unchanged to NumImageView.setNum.
        backBtn.setNum(number);
    }

    /**
     * 设置返回按钮红点
     *
     * @param showPoint true显示 false不显示
     */
    public void setBackBtnShowPoint(boolean showPoint) {
        if (backBtn == null) {
            return;
        }
        backBtn.setShowPoint(showPoint);
    }

    /**
     * 设置返回按钮显示
     *
     * @param visibility true显示 false不显示
     */
    public void setBackBtnVisibility(boolean visibility) {
        if (backBtn == null) {
            return;
        }
        backBtn.setVisibility(visibility ? View.VISIBLE : View.GONE);
        // Without a sub button, only visibility changes and no padding is touched.
        if (subBtn == null) {
            return;
        }
        // Padding rule for the back/sub pair, in dp: when both are visible, the back button gets
        // 15 left and 10 right and the sub button 10 left and 15 right; otherwise the back button
        // gets 15 on both sides. Hiding the back button leaves the sub button's padding as it was.
        if (visibility) {
            if (subBtn.getVisibility() == View.VISIBLE) {
                subBtn.setPadding(ScreenUtils.dpToPx(context, 10), 0, ScreenUtils.dpToPx(context, 15), 0);
                backBtn.setPadding(ScreenUtils.dpToPx(context, 15), 0, ScreenUtils.dpToPx(context, 10), 0);
            } else {
                backBtn.setPadding(ScreenUtils.dpToPx(context, 15), 0, ScreenUtils.dpToPx(context, 15), 0);
            }
        } else {
            backBtn.setPadding(ScreenUtils.dpToPx(context, 15), 0, ScreenUtils.dpToPx(context, 15), 0);
        }
    }

    /**
     * 设置调试标签显示
     *
     * @param visibility true显示 false不显示
     */
    public void setDebugVisibility(boolean visibility) {
        if (debugTv == null) {
            return;
        }
        debugTv.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置子按钮单击事件
     *
     * @param iToolbarClick 点击事件处理类
     */
    public void setSubBtnClick(final ClickListener iToolbarClick) {
        if (subBtn == null) {
            return;
        }
        // Each call creates a new wrapper, passing this toolbar along with the callback, and that
        // wrapper replaces the sub button's previous listener.
        subBtn.setOnClickListener(new SubButtonClickListener(this, iToolbarClick));
    }

    /**
     * 设置子按钮图标
     *
     * @param drawable 图标
     */
    public void setSubBtnIcon(Drawable drawable) {
        if (subBtn == null) {
            return;
        }
        // Unlike setBackBtnIcon, a null drawable keeps whatever image the layout or an earlier
        // call set.
        if (drawable != null) {
            subBtn.setImageDrawable(drawable);
        }
    }

    /**
     * 设置子按钮显示
     *
     * @param visibility true显示 false不显示
     */
    public void setSubBtnVisibility(boolean visibility) {
        if (subBtn == null) {
            return;
        }
        subBtn.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if (backBtn == null) return;
        // Since init calls this after setBackBtnVisibility, the pair's padding is decided here
        // using the back button's final visibility. Hiding the sub button resets only its own
        // padding, to 15dp on each side.
        if (visibility) {
            if (backBtn.getVisibility() == View.VISIBLE) {
                subBtn.setPadding(ScreenUtils.dpToPx(context, 10), 0, ScreenUtils.dpToPx(context, 15), 0);
                backBtn.setPadding(ScreenUtils.dpToPx(context, 15), 0, ScreenUtils.dpToPx(context, 10), 0);
            } else {
                subBtn.setPadding(ScreenUtils.dpToPx(context, 15), 0, ScreenUtils.dpToPx(context, 15), 0);
            }
        } else {
            subBtn.setPadding(ScreenUtils.dpToPx(context, 15), 0, ScreenUtils.dpToPx(context, 15), 0);
        }
    }

    /**
     * 设置标题单击事件
     *
     * @param iToolbarClick 点击事件处理类
     */
    public void setTitleClick(ClickListener iToolbarClick) {
        if (titleTv == null) {
            return;
        }
        // Covers clicks on the title text only; the subtitle has its own setter, setTitleSubClick.
        titleTv.setOnClickListener(new TitleClickListener(this, iToolbarClick));
    }

    /**
     * 设置标题文字颜色
     *
     * @param color 颜色
     */
    public void setTitleColor(int color) {
        if (titleTv == null) {
            return;
        }
        titleTv.setTextColor(color);
    }

    /**
     * 设置标题后方字体单击事件
     *
     * @param iToolbarClick 事件处理类
     */
    public void setTitleEndTvClick(ClickListener iToolbarClick) {
        if (titleEndTv == null) {
            return;
        }
        titleEndTv.setOnClickListener(new TitleEndClickListener(this, iToolbarClick));
    }

    /**
     * 设置标题后方字体
     *
     * @param text 字体
     */
    public void setTitleEndTvText(String text) {
        if (titleEndTv == null) {
            return;
        }
        // Text passes through NumberParser.format before display; when called from init it is null
        // if titleEndTvText is unset.
        titleEndTv.setText(NumberParser.format(text));
    }

    /**
     * 设置标题后方文字是否显示
     *
     * @param visibility true显示 false不显示
     */
    public void setTitleEndTvVisibility(boolean visibility) {
        if (titleEndTv == null) {
            return;
        }
        titleEndTv.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置标题位置
     *
     * @param titleGravity 位置 1居中 2居左
     */
    public void setTitleGravity(int titleGravity) {
        if (titleTv == null) {
            return;
        }
        // Builds fresh wrap_content params, so the title and subtitle keep only the constraints
        // set here.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
        // Only the value 1 centres against the parent. Any other value, including 2, anchors the
        // start edge to the end of debugTv; for example, 2 gives both views startToEnd equal to
        // debug_tv's id.
        if (titleGravity == gravityCenter) {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            // Precondition: debugTv and titleSubTv exist in the layout, since only titleTv is
            // null-checked above.
            layoutParams.startToEnd = debugTv.getId();
        }
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToTop = titleSubTv.getId();
        // The title and subtitle form a vertical chain from parent top to parent bottom, and
        // CHAIN_PACKED keeps the two together rather than spreading them apart.
        layoutParams.verticalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED;

        ConstraintLayout.LayoutParams layoutParams2 = new ConstraintLayout.LayoutParams(-2, -2);
        if (titleGravity == gravityCenter) {
            layoutParams2.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            layoutParams2.startToEnd = debugTv.getId();
        }
        layoutParams2.topToBottom = titleTv.getId();
        layoutParams2.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        titleTv.setLayoutParams(layoutParams);
        titleSubTv.setLayoutParams(layoutParams2);
    }

    /**
     * 设置标题图标按钮单击事件
     *
     * @param iToolbarClick 点击事件处理类
     */
    public void setTitleImageClick(ClickListener iToolbarClick) {
        if (titleImage == null) {
            return;
        }
        titleImage.setOnClickListener(new TitleImageClickListener(this, iToolbarClick));
    }

    /**
     * 设置标题图标按钮图标
     *
     * @param drawable 图标
     */
    public void setTitleImageIcon(Drawable drawable) {
        if (titleImage == null) {
            return;
        }
        if (drawable != null) {
            titleImage.setImageDrawable(drawable);
        }
    }

    /**
     * 设置标题图标按钮图标
     *
     * @param resId 图标资源id
     */
    public void setTitleImageIcon(int resId) {
        if (titleImage == null) {
            return;
        }
        titleImage.setImageResource(resId);
    }

    /**
     * 设置标题图标按钮数字提示
     *
     * @param number 提示数字
     */
    public void setTitleImageShowNumber(int number) {
        if (titleImage == null) {
            return;
        }
        titleImage.setNum(number);
    }

    /**
     * 设置标题图标按钮红点
     *
     * @param showPoint true显示 false不显示
     */
    public void setTitleImageShowPoint(boolean showPoint) {
        if (titleImage == null) {
            return;
        }
        titleImage.setShowPoint(showPoint);
    }

    /**
     * 设置标题图标按钮图标颜色
     *
     * @param color 颜色
     */
    public void setTitleImageTintColor(int color) {
        if (titleImage == null) {
            return;
        }
        // A color of 0 counts as no tint and is ignored, so fully transparent black cannot be
        // applied. Without a current drawable nothing happens; otherwise the tinted result from
        // DrawableTintUtil replaces the image.
        if (color != 0 && titleImage.getDrawable() != null) {
            titleImage.setImageDrawable(DrawableTintUtil.tintDrawable(titleImage.getDrawable(), color));
        }
    }

    /**
     * 设置标题图标按钮是否显示
     *
     * @param visibility true显示 false不显示
     */
    public void setTitleImageVisibility(boolean visibility) {
        if (titleImage == null) {
            return;
        }
        titleImage.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if (titleSecondImage == null) return;
        // Same pairing rule, with titleImage in the sub button's role. Both visible gives
        // titleImage 10/15dp and titleSecondImage 15/10dp; titleImage alone gets 15/15dp. When
        // hiding, it is titleSecondImage whose padding is reset to 15/15dp.
        if (visibility) {
            if (titleSecondImage.getVisibility() == View.VISIBLE) {
                titleImage.setPadding(ScreenUtils.dpToPx(context, 10), 0, ScreenUtils.dpToPx(context, 15), 0);
                titleSecondImage.setPadding(ScreenUtils.dpToPx(context, 15), 0, ScreenUtils.dpToPx(context, 10), 0);
            } else {
                titleImage.setPadding(ScreenUtils.dpToPx(context, 15), 0, ScreenUtils.dpToPx(context, 15), 0);
            }
        } else {
            titleSecondImage.setPadding(ScreenUtils.dpToPx(context, 15), 0, ScreenUtils.dpToPx(context, 15), 0);
        }
    }

    /**
     * 设置标题弹出菜单按钮点击事件
     *
     * @param iToolbarClick 事件处理类
     */
    public void setTitlePopupTvClick(ClickListener iToolbarClick) {
        if (titlePopupTv == null) {
            return;
        }
        titlePopupTv.setOnClickListener(new TitlePopupClickListener(this, iToolbarClick));
    }

    /**
     * 设置标题弹出菜单文字
     *
     * @param text 字体
     */
    public void setTitlePopupTvText(String text) {
        if (titlePopupTv == null) {
            return;
        }
        titlePopupTv.setText(NumberParser.format(text));
    }

    /**
     * 设置标题弹出菜单按钮
     *
     * @param visibility 显示状态
     */
    public void setTitlePopupTvVisibility(boolean visibility) {
        if (titlePopupTv == null) {
            return;
        }
        titlePopupTv.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置标题第二个图标按钮单击事件
     *
     * @param iToolbarClick 点击事件处理类
     */
    public void setTitleSecondImageClick(ClickListener iToolbarClick) {
        if (titleSecondImage == null) {
            return;
        }
        titleSecondImage.setOnClickListener(new TitleSecondImageClickListener(this, iToolbarClick));
    }

    /**
     * 设置标题第二个图标按钮图标
     *
     * @param drawable 图标
     */
    public void setTitleSecondImageIcon(Drawable drawable) {
        if (titleSecondImage == null) {
            return;
        }
        if (drawable != null) {
            titleSecondImage.setImageDrawable(drawable);
        }
    }

    /**
     * 设置标题第二个图标按钮图标
     *
     * @param resId 图标资源id
     */
    public void setTitleSecondImageIcon(int resId) {
        if (titleSecondImage == null) {
            return;
        }
        titleSecondImage.setImageResource(resId);
    }

    /**
     * 设置标题第二个图标按钮数字提示
     *
     * @param number 提示数字
     */
    public void setTitleSecondImageShowNumber(int number) {
        if (titleSecondImage == null) {
            return;
        }
        titleSecondImage.setNum(number);
    }

    /**
     * 设置标题第二个图标按钮红点
     *
     * @param showPoint true显示 false不显示
     */
    public void setTitleSecondImageShowPoint(boolean showPoint) {
        if (titleSecondImage == null) {
            return;
        }
        titleSecondImage.setShowPoint(showPoint);
    }

    /**
     * 设置标题第二个图标按钮是否显示
     *
     * @param visibility true显示 false不显示
     */
    public void setTitleSecondImageVisibility(boolean visibility) {
        if (titleSecondImage == null) {
            return;
        }
        titleSecondImage.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if (titleImage == null) {
            return;
        }
        // Because init calls this after setTitleImageVisibility, the pair's final padding comes
        // from this method. Hiding the second image resets titleImage to 15dp on each side.
        if (visibility) {
            if (titleImage.getVisibility() == View.VISIBLE) {
                titleImage.setPadding(ScreenUtils.dpToPx(context, 10), 0, ScreenUtils.dpToPx(context, 15), 0);
                titleSecondImage.setPadding(ScreenUtils.dpToPx(context, 15), 0, ScreenUtils.dpToPx(context, 10), 0);
            } else {
                titleSecondImage.setPadding(ScreenUtils.dpToPx(context, 15), 0, ScreenUtils.dpToPx(context, 15), 0);
            }
        } else {
            titleImage.setPadding(ScreenUtils.dpToPx(context, 15), 0, ScreenUtils.dpToPx(context, 15), 0);
        }
    }

    /**
     * 设置标题下拉框数据
     *
     * @param adapter 适配器
     */
    public void setTitleSpinnerAdapter(SpinnerAdapter adapter) {
        if (titleSpinner == null) {
            return;
        }
        // A null adapter clears the spinner's items.
        titleSpinner.setAdapter(adapter);
    }

    /**
     * 设置下拉框下拉Item的宽度
     *
     * @param pixels px
     */
    public void setTitleSpinnerDropDownWidth(int pixels) {
        if (titleSpinner == null) {
            return;
        }
        titleSpinner.setDropDownWidth(pixels);
    }

    /**
     * 设置标题下拉框选择事件
     *
     * @param onItemSelectedListener 事务处理类
     */
    public void setTitleSpinnerSelectedListener(@Nullable AdapterView.OnItemSelectedListener onItemSelectedListener) {
        if (titleSpinner == null) {
            return;
        }
        // Passing null removes the current selection listener.
        titleSpinner.setOnItemSelectedListener(onItemSelectedListener);
    }

    /**
     * 设置标题下拉框显示状态
     *
     * @param visibility 是否显示
     */
    public void setTitleSpinnerVisibility(boolean visibility) {
        if (titleSpinner == null) {
            return;
        }
        titleSpinner.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置副标题点击事件
     *
     * @param iToolbarClick 事件处理类
     */
    public void setTitleSubClick(ClickListener iToolbarClick) {
        if (titleSubTv == null) {
            return;
        }
        titleSubTv.setOnClickListener(new TitleSubClickListener(this, iToolbarClick));
    }

    /**
     * 设置副标题文字颜色
     *
     * @param color 颜色
     */
    public void setTitleSubColor(int color) {
        if (titleSubTv == null) {
            return;
        }
        titleSubTv.setTextColor(color);
    }

    /**
     * 设置标题副标题文字
     *
     * @param text 文字内容
     */
    public void setTitleSubText(String text) {
        if (titleSubTv == null) {
            return;
        }
        // Like the title, the subtitle text passes through NumberParser.format, and from init it
        // is null when titleSub is unset.
        titleSubTv.setText(NumberParser.format(text));
    }

    /**
     * 设置副标题是否显示
     *
     * @param visibility true显示 false不显示
     */
    public void setTitleSubTextVisibility(boolean visibility) {
        if (titleSubTv == null) {
            return;
        }
        titleSubTv.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置标题文字
     *
     * @param text 标题文字
     */
    public void setTitleText(String text) {
        if (titleTv == null) {
            return;
        }
        // Called from init with the title attribute, which is null when unset.
        titleTv.setText(NumberParser.format(text));
    }

    /**
     * 绑定返回键按钮事件
     *
     * @param shouldDefaultBack  是否默认返回
     * @param iToolbarBackClick 事件处理类
     */
    public void bindBackBtnClick(boolean shouldDefaultBack, final ClickListener iToolbarBackClick) {
        if (backBtn == null) {
            return;
        }
        // Only the back button's binding carries shouldDefaultBack. It is handed to
        // BackButtonClickListener together with this toolbar and the callback, which may be null,
        // as it is when called from init.
        backBtn.setOnClickListener(new BackButtonClickListener(this, iToolbarBackClick, shouldDefaultBack));
    }

    /**
     * 设置返回按钮图标
     *
     * @param resId 图标资源id
     */
    public void setBackBtnIcon(int resId) {
        if (backBtn == null) {
            return;
        }
        // Unlike the Drawable overload, the id is applied directly with no fallback icon.
        backBtn.setImageResource(resId);
    }
}

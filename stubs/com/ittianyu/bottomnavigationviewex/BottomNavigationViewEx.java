// Stand-in for BottomNavigationViewEx (not served by Maven Central): written from this app's callers.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarView;

import java.lang.reflect.Field;

/** The material BottomNavigationView with per-item access to labels and icons. */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Number of item views shown. */
    public int getItemCount() {
        return ((ViewGroup) getMenuView()).getChildCount();
    }

    private NavigationBarItemView getItemAt(int position) {
        return (NavigationBarItemView) ((ViewGroup) getMenuView()).getChildAt(position);
    }

    public TextView getLargeLabelAt(int position) {
        return getItemAt(position).findViewById(R.id.navigation_bar_item_large_label_view);
    }

    public TextView getSmallLabelAt(int position) {
        return getItemAt(position).findViewById(R.id.navigation_bar_item_small_label_view);
    }

    /** false: a selected item's label keeps its size, with no scale or shift. */
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        for (int i = 0; !enable && i < getItemCount(); i++) {
            NavigationBarItemView item = getItemAt(i);
            getLargeLabelAt(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, getSmallLabelAt(i).getTextSize());
            setItemField(item, "scaleUpFactor", 1f);
            setItemField(item, "scaleDownFactor", 1f);
            setItemField(item, "shiftAmount", 0f);
            refresh(item);
        }
        return this;
    }

    /** false: every item shows its label, whatever the number of items. */
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? NavigationBarView.LABEL_VISIBILITY_SELECTED : NavigationBarView.LABEL_VISIBILITY_LABELED);
        return this;
    }

    /** false: a selected item does not move the others aside. */
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    /** Icon size of one item, in dp. */
    public BottomNavigationViewEx setIconSizeAt(int position, float width, float height) {
        ImageView icon = getItemAt(position).findViewById(R.id.navigation_bar_item_icon_view);
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, getResources().getDisplayMetrics());
        icon.setLayoutParams(params);
        return this;
    }

    /** Space above one item's icon, in pixels. */
    public BottomNavigationViewEx setIconMarginTop(int position, int marginTop) {
        NavigationBarItemView item = getItemAt(position);
        setItemField(item, "defaultMargin", marginTop);
        refresh(item);
        return this;
    }

    /** Tint of one item's icon; null shows the icon in its own colours. */
    public BottomNavigationViewEx setIconTintList(int position, ColorStateList tint) {
        getItemAt(position).setIconTintList(tint);
        return this;
    }

    /** Lays the item out again for its current checked state. */
    private static void refresh(NavigationBarItemView item) {
        item.setChecked(item.getItemData() != null && item.getItemData().isChecked());
    }

    private static void setItemField(NavigationBarItemView item, String name, Object value) {
        try {
            Field field = NavigationBarItemView.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(item, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

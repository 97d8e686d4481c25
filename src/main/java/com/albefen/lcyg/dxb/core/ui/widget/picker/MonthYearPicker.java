/*
 * Builds a dialog from a Builder's settings: a bar with cancel, title and confirm, above three
 * NumberPicker columns. setPicker stores the lists, decides whether they are linked, and fills the
 * columns through fill, fillSecond and fillThird. In linked mode, change listeners on the first
 * two columns refill the columns after them. Confirm reports each column's value, which is a
 * position in its list. setPicker has to come before setSelectOptions, since the selection is
 * checked against the ranges that filling sets.
 */
package com.albefen.lcyg.dxb.core.ui.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.albefen.lcyg.dxb.core.ui.picker.model.PickerItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A bottom dialog with up to three wheel columns (year and month, or province, city and
 * district). When the second list holds one list per first-column entry the columns are linked:
 * the second column shows the entries of the chosen first one, and likewise the third. Confirm
 * hands the three chosen positions to the listener.
 */
public class MonthYearPicker {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View view);
    }

    /**
     * Kept because barText reads the text size and the confirm click reads the listener from it.
     */
    private final Builder builder;
    private final Dialog dialog;
    private final NumberPicker[] columns = new NumberPicker[3];
    /**
     * Empty by default, so the first column shows blank until setPicker runs.
     */
    private List<?> first = Collections.emptyList();
    private List<?> second;
    private List<?> third;
    private boolean linked;

    private MonthYearPicker(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消", builder.buttonColor);
        TextView title = barText(context, builder.title, builder.titleColor);
        TextView submit = barText(context, "确定", builder.submitColor);
        // Weights 1:2:1 give the title half of the bar's width.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < columns.length; i++) {
            NumberPicker column = new NumberPicker(context);
            // Keeps the column's inner text field from taking focus, so entries can only be
            // scrolled to, not typed.
            column.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Scrolling stops at the first and last entries instead of wrapping round.
            column.setWrapSelectorWheel(false);
            columns[i] = column;
            wheels.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // A new first-column value refills the second column from position 0, and fillSecond in
        // turn refills the third.
        columns[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linked) {
                fillSecond(newVal, 0);
            }
        });
        columns[1].setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linked) {
                fillThird(columns[0].getValue(), newVal, 0);
            }
        });
        root.addView(wheels);

        cancel.setOnClickListener(v -> dialog.dismiss());
        // Hidden or empty columns report 0, because fill gives them the range 0..0.
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (builder.listener != null) {
                builder.listener.onOptionsSelect(columns[0].getValue(), columns[1].getValue(), columns[2].getValue(), v);
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp.
        view.setPadding(24, 24, 24, 24);
        // A size of 0, the default, keeps the TextView's own text size.
        if (builder.textSize > 0) {
            view.setTextSize(builder.textSize);
        }
        return view;
    }

    /**
     * The lists may be plain (one column each, a null list leaves its column out) or linked
     * (second holds a list per first entry, third a list of lists per first entry).
     */
    public void setPicker(List<?> first, List<?> second, List<?> third) {
        // A null first list becomes empty, so its column stays visible but blank rather than
        // hidden.
        this.first = first == null ? Collections.emptyList() : first;
        this.second = second;
        this.third = third;
        // Only the first element of second decides the mode. Example: [["Jan","Feb"],["Mar"]] is
        // linked, ["Jan","Feb"] is plain, and an empty or null list is plain.
        linked = second != null && !second.isEmpty() && second.get(0) instanceof List;
        fill(columns[0], this.first, 0);
        // Fills columns 1 and 2 from position 0; in linked mode they use the entries under
        // first-column index 0.
        fillSecond(0, 0);
    }

    public void setNPicker(List<?> first, List<?> second, List<?> third) {
        setPicker(first, second, third);
    }

    public void setData(List<?> first, List<?> second, List<?> third) {
        setPicker(first, second, third);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        // An option1 past the last index is ignored, and column 0 keeps its current value.
        if (option1 <= columns[0].getMaxValue()) {
            columns[0].setValue(option1);
        }
        // The second column is refilled in both modes, so in plain mode the third column is also
        // reset to 0 before the branch below sets it.
        fillSecond(columns[0].getValue(), option2);
        if (linked) {
            fillThird(columns[0].getValue(), columns[1].getValue(), option3);
        } else if (option3 <= columns[2].getMaxValue()) {
            columns[2].setValue(option3);
        }
    }

    public void setSelection(int option1, int option2, int option3) {
        setSelectOptions(option1, option2, option3);
    }

    public void show() {
        dialog.show();
    }

    private void fillSecond(int firstIndex, int selected) {
        // In plain mode the second and third lists are shown as they are, and the third column
        // goes back to its first entry.
        if (!linked) {
            fill(columns[1], second, selected);
            fill(columns[2], third, 0);
            return;
        }
        // In linked mode every element of second must be a List or the cast throws. A first index
        // with no matching entry gives null and hides the column.
        fill(columns[1], firstIndex < second.size() ? (List<?>) second.get(firstIndex) : null, selected);
        // The third column follows the value the second column ends up with and starts at its
        // first entry.
        fillThird(firstIndex, columns[1].getValue(), 0);
    }

    private void fillThird(int firstIndex, int secondIndex, int selected) {
        List<?> entries = null;
        // Any missing level leaves entries null, which hides the column. Example: third
        // [[["a","b"],["c"]]] with firstIndex 0 and secondIndex 1 gives ["c"].
        if (third != null && firstIndex < third.size()) {
            List<?> byFirst = (List<?>) third.get(firstIndex);
            if (byFirst != null && secondIndex < byFirst.size()) {
                entries = (List<?>) byFirst.get(secondIndex);
            }
        }
        fill(columns[2], entries, selected);
    }

    private static void fill(NumberPicker column, List<?> entries, int selected) {
        // A null list hides the column, while an empty one leaves it visible but blank. Both get
        // the range 0..0.
        if (entries == null || entries.isEmpty()) {
            column.setVisibility(entries == null ? View.GONE : View.VISIBLE);
            // The old labels are dropped before the range changes, so the new range is never
            // checked against a label array of a different length.
            column.setDisplayedValues(null);
            column.setMinValue(0);
            column.setMaxValue(0);
            return;
        }
        List<String> texts = new ArrayList<>();
        for (Object entry : entries) {
            // A PickerItem supplies its own text; any other entry goes through String.valueOf, so
            // a null entry shows as "null".
            texts.add(entry instanceof PickerItem ? ((PickerItem) entry).getPickerViewText() : String.valueOf(entry));
        }
        column.setVisibility(View.VISIBLE);
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(texts.size() - 1);
        column.setDisplayedValues(texts.toArray(new String[0]));
        // The selection is clamped into range. Example: with 5 entries, 7 becomes 4 and -2 becomes
        // 0.
        column.setValue(Math.min(Math.max(selected, 0), texts.size() - 1));
    }

    /**
     * Collects the look of the dialog and its listener; build() makes the picker.
     */
    public static class Builder {
        final Context context;
        OnOptionsSelectListener listener;
        String title = "";
        int titleColor = Color.BLACK;
        int buttonColor = Color.BLACK;
        int submitColor = Color.BLACK;
        /**
         * 0 means not set; barText then leaves the size alone.
         */
        int textSize;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setOnOptionsSelectListener(OnOptionsSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOnSelectListener(OnOptionsSelectListener listener) {
            return setOnOptionsSelectListener(listener);
        }

        public Builder setOnMonthPicked(OnOptionsSelectListener listener) {
            return setOnOptionsSelectListener(listener);
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(String title) {
            return setTitleText(title);
        }

        public Builder setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setButtonColor(int color) {
            this.buttonColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            this.submitColor = color;
            return this;
        }

        public Builder setPrimaryColor(int color) {
            return setTitleColor(color);
        }

        /**
         * Colours both cancel and confirm, whereas setPrimaryColor colours only the title.
         */
        public Builder setSecondaryColor(int color) {
            this.buttonColor = color;
            this.submitColor = color;
            return this;
        }

        public Builder setTextSize(int size) {
            this.textSize = size;
            return this;
        }

        /**
         * The wheels keep the platform's own text size, line spacing, divider and stroke; these
         * settings are accepted for the bar and otherwise left to the platform look.
         */
        public Builder setContentTextSize(int size) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setSelectedTextColor(int color) {
            return this;
        }

        public Builder setStrokeWidth(float width) {
            return this;
        }

        /**
         * Each build makes a new dialog. The title, colours and text size are read once, here, but
         * the listener is read from this builder at each confirm, so setting it later still takes
         * effect.
         */
        public MonthYearPicker build() {
            return new MonthYearPicker(this);
        }
    }

    /**
     * Adds only constructors; every setter still returns Builder.
     */
    public static class MonthYearPickerBuilder extends Builder {

        public MonthYearPickerBuilder(Context context) {
            super(context);
        }

        public MonthYearPickerBuilder(Context context, OnOptionsSelectListener listener) {
            super(context, listener);
        }
    }
}

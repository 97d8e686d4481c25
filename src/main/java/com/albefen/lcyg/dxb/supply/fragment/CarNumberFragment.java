/*
 * A dialog fragment shows a string-array resource as a four-column grid and reports which entry
 * was tapped. newInstance or updateArguments packs the array resource id, a preference key and a
 * position into the argument Bundle, initArguments reads them back, and initViews builds the
 * adapter from them. The adapter colours one row green: the passed position, or, when that is -1,
 * the int stored under the preference key. A tap on a non-empty entry passes the string and its
 * index to the listener and then closes the dialog.
 */
package com.albefen.lcyg.dxb.supply.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogCarNumberCityBinding;
import com.albefen.lcyg.dxb.util.Preferences;

import java.util.Arrays;
import java.util.List;

/**
 * 车牌省份/城市选择frag
 */
public class CarNumberFragment extends BaseDialogFragment<DialogCarNumberCityBinding> {

    /**
     * Resource id of the string array shown in the grid, read from the "arrayRes" argument.
     */
    private int arrayResId;

    /**
     * Holds a preference key, not a chosen value: the adapter receives it as prefKey and reads the
     * stored index from it.
     */
    private String selectedValue;

    /**
     * Row to highlight; -1 means the adapter reads the index from preferences under the key
     * instead.
     */
    private int position = -1;

    private CarNumberFragment.OnItemSelectedListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_car_number_city;
    }

    @Override
    protected void initArguments(Bundle bundle, Bundle savedInstanceState) {
        if (bundle != null) {
            arrayResId = bundle.getInt("arrayRes");
            selectedValue = bundle.getString("key");
            // A missing "position" argument also becomes -1, so the preference lookup is used.
            position = bundle.getInt("position", -1);
        }
    }

    /**
     * 继承自DialogFragment的类可以重写此方法，自定义Dialog
     *
     * @return Dialog
     */
    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void initViews() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        // The click handler reads this same array, so the adapter index i maps directly to the
        // entry it shows.
        final String[] cars = getResources().getStringArray(arrayResId);
        CarNumberFragment.CarNumberAdapter adapter = new CarNumberFragment.CarNumberAdapter(Arrays.asList(cars), selectedValue, position);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            // Empty entries cannot be chosen: the tap is ignored and the dialog stays open.
            if (TextUtils.isEmpty(cars[i])) {
                return;
            }
            if (listener != null) {
                listener.onItemSelected(cars[i], i);
            }
            // Unlike dismiss(), this does not throw when the host's state has already been saved.
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Writes the same three keys as newInstance, so one reused instance can be pointed at another
     * array, key or highlighted row.
     */
    public void updateArguments(int arrayRes, String key, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("arrayRes", arrayRes);
        bundle.putString("key", key);
        bundle.putInt("position", position);
        setArguments(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Clears the window's default background so only the layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    class CarNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private String prefKey;
        private int defaultPosition;

        public CarNumberAdapter(@Nullable List<String> data, String prefKey, int defaultPosition) {
            super(R.layout.item_car_number, data);
            this.prefKey = prefKey;
            this.defaultPosition = defaultPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            final TextView textView = (TextView) helper.itemView;
            textView.setText(item);
            // Worked cases: defaultPosition 3 highlights row 3; with -1 and 5 stored under
            // prefKey, row 5 is highlighted; with -1 and nothing stored, row 0 is highlighted.
            final int position = defaultPosition == -1 ? Preferences.getInt(prefKey, 0) : defaultPosition;
            if (helper.getLayoutPosition() == position) {
                textView.setTextColor(mContext.getResources().getColor(R.color.green_200));
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        }
    }

    public static CarNumberFragment newInstance(int arrayRes, String key, int position) {
        CarNumberFragment fragment = new CarNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("arrayRes", arrayRes);
        bundle.putString("key", key);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public interface OnItemSelectedListener {
        /**
         * Item被点击时触发此方法
         *
         * @param item item
         * @param position item位置
         */
        void onItemSelected(String item, int position);
    }
}

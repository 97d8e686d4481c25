/*
 * Attached dropdown of enabled suppliers from SupplierDao, topped by a 全部货主 entry whose id is null
 * and whose code is empty, that reports the tapped Supplier to an ObjectCallback. onCreate loads
 * the data and builds the list and its divider. getPopupContentView limits the content to 35% of
 * the screen height after layout. Selecting a row closes the popup first and only then calls the
 * listener, so the listener must be set through setSelectListener before the user taps.
 */
package com.albefen.lcyg.dxb.common.popup;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.b.listener.ObjectCallback;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.common.adapter.PopupSupplierAdapter;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewItemDecoration;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.List;

public class SupplierPopup extends AttachPopupView {

    private String keyword;
    private ObjectCallback selectListener;

    public SupplierPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public View getPopupContentView() {
        // Posting defers the measurement until the content has been laid out. For example, on a
        // 1600px screen the cap is 560px, so a 720px list is clipped to 560px and scrolls, while a
        // shorter list keeps its height.
        View content = super.getPopupContentView();
        // 先获取ContentView的高度
        content.post(() -> {
            // 获取自己的高度
            int height = content.getHeight();
            // 默认最大显示是屏幕的0.35
            int maxHeight = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.35f);
            if (height > maxHeight) {
                ViewGroup.LayoutParams params = content.getLayoutParams();
                params.height = maxHeight;
                content.setLayoutParams(params);
            }
        });
        return content;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The offsets given to the builder become the default offsets, which position the popup
        // relative to its anchor.
        this.defaultOffsetY = popupInfo.offsetY;
        this.defaultOffsetX = popupInfo.offsetX;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        SupplierDao supplierDao = SupplierDao.getInstance();
        List<Supplier> supplierList = supplierDao.findEnabled();
        Supplier defaultSupplier = new Supplier();
        defaultSupplier.setId(null);
        defaultSupplier.setSupplierCode("");
        defaultSupplier.setSupplierName("全部货主");
        // Inserting at index 0 of the list the adapter also holds keeps adapter positions equal to
        // list indexes, so a tap on row 0 returns the all-suppliers placeholder. findEnabled must
        // return a list that allows add.
        supplierList.add(0,defaultSupplier);

        RecyclerView recyclerView = this.findViewById(R.id.rv_data_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerViewItemDecoration dividerItemDecoration = new RecyclerViewItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(getResources().getColor(R.color.colorPrimaryLight));
        // The divider is a 1px by dp_1 rectangle in colorPrimaryLight.
        drawable.setSize(1, (int) getResources().getDimension(R.dimen.dp_1));
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);

        PopupSupplierAdapter adapter = new PopupSupplierAdapter(getContext(),supplierList,keyword);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The selection is reported after the dismiss animation ends, and the supplier comes
            // from the shared list at the tapped position.
            dismissWith(() -> {
                if (selectListener != null) {
                    selectListener.onObjectValue(supplierList.get(position));
                }
            });
        });
        adapter.bindToRecyclerView(recyclerView);
    }

    public SupplierPopup setSelectListener(ObjectCallback selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_data_selection;
    }
}

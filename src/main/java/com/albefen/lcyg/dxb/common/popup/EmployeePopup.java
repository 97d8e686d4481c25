/*
 * Shows an attached dropdown of enabled employees from EmployeeDao, topped by a 全部职员 entry whose
 * id is null and whose code is empty, and passes the tapped Employee to an ObjectCallback.
 * onCreate builds the list, the divider and the adapter. getPopupContentView limits the content
 * height to 35% of the screen once it has been laid out. A tap dismisses the popup first and then
 * reports the selection, so setSelectListener must be called before the tap for anything to be
 * reported.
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
import com.albefen.lcyg.dxb.session.EmployeeDao;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.common.adapter.PopupEmployeeAdapter;
import com.albefen.lcyg.dxb.core.utils.recyclerview.RecyclerViewItemDecoration;
import com.albefen.lcyg.dxb.employee.bean.Employee;

import java.util.List;

public class EmployeePopup extends AttachPopupView {

    private String keyword;
    private ObjectCallback selectListener;

    public EmployeePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public View getPopupContentView() {
        // The check is posted so that it runs after layout, when getHeight returns the real size.
        // For example, on a 2000px screen the cap is 700px, so a 900px list shrinks to 700px and
        // scrolls, while a 500px list keeps its height.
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
        // Copies the builder's offsets into the default offsets, so the popup is placed against
        // its anchor view with the values given to the builder.
        this.defaultOffsetY = popupInfo.offsetY;
        this.defaultOffsetX = popupInfo.offsetX;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        List<Employee> employeeList = EmployeeDao.create().findEnabled();
        Employee employeeEntity = new Employee();
        employeeEntity.setId(null);
        employeeEntity.setEmployeeCode("");
        employeeEntity.setEmployeeName("全部职员");
        // The placeholder goes in at index 0 of the same list the adapter shows, so adapter
        // positions match list indexes and position 0 means all employees. The list returned by
        // findEnabled must therefore allow add.
        employeeList.add(0,employeeEntity);

        RecyclerView recyclerView = this.findViewById(R.id.rv_data_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerViewItemDecoration dividerItemDecoration = new RecyclerViewItemDecoration(getContext(),DividerItemDecoration.VERTICAL);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(getResources().getColor(R.color.colorPrimaryLight));
        // Builds the row divider as a rectangle 1px wide and dp_1 tall.
        drawable.setSize(1, (int) getResources().getDimension(R.dimen.dp_1));
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);

        PopupEmployeeAdapter adapter = new PopupEmployeeAdapter(getContext(), employeeList,keyword);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The callback runs only after the dismiss has finished, and it reads the item at the
            // tapped position from the shared list.
            dismissWith(() -> {
                if (selectListener != null) {
                    selectListener.onObjectValue(employeeList.get(position));
                }
            });
        });
        adapter.bindToRecyclerView(recyclerView);
    }

    public EmployeePopup setSelectListener(ObjectCallback selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_data_selection;
    }
}

/*
 * Shows expense types so the user can pick one. initData subscribes to EventBus, creates the
 * presenter and asks it to fetch types. The types arrive through showTypeList into a list shared
 * with SzTypeSelectedAdapter. Tapping an enabled type posts it as an
 * EVENT_CHOICE_INCOME_EXPENSES_TYPE payload and closes the screen, while tapping a disabled type
 * only shows a message.
 */
package com.albefen.lcyg.dxb.sz.activity.info;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.common.bean.ActionPayload;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySzTypeSelectedBinding;
import com.albefen.lcyg.dxb.sz.presenter.SzTypePresenter;
import com.albefen.lcyg.dxb.sz.view.SzTypeListView;
import com.albefen.lcyg.dxb.sz.adapter.SzTypeSelectedAdapter;
import com.albefen.lcyg.dxb.sz.bean.SzType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SzTypeSelectedActivity extends BaseActivity<ActivitySzTypeSelectedBinding> implements SzTypeListView {
    private SzTypePresenter presenter;
    private List<SzType> types = new ArrayList<>();
    private SzTypeSelectedAdapter adapter;

    @Override
    protected void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setOnFlingListener(new SzTypeSelectedFlingListener(this));
    }

    @Override
    public void showTypeList(List<SzType> result) {
        // This is the same list instance as the adapter's data, so clearing, refilling and
        // notifying redraws the rows without rebuilding the adapter.
        types.clear();
        types.addAll(result);
        if (adapter == null) {
            adapter = new SzTypeSelectedAdapter(this, types);
            adapter.bindToRecyclerView(binding.recyclerView);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                // The position indexes types, the adapter's backing list, so it matches the tapped
                // row.
                SzType szType = this.types.get(position);
                if (!szType.getEnableFlag()) {
                    showMessage("当前分类已禁用");
                } else {
                    ActionPayload payload = new ActionPayload();
                    payload.type = EventType.EVENT_CHOICE_INCOME_EXPENSES_TYPE;
                    payload.data = szType;
                    // The chosen SzType travels as payload.data to subscribers. finish() then
                    // closes this picker.
                    EventBus.getDefault().post(payload);
                    finish();
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(ActionPayload payload) {
        if (payload.type == EventType.EVENT_SYNC_SZ_TYPE) {
            // The reload passes true, the same argument as the first fetch in initData.
            presenter.showCachedTypes(true);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        presenter = new SzTypePresenter(this, this);
        // The fetch starts only after the presenter exists. Its results come back through
        // showTypeList.
        presenter.fetchTypes(true);
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        super.showTip(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sz_type_selected;
    }

    @Override
    public void refreshList() {
    }
}

/*
 * Shows a list of announcements in a pull-to-refresh RecyclerView and implements the view
 * callbacks that an AnnouncementPresenter drives. Each load goes through loadNotifications, which
 * creates the presenter once and passes it the current refreshing flag. A load can come from the
 * first data, a pull, a tap on the empty or error view, or a new intent. Results arrive in
 * showOrders, which refills the one list the adapter also holds and then scrolls to its last item.
 */
package com.albefen.lcyg.dxb.notification.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivityNotificationBinding;
import com.albefen.lcyg.dxb.notice.bean.Announcement;
import com.albefen.lcyg.dxb.notice.presenter.AnnouncementPresenter;
import com.albefen.lcyg.dxb.notice.view.NoticeOrderListView;
import com.albefen.lcyg.dxb.notification.adapter.NotificationAdapter;
import com.albefen.lcyg.dxb.util.RefreshUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseActivity<ActivityNotificationBinding> implements NoticeOrderListView {

    private NotificationAdapter adapter;

    private boolean refreshing = false;
    /**
     * The adapter is built on this same list instance, so the list must be cleared and refilled in
     * place, never reassigned.
     */
    private List<Announcement> notifications = new ArrayList<>();
    private AnnouncementPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    protected void init() {
        RefreshUtils.styleRefreshLayout(binding.refreshLayout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A pull sets refreshing for its own load only, so later loads show the loading dialog.
        binding.refreshLayout.setOnRefreshListener(() -> {
            RefreshUtils.stopRefreshDefault(binding.refreshLayout);
            refreshing = true;
            loadNotifications();
            refreshing = false;
        });

        adapter = new NotificationAdapter(this, notifications);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setOnEmptyOrErrorClickListener(view -> loadNotifications());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadNotifications();
    }

    private void loadNotifications() {
        // The presenter is created on first use and reused for every later load, so each load
        // shares one presenter.
        if (presenter == null) {
            presenter = new AnnouncementPresenter(this, this);
        }
        presenter.loadAnnouncements(refreshing);
    }

    @Override
    public void showOrders(List<Announcement> announcements) {
        // Clearing and refilling, rather than assigning a new list, keeps the adapter's reference
        // pointing at the data shown.
        notifications.clear();
        notifications.addAll(announcements);
        adapter.notifyDataSetChanged();
        // keep the newest notification in view
        if (notifications.size() > 0) {
            binding.recyclerView.scrollToPosition(notifications.size() - 1);
        }
        // Ends the pull indicator once results are shown.
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadNotifications();
    }

    @Override
    public void showLoading() {
        // Here showLoading closes the loading dialog, while showEmpty below is what opens it.
        dismissLoading();
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        showTip(message);
    }
}

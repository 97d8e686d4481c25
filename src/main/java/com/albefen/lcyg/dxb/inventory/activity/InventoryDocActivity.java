/*
 * Lists stock-count documents through the hooks of SimpleListDataActivity. initData builds the
 * presenter and starts a refresh. requestData passes the inherited date range, cursor tag and
 * refresh or load-more flags to loadInventoryPage. prepareData shows the record count from the
 * inherited statistics. A tap passes the document id to InventoryDocDetailActivity under the key
 * "ID", which that screen reads.
 */
package com.albefen.lcyg.dxb.inventory.activity;

import android.os.Bundle;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.SimpleListDataActivity;
import com.albefen.lcyg.dxb.databinding.ActivityInventoryDocBinding;
import com.albefen.lcyg.dxb.employee.view.InventoryListView;
import com.albefen.lcyg.dxb.inventory.adapter.InventoryDocAdapter;
import com.albefen.lcyg.dxb.inventory.bean.Inventory;
import com.albefen.lcyg.dxb.inventory.presenter.InventoryListPresenter;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.TextViewUtils;

/**
 * Stock-count documents (盘点明细) in a date range, newest first, ten a page; a tap opens the
 * document.
 */
public class InventoryDocActivity extends SimpleListDataActivity<Inventory, InventoryDocAdapter, ActivityInventoryDocBinding>
        implements InventoryListView {

    private InventoryListPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_doc;
    }

    @Override
    protected void init() {
        super.init();
        binding.toolbar.setTitleText("盘点明细");
    }

    @Override
    protected void initViews() {
        bindAdapter(new InventoryDocAdapter(this, items));
    }

    /**
     * The last loaded document's creation time is the cursor of the next page.
     */
    @Override
    protected void initLoadingDialog() {
        // An empty list leaves tag null, so the request asks for the first page.
        tag = items.isEmpty() ? null : String.valueOf(items.get(items.size() - 1).getCreatedTimestamp());
    }

    @Override
    protected void requestData() {
        presenter.loadInventoryPage(startDate, endDate, tag, refreshing, loadingMore);
    }

    @Override
    protected void prepareData() {
        TextViewUtils.setColoredText(binding.countText, "单数: ", String.valueOf(statistics.getRecordCount()), R.color.colorAccent);
    }

    @Override
    protected void onItemClick(int position) {
        // The key "ID" must match the getStringExtra call in InventoryDocDetailActivity.
        ActivityNavigator.startActivityWithExtras(this, InventoryDocDetailActivity.class,
                new String[]{"ID"}, new Object[]{items.get(position).getId()}, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // requestData dereferences presenter, so it is assigned before refreshData.
        presenter = new InventoryListPresenter(this, this);
        refreshData();
    }
}

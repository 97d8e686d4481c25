/*
 * Dialog that lists one supplier's locally stored products whose enabled flag is off, and lets the
 * user re-enable a single product or all of them. Both actions build ProductSnapshot objects with
 * the flag set to true and pass them to BatchUploadPresenter.uploadBatch. When showProducts
 * receives snapshots, it saves each matching product as enabled through ProductDao and removes it
 * from the list. The products list is the shared state: initData fills it, the adapter shows it,
 * and showProducts shrinks it until the dialog dismisses itself once the list is empty.
 */
package com.albefen.lcyg.dxb.common.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.common.adapter.ProductDisableAdapter;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogProductDisableListBinding;
import com.albefen.lcyg.dxb.inventory.contract.ProductListView;
import com.albefen.lcyg.dxb.dao.ProductDao;
import com.albefen.lcyg.dxb.inventory.presenter2.BatchUploadPresenter;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductSnapshot;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProductDisableDialogFragment extends BaseDialogFragment<DialogProductDisableListBinding> implements ProductListView {

    /**
     * Read from the "SUPPLIER" argument; its id selects which disabled products are loaded.
     */
    private Supplier supplier;
    /**
     * Backing list handed to the adapter. It is only cleared, refilled and pruned in place and is
     * never reassigned.
     */
    private List<Product> products = new ArrayList<>();
    private BatchUploadPresenter presenter;
    private ProductDisableAdapter adapter;
    /**
     * Set through setOnDismissListener and called after the dialog closes for any reason.
     */
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Stores the supplier as a Serializable argument, so it comes back with the fragment's
     * arguments when the fragment is recreated.
     */
    public static ProductDisableDialogFragment newInstance(Supplier supplier) {
        Bundle args = new Bundle();
        args.putSerializable("SUPPLIER", supplier);
        ProductDisableDialogFragment fragment = new ProductDisableDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle arguments, Bundle bundle) {
        if (arguments != null) {
            supplier = (Supplier) arguments.getSerializable("SUPPLIER");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a supplier, an error dialog is shown and no presenter, list contents or adapter
        // are set up.
        if (supplier == null) {
            AppHelper.showDataErrorDialog(activity);
            return;
        }
        presenter = new BatchUploadPresenter(this, activity);
        products.clear();
        // The false argument selects the supplier's products whose enabled flag is off.
        products.addAll(ProductDao.create().listBySupplierAndEnabled(supplier.getId(), false));
        // The adapter and its click handler are created only once; later calls just refresh the
        // contents of the same list.
        if (adapter == null) {
            adapter = new ProductDisableAdapter(activity, products);
            adapter.bindToRecyclerView(binding.recyclerView);
            // Tapping a child view in a row re-enables only that row's product, sent as a
            // one-element list.
            adapter.setOnItemChildClickListener((helper, view, position) -> {
                Product product = products.get(position);
                ProductSnapshot snapshot = new ProductSnapshot();
                snapshot.setId(product.getId());
                snapshot.setEnableFlag(true);
                updateEnableFlags(Collections.singletonList(snapshot));
            });
        }
    }

    /**
     * A null or empty argument means restore all: one enabled snapshot is built for each product
     * currently listed, so three listed products give three snapshots in a single upload.
     */
    private void updateEnableFlags(List<ProductSnapshot> snapshots) {
        if (snapshots == null || snapshots.isEmpty()) {
            snapshots = new ArrayList<>();
            for (Product p : products) {
                ProductSnapshot snapshot = new ProductSnapshot();
                snapshot.setId(p.getId());
                snapshot.setEnableFlag(true);
                snapshots.add(snapshot);
            }
        }
        presenter.uploadBatch(snapshots);
    }

    @Override
    public void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_disable_list;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * Only the ids of the received snapshots matter here; their enabled flags are not read.
     */
    @Override
    public void showProducts(List<ProductSnapshot> snapshots) {
        Map<Object, ProductSnapshot> map = new HashMap<>();
        for (ProductSnapshot snapshot : snapshots) {
            map.put(snapshot.getId(), snapshot);
        }
        // Removing through the iterator keeps the loop valid while items are deleted during
        // iteration, where a direct list removal would raise ConcurrentModificationException.
        Iterator<Product> iterator = products.iterator();
        while (iterator.hasNext()) {
            Product product = iterator.next();
            if (map.containsKey(product.getId())) {
                // For each matched product, a fresh Product holding only its id and an enabled
                // flag of true is what gets saved.
                Product temp = new Product();
                temp.setId(product.getId());
                temp.setEnableFlag(true);
                ProductDao.create().save(temp);
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
        // For example, with three products listed and two ids returned, one row remains and the
        // dialog stays open; once every product has been matched, the dialog closes.
        if (products.isEmpty()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base handling runs first, then the external listener receives the same dialog.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window exists by onStart, so it is sized here to 90% of screen width and 60% of
        // screen height, truncated to whole pixels; a 1080-pixel-wide screen gives a width of 972.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.9);
            params.height = (int) (ScreenUtils.getScreenHeight(activity) * 0.6);
            window.setAttributes(params);
        }
    }

    // An aspect woven around this method may skip the call for the clicked view.
    @OnClick({R.id.btn_cancel, R.id.btn_restore})
    public void onViewClicked(View view) {
        // Cancel closes the dialog at once. Restore first asks for confirmation, and only the
        // positive button starts the restore-all upload by passing null.
        switch (view.getId()) {
            case R.id.btn_cancel:
                // dismissAllowingStateLoss does not throw if the fragment's state has already been
                // saved.
                dismissAllowingStateLoss();
                break;
            case R.id.btn_restore:
                new MaterialDialog.Builder(activity).title("提示")
                        .content("确认全部恢复显示").positiveText("确定").onPositive((dialog, which) -> updateEnableFlags(null))
                        .negativeText("取消").build().show();
                break;
            default:
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }
}

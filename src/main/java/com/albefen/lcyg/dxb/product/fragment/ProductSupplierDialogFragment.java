/*
 * Shows the enabled suppliers in a dialog, leaving out the one whose id was passed in, and reports
 * the tapped supplier to a registered listener. The id travels through the fragment arguments, set
 * by newInstance or setId. initArguments reads it to prune the list, and initViews binds the
 * pruned list to the adapter, so the arguments must be in place before the base class runs those
 * hooks. The same suppliers list backs both the adapter and the click handler, so an adapter
 * position maps straight to a supplier.
 */
package com.albefen.lcyg.dxb.product.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.util.ScreenUtils;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.m.supplierdb.SupplierDao;
import com.albefen.lcyg.dxb.databinding.DialogProductSupplierBinding;
import com.albefen.lcyg.dxb.product.adapter.ProductSupplierDialogAdapter;
import com.albefen.lcyg.dxb.supplier.bean.Supplier;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ProductSupplierDialogFragment extends BaseDialogFragment<DialogProductSupplierBinding> {

    private List<Supplier> suppliers;
    private OnSupplierSelectedListener supplierListener;

    public static ProductSupplierDialogFragment newInstance(String id) {
        ProductSupplierDialogFragment fragment = new ProductSupplierDialogFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {
        suppliers = SupplierDao.getInstance().findEnabled();
        if (arguments != null) {
            String id = arguments.getString("id");
            // Entries whose id equals the argument are removed through the iterator, which avoids
            // a ConcurrentModificationException. Objects.equals lets a null id match suppliers
            // whose id is null, and a null arguments Bundle keeps every enabled supplier.
            Iterator<Supplier> iterator = suppliers.iterator();
            while (iterator.hasNext()) {
                Supplier supplier = iterator.next();
                if (Objects.equals(supplier.getId(), id))
                    iterator.remove();
            }
        }
    }

    @Override
    public void initViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter adapter = new ProductSupplierDialogAdapter(activity, suppliers);
        adapter.bindToRecyclerView(binding.recyclerView);
        // The listener is optional, and the dialog dismisses on every tap either way. The
        // state-loss variant keeps a tap that arrives after state is saved from throwing.
        adapter.setOnItemClickListener((it, view, position) -> {
            if (supplierListener != null)
                supplierListener.onSupplierSelected(suppliers.get(position));
            dismissAllowingStateLoss();
        });
    }

    /**
     * Replaces the whole arguments Bundle, so the new id only takes effect if this is called
     * before initArguments runs.
     */
    public void setId(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        setArguments(args);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The dialog is full width and 85% of the screen height. For example, a 2000 px tall
            // screen gives 1700 px, and the cast drops any fraction.
            params.height = (int) (ScreenUtils.getScreenHeight(activity) * 0.85);
            window.setAttributes(params);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_supplier;
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    public void setOnSelectedSupplierListener(OnSupplierSelectedListener supplierListener) {
        this.supplierListener = supplierListener;
    }

    public interface OnSupplierSelectedListener {
        void onSupplierSelected(Supplier supplier);
    }
}

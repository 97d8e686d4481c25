/*
 * Shows the products and header details of one sale. initData hands the "ID" intent extra to a
 * DiscountPresenter, which calls back showSale with the loaded Sale. The header and footer views
 * are inflated once in init. showSale then fills the header and places both views around a product
 * list in the RecyclerView. Because showSale reads headerBinding and footerBinding, init has to
 * have run before the presenter answers.
 */
package com.albefen.lcyg.dxb.sale.activity.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.databinding.ActivitySaleDiscountDetailBinding;
import com.albefen.lcyg.dxb.databinding.ItemSaleDiscountDetailFooterBinding;
import com.albefen.lcyg.dxb.databinding.ItemSaleDiscountDetailHeaderBinding;
import com.albefen.lcyg.dxb.listener.SaleEditView;
import com.albefen.lcyg.dxb.presenter2.DiscountPresenter;
import com.albefen.lcyg.dxb.sale.adapter.other.SaleDiscountDetailAdapter;
import com.albefen.lcyg.dxb.sale.bean.Sale;
import com.albefen.lcyg.dxb.sale.bean.SaleProduct;
import com.albefen.lcyg.dxb.util.DateUtils;

public class SaleDiscountDetailActivity extends BaseActivity<ActivitySaleDiscountDetailBinding> implements SaleEditView {

    /**
     * Inflated in init but not attached to anything; showSale fills it and adds its root as the
     * adapter's header view.
     */
    private ItemSaleDiscountDetailHeaderBinding headerBinding;
    private ItemSaleDiscountDetailFooterBinding footerBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_discount_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // "ID" is the extra that SaleDiscountYhActivity puts when a sale row is tapped; a missing
        // extra reaches the presenter as null.
        new DiscountPresenter(this, this).loadDiscount(getIntent().getStringExtra("ID"));
    }

    @Override
    public void showSale(Sale sale) {
        //填充头信息
        headerBinding.tvTime.setText("时间: " + DateUtils.formatDateTime(sale.getCreatedTime()));
        headerBinding.tvCode.setText("单号: "+ sale.getSaleCode());
        headerBinding.tvEmployee.setText("职员: "+ sale.getEmployeeName());
        // TextUtils.isEmpty covers both null and "", and in either case the supplier line shows
        // the supplier count instead of a name.
        if(!TextUtils.isEmpty(sale.getSupplierName())){
            headerBinding.tvSupplier.setText("货主: "+ sale.getSupplierName());
        }else {
            headerBinding.tvSupplier.setText("货主: "+ sale.getSupplierCount());
        }
        headerBinding.tvVip.setText("客户: "+ sale.getVipName());

        //商品列表数据
        BaseQuickAdapter<SaleProduct, BaseViewHolder> mAdapter = new SaleDiscountDetailAdapter(sale.getProductList());
        mAdapter.bindToRecyclerView(binding.recyclerView);
        mAdapter.addHeaderView(headerBinding.getRoot());
        mAdapter.addFooterView(footerBinding.getRoot());
    }

    @Override
    protected void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflating with the RecyclerView as parent but attachToRoot false gives the root layout
        // params suited to that parent without adding it; the adapter adds it later.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_sale_discount_detail_header, binding.recyclerView, false);
        footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_sale_discount_detail_footer, binding.recyclerView, false);
    }

    @Override
    public void showLoading() {
        super.dismissLoading();
    }

    @Override
    public void showMessage(String msg) {
        super.showTip(msg);
    }

    @Override
    public void showEmpty() {
        super.showLoadingDialog();
    }
}

/*
 * Edits the selling prices and sale mode of one product in a dialog, or disables that product.
 * newInstance stores the product in the arguments, and initArguments reads it back and creates
 * both presenters. initData then fills the form from the product, its template and its supply
 * batch. Save sends one snapshot to pricePresenter and disable sends one snapshot to
 * productPresenter. The dialog closes only on cancel or when a presenter reports back through
 * showBatch or showProducts, and each result is first handed to the optional ProductOprListener.
 */
package com.albefen.lcyg.dxb.sale.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.aspect.NoFastClick;
import com.albefen.lcyg.dxb.enums.ProductSaleMode;
import com.albefen.lcyg.dxb.enums.SupplyMode;
import com.albefen.lcyg.dxb.core.base.BaseDialogFragment;
import com.albefen.lcyg.dxb.databinding.DialogProductPriceBinding;
import com.albefen.lcyg.dxb.inventory.contract.ProductBatchView;
import com.albefen.lcyg.dxb.inventory.contract.ProductListView;
import com.albefen.lcyg.dxb.inventory.presenter2.BatchUploadPresenter;
import com.albefen.lcyg.dxb.inventory.presenter2.ProductPresenter;
import com.albefen.lcyg.dxb.product.bean.Product;
import com.albefen.lcyg.dxb.product.bean.ProductSnapshot;
import com.albefen.lcyg.dxb.product.bean.ProductTemplate;
import com.albefen.lcyg.dxb.supply.bean.SupplyBatch;
import com.albefen.lcyg.dxb.util.AppHelper;
import com.albefen.lcyg.dxb.util.BigDecimalUtils;
import com.albefen.lcyg.dxb.util.DecimalInputUtil;
import com.albefen.lcyg.dxb.util.NullableValues;
import com.albefen.lcyg.dxb.util.NumberParser;
import com.albefen.lcyg.dxb.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductPriceDialogFragment extends BaseDialogFragment<DialogProductPriceBinding>
        implements ProductBatchView, ProductListView {

    /**
     * Set only in initArguments. initData shows an error dialog and dismisses if it, its template
     * or its supply batch is missing.
     */
    private Product product;

    /**
     * Used by the save button. Built with this fragment as its view, so its results come back
     * through this class's view callbacks.
     */
    private ProductPresenter pricePresenter;

    /**
     * Used only by disableProduct, to upload the batch that switches the product off.
     */
    private BatchUploadPresenter productPresenter;

    /**
     * Optional. It runs after the base class has handled the dismissal.
     */
    private DialogInterface.OnDismissListener dismissListener;

    /**
     * Optional. It is told about every updated product or product list before the dialog closes
     * itself.
     */
    private ProductOprListener oprListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_product_price;
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Nothing below may run without both related entities, because their getTarget values are
        // used right away. The error dialog's button closes this dialog.
        if (product == null || product.productTemplateToOne.isNull() || product.supplyBatchToOne.isNull()) {
            AppHelper.showErrorDialog(activity, (dialog, which) -> dismissAllowingStateLoss());
            return;
        }

        ProductTemplate productTemplate = product.productTemplateToOne.getTarget();
        SupplyBatch supplyBatch = product.supplyBatchToOne.getTarget();

        binding.unitLabel.setText(productTemplate.getProductCode() + " " + productTemplate.getProductName());

        binding.tipText.setText("批次: " + supplyBatch.getBatchCode());
        binding.titleText.setText("车号: " + NumberParser.emptyIfNull(supplyBatch.getCarNo()));
        // A weight-supplied product cannot be sold by package, so the package price field and its
        // radio button are locked and weight pricing is preselected.
        if (NullableValues.intOrZero(this.product.getSupplyMode()) == SupplyMode.WEIGHT.getV()) {
            binding.priceLabel.setText("库存: " + BigDecimalUtils.formatNumber(this.product.getInventoryWeight()) + AppHelper.getWeightUnit());
            binding.hintText.setEnabled(false);
            binding.priceInput.setEnabled(false);
            binding.firstRadioButton.setEnabled(false);
            binding.secondRadioButton.setChecked(true);
        } else if (NullableValues.intOrZero(this.product.getSupplyMode()) == SupplyMode.PACKAGE.getV()) {
            binding.priceLabel.setText("库存: " + BigDecimalUtils.formatNumber(this.product.getInventoryCount()) + "件");
        }

        // 填充按件售价
        Double v = this.product.getPackagePrice();
        // Only a price above zero is shown. Null, 0 or a negative value leaves the field empty
        // rather than showing a zero.
        binding.priceInput.setText(v != null && NullableValues.doubleOrZero(v) > 0 ?
                BigDecimalUtils.formatTwoDecimals(this.product.getPackagePrice()) : "");

        // 填充按重售价
        Double disVal = this.product.getWeightPrice();
        binding.discountInput.setText(disVal != null && NullableValues.doubleOrZero(disVal) > 0 ?
                BigDecimalUtils.formatTwoDecimals(this.product.getWeightPrice()) : "");

        // 选择销售模式
        if (ProductSaleMode.of(this.product.getSaleMode()) == ProductSaleMode.WEIGHT) {
            binding.priceTypeGroup.check(R.id.second_radio_button);
        } else if (ProductSaleMode.of(this.product.getSaleMode()) == ProductSaleMode.PACKAGE) {
            binding.priceTypeGroup.check(R.id.first_radio_button);
        }
    }

    /**
     * 禁用商品
     */
    private void disableProduct() {
        // The snapshot carries only the id and the disabled flag, so the upload touches nothing
        // else. The dialog stays open until a presenter callback closes it.
        List<ProductSnapshot> ds = new ArrayList<>();
        ProductSnapshot p1 = new ProductSnapshot();
        p1.setId(this.product.getId());
        // 禁用该产品
        p1.setEnableFlag(false);
        ds.add(p1);
        // 批量更新产品
        productPresenter.uploadBatch(ds);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs before the external listener, so the listener sees a dialog that
        // is already dismissed.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = null;
        // getDialog can return null, so touch handling and sizing are each skipped when there is
        // no dialog or no window.
        if (dialog != null) {
            // 设置是否响应外部点击事件
            dialog.setCanceledOnTouchOutside(false);
            window = dialog.getWindow();
        }
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // 设置屏幕宽高比例
            params.width = (int) (ScreenUtils.getScreenWidth(activity) * 0.9);
            params.height = (int) (ScreenUtils.getScreenHeight(activity) * 0.7);
            window.setAttributes(params);
        }
    }

    @NoFastClick
    @OnClick({R.id.cancel_button, R.id.save_button, R.id.disable_button})
    public void onViewClicked(View view) {
        // The same handler serves all three buttons and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.cancel_button:
                dismissAllowingStateLoss();
                break;
            case R.id.disable_button:
                disableProduct();
                break;
            case R.id.save_button:
                // Text that is empty or cannot be parsed becomes null here and 0 in the snapshot.
                // For example, an empty package field and "8.5" in the weight field save as 0 and
                // 8.5.
                Double p2 = NumberParser.parseDouble(binding.priceInput.getText().toString(), null);
                Double p3 = NumberParser.parseDouble(binding.discountInput.getText().toString(), null);

                Integer oldSaleMode = null;
                // 选择销售模式
                if (binding.priceTypeGroup.getCheckedRadioButtonId() != -1) {
                    int checkedId = binding.priceTypeGroup.getCheckedRadioButtonId();
                    // Only the two known radio ids set a mode. Any other checked id sends a null
                    // sale mode.
                    switch (checkedId) {
                        case R.id.first_radio_button:
                            oldSaleMode = ProductSaleMode.PACKAGE.getV();
                            break;

                        case R.id.second_radio_button:
                            oldSaleMode = ProductSaleMode.WEIGHT.getV();
                            break;
                    }
                } else {
                    showMessage("请勾选销售模式");
                    return;
                }
                // Both prices are always sent, even for the mode not chosen, so an empty field
                // overwrites the stored price with 0.
                ProductSnapshot r = new ProductSnapshot();
                r.setId(this.product.getId());
                r.setPackagePrice(NullableValues.doubleOrZero(p2));
                r.setWeightPrice(NullableValues.doubleOrZero(p3));
                r.setSaleMode(oldSaleMode);
                this.pricePresenter.saveProduct(r);
                break;
        }
    }

    @OnTextChanged(value = R.id.price_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void productSalePriceAfterTextChanged(Editable editable) {
        // Runs after each edit of the package price field, passing the text through both
        // DecimalInputUtil helpers.
        DecimalInputUtil.formatDecimal(editable);
        DecimalInputUtil.formatDecimalInput(binding.priceInput, 4);
    }

    @OnTextChanged(value = R.id.discount_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void productVipPriceAfterTextChanged(Editable editable) {
        // The same formatting is applied to the weight price field.
        DecimalInputUtil.formatDecimal(editable);
        DecimalInputUtil.formatDecimalInput(binding.discountInput, 4);
    }

    @Override
    public void showEmpty() {
        showLoadingDialog();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
    }

    public void setOnProductOprListener(ProductOprListener oprListener) {
        this.oprListener = oprListener;
    }

    /**
     * Hands the single updated snapshot to the listener, if one is set, before closing the dialog.
     */
    @Override
    public void showBatch(ProductSnapshot item) {
        if (this.oprListener != null) {
            this.oprListener.onProductUpdated(item);
        }
        this.dismissAllowingStateLoss();
    }

    @Override
    public void showLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    public static ProductPriceDialogFragment newInstance(Product product) {
        ProductPriceDialogFragment fragment = new ProductPriceDialogFragment();
        Bundle args = new Bundle();
        // The key "product" must match the one initArguments reads, or product stays null and
        // initData shows the error dialog.
        args.putSerializable("product", product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArguments(Bundle arguments, Bundle savedInstanceState) {
        if (arguments != null) {
            this.product = (Product) arguments.getSerializable("product");
        }
        // The presenters are created here, whether or not arguments exist, so the button handlers
        // can use them without null checks.
        this.pricePresenter = new ProductPresenter(this, activity);
        this.productPresenter = new BatchUploadPresenter(this, activity);
    }

    @Override
    public void showProducts(List<ProductSnapshot> source) {
        // A list result takes the same path as a single one: the listener is notified first and
        // the dialog is closed afterwards.
        if (this.oprListener != null) {
            this.oprListener.onProductsUpdated(source);
        }
        this.dismissAllowingStateLoss();
    }

    /**
     * Lets the caller receive the results that come back from the presenters, either as one
     * snapshot or as a list.
     */
    public interface ProductOprListener {

        void onProductUpdated(ProductSnapshot source);

        void onProductsUpdated(List<ProductSnapshot> source);

    }
}

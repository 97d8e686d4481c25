/*
 * Shows printer devices in BaseQuickAdapter rows, one per BluetoothDeviceItem, and swaps in an
 * empty-state view with the print tip when the list has no entries; each row shows the checked
 * state, device name, icon and printer kind.
 */
package com.albefen.lcyg.dxb.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.core.base.BaseActivity;
import com.albefen.lcyg.dxb.core.ui.EmptyView;
import com.albefen.lcyg.dxb.bluetooth.bean.BluetoothDeviceItem;

import java.util.List;

public class SettingPrintDevicesAdapter extends BaseQuickAdapter<BluetoothDeviceItem, BaseViewHolder> {

    public SettingPrintDevicesAdapter(BaseActivity activity, List<BluetoothDeviceItem> devices) {
        super(R.layout.item_bluetooth_device, devices);
        // The empty view is set once here, so it appears whenever the data list is empty.
        setEmptyView(new EmptyView(activity, EmptyView.EmptyTip.PRINT).createView());
    }


    @Override
    protected void convert(BaseViewHolder helper, BluetoothDeviceItem item) {
        helper.setChecked(R.id.is_using_button, item.isCheck());
        helper.setText(R.id.name_text, item.getBluetoothDevice().getName());
        helper.setImageResource(R.id.icon_image, item.getDrawableId());
        // Type 0 is labelled a local printer; any other value gets the Bluetooth printer label.
        helper.setText(R.id.type_text, item.getDeviceType()==0 ?"本地打印机":"蓝牙打印机");
    }
}

/*
 * Renders a two-level side menu where tapping a group toggles its children and tapping a child
 * runs that menu entry's action. Group taps first consult the fragment's close listener, then
 * collapse the previously tapped group and toggle the tapped one, tracking it in selectedPosition.
 * Child taps pass a debounce check, a permission check and, for three entries, an employee code
 * check, before starting the entry's activity or posting an EventBus event.
 */
package com.albefen.lcyg.dxb.common.adapter;

import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.albefen.lcyg.dxb.R;
import com.albefen.lcyg.dxb.enums.EventType;
import com.albefen.lcyg.dxb.enums.MenuEntry;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.util.ClickDebounceUtil;
import com.albefen.lcyg.dxb.util.PermissionGuard;
import com.albefen.lcyg.dxb.util.Preferences;
import com.albefen.lcyg.dxb.common.bean.MenuGroupItem;
import com.albefen.lcyg.dxb.common.fragment.MenuFragment;
import com.albefen.lcyg.dxb.core.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Expandable menu. View type 0 is a MenuGroupItem and type 1 is a MenuEntry, and the casts in
 * convert depend on this pairing.
 */
public class MenuAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

  /**
   * Group index of the group tapped last, or -1 when none has been tapped yet.
   */
  private int selectedPosition = -1;

  private BaseActivity mContext;
  private MenuFragment.OnMenuCloseListener fragmentCallback;

  public MenuAdapter(BaseActivity context, List<MultiItemEntity> data, MenuFragment.OnMenuCloseListener fragmentCallback) {
    super(data);
    this.mContext = context;
    this.fragmentCallback = fragmentCallback;
    addItemType(0, R.layout.item_menu_parent);
    addItemType(1, R.layout.item_menu_children);
  }

  @Override
  protected void convert(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
    switch (helper.getItemViewType()) {
      case 1:
        MenuEntry menuItem = (MenuEntry) multiItemEntity;
        helper.setText(R.id.text_children_name, menuItem.getMenuName());
        // The listener is reattached on every bind, so it always captures the entry currently
        // shown by this recycled row.
        helper.itemView.setOnClickListener(v -> {
          if (ClickDebounceUtil.isFastClick()) return;
          // Entries without a permission enum skip this check; a denied permission makes the tap
          // do nothing here.
          if (menuItem.getPermissionEnum() != null &&
              !PermissionGuard.hasPermission(menuItem.getPermissionEnum())) {
            return;
          }
          if (menuItem == MenuEntry.EMPLOYEE ||
              menuItem == MenuEntry.SETTING_ACCOUNT ||
              menuItem == MenuEntry.SETTING_SYSTEM) {
            // These three entries are allowed only when the stored "employeeCode" equals "0000";
            // any other value, including a missing one, shows a no-permission dialog.
            if (!TextUtils.equals(Preferences.getString("employeeCode"), "0000")) {
              MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
              builder.title("系统提示");
              builder.content("当前用户无操作权限");
              builder.positiveText("确定");
              builder.build().show();
              return;
            }
          }

          if (menuItem.getClazz() != null) {
            // SUPPLIER_BATCH_SUMMARY is opened with IS_VIP set to false; every other entry with a
            // class goes through startActivityFinish.
            if (menuItem.equals(MenuEntry.SUPPLIER_BATCH_SUMMARY)) {
              ActivityNavigator.startActivityWithExtras(mContext, menuItem.getClazz(), new String[]{"IS_VIP"}, new Object[]{false}, false);
            } else {
              ActivityNavigator.startActivityFinish(mContext, menuItem.getClazz(), false);
            }
            // After any navigation the stored insert date and state are cleared, and listeners are
            // told through EVENT_CHANGE_INSERT_DATE.
            Preferences.remove("insertDate");
            Preferences.remove("insertState");
            EventBus.getDefault().post(EventType.EVENT_CHANGE_INSERT_DATE);
          } else if (menuItem == MenuEntry.SALE_INSERT) {
            EventBus.getDefault().post(EventType.EVENT_SHOW_INSERT_DATE);
          }
        });
        break;
      case 0:
        MenuGroupItem menuGroup = (MenuGroupItem) multiItemEntity;
        // The right arrow is shown only for groups that have children, and the separator only
        // while the group is collapsed.
        helper.setText(R.id.text_group_name, menuGroup.getGroupName())
            .setImageResource(R.id.img_group_left, menuGroup.getResId())
            .setImageResource(R.id.img_group_right, menuGroup.isExpanded() ? R.drawable.ic_expand_more : R.drawable.ic_arrow_forward)
            .setGone(R.id.img_group_right, menuGroup.hasSubItem())
            .setGone(R.id.group_group_separator, !menuGroup.isExpanded());
        helper.itemView.setOnClickListener(v -> {
              // While the fragment reports it cannot close, a group tap only calls onClose and
              // leaves expansion unchanged.
              if (fragmentCallback != null && !fragmentCallback.canClose()) {
                fragmentCallback.onClose();
                return;
              }

              if (!menuGroup.hasSubItem()) return;
              // collapse and expand take an adapter position, so getGroupIndex must hold the
              // group's current position in the list.
              int pos = menuGroup.getGroupIndex();
              // Collapses the previously tapped group before toggling a different one.
              if (selectedPosition != -1 && selectedPosition != pos) {
                collapse(selectedPosition);
              }
              if (menuGroup.isExpanded()) {
                collapse(pos);
              } else {
                expand(pos);
              }
              selectedPosition = pos;
            }
        );
        break;
    }
  }

  /**
   * Lets the owner keep selectedPosition in step when it expands or collapses groups itself.
   */
  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }
}

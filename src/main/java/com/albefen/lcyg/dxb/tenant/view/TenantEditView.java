/*
 * Adds tenant detail display, uploaded-file URL and dictionary list callbacks to TenantInfoView,
 * including its hideLoading.
 */
package com.albefen.lcyg.dxb.tenant.view;

import com.albefen.lcyg.dxb.common.bean.DictItem;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;

import java.util.List;

public interface TenantEditView extends TenantInfoView {

    void showDetail(TenantInfo tenant);

    void onFileUploaded(String url);

    void showList(List<DictItem> items);

}

/*
 * Loading-view contract that receives the report items listing sale types.
 */
package com.albefen.lcyg.dxb.listener;

import com.albefen.lcyg.dxb.common.bean.ReportItem;
import com.albefen.lcyg.dxb.core.base.LoadView;

import java.util.List;

public interface SaleTypeView extends LoadView {
    void showTypes(List<ReportItem> types);
}

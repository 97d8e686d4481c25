/*
 * ListResultView that is also notified when a save succeeds.
 */
package com.albefen.lcyg.dxb.callback;

import com.albefen.lcyg.dxb.core.base.ListResultView;

public interface SaveView extends ListResultView {

    void onSaveSuccess();
}

/*
 * LoadView callback that adds hideLoading and a hook for a generated code message.
 */
package com.albefen.lcyg.dxb.callback;

import com.albefen.lcyg.dxb.core.base.LoadView;

public interface LoginView extends LoadView {
    void hideLoading();
    void showGeneratedCode(String msg);
}

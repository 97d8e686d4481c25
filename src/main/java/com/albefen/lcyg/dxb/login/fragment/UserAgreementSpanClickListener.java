/*
 * Stands in for a link span in the agreement text: drawn in the theme color without underline, and
 * on tap it opens PrivacyWebActivity with the page URL in the DATA extra.
 */
package com.albefen.lcyg.dxb.login.fragment;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.albefen.lcyg.dxb.enums.PageUrl;
import com.albefen.lcyg.dxb.common.activity.PrivacyWebActivity;
import com.albefen.lcyg.dxb.util.ActivityNavigator;
import com.albefen.lcyg.dxb.R;

class UserAgreementSpanClickListener extends ClickableSpan {
    final UserAgreementDialogFragment fragment;
    final URLSpan span;

    UserAgreementSpanClickListener(UserAgreementDialogFragment fragment, URLSpan span) {
        this.fragment = fragment;
        this.span = span;
    }

    @Override
    public void onClick(View view) {
        String url = span.getURL();
        // The href is upper-cased and taken as a PageUrl constant name, so "abc" looks up ABC; an
        // unmatched name makes valueOf throw IllegalArgumentException.
        ActivityNavigator.startActivityWithExtras(fragment.activity, PrivacyWebActivity.class, new String[]{"DATA"}, new Object[]{PageUrl.valueOf(url.toUpperCase()).getUrl()}, false);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(fragment.activity.getResources().getColor(R.color.color_theme));
        ds.setUnderlineText(false);
    }
}

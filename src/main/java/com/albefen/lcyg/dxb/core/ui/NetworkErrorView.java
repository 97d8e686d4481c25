/*
 * Inflates the network-error layout and sets its text to a fixed retry prompt, returning a new
 * unattached view on every createView call.
 */
package com.albefen.lcyg.dxb.core.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.R;

public class NetworkErrorView {

    private LayoutInflater inflater;

    public NetworkErrorView(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public View createView() {
        View v = this.inflater.inflate(R.layout.view_net_error, null, false);
        TextView text = (TextView) v.findViewById(R.id.text);
        text.setText("网络异常 点击重试");
        return v;
    }
}

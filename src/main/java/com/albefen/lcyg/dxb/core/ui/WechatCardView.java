/*
 * Builds a QR-code card view for a share scene. The constructor demands a bitmap except for the
 * four WeChat public and service scenes, which show bundled QR drawables instead; createView then
 * fills image, title and content from the scene, putting the tenant name in front of the title for
 * mini-program scenes.
 */
package com.albefen.lcyg.dxb.core.ui;

import static com.albefen.lcyg.dxb.enums.ShareScene.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albefen.lcyg.dxb.app.dao.SessionManager;
import com.albefen.lcyg.dxb.enums.ShareScene;
import com.albefen.lcyg.dxb.common.bean.TenantInfo;
import com.albefen.lcyg.dxb.R;

public class WechatCardView {

    private Context context;
    private Bitmap bitmap;
    private LayoutInflater inflater;
    private ShareScene cardType;

    public WechatCardView(Context context, ShareScene scene, Bitmap bitmap) {
        // Only these four scenes may pass a null bitmap; any other scene with a null bitmap throws
        // here, before any field is set.
        if (scene != WECHAT_PUBLIC &&
                scene != WECHAT_PUBLIC_SAVE &&
                scene != WECHAT_SERVICE &&
                scene != WECHAT_SERVICE_SAVE &&
                bitmap == null) {
            throw new RuntimeException("bitmap must not be null");
        }
        this.context = context;
        this.bitmap = bitmap;
        this.inflater = LayoutInflater.from(context);
        this.cardType = scene;
    }

    public View createView() {
        // Inflated without a parent; the caller attaches the returned view.
        View view = this.inflater.inflate(R.layout.view_qr_download, null, false);
        ImageView qrcode = (ImageView) view.findViewById(R.id.qr_code_image);
        TextView title = (TextView) view.findViewById(R.id.qr_title);
        TextView content = (TextView) view.findViewById(R.id.qr_content);
        if (cardType == WECHAT_PUBLIC || cardType == WECHAT_PUBLIC_SAVE) {
            qrcode.setImageResource(R.drawable.ic_wechat_public_qr);
        }else if (cardType == WECHAT_SERVICE || cardType == WECHAT_SERVICE_SAVE){
            qrcode.setImageResource(R.drawable.ic_wechat_service_qr);
        } else {
            // Every remaining scene, the mini-program ones included, shows the bitmap the
            // constructor checked.
            qrcode.setImageBitmap(this.bitmap);
        }

        TenantInfo tenantInfo = SessionManager.getInstance().getTenantInfo();

        // Only the four mini-program scenes get a tenant prefix: for example, tenant name X with
        // scene title T gives the title 【X】T, while an empty or null name leaves just T.
        if (cardType == WECHAT_ORDER_MINI_PROGRAM ||
                cardType == WECHAT_ORDER_MINI_PROGRAM_SAVE ||
                cardType == WECHAT_SUPPLIER_MINI_PROGRAM ||
                cardType == WECHAT_SUPPLIER_MINI_PROGRAM_SAVE) {
            if (!TextUtils.isEmpty(tenantInfo.getTenantName())) {
                title.setText("【" + tenantInfo.getTenantName() + "】" + cardType.getTitle());
            } else {
                title.setText(cardType.getTitle());
            }
        } else {
            title.setText(cardType.getTitle());
        }
        content.setText(cardType.getContent());
        return view;
    }
}

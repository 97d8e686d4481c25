/*
 * Reads text assets into strings and, once the class loads, parses two bundled JSON address files
 * into province lists. Loading those lists needs App.getInstance() to return a usable Context.
 */
package com.albefen.lcyg.dxb.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.albefen.lcyg.dxb.common.bean.Province;
import com.albefen.lcyg.dxb.common.bean.ProvinceNode;
import com.albefen.lcyg.dxb.core.application.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class AddressLoader {
    /**
     * Both lists are parsed once, when the class is first used; a read failure leaves an empty
     * string for JsonUtil to parse.
     */
    private static List<ProvinceNode> tenantAddresses = JsonUtil.fromJsonArray(readAsset(App.getInstance(), "tenant_address.json"), ProvinceNode.class);
    private static List<Province> addresses = JsonUtil.fromJsonArray(readAsset(App.getInstance(), "address.json"), Province.class);

    public static String readAsset(Context context, String assetsFilePath) {
        String result = "";
        StringBuilder builder = new StringBuilder();
        try {
            AssetManager mAssetManager = context.getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    mAssetManager.open(assetsFilePath)))) {
                // Lines are joined with their line breaks dropped, which does not change JSON
                // content.
                while ((result = bf.readLine()) != null) {
                    builder.append(result);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}

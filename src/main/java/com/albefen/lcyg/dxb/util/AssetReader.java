/*
 * Reads an asset file into one string, joining its lines without line breaks and returning
 * whatever was read before any IOException, or an empty string.
 */
package com.albefen.lcyg.dxb.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {

    public static String readAsset(Context context, String assetsFilePath) {
        String result = "";
        StringBuilder builder = new StringBuilder();
        AssetManager mAssetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                mAssetManager.open(assetsFilePath)))) {
            while ((result = bf.readLine()) != null) {
                builder.append(result);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}

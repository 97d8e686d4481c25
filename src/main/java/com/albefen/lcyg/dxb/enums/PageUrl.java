/*
 * Binds each of three constants to a fixed https page address, which getUrl returns unchanged.
 */
package com.albefen.lcyg.dxb.enums;

public enum PageUrl {
    PRIVACY("https://www.vendor.example/xy/a-yszc.html"),
    USER("https://www.vendor.example/xy/a-yhxy.html"),
    OTHERS("https://www.vendor.example/xy/a-gxxx.html");

    private String url;
    PageUrl(String url){
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

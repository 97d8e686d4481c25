// Stand-in for the maker's image-selector module (private, not served): gallery selection settings, written from this app's callers.
package com.by.lcyg.lib_img_sel.config;

public class SelectConfig extends ImgSelConfig {

    public static class Builder extends ImgSelConfig.Base<Builder, SelectConfig> {
        public Builder() {
            super(new SelectConfig());
        }
    }
}

// Stand-in for the maker's image-selector module (private, not served): gallery list settings, written from this app's callers.
package com.by.lcyg.lib_img_sel.config;

public class ImageListConfig extends ImgSelConfig {

    public static class Builder extends ImgSelConfig.Base<Builder, ImageListConfig> {
        public Builder() {
            super(new ImageListConfig());
        }
    }
}

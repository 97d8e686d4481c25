// Stand-in for the maker's image-selector module (private, not served): gallery settings, written from this app's callers.
package com.by.lcyg.lib_img_sel.config;

public class ImageOptions extends ImgSelConfig {

    public static class Builder extends ImgSelConfig.Base<Builder, ImageOptions> {
        public Builder() {
            super(new ImageOptions());
        }
    }
}

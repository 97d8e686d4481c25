// Stand-in for the maker's image-selector module (private, not served): camera crop settings, written from this app's callers.
package com.by.lcyg.lib_img_sel.config;

public class CropConfig extends ImgSelConfig {

    public static class Builder extends ImgSelConfig.Base<Builder, CropConfig> {
        public Builder() {
            super(new CropConfig());
        }
    }
}

// Stand-in for the maker's image-selector module (private, not served): camera settings, written from this app's callers.
package com.by.lcyg.lib_img_sel.config;

public class CameraConfig extends ImgSelConfig {

    public static class Builder extends ImgSelConfig.Base<Builder, CameraConfig> {
        public Builder() {
            super(new CameraConfig());
        }
    }
}

// Stand-in for the maker's image-selector module (private, not served): selector settings and their builder, written from this app's callers.
package com.by.lcyg.lib_img_sel.config;

import java.io.Serializable;

/** What a selection asks for. The host's picker draws its own screen, so the look settings are kept but not drawn. */
public class ImgSelConfig implements Serializable {

    public boolean multiSelect;
    public boolean needCrop;
    public boolean needCamera;
    public int statusBarColor;
    public int backResId;
    public String title;
    public int titleColor;
    public int titleBgColor;
    public String allImagesText;
    /** crop shape; an output size of 0 keeps the cropped pixels as they are */
    public int aspectX = 1, aspectY = 1, outputX, outputY;

    public static class Builder extends Base<Builder, ImgSelConfig> {
        public Builder() {
            super(new ImgSelConfig());
        }
    }

    /** The setters every selector config shares; B is the concrete builder, C the config it builds. */
    public abstract static class Base<B extends Base<B, C>, C extends ImgSelConfig> {
        private final C config;

        protected Base(C config) {
            this.config = config;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B multiSelect(boolean multiSelect) { config.multiSelect = multiSelect; return self(); }
        public B needCrop(boolean needCrop) { config.needCrop = needCrop; return self(); }
        public B needCamera(boolean needCamera) { config.needCamera = needCamera; return self(); }
        public B statusBarColor(int color) { config.statusBarColor = color; return self(); }
        public B backResId(int resId) { config.backResId = resId; return self(); }
        public B title(String title) { config.title = title; return self(); }
        public B titleColor(int color) { config.titleColor = color; return self(); }
        public B titleBgColor(int color) { config.titleBgColor = color; return self(); }
        public B allImagesText(String text) { config.allImagesText = text; return self(); }

        public B cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            config.aspectX = aspectX;
            config.aspectY = aspectY;
            config.outputX = outputX;
            config.outputY = outputY;
            return self();
        }

        public C build() {
            return config;
        }
    }
}

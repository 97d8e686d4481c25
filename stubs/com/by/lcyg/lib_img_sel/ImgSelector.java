// Stand-in for the maker's image-selector module (private, not served): the selector under another name, written from this app's callers.
package com.by.lcyg.lib_img_sel;

public class ImgSelector extends ImageSelector {

    private static final ImgSelector INSTANCE = new ImgSelector();

    public static ImgSelector getInstance() {
        return INSTANCE;
    }
}

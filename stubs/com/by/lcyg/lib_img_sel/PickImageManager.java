// Stand-in for the maker's image-selector module (private, not served): the selector under another name, written from this app's callers.
package com.by.lcyg.lib_img_sel;

public class PickImageManager extends ImageSelector {

    private static final PickImageManager INSTANCE = new PickImageManager();

    public static PickImageManager getInstance() {
        return INSTANCE;
    }
}

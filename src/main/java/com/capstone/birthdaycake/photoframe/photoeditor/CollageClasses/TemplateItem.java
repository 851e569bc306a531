package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses;

import java.util.ArrayList;

/**
 * A collage template: its preview image (an asset path) and its photo slots.
 */
public class TemplateItem {
    private final String mPreview;
    private final ArrayList<PhotoItem> mPhotoItemList;

    public TemplateItem(String preview, ArrayList<PhotoItem> photoItemList) {
        mPreview = preview;
        mPhotoItemList = photoItemList;
    }

    /**
     * Asset path of the preview image, e.g. "templates/frame_2_1.png".
     */
    public String getPreview() {
        return mPreview;
    }

    public ArrayList<PhotoItem> getPhotoItemList() {
        return mPhotoItemList;
    }
}

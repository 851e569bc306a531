package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses;

import android.graphics.RectF;

/**
 * One photo slot of a template. bound is the slot's place in the template as fractions of the
 * template's width and height (0..1); imagePath is the photo put into the slot.
 */
public class PhotoItem {
    public String imagePath;
    public RectF bound;

    public PhotoItem(RectF bound) {
        this.bound = bound;
    }
}

package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses;

import android.content.Context;

public class ImageUtils {

    /**
     * Long side, in pixels, that the collage output is scaled to.
     */
    private static final float OUTPUT_SIZE = 1080f;

    public static float pxFromDp(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Scale that brings a collage of the given view size to about OUTPUT_SIZE on its long side;
     * never below 1, so a view already larger keeps its size.
     */
    public static float calculateOutputScaleFactor(int viewWidth, int viewHeight) {
        float ratio = OUTPUT_SIZE / Math.max(viewWidth, viewHeight);
        return Math.max(1f, ratio);
    }
}

/*
 * Turns each photo item's fractional bound into pixel margins and a size inside this
 * RelativeLayout, with one FrameImageView per item, created in list order. That order is also the
 * index under which each view's matrix is saved and restored, so build must run before
 * restoreInstanceState.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage: one FrameImageView per photo item, each placed at the item's bound (fractions of
 * this layout's size).
 */
public class FramePhotoLayout extends RelativeLayout {

    private final List<PhotoItem> mPhotoItems;
    private final List<FrameImageView> mItemImageViews = new ArrayList<>();

    public FramePhotoLayout(Context context, List<PhotoItem> photoItems) {
        super(context);
        mPhotoItems = photoItems;
    }

    /**
     * Lays out the photos for a collage of viewWidth x viewHeight pixels.
     */
    public void build(int viewWidth, int viewHeight, float outputScale, float space, float corner) {
        // Clearing both the children and the list makes a second build replace the slots instead
        // of adding to them.
        removeAllViews();
        mItemImageViews.clear();
        for (PhotoItem item : mPhotoItems) {
            RectF bound = item.bound;
            int left = Math.round(bound.left * viewWidth);
            int top = Math.round(bound.top * viewHeight);
            // Width is the rounded right edge minus the rounded left edge, so neighbours share an
            // exact pixel edge. Example: at 1000px, a slot from 1/3 to 2/3 runs from 333 to 667, a
            // width of 334.
            int width = Math.round(bound.right * viewWidth) - left;
            int height = Math.round(bound.bottom * viewHeight) - top;

            FrameImageView imageView = new FrameImageView(getContext(), item);
            imageView.init(width, height, outputScale, space, corner);
            LayoutParams params = new LayoutParams(width, height);
            params.leftMargin = left;
            params.topMargin = top;
            addView(imageView, params);
            mItemImageViews.add(imageView);
        }
    }

    public void setSpace(float space, float corner) {
        for (FrameImageView imageView : mItemImageViews) {
            imageView.setSpace(space, corner);
        }
    }

    /**
     * Saves each photo's position and zoom (its matrix) by slot index.
     */
    public void saveInstanceState(Bundle outState) {
        for (int i = 0; i < mItemImageViews.size(); i++) {
            // Keys use only the slot index, so a restore expects the same template with the same
            // item order.
            outState.putFloatArray("mImageMatrix_" + i, mItemImageViews.get(i).getImageMatrixValues());
        }
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        for (int i = 0; i < mItemImageViews.size(); i++) {
            float[] values = savedInstanceState.getFloatArray("mImageMatrix_" + i);
            // A slot with no saved matrix keeps the centre-crop from build.
            if (values != null) {
                mItemImageViews.get(i).setImageMatrixValues(values);
            }
        }
    }
}

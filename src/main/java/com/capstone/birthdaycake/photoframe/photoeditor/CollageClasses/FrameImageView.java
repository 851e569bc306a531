package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * One slot of the collage. Its photo, decoded from the PhotoItem's imagePath, first fills the
 * slot (centre-crop); the user then drags it with one finger and pinches it with two (mImageMatrix).
 * Drawing is clipped to the slot inset by the space, with rounded corners.
 */
public class FrameImageView extends View {

    private final PhotoItem mPhotoItem;
    private Bitmap mImage;
    private final Matrix mImageMatrix = new Matrix();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path mClipPath = new Path();
    private final RectF mClipRect = new RectF();
    private int mViewWidth, mViewHeight;

    // Touch state: last single-finger point, or the two fingers' distance and midpoint.
    private float mLastX, mLastY;
    private float mLastDistance, mLastMidX, mLastMidY;

    public FrameImageView(Context context, PhotoItem photoItem) {
        super(context);
        mPhotoItem = photoItem;
    }

    /**
     * Loads the photo for a slot of viewWidth x viewHeight, sampled down to about that size times
     * outputScale, and centre-crops it into the slot.
     */
    public void init(int viewWidth, int viewHeight, float outputScale, float space, float corner) {
        mViewWidth = viewWidth;
        mViewHeight = viewHeight;
        mImage = ImageDecoder.decodeFileToBitmap(mPhotoItem.imagePath,
                (int) (viewWidth * outputScale), (int) (viewHeight * outputScale));
        if (mImage != null) {
            float scale = Math.max((float) viewWidth / mImage.getWidth(), (float) viewHeight / mImage.getHeight());
            mImageMatrix.setScale(scale, scale);
            mImageMatrix.postTranslate((viewWidth - mImage.getWidth() * scale) / 2f,
                    (viewHeight - mImage.getHeight() * scale) / 2f);
        }
        setSpace(space, corner);
    }

    /**
     * Insets the visible area by the space: a full space on sides at the collage's edge, half on
     * sides shared with another slot, so every gap is one space wide.
     */
    public void setSpace(float space, float corner) {
        RectF bound = mPhotoItem.bound;
        float left = bound.left == 0 ? space : space / 2;
        float top = bound.top == 0 ? space : space / 2;
        float right = bound.right == 1 ? space : space / 2;
        float bottom = bound.bottom == 1 ? space : space / 2;
        mClipRect.set(left, top, mViewWidth - right, mViewHeight - bottom);
        mClipPath.reset();
        mClipPath.addRoundRect(mClipRect, corner, corner, Path.Direction.CW);
        invalidate();
    }

    public float[] getImageMatrixValues() {
        float[] values = new float[9];
        mImageMatrix.getValues(values);
        return values;
    }

    public void setImageMatrixValues(float[] values) {
        mImageMatrix.setValues(values);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mImage == null) {
            return;
        }
        canvas.save();
        canvas.clipPath(mClipPath);
        canvas.drawBitmap(mImage, mImageMatrix, mPaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    mLastDistance = distance(event);
                    mLastMidX = (event.getX(0) + event.getX(1)) / 2;
                    mLastMidY = (event.getY(0) + event.getY(1)) / 2;
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP: {
                // The finger left on the view becomes the drag point.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                mLastX = event.getX(remaining);
                mLastY = event.getY(remaining);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float midX = (event.getX(0) + event.getX(1)) / 2;
                    float midY = (event.getY(0) + event.getY(1)) / 2;
                    if (mLastDistance > 0) {
                        float scale = distance / mLastDistance;
                        mImageMatrix.postScale(scale, scale, mLastMidX, mLastMidY);
                    }
                    mImageMatrix.postTranslate(midX - mLastMidX, midY - mLastMidY);
                    mLastDistance = distance;
                    mLastMidX = midX;
                    mLastMidY = midY;
                } else {
                    mImageMatrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                    mLastX = event.getX();
                    mLastY = event.getY();
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}

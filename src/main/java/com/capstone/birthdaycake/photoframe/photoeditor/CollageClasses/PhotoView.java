package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Transparent view laid over the collage. It only takes double taps; every other touch is left
 * to the photos below (onTouchEvent returns false).
 */
public class PhotoView extends View {

    public interface OnDoubleClickListener {
        void onPhotoViewDoubleClick(PhotoView view, MultiTouchEntity entity);
    }

    private OnDoubleClickListener mOnDoubleClickListener;
    private long mLastDownTime = -1;
    private float mLastDownX, mLastDownY;

    public PhotoView(Context context) {
        super(context);
    }

    public void setOnDoubleClickListener(OnDoubleClickListener listener) {
        mOnDoubleClickListener = listener;
    }

    /**
     * Only ACTION_DOWN reaches this view (it does not claim the gesture), so a double tap is two
     * downs within the double-tap timeout and slop of each other.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        ViewConfiguration config = ViewConfiguration.get(getContext());
        float dx = event.getX() - mLastDownX;
        float dy = event.getY() - mLastDownY;
        int slop = config.getScaledDoubleTapSlop();
        boolean doubleTap = mLastDownTime >= 0
                && event.getEventTime() - mLastDownTime <= ViewConfiguration.getDoubleTapTimeout()
                && dx * dx + dy * dy <= slop * slop;
        if (doubleTap) {
            mLastDownTime = -1;
            if (mOnDoubleClickListener != null) {
                mOnDoubleClickListener.onPhotoViewDoubleClick(this, null);
            }
            return true;
        }
        mLastDownTime = event.getEventTime();
        mLastDownX = event.getX();
        mLastDownY = event.getY();
        return false;
    }
}

/*
 * Keeps a single Matrix as the sticker's place, size and turn: onDraw draws through it,
 * updatePoints maps the bitmap's corners and centre through it for the frame and the hit tests,
 * and onTouchEvent changes it. A touch down picks a mode by testing the delete handle, then the
 * scale handle, then the bitmap, and later moves act on that mode until a finger lifts. Scale and
 * rotate gestures snapshot the matrix and rebuild from that snapshot on every move, so the steps
 * don't compound. setBitmap must run before the view gets a size, because onSizeChanged centres
 * the bitmap.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Classes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker laid over the whole canvas. It draws its bitmap through a Matrix, first centred.
 * A finger drags it, the bottom-right handle or two fingers scale and rotate it, and the top-left
 * handle deletes it. The border and handles show only while it is in edit.
 */
public class StickerView extends View {

    /**
     * Of these callbacks, onTouchEvent calls only onEdit and onDeleteClick, and it does not check
     * the listener for null, so a listener must be set before the sticker is touched.
     */
    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);

        void onEditChange(StickerView stickerView, Paint paint, boolean isEdit);

        void onClick(StickerView stickerView);
    }

    /**
     * Chosen on ACTION_DOWN or ACTION_POINTER_DOWN, and reset to MODE_NONE when any finger lifts
     * or the gesture is cancelled.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_HANDLE = 2;
    private static final int MODE_FINGERS = 3;
    private static final int MODE_DELETE = 4;

    private final Matrix matrix = new Matrix();
    /**
     * The matrix as it was when the current scale or rotate gesture began; transformTo always
     * starts from it.
     */
    private final Matrix savedMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12dp in pixels; touches count within 1.5 times this radius, and the sticker may not shrink
     * below twice it.
     */
    private final float handleRadius;
    // Corners of the drawn bitmap, clockwise from top-left, then its centre.
    private final float[] points = new float[10];

    private Bitmap bitmap;
    /**
     * Set once the bitmap has been centred; after that, neither a size change nor a new bitmap
     * resets the matrix.
     */
    private boolean placed;
    private boolean isInEdit;
    private OperationListener operationListener;

    private int mode = MODE_NONE;
    private float lastX, lastY;
    private float pivotX, pivotY;
    private float startDistance, startAngle;

    public StickerView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1.5f * density);
        borderPaint.setColor(Color.WHITE);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2 * density);
        markPaint.setColor(Color.WHITE);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placeInCentre();
        invalidate();
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeInCentre();
    }

    // The view has no size until it is laid out, so the first placement waits for it.
    private void placeInCentre() {
        // Example: a 400 x 200 bitmap in a 1080 x 1920 view is moved by (340, 860). bitmap must
        // already be set by the time the view has a width.
        if (placed || getWidth() == 0) {
            return;
        }
        matrix.reset();
        matrix.postTranslate((getWidth() - bitmap.getWidth()) / 2f, (getHeight() - bitmap.getHeight()) / 2f);
        placed = true;
    }

    /**
     * Refreshes points from the current matrix. A drag changes the matrix without touching points,
     * so the hit tests call this first.
     */
    private void updatePoints() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        float[] src = {0, 0, w, 0, w, h, 0, h, w / 2, h / 2};
        matrix.mapPoints(points, src);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (!isInEdit) {
            return;
        }
        updatePoints();
        for (int i = 0; i < 4; i++) {
            // j wraps to 0 after corner 3, so the last line closes the frame back at the top-left
            // corner.
            int j = (i + 1) % 4;
            canvas.drawLine(points[2 * i], points[2 * i + 1], points[2 * j], points[2 * j + 1], borderPaint);
        }
        float r = handleRadius / 2;
        // Delete handle: a red circle with a cross, on the top-left corner.
        float x = points[0], y = points[1];
        handlePaint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        canvas.drawCircle(x, y, handleRadius, handlePaint);
        canvas.drawLine(x - r, y - r, x + r, y + r, markPaint);
        canvas.drawLine(x - r, y + r, x + r, y - r, markPaint);
        // Scale and rotate handle: a blue circle with a ring, on the bottom-right corner.
        x = points[4];
        y = points[5];
        handlePaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        canvas.drawCircle(x, y, handleRadius, handlePaint);
        canvas.drawCircle(x, y, r, markPaint);
    }

    private boolean onHandle(float x, float y, int corner) {
        // Example: with a 12dp radius, a touch up to 18dp from the corner counts as a hit.
        return Math.hypot(x - points[2 * corner], y - points[2 * corner + 1]) <= handleRadius * 1.5f;
    }

    private boolean onBitmap(float x, float y) {
        // The inverse matrix maps the touch back into the bitmap's own upright pixel box, so a
        // plain bounds check works at any scale or angle. A matrix that can't be inverted counts
        // as no hit.
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= bitmap.getWidth() && p[1] <= bitmap.getHeight();
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    // Saves the matrix, the pivot, and the distance and angle that a scale and rotate gesture
    // starts from.
    private void startTransform(float px, float py, float dist, float ang) {
        savedMatrix.set(matrix);
        pivotX = px;
        pivotY = py;
        startDistance = dist;
        startAngle = ang;
    }

    // Scales and rotates the saved matrix about the pivot by how the distance and angle changed.
    private void transformTo(float dist, float ang) {
        if (startDistance == 0) {
            return;
        }
        // Example: if the finger started 100px from the pivot at 30 degrees and is now 150px away
        // at 75 degrees, the start matrix is scaled by 1.5 and turned 45 degrees about the pivot.
        float scale = dist / startDistance;
        matrix.set(savedMatrix);
        matrix.postScale(scale, scale, pivotX, pivotY);
        matrix.postRotate(ang - startAngle, pivotX, pivotY);
        // A sticker shrunk below its handle would be lost, so such a step is undone.
        updatePoints();
        if (distance(points[0], points[1], points[4], points[5]) < handleRadius * 2) {
            // This goes back to the gesture's starting matrix, not to the previous move's.
            matrix.set(savedMatrix);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                updatePoints();
                // The handles sit on the bitmap's corners, so they are tested before the bitmap,
                // and only while they are shown.
                if (isInEdit && onHandle(x, y, 0)) {
                    mode = MODE_DELETE;
                } else if (isInEdit && onHandle(x, y, 2)) {
                    mode = MODE_HANDLE;
                    // The pivot is the sticker's centre; the finger's distance and angle from it
                    // are the values transformTo compares against.
                    startTransform(points[8], points[9], distance(points[8], points[9], x, y),
                            angle(points[8], points[9], x, y));
                } else if (onBitmap(x, y)) {
                    if (!isInEdit) {
                        operationListener.onEdit(this);
                    }
                    mode = MODE_DRAG;
                    lastX = x;
                    lastY = y;
                } else {
                    // Returning false lets a touch outside the sticker go to the views beneath.
                    return false;
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mode == MODE_DRAG || mode == MODE_HANDLE) {
                    float x1 = event.getX(1), y1 = event.getY(1);
                    mode = MODE_FINGERS;
                    // The two fingers turn and scale the sticker about their starting midpoint.
                    startTransform((x + x1) / 2, (y + y1) / 2, distance(x, y, x1, y1), angle(x, y, x1, y1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                } else if (mode == MODE_HANDLE) {
                    // The pivot stays where the centre was at touch down for the whole gesture.
                    transformTo(distance(pivotX, pivotY, x, y), angle(pivotX, pivotY, x, y));
                } else if (mode == MODE_FINGERS && event.getPointerCount() > 1) {
                    float x1 = event.getX(1), y1 = event.getY(1);
                    transformTo(distance(x, y, x1, y1), angle(x, y, x1, y1));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either of two fingers ends the gesture; the finger that stays does
                // nothing until a new ACTION_DOWN.
                mode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_UP:
                // Delete fires only if the finger is still on the delete handle when it lifts, so
                // sliding off cancels it.
                if (mode == MODE_DELETE) {
                    updatePoints();
                    if (onHandle(x, y, 0)) {
                        operationListener.onDeleteClick();
                    }
                }
                mode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
        }
        return true;
    }
}

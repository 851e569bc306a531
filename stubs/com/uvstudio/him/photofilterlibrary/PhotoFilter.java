/*
 * Stand-in for the photo filter library (com.uvstudio.him.photofilterlibrary.PhotoFilter), written
 * for this project; not the library. Each filter draws the source through its own ColorMatrix into
 * a new bitmap; the source is left unchanged.
 */
package com.uvstudio.him.photofilterlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class PhotoFilter {

    /** Grey. */
    public Bitmap one(Context context, Bitmap src) {
        return apply(src, saturation(0f));
    }

    /** Sepia. */
    public Bitmap two(Context context, Bitmap src) {
        return apply(src, new ColorMatrix(new float[]{
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /** Invert. */
    public Bitmap three(Context context, Bitmap src) {
        return apply(src, new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255,
                0, -1, 0, 0, 255,
                0, 0, -1, 0, 255,
                0, 0, 0, 1, 0}));
    }

    /** Warm: more red, less blue. */
    public Bitmap four(Context context, Bitmap src) {
        return apply(src, scale(1.2f, 1.05f, 0.8f));
    }

    /** Cool: less red, more blue. */
    public Bitmap five(Context context, Bitmap src) {
        return apply(src, scale(0.8f, 1.0f, 1.25f));
    }

    /** Brighter. */
    public Bitmap six(Context context, Bitmap src) {
        return apply(src, brightness(50));
    }

    /** Higher contrast. */
    public Bitmap seven(Context context, Bitmap src) {
        return apply(src, contrast(1.5f));
    }

    /** More saturated. */
    public Bitmap eight(Context context, Bitmap src) {
        return apply(src, saturation(1.8f));
    }

    /** Faded: half the saturation, lifted blacks, lower contrast. */
    public Bitmap nine(Context context, Bitmap src) {
        ColorMatrix m = saturation(0.5f);
        m.postConcat(contrast(0.8f));
        m.postConcat(brightness(20));
        return apply(src, m);
    }

    /** Vintage: faded colours, warmed, lower contrast. */
    public Bitmap ten(Context context, Bitmap src) {
        ColorMatrix m = saturation(0.4f);
        m.postConcat(scale(1.15f, 1.0f, 0.75f));
        m.postConcat(contrast(0.85f));
        return apply(src, m);
    }

    /** Green tint. */
    public Bitmap eleven(Context context, Bitmap src) {
        return apply(src, scale(0.85f, 1.25f, 0.85f));
    }

    /** Magenta tint. */
    public Bitmap twelve(Context context, Bitmap src) {
        return apply(src, scale(1.2f, 0.8f, 1.2f));
    }

    /** Darker. */
    public Bitmap thirteen(Context context, Bitmap src) {
        return apply(src, brightness(-50));
    }

    /** Hard black and white: grey with doubled contrast. */
    public Bitmap fourteen(Context context, Bitmap src) {
        ColorMatrix m = saturation(0f);
        m.postConcat(contrast(2f));
        return apply(src, m);
    }

    /** Channel swap: red takes blue, green takes red, blue takes green. */
    public Bitmap fifteen(Context context, Bitmap src) {
        return apply(src, new ColorMatrix(new float[]{
                0, 0, 1, 0, 0,
                1, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /** Vivid warm: more saturation and contrast, a touch of red. */
    public Bitmap sixteen(Context context, Bitmap src) {
        ColorMatrix m = saturation(1.4f);
        m.postConcat(contrast(1.25f));
        m.postConcat(scale(1.1f, 1.0f, 0.95f));
        return apply(src, m);
    }

    private static ColorMatrix saturation(float s) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(s);
        return m;
    }

    private static ColorMatrix scale(float r, float g, float b) {
        ColorMatrix m = new ColorMatrix();
        m.setScale(r, g, b, 1f);
        return m;
    }

    private static ColorMatrix brightness(float offset) {
        return new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Scales each channel by c around mid-grey (128). */
    private static ColorMatrix contrast(float c) {
        float t = 128f * (1f - c);
        return new ColorMatrix(new float[]{
                c, 0, 0, 0, t,
                0, c, 0, 0, t,
                0, 0, c, 0, t,
                0, 0, 0, 1, 0});
    }

    private static Bitmap apply(Bitmap src, ColorMatrix matrix) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}

/*
 * Builds the template list from three tables of slot bounds. Each frame in a table becomes a
 * TemplateItem made of PhotoItems, plus a preview asset path taken from the photo count and the
 * frame's position. The tables are added in order of count (2, 3, 4), which keeps templates with
 * the same count together, as TemplateAdapter's headers need.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.Frames;

import android.content.Context;
import android.graphics.RectF;

import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.PhotoItem;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.TemplateItem;

import java.util.ArrayList;

/**
 * The app's collage templates, grouped by photo count. Each slot is given as fractions
 * {left, top, right, bottom} of the collage; the preview images are in assets/templates.
 */
public class FrameImageUtils {

    /**
     * Used for three-way splits. Outer edges use the literals 0 and 1, which
     * FrameImageView.setSpace compares exactly to find the collage's border.
     */
    private static final float T = 1f / 3f;

    private static final float[][][] FRAMES_2 = {
            {{0, 0, 0.5f, 1}, {0.5f, 0, 1, 1}},
            {{0, 0, 1, 0.5f}, {0, 0.5f, 1, 1}},
            {{0, 0, 1, 0.65f}, {0, 0.65f, 1, 1}}
    };

    private static final float[][][] FRAMES_3 = {
            {{0, 0, T, 1}, {T, 0, 2 * T, 1}, {2 * T, 0, 1, 1}},
            {{0, 0, 0.5f, 1}, {0.5f, 0, 1, 0.5f}, {0.5f, 0.5f, 1, 1}},
            {{0, 0, 1, 0.5f}, {0, 0.5f, 0.5f, 1}, {0.5f, 0.5f, 1, 1}}
    };

    private static final float[][][] FRAMES_4 = {
            {{0, 0, 0.5f, 0.5f}, {0.5f, 0, 1, 0.5f}, {0, 0.5f, 0.5f, 1}, {0.5f, 0.5f, 1, 1}},
            {{0, 0, 1, 0.6f}, {0, 0.6f, T, 1}, {T, 0.6f, 2 * T, 1}, {2 * T, 0.6f, 1, 1}},
            {{0, 0, 0.6f, 1}, {0.6f, 0, 1, T}, {0.6f, T, 1, 2 * T}, {0.6f, 2 * T, 1, 1}}
    };

    public static ArrayList<TemplateItem> loadFrameImages(Context context) {
        ArrayList<TemplateItem> templateItems = new ArrayList<>();
        addFrames(templateItems, 2, FRAMES_2);
        addFrames(templateItems, 3, FRAMES_3);
        addFrames(templateItems, 4, FRAMES_4);
        return templateItems;
    }

    private static void addFrames(ArrayList<TemplateItem> templateItems, int count, float[][][] frames) {
        for (int i = 0; i < frames.length; i++) {
            ArrayList<PhotoItem> photoItems = new ArrayList<>();
            for (float[] b : frames[i]) {
                photoItems.add(new PhotoItem(new RectF(b[0], b[1], b[2], b[3])));
            }
            // The index is 1-based: the second frame of FRAMES_3 gets templates/frame_3_2.png.
            templateItems.add(new TemplateItem("templates/frame_" + count + "_" + (i + 1) + ".png", photoItems));
        }
    }
}

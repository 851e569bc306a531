package com.capstone.birthdaycake.photoframe.photoeditor.Classes;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's saved images live in one folder, Pictures/<app name> on external storage.
 */
public class FilesUtils {
    private static FilesUtils instance;
    private static int counter;

    private final Context context;

    private FilesUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Keeps the application context, which getDirectory needs for the folder name.
     */
    public static synchronized FilesUtils getInstance(Context context) {
        if (instance == null) {
            instance = new FilesUtils(context);
        }
        return instance;
    }

    /**
     * Returns the folder's path, making the folder when it is missing. getInstance must have run.
     */
    public static String getDirectory(DirType type) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                instance.context.getString(R.string.app_name));
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * Writes the bitmap as a new PNG in the gallery folder. The name is the time plus a counter, so
     * each save makes a new file.
     */
    public static void saveImage(Context context, Bitmap bitmap) throws IOException {
        getInstance(context);
        String name;
        synchronized (FilesUtils.class) {
            name = "IMG_" + System.currentTimeMillis() + "_" + (counter++) + ".png";
        }
        try (FileOutputStream out = new FileOutputStream(new File(getDirectory(DirType.GALLERY), name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

/*
 * Lets the user pick a sticker or a printed design from asset grids and places it on
 * MainActivity's editing canvas. With data 100 the screen starts in the two-column printed grid,
 * and otherwise in the six-column stickers grid. readyText switches to a colour palette with an
 * editor view and a done button. Done renders that editor view into a bitmap, scales it through
 * addSticker and hands it to addStickerView. Placement uses MainActivity's static mainBinding,
 * mViews and mCurrentView, so MainActivity must already exist when a sticker is added.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.capstone.birthdaycake.photoframe.photoeditor.Adapters.ColorsAdapter;
import com.capstone.birthdaycake.photoframe.photoeditor.Adapters.MainAdapter;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.StickerView;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.StickersTags;
import com.capstone.birthdaycake.photoframe.photoeditor.R;
import com.capstone.birthdaycake.photoframe.photoeditor.databinding.ActivityStickerBinding;

import java.io.IOException;

public class StickerActivity extends AppCompatActivity {
    public ActivityStickerBinding stickerBinding;


    MainAdapter mainAdapter;
    /**
     * Mode from the data extra; only 100 selects the printed grid.
     */
    int data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stickerBinding = ActivityStickerBinding.inflate(getLayoutInflater());
        setContentView(stickerBinding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        data = getIntent().getIntExtra("data", 0);


        if (data == 100) {

            stickerBinding.recyclerViewMain.setLayoutManager(new GridLayoutManager(this, 2));
            mainAdapter = new MainAdapter(this, this, getAssetFileNames("printed"), 5, "printed");
            stickerBinding.recyclerViewMain.setAdapter(mainAdapter);
        } else {
            stickerBinding.recyclerViewMain.setLayoutManager(new GridLayoutManager(this, 6));
            mainAdapter = new MainAdapter(this, this, getAssetFileNames("stickers"), 6, "stickers");
            stickerBinding.recyclerViewMain.setAdapter(mainAdapter);
        }




        stickerBinding.btnDone.setOnClickListener(v -> {


            // The bitmap takes the editor view's current pixel size, so the view must be laid out
            // with width and height above zero when done is tapped.
            Bitmap bitmap;
            try {
                bitmap = Bitmap.createBitmap(stickerBinding.imageViewEditor.getWidth(), stickerBinding.imageViewEditor.getHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                bitmap = Bitmap.createBitmap(stickerBinding.imageViewEditor.getWidth(), stickerBinding.imageViewEditor.getHeight(), Bitmap.Config.RGB_565);
            }
            Canvas canvas = new Canvas(bitmap);
            stickerBinding.imageViewEditor.draw(canvas);
            // The sticker is added to MainActivity before finish, so it is already on that canvas
            // when the user returns there.
            addSticker(bitmap);
            finish();
        });

        // Back first leaves text editing and rebuilds the printed grid; only a press with the
        // editor already hidden closes the screen. onBackPressed repeats this logic for the system
        // back key.
        stickerBinding.btnBack.setOnClickListener(v -> {
            if (stickerBinding.imageViewEditor.getVisibility() == View.VISIBLE) {
                stickerBinding.imageViewEditor.setVisibility(View.GONE);
                stickerBinding.btnDone.setVisibility(View.GONE);
                stickerBinding.recyclerViewMain.setLayoutManager(new GridLayoutManager(StickerActivity.this, 2));
                mainAdapter = new MainAdapter(StickerActivity.this, StickerActivity.this, getAssetFileNames("printed"), 5, "printed");
                stickerBinding.recyclerViewMain.setAdapter(mainAdapter);

            } else {

                finish();
            }
        });

    }

    /**
     * Enters text editing: shows the editor view and the done button, and replaces the grid with a
     * six-column ColorsAdapter over the colors array resource.
     */
    public void readyText() {

        int[] colors = this.getResources().getIntArray(R.array.colors);


        stickerBinding.btnDone.setVisibility(View.VISIBLE);
        stickerBinding.imageViewEditor.setVisibility(View.VISIBLE);


        stickerBinding.recyclerViewMain.setLayoutManager(new GridLayoutManager(this, 6));
        ColorsAdapter colorsAdapter = new ColorsAdapter(this, colors, 0);
        stickerBinding.recyclerViewMain.setAdapter(colorsAdapter);

    }

    public String[] getAssetFileNames(String folder) {
        String[] fileNames = new String[0];

        try {
            fileNames = getAssets().list(folder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileNames;
    }

    /**
     * Caps the longer side at 320 dp and keeps the aspect ratio; bitmaps within the cap pass
     * through unchanged. Example at density 2: a 1000 by 500 px bitmap is 500 by 250 dp, so it is
     * scaled to 640 by 320 px. A 400 by 800 px bitmap takes the else branch, where width holds the
     * 640 px target for the height, and the width becomes 320 px.
     */
    public void addSticker(Bitmap bitmap) {
        float density = getResources().getDisplayMetrics().density;
        float textWidth = bitmap.getWidth() / density;
        float textHeight = bitmap.getHeight() / density;
        if (textWidth > 320.0f || textHeight > 320.0f) {
            if (textWidth > textHeight) {
                int width = (int) (density * 320.0f);
                bitmap = Bitmap.createScaledBitmap(bitmap, width, (int) (width * (textHeight / textWidth)), true);
            } else {
                int width = (int) (density * 320.0f);
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (width * (textWidth / textHeight)), width, true);
            }
        }
        addStickerView(bitmap);
    }


    /**
     * Wraps the bitmap in a full-size StickerView and registers it both in MainActivity.mViews and
     * on mainView, then makes it the sticker in edit mode. Delete removes it from both places. Of
     * the other callbacks, only onEdit does anything.
     */
    public void addStickerView(Bitmap bitmap) {
        // The sticker lives on MainActivity's canvas, so it takes that screen as its context and
        // not this one, which finishes right after.
        final StickerView stickerView = new StickerView(MainActivity.mainBinding.mainView.getContext());
        StickersTags stickersTags = new StickersTags(bitmap, false, "", null);
        stickerView.setBitmap(bitmap);
        stickerView.setTag(stickersTags);

        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                MainActivity.mViews.remove(stickerView);
                MainActivity.mainBinding.mainView.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                // There is no null check here, unlike setCurrentEdit. Every sticker added in this
                // class becomes current when added, so a current view is set before any sticker
                // can be edited.
                MainActivity.mCurrentView.setInEdit(false);
                MainActivity.mCurrentView = stickerView;
                MainActivity.mCurrentView.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {

            }

            @Override
            public void onEditChange(StickerView stickerView, Paint paint, boolean isEdit) {

            }

            @Override
            public void onClick(StickerView stickerView) {

            }
        });
        MainActivity.mainBinding.mainView.addView(stickerView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        MainActivity.mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }

    /**
     * Moves edit mode to the given sticker. The previous one, if any, is switched off first, so
     * only one sticker is in edit at a time.
     */
    private void setCurrentEdit(StickerView stickerView) {
        if (MainActivity.mCurrentView != null) {
            MainActivity.mCurrentView.setInEdit(false);
        }
        MainActivity.mCurrentView = stickerView;
        stickerView.setInEdit(true);
    }

    @Override
    public void onBackPressed() {

        if (stickerBinding.imageViewEditor.getVisibility() == View.VISIBLE) {
            stickerBinding.imageViewEditor.setVisibility(View.GONE);
            stickerBinding.btnDone.setVisibility(View.GONE);
            stickerBinding.recyclerViewMain.setLayoutManager(new GridLayoutManager(StickerActivity.this, 2));
            mainAdapter = new MainAdapter(StickerActivity.this, StickerActivity.this, getAssetFileNames("printed"), 5, "printed");
            stickerBinding.recyclerViewMain.setAdapter(mainAdapter);

        } else {
            finish();
        }
    }
}

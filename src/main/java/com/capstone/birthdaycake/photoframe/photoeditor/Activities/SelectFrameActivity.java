/*
 * Shows a two-column grid of frame images listed from an asset folder and hands them to
 * MainAdapter. The value extra and StartActivity.isCard decide the folder: value 0 picks cards
 * when isCard is set and cakes otherwise, and any other value picks cakes2.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.capstone.birthdaycake.photoframe.photoeditor.Adapters.MainAdapter;
import com.capstone.birthdaycake.photoframe.photoeditor.R;
import com.capstone.birthdaycake.photoframe.photoeditor.ads.AdsHandler;
import com.capstone.birthdaycake.photoframe.photoeditor.databinding.ActivitySelectFrameBinding;

import java.io.IOException;

public class SelectFrameActivity extends AppCompatActivity {
    ActivitySelectFrameBinding selectFrameBinding;


    public int value;


    MainAdapter mainAdapter;
    ImageView ivbacktoolbar;

    /**
     * Static bitmap that other screens can reach; this class never assigns it.
     */
    public static Bitmap bitmapCake;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectFrameBinding = ActivitySelectFrameBinding.inflate(getLayoutInflater());
        setContentView(selectFrameBinding.getRoot());


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdsHandler.showBanner(selectFrameBinding.bannerAdView);


        value = getIntent().getIntExtra("value", 0);


        if (value == 0) {
            selectFrameBinding.recyclerViewFrames.setLayoutManager(new GridLayoutManager(this, 2));
            // isCard is a static field written by StartActivity's tiles, so it must be set before
            // this onCreate runs for the right folder to load.
            if (!StartActivity.isCard) {
                mainAdapter = new MainAdapter(this, this, getAssetFileNames("cakes"), 0, "cakes");
            } else {
                mainAdapter = new MainAdapter(this, this, getAssetFileNames("cards"), 0, "cards");
            }
        } else {
            selectFrameBinding.recyclerViewFrames.setLayoutManager(new GridLayoutManager(this, 2));
            mainAdapter = new MainAdapter(this, this, getAssetFileNames("cakes2"), 0, "cakes2");
        }


        ivbacktoolbar = findViewById(R.id.ivbacktoolbar);
        ivbacktoolbar.setOnClickListener(view -> {
            onBackPressed();
        });


        selectFrameBinding.recyclerViewFrames.setAdapter(mainAdapter);


    }

    /**
     * Returns the names in the given asset folder, or an empty array if listing throws. In that
     * case the grid is empty and the screen still opens.
     */
    public String[] getAssetFileNames(String folder) {
        String[] fileNames = new String[0];

        try {
            fileNames = getAssets().list(folder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileNames;
    }

}

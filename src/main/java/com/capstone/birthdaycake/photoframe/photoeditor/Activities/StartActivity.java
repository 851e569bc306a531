/*
 * Home screen where each tile opens a feature screen once storage read access is held, and
 * otherwise asks for the missing permissions. Only READ_EXTERNAL_STORAGE gates the tiles, while
 * checkPermissions asks for camera, read and write access together. The cake and card tiles both
 * open SelectFrameActivity with value 0 and use the static isCard flag to tell it which asset
 * folder to show; the text-photo tile sends value 1. A native ad is shown on every resume, and the
 * back key opens another screen instead of closing this one.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.UI.PickImageActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.UI.TemplateActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.MySharedPrfHelper;
import com.capstone.birthdaycake.photoframe.photoeditor.ads.AdmobUtil;
import com.capstone.birthdaycake.photoframe.photoeditor.ads.AdsHandler;
import com.capstone.birthdaycake.photoframe.photoeditor.databinding.ActivityStartNewBinding;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends AppCompatActivity {

    ActivityStartNewBinding startBinding;
    MySharedPrfHelper prf;
    /**
     * Read by SelectFrameActivity's onCreate to choose cards over cakes; written by the cake and
     * card tiles.
     */
    public static boolean isCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prf = MySharedPrfHelper.getPrefIns(this);
        startBinding = ActivityStartNewBinding.inflate(getLayoutInflater());
        setContentView(startBinding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Asks at launch so the first tap can succeed. Each tile checks again, because the user
        // may deny or revoke access.
        if (!isPermissionGranted()) {
            checkPermissions();
        }

        startBinding.photocake.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                Intent intent = new Intent(StartActivity.this, SelectFrameActivity.class);
                intent.putExtra("value", 0);


                // The frame screen is started only from the ad's dismissal callback.
                AdsHandler.showInter("ADMOB", new AdmobUtil.AdsListener() {
                    @Override
                    public void onDismissed() {
                        startActivity(intent);
                    }
                });
                // Set after the start call, yet the started screen's onCreate runs later on the
                // main thread, after this handler returns, so it still reads false.
                isCard = false;
            } else {
                checkPermissions();
            }
        });

        startBinding.ivCards.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                Intent intent = new Intent(StartActivity.this, SelectFrameActivity.class);
                intent.putExtra("value", 0);
                startActivity(intent);
                // Setting the flag after startActivity works because the new screen is created
                // only after this click handler returns.
                isCard = true;
            } else {
                checkPermissions();
            }
        });

        startBinding.textphoto.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                Intent intent = new Intent(StartActivity.this, SelectFrameActivity.class);
                intent.putExtra("value", 1);
                startActivity(intent);

            } else {
                checkPermissions();
            }
        });

        startBinding.ivagecal.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                startActivity(new Intent(StartActivity.this, AgeCalculatorActivity.class));
            } else {
                checkPermissions();
            }
        });

        startBinding.collage.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                PickImageActivity.isScrap = false;
                prf.setUserActionCounter(1);
                Intent intent = new Intent(StartActivity.this, TemplateActivity.class);
                intent.putExtra("frameImage", true);
                startActivity(intent);
            } else {
                checkPermissions();
            }
        });

        startBinding.mycreation.setOnClickListener(v -> {
            if (isPermissionGranted()) {
                startActivity(new Intent(StartActivity.this, AlbumActivity.class));
            } else {
                checkPermissions();
            }
        });

        // Opens the policy screen without a permission check.
        startBinding.btnPolicy.setOnClickListener(v -> {
            startActivity(new Intent(StartActivity.this, ActivityPolicy.class));
        });


    }

    /**
     * True only when there is an active network that reports being connected. The null check comes
     * first, so isConnected is called only when a network exists.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    private boolean isPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Collects each listed permission that is not yet granted and requests just those, with
     * request code 100. Returns false when a request was made and true when all three are already
     * held.
     */
    private boolean checkPermissions() {

        String[] permissionsStr = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        List<String> permissionsNeeded = new ArrayList<>();

        for (String s : permissionsStr) {
            int result = ContextCompat.checkSelfPermission(this, s);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(s);
            }
        }

        if (!permissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 100);
            return false;

        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the native ad is shown again whenever the user comes back here.
        AdsHandler.showNative(startBinding.framelayout);


    }

    /**
     * Back does not finish this screen; it starts ExistActivity, leaving StartActivity on the
     * stack beneath it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(StartActivity.this, ExistActivity.class));
    }
}

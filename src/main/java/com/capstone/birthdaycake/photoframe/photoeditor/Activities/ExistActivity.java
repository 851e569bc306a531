/*
 * Exit screen with three choices. Cancel closes this task's activities through finishAffinity.
 * Rate us opens the app's store page, but only when a network is connected. The main image starts
 * StartActivity again. Back closes only this screen.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.capstone.birthdaycake.photoframe.photoeditor.databinding.ActivityExistBinding;

public class ExistActivity extends AppCompatActivity {
    ActivityExistBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // finishAffinity also closes the activities below this one in the same task, which ends
        // the app's visible screens.
        binding.btnCanncel.setOnClickListener(view -> finishAffinity());

        binding.btnRateUs.setOnClickListener(view -> {
            if (isNetworkConnected()) {
                // A "market:" URI needs an app that handles it; without one, the user is told so.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ExistActivity.this, "No app can open the store page", Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(ExistActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();

            }
        });

        binding.imgmain.setOnClickListener(view -> startActivity(new Intent(ExistActivity.this, StartActivity.class)));
    }

    private boolean isNetworkConnected() {

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network, so the null check must
        // come before isConnected.
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }


    @Override
    public void onBackPressed() {
        // Unlike Cancel, Back finishes only this activity and leaves any activities below it in
        // place.
        finish();
    }
}

/*
 * Shows one saved picture from the gallery directory and lets the user share it, go home or delete
 * it, depending on how the screen was opened. onCreate reads the intent extras, lists the
 * directory newest first through getListFiles, puts the file at the given position into
 * currentPath and loads it with Glide. Every share button then acts on that path. Sharing decodes
 * the file, inserts it into the media store and sends the returned content URI through a chooser,
 * which can be limited to one app package. The value extra sets the home button's icon and action,
 * and the activity extra marks a launch from the album.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.DirType;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.FilesUtils;
import com.capstone.birthdaycake.photoframe.photoeditor.R;
import com.capstone.birthdaycake.photoframe.photoeditor.ads.AdsHandler;
import com.capstone.birthdaycake.photoframe.photoeditor.databinding.ActivitySaveImageBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SaveImageActivity extends AppCompatActivity {
    ActivitySaveImageBinding binding;
    /**
     * Gallery files sorted newest first. currentPosition indexes into this list, so the position
     * the caller sends must refer to the same ordering.
     */
    List<File> listItems = new ArrayList<>();
    public String currentPath;
    /**
     * Index into listItems, taken from the image_position extra. It defaults to 0, which is the
     * newest file.
     */
    public int currentPosition;
    /**
     * Launch mode from the intent. 101 shows the home icon. 101 and 102 both make the home button
     * return to StartActivity, and any other value turns it into a delete prompt.
     */
    public int value;
    String activity_from = "";
    private final String URLshare = "https://play.google.com/store/apps/details?id=";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySaveImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        AdsHandler.showBanner(binding.bannerAdView);


        currentPosition = getIntent().getIntExtra("image_position", 0);
        value = getIntent().getIntExtra("value", 0);
        activity_from = getIntent().getStringExtra("activity");


        if (value == 101) {
            binding.btnHome.setImageResource(R.drawable.home_icon);

            // Called before getDirectory so FilesUtils is set up with this context; its return
            // value is not kept.
            FilesUtils.getInstance(this);
            listItems = getListFiles(new File(FilesUtils.getDirectory(DirType.GALLERY)));
            // Requires the gallery directory to hold more than currentPosition entries; with
            // currentPosition 2 there must be at least three.
            currentPath = listItems.get(currentPosition).getAbsolutePath();

            Glide.with(this).load(Uri.fromFile(listItems.get(currentPosition))).centerCrop().into(binding.viewImage);

        } else {

            if (activity_from.equalsIgnoreCase("album")) {
                binding.btnHome.setImageResource(R.drawable.delete);
            }

            FilesUtils.getInstance(this);
            listItems = getListFiles(new File(FilesUtils.getDirectory(DirType.GALLERY)));
            currentPath = listItems.get(currentPosition).getAbsolutePath();

            Glide.with(this).load(Uri.fromFile(listItems.get(currentPosition))).centerCrop().fitCenter().into(binding.viewImage);
        }

        // The first three share buttons pass a fixed package, so the send intent goes to that app
        // only. The plain share button passes an empty package, which leaves the choice to the
        // user.
        binding.btnFacebook.setOnClickListener(view -> {

            shareYourCreation(SaveImageActivity.this, currentPath, "com.facebook.orca");

        });

        binding.btnInstagram.setOnClickListener(view -> {

            shareYourCreation(SaveImageActivity.this, currentPath, "com.instagram.android");

        });

        binding.btnWhatsApp.setOnClickListener(view -> {


            shareYourCreation(SaveImageActivity.this, currentPath, "com.whatsapp");

        });

        binding.btnShare.setOnClickListener(view -> {


            shareYourCreation(SaveImageActivity.this, currentPath, "");

        });

        binding.btnHome.setOnClickListener(view -> {

            // Only 101 and 102 go home, and finish is not called, so this screen stays on the back
            // stack under StartActivity.
            if (value == 101 || value == 102) {
                startActivity(new Intent(SaveImageActivity.this, StartActivity.class));
            } else {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Are you want to delete Image?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Removes the file from disk, drops the same index from the in-memory
                        // list, then closes the screen.
                        new File(currentPath).delete();
                        listItems.remove(currentPosition);
                        finish();
                        Toast.makeText(SaveImageActivity.this, "Image Delete Successfully", Toast.LENGTH_SHORT).show();
                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }

        });

        binding.btnBackSave.setOnClickListener(view -> finish());

    }


    /**
     * Static, so any screen can share a saved file by its path; bitmapPath must point to an image
     * BitmapFactory can decode. The file is decoded to a bitmap, and that bitmap is inserted into
     * the media store so the chooser receives a content URI rather than a file path.
     */
    public static void shareYourCreation(Context context, String bitmapPath, String packageName) {
        // Installs an empty VM policy, which turns off any StrictMode VM checks for the rest of
        // the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Bitmap bitmapShare = BitmapFactory.decodeFile(bitmapPath);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        if (!packageName.isEmpty()) {
            shareIntent.setPackage(packageName);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmapShare.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Each share adds another entry to the media store with a blank title. When the insert
        // fails there is nothing to share, and the user is told so.
        String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmapShare, "", null);
        if (path == null) {
            Toast.makeText(context, "Image not shared", Toast.LENGTH_SHORT).show();
            return;
        }
        Uri imageUri = Uri.parse(path);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        context.startActivity(Intent.createChooser(shareIntent, "Select"));

    }


    public void shareWithFileProvider(Context context, String bitmapPath, String packageName) {
        Uri uri = FileProvider.getUriForFile(this, "com.capstone.birthdaycake.photoframe.photoeditor.fileprovider", new File(bitmapPath));
        startActivity(Intent.createChooser(ShareCompat.IntentBuilder.from(this).setStream(uri).setType("text/html").getIntent().setAction(Intent.ACTION_SEND).setDataAndType(uri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), getString(R.string.share_image)));


    }


    /**
     * Returns every entry of the directory, files and folders alike, sorted by last-modified time.
     * The directory must exist and be readable, because listFiles returns null otherwise and the
     * loop needs an array.
     */
    private List<File> getListFiles(File listFile) {
        List<File> listItems = new ArrayList<>();
        File[] file = listFile.listFiles();
        for (File item : file) {
            listItems.add(item);

        }

        // Newest files first
        Collections.sort(listItems, new Comparator<File>() {

            @Override
            public int compare(File o1, File o2) {

                // Example: o1 modified at 5000 ms and o2 at 3000 ms gives a delta of 2000, so -1
                // puts o1 first. Testing the sign, rather than returning the long difference cast
                // to int, keeps large gaps from overflowing.
                final long delta = o1.lastModified() - o2.lastModified();
                if (delta > 0) {
                    return -1;
                } else if (delta == 0) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        return listItems;
    }

}

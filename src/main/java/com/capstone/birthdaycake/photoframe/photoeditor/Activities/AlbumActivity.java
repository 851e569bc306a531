/*
 * Loads the files of the gallery directory from FilesUtils, newest first, into a two-column grid
 * backed by AlbumAdapter. When the list is empty, the create button and its text are shown
 * instead. The create button opens SelectFrameActivity. Tapping an item opens SaveImageActivity
 * with its position, but only outside delete mode. The options menu switches the adapter into
 * delete mode and out again. Confirmed deletions and every return to this screen rebuild it
 * through refreshUI, which restarts the activity so the list is read from disk again.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.capstone.birthdaycake.photoframe.photoeditor.Adapters.AlbumAdapter;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.DirType;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.FilesUtils;
import com.capstone.birthdaycake.photoframe.photoeditor.MySharedPrfHelper;
import com.capstone.birthdaycake.photoframe.photoeditor.R;
import com.capstone.birthdaycake.photoframe.photoeditor.ads.AdsHandler;
import com.capstone.birthdaycake.photoframe.photoeditor.databinding.ActivityAlbumBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AlbumActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityAlbumBinding binding;
    Intent intent;
    MySharedPrfHelper prfHelper = MySharedPrfHelper.getPrefIns(this);
    AlbumAdapter albumAdapter;
    /**
     * Size of listItems as of the last viewsList call; it decides whether the create prompt is
     * shown.
     */
    private int listItemsSize = 0;
    List<File> listItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAlbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AdsHandler.showBanner(binding.bannerAdView);

        viewsList();
        MySharedPrfHelper.getPrefIns(this);
        // The "value" extra of 0 is passed to the frame picker when starting from an empty album.
        binding.btnCreate.setOnClickListener(view -> {
            Intent intent = new Intent(this, SelectFrameActivity.class);
            intent.putExtra("value", 0);
            startActivity(intent);
        });

        binding.ivbacktoolbar.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 1 reloads the list only when the first result is granted. The toast is
        // shown when the result is denied or the array is empty.
        if (requestCode == 1) {
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                viewsList();
            } else {
                Toast.makeText(AlbumActivity.this, "Permission denied to read your External storage", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private List<File> getListFiles(File parentDir) {
        ArrayList<File> inFiles = new ArrayList<>();
        File[] files = parentDir.listFiles();
        // listFiles() returns null when the directory does not exist
        if (files != null) {
            for (File file : files) {
                inFiles.add(file);
            }
        }

        // The difference stays a long and only its sign is returned, so large timestamps are not
        // truncated by an int cast. For example, lastModified 2000 against 1000 gives a diff of
        // 1000 and returns -1, which puts the newer file first.
        Collections.sort(inFiles, new Comparator<File>() {
            public int compare(File object1, File object2) {
                long diff = object1.lastModified() - object2.lastModified();

                if (diff > 0) {
                    return -1;
                } else if (diff == 0) {
                    return 0;
                } else {
                    return 1;
                }
            }

        });

        return inFiles;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_album, menu);
        MenuItem delete = menu.findItem(R.id.itemDelete);
        MenuItem done = menu.findItem(R.id.itemDone);

        // Delete and Done are never visible together. Done shows only while the adapter is in
        // delete mode. The null check covers a menu built before viewsList has made the adapter.
        if (albumAdapter != null && albumAdapter.isDeleteMode()) {
            delete.setVisible(false);
            done.setVisible(true);
        } else {
            delete.setVisible(true);
            done.setVisible(false);
        }
        return true;
    }

    public void viewsList() {
        FilesUtils.getInstance(this);
        // The list is rebuilt from this directory on each call, and a new adapter replaces the old
        // one, so no stale selection carries over.
        String directory = FilesUtils.getDirectory(DirType.GALLERY);
        listItems = getListFiles(new File(directory));

        int columns = 2;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, columns);
        binding.recyclerViewAlbum.setLayoutManager(gridLayoutManager);
        albumAdapter = new AlbumAdapter(this, listItems);
        albumAdapter.setOnClickListener(this);
        binding.recyclerViewAlbum.setAdapter(albumAdapter);

        listItemsSize = listItems.size();
        if (listItemsSize == 0) {
            binding.btnCreate.setVisibility(View.VISIBLE);
            binding.tvCreate.setVisibility(View.VISIBLE);
        } else {
            binding.btnCreate.setVisibility(View.GONE);
            binding.tvCreate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // While in delete mode, taps are not handled here. The tag must hold an Integer set by the
        // adapter, or the cast below throws.
        if (!albumAdapter.isDeleteMode()) {
            int position = (int) v.getTag();
            intent = new Intent(this, SaveImageActivity.class);
            intent.putExtra("image_position", position);
            intent.putExtra("activity", "album");
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.itemDelete) {
            albumAdapter.setDeleteMode(true);
            invalidateOptionsMenu();
        } else if (id == R.id.itemDone) {
            // Done with nothing selected just leaves delete mode. With a selection, it asks for
            // confirmation first.
            if (albumAdapter.getDeleteList().size() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AlbumActivity.this);
                builder.setMessage("Are you sure you want to delete these files?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // After the adapter deletes the files, refreshUI restarts the screen so
                        // the grid and the empty-state prompt match what is left on disk.
                        albumAdapter.deleteSelected();
                        invalidateOptionsMenu();
                        refreshUI();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                albumAdapter.setDeleteMode(false);
                invalidateOptionsMenu();
            }
        }

        // The superclass result is returned even for the items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another screen, such as SaveImageActivity, may have changed the files, so
        // the screen is reloaded.
        refreshUI();
    }

    public void refreshUI() {
        // finish followed by startActivity with the same intent recreates this screen. Passing
        // zero to overridePendingTransition on both sides hides the close and open animations, so
        // the reload looks like it happens in place.
        finish();

        overridePendingTransition(0, 0);
        startActivity(getIntent());
        overridePendingTransition(0, 0);
    }
}

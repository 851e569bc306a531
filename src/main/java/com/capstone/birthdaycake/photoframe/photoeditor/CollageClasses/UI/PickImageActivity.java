/*
 * Runs an image picker over the device's media store. loadFolders groups every image row by parent
 * directory, and showFolders and showImages swap the one RecyclerView between a folder list and a
 * three-column grid. openFolder records which of the two screens is showing. Grid taps append to
 * chosen, which is kept when the user moves between folders, so picks from several folders
 * combine. choose enforces limitMax before each add, and done enforces limitMin before returning.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.UI;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.capstone.birthdaycake.photoframe.photoeditor.R;
import com.capstone.birthdaycake.photoframe.photoeditor.databinding.PiclistRowAlbumBinding;
import com.capstone.birthdaycake.photoframe.photoeditor.databinding.PiclistRowListAlbumBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * Photo picker: lists the folders holding the device's images, opens one as a grid, and returns
 * the tapped images' paths, in tap order, under "result" once at least KEY_LIMIT_MIN_IMAGE and at
 * most KEY_LIMIT_MAX_IMAGE are chosen.
 */
public class PickImageActivity extends AppCompatActivity {

    /**
     * Scrap-mode flag; StartActivity clears it before the collage flow.
     */
    public static boolean isScrap = false;

    private int limitMax;
    private int limitMin;

    /**
     * Filled by loadFolders; FolderAdapter indexes it by position, so it must be loaded before the
     * list is shown.
     */
    private final ArrayList<Folder> folders = new ArrayList<>();
    /**
     * Chosen image paths in tap order.
     */
    private final ArrayList<String> chosen = new ArrayList<>();
    /**
     * The opened folder, or null while the folder list shows.
     */
    private Folder openFolder;

    private RecyclerView rvList;
    private TextView tvTitle;
    private TextView tvCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_image);
        getWindow().addFlags(1024);

        // The defaults apply when the caller sends no extra; with neither extra, one to nine
        // images are accepted.
        limitMax = getIntent().getIntExtra("KEY_LIMIT_MAX_IMAGE", 9);
        limitMin = getIntent().getIntExtra("KEY_LIMIT_MIN_IMAGE", 1);

        rvList = findViewById(R.id.rvList);
        tvTitle = findViewById(R.id.tvTitle);
        tvCount = findViewById(R.id.tvCount);
        ImageView ivBack = findViewById(R.id.ivBack);
        Button btnDone = findViewById(R.id.btnDone);

        ivBack.setOnClickListener(view -> onBackPressed());
        btnDone.setOnClickListener(view -> done());

        // Order matters: folders must be filled before showFolders attaches an adapter that reads
        // them, and updateCount then writes the starting 0/limitMax.
        loadFolders();
        showFolders();
        updateCount();
    }

    /**
     * Groups the device's images by their parent directory; folders sorted by name, images by
     * path.
     */
    private void loadFolders() {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        LinkedHashMap<String, Folder> byPath = new LinkedHashMap<>();
        // Queries every external image with no filter or sort order, so row order is left to the
        // provider; the sorting below makes the display order fixed.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, null);
        // A null cursor leaves byPath empty, and the folder list then shows no rows.
        if (cursor != null) {
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataColumn);
                if (path == null) {
                    continue;
                }
                // Folders key on the full parent directory, so directories with the same display
                // name stay separate; e.g. /a/Camera/x.jpg and /b/Camera/y.jpg give two folders.
                String dir = new File(path).getParent();
                Folder folder = byPath.get(dir);
                if (folder == null) {
                    // The bucket name is read only for a directory's first image; when it is null,
                    // the directory's last path segment names the folder.
                    String name = cursor.getString(nameColumn);
                    folder = new Folder(name != null ? name : new File(dir).getName(), dir);
                    byPath.put(dir, folder);
                }
                folder.images.add(path);
            }
            cursor.close();
        }
        folders.clear();
        folders.addAll(byPath.values());
        // Case-insensitive, so "camera" sorts before "Downloads"; the image sort below uses plain
        // String order, which is case-sensitive.
        Collections.sort(folders, (a, b) -> a.name.compareToIgnoreCase(b.name));
        for (Folder folder : folders) {
            Collections.sort(folder.images);
        }
    }

    private void showFolders() {
        // Clearing openFolder marks the list screen, which onBackPressed checks to choose between
        // returning here and cancelling.
        openFolder = null;
        tvTitle.setText("Select Album");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(new FolderAdapter());
    }

    private void showImages(Folder folder) {
        openFolder = folder;
        tvTitle.setText(folder.name);
        // Each open builds a fresh adapter over that folder's list; chosen is untouched, so
        // earlier picks show their marks again.
        rvList.setLayoutManager(new GridLayoutManager(this, 3));
        rvList.setAdapter(new ImageAdapter(folder.images));
    }

    private void choose(String path) {
        // The cap is checked before adding, so chosen never grows past limitMax; e.g. with a limit
        // of 9, the tenth tap only shows the toast.
        if (chosen.size() >= limitMax) {
            Toast.makeText(this, "Limit " + limitMax + " images", Toast.LENGTH_SHORT).show();
            return;
        }
        chosen.add(path);
        updateCount();
    }

    private void updateCount() {
        tvCount.setText(chosen.size() + "/" + limitMax);
    }

    private void done() {
        // Too few picks keeps the activity open; e.g. with limitMin 2 and one pick, only the toast
        // appears.
        if (chosen.size() < limitMin) {
            Toast.makeText(this, "Select at least " + limitMin + " images", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("result", new ArrayList<>(chosen));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Back from a folder returns to the folder list; back from the list cancels.
     */
    @Override
    public void onBackPressed() {
        if (openFolder != null) {
            showFolders();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private static class Folder {
        final String name;
        final String path;
        final ArrayList<String> images = new ArrayList<>();

        Folder(String name, String path) {
            this.name = name;
            this.path = path;
        }
    }

    /**
     * Both adapters use this one holder type, typed by the binding it wraps, so each reaches its
     * row's views without casts.
     */
    private static class Holder<B extends ViewBinding> extends RecyclerView.ViewHolder {
        final B binding;

        Holder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class FolderAdapter extends RecyclerView.Adapter<Holder<PiclistRowAlbumBinding>> {
        @NonNull
        @Override
        public Holder<PiclistRowAlbumBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder<>(PiclistRowAlbumBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<PiclistRowAlbumBinding> holder, int position) {
            Folder folder = folders.get(position);
            holder.binding.nameAlbum.setText(folder.name);
            holder.binding.pathAlbum.setText(folder.path);
            // Uses the folder's first image after sorting as its icon; every folder has at least
            // one image, because loadFolders creates a folder only while adding a path to it.
            Glide.with(PickImageActivity.this).load(new File(folder.images.get(0)))
                    .into(holder.binding.iconAlbum);
            holder.itemView.setOnClickListener(view -> showImages(folder));
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }
    }

    private class ImageAdapter extends RecyclerView.Adapter<Holder<PiclistRowListAlbumBinding>> {
        private final ArrayList<String> images;

        ImageAdapter(ArrayList<String> images) {
            this.images = images;
        }

        @NonNull
        @Override
        public Holder<PiclistRowListAlbumBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder<>(PiclistRowListAlbumBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder<PiclistRowListAlbumBinding> holder, int position) {
            String path = images.get(position);
            Glide.with(PickImageActivity.this).load(new File(path)).into(holder.binding.imageItem);
            // The mark follows membership in chosen, so it persists across folder switches and
            // rebinds.
            holder.binding.click.setVisibility(chosen.contains(path) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(view -> {
                choose(path);
                // Redraws only this row so its mark updates; the position is read at tap time,
                // because the bound position may be stale.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}

/*
 * Shows a list of image files as thumbnails and lets the user tick files for deletion. Delete mode
 * shows a checkbox on each row, and ticking one toggles that file in deleteList. deleteSelected
 * then removes the ticked files from disk and from itemList. The caller supplies the image click
 * listener through setOnClickListener. The checkbox toggle is wired only when such a listener
 * exists, so it must be set before rows are bound.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.capstone.birthdaycake.photoframe.photoeditor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumHolders> {

    /**
     * True while the checkboxes are shown; it changes only through setDeleteMode.
     */
    private boolean delete;
    private View.OnClickListener mOnClickListener;
    public List<File> itemList;
    private Context context;
    /**
     * Holds the files ticked for deletion, matched by File.equals, which compares paths.
     */
    public List<File> deleteList = new ArrayList<>();

    public AlbumAdapter(Context context, List<File> itemList) {
        this.itemList = itemList;
        this.context = context;
    }

    public AlbumAdapter setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    public List<File> getDeleteList() {
        return deleteList;
    }

    public void setDeleteMode(boolean mode) {
        delete = mode;
        // Rebinds every row so each checkbox appears or disappears at once.
        notifyDataSetChanged();
    }

    public boolean isDeleteMode() {
        return delete;
    }

    /**
     * Deletes each ticked file from storage and drops it from the shown list, then clears the
     * selection and leaves delete mode. A file that could not be deleted stays listed.
     */
    public void deleteSelected() {
        for (File item : deleteList) {
            if (item.delete())
                itemList.remove(item);
        }
        deleteList.clear();
        setDeleteMode(false);

        notifyDataSetChanged();
    }

    @Override
    public AlbumHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, null);
        return new AlbumHolders(view);
    }

    @Override
    public void onBindViewHolder(AlbumHolders holders, final int position) {
        Glide.with(context).load(Uri.fromFile(itemList.get(position)))
                .centerCrop()
                .fitCenter()
                .into(holders.ivGallery);
        // The shared click listener receives only the view, so the row position travels to it as
        // the view's tag.
        holders.ivGallery.setTag(position);

        holders.acCheckBoxDelete.setVisibility(delete ? View.VISIBLE : View.GONE);
        // A recycled holder shows the tick of the file it now holds, not of the one it held.
        holders.acCheckBoxDelete.setChecked(deleteList.contains(itemList.get(position)));


        if (mOnClickListener != null) {
            holders.ivGallery.setOnClickListener(mOnClickListener);
            holders.acCheckBoxDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the file for the position captured when this row was bound.
                    File item = itemList.get(position);
                    if (deleteList.contains(item)) {
                        deleteList.remove(item);
                    } else {
                        deleteList.add(item);
                    }
                }

            });
        }
    }


    @Override
    public int getItemCount() {
        return itemList.size();
    }

}

/*
 * Holds the thumbnail and delete checkbox of one album row, found by id once when the row view is
 * created, so binding needs no further lookups.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.capstone.birthdaycake.photoframe.photoeditor.R;

public class AlbumHolders extends RecyclerView.ViewHolder {
    public ImageView ivGallery;
    public AppCompatCheckBox acCheckBoxDelete;

    public AlbumHolders (View itemView) {
        super(itemView);
        ivGallery =itemView.findViewById(R.id.ivGallery);
        acCheckBoxDelete =itemView.findViewById(R.id.acCheckBoxDelete);
    }
}

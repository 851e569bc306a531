/*
 * Serves both row kinds of a template list: each constructor keeps only the view that its matching
 * bind method fills, so a holder should get only the bind call for the binding it was built from.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses;

import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.capstone.birthdaycake.photoframe.photoeditor.databinding.HeaderItemBinding;
import com.capstone.birthdaycake.photoframe.photoeditor.databinding.ItemTemplateBinding;

/**
 * A row of the template list: either a header (header_item) or a template preview
 * (item_template).
 */
public class TemplateViewHolder extends RecyclerView.ViewHolder {

    public interface OnTemplateItemClickListener {
        void onTemplateItemClick(TemplateItem templateItem);
    }

    /**
     * Set only by the header constructor, so it is null in a preview holder and bindHeader there
     * throws.
     */
    private TextView mTextView;
    private ImageView mImageView;

    public TemplateViewHolder(HeaderItemBinding binding) {
        super(binding.getRoot());
        mTextView = binding.text;
    }

    public TemplateViewHolder(ItemTemplateBinding binding) {
        super(binding.getRoot());
        mImageView = binding.imageView;
    }

    public void bindHeader(String text) {
        mTextView.setText(text);
    }

    public void bindItem(final TemplateItem templateItem, final OnTemplateItemClickListener listener) {
        Glide.with(mImageView)
                .load(Uri.parse("file:///android_asset/" + templateItem.getPreview()))
                .into(mImageView);
        // Rebinding replaces this handler, so a recycled row reports its current item.
        itemView.setOnClickListener(v -> listener.onTemplateItemClick(templateItem));
    }
}

/*
 * Shows a row of color swatches and applies the tapped color to a view in the hosting activity.
 * selectItem is fixed at construction and picks the target: 0 tints the sticker image, 1 colors
 * the text and 2 sets the collage background. Any other value makes taps do nothing. The context
 * must be the activity matching selectItem, since each case casts it to that type.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.capstone.birthdaycake.photoframe.photoeditor.Activities.StickerActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.TextActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.UI.FrameDetailActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.R;

public class ColorsAdapter extends RecyclerView.Adapter<ColorsAdapter.ViewHolder> {

    Context context;
    int[] lists;
    /**
     * Chooses which activity and view receive a tapped color.
     */
    int selectItem;

    public ColorsAdapter(Context context, int[] list, int selectItem) {
        this.context = context;
        this.lists = list;
        this.selectItem = selectItem;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView adpImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            adpImageView = itemView.findViewById(R.id.adpImageView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.adpImageView.setBackgroundColor(lists[position]);
        holder.itemView.setOnClickListener(v -> {
            switch (selectItem) {
                case 0: {
                    ((StickerActivity) context).stickerBinding.imageViewEditor.setColorFilter(lists[position]);
                }
                break;

                // A shader left on the text paint, such as a pattern fill, is drawn in place of
                // the paint color, so it is cleared before the color is set; invalidate then
                // redraws the text.
                case 1: {
                    ((TextActivity) context).textBinding.tvName.getPaint().setShader(null);
                    ((TextActivity) context).textBinding.tvName.setTextColor(lists[position]);
                    ((TextActivity) context).textBinding.tvName.invalidate();
                }
                break;

                case 2:{
                    // Keeps the color in mBackgroundColor as well as painting the container with
                    // it.
                    FrameDetailActivity activity = (FrameDetailActivity) context;
                    activity.mBackgroundColor = lists[position];
                    activity.mContainerLayout.setBackgroundColor(lists[position]);
                }

            }

        });
    }

    @Override
    public int getItemCount() {
        return lists.length;
    }
}

/*
 * Lists photo filters as thumbnails and applies the tapped one to the photo being edited. Each
 * row's position is also its filter index. The preview is the bundled sample image run through
 * that filter. A tap runs the held bitmap through the same filter and shows the result in
 * MainActivity's picked-image view. Positions 1 to 16 map to the sixteen PhotoFilter methods,
 * while positions 0 and 17 fall to the default and show the image unfiltered.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.MainActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.R;
import com.uvstudio.him.photofilterlibrary.PhotoFilter;

public class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.ViewHolder> {

    Context context;
    /**
     * Never reassigned, so each tap filters this same source rather than the previous result.
     */
    Bitmap bitmap;
    /**
     * Replaced with a new instance on every applyFilter call.
     */
    PhotoFilter photoFilter;

    public FiltersAdapter(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView adpPickImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            adpPickImageView = itemView.findViewById(R.id.adpImageView);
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
        // The sample is decoded anew on every bind and feeds only the preview thumbnail.
        Bitmap sample = BitmapFactory.decodeResource(context.getResources(), R.drawable.f);
        Glide.with(context)
                .asBitmap()
                .load(applyFilter(sample, position))
                .centerCrop()
                .fitCenter()
                .into(holder.adpPickImageView);

        holder.itemView.setOnClickListener(v -> {
            // The context must be MainActivity, or this cast fails when a row is tapped.
            MainActivity activity = (MainActivity) context;
            // The full photo is filtered synchronously inside the click handler, once per tap.
            activity.mainBinding.imgPickImage.setImageBitmap(applyFilter(bitmap, position));
        });
    }

    /**
     * Maps filter to a PhotoFilter method, for example 3 to three; any value outside 1 to 16
     * returns source itself, not a copy.
     */
    private Bitmap applyFilter(Bitmap source, int filter) {
        photoFilter = new PhotoFilter();
        Bitmap temp = null;
        switch (filter) {
            case 1: {
                temp = photoFilter.one(context, source);
            }
            break;

            case 2: {
                temp = photoFilter.two(context, source);
            }
            break;

            case 3: {
                temp = photoFilter.three(context, source);
            }
            break;

            case 4: {
                temp = photoFilter.four(context, source);
            }
            break;

            case 5: {
                temp = photoFilter.five(context, source);
            }
            break;

            case 6: {
                temp = photoFilter.six(context, source);
            }
            break;

            case 7: {
                temp = photoFilter.seven(context, source);
            }
            break;

            case 8: {
                temp = photoFilter.eight(context, source);
            }
            break;

            case 9: {
                temp = photoFilter.nine(context, source);
            }
            break;

            case 10: {
                temp = photoFilter.ten(context, source);
            }
            break;

            case 11: {
                temp = photoFilter.eleven(context, source);
            }
            break;

            case 12: {
                temp = photoFilter.twelve(context, source);
            }
            break;

            case 13: {
                temp = photoFilter.thirteen(context, source);
            }
            break;

            case 14: {
                temp = photoFilter.fourteen(context, source);
            }
            break;

            case 15: {
                temp = photoFilter.fifteen(context, source);
            }
            break;

            case 16: {
                temp = photoFilter.sixteen(context, source);
            }
            break;

            default: {
                temp = source;
            }
        }
        return temp;
    }

    @Override
    public int getItemCount() {
        // Eighteen rows, so indices 0 and 17 reach the default branch of applyFilter.
        return 18;
    }
}

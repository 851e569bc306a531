/*
 * Lists items from an assets folder, shown as pictures or as font samples, and routes a tapped
 * item to the screen hosting the list. clickButton is fixed at construction and selects both the
 * row size and what a tap does. A tap can open the editor with a frame, place a cake or border in
 * MainActivity, load or add a sticker, set a font or pattern fill on text, or finish a collage.
 * Each asset is read from assetsName/lists[position] and decoded again wherever it is used. The
 * context must be the activity type that the active case casts to.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.MainActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.SelectFrameActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.StickerActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.TextActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.UI.FrameDetailActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.MySharedPrfHelper;
import com.capstone.birthdaycake.photoframe.photoeditor.R;

import java.io.IOException;
import java.io.InputStream;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ViewHolder> {

    /**
     * position holds the row last tapped and is overwritten on each tap.
     */
    public int clickButton, position;
    AppCompatActivity compatActivity;
    public Context context;
    String[] lists;
    String assetsName;
    Bitmap bitmap;
    MySharedPrfHelper prefHelper;

    public MainAdapter(AppCompatActivity compatActivity, Context context, String[] list, int clickButton, String assetsName) {
        this.context = context;
        this.compatActivity = compatActivity;
        this.lists = list;
        this.clickButton = clickButton;
        this.assetsName = assetsName;

        prefHelper = MySharedPrfHelper.getPrefIns(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView adpImageView;
        TextView adpTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            adpImageView = itemView.findViewById(R.id.adpImageView);
            adpTextView = itemView.findViewById(R.id.adpTextView);
            // The holder reads clickButton from its adapter, so the row size is fixed once, when
            // the holder is created.
            ConstraintLayout.LayoutParams para = (ConstraintLayout.LayoutParams) adpImageView.getLayoutParams();
            ConstraintLayout layoutParent = itemView.findViewById(R.id.layoutAdapter);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Modes 0, 2, 4 and 5 get a 150 by 200 dp image, and modes 1, 3 and 9 get a 320 by 200
            // dp one; other modes keep the layout's own size. In the sized modes the row also
            // spans the parent's width and wraps its height.
            if (clickButton == 0 || clickButton == 2 || clickButton == 4 || clickButton == 5) {
                para.width = dpToPx(150);
                para.height = dpToPx(200);

                adpImageView.setLayoutParams(para);
                layoutParent.setLayoutParams(params);

            } else if (clickButton == 1 || clickButton == 3 || clickButton == 9) {
                para.width = dpToPx(320);
                para.height = dpToPx(200);
                adpImageView.setLayoutParams(para);
                layoutParent.setLayoutParams(params);
            }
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

        // Mode 7 lists fonts, so each row shows text set in the font at this position instead of
        // an image.
        if (clickButton == 7) {
            holder.adpImageView.setVisibility(View.GONE);
            holder.adpTextView.setVisibility(View.VISIBLE);

            holder.adpTextView.setTypeface(typeface(position));
        } else {
            holder.adpImageView.setVisibility(View.VISIBLE);
            holder.adpTextView.setVisibility(View.GONE);

            // The bitmap is decoded from assets on the main thread at every bind, then handed to
            // Glide for scaling.
            Glide.with(context)
                    .asBitmap()
                    .load(getBitmap(position))
                    .centerCrop()
                    .fitCenter()
                    .into(holder.adpImageView);
        }

        holder.itemView.setOnClickListener(v -> {
            // Saved for the position checks and the intent extra below.
            this.position = position;
            switch (clickButton) {

                case 0:
                case 1: {
                    // The frame bitmap reaches MainActivity through a static field on
                    // SelectFrameActivity; the intent carries only value and position.
                    SelectFrameActivity.bitmapCake = getBitmap(position);
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("value", ((SelectFrameActivity) context).value);
                    intent.putExtra("position", this.position);
                    context.startActivity(intent);
                    break;
                }

                case 2:
                case 3: {
                    ((MainActivity) context).position = 100;

                    // When value is 0 the image keeps its own size; otherwise it is stretched to
                    // exactly 600 by 280 pixels, ignoring its aspect ratio.
                    if (((MainActivity) context).value == 0) {
                        bitmap = getBitmap(position);
                    } else {
                        bitmap = Bitmap.createScaledBitmap(getBitmap(position), 600, 280, true);
                    }
                    ((MainActivity) context).mainBinding.imgCakes.setImageBitmap(bitmap);
                    ((MainActivity) context).mainBinding.layoutRecyclerView.setVisibility(View.GONE);

                    // Some cake rows move the picked photo: rows 6, 16, 22 and 29 place it at x
                    // 10, y -290, and rows 7, 11, 18, 23, 24 and 28 place it at x 10, y 290. Every
                    // other row resets it to 0, 0. For example, row 11 puts it at x 10, y 290 in
                    // its parent.
                    if (this.position == 6 || this.position == 16 || this.position == 22 || this.position == 29) {
                        ((MainActivity) context).mainBinding.imgPickImage.setX(10);
                        ((MainActivity) context).mainBinding.imgPickImage.setY(-290);
                    } else if (this.position == 7 || this.position == 11 || this.position == 18 || this.position == 23 || this.position == 24 || this.position == 28) {
                        ((MainActivity) context).mainBinding.imgPickImage.setX(10);
                        ((MainActivity) context).mainBinding.imgPickImage.setY(290);
                    } else {
                        ((MainActivity) context).mainBinding.imgPickImage.setX(0);
                        ((MainActivity) context).mainBinding.imgPickImage.setY(0);
                    }
                    break;
                }

                case 4:
                case 9: {
                    // Borders follow the same rule as cakes, but a non-zero value stretches them
                    // to 700 by 300 pixels.
                    if (((MainActivity) context).value == 0) {
                        bitmap = getBitmap(position);
                    } else {
                        bitmap = Bitmap.createScaledBitmap(getBitmap(position), 700, 300, true);
                    }
                    ((MainActivity) context).mainBinding.imgBorders.setImageBitmap(bitmap);
                    ((MainActivity) context).mainBinding.layoutRecyclerView.setVisibility(View.GONE);

                    break;
                }

                // readyText runs before the new image replaces the sticker editor's current one.
                case 5: {
                    ((StickerActivity) context).readyText();
                    ((StickerActivity) context).stickerBinding.imageViewEditor.setImageBitmap(getBitmap(position));
                    break;
                }

                // Passes the decoded sticker to addSticker, then closes StickerActivity.
                case 6: {
                    ((StickerActivity) context).addSticker(getBitmap(position));
                    ((StickerActivity) context).finish();
                    break;
                }

                case 7: {
                    ((TextActivity) context).textBinding.tvName.setTypeface(typeface(position));
                    break;
                }

                case 8: {
                    // REPEAT in both directions tiles the pattern across the whole text;
                    // ColorsAdapter mode 1 clears this shader before setting a plain color.
                    BitmapShader bitmapShader = new BitmapShader(
                            getBitmap(position),
                            Shader.TileMode.REPEAT,
                            Shader.TileMode.REPEAT
                    );
                    TextActivity activity = (TextActivity) context;
                    activity.textBinding.tvName.getPaint().setShader(bitmapShader);
                    // Changing the paint's shader does not itself redraw the view, so invalidate
                    // is needed.
                    activity.textBinding.tvName.invalidate();
                    break;
                }

                case 10: {
                    // Mode 10 passes the tapped image to FrameDetailActivity; clickButton values
                    // with no case here make a tap do nothing.
                    FrameDetailActivity activity = (FrameDetailActivity) context;
                    activity.actionOnCompleteCollage(getBitmap(position));
                    break;
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.length;
    }

    /**
     * Opens assetsName/lists[position] and closes it once decoded; on IOException the error is
     * only printed and null is returned.
     */
    public Drawable getDrawable(int position) {

        try (InputStream inputStream = context.getAssets().open(assetsName + "/" + lists[position])) {
            return Drawable.createFromStream(inputStream, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    public Typeface typeface(int pos) {
        // Loads the font file at assetsName/lists[pos], used both for the row preview in mode 7
        // and for the text when tapped.
        return Typeface.createFromAsset(context.getAssets(), assetsName + "/" + lists[pos]);
    }

    /**
     * Decodes a fresh bitmap on every call; the cast requires each asset to decode as a plain
     * BitmapDrawable.
     */
    public Bitmap getBitmap(int pos) {
        return ((BitmapDrawable) getDrawable(pos)).getBitmap();
    }

    /**
     * Scales dp by the display density and rounds to the nearest pixel: 150 dp at density 2.0
     * gives 300 px, and at 2.625 gives 393.75, which rounds to 394.
     */
    public int dpToPx(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

}

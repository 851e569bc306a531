/*
 * Collage editing screen: it builds a photo frame from a template item, sized to the container and
 * the chosen ratio, over a background colour or image, and overlays stickers on a second
 * container. The two seek bars turn progress into a space and a corner size in pixels, and every
 * change is pushed into the current FramePhotoLayout. mSpace and mCorner are shared by the seek
 * bars, buildLayout and saved state, so a rebuilt frame keeps them. Stickers are tracked in a
 * static list with one static current sticker. Saving renders the second container into a bitmap,
 * writes it out and opens the result screen.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.UI;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.capstone.birthdaycake.photoframe.photoeditor.Activities.SaveImageActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Activities.TextActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.Adapters.ColorsAdapter;
import com.capstone.birthdaycake.photoframe.photoeditor.Adapters.MainAdapter;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.FilesUtils;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.StickerView;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.StickersTags;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.FrameImageView;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.FramePhotoLayout;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.ImageDecoder;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.ImageUtils;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.MultiTouchEntity;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.PhotoView;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.TemplateItem;
import com.capstone.birthdaycake.photoframe.photoeditor.MySharedPrfHelper;
import com.capstone.birthdaycake.photoframe.photoeditor.R;

import java.io.IOException;
import java.util.ArrayList;

public class FrameDetailActivity extends BaseTemplateDetailActivity {

    private static final int REQUEST_SELECT_PHOTO = 1001;
    /**
     * Seek bars are scaled to these many steps. Progress 150 of 300 gives half of MAX_SPACE, and
     * progress 200 of 200 gives the whole of MAX_CORNER.
     */
    private static final float MAX_SPACE_PROGRESS = 300f;
    private static final float MAX_CORNER_PROGRESS = 200f;

    /**
     * These hold pixel sizes computed in onCreate from dp values, so they stay 0 until the first
     * onCreate runs. They are static, so every instance shares them.
     */
    public static float MAX_SPACE;
    public static float MAX_CORNER;
    private static float DEFAULT_SPACE;

    public FramePhotoLayout mFramePhotoLayout;
    private Bitmap mBackgroundImage; // Use if set background image
    private Bundle mSavedInstanceState;

    private FrameImageView mSelectedFrameImageView;

    private SeekBar mSpaceBar, mCornerBar;

    /**
     * The background when no image is set.
     */
    public int mBackgroundColor = Color.WHITE;
    private Uri mBackgroundUri = null;
    public float mCorner = 0;
    /**
     * This initializer reads DEFAULT_SPACE before onCreate has set it, and on a first launch that
     * value is still 0. onCreate assigns mSpace again once the default is known.
     */
    public float mSpace = DEFAULT_SPACE;

    int height = 0;
    int width = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The limits come from dp values (30, 60 and 2), so the frame looks the same across screen
        // densities.
        MAX_SPACE = ImageUtils.pxFromDp(this, 30);
        MAX_CORNER = ImageUtils.pxFromDp(this, 60);
        DEFAULT_SPACE = ImageUtils.pxFromDp(this, 2);
        mSpace = DEFAULT_SPACE;

        // These keys must match the ones written in onSaveInstanceState. The bundle is kept so
        // that buildLayout can restore the frame's own state later, once the frame exists.
        if (savedInstanceState != null) {
            mSpace = savedInstanceState.getFloat("mSpace");
            mCorner = savedInstanceState.getFloat("mCorner");
            mBackgroundColor = savedInstanceState.getInt("mBackgroundColor");
            mBackgroundUri = savedInstanceState.getParcelable("mBackgroundUri");
            mSavedInstanceState = savedInstanceState;
            // Load background image if saved
            if (mBackgroundUri != null) {
                // Only the URI survives recreation, so the background bitmap is decoded again from
                // it.
                mBackgroundImage = ImageDecoder.decodeUriToBitmap(this, mBackgroundUri);
            }
        }
        mSpaceBar = findViewById(R.id.spaceBar);
        mSpaceBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress maps linearly onto pixels. With MAX_SPACE at 90px, progress 100 gives
                // 90 * 100 / 300 = 30px. setSpace takes both values, so the current corner is
                // passed along with it.
                mSpace = MAX_SPACE * seekBar.getProgress() / MAX_SPACE_PROGRESS;
                if (mFramePhotoLayout != null) {
                    mFramePhotoLayout.setSpace(mSpace, mCorner);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mCornerBar = findViewById(R.id.cornerBar);
        mCornerBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping as the space bar, but over 200 steps up to MAX_CORNER, and the
                // current space goes with it.
                mCorner = MAX_CORNER * seekBar.getProgress() / MAX_CORNER_PROGRESS;
                if (mFramePhotoLayout != null) {
                    mFramePhotoLayout.setSpace(mSpace, mCorner);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ratio = findViewById(R.id.ratio);
        ratio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickRatio();
            }
        });

        save = findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Panels are closed first so none stays open over the screen that follows.
                hideControls();
                saveImage();
            }
        });

        templateLayout = findViewById(R.id.templateLayout);
        layout = findViewById(R.id.layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each toolbar button hides every panel and then shows its own, so only one panel
                // is open at a time. Most of them also take the current sticker out of edit mode.
                hideControls();
                templateLayout.setVisibility(View.VISIBLE);
                unEditSticker();
            }
        });
        sticker = findViewById(R.id.sticker);
        sticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideControls();
                stickerRecycler.setVisibility(View.VISIBLE);
            }
        });
        mSpaceLayout = findViewById(R.id.spaceLayout);
        adjust = findViewById(R.id.adjust);
        adjust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideControls();
                mSpaceLayout.setVisibility(View.VISIBLE);
                unEditSticker();
            }
        });
        stickerRecycler = findViewById(R.id.stickerRecycler);
        stickerRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        MainAdapter adapter = new MainAdapter(this, this, getAssetFileNames("stickers"), 10, "stickers");
        stickerRecycler.setAdapter(adapter);

        bgColorRecycler = findViewById(R.id.bgColorRecycler);
        bgColorRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bgcolor = findViewById(R.id.bgcolor);
        int[] colors = getResources().getIntArray(R.array.colors);
        ColorsAdapter colorsAdapter = new ColorsAdapter(this, colors, 2);
        bgColorRecycler.setAdapter(colorsAdapter);
        bgcolor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideControls();
                bgColorRecycler.setVisibility(View.VISIBLE);
                unEditSticker();
            }
        });

        textBtn = findViewById(R.id.textBtn);
        textBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideControls();
                unEditSticker();
                Intent intent = new Intent(FrameDetailActivity.this, TextActivity.class).putExtra("isMain", 0);
                startActivity(intent);
            }
        });

    }

    private ImageView ratio, sticker, back, save, textBtn, bgcolor, adjust, layout;
    public FrameLayout templateLayout;
    public RecyclerView stickerRecycler, bgColorRecycler;
    public LinearLayout mSpaceLayout;


    /**
     * Returns an empty array, not null, when listing the asset folder throws. Callers can then
     * iterate the result without checking it.
     */
    public String[] getAssetFileNames(String path) {
        String[] fileNames = new String[0];
        try {
            fileNames = getAssets().list(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileNames;
    }


    public void hideControls() {
        templateLayout.setVisibility(View.GONE);
        bgColorRecycler.setVisibility(View.GONE);
        mSpaceLayout.setVisibility(View.GONE);
        stickerRecycler.setVisibility(View.GONE);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The frame layout writes its own state into the same bundle. buildLayout reads it back
        // through mSavedInstanceState.
        outState.putFloat("mSpace", mSpace);
        outState.putFloat("mCorner", mCorner);
        outState.putInt("mBackgroundColor", mBackgroundColor);
        outState.putParcelable("mBackgroundUri", mBackgroundUri);
        if (mFramePhotoLayout != null) {
            mFramePhotoLayout.saveInstanceState(outState);
        }
    }

    @Override
    public void buildLayout(TemplateItem templateItem) {
        // A new FramePhotoLayout is created on every call, and the old one is dropped when the
        // container's views are removed below.
        mFramePhotoLayout = new FramePhotoLayout(this, templateItem.getPhotoItemList());
        // Set Background for container layout
        if (mBackgroundImage != null && !mBackgroundImage.isRecycled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                mContainerLayout.setBackground(new BitmapDrawable(getResources(), mBackgroundImage));
            } else {
                //noinspection deprecation
                mContainerLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), mBackgroundImage));
            }
        } else {
            mContainerLayout.setBackgroundColor(mBackgroundColor);
        }

        // The container's current size is read, so this must run after layout has measured it.
        // Before that, both values are 0.
        int containerWidth = mContainerLayout.getWidth();
        int containerHeight = mContainerLayout.getHeight();

        int collageWidth = containerWidth;
        int collageHeight = containerHeight;
        // Ratio 0 makes a square from the shorter side: 1080x1500 becomes 1080x1080. Ratio 2 fits
        // a 1.618:1 rectangle inside the container, and any other value keeps the full container.
        if (mLayoutRatio == 0) {
            collageWidth = containerWidth > containerHeight ? containerHeight : containerWidth;
            collageHeight = collageWidth;
        } else if (mLayoutRatio == 2) {
            // Landscape 1600x900: 900 * 1.618 = 1456, which is less than 1600, so the width
            // becomes 1456 and the height stays 900. Portrait 1080x1500: 1080 * 1.618 = 1747,
            // which is at least 1500, so the width becomes 1500 / 1.618 = 927.
            if (containerWidth > containerHeight) {
                if (containerHeight * 1.61803398875 >= containerWidth) {
                    collageHeight = (int) (containerWidth / 1.61803398875);
                } else {
                    collageWidth = (int) (containerHeight * 1.61803398875);
                }
            } else {
                if (containerWidth * 1.61803398875 >= containerHeight) {
                    collageWidth = (int) (containerHeight / 1.61803398875);
                } else {
                    collageHeight = (int) (containerWidth * 1.61803398875);
                }
            }
        }
        // The output scale is derived from the final collage size, not the container size, and
        // goes into build together with the current space and corner.
        mOutputScale = ImageUtils.calculateOutputScaleFactor(collageWidth, collageHeight);
        mFramePhotoLayout.build(collageWidth, collageHeight, mOutputScale, mSpace, mCorner);
        // Restore frame photo instance state
        if (mSavedInstanceState != null) {
            mFramePhotoLayout.restoreInstanceState(mSavedInstanceState);
            mSavedInstanceState = null;
        }
        // Add to container
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(collageWidth, collageHeight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        // This clears the container, including the photo view, before the new frame is added
        // centred at the collage size.
        mContainerLayout.removeAllViews();
        mContainerLayout.addView(mFramePhotoLayout, layoutParams);
        // Put the photo view back on top of the frame layout
        mContainerLayout.removeView(mPhotoView);
        // Views added later draw above earlier ones, so adding the photo view after the frame
        // keeps it on top, using the same size and centring.
        mContainerLayout.addView(mPhotoView, layoutParams);

        // Restore border and border radius seek bar
        mSpaceBar.setProgress((int) (mSpace * MAX_SPACE_PROGRESS / MAX_SPACE));
        mCornerBar.setProgress((int) (mCorner * MAX_CORNER_PROGRESS / MAX_CORNER));
    }

    @Override
    public void onPhotoViewDoubleClick(PhotoView photoView, MultiTouchEntity entity) {
    }

    /**
     * These are static, so they are shared by every instance of this activity; onDestroy empties
     * them. Each sticker removes itself from the list when deleted.
     */
    public static ArrayList<View> mViewsCollage = new ArrayList<>();
    /**
     * This is the sticker currently in edit mode, or null when there is none.
     */
    public static StickerView mCurrentViewCollage;

    /**
     * Works in dp so the limit does not depend on screen density. At density 3, a 1500x900 bitmap
     * is 500x300dp, so it is scaled to 960x576px (960 * 300/500) before becoming a sticker.
     */
    public void actionOnCompleteCollage(Bitmap bitmap) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float density = metrics.density;
        float w = bitmap.getWidth() / density;
        float h = bitmap.getHeight() / density;

        // Scale down so the longer side is at most 320dp, keeping the aspect ratio
        if (w > 320 || h > 320) {
            int size = (int) (density * 320);
            if (w > h) {
                bitmap = Bitmap.createScaledBitmap(bitmap, size, (int) (size * (h / w)), true);
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (size * (w / h)), size, true);
            }
        }

        addStickerView(bitmap);
    }

    /**
     * Each sticker fills the second container, is recorded in mViewsCollage and becomes the one
     * being edited.
     */
    public void addStickerView(Bitmap bitmap) {
        StickerView stickerView = new StickerView(this);
        StickersTags stickersTags = new StickersTags(bitmap, false, "", null);
        stickerView.setBitmap(bitmap);
        stickerView.setTag(stickersTags);
        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // The sticker leaves both the list and the container, so the two stay in step.
                mViewsCollage.remove(stickerView);
                mContainerLayout2.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                // Switches edit mode from the previous sticker to the one just touched, so only
                // one is marked as editing.
                mCurrentViewCollage.setInEdit(false);
                mCurrentViewCollage = stickerView;
                mCurrentViewCollage.setInEdit(true);
            }

            @Override
            public void onEditChange(StickerView stickerView, Paint paint, boolean isEdit) {

            }

            @Override
            public void onTop(StickerView stickerView) {
            }

            @Override
            public void onClick(StickerView stickerView) {


            }
        });
        mContainerLayout2.addView(stickerView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mViewsCollage.add(stickerView);
        setCurrentEdit(stickerView);
    }

    /**
     * Clears edit mode on the previous sticker, if there is one, before marking the new one. This
     * keeps edit mode on one sticker at most.
     */
    private void setCurrentEdit(StickerView stickerView) {
        if (mCurrentViewCollage != null) {
            mCurrentViewCollage.setInEdit(false);
        }
        mCurrentViewCollage = stickerView;
        mCurrentViewCollage.setInEdit(true);
    }


    /**
     * The reference is kept, so the same sticker can be put back into edit mode later.
     */
    public void unEditSticker() {
        if (mCurrentViewCollage != null) {
            mCurrentViewCollage.setInEdit(false);
        }
    }

    public void saveImage() {
        // Leaves edit mode first, so the sticker is drawn into the saved image in its normal
        // state.
        unEditSticker();
        Bitmap bitmap;
        try {
            // ARGB_8888 takes 4 bytes per pixel. If allocating it runs out of memory, RGB_565 at 2
            // bytes per pixel is tried, at the cost of the alpha channel.
            bitmap = Bitmap.createBitmap(mContainerLayout2.getWidth(), mContainerLayout2.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            bitmap = Bitmap.createBitmap(mContainerLayout2.getWidth(), mContainerLayout2.getHeight(), Bitmap.Config.RGB_565);
        }
        // Drawing the second container renders it with all of its child views into the bitmap.
        mContainerLayout2.draw(new Canvas(bitmap));
        try {
            FilesUtils.saveImage(this, bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            // Nothing was saved, so no result screen opens.
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        MySharedPrfHelper.getPrefIns(this);

        // The result screen opens only after the file was written, and it receives these two fixed
        // extras.
        Intent intent = new Intent(this, SaveImageActivity.class);
        intent.putExtra("value", 101);
        intent.putExtra("activity", "port");
        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list and the current sticker are static, so they are reset here to keep stickers
        // from carrying over into a new instance.
        mViewsCollage.clear();
        mCurrentViewCollage = null;
    }


    @Override
    public int getLayoutId() {
        // Supplies the content layout that the base activity inflates, and the views found in
        // onCreate come from it.
        return R.layout.activity_frame_detail;
    }
}

/*
 * Runs the editing screen where a picked and cropped photo sits under a cake or card frame with
 * stickers laid on top, then renders the whole layout to a bitmap and writes it to storage. The
 * "value" extra chooses a portrait layout (0 or 1) or a landscape one with a rescaled frame and no
 * gallery or filter buttons, and it also picks which asset folders the frame and border grids
 * list. A photo comes from the gallery picker, then uCrop, then onActivityResult, which rotates it
 * and loads it into imgPickImage, where viewTransformation lets one finger drag it and two fingers
 * scale and turn it. Stickers are kept in the static mViews list, and one of them at a time is in
 * edit mode through mCurrentView. Saving waits for the ad listener's onDismissed, draws mainView
 * on the main thread and writes the file on a worker thread.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.capstone.birthdaycake.photoframe.photoeditor.Adapters.FiltersAdapter;
import com.capstone.birthdaycake.photoframe.photoeditor.Adapters.MainAdapter;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.FilesUtils;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.StickerView;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.StickersTags;
import com.capstone.birthdaycake.photoframe.photoeditor.ads.AdmobUtil;
import com.capstone.birthdaycake.photoframe.photoeditor.ads.AdsHandler;
import com.capstone.birthdaycake.photoframe.photoeditor.databinding.ActivityMainBinding;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends AppCompatActivity {

    /**
     * Every sticker added by addStickerView, in the order added; onDeleteClick removes a sticker
     * from this list and from mainView together.
     */
    public static ArrayList<View> mViews = new ArrayList<>();
    /**
     * The sticker now in edit mode, or null before the first sticker is added and after onDestroy;
     * setCurrentEdit and onEdit move the edit flag from the old sticker to the new one.
     */
    public static StickerView mCurrentView;
    /**
     * Binding of the inflated layout, set in onCreate; being static, it holds the views of the
     * most recently created instance.
     */
    public static ActivityMainBinding mainBinding;
    /**
     * bitmapFinalCake is the frame shown with the photo; bitmapPickImage is the cropped and
     * rotated photo, null until a crop result arrives, and is what the filter list is built from.
     */
    Bitmap bitmapFinalCake, bitmapPickImage = null;
    MainAdapter mainAdapter;
    /**
     * Reused for every picked image; onActivityResult resets it with setRotate each time, so no
     * earlier rotation carries over.
     */
    Matrix rotationMatrix;
    /**
     * Angle in degrees between the two fingers when the second one went down; the move handler
     * turns the view by the change from this value.
     */
    float oldRot = 0.0f;
    /**
     * Positions of the two fingers at second-finger-down, stored as x0, x1, y0, y1; the move
     * handler only checks whether it is null, which stops rotation once a finger lifts.
     */
    float[] lastEvent = null;
    /**
     * value is the layout mode from the intent; position is the chosen frame's index, where 100
     * means none was passed, in which case the adapter's position is taken when a crop result
     * arrives.
     */
    public int position,value;
    DisplayMetrics displayMetrics;
    /**
     * Offset from the raw touch point to the view's position at ACTION_DOWN, added back on each
     * move so the view keeps the spot where it was grabbed.
     */
    private float xCoOrdinate;
    private float yCoOrdinate;
    /**
     * Set on up or outside events so that moves are ignored until the next ACTION_DOWN clears it.
     */
    private boolean isOutSide;
    private boolean isZoomAndRotate;
    private float newRot;

    private PointF mid = new PointF();
    /**
     * Gesture state: DRAG after one finger goes down, ZOOM after a second finger lands more than
     * 10 px from the first, NONE after any finger lifts.
     */
    private int mode = NONE;
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    /**
     * Finger spread in pixels at second-finger-down, the base of the zoom ratio.
     */
    float oldDist = 1f;
    private PointF start = new PointF();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AdsHandler.showBanner(mainBinding.bannerAdView);

        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        rotationMatrix = new Matrix();

        // Values 0 and 1 keep the portrait frame as it is; any other value switches to the
        // landscape branch below.
        value = getIntent().getIntExtra("value",0);
        Log.d("TAG", "onCreate: value = "+value);

        position = getIntent().getIntExtra("position", 100);

        if (value == 0 || value == 1) {
            bitmapFinalCake = SelectFrameActivity.bitmapCake;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {

            // Landscape mode stretches the shared frame bitmap to exactly 580 by 220 pixels
            // whatever its aspect, and hides the gallery and filter buttons, so no photo can be
            // picked in this mode.
            bitmapFinalCake = Bitmap.createScaledBitmap(SelectFrameActivity.bitmapCake, 580, 220, true);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mainBinding.imgCakes.setPadding(20, 20, 20, 20);
            mainBinding.btnFilters.setVisibility(View.GONE);
            mainBinding.btnGallery.setVisibility(View.GONE);

        }

        mainBinding.imgCakes.setImageBitmap(bitmapFinalCake);

        // Returning true keeps the whole gesture stream coming to this listener, which
        // viewTransformation needs in order to see the later move and up events; each touch also
        // takes any sticker out of edit mode.
        mainBinding.imgPickImage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                viewTransformation(v, event);
                unSelectSticker();
                return true;
            }
        });

        // Returning false leaves the touch for further handling, so a tap on the layout only drops
        // sticker edit mode.
        mainBinding.mainView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                unSelectSticker();
                return false;
            }
        });

        mainBinding.btnGallery.setOnClickListener(view -> {
            mainBinding.recyclerViewFilter.setVisibility(View.GONE);
            pickImageFromGallery();
            unSelectSticker();
        });

        mainBinding.btnFrames.setOnClickListener(view -> {
            mainBinding.recyclerViewFilter.setVisibility(View.GONE);

            mainBinding.layoutRecyclerView.setVisibility(View.VISIBLE);

            // Frames come from the "cakes" or "cards" asset folder only when value is 0, chosen by
            // StartActivity.isCard, and from "cakes2" otherwise, including value 1; the adapter's
            // number argument differs per folder.
            if (value == 0) {
                mainBinding.recyclerViewMain.setLayoutManager(new GridLayoutManager(this, 2));
                if (!StartActivity.isCard) {
                    mainAdapter = new MainAdapter(this, this, getAssetFileNames("cakes"), 2, "cakes");
                } else {
                    mainAdapter = new MainAdapter(this, this, getAssetFileNames("cards"), 2, "cards");
                }
            } else {
                mainBinding.recyclerViewMain.setLayoutManager(new GridLayoutManager(this, 2));
                mainAdapter = new MainAdapter(this, this, getAssetFileNames("cakes2"), 3, "cakes2");
            }
            mainBinding.recyclerViewMain.setAdapter(mainAdapter);

        });

        mainBinding.btnBorders.setOnClickListener(view -> {

            mainBinding.layoutRecyclerView.setVisibility(View.VISIBLE);
            mainBinding.recyclerViewFilter.setVisibility(View.GONE);

            // Borders follow the same split: "borders1" only when value is 0, "borders2" for every
            // other value.
            if (value == 0) {
                mainBinding.recyclerViewMain.setLayoutManager(new GridLayoutManager(this, 2));
                mainAdapter = new MainAdapter(this, this, getAssetFileNames("borders1"), 4, "borders1");
            } else {
                mainBinding.recyclerViewMain.setLayoutManager(new GridLayoutManager(this, 2));
                mainAdapter = new MainAdapter(this, this, getAssetFileNames("borders2"), 9, "borders2");
            }
            mainBinding.recyclerViewMain.setAdapter(mainAdapter);

        });

        mainBinding.btnText.setOnClickListener(view -> {
            mainBinding.recyclerViewFilter.setVisibility(View.GONE);
            startActivity(new Intent(this, TextActivity.class).putExtra("isMain", 1));
            unSelectSticker();
        });

        mainBinding.btnPrinted.setOnClickListener(view -> {
            mainBinding.recyclerViewFilter.setVisibility(View.GONE);
            Intent intent = new Intent(this, StickerActivity.class);
            // The "data" extra of 100 is the only difference from the stickers button below.
            intent.putExtra("data", 100);
            startActivity(intent);
        });

        mainBinding.btnStickers.setOnClickListener(view -> {
            mainBinding.recyclerViewFilter.setVisibility(View.GONE);
            startActivity(new Intent(this, StickerActivity.class));

        });

        mainBinding.btnFilters.setOnClickListener(view -> {

            // The filter list is built from bitmapPickImage, so a photo must already be loaded;
            // the check reads the image view's drawable rather than the bitmap field.
            if (mainBinding.imgPickImage.getDrawable() != null) {
                mainBinding.recyclerViewFilter.setVisibility(View.VISIBLE);
                mainBinding.recyclerViewFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

                FiltersAdapter adapter = new FiltersAdapter(this, bitmapPickImage);
                mainBinding.recyclerViewFilter.setAdapter(adapter);
                unSelectSticker();
            } else
                Toast.makeText(this, "Pick Image from gallery first", Toast.LENGTH_SHORT).show();
        });


        // Hides the frame and border picker panel, as onBackPressed also does.
        mainBinding.btnBack.setOnClickListener(view -> mainBinding.layoutRecyclerView.setVisibility(View.GONE));


        // Routes through imgsave so both save buttons take the same ad-then-save path.
        mainBinding.btnSave.setOnClickListener(view -> {
            mainBinding.imgsave.performClick();
        });


        mainBinding.imgsave.setOnClickListener(view -> {

            // saveImage is called only from this listener's onDismissed, so each save waits on
            // that callback.
            AdsHandler.showInter("ADMOB", new AdmobUtil.AdsListener() {
                @Override
                public void onDismissed() {
                    saveImage();
                }
            } , false);
        });

    }

    private void saveImage() {

        // A new single-thread executor is created for each save and shut down once its write is
        // handed over, so its thread ends after that write.
        ExecutorService executor = Executors.newSingleThreadExecutor();

        Bitmap bitmap;

        // Mode 0 needs a photo before it saves; every other mode saves the frame and stickers with
        // or without one.
        if (value == 0) {
            if (mainBinding.imgPickImage.getDrawable() != null) {

                // The save button stays hidden and the spinner shown until the worker posts its
                // result back.
                mainBinding.imgsave.setVisibility(View.GONE);
                mainBinding.progressCircular.setVisibility(View.VISIBLE);
                // Edit mode is dropped before drawing so the sticker being edited is rendered with
                // setInEdit(false).
                unSelectSticker();

                try {
                    // The bitmap matches mainView's current size in pixels; if a 32-bit bitmap
                    // can't be allocated, a 16-bit RGB_565 one without alpha is tried, which needs
                    // half the memory.
                    bitmap = Bitmap.createBitmap(mainBinding.mainView.getWidth(), mainBinding.mainView.getHeight(), Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError outOfMemoryError) {
                    bitmap = Bitmap.createBitmap(mainBinding.mainView.getWidth(), mainBinding.mainView.getHeight(), Bitmap.Config.RGB_565);
                }

                Canvas canvas = new Canvas(bitmap);
                // Drawing happens here on the main thread before the worker starts, so the worker
                // only receives a finished bitmap.
                mainBinding.mainView.draw(canvas);

                Bitmap finalBitmap = bitmap;
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        boolean saved = true;
                        try {
                            // On IOException the stack trace is printed and saved becomes false.
                            FilesUtils.saveImage(MainActivity.this,finalBitmap);
                        } catch (IOException e) {
                            e.printStackTrace();
                            saved = false;
                        }
                        boolean finalSaved = saved;
                        // The toast, visibility changes and navigation must run on the main
                        // thread, so they are posted back after the write. A failed write is told
                        // and opens no result screen.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), finalSaved ? "Image Saved" : "Image not saved", Toast.LENGTH_SHORT).show();

                                mainBinding.imgsave.setVisibility(View.VISIBLE);
                                mainBinding.progressCircular.setVisibility(View.GONE);
                                if (finalSaved)
                                    startActivity(new Intent(MainActivity.this, SaveImageActivity.class).putExtra("value", 101).putExtra("activity", "port"));

                            }
                        });
                    }
                });

            } else
                Toast.makeText(this, "Pick Image from gallery first", Toast.LENGTH_SHORT).show();
        } else {

            // Same steps as the branch above without the photo check; the result screen gets 102
            // and "land" instead of 101 and "port".
            mainBinding.imgsave.setVisibility(View.GONE);
            mainBinding.progressCircular.setVisibility(View.VISIBLE);
            unSelectSticker();

            try {
                bitmap = Bitmap.createBitmap(mainBinding.mainView.getWidth(), mainBinding.mainView.getHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError outOfMemoryError) {
                bitmap = Bitmap.createBitmap(mainBinding.mainView.getWidth(), mainBinding.mainView.getHeight(), Bitmap.Config.RGB_565);
            }

            Canvas canvas = new Canvas(bitmap);
            mainBinding.mainView.draw(canvas);

            Bitmap finalBitmap = bitmap;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    boolean saved = true;
                    try {
                        FilesUtils.saveImage(MainActivity.this,finalBitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        saved = false;
                    }
                    boolean finalSaved = saved;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), finalSaved ? "Image Saved" : "Image not saved", Toast.LENGTH_SHORT).show();

                            mainBinding.imgsave.setVisibility(View.VISIBLE);
                            mainBinding.progressCircular.setVisibility(View.GONE);

                            if (finalSaved)
                                startActivity(new Intent(MainActivity.this, SaveImageActivity.class).putExtra("value", 102).putExtra("activity", "land"));
                        }
                    });
                }
            });
        }
        // When mode 0 had no photo, no task was queued and the executor ends at once.
        executor.shutdown();
    }

    /**
     * Starts the system image picker with request code 102; onActivityResult passes the chosen Uri
     * to startCrop, and a failure to start the picker is caught and only logged.
     */
    public void pickImageFromGallery() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, 102);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void startCrop(@NonNull Uri uri) {
        // Each crop writes to the same "SampleCropImage" file in the cache directory, replacing
        // the previous one; uCrop reports back with UCrop.REQUEST_CROP.
        UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage")))
                .start(MainActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both requests.
        if (resultCode == RESULT_OK) {
            if (requestCode == 102 && data != null) {
                Uri imageUri = data.getData();
                if (imageUri != null)
                    startCrop(imageUri);
            }

            if (requestCode == UCrop.REQUEST_CROP && data != null) {
                final Uri imageUri = UCrop.getOutput(data);

                try {
                    bitmapPickImage = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), imageUri);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A photo wider than the screen's height in pixels is turned 90 degrees; on a 1080
                // by 1920 screen a 2400 by 1600 crop is rotated, while a 1500 by 2000 one is not.
                if (bitmapPickImage.getWidth() > displayMetrics.heightPixels)
                    rotationMatrix.setRotate(90);
                else
                    rotationMatrix.setRotate(0);

                try {
                    // If the rotated copy can't be allocated, the unrotated bitmap is kept.
                    bitmapPickImage = Bitmap.createBitmap(bitmapPickImage, 0, 0, bitmapPickImage.getWidth(), bitmapPickImage.getHeight(), rotationMatrix, true);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                }
                // Glide loads the bitmap into imgPickImage asynchronously, so the view may update
                // after this method returns.
                Glide.with(this)
                        .asBitmap()
                        .load(bitmapPickImage)
                        .centerCrop()
                        .fitCenter()
                        .into(mainBinding.imgPickImage);

                // When the intent gave no frame, the frame chosen in the grid is used; mainAdapter
                // is only set once the frames or borders panel has been opened.
                if (position == 100)
                    position = mainAdapter.position;

                // Some frames need the picked image shifted up or down to fit their photo slot
                if (position == 6 || position == 16 || position == 22 || position == 29) {

                    // These are absolute pixel positions in the parent, not scaled by density, and
                    // they replace any earlier drag of the photo.
                    mainBinding.imgPickImage.setX(10);
                    mainBinding.imgPickImage.setY(-290);

                } else if (position == 7 || position == 11 || position == 18 || position == 23 || position == 24 || position == 28) {

                    mainBinding.imgPickImage.setX(10);
                    mainBinding.imgPickImage.setY(290);

                }
            }
        }
    }


    /**
     * Limits the sticker's longer side to 320 dp, keeping its aspect ratio. At density 2 a 1000 by
     * 500 px bitmap is 500 by 250 dp, so size is 640 and the height is 640 × 0.5 = 320, giving 640
     * by 320 px; bitmaps within the limit pass through unchanged.
     */
    public void addSticker(Bitmap bitmap) {
        float density = getResources().getDisplayMetrics().density;


        float drawableWidth = bitmap.getWidth() / density;


        float drawableHeight = bitmap.getHeight() / density;


        if (drawableWidth > 320.0f || drawableHeight > 320.0f) {

            if (drawableWidth > drawableHeight) {

                int size = (int) (density * 320.0f);

                bitmap = Bitmap.createScaledBitmap(bitmap, size, (int) (size * (drawableHeight / drawableWidth)), true);

            } else {

                int size = (int) (density * 320.0f);

                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (size * (drawableWidth / drawableHeight)), size, true);

            }

        }

        addStickerView(bitmap);

    }

    public void addStickerView(Bitmap bitmap) {

        StickerView stickerView = new StickerView(this);

        StickersTags stickersTags = new StickersTags(bitmap, false, "", null);
        stickerView.setBitmap(bitmap);
        stickerView.setTag(stickersTags);
        stickerView.setOperationListener(new StickerView.OperationListener() {
            // Removes the sticker from both the list and the layout, so the two stay matched.
            public void onDeleteClick() {
                mViews.remove(stickerView);
                mainBinding.mainView.removeView(stickerView);
            }


            public void onClick(StickerView stickerView) {

            }


            // Moves edit mode from the previous sticker to the one reported by the sticker view.
            public void onEdit(StickerView stickerView) {

                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);


            }

            public void onTop(StickerView stickerView) {

            }

            public void onEditChange(StickerView stickerView, Paint paint, boolean isEdit) {

            }
        });


        // Each sticker view is sized to fill the whole of mainView.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);

        mainBinding.mainView.addView(stickerView, layoutParams);
        // mViews is static, so it is shared by every instance of this activity; onDestroy empties
        // it.
        mViews.add(stickerView);

        // The new sticker becomes the one in edit mode.
        setCurrentEdit(stickerView);

    }

    /**
     * Clearing the old sticker's flag first keeps at most one sticker in edit mode.
     */
    private void setCurrentEdit(StickerView stickerView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView;
        mCurrentView.setInEdit(true);

    }

    /**
     * Leaves mCurrentView set, so a later switch still clears this sticker first.
     */
    public void unSelectSticker() {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void viewTransformation(View view, MotionEvent event) {
        // ACTION_MASK strips the pointer index bits, so second-finger events match
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                xCoOrdinate = view.getX() - event.getRawX();
                yCoOrdinate = view.getY() - event.getRawY();
                start.set(event.getX(), event.getY());
                isOutSide = false;
                mode = DRAG;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Fingers 10 px apart or closer don't enter ZOOM, which keeps the zoom ratio from
                // dividing by a near-zero spread.
                oldDist = spacing(event);
                if (oldDist > 10f) {
                    midPoint(mid, event);
                    mode = ZOOM;
                }
                // lastEvent is filled even when ZOOM wasn't entered, but rotation only runs in
                // ZOOM.
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                oldRot = rotation(event);
                break;
            case MotionEvent.ACTION_UP:
                isZoomAndRotate = false;
                // falls through
            case MotionEvent.ACTION_OUTSIDE:
                isOutSide = true;
                mode = NONE;
                lastEvent = null;
                // falls through
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isOutSide) {
                    if (mode == DRAG) {
                        isZoomAndRotate = false;
                        // Duration 0 moves the view at once; raw screen coordinates are used
                        // because the view's own coordinates shift as the view moves.
                        view.animate().x(event.getRawX() + xCoOrdinate).y(event.getRawY() + yCoOrdinate).setDuration(0).start();
                    }
                    // Once any finger lifts, mode stays NONE, so a remaining finger no longer
                    // drags until a fresh ACTION_DOWN.
                    if (mode == ZOOM && event.getPointerCount() == 2) {
                        float newDist = spacing(event);
                        if (newDist > 10f) {
                            // Read in the view's own frame, newDist is the screen distance over
                            // the current scale, so the new scale is the spread since the second
                            // finger went down. For example, with oldDist 100, newDist 150 and a
                            // current scale of 1.0, the new scale is 1.5.
                            float scale = (newDist / oldDist) * view.getScaleX();
                            view.setScaleX(scale);
                            view.setScaleY(scale);
                        }
                        if (lastEvent != null) {
                            newRot = rotation(event);
                            // Read in the view's own frame, newRot is the screen angle less the
                            // current rotation, so the view turns by the angle since the second
                            // finger went down. rotation() returns degrees in the range -180..180.
                            view.setRotation((view.getRotation() + (newRot - oldRot)));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Angle of the line from the second finger to the first, in degrees; the first finger at (100,
     * 200) and the second at (0, 100) give atan2(100, 100), which is 45 degrees.
     */
    private float rotation(MotionEvent event) {
        double delta_y = event.getY(0) - event.getY(1);
        double delta_x = event.getX(0) - event.getX(1);
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Distance between the first two fingers, cut to a whole number of pixels before being
     * returned as a float; fingers 3 px apart on x and 4 px apart on y give 5.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (int) Math.sqrt((x * x) + (y * y));
    }

    /**
     * Writes the average of the two finger positions into point, in the view's own coordinates.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Names of the files in the given asset folder; on IOException the empty array is returned, so
     * the grid lists nothing.
     */
    public String[] getAssetFileNames(String folder) {
        String[] list = new String[0];
        try {
            list = getAssets().list(folder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The static sticker list and current sticker would otherwise keep this screen's stickers, and
     * so the screen itself, after it is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViews.clear();
        mCurrentView = null;
    }

    /**
     * Back closes the picker panel first when it is open, and only otherwise asks whether to exit.
     */
    @Override
    public void onBackPressed() {
        if (mainBinding.layoutRecyclerView.getVisibility() == View.VISIBLE) {
            mainBinding.layoutRecyclerView.setVisibility(View.GONE);
        } else {
            exitDialog();
        }
    }

    /**
     * Yes finishes this activity; No only closes the dialog.
     */
    public  void exitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setMessage("Are you want to Exit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MainActivity.this.finish();
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}

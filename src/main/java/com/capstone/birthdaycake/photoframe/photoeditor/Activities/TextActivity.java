/*
 * Lets the user type text, style it in a live preview and turn it into a sticker bitmap placed on
 * another screen. Tab buttons choose which of four panels is shown: the text entry, a six-column
 * grid of fonts, colors, gradients or patterns, the shadow sliders, or the rotation and opacity
 * sliders. The text field and every slider write straight to the preview view tvName, and the int
 * fields keep the latest shadow and rotation values so each slider can reapply the whole shadow.
 * On confirm, textAsBitmap redraws the preview's text, addSticker scales it to at most 120dp on
 * its longer side, and addStickerView attaches it to the main screen or the collage screen, chosen
 * by isMain from the starting intent. Back asks before closing without adding anything.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.Activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.capstone.birthdaycake.photoframe.photoeditor.Adapters.ColorsAdapter;
import com.capstone.birthdaycake.photoframe.photoeditor.Adapters.MainAdapter;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.StickerView;
import com.capstone.birthdaycake.photoframe.photoeditor.Classes.StickersTags;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.UI.BaseTemplateDetailActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.UI.FrameDetailActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.R;
import com.capstone.birthdaycake.photoframe.photoeditor.databinding.ActivityTextBinding;

import java.io.IOException;

/**
 * Implements TextWatcher so the activity itself listens to editText; only onTextChanged does any
 * work.
 */
public class TextActivity extends AppCompatActivity implements TextWatcher {

    /**
     * Shared by the fonts, gradients and patterns tabs; each click on one of them replaces it with
     * a new adapter over a different asset folder.
     */
    MainAdapter adapter;
    /**
     * Recreated on every click of the colors tab, over the R.array.colors integers.
     */
    ColorsAdapter colorsAdapter;
    public ActivityTextBinding textBinding;
    /**
     * Picks the destination screen. 1 puts the sticker on MainActivity's mainView and its static
     * fields; any other value, including the default 0 when the extra is missing, uses
     * BaseTemplateDetailActivity's container and FrameDetailActivity's static fields.
     */
    int isMain;
    /**
     * Latest tilt in degrees from the 3D X slider, in steps of 10 from -80 to 80; starts at 0.
     */
    int rotateX;
    /**
     * Counterpart of rotateX for the 3D Y slider, applied with setRotationY.
     */
    int rotateY;
    /**
     * Blur radius passed to every setShadowLayer call here; it is 5 until the radius slider moves
     * and equals that slider's progress afterwards.
     */
    int shadowRadius = 5;
    /**
     * Horizontal shadow offset kept between slider events so the Y and radius sliders can reapply
     * it unchanged; starts at 0 and moves from -80 to 80 in steps of 10.
     */
    int shadowX;
    /**
     * Vertical shadow offset, kept and shared the same way as shadowX.
     */
    int shadowY;

    /**
     * Wires every control once; nothing is drawn into a bitmap or added to another screen until
     * the done button is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as the content view before any listener below
        // touches its views.
        textBinding = ActivityTextBinding.inflate(getLayoutInflater());
        setContentView(textBinding.getRoot());
        // Hides the status bar for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Read once here; addStickerView, its delete and edit callbacks and setCurrentEdit all
        // branch on it later.
        isMain = getIntent().getIntExtra("isMain", 0);

        // Each keystroke in editText reaches onTextChanged, which copies the text into the
        // preview.
        textBinding.editText.addTextChangedListener(this);

        // Each tab handler follows the same pattern: highlight the pressed button with
        // selectedItem, then show one panel and hide the other three. This one shows only the text
        // entry layout.
        textBinding.btnAddtext.setOnClickListener(view -> {
            selectedItem(view);
            textBinding.layoutAddText.setVisibility(View.VISIBLE);
            textBinding.recyclerViewText.setVisibility(View.GONE);
            textBinding.layoutSeekBarShadows.getRoot().setVisibility(View.GONE);
            textBinding.layoutSeekBar3D.getRoot().setVisibility(View.GONE);
        });

        // Fonts tab: shows the grid and fills it from the names in the fonts asset folder.
        textBinding.btnTextFonts.setOnClickListener(view -> {
            selectedItem(view);
            textBinding.recyclerViewText.setVisibility(View.VISIBLE);
            textBinding.layoutAddText.setVisibility(View.GONE);
            textBinding.layoutSeekBarShadows.getRoot().setVisibility(View.GONE);
            textBinding.layoutSeekBar3D.getRoot().setVisibility(View.GONE);

            // A new six-column manager is set on every click because the one RecyclerView is
            // shared by the fonts, colors, gradients and patterns tabs.
            textBinding.recyclerViewText.setLayoutManager(new GridLayoutManager(this, 6));
            // If listing the "fonts" folder fails, getAssetFileNames returns an empty array and
            // the grid stays empty. The arguments 7 and 8 passed to MainAdapter are kept as they
            // stand.
            adapter = new MainAdapter(this, this, getAssetFileNames("fonts"), 7, "fonts");
            textBinding.recyclerViewText.setAdapter(adapter);
        });

        textBinding.btnColors.setOnClickListener(view -> {
            selectedItem(view);
            textBinding.recyclerViewText.setVisibility(View.VISIBLE);
            textBinding.layoutAddText.setVisibility(View.GONE);
            textBinding.layoutSeekBarShadows.getRoot().setVisibility(View.GONE);
            textBinding.layoutSeekBar3D.getRoot().setVisibility(View.GONE);

            // The color list is read from resources again on every click of this tab.
            int[] colors = getResources().getIntArray(R.array.colors);

            textBinding.recyclerViewText.setLayoutManager(new GridLayoutManager(this, 6));
            colorsAdapter = new ColorsAdapter(this, colors, 1);
            textBinding.recyclerViewText.setAdapter(colorsAdapter);
        });

        textBinding.btnGradients.setOnClickListener(view -> {
            selectedItem(view);
            textBinding.recyclerViewText.setVisibility(View.VISIBLE);
            textBinding.layoutAddText.setVisibility(View.GONE);
            textBinding.layoutSeekBarShadows.getRoot().setVisibility(View.GONE);
            textBinding.layoutSeekBar3D.getRoot().setVisibility(View.GONE);

            textBinding.recyclerViewText.setLayoutManager(new GridLayoutManager(this, 6));
            // Same grid as the fonts tab, listing the gradients asset folder.
            adapter = new MainAdapter(this, this, getAssetFileNames("gradients"), 8, "gradients");
            textBinding.recyclerViewText.setAdapter(adapter);
        });

        textBinding.btnPatterns.setOnClickListener(view -> {
            selectedItem(view);
            textBinding.recyclerViewText.setVisibility(View.VISIBLE);
            textBinding.layoutAddText.setVisibility(View.GONE);
            textBinding.layoutSeekBarShadows.getRoot().setVisibility(View.GONE);
            textBinding.layoutSeekBar3D.getRoot().setVisibility(View.GONE);

            textBinding.recyclerViewText.setLayoutManager(new GridLayoutManager(this, 6));
            // Lists the asset folder named paterns; the same string is passed to the adapter as
            // its folder name, so both must keep matching the folder on disk.
            adapter = new MainAdapter(this, this, getAssetFileNames("paterns"), 8, "paterns");
            textBinding.recyclerViewText.setAdapter(adapter);
        });

        // Shadow tab: hides the grid and the text entry and shows only the shadow sliders.
        textBinding.btnShaows.setOnClickListener(view -> {
            selectedItem(view);
            textBinding.recyclerViewText.setVisibility(View.GONE);
            textBinding.layoutAddText.setVisibility(View.GONE);
            textBinding.layoutSeekBarShadows.getRoot().setVisibility(View.VISIBLE);
            textBinding.layoutSeekBar3D.getRoot().setVisibility(View.GONE);
        });

        // 3D tab: shows only the rotation and opacity sliders.
        textBinding.btn3D.setOnClickListener(view -> {
            selectedItem(view);
            textBinding.recyclerViewText.setVisibility(View.GONE);
            textBinding.layoutAddText.setVisibility(View.GONE);
            textBinding.layoutSeekBarShadows.getRoot().setVisibility(View.GONE);
            textBinding.layoutSeekBar3D.getRoot().setVisibility(View.VISIBLE);
        });

        // The sticker is built only when the preview holds some text at a size above zero. An
        // empty string or a zero size would give a zero-size bitmap, which Bitmap.createBitmap
        // rejects.
        textBinding.ivDoneText.setOnClickListener(view -> {
            if (!textBinding.tvName.getText().toString().isEmpty() && textBinding.tvName.getTextSize() > 0) {
                // The bitmap is drawn from the preview and attached to the destination screen
                // before this screen closes; after finish the preview is no longer read.
                addSticker(textAsBitmap());
                finish();
            } else {
                // When the check fails nothing is added and the screen stays open.
                Toast.makeText(this, "Enter Text First", Toast.LENGTH_SHORT).show();
            }
        });


        textBinding.btnBack.setOnClickListener(view -> {
            // Goes through the same confirmation dialog as the system back key.
            exitDialog();
        });

        textBinding.SeekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // TextView.setTextSize with one argument reads the value as sp, so progress 24
                // gives 24sp, and getTextSize later returns it in pixels for textAsBitmap.
                // Progress 0 makes the size 0, which the done button refuses.
                textBinding.tvName.setTextSize(progress);
                // The label shows the raw slider value, not pixels.
                textBinding.tvTextSize.setText(String.valueOf(progress));
                textBinding.tvName.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        textBinding.layoutSeekBarShadows.seekBarShadowX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress 0 to 16 onto offsets -80 to 80 in steps of 10, that is (progress -
                // 8) * 10: progress 11 gives 30, progress 3 gives -50, progress 8 gives 0. Each
                // branch stores shadowX, shows it, and reapplies the shadow with the stored
                // shadowY and shadowRadius so the other sliders' settings are kept. The shadow
                // takes the text's current default color.
                if (progress == 16) {
                    shadowX = 80;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 15) {
                    shadowX = 70;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 14) {
                    shadowX = 60;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 13) {
                    shadowX = 50;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 12) {
                    shadowX = 40;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 11) {
                    shadowX = 30;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 10) {
                    shadowX = 20;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 9) {
                    shadowX = 10;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 8) {
                    shadowX = 0;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 7) {
                    shadowX = -10;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 6) {
                    shadowX = -20;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 5) {
                    shadowX = -30;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 4) {
                    shadowX = -40;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 3) {
                    shadowX = -50;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 2) {
                    shadowX = -60;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 1) {
                    shadowX = -70;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 0) {
                    shadowX = -80;
                    textBinding.layoutSeekBarShadows.tvXRight.setText(String.valueOf(shadowX));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                }
                // A progress outside 0 to 16 matches no branch, so the offset and shadow stay as
                // they were and only a redraw is requested.
                textBinding.tvName.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        textBinding.layoutSeekBarShadows.seekBarShadowY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping as the X slider, applied to shadowY: progress 16 gives 80, progress
                // 0 gives -80, and shadowX and shadowRadius are reused unchanged.
                if (progress == 16) {
                    shadowY = 80;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 15) {
                    shadowY = 70;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 14) {
                    shadowY = 60;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 13) {
                    shadowY = 50;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 12) {
                    shadowY = 40;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 11) {
                    shadowY = 30;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 10) {
                    shadowY = 20;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 9) {
                    shadowY = 10;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 8) {
                    shadowY = 0;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 7) {
                    shadowY = -10;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 6) {
                    shadowY = -20;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 5) {
                    shadowY = -30;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 4) {
                    shadowY = -40;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 3) {
                    shadowY = -50;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 2) {
                    shadowY = -60;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 1) {
                    shadowY = -70;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                } else if (progress == 0) {
                    shadowY = -80;
                    textBinding.layoutSeekBarShadows.tvYRight.setText(String.valueOf(shadowY));
                    textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                }
                // Redraws the preview whether or not a branch matched.
                textBinding.tvName.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        textBinding.layoutSeekBarShadows.seekBarRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The radius is the raw progress with no step mapping; the stored offsets are
                // reused so moving this slider does not reset them.
                shadowRadius = progress;
                textBinding.tvName.setShadowLayer(shadowRadius, shadowX, shadowY, textBinding.tvName.getTextColors().getDefaultColor());
                textBinding.tvName.invalidate();
                // The label shows the raw progress.
                textBinding.layoutSeekBarShadows.tvParcent.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        textBinding.layoutSeekBar3D.SeekBar3DX.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Same (progress - 8) * 10 mapping as the shadow sliders, here as degrees of tilt
                // about the horizontal axis: progress 13 gives 50 degrees, progress 8 gives a flat
                // 0.
                if (progress == 16) {
                    rotateX = 80;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 15) {
                    rotateX = 70;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 14) {
                    rotateX = 60;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 13) {
                    rotateX = 50;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 12) {
                    rotateX = 40;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 11) {
                    rotateX = 30;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 10) {
                    rotateX = 20;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 9) {
                    rotateX = 10;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 8) {
                    rotateX = 0;
                    textBinding.tvName.setRotationX(rotateX);
                    // Writes the literal 0, which equals rotateX in this branch.
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(0));
                } else if (progress == 7) {
                    rotateX = -10;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 6) {
                    rotateX = -20;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 5) {
                    rotateX = -30;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 4) {
                    rotateX = -40;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 3) {
                    rotateX = -50;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 2) {
                    rotateX = -60;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 1) {
                    rotateX = -70;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                } else if (progress == 0) {
                    rotateX = -80;
                    textBinding.tvName.setRotationX(rotateX);
                    textBinding.layoutSeekBar3D.tv3DXRight.setText(String.valueOf(rotateX));
                }
                // The tilt is set on the view only; textAsBitmap never reads it, so the sticker is
                // drawn without it.
                textBinding.tvName.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        textBinding.layoutSeekBar3D.SeekBar3DY.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Same mapping again for rotation about the vertical axis: progress 2 gives -60
                // degrees, progress 16 gives 80.
                if (progress == 16) {
                    rotateY = 80;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 15) {
                    rotateY = 70;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 14) {
                    rotateY = 60;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 13) {
                    rotateY = 50;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 12) {
                    rotateY = 40;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 11) {
                    rotateY = 30;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 10) {
                    rotateY = 20;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 9) {
                    rotateY = 10;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 8) {
                    rotateY = 0;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(0));
                } else if (progress == 7) {
                    rotateY = -10;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 6) {
                    rotateY = -20;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 5) {
                    rotateY = -30;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 4) {
                    rotateY = -40;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 3) {
                    rotateY = -50;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 2) {
                    rotateY = -60;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 1) {
                    rotateY = -70;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                } else if (progress == 0) {
                    rotateY = -80;
                    textBinding.tvName.setRotationY(rotateY);
                    textBinding.layoutSeekBar3D.tv3DYRight.setText(String.valueOf(rotateY));
                }
                textBinding.tvName.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        textBinding.layoutSeekBar3D.SeekBarOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The float cast keeps the division from being integer division: with a max of
                // 100, progress 40 gives alpha 0.4, whereas an int result would be 0 for any
                // progress below the max.
                textBinding.tvName.setAlpha((float) textBinding.layoutSeekBar3D.SeekBarOpacity.getProgress() / seekBar.getMax());
                textBinding.tvName.invalidate();
                // The label shows the raw progress, not the alpha.
                textBinding.layoutSeekBar3D.tv3DParcent.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    /**
     * Redraws the preview's text into a bitmap just big enough for it. Only the size, color,
     * typeface, shadow and the shader on the preview's paint are copied; the alpha and rotation
     * from the 3D sliders are not read. Example: ascent -40 and descent 10 give a baseline of 40
     * and a height of (int) 50.5 = 50; a measured width of 123.4 gives 123.
     */
    public Bitmap textAsBitmap() {

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textBinding.tvName.getTextSize());
        // getDefaultColor takes the color for the default state of the preview's color list.
        paint.setColor(textBinding.tvName.getTextColors().getDefaultColor());
        paint.setTypeface(textBinding.tvName.getTypeface());
        // Shadow values come from the view, so the offsets and radius set by the shadow sliders
        // carry over to the sticker.
        paint.setShadowLayer(textBinding.tvName.getShadowRadius(), textBinding.tvName.getShadowDx(), textBinding.tvName.getShadowDy(), textBinding.tvName.getShadowColor());

        // Copied from the preview's own paint, so whatever shader is set there, or none when it is
        // null, also fills the glyphs here.
        Shader shader = textBinding.tvName.getPaint().getShader();
        paint.setShader(shader);

        float baseline = -paint.ascent(); // ascent() is negative
        int width = (int) (paint.measureText(textBinding.tvName.getText().toString()) + 0.5f); // round
        int height = (int) (baseline + paint.descent() + 0.5f);
        // ARGB_8888 gives each pixel an alpha channel, so the area around the glyphs starts and
        // stays transparent.
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        // Drawing at x 0 and y baseline puts the top of the ascent at the top edge of the bitmap.
        canvas.drawText(textBinding.tvName.getText().toString(), 0, baseline, paint);
        return image;

    }

    /**
     * Clears the background of all seven tab buttons, then highlights v. Clearing has to come
     * first because v is one of the seven; in the other order no button would end up highlighted.
     */
    public void selectedItem(View v) {
        textBinding.btnAddtext.setBackgroundResource(0);
        textBinding.btnTextFonts.setBackgroundResource(0);
        textBinding.btnColors.setBackgroundResource(0);
        textBinding.btnGradients.setBackgroundResource(0);
        textBinding.btnPatterns.setBackgroundResource(0);
        textBinding.btnShaows.setBackgroundResource(0);
        textBinding.btn3D.setBackgroundResource(0);
        v.setBackgroundResource(R.drawable.rounded_click);
    }

    /**
     * Required by TextWatcher; left empty because onTextChanged alone updates the preview.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Called on each change with the whole current text, so the preview mirrors the field,
        // including becoming empty when the field is cleared.
        textBinding.tvName.setText(charSequence);
        textBinding.tvName.invalidate();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Returns the entry names in the given asset folder. On IOException the stack trace is printed
     * and the empty array it started with is returned, so callers get an empty list instead of an
     * exception.
     */
    public String[] getAssetFileNames(String folder) {

        String[] fileNames = {};
        try {
            fileNames = getAssets().list(folder);

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return fileNames;
    }

    /**
     * Converts the bitmap's size to dp with the screen density, shrinks it when either side is
     * over 120dp, and hands the result to addStickerView.
     */
    public void addSticker(Bitmap bitmap) {

        float wPx, hPx, wDp, hDp;
        Bitmap resized;
        float density = getResources().getDisplayMetrics().density;
        wPx = bitmap.getWidth();
        hPx = bitmap.getHeight();
        wDp = wPx / density;
        hDp = hPx / density;

        // Scale down so the longer side is at most 120dp, keeping the aspect ratio
        if (wDp > 120 || hDp > 120) {
            // The longer side is pinned to 120dp in pixels and the other follows the ratio: at
            // density 2, 400x100 px is 200x50 dp, so the width becomes 240 px and the height 240 *
            // 50 / 200 = 60 px.
            if (wDp > hDp) {
                wPx = (int) (120 * density);
                hPx = wPx * (hDp / wDp);
            } else {
                // Also taken when both sides are equal; the height is pinned and the width comes
                // out the same.
                hPx = (int) (120 * density);
                wPx = hPx * (wDp / hDp);
            }
            // The float sizes are truncated to whole pixels, and the filter flag smooths the
            // downscale.
            resized = Bitmap.createScaledBitmap(bitmap, (int) wPx, (int) hPx, true);
        } else {
            // A bitmap of at most 120dp on both sides, such as 300x90 px at density 3 (100x30 dp),
            // is used as it is.
            resized = bitmap;
        }
        addStickerView(resized);

    }

    /**
     * This wraps the bitmap in a StickerView, attaches it full-size with a MATCH_PARENT layout to
     * the target screen's container, and records it in that screen's static list. It then makes it
     * the only sticker in edit mode.
     */
    public void addStickerView(Bitmap resized) {
        // The sticker lives on the target screen, so it takes that screen as its context and not
        // this one, which finishes right after.
        final StickerView stickerView = new StickerView(isMain == 1 ? MainActivity.mainBinding.mainView.getContext() : BaseTemplateDetailActivity.mContainerLayout2.getContext());
        // The tag carries the same bitmap the view shows.
        StickersTags stickersTags = new StickersTags(resized, false, "", null);
        stickerView.setBitmap(resized);
        stickerView.setTag(stickersTags);
        // The delete and edit callbacks branch on isMain the same way as the add step below, so
        // removal uses the same list and container the sticker was added to.
        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Removes the sticker from both the list and the view tree; doing only one would
                // leave the list and the screen out of step.
                if (isMain == 1) {
                    MainActivity.mViews.remove(stickerView);
                    MainActivity.mainBinding.mainView.removeView(stickerView);
                } else {
                    FrameDetailActivity.mViewsCollage.remove(stickerView);
                    BaseTemplateDetailActivity.mContainerLayout2.removeView(stickerView);
                }
            }

            @Override
            public void onEdit(StickerView stickerView) {
                // Moves edit mode to the given sticker: the previous current one is turned off
                // first, then this one becomes current and is turned on.
                if (isMain == 1) {
                    MainActivity.mCurrentView.setInEdit(false);
                    MainActivity.mCurrentView = stickerView;
                    MainActivity.mCurrentView.setInEdit(true);
                } else {
                    FrameDetailActivity.mCurrentViewCollage.setInEdit(false);
                    FrameDetailActivity.mCurrentViewCollage = stickerView;
                    FrameDetailActivity.mCurrentViewCollage.setInEdit(true);
                }
            }

            @Override
            public void onTop(StickerView stickerView) {

            }

            @Override
            public void onClick(StickerView stickerView) {
            }

            @Override
            public void onEditChange(StickerView stickerView, Paint paint, boolean isEdit) {
            }
        });
        // MATCH_PARENT on both axes makes the sticker view as large as its whole container; the
        // view is added to the container before it is recorded in the list.
        if (isMain == 1) {
            MainActivity.mainBinding.mainView.addView(stickerView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            MainActivity.mViews.add(stickerView);
        } else {
            BaseTemplateDetailActivity.mContainerLayout2.addView(stickerView, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            FrameDetailActivity.mViewsCollage.add(stickerView);
        }
        // Runs last, so the new sticker is attached before it becomes the one in edit mode.
        setCurrentEdit(stickerView);
    }

    /**
     * Turns off edit mode on the previous current sticker when there is one, then records this one
     * as current and turns it on, so this path leaves one sticker per screen in edit mode.
     */
    private void setCurrentEdit(StickerView stickerView) {
        if (isMain == 1) {
            // The null check covers the first sticker, when no current view has been recorded yet.
            if (MainActivity.mCurrentView != null) {
                MainActivity.mCurrentView.setInEdit(false);
            }
            MainActivity.mCurrentView = stickerView;
            stickerView.setInEdit(true);
        } else {
            if (FrameDetailActivity.mCurrentViewCollage != null) {
                FrameDetailActivity.mCurrentViewCollage.setInEdit(false);
            }
            FrameDetailActivity.mCurrentViewCollage = stickerView;
            stickerView.setInEdit(true);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key does not close the screen directly; it asks through the same dialog
        // as the back button.
        exitDialog();
    }

    /**
     * Builds a Yes/No dialog: Yes closes this screen without adding a sticker, No only dismisses
     * the dialog and keeps the text being edited.
     */
    public void exitDialog() {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you want to Exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // finish only schedules the close, so the dismiss call after it still
                        // runs.
                        finish();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        // Create the AlertDialog object and show it
        builder.create().show();
    }


}

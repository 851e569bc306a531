/*
 * Shows a list of collage templates, sends the user to PickImageActivity to choose exactly as many
 * photos as the tapped template has slots, then opens FrameDetailActivity with those photos.
 * onCreate loads every template through FrameImageUtils into mAllTemplateItemList, copies the
 * shown subset into mTemplateItemList and hands that same list object to TemplateAdapter. A tap
 * stores the template's position in mSelectedTemplateIndex, which onActivityResult reads back
 * later, so the list must not change between the tap and the result. The chosen paths are written
 * into the template's own PhotoItem objects before being copied into the outgoing intent.
 */
package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.UI;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.BaseFragmentActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.Frames.FrameImageUtils;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.PhotoItem;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.TemplateAdapter;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.TemplateItem;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.TemplateViewHolder;
import com.capstone.birthdaycake.photoframe.photoeditor.R;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;

public class TemplateActivity extends BaseFragmentActivity
        implements TemplateViewHolder.OnTemplateItemClickListener{

    /**
     * Intent extra keys: EXTRA_IS_FRAME_IMAGE is also read from the intent that starts this
     * screen, and all four are put on the intent sent to FrameDetailActivity.
     */
    public static final String EXTRA_IMAGE_PATHS = "imagePaths";
    public static final String EXTRA_SELECTED_TEMPLATE_INDEX = "selectedTemplateIndex";
    public static final String EXTRA_IS_FRAME_IMAGE = "frameImage";
    public static final String EXTRA_IMAGE_IN_TEMPLATE_COUNT = "imageInTemplateCount";

    /**
     * Request code that onActivityResult matches to recognise the photo picker's result.
     */
    private static final int REQUEST_SELECT_PHOTO = 1001;

    private ViewHolder mViews;
    private boolean mAreMarginsFixed;
    private int mHeaderDisplay;
    private boolean mFrameImages;
    /**
     * Slot count used to filter templates, where zero means no filter; it also decides which index
     * is sent to FrameDetailActivity.
     */
    public int mImageInTemplateCount;
    /**
     * Position in mTemplateItemList of the last tapped template, kept until the picker returns.
     */
    private int mSelectedTemplateIndex;

    public ArrayList<TemplateItem> mAllTemplateItemList;
    /**
     * Templates actually shown; the adapter holds this same list object, so it is refilled in
     * place with clear and add rather than replaced.
     */
    public ArrayList<TemplateItem> mTemplateItemList;

    public TemplateAdapter mAdapter;
    public TextView mFilterView;

    private ImageView ivBack;

    public TemplateActivity() {
        mAllTemplateItemList = new ArrayList<>();

        mFrameImages = false;
        mImageInTemplateCount = 0;
        mSelectedTemplateIndex = 0;

        mTemplateItemList = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template);
        // Header display and margin settings come from resources and are handed to the adapter
        // below.
        mHeaderDisplay = getResources().getInteger(R.integer.default_header_display);
        mAreMarginsFixed = getResources().getBoolean(R.bool.default_margins_fixed);

        mViews = new ViewHolder(findViewById(R.id.recycler_view));
        mViews.initViews(new LayoutManager(this));

        // Read from the starting intent and forwarded unchanged to FrameDetailActivity.
        mFrameImages = getIntent().getBooleanExtra(EXTRA_IS_FRAME_IMAGE, false);
        if (mFrameImages){
            loadFrameImages(false);
        } else {
            loadFrameImages(true);
        }

        // Built after the list is filled, with this activity as the click listener so taps reach
        // onTemplateItemClick.
        mAdapter = new TemplateAdapter(this, mHeaderDisplay, mTemplateItemList, this);
        mAdapter.setMarginsFixed(mAreMarginsFixed);
        mAdapter.setHeaderDisplay(mHeaderDisplay);
        mViews.setAdapter(mAdapter);

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(view -> onBackPressed());
    }


    /**
     * Reloads all templates, then keeps only those whose slot count equals mImageInTemplateCount
     * when it is positive; with a count of 3, only three-slot templates are shown, and with 0
     * every template is.
     */
    private void loadFrameImages(boolean b) {
        mAllTemplateItemList.clear();
        mAllTemplateItemList.addAll(FrameImageUtils.loadFrameImages(this));

        mTemplateItemList.clear();
        if (mImageInTemplateCount > 0){
            for (TemplateItem template : mAllTemplateItemList){
                if (template.getPhotoItemList().size() == mImageInTemplateCount)
                    mTemplateItemList.add(template);
            }
        } else {
            mTemplateItemList.addAll(mAllTemplateItemList);
        }
    }


    @Override
    public void onTemplateItemClick(TemplateItem templateItem) {
        mSelectedTemplateIndex = mTemplateItemList.indexOf(templateItem);

        Intent pickImgIntent = new Intent(this, PickImageActivity.class);
        // Minimum and maximum are both the slot count, so the picker asks for exactly that many
        // photos.
        pickImgIntent.putExtra("KEY_LIMIT_MAX_IMAGE", templateItem.getPhotoItemList().size());
        pickImgIntent.putExtra("KEY_LIMIT_MIN_IMAGE", templateItem.getPhotoItemList().size());
        startActivityForResult(pickImgIntent, REQUEST_SELECT_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SELECT_PHOTO && resultCode == RESULT_OK){
            try {
                // Reads the picked paths under the "result" key; if data or the list is null, the
                // exception is caught below and no detail screen opens.
                ArrayList<String> selectedPaths = data.getStringArrayListExtra("result");
                TemplateItem selectedTemplateItem = mTemplateItemList.get(mSelectedTemplateIndex);
                // Fills only as many slots as there are both slots and paths; unfilled slots keep
                // their previous path or get "" below.
                int count = Math.min(selectedTemplateItem.getPhotoItemList().size(), selectedPaths.size());
                for (int i = 0; i < count; i++){
                    selectedTemplateItem.getPhotoItemList().get(i).imagePath = selectedPaths.get(i);
                }

                Intent frameDetailIntent = new Intent(this, FrameDetailActivity.class);
                frameDetailIntent.putExtra(EXTRA_IMAGE_IN_TEMPLATE_COUNT, selectedTemplateItem.getPhotoItemList().size());
                frameDetailIntent.putExtra(EXTRA_IS_FRAME_IMAGE, mFrameImages);

                // The index sent must count only templates with the same slot count; with slot
                // counts [2, 3, 2, 2] and the fourth picked, the filtered list holds the three
                // two-slot templates and the index sent is 2.
                if (mImageInTemplateCount == 0){ // selected from template library
                    ArrayList<TemplateItem> templateItemList = new ArrayList<>();
                    for (TemplateItem template : mTemplateItemList){
                        if (template.getPhotoItemList().size() == selectedTemplateItem.getPhotoItemList().size()){
                            templateItemList.add(template);
                        }
                    }
                    int selectedIndex = templateItemList.indexOf(selectedTemplateItem);
                    frameDetailIntent.putExtra(EXTRA_SELECTED_TEMPLATE_INDEX, selectedIndex);
                } else { // selected from template library selection
                    // Here the list already holds only templates of this slot count, so the tapped
                    // position is sent as is.
                    frameDetailIntent.putExtra(EXTRA_SELECTED_TEMPLATE_INDEX, mSelectedTemplateIndex);
                }

                ArrayList<String> imgPaths = new ArrayList<>();
                for (PhotoItem photoItem : selectedTemplateItem.getPhotoItemList()){
                    // Null paths become "" so the list always has one entry per slot.
                    if (photoItem.imagePath == null)
                        photoItem.imagePath = "";
                    imgPaths.add(photoItem.imagePath);
                }
                frameDetailIntent.putExtra(EXTRA_IMAGE_PATHS, imgPaths);
                startActivity(frameDetailIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Thin wrapper over the RecyclerView, used to set its layout manager and adapter.
     */
    private class ViewHolder {
        private final RecyclerView mRecyclerView;

        public ViewHolder(final RecyclerView recyclerView) {
            mRecyclerView = recyclerView;
        }

        public void initViews(final RecyclerView.LayoutManager layoutManager) {
            mRecyclerView.setLayoutManager(layoutManager);
        }

        public void setAdapter(RecyclerView.Adapter<?> adapter) {
            mRecyclerView.setAdapter(adapter);
        }
    }

}

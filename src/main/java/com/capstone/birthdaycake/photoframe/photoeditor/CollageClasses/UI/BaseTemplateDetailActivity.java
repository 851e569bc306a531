package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.UI;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.BaseFragmentActivity;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.Frames.FrameImageUtils;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.MultiTouchEntity;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.PhotoView;
import com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses.TemplateItem;
import com.capstone.birthdaycake.photoframe.photoeditor.R;
import com.capstone.birthdaycake.photoframe.photoeditor.databinding.ItemPreviewTemplateHorBinding;

import java.util.ArrayList;

/**
 * Base of the collage editor. Reads the photos and template sent by TemplateActivity, shows the
 * other templates with the same photo count in templateView, and asks the subclass to build the
 * collage (buildLayout) once containerLayout has its size, again on a template tap or a ratio
 * change.
 */
public abstract class BaseTemplateDetailActivity extends BaseFragmentActivity {

    /**
     * Holds the collage (FramePhotoLayout) and mPhotoView on top of it.
     */
    public RelativeLayout mContainerLayout;
    /**
     * Holds mContainerLayout and the stickers; saving draws this view. Static so TextActivity can
     * add its sticker to it.
     */
    public static RelativeLayout mContainerLayout2;
    protected PhotoView mPhotoView;
    /**
     * 0 square, 1 the whole container, 2 golden ratio (see FrameDetailActivity.buildLayout).
     */
    protected int mLayoutRatio = 0;
    protected float mOutputScale;

    /**
     * Templates with the photo count sent by TemplateActivity, in the same order, so the sent
     * index points into this list.
     */
    protected ArrayList<TemplateItem> mTemplateItemList = new ArrayList<>();
    protected int mSelectedTemplateIndex;
    protected ArrayList<String> mSelectedPhotoPaths;

    public abstract int getLayoutId();

    public abstract void buildLayout(TemplateItem templateItem);

    public abstract void onPhotoViewDoubleClick(PhotoView photoView, MultiTouchEntity entity);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mContainerLayout = findViewById(R.id.containerLayout);
        mContainerLayout2 = findViewById(R.id.containerLayout2);
        mPhotoView = new PhotoView(this);
        mPhotoView.setOnDoubleClickListener(this::onPhotoViewDoubleClick);

        int imageInTemplateCount = getIntent().getIntExtra(TemplateActivity.EXTRA_IMAGE_IN_TEMPLATE_COUNT, 0);
        mSelectedTemplateIndex = getIntent().getIntExtra(TemplateActivity.EXTRA_SELECTED_TEMPLATE_INDEX, 0);
        mSelectedPhotoPaths = getIntent().getStringArrayListExtra(TemplateActivity.EXTRA_IMAGE_PATHS);
        if (savedInstanceState != null) {
            mSelectedTemplateIndex = savedInstanceState.getInt("mSelectedTemplateIndex");
            mLayoutRatio = savedInstanceState.getInt("mLayoutRatio");
        }

        for (TemplateItem item : FrameImageUtils.loadFrameImages(this)) {
            if (item.getPhotoItemList().size() == imageInTemplateCount) {
                mTemplateItemList.add(item);
            }
        }
        setPhotoPaths(mTemplateItemList.get(mSelectedTemplateIndex));

        RecyclerView templateView = findViewById(R.id.templateView);
        templateView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        templateView.setAdapter(new PreviewTemplateAdapter());

        // Built after the subclass's onCreate has found its views, when the container is laid out.
        mContainerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mContainerLayout.getWidth() == 0 || mContainerLayout.getHeight() == 0) {
                    return;
                }
                mContainerLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                buildLayout(mTemplateItemList.get(mSelectedTemplateIndex));
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mSelectedTemplateIndex", mSelectedTemplateIndex);
        outState.putInt("mLayoutRatio", mLayoutRatio);
    }

    /**
     * Puts the chosen photos into the template's slots, in order; there is one photo per slot.
     */
    private void setPhotoPaths(TemplateItem templateItem) {
        for (int i = 0; i < templateItem.getPhotoItemList().size(); i++) {
            templateItem.getPhotoItemList().get(i).imagePath = mSelectedPhotoPaths.get(i);
        }
    }

    /**
     * Steps the ratio 0 (square) → 1 (full) → 2 (golden) → 0 and rebuilds the collage.
     */
    public void clickRatio() {
        mLayoutRatio = (mLayoutRatio + 1) % 3;
        buildLayout(mTemplateItemList.get(mSelectedTemplateIndex));
    }

    /**
     * The template strip: a tap puts the same photos into the tapped template and rebuilds.
     */
    private class PreviewTemplateAdapter extends RecyclerView.Adapter<PreviewTemplateAdapter.PreviewHolder> {

        class PreviewHolder extends RecyclerView.ViewHolder {
            final ItemPreviewTemplateHorBinding binding;

            PreviewHolder(ItemPreviewTemplateHorBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public PreviewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PreviewHolder(ItemPreviewTemplateHorBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PreviewHolder holder, int position) {
            TemplateItem item = mTemplateItemList.get(position);
            Glide.with(holder.binding.imageView)
                    .load(Uri.parse("file:///android_asset/" + item.getPreview()))
                    .into(holder.binding.imageView);
            holder.binding.selectedView.setVisibility(position == mSelectedTemplateIndex ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                mSelectedTemplateIndex = index;
                notifyDataSetChanged();
                TemplateItem templateItem = mTemplateItemList.get(index);
                setPhotoPaths(templateItem);
                buildLayout(templateItem);
            });
        }

        @Override
        public int getItemCount() {
            return mTemplateItemList.size();
        }
    }
}

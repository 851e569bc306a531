package com.capstone.birthdaycake.photoframe.photoeditor.CollageClasses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.capstone.birthdaycake.photoframe.photoeditor.databinding.HeaderItemBinding;
import com.capstone.birthdaycake.photoframe.photoeditor.databinding.ItemTemplateBinding;

import java.util.ArrayList;

/**
 * The template list: a header row ("2 photos", ...) before each run of templates with the same
 * photo count, then one row per template. A tap on a template calls the listener with it.
 */
public class TemplateAdapter extends RecyclerView.Adapter<TemplateViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_CONTENT = 1;

    private final Context mContext;
    private final TemplateViewHolder.OnTemplateItemClickListener mListener;
    /**
     * Rows in order: a String for a header, a TemplateItem for a template.
     */
    private final ArrayList<Object> mLines = new ArrayList<>();

    public TemplateAdapter(Context context, int headerDisplay, ArrayList<TemplateItem> templateItems,
                           TemplateViewHolder.OnTemplateItemClickListener listener) {
        mContext = context;
        mListener = listener;

        int lastCount = -1;
        for (TemplateItem item : templateItems) {
            int count = item.getPhotoItemList().size();
            if (count != lastCount) {
                mLines.add(count + " photos");
                lastCount = count;
            }
            mLines.add(item);
        }
    }

    /**
     * Fixed or header-sized section margins belong to a sectioned layout manager; in the plain
     * vertical list headers are rows of their own, so there are no section margins to set.
     */
    public void setMarginsFixed(boolean marginsFixed) {
    }

    /**
     * Header display flags (inline, sticky, ...) belong to a sectioned layout manager too; in the
     * plain vertical list a header is always an ordinary row.
     */
    public void setHeaderDisplay(int headerDisplay) {
    }

    @Override
    public int getItemViewType(int position) {
        return mLines.get(position) instanceof String ? VIEW_TYPE_HEADER : VIEW_TYPE_CONTENT;
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == VIEW_TYPE_HEADER) {
            return new TemplateViewHolder(HeaderItemBinding.inflate(inflater, parent, false));
        }
        return new TemplateViewHolder(ItemTemplateBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        Object line = mLines.get(position);
        if (line instanceof String) {
            holder.bindHeader((String) line);
        } else {
            holder.bindItem((TemplateItem) line, mListener);
        }
    }

    @Override
    public int getItemCount() {
        return mLines.size();
    }
}

/*
 * Shows device media as a three-column grid of square thumbnails and tracks which ones the user
 * has picked. The picked list is shared state: MediaAdapter reads it to draw each cell, toggle
 * changes it, and getSelected and the listener hand out the same list object. The maximum starts
 * at 1 until setMaxCount is called. setItems replaces the grid's content without touching the
 * picks.
 */
package kr.co.talvatix.android.couple.feature.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.widget.EmptyView;

/**
 * The grid of device media to pick from, with the count picked. A tap picks or unpicks a medium
 * while fewer than the maximum are picked.
 */
public class MomentGalleryView extends FrameLayout {

    /**
     * Receives the view's live picked list, not a copy. A listener that keeps it sees later
     * changes.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<CMediaInfo> selected);
    }

    /**
     * Each cell's side is the grid's width divided by this. For example, a 1080-pixel-wide grid
     * gives 360-pixel squares.
     */
    static final int COLUMNS = 3;

    RecyclerView itemGrid;
    EmptyView emptyView;
    TextView selectedNumberTextView;

    private final List<CMediaInfo> items = new ArrayList<>();
    private final List<CMediaInfo> selected = new ArrayList<>();
    /**
     * Stays 1 until setMaxCount is called. MomentGalleryActivity sets it from the task right after
     * inflation.
     */
    private int maxCount = 1;
    private OnSelectionChangedListener selectionChangedListener;

    public MomentGalleryView(Context context) {
        super(context);
        initView(context);
    }

    public MomentGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_gallery_items, this);
        // In the layout editor's preview, the children are not bound and no adapter is set.
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
        itemGrid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        itemGrid.setAdapter(new MediaAdapter());
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.selectionChangedListener = listener;
    }

    /**
     * Picks survive a reload, because selected is not cleared here. The empty view shows only when
     * the new list has no items.
     */
    public void setItems(List<CMediaInfo> media) {
        items.clear();
        items.addAll(media);
        itemGrid.getAdapter().notifyDataSetChanged();
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the internal list itself, so later toggles change what the caller holds.
     */
    public List<CMediaInfo> getSelected() {
        return selected;
    }

    /**
     * Picking and unpicking depend on CMediaInfo.equals through contains and remove. Unpicking is
     * always allowed. For example, with maxCount 2 and two items already picked, tapping a third
     * returns early, with no redraw and no listener call.
     */
    void toggle(CMediaInfo media) {
        if (selected.contains(media)) {
            selected.remove(media);
        } else if (selected.size() < maxCount) {
            selected.add(media);
        } else {
            return;
        }
        // Refreshes the shown count and redraws the whole grid, so each cell's picked state is
        // re-read.
        selectedNumberTextView.setText(String.valueOf(selected.size()));
        itemGrid.getAdapter().notifyDataSetChanged();
        if (selectionChangedListener != null) {
            selectionChangedListener.onSelectionChanged(selected);
        }
    }

    private class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // The size uses the parent's width at the moment the holder is created.
            int size = parent.getWidth() / COLUMNS;
            imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Picked cells are marked activated and drawn at half opacity. Other cells are fully
            // opaque.
            CMediaInfo media = items.get(position);
            ImageView imageView = (ImageView) holder.itemView;
            imageView.setImageURI(media.getContentUri());
            imageView.setActivated(selected.contains(media));
            imageView.setAlpha(selected.contains(media) ? 0.5f : 1f);
            // The click listener is set again on each bind, because recycled cells show a
            // different medium.
            imageView.setOnClickListener(v -> toggle(media));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

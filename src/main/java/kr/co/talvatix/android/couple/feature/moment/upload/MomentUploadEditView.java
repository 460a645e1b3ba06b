/*
 * Shows the picked media as a grid of square thumbnails, three to a row. Once inflated, the view
 * binds its children and installs an inline adapter that reads from the view's own media list.
 * setMedia replaces that list and tells the adapter to redraw, so it needs onFinishInflate to have
 * run first: it uses mediaGrid and its adapter.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * The grid of picked media; the root of moment_upload_edit.
 */
public class MomentUploadEditView extends FrameLayout {

    ThemeToolbar toolbar;
    RecyclerView mediaGrid;
    View otherDateBlur;
    View otherDate;

    /**
     * Owned by this view: setMedia copies the entries in, so later changes to the caller's list do
     * not reach the grid.
     */
    private final List<CMediaInfo> media = new ArrayList<>();

    public MomentUploadEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The children come from the layout this view is the root of.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Three columns, matching the cell size of a third of the grid width set in
        // onCreateViewHolder.
        mediaGrid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mediaGrid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // Each cell is a square a third of the parent's width. A 1080-pixel grid gives 360
                // by 360 cells; integer division drops the remainder, so a 1000-pixel grid gives
                // 333.
                imageView.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() / 3, parent.getWidth() / 3));
                // Fills the whole square, cropping the edges of pictures that are not square.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageURI(media.get(position).getContentUri());
            }

            @Override
            public int getItemCount() {
                return media.size();
            }
        });
    }

    public void setMedia(List<CMediaInfo> mediaInfos) {
        media.clear();
        media.addAll(mediaInfos);
        // A full redraw; calling setMedia with an empty list empties the grid.
        mediaGrid.getAdapter().notifyDataSetChanged();
    }
}

/*
 * Shows the couple's photo and video moments as a three-column grid of square thumbnails, with the
 * empty view visible when there are none. The adapter reads the moments list held by this view;
 * setMoments replaces that list and refreshes the adapter. Tapping a cell opens the swipe viewer
 * at that moment's id.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.databinding.MomentFolderGridViewBinding;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

/**
 * The grid of the couple's photos and videos, with the empty view; a tap opens the full-screen
 * viewer at that moment.
 */
public class MomentMediaFolderView extends FrameLayout {

    /**
     * Number of grid columns; it also divides the parent width to size each square cell.
     */
    static final int COLUMNS = 3;

    private MomentFolderGridViewBinding binding;
    /**
     * Backing list of the adapter; only setMoments changes it.
     */
    private final List<CMomentV3> moments = new ArrayList<>();

    public MomentMediaFolderView(Context context) {
        super(context);
        initView(context);
    }

    public MomentMediaFolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = MomentFolderGridViewBinding.inflate(LayoutInflater.from(context), this);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new CoupleDraweeView(parent.getContext());
                // Cells are square, a third of the RecyclerView's width: a 1080-pixel-wide parent
                // gives 360 by 360 cells.
                imageView.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() / COLUMNS, parent.getWidth() / COLUMNS));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                CMomentV3 moment = moments.get(position);
                // Uses the first thumbnail image. A moment without one gets a null drawable, so a
                // recycled cell does not keep the picture of the moment it showed before.
                if (moment.getThumbImage() != null && moment.getThumbImage().getImages() != null && !moment.getThumbImage().getImages().isEmpty()) {
                    ((ImageView) holder.itemView).setImageURI(Uri.parse(moment.getThumbImage().getImages().get(0).getSource()));
                } else {
                    ((ImageView) holder.itemView).setImageDrawable(null);
                }
                // The listener is set again on every bind, so a recycled cell opens the moment now
                // bound to it.
                holder.itemView.setOnClickListener(v -> getContext().startActivity(
                        MomentIntents2.createMomentSwipeIntent(getContext(), moment.getId(), null, MomentDetailActivity.DETAIL_ALL)));
            }

            @Override
            public int getItemCount() {
                return moments.size();
            }
        });
    }

    /**
     * The given list must not be null. It is copied, and the empty view shows only when it has no
     * items.
     */
    public void setMoments(List<CMomentV3> media) {
        moments.clear();
        moments.addAll(media);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.emptyView.setVisibility(moments.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

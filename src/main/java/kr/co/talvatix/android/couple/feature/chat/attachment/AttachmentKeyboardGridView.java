/*
 * Shows one page of the attachment keyboard as a fixed, non-scrolling grid inside a frame layout.
 * setContents posts applyContents, which sizes the row gaps from the view's height. It then
 * installs a grid layout manager, margins and transparent dividers, and finally a new adapter. The
 * adapter pads the items with blank cells up to the page size and binds each one onto holder views
 * found by Butter Knife.
 */
package kr.co.talvatix.android.couple.feature.chat.attachment;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class AttachmentKeyboardGridView extends FrameLayout {

    @BindView(R.id.attachment_keyboard_grid_recycler_view)
    RecyclerView recyclerView;

    private RecyclerView.ItemDecoration itemDecoration;

    public AttachmentKeyboardGridView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.attachment_keyboard_grid_view, this);

        // The layout editor reports edit mode, so binding and recycler setup are skipped there and
        // recyclerView stays unset in previews.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
            recyclerView.setItemAnimator(null);
        }
    }

    public void setContents(AttachmentKeyboardPager pagerData, List<AttachmentKeyboardGridItemViewModel> items) {
        // Posting runs applyContents after the current main-thread work, so getHeight is read
        // later rather than during this call.
        post(() -> applyContents(pagerData, items));
    }

    void applyContents(AttachmentKeyboardPager pagerData, List<AttachmentKeyboardGridItemViewModel> items) {
        int itemHeight = getResources().getDimensionPixelSize(R.dimen.attachment_keyboard_item_height);
        // Example: an item height of 100px, 3 rows and a view height of 500px give 300px of rows
        // and (500 - 300) / 4 = 50px per gap, and integer division drops any remainder.
        int rowContentsHeight = itemHeight * pagerData.getRowCount();
        // Spread the remaining height evenly above, between and below the rows
        int verticalPadding = (getHeight() - rowContentsHeight) / (pagerData.getRowCount() + 1);

        recyclerView.setAdapter(null);

        // A fresh layout manager picks up this page's span count, and the subclass keeps the grid
        // from scrolling.
        RecyclerView.LayoutManager layoutManager = new AttachmentLayoutManager(getContext(), pagerData.getSpanCount());
        recyclerView.setLayoutManager(layoutManager);

        ((MarginLayoutParams) recyclerView.getLayoutParams()).setMargins(0, verticalPadding, 0, verticalPadding);
        recyclerView.setLayoutParams(recyclerView.getLayoutParams());

        // Removing the previous decoration keeps repeated setContents calls from stacking gaps.
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
        }

        // Transparent horizontal dividers of verticalPadding pixels become the gaps between rows,
        // and the visibility provider hides the divider at the last adapter position.
        recyclerView.addItemDecoration(itemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
                .color(Color.TRANSPARENT)
                .size(verticalPadding)
                .visibilityProvider((position, parent) -> isLastItem(position, parent))
                .build());

        recyclerView.setAdapter(new AttachmentAdapter(pagerData, items));
    }

    /**
     * Reads the count from recyclerView's current adapter, not from parent, so with eight items
     * only position 7 returns true.
     */
    boolean isLastItem(int position, RecyclerView parent){
        return position == recyclerView.getAdapter().getItemCount() - 1;
    }

    /**
     * Both scroll checks return false, so the grid shows only what fits on the page.
     */
    static class AttachmentLayoutManager extends GridLayoutManager {

        public AttachmentLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean canScrollHorizontally() {
            return false;
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    public class AttachmentAdapter extends RecyclerView.Adapter<AttachmentHolder> {

        private List<AttachmentKeyboardGridItemViewModel> items;

        AttachmentAdapter(AttachmentKeyboardPager pagerData, List<AttachmentKeyboardGridItemViewModel> items) {
            // A null list becomes a new empty list, but otherwise the caller's list itself is
            // kept, so the padding below adds to it.
            this.items = MoreObjects.firstNonNull(items, Lists.<AttachmentKeyboardGridItemViewModel>newArrayList());

            // Fill the rest of the page with empty placeholder items
            int paddingCount = pagerData.getCountPerPage() - this.items.size();
            // Example: eight cells per page and five items give three blank items, and with more
            // items than the page holds nothing is added or removed.
            if (paddingCount > 0) {
                for (int index = 0; index < paddingCount; index++) {
                    this.items.add(new AttachmentKeyboardGridItemViewModel(0, 0, false, false, false));
                }
            }
        }

        @Override
        public AttachmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AttachmentHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.attachment_keyboard_grid_item, parent, false));
        }

        @Override
        public void onBindViewHolder(AttachmentHolder holder, int position) {
            AttachmentKeyboardGridItemViewModel item = items.get(position);

            // Zero ids mark blank cells, and clearing the image and text keeps a recycled holder
            // from showing an earlier item.
            if (item.getDrawableId() != 0) {
                holder.imageView.setThemeImageResource(item.getDrawableId());
            } else {
                holder.imageView.setThemeImageDrawable(null);
            }

            if (item.getStringId() != 0) {
                holder.textView.setText(item.getStringId());
            } else {
                holder.textView.setText("");
            }

            holder.indicatorPremium.setVisibility(item.isIndicatePremium() ? VISIBLE : GONE);
            holder.indicatorAttention.setVisibility(item.isIndicateAttention() ? VISIBLE : GONE);

            holder.backgroundView.setEnabled(item.isActive());
            if (item.getOnClickListener() != null) {
                holder.backgroundView.setOnClickListener(item.getOnClickListener());
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }

    static class AttachmentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.attachment_keyboard_item_background)
        View backgroundView;

        @BindView(R.id.attachment_keyboard_item_image)
        ThemeImageView imageView;

        @BindView(R.id.attachment_keyboard_item_text)
        ThemeTextView textView;

        @BindView(R.id.indicator_premium)
        View indicatorPremium;

        @BindView(R.id.indicator_attention)
        View indicatorAttention;

        AttachmentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

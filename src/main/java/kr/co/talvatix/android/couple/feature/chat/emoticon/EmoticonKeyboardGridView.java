/*
 * Shows one page of emoticons as a fixed, non-scrolling grid with a delete key in the last cell,
 * or shows an empty message when the list is null or empty. setContents toggles visibility at once
 * and then posts the layout and adapter setup. That setup reads the span count, the row height and
 * the cells per page from the pager. Cell taps go to the optional click listeners, and each
 * emoticon tap is also recorded in the frequently used emoticons singleton.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.sdk.utils.CollectionUtils;
import kr.co.talvatix.android.couple.emoticon.Emoticon;
import kr.co.talvatix.android.couple.emoticon.EmoticonMetadata;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

@SuppressWarnings({"ResultOfMethodCallIgnored", "WeakerAccess"})
public class EmoticonKeyboardGridView extends FrameLayout {

    @BindView(R.id.emoticon_sticker_keyboard_grid_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.emoticon_sticker_keyboard_grid_empty_message)
    TextView emptyMessage;

    // Read only when the delete cell is bound, where it picks the themed or the default tint, so a
    // change affects only cells bound afterwards.
    private boolean themeEnabled = true;

    private EmoticonClickListener emoticonClickListener;

    private DeleteClickListener deleteClickListener;

    public EmoticonKeyboardGridView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.emoticon_sticker_keyboard_grid_view, this);
        if (!isInEditMode()) {
            // In the layout editor binding is skipped, so both bound fields stay null there.
            ButterKnife.bind(this);

            // With no item animator, rebinding a cell draws no change animation.
            recyclerView.setItemAnimator(null);
        }
    }

    public void setThemeEnabled(boolean enabled) {
        themeEnabled = enabled;
    }

    public void setContents(final EmoticonKeyboardPager context, final List<EmoticonMetadata> emoticons) {
        emptyMessage.setVisibility(CollectionUtils.isNullOrEmpty(emoticons) ? VISIBLE : GONE);
        recyclerView.setVisibility(!CollectionUtils.isNullOrEmpty(emoticons) ? VISIBLE : GONE);

        // The binding is posted to the view's message queue, so it runs after this call returns
        // and uses the pager's values at that time.
        post(() -> bindContents(context, emoticons));
    }

    // Each call replaces both the layout manager and the adapter, dropping the previous adapter
    // and its list.
    void bindContents(EmoticonKeyboardPager context, List emoticons) {
        recyclerView.setLayoutManager(new EmoticonLayoutManager(getContext(), context.getSpanCount()));
        recyclerView.setAdapter(new EmoticonAdapter(context, emoticons));
    }

    public EmoticonKeyboardGridView setEmoticonClickListener(EmoticonClickListener emoticonClickListener) {
        this.emoticonClickListener = emoticonClickListener;
        return this;
    }

    public EmoticonKeyboardGridView setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
        return this;
    }

    // Both scroll directions are disabled, so the grid shows exactly its cells and never scrolls.
    static class EmoticonLayoutManager extends GridLayoutManager {

        public EmoticonLayoutManager(Context context, int spanCount) {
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

    public class EmoticonAdapter extends RecyclerView.Adapter<EmoticonHolder> {

        private EmoticonKeyboardPager pager;

        private List<EmoticonMetadata> emoticons;

        private FrequentlyUsedEmoticons frequentlyUsed;

        EmoticonAdapter(EmoticonKeyboardPager pager, List<EmoticonMetadata> emoticons) {
            this.pager = pager;
            // A null list becomes an empty one, so size() in onBindViewHolder never meets null;
            // the grid then shows only blank cells and the delete key.
            this.emoticons = MoreObjects.firstNonNull(emoticons, Lists.newArrayList());
            this.frequentlyUsed = FrequentlyUsedEmoticons.INSTANCE;
        }

        @Override
        public EmoticonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ThemeImageView imageView = new ThemeImageView(getContext());
            imageView.setThemeTintMode(PorterDuff.Mode.SRC_ATOP);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            // Each cell fills its grid column in width and takes its height from the pager's row
            // height.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pager.getRowHeight());
            imageView.setLayoutParams(lp);

            return new EmoticonHolder(imageView);
        }

        @Override
        public void onBindViewHolder(EmoticonHolder holder, int position) {
            // Cells are chosen by position. For example, with 20 cells per page and 17 emoticons,
            // positions 0 to 16 show emoticons, 17 to 19 are blank and 20 is the delete key. A
            // list of 21 or more entries puts an emoticon at position 20 instead, because this
            // branch is tested first.
            if (position < emoticons.size()) {
                final Emoticon emoticon = Emoticon.getByKey(emoticons.get(position).getKey());
                holder.imageView.setThemeImageResource(emoticon.getIconResId());
                holder.imageView.setThemeTint(getResources().getColorStateList(R.color.selector_image_btn));
                holder.imageView.setOnClickListener(view -> handleEmoticonClick(emoticon, view));
            } else if (position == getItemCount() - 1) {
                // The last cell of each page is the delete button
                holder.imageView.setThemeImageResource(R.drawable.btn_keyboard_delete);
                holder.imageView.setThemeTint(getResources().getColorStateList(themeEnabled ? R.color.selector_color_emoticon_keyboard_grid_item_delete : R.color.selector_default_color_emoticon_keyboard_grid_item_delete));
                holder.imageView.setOnClickListener(this::handleDeleteClick);
            } else {
                // Blank cells clear both the image and the listener, since a recycled holder may
                // still carry a previous cell's click handler.
                holder.imageView.setThemeImageDrawable(null);
                holder.imageView.setOnClickListener(null);
            }
        }

        void handleEmoticonClick(Emoticon emoticon, View view) {
            if (emoticonClickListener != null) {
                emoticonClickListener.onEmoticonClick(emoticon);
            }
            // Usage is recorded even when no click listener is set.
            frequentlyUsed.notifyUse(emoticon);
        }

        void handleDeleteClick(View view) {
            if (deleteClickListener != null) {
                deleteClickListener.onDeleteClick();
            }
        }

        @Override
        public int getItemCount() {
            // The count is one more than the pager's per-page count, and that extra last position
            // is the delete key.
            return pager.getCountPerPage() + 1;
        }
    }

    static class EmoticonHolder extends RecyclerView.ViewHolder {

        ThemeImageView imageView;

        public EmoticonHolder(ThemeImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public interface EmoticonClickListener {
        void onEmoticonClick(Emoticon emoticon);
    }

    public interface DeleteClickListener {
        void onDeleteClick();
    }
}

/*
 * Shows one page of stickers as a fixed, non-scrolling grid and reports taps to an optional click
 * listener and an optional double-click listener. setContents posts work to the view's queue, and
 * that task installs a new StickerLayoutManager and StickerAdapter built from the pager's span
 * count and row height. Every tap goes to the click listener first. The adapter then compares the
 * tap with the last tapped sticker and time, which are kept on the outer view, to detect a double
 * tap.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public class StickerKeyboardGridView extends FrameLayout {
    @BindView(R.id.emoticon_sticker_keyboard_grid_recycler_view)
    RecyclerView recyclerView;

    private StickerClickListener clickListener;
    private StickerDoubleClickListener doubleClickListener;
    /**
     * Kept on the outer view rather than the adapter, so a tap pair is still matched after
     * setContents installs a new adapter.
     */
    private CSticker lastClickedSticker;
    private long lastClickTime;

    public StickerKeyboardGridView(Context context) {
        super(context);
        init(context);
    }

    /**
     * In edit mode binding is skipped and recyclerView stays null.
     */
    private void init(Context context) {
        inflate(context, R.layout.emoticon_sticker_keyboard_grid_view, this);
        if (!isInEditMode()) {
            ButterKnife.bind(this);
            // With no item animator, the grid shows no add, remove or change animations.
            recyclerView.setItemAnimator(null);
        }
    }

    public void setContents(StickerKeyboardPager pager, List<CSticker> stickers) {
        // The layout manager and adapter are replaced later through post, not during this call.
        // Each call builds new ones.
        post(() -> showStickerContents(pager, stickers));
    }

    /**
     * Takes a raw List; the adapter turns a null list into an empty one.
     */
    void showStickerContents(StickerKeyboardPager pager, List stickers) {
        recyclerView.setLayoutManager(new StickerLayoutManager(getContext(), pager.getSpanCount()));
        recyclerView.setAdapter(new StickerAdapter(stickers, pager.getRowHeight()));
    }

    public void setContents(FrequentlyUsedStickersPager pager, List<CSticker> stickers) {
        // Deferred through post, like the sticker-page overload above.
        post(() -> showFrequentlyUsedContents(pager, stickers));
    }

    void showFrequentlyUsedContents(FrequentlyUsedStickersPager pager, List stickers) {
        recyclerView.setLayoutManager(new StickerLayoutManager(getContext(), pager.getSpanCount()));
        recyclerView.setAdapter(new StickerAdapter(stickers, pager.getRowHeight()));
    }

    public StickerKeyboardGridView setStickerClickListener(StickerClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public StickerKeyboardGridView setStickerDoubleClickListener(StickerDoubleClickListener doubleClickListener) {
        this.doubleClickListener = doubleClickListener;
        return this;
    }

    public interface StickerClickListener {
        void onStickerClick(CSticker sticker);
    }

    public interface StickerDoubleClickListener {
        void onStickerDoubleClick(CSticker sticker);
    }

    public class StickerAdapter extends RecyclerView.Adapter<StickerHolder> {

        private List<CSticker> stickers;
        private int rowHeight;

        StickerAdapter(List<CSticker> stickers, int rowHeight) {
            // A null list becomes an empty ArrayList, so getItemCount returns 0 instead of
            // throwing.
            this.stickers = MoreObjects.firstNonNull(stickers, Lists.newArrayList());
            this.rowHeight = rowHeight;
        }

        @Override
        public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            StickerView stickerView = new StickerView(getContext());
            // Each cell fills its column width and uses the pager's row height.
            stickerView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
            return new StickerHolder(stickerView);
        }

        @Override
        public void onBindViewHolder(StickerHolder holder, int position) {
            CSticker sticker = stickers.get(position);
            holder.stickerView.setStickerThumbnail(sticker);
            // The listener is set again on every bind, so a recycled holder reports the sticker it
            // currently shows.
            holder.stickerView.setOnClickListener(v -> onStickerClicked(sticker, v));
        }

        /**
         * Example with a 300 ms timeout: taps on the same sticker at 1000 ms and 1200 ms both fire
         * onStickerClick, and the second also fires onStickerDoubleClick. Stickers are matched
         * with CSticker.equals.
         */
        void onStickerClicked(CSticker sticker, View v) {
            if (clickListener != null) {
                clickListener.onStickerClick(sticker);
            }
            // A second tap on the same sticker within the double-tap timeout is a double click.
            long now = SystemClock.uptimeMillis();
            if (doubleClickListener != null && sticker.equals(lastClickedSticker)
                    && now - lastClickTime <= ViewConfiguration.getDoubleTapTimeout()) {
                doubleClickListener.onStickerDoubleClick(sticker);
                // Clearing the last sticker makes a third quick tap start a new pair instead of
                // firing again.
                lastClickedSticker = null;
            } else {
                lastClickedSticker = sticker;
                lastClickTime = now;
            }
        }

        @Override
        public int getItemCount() {
            return stickers.size();
        }
    }

    static class StickerHolder extends RecyclerView.ViewHolder {
        StickerView stickerView;

        public StickerHolder(StickerView itemView) {
            super(itemView);
            stickerView = itemView;
        }
    }

    /**
     * Both scroll checks return false, so the grid cannot be scrolled by touch or fling.
     */
    static class StickerLayoutManager extends GridLayoutManager {

        public StickerLayoutManager(Context context, int spanCount) {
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
}

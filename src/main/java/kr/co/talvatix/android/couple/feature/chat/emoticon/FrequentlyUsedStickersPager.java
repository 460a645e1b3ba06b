/*
 * A FrameLayout that shows frequently used stickers as pages of a looping ViewPager, with a dot
 * indicator and an empty-state text. StickerPagerAdapter splits the stickers from the
 * FrequentlyUsedStickers singleton into pages of countPerPage, and each page becomes a
 * StickerKeyboardGridView that gets the stored click listeners. The grid size comes from resources
 * when the height changes, through updateGridLayout posted to the pager. If no adapter exists yet,
 * that call builds the first one at initialPage; refresh rebuilds the adapter and keeps the
 * current page where it can. Page selections flow from the pager to the indicator and to
 * pageSelectedListener, and indicator taps move the pager.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Objects;
import com.imbryk.viewPager.LoopViewPager;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

import rx.Observable;

/**
 * Only a (Context, int) constructor exists, so lint's warning about the missing standard view
 * constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
public class FrequentlyUsedStickersPager extends FrameLayout {

    @BindView(R.id.sticker_keyboard_pager_indicator)
    ViewPagerIndicator indicator;

    @BindView(R.id.sticker_keyboard_pager)
    LoopViewPager pager;

    @BindView(R.id.sticker_keyboard_empty_text)
    ThemeTextView emptyText;

    /**
     * The adapter reads these when it creates each page grid, so a listener set later reaches only
     * pages created after that.
     */
    private StickerKeyboardGridView.StickerClickListener stickerClickListener;
    private StickerKeyboardGridView.StickerDoubleClickListener stickerDoubleClickListener;
    private KeyboardPagerPageSelectedListener pageSelectedListener;

    private StickerPagerAdapter adapter;
    private FrequentlyUsedStickers frequentlyUsedStickers;

    /**
     * These defaults give 4 x 2 = 8 per page until updateGridLayout reads resources, which keeps
     * countPerPage equal to spanCount * rowCount.
     */
    private int spanCount = 4;
    private int rowCount = 2;
    private int countPerPage = 8;
    /**
     * Stays 0 until the first updateGridLayout.
     */
    private int rowHeight;
    /**
     * Used only if no adapter exists when updateGridLayout runs.
     */
    private int initialPage;
    private boolean themeEnabled = true;

    public FrequentlyUsedStickersPager(Context context, int initialPage) {
        super(context);
        this.initialPage = initialPage;
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.frequently_used_stickers_pager, this);

        // In the layout editor, the view stops after inflation and skips binding and the
        // singleton.
        if (isInEditMode()) {
            return;
        }
        // Must come before the pager setup below, which uses the bound fields.
        ButterKnife.bind(this);

        this.frequentlyUsedStickers = FrequentlyUsedStickers.getInstance();

        pager.setBoundaryCaching(true);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // NOP
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dots in step with swipes.
                indicator.setCurrentItem(position);
                if (pageSelectedListener != null) {
                    pageSelectedListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // NOP
            }
        });
        indicator.setItemClickListener(pager::setCurrentItem);
    }

    public void refresh() {
        // Rebuilds the pages from the current list and clamps the old page to the new last page,
        // e.g. page 3 with only 2 pages left gives 1. With no pages, page is -1, the pager
        // position is left alone and the empty text shows.
        int currentPage = pager.getCurrentItem();

        pager.setAdapter(adapter = new StickerPagerAdapter(getContext()));

        int page = Math.min(adapter.getCount() - 1, currentPage);
        if (page >= 0) {
            pager.setCurrentItem(page, false);
        }

        indicator.setAdapter(adapter);
        indicator.setCurrentItem(page);

        checkShowingEmptyText();
    }

    public void checkShowingEmptyText() {
        // A null adapter, as before the first build, counts as empty.
        boolean isEmpty = adapter == null || adapter.getCount() == 0;
        emptyText.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public void setThemeEnabled(boolean enabled) {
        // getIndicatorTintList also reads this flag, so the dot tint follows on its next call.
        themeEnabled = enabled;
        emptyText.setThemeTextColor(getResources().getColorStateList(enabled ?
                R.color.couple_theme_color_contents_darkgray :
                R.color.default_theme_color_contents_darkgray));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The grid depends on height only, so a change in width alone skips the relayout.
        if (h == oldh) {
            return;
        }

        // Posted so it runs after layout, when pager.getHeight() reflects the new size.
        pager.post(this::updateGridLayout);
    }

    void updateGridLayout() {
        spanCount = getResources().getInteger(R.integer.emoticon_sticker_keyboard_grid_sticker2_spanCount);
        rowCount = getResources().getInteger(R.integer.emoticon_sticker_keyboard_grid_sticker2_rowCount);

        int marginHorizontal = getResources().getDimensionPixelSize(R.dimen.emoticon_sticker_keyboard_grid_sticker2_marginHorizontal);
        int marginTop = getResources().getDimensionPixelSize(R.dimen.emoticon_sticker_keyboard_grid_sticker2_marginTop);
        int marginBottom = getResources().getDimensionPixelSize(R.dimen.emoticon_sticker_keyboard_grid_sticker2_marginBottom);

        int oldCountPerPage = countPerPage;
        countPerPage = spanCount * rowCount;
        // The margins an earlier call applied are added back to the pager's height. Integer
        // division drops the remainder, e.g. a 300px pager with 10px top and bottom margins and 2
        // rows gives 140px rows.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) pager.getLayoutParams();
        rowHeight = (pager.getHeight() + lp.topMargin + lp.bottomMargin - marginTop - marginBottom) / rowCount;

        // Stored in the layout params, so the next call can add these margins back before it
        // subtracts the new ones.
        lp.setMargins(0, marginTop, 0, marginBottom);
        pager.setLayoutParams(lp);

        pager.setPadding(marginHorizontal, 0, marginHorizontal, 0);
        // The gap between pages is twice the side padding.
        pager.setPageMargin(marginHorizontal * 2);

        // First build: initialPage is clamped to the last page, e.g. 5 with 3 pages gives 2. With
        // no pages it becomes -1, the pager is not moved, and the indicator gets -1.
        if (adapter == null) {
            pager.setAdapter(adapter = new StickerPagerAdapter(getContext()));
            indicator.setAdapter(adapter);

            int initialPage = Math.min(adapter.getCount() - 1, this.initialPage);
            if (initialPage >= 0) {
                pager.setCurrentItem(initialPage, false);
            }
            indicator.setCurrentItem(initialPage);
        } else {
            // Page 0 maps to -1 and stays on page 0; for page p above 0, lastPosition is
            // oldCountPerPage*(p-1), and the division below by the new countPerPage gives the new
            // page, e.g. p=3 with 8 per page before and after gives 16, then 16/8+1=3.
            int lastPosition = -1;
            int currentPage = pager.getCurrentItem();
            if (currentPage != 0) {
                lastPosition = oldCountPerPage * (currentPage - 1);
            }

            int newCurrentPage;
            if (lastPosition < 0) {
                newCurrentPage = 0;
            } else {
                // When the page size changes, the page moves, e.g. page 3 with 8 per page before
                // and 4 after gives 16, then 16/4+1=5.
                newCurrentPage = lastPosition / countPerPage + 1;
            }

            // A new adapter is needed because countPerPage changes what each page holds.
            pager.setAdapter(adapter = new StickerPagerAdapter(getContext()));
            pager.setCurrentItem(newCurrentPage, false);

            indicator.setAdapter(adapter);
            indicator.setCurrentItem(newCurrentPage);
        }

        checkShowingEmptyText();
    }

    /**
     * The setters return this so that calls can be chained.
     */
    public FrequentlyUsedStickersPager setStickerClickListener(StickerKeyboardGridView.StickerClickListener listener) {
        this.stickerClickListener = listener;
        return this;
    }

    public FrequentlyUsedStickersPager setStickerDoubleClickListener(StickerKeyboardGridView.StickerDoubleClickListener listener) {
        this.stickerDoubleClickListener = listener;
        return this;
    }

    public FrequentlyUsedStickersPager setPageSelectedListener(KeyboardPagerPageSelectedListener listener) {
        this.pageSelectedListener = listener;
        return this;
    }

    /**
     * Each grid page receives this pager through setContents, so it can read these layout values.
     */
    public int getSpanCount() {
        return spanCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getCountPerPage() {
        return countPerPage;
    }

    public int getRowHeight() {
        return rowHeight;
    }

    /**
     * Takes a snapshot of the sticker list when it is built, so later changes appear only in a new
     * adapter.
     */
    private class StickerPagerAdapter extends ViewPagerIndicator.Adapter {

        // list of pages, and each page has list of stickers
        private List<List<CSticker>> stickers;

        StickerPagerAdapter(Context context) {
            super(context);

            // Maps each entry to its CSticker, cuts the stream into lists of countPerPage with a
            // shorter last list, and waits for the result synchronously. For example, 10 stickers
            // at 8 per page give pages of 8 and 2. An empty source gives zero pages.
            stickers = Observable.from(frequentlyUsedStickers.getFrequentlyUsedStickers())
                    .map(FrequentlyUsedSticker::getSticker)
                    .buffer(countPerPage)
                    .toList()
                    .toBlocking()
                    .single();
        }

        @Override
        public Drawable getIndicatorDrawable(int i) {
            // Every dot uses the same drawable, and the tint list shows which one is selected.
            return getResources().getDrawable(R.drawable.ic_page_dot_on);
        }

        @Nullable
        @Override
        public ColorStateList getIndicatorTintList() {
            return getResources().getColorStateList(themeEnabled ?
                    R.color.selector_view_pager_indicator_item :
                    R.color.selector_default_view_pager_indicator_item);
        }

        @Override
        public int getCount() {
            return stickers.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the grid view itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            StickerKeyboardGridView grid = new StickerKeyboardGridView(getContext());
            grid.setStickerClickListener(stickerClickListener);
            grid.setStickerDoubleClickListener(stickerDoubleClickListener);

            container.addView(grid);
            // Listeners are set before the contents and before the grid is added, which passes the
            // whole pager along with this page's stickers.
            grid.setContents(FrequentlyUsedStickersPager.this, stickers.get(position));
            return grid;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Makes the ViewPager drop and recreate every page whenever the data set changes.
            return POSITION_NONE;
        }

        /**
         * Returns the chunk index plus one for the first sticker with an equal id, or -1 if none
         * matches. For example, a sticker in the second chunk gives 2. Objects.equal treats two
         * null ids as equal.
         */
        public int getPageForSticker(CSticker sticker) {
            for (int i = 0; i < stickers.size(); i++) {
                for (CSticker cs : stickers.get(i)) {
                    if (Objects.equal(sticker.getId(), cs.getId())) {
                        return i + 1;
                    }
                }
            }
            return -1;
        }
    }
}

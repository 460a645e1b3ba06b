/*
 * Shows one sticker set as a swipeable pager of sticker grids with a dot indicator kept in step.
 * The constructor inflates the layout and binds the views, but no pages exist until the view gets
 * a size: onSizeChanged posts refreshPages, which picks grid dimensions by set version, derives
 * the row height and builds the adapter that splits the stickers into pages. Each page is a grid
 * view that is given its slice of stickers and this pager. Page changes flow from the pager to the
 * indicator and then to the page listener, and a tap on an indicator dot moves the pager.
 * moveToSticker posts a jump to the page holding a sticker, and it has no effect until the first
 * refresh has built the adapter.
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
import com.google.common.collect.Lists;
import com.imbryk.viewPager.LoopViewPager;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

@SuppressLint("ViewConstructor")
public class StickerKeyboardPager extends FrameLayout {

    @BindView(R.id.sticker_keyboard_pager_indicator)
    ViewPagerIndicator indicator;

    @BindView(R.id.sticker_keyboard_pager)
    LoopViewPager pager;

    private StickerKeyboardGridView.StickerClickListener stickerClickListener;
    private StickerKeyboardGridView.StickerDoubleClickListener stickerDoubleClickListener;
    private KeyboardPagerPageSelectedListener pageSelectedListener;

    private StickerPagerAdapter adapter;

    private CStickerSet stickerSet;
    private int startPage;

    private int spanCount; // 스티커 그리드 가로 갯수
    private int rowCount; // 스티커 그리드 세로 갯수

    private int countPerPage;
    private int rowHeight;

    private boolean themeEnabled = true;

    /**
     * Fields are stored before init. startPage is read only at the first refresh, where it is
     * clamped to the last page.
     */
    public StickerKeyboardPager(Context context, CStickerSet stickerSet, int startPage) {
        super(context);

        this.stickerSet = stickerSet;
        this.startPage = startPage;

        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.sticker_keyboard_pager, this);

        // In the layout editor this returns before binding, so pager and indicator stay null
        // there.
        if (isInEditMode()) {
            return;
        }

        // Binding must come before any pager or indicator setup, since both fields are null until
        // then.
        ButterKnife.bind(this);

        pager.setBoundaryCaching(true);
        // Keeps one neighbouring page on each side alive while swiping.
        pager.setOffscreenPageLimit(1);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // no-op
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is updated before the external listener, so the listener sees the
                // indicator already in step.
                indicator.setCurrentItem(position);
                if (pageSelectedListener != null) {
                    pageSelectedListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // no-op
            }
        });
        // A tapped dot's index is passed straight to the pager as a page index.
        indicator.setItemClickListener(pager::setCurrentItem);
    }

    public CStickerSet getStickerSet() {
        return stickerSet;
    }

    public void setThemeEnabled(boolean themeEnabled) {
        this.themeEnabled = themeEnabled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Refresh only on a real size change. Posting defers it until after layout, when
        // pager.getHeight() is known.
        if (h != oldh || w != oldw) {
            pager.post(this::refreshPages);
        }
    }

    void refreshPages() {
        int spanCount;
        int rowCount;
        int hPadding;
        int topPadding;
        int bottomPadding;

        // A null version, or any version below 2, falls back to the first grid resource set.
        if (stickerSet.getVersion() != null && stickerSet.getVersion() >= 2) {
            spanCount = getResources().getInteger(R.integer.emoticon_sticker_keyboard_grid_sticker2_spanCount);
            rowCount = getResources().getInteger(R.integer.emoticon_sticker_keyboard_grid_sticker2_rowCount);
            hPadding = getResources().getDimensionPixelSize(R.dimen.emoticon_sticker_keyboard_grid_sticker2_marginHorizontal);
            topPadding = getResources().getDimensionPixelSize(R.dimen.emoticon_sticker_keyboard_grid_sticker2_marginTop);
            bottomPadding = getResources().getDimensionPixelSize(R.dimen.emoticon_sticker_keyboard_grid_sticker2_marginBottom);
        } else {
            spanCount = getResources().getInteger(R.integer.emoticon_sticker_keyboard_grid_sticker_spanCount);
            rowCount = getResources().getInteger(R.integer.emoticon_sticker_keyboard_grid_sticker_rowCount);
            hPadding = getResources().getDimensionPixelSize(R.dimen.emoticon_sticker_keyboard_grid_sticker_marginHorizontal);
            topPadding = getResources().getDimensionPixelSize(R.dimen.emoticon_sticker_keyboard_grid_sticker_marginTop);
            bottomPadding = getResources().getDimensionPixelSize(R.dimen.emoticon_sticker_keyboard_grid_sticker_marginBottom);
        }

        // Kept so the current page can be mapped to the page that holds the same first sticker
        // under the new page size.
        final int previousCountPerPage = countPerPage;

        this.spanCount = spanCount;
        this.rowCount = rowCount;
        // For example, 4 columns and 2 rows give 8 stickers per page.
        this.countPerPage = spanCount * rowCount;
        // Row height is what remains of the pager's available height (its height plus any margins
        // already applied) after the top and bottom margins, shared evenly over the rows, e.g.
        // 400 px minus 20 and 20 over 4 rows gives 90 px.
        final MarginLayoutParams currentLp = (MarginLayoutParams) pager.getLayoutParams();
        this.rowHeight = (pager.getHeight() + currentLp.topMargin + currentLp.bottomMargin
                - topPadding - bottomPadding) / rowCount;

        // 상, 하단 여백 설정
        {
            MarginLayoutParams lp = (MarginLayoutParams) pager.getLayoutParams();
            // The margins are replaced outright rather than added to, which is why the row height
            // above adds the current margins back first. Otherwise a second refresh would subtract
            // them twice.
            lp.setMargins(0, topPadding, 0, bottomPadding);
            pager.setLayoutParams(lp);
        }

        // 키보드 양옆 여백 설정
        pager.setPadding(hPadding, 0, hPadding, 0);
        // Sets the gap between adjacent pages to both side paddings combined.
        pager.setPageMargin(hPadding * 2);

        if (adapter == null) {
            adapter = new StickerPagerAdapter(getContext());
            pager.setAdapter(adapter);

            // Clamps the start page to the last page, e.g. with 3 pages a startPage of 5 opens
            // page 2.
            int startPage = Math.min(adapter.getCount() - 1, this.startPage);
            pager.setCurrentItem(startPage, false);

            indicator.setAdapter(adapter);
            indicator.setCurrentItem(startPage);
        } else {
            // Example: on page 3 with 8 per page before, the first sticker shown is number 24.
            // With 12 per page after, 24 / 12 lands on page 2.
            int firstItem = pager.getCurrentItem() >= 0 ? (pager.getCurrentItem() * previousCountPerPage) : -1;
            int firstItemPage = firstItem < 0 ? 0 : firstItem / countPerPage;

            // A fresh adapter is needed because the partition into pages is fixed when the adapter
            // is constructed.
            adapter = new StickerPagerAdapter(getContext());
            pager.setAdapter(adapter);

            pager.setCurrentItem(firstItemPage, false);

            indicator.setAdapter(adapter);
            indicator.setCurrentItem(firstItemPage);
        }
    }

    public StickerKeyboardPager setStickerClickListener(StickerKeyboardGridView.StickerClickListener stickerClickListener) {
        this.stickerClickListener = stickerClickListener;
        return this;
    }

    public StickerKeyboardPager setStickerDoubleClickListener(StickerKeyboardGridView.StickerDoubleClickListener stickerDoubleClickListener) {
        this.stickerDoubleClickListener = stickerDoubleClickListener;
        return this;
    }

    public KeyboardPagerPageSelectedListener getPageSelectedListener() {
        return pageSelectedListener;
    }

    public StickerKeyboardPager setPageSelectedListener(KeyboardPagerPageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
        return this;
    }

    public void moveToSticker(final CSticker sticker) {
        // Deferred with post. If the adapter has not been built by the time the post runs,
        // scrollToSticker just returns.
        post(() -> scrollToSticker(sticker));
    }

    void scrollToSticker(CSticker sticker) {
        if (sticker == null || adapter == null) {
            return;
        }

        final int page = adapter.getPageForSticker(sticker);
        // -1 means the sticker is not in this set, so the page is left unchanged.
        if (page >= 0) {
            pager.setCurrentItem(page, false);
        }
    }

    /**
     * These getters return 0 until the first refreshPages has run.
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
     * Turns the set's stickers into pages and creates one grid view per page. It also supplies the
     * indicator's dot drawable and tint.
     */
    private class StickerPagerAdapter extends ViewPagerIndicator.Adapter {

        private List<List<CSticker>> stickerPages;

        StickerPagerAdapter(Context context) {
            super(context);

            final int countPerPage = StickerKeyboardPager.this.countPerPage;
            // Guava partition yields consecutive slices of countPerPage, with the last possibly
            // shorter, e.g. 20 stickers at 8 per page give 8, 8 and 4. A countPerPage of zero
            // makes it throw.
            this.stickerPages = Lists.partition(stickerSet.getStickers(), countPerPage);
        }

        @Override
        public Drawable getIndicatorDrawable(int index) {
            // The same drawable is used for every dot, so the tint list is what marks the selected
            // one.
            return StickerKeyboardPager.this.getResources().getDrawable(R.drawable.ic_page_dot_on);
        }

        @Nullable
        @Override
        public ColorStateList getIndicatorTintList() {
            // themeEnabled only picks which selector is returned. It takes effect whenever the
            // indicator next asks for the tint.
            return StickerKeyboardPager.this.getResources().getColorStateList(
                    themeEnabled ? R.color.selector_view_pager_indicator_item
                                 : R.color.selector_default_view_pager_indicator_item);
        }

        @Override
        public int getCount() {
            return stickerPages.size();
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            // Each page object is its view, as returned by instantiateItem.
            return v == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new grid is built for each page, and its listeners are attached before setContents
            // fills it.
            final StickerKeyboardGridView itemView = new StickerKeyboardGridView(getContext());
            itemView.setStickerClickListener(stickerClickListener);
            itemView.setStickerDoubleClickListener(stickerDoubleClickListener);
            container.addView(itemView);

            itemView.setContents(StickerKeyboardPager.this, stickerPages.get(position));
            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every existing page as changed and recreate it
            // on a data-set change.
            return POSITION_NONE;
        }

        /**
         * Linear search by sticker id returning the first matching page, or -1. Objects.equal lets
         * two null ids match.
         */
        public int getPageForSticker(CSticker sticker) {
            for (int i = 0; i < stickerPages.size(); i++) {
                for (CSticker s : stickerPages.get(i)) {
                    if (Objects.equal(sticker.getId(), s.getId())) {
                        return i;
                    }
                }
            }
            return -1;
        }
    }
}

/*
 * Shows emoticons as swipeable pages, with a row of indicator icons that tracks the current page
 * and can be tapped to jump to a page. Page 0 lists frequently used emoticons and each later page
 * holds one slice of the full emoticon list. The page grid and row height are computed from
 * resources and the pager's height. So the adapter is rebuilt whenever the view's size changes,
 * and the page the user was on is carried over. Grids for page 0 are refilled when it is selected,
 * or when an update event arrives while the view is attached.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.imbryk.viewPager.LoopViewPager;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.view.ViewAttachEvent;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.emoticon.EmoticonManager;
import kr.co.talvatix.android.couple.emoticon.EmoticonMetadata;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

/**
 * Only a constructor taking an initial page exists, without the standard XML-inflation
 * constructors that lint's ViewConstructor check expects.
 */
@SuppressLint("ViewConstructor")
public class EmoticonKeyboardPager extends FrameLayout {

    @BindView(R.id.emoticon_keyboard_pager_indicator) ViewPagerIndicator indicator;
    @BindView(R.id.emoticon_keyboard_pager) LoopViewPager pager;

    /**
     * Page shown after the first setUpPages call, clamped to the last page.
     */
    private int initialPage;

    private FrequentlyUsedEmoticons frequentlyUsedEmoticons;
    private int spanCount;
    private int rowCount;
    /**
     * spanCount * rowCount - 1, so a 7 by 3 grid gives 20 emoticons per page.
     */
    private int countPerPage;
    private int rowHeight;
    private boolean themeEnabled = true;
    private EmoticonPagerAdapter adapter;
    private EmoticonKeyboardGridView.EmoticonClickListener emoticonClickListener;
    private EmoticonKeyboardGridView.DeleteClickListener deleteClickListener;
    private KeyboardPagerPageSelectedListener pageSelectedListener;

    public EmoticonKeyboardPager(Context context, int initialPage) {
        super(context);
        this.initialPage = initialPage;
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.emoticon_keyboard_pager, this);
        // In the layout editor binding is skipped, so indicator and pager stay null there.
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
        frequentlyUsedEmoticons = FrequentlyUsedEmoticons.INSTANCE;
        pager.setBoundaryCaching(true);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                indicator.setCurrentItem(i);
                // Update notifications are wanted only while page 0 is off screen; on page 0 the
                // grids are refreshed directly below.
                frequentlyUsedEmoticons.setNotifyUpdatedEvent(i!=0);
                if (i == 0 && adapter != null) {
                    adapter.updateFrequentlyUsedEmoticons();
                }
                if (pageSelectedListener != null) {
                    pageSelectedListener.onPageSelected(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Tapping an indicator item moves the pager to that item's page.
        indicator.setItemClickListener(pager::setCurrentItem);
    }

    public void setThemeEnabled(boolean themeEnabled) {
        this.themeEnabled = themeEnabled;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilds pages only on a real size change, not on a repeated call with the same size.
        if (w != oldw || h != oldh) {
            pager.post(() -> setUpPages());
        }
    }

    void setUpPages() {
        final Resources resources = getResources();
        this.spanCount = resources.getInteger(R.integer.emoticon_sticker_keyboard_grid_emoticon_spanCount);
        this.rowCount = resources.getInteger(R.integer.emoticon_sticker_keyboard_grid_emoticon_rowCount);
        // The old value is kept to find which emoticon the current page started with before
        // countPerPage changes.
        final int oldCountPerPage = countPerPage;
        this.countPerPage = spanCount * rowCount - 1;
        final int marginHorizontal = resources.getDimensionPixelSize(R.dimen.emoticon_sticker_keyboard_grid_emoticon_marginHorizontal);
        final int marginTop = resources.getDimensionPixelSize(R.dimen.emoticon_sticker_keyboard_grid_emoticon_marginTop);
        final int marginBottom = resources.getDimensionPixelSize(R.dimen.emoticon_sticker_keyboard_grid_emoticon_marginBottom);
        // Uses the pager's measured height, which is why setUpPages runs posted after a size
        // change rather than during it; the margins an earlier call applied are added back.
        final MarginLayoutParams layoutParams = (MarginLayoutParams) pager.getLayoutParams();
        // Example: height 300 with earlier margins 10 and 10, new margins 10 and 10 and 3 rows
        // gives (300 + 20 - 20) / 3 = 100 px per row.
        this.rowHeight = (pager.getHeight() + layoutParams.topMargin + layoutParams.bottomMargin
                - marginTop - marginBottom) / rowCount;
        layoutParams.setMargins(0, marginTop, 0, marginBottom);
        pager.setLayoutParams(layoutParams);
        pager.setPadding(marginHorizontal, 0, marginHorizontal, 0);
        // A gap of twice the side padding separates neighbouring pages.
        pager.setPageMargin(marginHorizontal * 2);

        final int oldIndex;
        // Page n ≥ 1 starts at emoticon (n - 1) * oldCountPerPage, so page 3 with 20 per page
        // starts at index 40; -1 marks the frequently used page.
        if (pager.getCurrentItem() >= 1) {
            oldIndex = (pager.getCurrentItem() - 1) * oldCountPerPage;
        }
        else {
            oldIndex = -1;
        }
        boolean firstCall = this.adapter == null;
        this.adapter = new EmoticonPagerAdapter(getContext());
        // The same emoticon is kept in view: index 40 with 27 per page gives 40 / 27 + 1 = 2. The
        // result is clamped to the last page, and on the first call initialPage is used instead.
        int pagerIndex = Math.min(adapter.getCount() - 1,
                firstCall
                        ? initialPage
                        : oldIndex < 0
                            ? 0
                            : oldIndex / countPerPage + 1);
        indicator.setAdapter(adapter);
        pager.setAdapter(adapter);
        // getCount is at least 1, so this is skipped only when initialPage is negative.
        if (pagerIndex >= 0) {
            indicator.setCurrentItem(pagerIndex);
            pager.setCurrentItem(pagerIndex, false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The subscription ends on the next detach event, and a new one is made on each attach.
        FrequentlyUsedObjects.FREQUENTLY_USED_EMOTICON_UPDATED
                .compose(RxLifecycle.bindUntilEvent(RxView.attachEvents(this).map(ViewAttachEvent::kind),
                        ViewAttachEvent.Kind.DETACH))
                .subscribe(BasicSubscriber2.<Void> create()
                        .next((o) -> onFrequentlyUsedUpdated(o)));
    }

    void onFrequentlyUsedUpdated(Void v) {
        if (adapter != null) {
            adapter.updateFrequentlyUsedEmoticons();
        }
    }

    public EmoticonKeyboardPager setEmoticonClickListener(EmoticonKeyboardGridView.EmoticonClickListener emoticonClickListener) {
        this.emoticonClickListener = emoticonClickListener;
        return this;
    }

    public EmoticonKeyboardPager setDeleteClickListener(EmoticonKeyboardGridView.DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
        return this;
    }

    public EmoticonKeyboardPager setPageSelectedListener(KeyboardPagerPageSelectedListener pageSelectedListener) {
        this.pageSelectedListener = pageSelectedListener;
        return this;
    }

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
     * Page 0 holds the frequently used grid, and pages 1 to n hold the partitions of the emoticon
     * list.
     */
    private class EmoticonPagerAdapter extends ViewPagerIndicator.Adapter {
        private List<List<EmoticonMetadata>> emoticonPages;
        /**
         * Every grid instantiated for page 0 and not yet destroyed, so
         * updateFrequentlyUsedEmoticons can refill them.
         */
        private List<EmoticonKeyboardGridView> frequentlyUsedGrids = Lists.newArrayList();

        EmoticonPagerAdapter(Context context) {
            super(context);
            // Guava's partition gives consecutive slices of countPerPage items, with a shorter
            // last slice. It throws if countPerPage is not positive, as with a 1 by 1 grid.
            this.emoticonPages = Lists.partition(EmoticonManager.getList(context), countPerPage);
        }

        @Override
        public Drawable getIndicatorDrawable(int item) {
            // Page 0 gets its own indicator icon, and every other page a dot.
            return item == 0
                    ? getResources().getDrawable(R.drawable.ic_page_fav_on)
                    : getResources().getDrawable(R.drawable.ic_page_dot_on);
        }

        @Nullable
        @Override
        public ColorStateList getIndicatorTintList() {
            return getResources().getColorStateList(themeEnabled
                    ? R.color.selector_view_pager_indicator_item
                    : R.color.selector_default_view_pager_indicator_item);
        }

        @Override
        public int getCount() {
            return 1 + emoticonPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is its grid view itself, as returned by instantiateItem.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            EmoticonKeyboardGridView gridView = new EmoticonKeyboardGridView(getContext());
            gridView.setThemeEnabled(themeEnabled);
            gridView.setEmoticonClickListener(emoticonClickListener);
            gridView.setDeleteClickListener(deleteClickListener);
            container.addView(gridView);

            // Page 0 is registered for later refreshes and filled from the current frequently used
            // list.
            if (position == 0) {
                frequentlyUsedGrids.add(gridView);
                gridView.setContents(EmoticonKeyboardPager.this, frequentlyUsedEmoticons.getFrequentlyUsedEmoticons());
            }
            else {
                gridView.setContents(EmoticonKeyboardPager.this, emoticonPages.get(position - 1));
            }
            return gridView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (position == 0) {
                // Unregistering stops refreshes reaching a grid that is no longer in the pager.
                frequentlyUsedGrids.remove(object);
            }
            container.removeView((View)object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page whenever the adapter reports a data
            // change.
            return POSITION_NONE;
        }

        /**
         * Refills each registered page 0 grid with a freshly fetched list; called on page 0
         * selection and on update events.
         */
        public void updateFrequentlyUsedEmoticons() {
            for (EmoticonKeyboardGridView gridView : frequentlyUsedGrids) {
                gridView.setContents(EmoticonKeyboardPager.this, frequentlyUsedEmoticons.getFrequentlyUsedEmoticons());
            }
        }
    }
}

/*
 * Pages through a growing list of CCover entries in a ViewPager, with a text indicator such as "2
 * / 5". The inner adapter builds a CoverStoryItemView for each page from the shared covers list
 * and the isMine flag. It records the current page in setPrimaryItem and asks loadNextListener for
 * more covers when the last page is built and a cursor remains. addCovers appends a batch along
 * with its next cursor; deleteCover removes one entry and rebuilds the pager. isMine and the
 * listeners should be set before pages are built, because pages already built keep the values they
 * were given.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.googlecode.totallylazy.Pair;
import com.googlecode.totallylazy.Sequences;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.user.CCover;
import kr.co.talvatix.android.libs.DisplayUtils;

public class CoverStoryView extends RelativeLayout {

    @BindView(R.id.cover_story_view_pager)
    ViewPager viewPager;
    @BindView(R.id.cover_story_view_pager_indicator)
    TextView viewPagerIndicator;

    private OnCoverLoadNext loadNextListener;
    private CoverStoryItemView.OnDeleteClickListener itemDeleteClickListener;
    /**
     * Owned by this view and changed in place; the adapter reads it directly for both the page
     * count and the page content.
     */
    private List<CCover> covers = Lists.newArrayList();
    private boolean isMine;
    /**
     * Zero-based index of the last page passed to setPrimaryItem; deleteCover uses it to choose
     * which page to show after a removal.
     */
    private int currentPosition;
    /**
     * Cursor for the next batch; while it is null, reaching the last page requests nothing.
     */
    private String nextCursor;
    private CoverStoryPagerAdapter pagerAdapter;

    public CoverStoryView(Context context) {
        super(context);
        initView(context);
    }

    public CoverStoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CoverStoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.cover_story_view, this);
        if (!isInEditMode()) {
            ButterKnife.bind(this);
            // Puts a 12 dp gap between pages, converted to pixels for this display.
            viewPager.setPageMargin(DisplayUtils.getPixelFromDP(getContext(), 12.0F));
            pagerAdapter = new CoverStoryPagerAdapter();
            viewPager.setAdapter(pagerAdapter);
        }
    }

    public void setIsMine(boolean mine) {
        isMine = mine;
    }

    public void setLoadNextListener(OnCoverLoadNext loadNextListener) {
        this.loadNextListener = loadNextListener;
    }

    public void setOnItemDeleteClickListener(CoverStoryItemView.OnDeleteClickListener itemDeleteClickListener) {
        this.itemDeleteClickListener = itemDeleteClickListener;
    }

    public void addCovers(List<CCover> covers, String nextCursor) {
        // Appends rather than replaces, so repeated calls build one ordered list.
        // notifyDataSetChanged lets the pager pick up the new count.
        this.covers.addAll(covers);
        this.nextCursor = nextCursor;
        this.pagerAdapter.notifyDataSetChanged();
    }

    public void deleteCover(String coverId) {
        // Pairs each id with its index and takes the first index whose id equals coverId, or -1 if
        // none matches. For example, ids [a, b, c] with coverId "b" give 1.
        int index = Sequences.sequence(covers)
                .map(CCover::getId)
                .zipWithIndex()
                .filter(x -> x.second().equals(coverId))
                .map(Pair::first)
                .map(Number::intValue)
                .headOption()
                .getOrElse(-1);

        int tempCurrent = currentPosition;

        covers.remove(index);
        // Detaching and reattaching the adapter makes the pager drop and rebuild every page. The
        // adapter keeps PagerAdapter's default getItemPosition, so notifyDataSetChanged alone
        // would leave existing pages in place.
        viewPager.setAdapter(null);
        viewPager.setAdapter(pagerAdapter);

        // Steps back one page from where the user was: with currentPosition 3, the pager shows
        // index 2 after the delete. From page 0, no move is made.
        if (tempCurrent - 1>= 0) {
            viewPager.setCurrentItem(tempCurrent - 1);
        }

    }

    /**
     * Counts through the pager's adapter, which equals covers.size() while pagerAdapter is
     * attached.
     */
    public int getCoverCount() {
        return viewPager.getAdapter().getCount();
    }

    private class CoverStoryPagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new item view is created each time a page is instantiated; views are not reused.
            CoverStoryItemView coverStoryItemView = new CoverStoryItemView(getContext());
            coverStoryItemView.setContent(covers.get(position), isMine);
            if (itemDeleteClickListener != null) {
                coverStoryItemView.setOnDeleteClickListener(itemDeleteClickListener);
            }
            container.addView(coverStoryItemView);

            // Building the final page triggers the next load. For example, with 10 covers,
            // instantiating position 9 calls onLoadNext with the stored nextCursor.
            if (position == getCount() - 1 && nextCursor != null && loadNextListener != null) {
                loadNextListener.onLoadNext(nextCursor);
            }

            return coverStoryItemView;
        }

        @Override
        public int getCount() {
            return covers.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is identified by its view, because instantiateItem returns the added view
            // as the key.
            return view == object;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            currentPosition = position;
            // Shows a one-based position over the total: position 0 of 5 covers gives "1 / 5".
            viewPagerIndicator.setText(String.format("%d / %d", position + 1, getCount()));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
    }

    interface OnCoverLoadNext {
        void onLoadNext(String nextCursor);
    }
}

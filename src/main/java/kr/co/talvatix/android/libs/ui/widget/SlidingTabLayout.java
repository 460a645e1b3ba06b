/*
 * setViewPager builds one tab per adapter page into the private TabStrip, a LinearLayout that
 * draws the indicator bar and the dividers itself, and installs a PageListener on the pager.
 * PageListener passes each scroll position and offset to the strip and marks the selected tab on
 * selection. It then forwards every event to the optional outside listener. The tab provider and
 * the even-distribution flag are read only inside setViewPager, so they must be set before it is
 * called.
 */
package kr.co.talvatix.android.libs.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A strip of one tab per page of a ViewPager: a tap on a tab shows its page, and a bar under the
 * tab of the shown page follows the pager, with dividers between the tabs.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** Makes the view of a tab; without one a tab is the page's title. */
    public interface TabCustomViewProvider {
        View createTabView(int position, ViewGroup parent);
    }

    private final TabStrip tabStrip;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private TabCustomViewProvider tabCustomViewProvider;
    private boolean distributeEvenly;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Filling the viewport stretches the strip to at least this view's width, which the
        // weighted tabs of distributeEvenly need in order to share that width.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Only the first color is used, for every tab, so at least one color must be passed.
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.indicatorPaint.setColor(colors[0]);
        tabStrip.invalidate();
    }

    /**
     * As with the indicator, the first color paints every divider.
     */
    public void setDividerColors(int... colors) {
        tabStrip.dividerPaint.setColor(colors[0]);
        tabStrip.invalidate();
    }

    /** Told of the pager's page changes after the tabs have followed them. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setTabCustomViewProvider(TabCustomViewProvider provider) {
        this.tabCustomViewProvider = provider;
    }

    /** Makes the tabs anew from the pager's adapter. */
    public void setViewPager(ViewPager viewPager) {
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        // This is the pager's single-listener setter, so a listener set there earlier is replaced
        // by this one.
        viewPager.setOnPageChangeListener(new PageListener());
        PagerAdapter adapter = viewPager.getAdapter();
        // The pager must already have its adapter, because getAdapter is used here without a null
        // check.
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab;
            if (tabCustomViewProvider != null) {
                tab = tabCustomViewProvider.createTabView(i, tabStrip);
            } else {
                TextView title = new TextView(getContext());
                title.setText(adapter.getPageTitle(i));
                tab = title;
            }
            // With even distribution each tab gets width 0 and weight 1, so the strip's width is
            // split equally among the tabs; otherwise each tab is as wide as its content.
            LinearLayout.LayoutParams params = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            final int position = i;
            // The lambda reads the viewPager field when the tab is clicked, so the click goes to
            // whichever pager is set at that moment.
            tab.setOnClickListener(v -> this.viewPager.setCurrentItem(position));
            tab.setSelected(i == viewPager.getCurrentItem());
            tabStrip.addView(tab, params);
        }
        // Puts the bar under the current page before any scroll event arrives.
        tabStrip.onPageScrolled(viewPager.getCurrentItem(), 0.0F);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            tabStrip.onPageScrolled(position, positionOffset);
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(i == position);
            }
            // Resets the offset to 0 so the bar rests fully under the selected tab.
            tabStrip.onPageScrolled(position, 0.0F);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }

    private static class TabStrip extends LinearLayout {
        final Paint indicatorPaint = new Paint();
        final Paint dividerPaint = new Paint();
        private final int indicatorHeight;
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout with no background skips onDraw unless this flag is cleared.
            setWillNotDraw(false);
            // 3 dp in pixels, truncated: density 2.0 gives 6 px, and density 1.5 gives 4 px.
            indicatorHeight = (int) (3 * context.getResources().getDisplayMetrics().density);
        }

        void onPageScrolled(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (getChildCount() == 0) {
                return;
            }
            // The index is clamped, so a position past the last tab draws the bar under the last
            // tab instead of reading a child that is not there.
            View selected = getChildAt(Math.min(selectedPosition, getChildCount() - 1));
            float left = selected.getLeft();
            float right = selected.getRight();
            // Between pages both edges slide toward the next tab by the offset. A tab spanning 0
            // to 200 with the next at 200 to 500 and an offset of 0.5 draws the bar from 100 to
            // 350.
            if (selectionOffset > 0.0F && selectedPosition < getChildCount() - 1) {
                View next = getChildAt(selectedPosition + 1);
                left += selectionOffset * (next.getLeft() - left);
                right += selectionOffset * (next.getRight() - right);
            }
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
            for (int i = 0; i < getChildCount() - 1; i++) {
                View child = getChildAt(i);
                // Each boundary between tabs gets a line at the left tab's right edge over the
                // middle half of the height; integer division turns a height of 50 into 12 to 37.
                canvas.drawLine(child.getRight(), getHeight() / 4, child.getRight(), getHeight() * 3 / 4, dividerPaint);
            }
        }
    }
}

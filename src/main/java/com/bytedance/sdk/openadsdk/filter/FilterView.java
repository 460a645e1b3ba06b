/*
 * Shows a scrollable vertical list of filter groups. setFilters first folds every word without
 * second-level options into one parent word, then rebuilds the container with one FilterItemView
 * per group and dividers between neighbours. A single display config is shared by every item, and
 * its screen size is filled in here if still zero.
 */
package com.bytedance.sdk.openadsdk.filter;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.core.widget.FilterContainer;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;

import java.util.Iterator;
import java.util.List;

public class FilterView extends ScrollView {
    private final DisplayConfig config;
    private final FilterContainer container;

    public void setFilters(List<FilterWord> dataList) {
        // A null or empty list comes back as null, so the current rows are kept rather than
        // cleared.
        dataList = collapseOptions(dataList);
        if (dataList == null) {
            return;
        }
        populateFilters(dataList);
    }

    public FilterView(Context context, DisplayConfig config) {
        super(context);
        this.config = config;
        container = new FilterContainer(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new FrameLayout.LayoutParams(-1, -2));
        // A width already stored in the shared config is kept, so the screen is measured at most
        // once per config.
        if (config.getScreenWidth() == 0) {
            applyScreenSize();
        }
        // Height 0 with weight 1 makes this view take the remaining height inside a vertical
        // LinearLayout parent.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, 0);
        params.weight = 1;
        setLayoutParams(params);
        setVerticalScrollBarEnabled(false);
    }

    private void applyScreenSize() {
        if (config.getScreenWidth() != 0) {
            return;
        }
        final int width = ScreenUtils.getScreenWidth(getContext());
        final int height = ScreenUtils.getScreenHeight(getContext());
        config.setScreenSize(width, height);
    }

    private void populateFilters(List<FilterWord> dataList) {
        // Old rows are removed so that repeated calls replace the list instead of appending to it.
        container.removeAllViews();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) != null) {
                container.addView(new FilterItemView(getContext(), dataList.get(i), config));
            }
            // Every entry except the last is followed by a divider, even an entry that was null
            // and skipped. The divider has 16dp margins above and below in large layout, or 8dp
            // otherwise.
            if (i < dataList.size() - 1) {
                final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                params.topMargin = params.bottomMargin = ScreenUtils.dpToPx(getContext(), config.isLargeLayout() ? 16f : 8f);
                container.addView(new DividerView(getContext()), params);
            }
        }
    }

    /**
     * 合并二级筛选和一级筛选
     */
    private static List<FilterWord> collapseOptions(List<FilterWord> filterList) {
        if (filterList == null || filterList.isEmpty()) {
            return null;
        }
        // The loop never breaks, so the index ends on the last word with second options. With
        // none, index 0 is used. For [A, B*, C, D*], where * marks second options, the parent is
        // D.
        int firstParentIndex = -1;
        for (int i = 0; i < filterList.size(); i++) {
            if (filterList.get(i).hasSecondOptions()) {
                firstParentIndex = i;
            }
        }
        if (firstParentIndex == -1 || firstParentIndex > filterList.size()) {
            firstParentIndex = 0;
        }
        final FilterWord parent = filterList.get(firstParentIndex);
        final Iterator<FilterWord> iterator = filterList.iterator();
        while (iterator.hasNext()) {
            final FilterWord filterWord = iterator.next();
            // Parent and items with second options stay as their own groups. All others are moved
            // under parent and removed from the list.
            if (filterWord != parent && !filterWord.hasSecondOptions()) {
                parent.addOption(filterWord);
                iterator.remove();
            }
        }

        // The input list is changed in place. In the example, A and C become options of D and are
        // removed, giving [B, D]. Without any starred word, the result is just the first word,
        // holding all the others.
        return filterList;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.viewOnTouch("com.bytedance.sdk",this,ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            this.setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CreativeInfoManager.viewOnMeasure("com.bytedance.sdk", this, widthMeasureSpec, heightMeasureSpec);
    }
}

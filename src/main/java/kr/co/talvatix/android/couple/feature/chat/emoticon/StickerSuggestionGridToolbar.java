/*
 * Shows suggested stickers as swipeable pages of grids, PAGE_SIZE to a page. Each show replaces
 * the pager's adapter with one built over a fresh partition of the results, and each page is its
 * own RecyclerView with a PageAdapter for its slice. A tap emits the current query and the tapped
 * result on suggestionClicks; frames load asynchronously through a StickerLoader made once per
 * toolbar.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.sticker.StickerLoader;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;
import kr.co.talvatix.android.libs.DisplayUtils;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Pages of suggested stickers (PAGE_SIZE a page) over the keyboard; a tap sends the sticker.
 */
public class StickerSuggestionGridToolbar extends FrameLayout {

    /**
     * With PAGE_SIZE / 2 columns per page, 8 gives 4 columns and so two rows.
     */
    static final int PAGE_SIZE = 8;

    ViewPager pager;
    ViewPagerIndicator indicator;

    private final PublishSubject<Pair<StickerQuery, StickerSuggestionResult>> suggestionClicks = PublishSubject.create();
    private final PublishSubject<Void> settingClicks = PublishSubject.create();

    private StickerQuery query;
    private StickerLoader stickerLoader;

    public StickerSuggestionGridToolbar(Context context) {
        super(context);
        init(context);
    }

    public StickerSuggestionGridToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.sticker_suggestion_grid_toolbar, this, true);
        ButterKnife.bind(this);
        // The loader is created before injection and also in the layout editor, so
        // onBindViewHolder always has one.
        stickerLoader = new StickerLoader(context);
        if (!isInEditMode()) {
            CoupleApplication.get(context).getAppComponent().inject(this);
        }
    }

    public void show(StickerQuery query, List<StickerSuggestionResult> results) {
        this.query = query;
        // Partitions a copy, so later changes to the caller's list do not reach the pages.
        // Example: 20 results give pages of 8, 8 and 4, so getCount returns 3; no results give no
        // pages.
        List<List<StickerSuggestionResult>> pages = Lists.partition(new ArrayList<>(results), PAGE_SIZE);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the grid view itself as the page key, so identity is the
                // test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new grid is built each time a page is instantiated and removed again in
                // destroyItem, so the pager holds no page views beyond those it keeps
                // instantiated.
                RecyclerView grid = new RecyclerView(container.getContext());
                grid.setLayoutManager(new GridLayoutManager(container.getContext(), PAGE_SIZE / 2));
                // Each page's adapter gets only its own slice, so positions in a grid run from 0
                // within that page.
                grid.setAdapter(new PageAdapter(pages.get(position)));
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public StickerQuery getStickerQuery() {
        return query;
    }

    public Observable<Pair<StickerQuery, StickerSuggestionResult>> suggestionClicks() {
        return suggestionClicks;
    }

    public Observable<Void> settingClicks() {
        return settingClicks;
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * One page's slice, at most PAGE_SIZE results, from the partition made in show.
         */
        private final List<StickerSuggestionResult> results;

        PageAdapter(List<StickerSuggestionResult> results) {
            this.results = results;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sticker_suggestion_grid_item_sticker, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            StickerSuggestionResult result = results.get(position);
            // The sticker's representative frame (-100); a recycled cell shows only its latest
            // sticker.
            CSticker sticker = result.getSticker();
            ImageView image = (ImageView) holder.itemView.findViewById(R.id.image);
            // Cleared first so a reused cell does not show the previous sticker while the new
            // frame loads.
            image.setImageBitmap(null);
            image.setTag(sticker);
            stickerLoader.loadFrameAsync(sticker.getId(), sticker.getSourceWithDensity(DisplayUtils.getDensity(getContext())), -100)
                    .addCompleteCallback(loaded -> {
                        // When no frame comes back the cell stays empty.
                        if (loaded.getFrame() != null && image.getTag() == sticker) {
                            image.setImageBitmap(loaded.getFrame().getBitmap());
                        }
                    });
            // The query is read from the field when the cell is tapped, pairing the result with
            // the query of the latest show.
            holder.itemView.setOnClickListener(v -> suggestionClicks.onNext(Pair.create(query, result)));
        }

        @Override
        public int getItemCount() {
            return results.size();
        }
    }
}

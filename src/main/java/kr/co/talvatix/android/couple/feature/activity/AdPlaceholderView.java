/*
 * Shows a fixed two-page swipe pager of placeholder ad cards with a page indicator, inflated from
 * the same swipe layout that AdView uses. Every constructor runs setup. Setup inflates the layout
 * and binds the views, and outside the layout editor it connects one PlaceholderPagerAdapter to
 * both the pager and the indicator. A page-change listener keeps the indicator on the selected
 * page and slides the cards sideways while the user drags. The adapter records each page view by
 * position so the listener can find it.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Maps;

import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;
import kr.co.talvatix.android.libs.DisplayUtils;

public class AdPlaceholderView extends FrameLayout {
    /**
     * Created in setup and shared by the pager and the indicator; it stays null in edit mode.
     */
    private PlaceholderPagerAdapter adapter;

    @BindView(R.id.card_root)
    View cardRoot;
    @BindView(R.id.user_activity_event_swipe_view_pager)
    ViewPager viewPager;
    @BindView(R.id.user_activity_event_swipe_view_pager_indicator)
    ViewPagerIndicator indicator;

    public AdPlaceholderView(Context context) {
        super(context);
        setup(context);
    }

    public AdPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public AdPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Order matters here: the layout must be inflated before ButterKnife.bind can find the three
     * bound views, and the adapter field must be set before the listener that reads it is
     * attached.
     */
    private void setup(final Context context) {
        inflate(getContext(), R.layout.user_activity_item_ad_swipe, this);

        // In the layout editor, binding and pager setup are skipped, so the bound fields stay null
        // there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
            // Keeps one page on each side of the current one alive, which with two pages keeps
            // both instantiated and both in the adapter's map.
            viewPager.setOffscreenPageLimit(1);

            adapter = new PlaceholderPagerAdapter(getContext());
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicator.setCurrentItem(position);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                    // With two pages, both cards get the same shift: twice (0.5 - positionOffset -
                    // position), negated and scaled by 36.5dp in pixels. If that is 73px, position
                    // 0 gives -73 at offset 0, 0 at offset 0.5 and nearly +73 as the offset nears
                    // 1.
                    if (adapter.getCount() == 2) {
                        // In case 2
                        float start = -(0.5f - positionOffset - position) * DisplayUtils.getPixelFromDP(context, 36.5f);

                        float end = -(0.5f - positionOffset - position) * DisplayUtils.getPixelFromDP(context, 36.5f);
                        // A page that has not been instantiated has no map entry, so getItemView
                        // returns null and that page is skipped.
                        View view1 = adapter.getItemView(position);
                        if (view1 != null) {
                            view1.setTranslationX(start + end);
                        }

                        View view2 = adapter.getItemView(position + 1);
                        if (view2 != null) {
                            view2.setTranslationX(start + end);
                        }
                    } else if (adapter.getCount() > 2) {
                        float start;
                        // cardView appear transition
                        if (position == 0) {
                            start = -(1.0f - positionOffset) * DisplayUtils.getPixelFromDP(context,36.5f);
                        } else if (position == adapter.getCount() - 2) {
                            start = DisplayUtils.getPixelFromDP(context,36.5f) * (positionOffset);
                        } else if (position == adapter.getCount() - 1) {
                            start = DisplayUtils.getPixelFromDP(context,36.5f);
                        } else {
                            start = 0;
                        }


                        View view1 = adapter.getItemView(position);
                        if (view1 != null) {
                            view1.setTranslationX(start);
                        }

                        View view2 = adapter.getItemView(position + 1);
                        if (view2 != null) {
                            view2.setTranslationX(start);
                        }

                        View view3 = adapter.getItemView(position + 2);
                        if (view3 != null) {
                            view3.setTranslationX(start);
                        }
                    }
                }
            });
            // The indicator gets the same adapter as the pager, so both see the same pages.
            indicator.setAdapter(adapter);

            // A negative margin of 8dp makes neighbouring pages overlap by that width instead of
            // being spaced apart.
            viewPager.setPageMargin(-DisplayUtils.getPixelFromDP(getContext(), 8f));

        }
    }

    /**
     * Always reports two pages, each an inflated placeholder card with no data bound to it.
     */
    private static final class PlaceholderPagerAdapter extends ViewPagerIndicator.IndicatorPagerAdapter {

        /**
         * Maps position to page view; instantiateItem fills it and the scroll listener reads it
         * through getItemView.
         */
        private Map<Integer, View> views = Maps.newConcurrentMap();

        public PlaceholderPagerAdapter(Context context) {
            super(context);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every item as stale on a data-set change, so the pager rebuilds
            // its pages instead of keeping them.
            return POSITION_NONE;
        }

        public View getItemView(int index) {
            return views.get(index);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            // Inflated without a parent, so the XML root supplies no layout params; they are set
            // explicitly to wrap content before the view is added.
            final View layout = LayoutInflater.from(getContext()).inflate(R.layout.user_activity_item_ad_placeholder, null);
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            views.put(position, layout);
            container.addView(layout);

            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public Drawable getIndicatorDrawable(int position) {
            // Every page uses the same indicator icon, whatever its position.
            return getContext().getResources().getDrawable(R.drawable.ic_activity_pager);
        }

        @Override
        public ColorStateList getIndicatorTintList() {
            return getContext().getResources().getColorStateList(R.color.selector_view_pager_indicator_item);
        }
    }
}

/*
 * Shows a swipe pager of ad cards, one page per AdEventWrapper. setContent is the entry point:
 * when the given list differs from the stored copy, it builds a new EventPagerAdapter and gives it
 * to both the pager and the indicator. It also adds a scroll listener that slides cards sideways
 * during a drag, and reselects the page the user was on. The adapter builds a page for each
 * wrapper: MoPub and Lugia native ads are created, prepared and rendered inside a wrapping
 * LinearLayout, and any other type gets an empty wrapper. Page views are kept in a map by position
 * so the listener can shift them. When the pager destroys a page, its view is cleared from the
 * native ad and removed.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.internal.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.mopub.nativeads.NativeAd;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.homecard.HomeCardAd;
import kr.co.talvatix.android.couple.lugia.AdEventWrapper;
import kr.co.talvatix.android.couple.lugia.LugiaAdEvent;
import kr.co.talvatix.android.couple.lugia.LugiaNativeAd;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;
import kr.co.talvatix.android.libs.DisplayUtils;

/**
 * Pager of ad cards from MoPub or Lugia. Pages are only rebuilt when the list of events changes.
 */
public class AdView extends FrameLayout {
    /**
     * Copy of the last list setContent accepted. It starts empty, so a first call with an empty
     * list matches it and sets no adapter at all.
     */
    private List<AdEventWrapper> events = Lists.newArrayList();

    /**
     * Kept from setup; the scroll listener uses it to convert 36.5dp to pixels.
     */
    Context context;
    /**
     * Replaced on each content change, and null until setContent first sees a different list.
     */
    EventPagerAdapter adapter;

    @BindView(R.id.card_root)
    View cardRoot;

    @BindView(R.id.user_activity_event_swipe_view_pager)
    ViewPager viewPager;

    @BindView(R.id.user_activity_event_swipe_view_pager_indicator)
    ViewPagerIndicator indicator;

    public AdView(Context context) {
        super(context);
        setup(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(final Context context) {
        this.context = context;

        inflate(getContext(), R.layout.user_activity_item_ad_swipe, this);

        if (!isInEditMode()) {
            ButterKnife.bind(this);
            // Keeps up to two pages on each side of the current one instantiated, so their views
            // stay in the adapter's map for the scroll listener to shift.
            viewPager.setOffscreenPageLimit(2);
        }
    }

    public void setContent(List<AdEventWrapper> events) {
        // The lists are compared element by element, so a new list of the same length also rebuilds the pages.
        if (!Objects.equal(events, this.events)) {
            this.events = Lists.newArrayList(events);
            // Read before setAdapter so the same page can be reselected at the end. setCurrentItem
            // clamps it to the new page count, so a shorter list lands on its last page.
            int position = viewPager.getCurrentItem();
            adapter = new EventPagerAdapter(getContext(), events);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indicator.setCurrentItem(position);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                    // Stays 0 with zero or one page.
                    float xOffset = 0;

                    // Two pages: the offset is twice (0.5 - positionOffset - position), negated
                    // and scaled by 36.5dp in pixels. With 73px, position 0 moves from -73 at
                    // offset 0 through 0 at offset 0.5 to nearly +73.
                    if (adapter.getCount() == 2) {
                        // In case 2
                        float start = -(0.5f - positionOffset - position) * DisplayUtils.getPixelFromDP(context, 36.5f);

                        float end = -(0.5f - positionOffset - position) * DisplayUtils.getPixelFromDP(context, 36.5f);

                        xOffset = start + end;
                    } else if (adapter.getCount() > 2) {
                        // cardView appear transition
                        if (position == 0) {
                            xOffset = -(1.0f - positionOffset) * DisplayUtils.getPixelFromDP(context,36.5f);
                        } else if (position == adapter.getCount() - 2) {
                            xOffset = DisplayUtils.getPixelFromDP(context,36.5f) * (positionOffset);
                        } else if (position == adapter.getCount() - 1) {
                            xOffset = DisplayUtils.getPixelFromDP(context,36.5f);
                        } else {
                            xOffset = 0;
                        }
                    }

                    // Copied into a final local because xOffset is reassigned, and the lambdas
                    // below can capture only effectively final variables.
                    final float translation = xOffset;
                    // shift the previous, current and next pages by the same offset
                    com.googlecode.totallylazy.numbers.Integers.range(position - 1, position + 2)
                        .filter(p -> p >= 0)
                        .filter(p -> isPositionValid(p))
                        .map(p -> findItemView(p))
                        .filter(item -> item != null)
                        .forEach(item -> {
                            item.setTranslationX(translation);
                            // The block lambda must return a value for the function type that
                            // forEach takes, so it returns null.
                            return null;
                        });
                }

                boolean isPositionValid(Integer p) {
                    return p < adapter.getCount();
                }

                View findItemView(Integer p) throws Exception {
                    return adapter.getItemView(p);
                }
            });
            indicator.setAdapter(adapter);

            // A negative 8dp margin makes neighbouring pages overlap by that width.
            viewPager.setPageMargin(-DisplayUtils.getPixelFromDP(getContext(), 8f));

            viewPager.setCurrentItem(position);
        }
    }

    /**
     * Builds one page per event. views maps each live position to its wrapper layout and is the
     * only way the scroll listener reaches page views.
     */
    final static class EventPagerAdapter extends ViewPagerIndicator.IndicatorPagerAdapter {
        private Map<Integer, View> views = Maps.newConcurrentMap();
        private List<AdEventWrapper> events;

        public EventPagerAdapter(Context context, List<AdEventWrapper> events) {
            super(context);
            this.events = events;
        }

        public AdEventWrapper getItem(int index) {
            return events.get(index);
        }

        @Override
        public int getCount() {
            return events.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as stale on a data-set change, so the pager rebuilds
            // them.
            return POSITION_NONE;
        }

        public View getItemView(int index) {
            return views.get(index);
        }

        /**
         * Chooses a binder by wrapper type. Any other type yields an empty wrapper, which is still
         * added and recorded so the pager has an object for that position.
         */
        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            AdEventWrapper eventWrapper = events.get(position);
            Object view;

            if (eventWrapper.getType() == AdEventWrapper.Type.MOPUB_EVENT) {
                view = bindHomeCardAd(container, position, eventWrapper.getMopubEvent());
            } else if (eventWrapper.getType() == AdEventWrapper.Type.LUGIA_AD_EVENT) {
                view = bindLugiaAd(container, position, eventWrapper.getLugiaAdEvent());
            } else {
                LinearLayout adViewWrapper = new LinearLayout(getContext());
                adViewWrapper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                container.addView(adViewWrapper);
                views.put(position, adViewWrapper);
                view = adViewWrapper;
            }

            return view;
        }

        /**
         * The wrapper is added to the container before the ad view is created inside it; prepare
         * gets the wrapper and render gets the inner ad view. The new badge is hidden at once, and
         * the listener set on the event also only hides it. The sponsored label is hidden for
         * Lugia ads.
         */
        private Object bindLugiaAd(ViewGroup container, int position, LugiaAdEvent ad) {
            LugiaNativeAd adData = ad.getNativeAd();
            LinearLayout adViewWrapper = new LinearLayout(getContext());
            adViewWrapper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            container.addView(adViewWrapper);

            View adView = adData.createAdView(getContext(), adViewWrapper);
            adViewWrapper.addView(adView);

            adData.prepare(adViewWrapper);
            adData.renderAdView(adView);

            ActivityCardHelper.setNew(false, ButterKnife.findById(adView, R.id.card_root));
            ThemeImageView badgeView = ButterKnife.findById(adView, R.id.user_activity_event_new_badge);
            badgeView.setVisibility(View.GONE);
            ad.setNewBadgeListener(() -> badgeView.setVisibility(View.GONE));
            ButterKnife.findById(adView, R.id.user_activity_event_sponsored).setVisibility(View.GONE);

            views.put(position, adViewWrapper);
            return adViewWrapper;
        }

        /**
         * Takes the same steps as bindLugiaAd for a MoPub native ad, except that the sponsored
         * label is made visible.
         */
        private Object bindHomeCardAd(ViewGroup container, int position, HomeCardAd ad) {
            NativeAd adData = ad.getNativeAd();
            LinearLayout adViewWrapper = new LinearLayout(getContext());
            adViewWrapper.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            container.addView(adViewWrapper);

            View adView = adData.createAdView(getContext(), adViewWrapper);
            adViewWrapper.addView(adView);

            adData.prepare(adViewWrapper);
            adData.renderAdView(adView);

            ActivityCardHelper.setNew(false, ButterKnife.findById(adView, R.id.card_root));
            ThemeImageView badgeView = ButterKnife.findById(adView, R.id.user_activity_event_new_badge);
            badgeView.setVisibility(View.GONE);
            ad.setNewBadgeListener(() -> badgeView.setVisibility(View.GONE));
            ButterKnife.findById(adView, R.id.user_activity_event_sponsored).setVisibility(View.VISIBLE);

            views.put(position, adViewWrapper);
            return adViewWrapper;
        }

        /**
         * Looks up the event by position in this adapter's list and lets whichever native ad it
         * holds clear the page view; both are cleared if both are set. It then drops the map
         * entry, so getItemView returns null for that position, and removes the view from the
         * container.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            AdEventWrapper event = events.get(position);

            if (event.getMopubEvent() != null) {
                event.getMopubEvent().getNativeAd().clear((View) object);
            }

            if (event.getLugiaAdEvent() != null) {
                event.getLugiaAdEvent().getNativeAd().clear((View) object);
            }
            views.remove(position);
            container.removeView((View) object);
        }

        @Override
        public Drawable getIndicatorDrawable(int position) {
            return getContext().getResources().getDrawable(R.drawable.ic_activity_pager);
        }

        @Override
        public ColorStateList getIndicatorTintList() {
            return getContext().getResources().getColorStateList(R.color.selector_view_pager_indicator_item);
        }
    }
}

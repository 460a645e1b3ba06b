/*
 * Card that pages through a list of CMopubEvent native ads in a ViewPager, with a dot indicator
 * that follows the selected page. setContent copies the list, builds a new EventAdapter and gives
 * it to both the pager and the indicator, keeping the current page index. For each page, the
 * adapter wraps the event's NativeAd view in a LinearLayout and styles the card. Event-box items
 * get a badge, other items get a sponsored label, and the action button gets optional colors.
 * destroyItem clears the ad from the page view before removing it.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.mopub.nativeads.GooglePlayServicesNative;
import com.mopub.nativeads.NativeAd;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;
import kr.co.talvatix.android.libs.DisplayUtils;

public class UserActivityItemAdView extends FrameLayout {

    static final class EventAdapter extends ViewPagerIndicator.Adapter {
        private List<CMopubEvent> events;

        public EventAdapter(Context context, List<CMopubEvent> events) {
            super(context);
            this.events = events;
        }

        public CMopubEvent getItem(int position) {
            return events.get(position);
        }

        public int getCount() {
            return events.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager destroy and recreate every page when the data set
            // changes, instead of keeping existing pages.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            CMopubEvent event = events.get(position);

            final NativeAd nativeAd = event.getNativeAd();

            LinearLayout layout = new LinearLayout(getContext());
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            container.addView(layout);

            // createAdView gets the wrapper as its parent. The result is added to the wrapper, and
            // then prepare runs on the wrapper and render on the ad view. destroyItem later calls
            // clear on this same wrapper, which is the returned page object.
            View adView = nativeAd.createAdView(getContext(), layout);
            layout.addView(adView);
            nativeAd.prepare(layout);
            nativeAd.renderAdView(adView);

            CardView cardView = ButterKnife.findById(adView, R.id.card_root);
            UserActivityItemViewFunction.setNew(false, cardView);

            // event badge
            ThemeLinearLayout eventBox = (ThemeLinearLayout) ButterKnife.findById(adView, R.id.user_activity_event_box);

            // The badge shows only for an event-box item still flagged as new, and the listener
            // set below hides it when the event reports that its badge is gone.
            if (isEventBoxAt(position) && event.isNewBadge()) {
                eventBox.setVisibility(View.VISIBLE);
            }
            else {
                eventBox.setVisibility(View.GONE);
            }
            event.setNewBadgeListener(() -> eventBox.setVisibility(View.GONE));

            // ad
            ThemeLinearLayout sponsored = (ThemeLinearLayout) ButterKnife.findById(adView, R.id.user_activity_sponsored);
            View sponsoredIconView = ButterKnife.findById(adView, R.id.user_activity_sponsored_icon);

            // Reset before the branches, so only a visible sponsored label for a non-Google ad
            // ends up with a click handler.
            sponsored.setOnClickListener(null);

            // Event-box items hide the sponsored label. Other ads show it, and non-Google native
            // ads also show an icon whose tap opens the ad-choices page through ActionHandler.
            if (!isEventBoxAt(position)) {
                sponsored.setVisibility(View.VISIBLE);
                if (GooglePlayServicesNative.isGoogleNativeAd(event.getNativeAd())) {
                    sponsoredIconView.setVisibility(View.GONE);
                }
                else {
                    sponsoredIconView.setVisibility(View.VISIBLE);
                    sponsored.setOnClickListener(v -> onAdChoicesClick(v));
                }
            }
            else {
                sponsored.setVisibility(View.GONE);
            }

            // action button color & text color
            ThemeButton actionButton = (ThemeButton) ButterKnife.findById(adView, R.id.user_activity_event_action);

            // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB. A value it cannot parse
            // throws, the error is printed, and the button keeps its themed color.
            if (!Strings.isNullOrEmpty(event.getButtonColor())) {
                try {
                    actionButton.setThemeBackgroundTint(ColorStateList.valueOf(Color.parseColor(event.getButtonColor())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!Strings.isNullOrEmpty(event.getButtonTextColor())) {
                try {
                    actionButton.setThemeTextColor(Color.parseColor(event.getButtonTextColor()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return layout;
        }

        void onAdChoicesClick(View v) {
            ActionHandler.handleUrl(getContext(), "https://m.facebook.com/ads/ad_choices");
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Finds the event by position, so the list must be the same one that was used when the
            // page was created.
            CMopubEvent event = events.get(position);
            event.getNativeAd().clear((View) object);
            container.removeView((View) object);
        }

        private boolean isEventBoxAt(int position) {
            return events.get(position).isEventBox();
        }

        /**
         * Every dot uses the same drawable; which one is highlighted comes from the tint list's
         * selected state.
         */
        @Override
        public Drawable getIndicatorDrawable(int position) {
            return getContext().getResources().getDrawable(R.drawable.ic_activity_pager);
        }

        @Nullable
        @Override
        public ColorStateList getIndicatorTintList() {
            return getContext().getResources().getColorStateList(R.color.selector_view_pager_indicator_item);
        }
    }

    @BindView(R.id.card_root)
    View cardRoot;
    @BindView(R.id.user_activity_event_swipe_view_pager)
    ViewPager viewPager;
    @BindView(R.id.user_activity_event_swipe_view_pager_indicator)
    ViewPagerIndicator indicator;

    /**
     * Starts empty and contentFlag starts false, so a first setContent with an empty list and
     * false returns early and never sets an adapter.
     */
    private List<CMopubEvent> events = Lists.newArrayList();
    private boolean contentFlag;
    private Context context;
    private EventAdapter eventAdapter;

    public UserActivityItemAdView(Context context) {
        super(context);
        initView(context);
    }

    public UserActivityItemAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserActivityItemAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        inflate(getContext(), R.layout.user_activity_item_ad_swipe, this);
        if (isInEditMode()) return;

        ButterKnife.bind(this);
        // Keeps one page alive on each side of the current one, so at most three ad pages are
        // instantiated at once.
        viewPager.setOffscreenPageLimit(1);
    }


    /**
     * Objects.equal compares the lists element by element. Because the stored list is a copy,
     * changing the caller's list and passing it again still triggers a rebuild.
     */
    public void setContent(@NonNull List<CMopubEvent> events, boolean contentFlag) {
        // Skips the rebuild when the events and flag match.
        if (Objects.equal(this.events, events) &&
                Objects.equal(this.contentFlag, contentFlag)) {
            return;
        }

        this.contentFlag = contentFlag;
        this.events = Lists.newArrayList(events);

        // Read before the adapter swap and restored afterwards, so page 2 stays selected across a
        // rebuild. If the new list has fewer pages, ViewPager clamps the index to the last page.
        int currentItem = viewPager.getCurrentItem();

        this.eventAdapter = new EventAdapter(getContext(), events);
        viewPager.setAdapter(eventAdapter);
        // Another listener is added on each rebuild, and each one sends the selected page to the
        // indicator so its highlighted dot follows swipes.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentItem(position);
            }
        });
        indicator.setAdapter(eventAdapter);
        // A negative margin makes neighbouring pages overlap by about 6 dp.
        viewPager.setPageMargin(-DisplayUtils.getPixelFromDP(getContext(), 6.0f));
        viewPager.setCurrentItem(currentItem);
    }
}

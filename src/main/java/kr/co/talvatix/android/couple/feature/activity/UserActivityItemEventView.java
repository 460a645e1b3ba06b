/*
 * A card view that shows a swipeable row of native-ad event pages with a page indicator under it.
 * setContent builds a new adapter whenever the event list or highlight flag changes, and it keeps
 * the current page index. The adapter builds each page by wrapping the ad's view in a
 * LinearLayout, preparing and rendering the ad, then setting the badge, the sponsored label and
 * the button colors from the event. destroyItem clears the ad from its page before removing the
 * page.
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

public class UserActivityItemEventView extends FrameLayout {

    private Context context;

    @BindView(R.id.user_activity_event_swipe_view_pager)
    ViewPager viewPager;

    @BindView(R.id.user_acitivity_event_swipe_view_pager_indicator)
    ViewPagerIndicator indicator;

    @BindView(R.id.card_root)
    View cardRoot;

    /**
     * Last flag passed to setContent; used only in the change check there.
     */
    private boolean highlighted;

    /**
     * Copy of the last list passed in. It starts empty, so a first call with an empty list returns
     * early and no adapter is ever set.
     */
    private List<CMopubEvent> events = Lists.newArrayList();

    private EventAdapter adapter;


    public UserActivityItemEventView(Context context) {
        super(context);
        initView(context);
    }


    public UserActivityItemEventView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserActivityItemEventView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * In the layout preview, binding is skipped, so the bound fields stay null there.
     */
    private void initView(Context context) {
        this.context = context;
        inflate(getContext(), R.layout.user_activity_item_event_swipe, this);
        if (isInEditMode()) {
            return;
        }
        ButterKnife.bind(this);
        // Keeps one page on each side of the visible one alive.
        viewPager.setOffscreenPageLimit(1);

    }

    public void setContent(@NonNull List<CMopubEvent> events, boolean highlighted) {
        // Skips a rebuild when the events and highlight match.
        if (Objects.equal(this.events, events) && Objects.equal(this.highlighted, highlighted)) {
            return;
        }
        this.highlighted = highlighted;
        this.events = Lists.newArrayList(events);
        // Read before the adapter is swapped so the user stays on the same page. For example, page
        // 2 of 3 stays 2, and ViewPager clamps the index if the new list is shorter.
        int currentItem = viewPager.getCurrentItem();
        adapter = new EventAdapter(getContext(), events);
        viewPager.setAdapter(adapter);
        // Moves the indicator dot whenever the user swipes to another page.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentItem(position);
            }
        });
        indicator.setAdapter(adapter);
        // A negative margin of 6 dp, converted to pixels, lets neighboring pages overlap slightly.
        viewPager.setPageMargin(-DisplayUtils.getPixelFromDP(getContext(), 6.0F));
        viewPager.setCurrentItem(currentItem);
    }


    /**
     * Each page maps to one event, and the same adapter feeds both the pager and the indicator.
     */
    final static class EventAdapter extends ViewPagerIndicator.Adapter {
        private List<CMopubEvent> events;

        public EventAdapter(Context context, List<CMopubEvent> events) {
            super(context);
            this.events = events;
        }

        public CMopubEvent getItem(int position) {
            return events.get(position);
        }

        @Override
        public int getCount() {
            return events.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so an identity check is enough.
            return view == object;
        }

        /**
         * Reports every page as gone on a data change, so the pager rebuilds them all and none are
         * reused.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            CMopubEvent event = events.get(position);
            NativeAd nativeAd = event.getNativeAd();

            // The wrapper is added to the container first so that createAdView gets a parent to
            // build against; it is then handed to prepare before renderAdView fills in the ad
            // view.
            LinearLayout layout = new LinearLayout(getContext());
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.addView(layout);

            final View view = nativeAd.createAdView(getContext(), layout);

            layout.addView(view);

            nativeAd.prepare(layout);


            nativeAd.renderAdView(view);

            CardView cardView = ButterKnife.findById(view, R.id.card_root);
            UserActivityItemViewFunction.setNew(false, cardView);


            final ThemeLinearLayout eventBox = ButterKnife.findById(view, R.id.user_activity_event_box);

            // The event box shows only for event-box items that carry a new badge; the badge
            // listener hides it again later.
            if (hasEventBox(position) && event.isNewBadge()) {
                eventBox.setVisibility(View.VISIBLE);
            } else {
                eventBox.setVisibility(View.GONE);
            }

            event.setNewBadgeListener(() -> eventBox.setVisibility(View.GONE));


            final ThemeLinearLayout adChoices = ButterKnife.findById(view, R.id.user_activity_sponsored);
            View adIcon = ButterKnife.findById(view, R.id.user_activity_sponsored_icon);

            // Clears any old click handler first, so pages without ad choices are not clickable.
            adChoices.setOnClickListener(null);

            // The sponsored label appears only on non-event-box items. Google native ads hide the
            // icon and get no click handler; other ads show the icon and open the ad-choices page
            // on tap.
            if (!hasEventBox(position)) {
                adChoices.setVisibility(View.VISIBLE);
                if (GooglePlayServicesNative.isGoogleNativeAd(event.getNativeAd())) {
                    adIcon.setVisibility(View.GONE);
                } else {
                    adIcon.setVisibility(View.VISIBLE);
                    adChoices.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onAdChoicesClick(v);
                        }
                    });
                }
            } else {
                adChoices.setVisibility(View.GONE);
            }


            ThemeButton actionButton = ButterKnife.findById(view, R.id.user_activity_event_action);
            // Colors are optional strings such as "#FF0000". If parseColor cannot read one, it
            // throws, the error is printed, and the button keeps its theme color.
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

        /**
         * Opens a fixed ad-choices page through ActionHandler; the tapped view is not used.
         */
        void onAdChoicesClick(View adChoicesView) {
            ActionHandler.handleUrl(getContext(), "https://m.facebook.com/ads/ad_choices");
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Position must still index the same event, otherwise clear would run on the wrong ad.
            CMopubEvent event = events.get(position);
            event.getNativeAd().clear((View) object);
            container.removeView((View) object);

        }

        private boolean hasEventBox(int position) {
            return events.get(position).isEventBox();
        }

        /**
         * Every indicator dot uses the same drawable; the tint list below colors the selected dot
         * differently from the others.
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

}

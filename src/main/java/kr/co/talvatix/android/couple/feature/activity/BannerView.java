/*
 * Shows one banner entry of a user activity feed as a card and routes its clicks. setContent
 * stores the item and fills the message, action text, photo, relative date and "new" state from
 * its banner, or clears them when the item has none. The action button opens the banner link
 * through LinkHandler. A tap on the card passes the stored item to the activity listener. The more
 * button opens a dialog whose first entry hides the banner and whose other entries open the
 * banner's menu links. Analytics events are sent only for links whose authority is one of two shop
 * names.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.banner.CBanner;
import kr.co.talvatix.android.couple.between.api.model.banner.CMenu;
import kr.co.talvatix.android.couple.feature.LinkHandler;
import kr.co.talvatix.android.couple.feature.text.SkeletonTextStyler;
import kr.co.talvatix.android.couple.handler.GoogleAnalyticsHandler;
import kr.co.talvatix.android.couple.model.viewmodel.CUserActivityView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public class BannerView extends FrameLayout {

    @BindView(R.id.user_activity_item_message)
    TextView messageView;
    @BindView(R.id.notification_item_action)
    TextView actionView;
    @BindView(R.id.notification_item_more)
    ImageView moreView;
    @BindView(R.id.user_activity_item_date)
    TextView dateView;
    @BindView(R.id.notification_item_photo)
    CoupleDraweeView photoView;
    @BindView(R.id.user_activity_item_root)
    CardView rootView;

    private static final Logger logger = LoggerFactory.getLogger("NotificationItemBannerView");
    /**
     * Written only by setContent and read by every click handler and by drawableStateChanged; null
     * until the first setContent.
     */
    private CUserActivityView activityView;
    /**
     * Both listeners are optional; while one is null, its click does nothing.
     */
    private BannerDeleteListener deleteClickListener;
    private UserActivityClickListener activityClickListener;

    public BannerView(Context context) {
        super(context);
        init(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout is inflated into this frame itself. In an editor preview, binding and listeners
     * are skipped, so the bound fields stay null there.
     */
    private void init(Context context) {
        inflate(context, R.layout.user_activity_item_banner, this);
        if (!isInEditMode()) {
            ButterKnife.bind(this);
            // Listeners are attached only after binding, because actionView and moreView are null
            // before it.
            actionView.setOnClickListener(v -> onActionClick(v));
            setOnClickListener(v -> onRootClick(v));
            moreView.setOnClickListener(v -> onMoreClick(v));
        }
    }

    void onActionClick(View v) {
        if (activityView != null && activityView.getBanner() != null) {
            CBanner banner = activityView.getBanner();
            LinkHandler.handleUrl(getContext(), banner.getLink());

            // The link's authority chooses the event, for example a link with authority
            // "gift-shop" sends the gift-shop button event, and other authorities send none; the
            // link is opened first either way.
            Uri uri = Uri.parse(banner.getLink());
            if ("gift-shop".equals(uri.getAuthority())) {
                GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_GIFT_SHOP_FROM_BANNER_NOTI_BUTTON);
            } else if ("mobile-coupon-shop".equals(uri.getAuthority())) {
                GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_BANNER_NOTI_BUTTON);
            }
        }

    }

    void onRootClick(View v) {
        if (activityClickListener != null) {
            // If setContent was never called, the listener receives null.
            activityClickListener.onClick(activityView);
        }
    }

    /**
     * Builds the dialog's labels and links in parallel lists, offset by one for the hide entry.
     * For two menus, the labels are hide, first text and second text, while menuLinks holds two
     * links, so dialog position n maps to link n-1.
     */
    void onMoreClick(View moreView) {
        if (activityView != null && activityView.getBanner() != null) {
            CBanner banner = activityView.getBanner();
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            List<CMenu> menus = banner.getMenus();
            List<String> menuItems = Lists.newArrayList();
            List<String> menuLinks = Lists.newArrayList();

            // Hide is added first so that it sits at dialog position 0, the case that
            // onMenuItemClick treats as delete.
            menuItems.add(getResources().getString(R.string.notification_button_hide));
            String[] items;
            if (menus == null) {
                items = new String[1];
            } else {
                // The array is sized to the label count, so toArray fills it rather than
                // allocating another; with no menus, only the hide entry is shown.
                items = new String[menus.size() + 1];

                for (CMenu menu : menus) {
                    menuItems.add(menu.getText());
                    menuLinks.add(menu.getLink());
                }
            }
            // menuLinks is captured by the lambda, so each dialog keeps the links that were
            // current when it was opened.
            builder.setItems(menuItems.toArray(items), (dialog, which) -> {
                onMenuItemClick(menuLinks, dialog, which);
            });
            builder.create().show();
        }
    }

    void onMenuItemClick(List<String> menuLinks, DialogInterface dialog, int which) {
        // Item 0 is the "hide" entry; the following items map to the banner's menu links.
        switch (which) {
            case 0: {
                if (deleteClickListener != null) {
                    // The listener receives both this view and its stored item.
                    deleteClickListener.onDeleteClick(this, activityView);
                }
                break;
            }
            default: {
                try {
                    // For example, which = 2 selects menuLinks.get(1), the second menu's link.
                    int index = which - 1;
                    Uri uri = Uri.parse(menuLinks.get(index));
                    Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
                    // Any exception from parsing, starting the activity or reading the authority
                    // is logged below, and nothing else happens for that choice.
                    getContext().startActivity(intent);

                    // These are the menu variants of the shop events, separate from the
                    // action-button events in onActionClick.
                    if (uri.getAuthority().equals("gift-shop")) {
                        GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_GIFT_SHOP_FROM_BANNER_NOTI_MENU);
                    } else if (uri.getAuthority().equals("mobile-coupon-shop")) {
                        GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_BANNER_NOTI_MENU);
                    }
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                }
            }
        }
    }

    /**
     * Returns this so that setters can be chained.
     */
    public BannerView setBannerDeleteClickListener(BannerDeleteListener clickListener) {
        this.deleteClickListener = clickListener;
        return this;
    }

    public BannerView setUserActivityClickListener(UserActivityClickListener clickListener) {
        this.activityClickListener = clickListener;
        return this;
    }

    /**
     * A null item throws here. A banner-less item clears the message, action, photo and date and
     * shows the card as not new.
     */
    public void setContent(CUserActivityView item) {
        // The item is stored before the views are filled, so later clicks and redraws see it even
        // in the banner-less case.
        this.activityView = item;

        CBanner banner = item.getBanner();
        if (banner == null) {
            ActivityCardHelper.clearViews(messageView, actionView, photoView, dateView);
            ActivityCardHelper.setNew(false, rootView);
        } else {
            // The banner's creation time is converted to epoch milliseconds and shown relative to
            // the current time.
            dateView.setText(DateUtils.getRelativeTimeSpanString(banner.getCreatedTime().toInstant().toEpochMilli()));
            new SkeletonTextStyler(getContext()).applyTo(messageView, banner.getSkeleton(), banner.getWords());
            actionView.setText(banner.getButtonText());
            ActivityCardHelper.setPhoto(banner, photoView);
            // The card's new state comes from the item, not from the banner.
            ActivityCardHelper.setNew(item.getIsNew(), rootView);
        }
    }

    /**
     * Each drawable-state change restyles the message from the stored banner's skeleton and words.
     * This is skipped while no banner-bearing item is set.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        if (activityView != null && activityView.getBanner() != null) {
            new SkeletonTextStyler(getContext()).applyTo(
                    messageView,
                    activityView.getBanner().getSkeleton(),
                    activityView.getBanner().getWords());
        }
    }
}

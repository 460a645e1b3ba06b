/*
 * Shows one banner entry of the user activity list and turns taps on it into opened links, menu
 * choices and listener calls. setContent stores the CUserActivityView and fills the message,
 * button text, relative date, photo and new marker from its banner, or clears them when there is
 * no banner. The three click handlers wired in initView all read that stored activity. The button
 * opens the banner link, a tap on the whole item reports the activity to the click listener, and
 * the more icon opens a dialog whose first entry hides the banner and whose other entries open
 * menu links. drawableStateChanged restyles the message from the same banner.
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
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.notification.TextStyler;
import kr.co.talvatix.android.couple.handler.GoogleAnalyticsHandler;
import kr.co.talvatix.android.couple.model.viewmodel.CUserActivityView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public class UserActivityItemBannerView extends FrameLayout {

    private static final Logger logger = LoggerFactory.getLogger("NotificationItemBannerView");

    @BindView(R.id.user_activity_item_root)
    CardView rootView;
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

    /**
     * Last view model passed to setContent. Until then it is null, so the button and menu handlers
     * do nothing and a content click passes null to the listener.
     */
    private CUserActivityView activity;
    /**
     * Both callbacks are optional and are checked for null before use, so leaving one unset only
     * drops that event.
     */
    private OnUserActivityClickListener userActivityClickListener;
    private OnBannerDeleteClickListener bannerDeleteClickListener;

    public UserActivityItemBannerView(Context context) {
        super(context);
        initView(context);
    }

    public UserActivityItemBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserActivityItemBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        // The layout is inflated into this view first, because ButterKnife.bind looks up ids
        // inside it. The listeners below use the bound fields, so they must be set after bind. In
        // the layout editor binding is skipped and the fields stay null.
        inflate(context,
                R.layout.user_activity_item_banner,
                this);

        if (!isInEditMode()) {
            ButterKnife.bind(this);

            actionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleBannerClick(v);
                }
            });

            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onContentClick(v);
                }
            });

            moreView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu(v);
                }
            });
        }
    }

    /**
     * Opens the banner link through ActionHandler, then sends an analytics event only when the
     * link authority is gift-shop or mobile-coupon-shop. Any other link opens without an event.
     */
    void handleBannerClick(View view) {

        if (activity != null) {
            if (activity.getBanner() != null) {
                CBanner banner = activity.getBanner();
                ActionHandler.handleUrl(getContext(), banner.getLink());
                Uri uri = Uri.parse(banner.getLink());
                // A link that parses with no authority makes getAuthority() return null, so no
                // event is sent for it.
                if("gift-shop".equals(uri.getAuthority())){
                    GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_GIFT_SHOP_FROM_BANNER_NOTI_BUTTON);
                }else if("mobile-coupon-shop".equals(uri.getAuthority())){
                    GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_BANNER_NOTI_BUTTON);
                }
            }
        }
    }

    void onContentClick(View view) {
        if (userActivityClickListener != null) {
            userActivityClickListener.onClick(activity);
        }
    }

    /**
     * The list keeps index 0 for the hide entry and index i+1 for menu i, so items and links are
     * offset by one. For example, with two menus the items are [hide, m0, m1] and the links are
     * [l0, l1], so choosing which = 2 opens l1. With no menus the dialog shows only the hide
     * entry.
     */
    void showMenu(View view) {

        if (activity != null) {
            if (activity.getBanner() != null) {

                CBanner banner = activity.getBanner();

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                List<CMenu> menus = banner.getMenus();
                String[] arrayItems = null;
                final List<String> items = Lists.newArrayList();
                final List<String> links = Lists.newArrayList();
                items.add(getResources().getString(R.string.notification_button_hide));
                if (menus == null) {
                    arrayItems = new String[1];
                } else {
                    // Sized for the hide entry plus each menu, which matches items exactly, so
                    // toArray fills this array rather than allocating a new one.
                    arrayItems = new String[menus.size() + 1];
                    for (CMenu menu : menus) {
                        items.add(menu.getText());
                        links.add(menu.getLink());
                    }
                }

                builder.setItems(items.toArray(arrayItems), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onMenuItemClick(links, dialog, which);
                    }
                });
                builder.create().show();
            }
        }
    }

    /**
     * Maps the dialog position back to an action. Position 0 passes this view and its activity to
     * the delete listener. Any other position opens links.get(which - 1) with an ACTION_VIEW
     * intent and then sends the matching analytics event.
     */
    void onMenuItemClick(List<String> links, DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                // Delete Banner
                if (bannerDeleteClickListener != null) {
                    bannerDeleteClickListener.onDeleteClick(this, activity);
                }
                break;
            default:
                // Handle Actions
                try {
                    // Any exception from parsing, starting the activity or reading the authority
                    // is logged and swallowed. For a link with no authority the equals call throws
                    // after the activity has already started, so no event is sent.
                    Uri uri = Uri.parse(links.get(which - 1));
                    Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
                    getContext().startActivity(intent);
                    if(uri.getAuthority().equals("gift-shop")){
                        GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_GIFT_SHOP_FROM_BANNER_NOTI_MENU);
                    }else if(uri.getAuthority().equals("mobile-coupon-shop")){
                        GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_BANNER_NOTI_MENU);
                    }
                } catch (Exception e) {
                    logger.error(e.getMessage(), e);
                }
                break;
        }
    }

    /**
     * Returns this, so both setters can be chained after construction.
     */
    public UserActivityItemBannerView setBannerDeleteClickListener(OnBannerDeleteClickListener bannerDeleteClickListener) {
        this.bannerDeleteClickListener = bannerDeleteClickListener;
        return this;
    }

    public UserActivityItemBannerView setUserActivityClickListener(OnUserActivityClickListener userActivityClickListener) {
        this.userActivityClickListener = userActivityClickListener;
        return this;
    }

    /**
     * Expects a non-null activity, because getBanner is called on it directly.
     */
    public void setContent(CUserActivityView activity) {

        // Set Activity ViewModel from outside.
        this.activity = activity;

        // The date view is cleared in the no-banner branch, so a recycled view does not keep its
        // previous date.
        CBanner banner = activity.getBanner();
        if (banner == null) {
            // All four views are cleared, so a recycled view keeps no earlier text or photo. The
            // item is also shown as not new, whatever getIsNew returns.
            UserActivityItemViewFunction.clearViews(messageView, actionView, photoView, dateView);
            UserActivityItemViewFunction.setNew(false, rootView);
        } else {
            // Converts the banner creation time to epoch milliseconds and shows it relative to
            // now. A banner created three hours earlier reads as a span such as "3 hours ago".
            dateView.setText(DateUtils.getRelativeTimeSpanString(banner.getCreatedTime().toInstant().toEpochMilli()));

            new TextStyler(getContext())
                    .applyTo(messageView,
                            banner.getSkeleton(),
                            banner.getWords());

            actionView.setText(banner.getButtonText());

            UserActivityItemViewFunction.setPhoto(banner, photoView);
            // setNew is the same helper the placeholder and special-day items use, so the new
            // marker looks alike across them.
            UserActivityItemViewFunction.setNew(activity.getIsNew(), rootView);
        }
    }


    /**
     * Runs on each drawable state change of this view, such as a press. It reapplies the styled
     * message with the same skeleton and words that setContent used. Nothing happens before
     * setContent or when the stored banner is null.
     */
    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        // Try to Reload
        if (activity != null) {
            if (activity.getBanner() != null) {
                new TextStyler(getContext())
                        .applyTo(messageView,
                                activity.getBanner().getSkeleton(),
                                activity.getBanner().getWords());
            }
        }
    }
}

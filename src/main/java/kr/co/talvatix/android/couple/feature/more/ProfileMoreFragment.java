/*
 * Builds the "more" tab: an email-confirmation bar, a grid of fixed menu buttons, a grid of
 * recommended apps and one banner chosen at random by weight. Data comes from stateCtx. onCreate
 * registers the fragment, onEventMainThread rebuilds whichever section's state key changed, and
 * onDestroy unregisters it. Views are looked up in onActivityCreated, so each refresh method
 * returns early when called before that point. Entering the tab triggers an account reload, at
 * most once a minute, for the email bar. Leaving it schedules a fresh banner pick, and click
 * handlers clear badges both on the in-memory button models and in stored state.
 */
package kr.co.talvatix.android.couple.feature.more;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;

import kr.co.talvatix.android.concurrent.AsyncExecutor;
import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleRedirect;
import kr.co.talvatix.android.couple.feature.AbstractCoupleTabFragment;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.feature.common.CommonWebActivity;
import kr.co.talvatix.android.couple.feature.common.NoticeController;
import kr.co.talvatix.android.couple.feature.more.theme.ThemeSettingActivity;
import kr.co.talvatix.android.couple.feature.redeem.RedeemActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreIntents;
import kr.co.talvatix.android.couple.handler.GoogleAnalyticsHandler;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.couple.utils.image.GlideRequestAdapter;
import kr.co.talvatix.android.libs.PackageUtils;
import kr.co.talvatix.android.libs.state.StateChangedEvent;
import kr.co.talvatix.android.libs.ui.adaptor.HolderArrayAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.android.libs.ui.widget.WideImageView;
import kr.co.talvatix.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.check.model.CAction;
import kr.co.talvatix.android.couple.between.check.model.CActionExternalAndroid;
import kr.co.talvatix.android.couple.between.check.model.CActionType;
import kr.co.talvatix.android.couple.between.check.model.CAppDescription;
import kr.co.talvatix.android.couple.between.check.model.CAppRecommendation;
import kr.co.talvatix.android.couple.between.check.model.CAppRecommendations;
import kr.co.talvatix.android.couple.between.check.model.CBadge;
import kr.co.talvatix.android.couple.between.check.model.CExtraBanner;
import kr.co.talvatix.android.couple.between.check.model.CExtraBannerType;
import kr.co.talvatix.android.couple.between.check.model.CExtraBanners;
import kr.co.talvatix.android.couple.between.check.model.CFeature;
import kr.co.talvatix.android.couple.between.check.model.CRecommendations;

public class ProfileMoreFragment extends AbstractCoupleTabFragment {

    /**
     * Time of the last successful account reload in onEnterTab. Its starting value of 0 makes the
     * first check always pass the one-minute throttle.
     */
    private long lastRefreshTime;
    /**
     * True only when the stored account explicitly reports the email as unconfirmed. It controls
     * whether the bar is shown and whether onEnterTab reloads the account.
     */
    private boolean isEmailUnconfirmed = false;
    /**
     * Set on every tab entry, and cleared when a banner is shown or the profile button is clicked.
     * onLeaveTab schedules a new banner pick only while it is set.
     */
    private boolean shouldRefreshBanner = true;

    private CommonController commonController;
    private NoticeController noticeController;

    private View emailConfirmView;
    private TextView emailConfirmTextView;
    private ImageView emailConfirmIcon;
    private View emailConfirmBanner;

    private GridView buttonGrid;
    private ButtonGridAdapter buttonAdapter;
    private GridView extraButtonGrid;
    private ExtraButtonGridAdapter extraButtonAdapter;
    private WideImageView bannerImageView;

    /**
     * Used only for the delayed banner refresh posted by onLeaveTab. Its queue is emptied in
     * onDestroyView.
     */
    private Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.activity_profile_more);

        commonController = Component.get().commonController();
        noticeController = new NoticeController(context);

        // A null confirmation flag leaves isEmailUnconfirmed false, so the bar stays hidden when
        // the account carries no value.
        if (AccountStates.hasAccount(stateCtx)) {
            Boolean emailConfirmed = AccountStates.ACCOUNT.get(stateCtx).getEmailConfirmed();
            isEmailUnconfirmed = (emailConfirmed != null && !emailConfirmed.booleanValue());
        }

        // Registering here means events can arrive before onActivityCreated has found the views.
        // The refresh methods' null checks cover that gap. The matching unregister is in
        // onDestroy.
        stateCtx.register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        emailConfirmView = findView(R.id.fragment_profile_more_email_confirm_container);
        emailConfirmTextView = (TextView) findView(R.id.fragment_profile_more_email_confirm_text);
        emailConfirmIcon = (ImageView) findView(R.id.fragment_profile_more_email_confirm_icon);
        emailConfirmBanner = findView(R.id.fragment_profile_more_email_confirm);
        buttonGrid = (GridView) findView(R.id.fragment_profile_more_button_grid);
        extraButtonGrid = (GridView) findView(R.id.fragment_profile_more_extra_button_grid);

        emailConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;

                intent = new Intent(context, ProfileEmailConfirmActivity.class);
                // Request code 4 is the only code onActivityResult acts on, where it runs
                // hideEmailConfirm.
                startActivityForResult(intent, 4);
            }
        });

        if (isEmailUnconfirmed) {
            emailConfirmView.setVisibility(View.VISIBLE);
        } else {
            emailConfirmView.setVisibility(View.GONE);
        }

        // The button adapter fills itself in its constructor through buildButtons. The extra
        // adapter starts empty and is filled by refreshExtraButtons just below.
        buttonAdapter = new ButtonGridAdapter(context);
        buttonGrid.setAdapter(buttonAdapter);

        extraButtonAdapter = new ExtraButtonGridAdapter(context);
        extraButtonGrid.setAdapter(extraButtonAdapter);

        refreshExtraButtons();

        // The banner view is assigned only here, so refreshBanner is a no-op before this line
        // runs.
        bannerImageView = (WideImageView) findView(R.id.fragment_profile_more_banner_image);
        refreshBanner();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops any refreshBanner still pending from onLeaveTab, so it cannot run against a
        // destroyed view hierarchy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        stateCtx.unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(StateChangedEvent e) {
        // Badge flags are copied into ButtonInfo objects when they are built. Any badge-related
        // key therefore rebuilds the whole main button list rather than just redrawing it.
        if (e.contains(UserStates.PREFERENCE_BADGE) || e.contains(UserStates.STICKER_STORE_BADGE) || e.contains(UserStates.NOTICE_BADGE) || e.contains(UserStates.BADGE_COUNT)) {
            refreshButtons();
        }

        if (e.contains(UserStates.RECOMMENDATIONS)) {
            refreshExtraButtons();
        }

        if (e.contains(UserStates.EXTRA_BANNERS)) {
            refreshBanner();
        }
    }

    /**
     * Replaces every ButtonInfo with freshly built ones. The adapter check skips events that
     * arrive before onActivityCreated has attached the adapter.
     */
    private void refreshButtons() {
        if (buttonGrid == null || buttonGrid.getAdapter() == null) {
            return;
        }

        buttonAdapter.clear();
        buttonAdapter.addAllCompat(buildButtons());
        buttonAdapter.notifyDataSetChanged();
    }

    private void refreshExtraButtons() {
        if (extraButtonGrid == null || extraButtonGrid.getAdapter() == null) {
            return;
        }

        // Turns off auto-notify so clear and addAllCompat trigger a single redraw at
        // notifyDataSetChanged instead of one each.
        extraButtonAdapter.setNotifyOnChange(false);
        extraButtonAdapter.clear();
        extraButtonAdapter.addAllCompat(getAppRecommendations());
        extraButtonAdapter.notifyDataSetChanged();

        // The grid gets an explicit pixel height from its row count. It is reset on every refresh
        // because the number of recommendations may have changed.
        extraButtonGrid.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, calculateGridHeight(extraButtonAdapter)));
    }

    /**
     * Picks one banner from stored state by weight and shows it with its click action, or hides
     * the view when nothing suitable is picked.
     */
    private void refreshBanner() {
        if (bannerImageView == null) {
            return;
        }

        List<CExtraBanner> banners = getExtraBanners();
        final CExtraBanner banner = pickWeightedBanner(banners);
        // Only FIXED_IMAGE banners are displayed. A banner of any other type, an empty list or a
        // total weight of zero all hide the view.
        if (banner == null || banner.getType() != CExtraBannerType.FIXED_IMAGE) {
            bannerImageView.setVisibility(View.GONE);

            return;
        }

        // Once a banner is shown, leaving the tab does not re-pick it until onEnterTab sets the
        // flag again.
        shouldRefreshBanner = false;
        bannerImageView.setVisibility(View.VISIBLE);

        final CAction action = banner.getAction();

        Glide.with(context).asBitmap().load(GlideImage.from(banner)).into(bannerImageView);

        // The dimensions come from the last entry in the banner's image list, so the list must not
        // be empty.
        CImage image = banner.getImages().get(banner.getImages().size() - 1);
        // The width is cast to float so the ratio keeps its fraction: 1080 by 400 gives 2.7.
        bannerImageView.setAspectRatio((float) image.getWidth() / image.getHeight(), false);
        bannerImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionHandler.handle(getActivity(), action);

                // The banner object itself is passed to the event log along with the click.
                CoupleLogAggregator.logEventWithParam("CLICK_BANNER_FROM_MORE_TAB", banner);
            }
        });
    }

    /**
     * Rows hold four items each. For example, 0 items give height 0, 4 items give one row, and 6
     * items give 6 / 4 + 1 = 2 rows. The row count is multiplied by the row-height dimension.
     */
    private int calculateGridHeight(ExtraButtonGridAdapter adapter) {
        int sum = adapter.getCount();
        int height = getResources().getDimensionPixelSize(R.dimen.fragment_profile_more_extra_button_grid_height);
        if (sum % 4 == 0) {
            return height * (sum / 4);
        } else {
            return height * (sum / 4 + 1);
        }
    }

    /**
     * Switches the bar to a green "completed" look, then slides it away. This runs after the
     * confirm screen returns success or when a reload shows the email is now confirmed.
     */
    private void hideEmailConfirm() {
        int backgroundColor = getResources().getColor(R.color.color_009900);
        emailConfirmView.setBackgroundColor(backgroundColor);
        emailConfirmTextView.setText(getString(R.string.common_title_completed));
        emailConfirmIcon.setImageDrawable(getResources().getDrawable(R.drawable.v710_emailverification_send_complete));
        // The listener is removed so tapping the completed bar cannot open the confirmation screen
        // again.
        emailConfirmView.setOnClickListener(null);

        // Slide the confirmation bar up out of view
        Animator showBanner = ObjectAnimator.ofFloat(emailConfirmBanner, "translationY", 0, -emailConfirmIcon.getHeight());
        // The completed state stays visible for three seconds. The bar then slides up by the
        // icon's height over the system's long animation duration.
        showBanner.setStartDelay(3000);
        showBanner.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));
        showBanner.start();

        // Clearing the flag stops onEnterTab from reloading the account again.
        isEmailUnconfirmed = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, Bundle configuration) {
        // Only the email confirmation result (code 4, RESULT_OK) is handled. Codes 1 to 3, started
        // from the button grid, fall through with no effect.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            hideEmailConfirm();
        }
    }

    @Override
    public void onEnterTab() {
        super.onEnterTab();

        // Re-arms the banner re-pick, so leaving the tab after this entry picks a new banner
        // unless the profile button clears the flag first.
        shouldRefreshBanner = true;

        if (isEmailUnconfirmed && AccountStates.hasAccount(stateCtx)) {
            // Limits reloads to one per minute. For example, entering 30 s after the last success
            // skips the reload, while entering 61 s after reloads.
            boolean needUpdate = (System.currentTimeMillis() - lastRefreshTime) > 60 * 1000;
            if (needUpdate) {
                // The fetch runs on the io scheduler and is observed on the main thread because
                // hideEmailConfirm changes views.
                commonController.getAccount(AccountStates.ACCOUNT.get(stateCtx).getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(account -> {
                        // lastRefreshTime moves only on success. The error handler is empty, so
                        // after a failure the next tab entry tries again.
                        lastRefreshTime = System.currentTimeMillis();

                        // Reads the flag from the stored account state rather than from the
                        // emitted account value.
                        Boolean emailConfirmed = AccountStates.ACCOUNT.get(stateCtx).getEmailConfirmed();
                        if (emailConfirmed != null && emailConfirmed.booleanValue()) {
                            hideEmailConfirm();
                        }
                        }, error -> { });
            }
        }

        // Both grids are redrawn on entry without being rebuilt, so badge flags already changed on
        // their item objects show up.
        if (buttonGrid.getAdapter() != null) {
            ((ButtonGridAdapter) buttonGrid.getAdapter()).notifyDataSetChanged();
        }
        if (extraButtonGrid.getAdapter() != null) {
            ((ExtraButtonGridAdapter) extraButtonGrid.getAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onLeaveTab() {
        super.onLeaveTab();

        // The 500 ms delay goes through the handler, and onDestroyView cancels it if it has not
        // yet run.
        if (shouldRefreshBanner) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshBanner();
                }
            }, 500);
        }
    }

    /**
     * Builds the menu in a fixed order: profile, notice, preferences, sticker store, gift shop and
     * coupon shop when their features exist in state, then redeem and theme. Each badge is read
     * from state at build time.
     */
    private List<ButtonInfo> buildButtons() {
        List<ButtonInfo> buttons = new ArrayList<ButtonInfo>();
        // Profile Button
        ButtonInfo profile = new ButtonInfo(R.string.profile_title_my_coupleprofile);
        // Marks the header entry, which ButtonGridAdapter draws with the profile image instead of
        // an icon row.
        profile.setType(ButtonInfo.PROFILE_BUTTON);
        profile.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the profile editor clears the flag so the banner is not re-picked if the
                // tab is left for it.
                shouldRefreshBanner = false;

                Intent intent = new Intent(context, ProfileEditActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        buttons.add(profile);

        // Notice Button
        final ButtonInfo notice = new ButtonInfo(R.string.profile_title_notice, R.drawable.v600_myicon_07_activity);
        notice.setBadgeVisible(UserStates.NOTICE_BADGE.get(stateCtx));
        notice.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the latest known notice as seen before the badge is cleared below.
                UserStates.LAST_SEEN_NOTICE.set(stateCtx, UserStates.LATEST_NOTICE.get(stateCtx));

                noticeController.checkNoticeVersionAsync();

                Intent intent = new Intent(context, CommonWebActivity.class);
                intent.putExtra("extra_web_url", CoupleRedirect.getNoticeUrl(context.getApplicationContext()));
                intent.putExtra("extra_web_title", getResourceString(R.string.profile_title_notice));
                intent.putExtra("extra_log_tag", "NOTICE");
                // Request code 2 has no branch in onActivityResult.
                startActivityForResult(intent, 2);

                // The badge is cleared both on this ButtonInfo, for the next redraw, and in stored
                // state.
                notice.setBadgeVisible(false);
                UserStates.NOTICE_BADGE.set(stateCtx, false);
            }
        });
        buttons.add(notice);

        // Preference Button
        final ButtonInfo preference = new ButtonInfo(R.string.profile_title_preference, R.drawable.v600_myicon_05_settings);
        preference.setBadgeVisible(UserStates.PREFERENCE_BADGE.get(stateCtx));
        preference.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PreferenceSettingActivity.class);
                startActivity(intent);
            }
        });
        buttons.add(preference);

        // Sticker Shop Button
        final ButtonInfo stickerStore = new ButtonInfo(R.string.profile_more_sticker_store, R.drawable.v600_myicon_st_sndp);
        stickerStore.setBadgeVisible(UserStates.STICKER_STORE_BADGE.get(stateCtx));
        stickerStore.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = StickerStoreIntents.createIntent(context);
                startActivityForResult(intent, 3);
                GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_STICKER_STORE_FROM_MORE_TAB);

                // Same two-step clear as the notice button: the local flag plus the
                // STICKER_STORE_BADGE state.
                stickerStore.setBadgeVisible(false);
                UserStates.STICKER_STORE_BADGE.set(stateCtx, false);
            }
        });
        buttons.add(stickerStore);

        // Gift Shop Button
        if (UserStates.GIFT_SHOP_FEATURE.get(stateCtx) != null) {
            // The feature object supplies both the initial badge and the action run on click.
            final CFeature feature = UserStates.GIFT_SHOP_FEATURE.get(stateCtx);
            final ButtonInfo gift = new ButtonInfo(R.string.profile_title_giftshop, R.drawable.v600_myicon_11_gift);
            gift.setBadgeVisible(feature.getBadge().getValue());
            gift.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionHandler.handle(getActivity(), feature.getAction());
                    GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_GIFT_SHOP_FROM_MORE_TAB);

                    // The check makes sure clearGiftBadge, and so the decrement of BADGE_COUNT,
                    // runs once per visible badge rather than on every click.
                    if (gift.isBadgeVisible()) {
                        gift.setBadgeVisible(false);
                        clearGiftBadge();
                    }
                }
            });
            buttons.add(gift);
        }

        // Coupon Shop Button
        if (UserStates.COUPON_SHOP_FEATURE.get(stateCtx) != null) {
            final CFeature feature = UserStates.COUPON_SHOP_FEATURE.get(stateCtx);
            final ButtonInfo coupon = new ButtonInfo(R.string.profile_title_couponshop, R.drawable.v600_myicon_10_coupon);
            coupon.setBadgeVisible(feature.getBadge().getValue());
            coupon.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionHandler.handle(getActivity(), feature.getAction());
                    GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_MORE_TAB);

                    // Same once-only guard as the gift button, applied to the coupon badge.
                    if (coupon.isBadgeVisible()) {
                        coupon.setBadgeVisible(false);
                        clearCouponBadge();
                    }
                }
            });
            buttons.add(coupon);
        }

        // Redeem and theme buttons never set a badge, so they keep the default of false.
        final ButtonInfo redeem = new ButtonInfo(R.string.profile_title_redeem_code, R.drawable.v600_myicon_09_redeemcode);
        redeem.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RedeemActivity.class);
                startActivity(intent);
            }
        });
        buttons.add(redeem);

        ButtonInfo theme = new ButtonInfo(R.string.theme_setting_title, R.drawable.v600_myicon_12_theme);
        theme.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ThemeSettingActivity.class);
                startActivity(intent);
            }
        });
        buttons.add(theme);

        return buttons;
    }

    /**
     * Stores the gift feature with its badge turned off and lowers BADGE_COUNT by one. For
     * example, a count of 3 becomes 2, and both values are written back into state.
     */
    private void clearGiftBadge() {
        CFeature feature = UserStates.GIFT_SHOP_FEATURE.get(stateCtx);

        Integer unreadCount = UserStates.BADGE_COUNT.get(stateCtx);

        CBadge badge = feature.getBadge();
        badge.setValue(false);
        feature.setBadge(badge);

        // The decrement works on the unboxed Integer read from BADGE_COUNT.
        unreadCount = unreadCount - 1;

        UserStates.GIFT_SHOP_FEATURE.set(stateCtx, feature);
        UserStates.BADGE_COUNT.set(stateCtx, unreadCount);
    }

    /**
     * Same as clearGiftBadge, applied to the coupon shop feature.
     */
    private void clearCouponBadge() {
        CFeature feature = UserStates.COUPON_SHOP_FEATURE.get(stateCtx);

        Integer unreadCount = UserStates.BADGE_COUNT.get(stateCtx);

        CBadge badge = feature.getBadge();
        badge.setValue(false);
        feature.setBadge(badge);

        unreadCount = unreadCount - 1;

        UserStates.COUPON_SHOP_FEATURE.set(stateCtx, feature);
        UserStates.BADGE_COUNT.set(stateCtx, unreadCount);
    }

    /**
     * Plain model for one menu entry: a title, an icon, a display type, a badge flag and the click
     * action. ButtonGridAdapter reads it to decide which part of the row layout to show.
     */
    private static class ButtonInfo {

        private static int PROFILE_BUTTON = 1;
        private static int NORMAL_BUTTON = 2;

        private int titleResId;
        private int iconResId;
        private int type = NORMAL_BUTTON;
        private boolean badgeVisible = false;
        private View.OnClickListener clickListener;

        /**
         * Leaves iconResId at 0. It is used only for the profile entry, whose binding never reads
         * the icon.
         */
        public ButtonInfo(int titleResId) {
            this.titleResId = titleResId;
        }

        public ButtonInfo(int titleResId, int iconResId) {
            this.titleResId = titleResId;
            this.iconResId = iconResId;
        }

        private int getIconResId() {
            return iconResId;
        }

        private int getTitleResId() {
            return titleResId;
        }

        // ProfileInfo | NormalButton
        private void setType(int type) {
            this.type = type;
        }

        private int getType() {
            return type;
        }

        private void setBadgeVisible(boolean visible) {
            this.badgeVisible = visible;
        }

        private boolean isBadgeVisible() {
            return badgeVisible;
        }

        private void setClickListener(View.OnClickListener listener) {
            this.clickListener = listener;
        }

        private View.OnClickListener getClickListener() {
            return clickListener;
        }
    }

    private class ButtonGridAdapter extends HolderArrayAdapter {

        public ButtonGridAdapter(Context context) {
            // Calls buildButtons from the enclosing fragment, so the list reflects state at the
            // time the adapter is created.
            super(context, R.layout.v610_view_more_button, buildButtons());
        }

        @Override
        public ProfileMoreButtonHolder createHolder(View v) {
            return new ProfileMoreButtonHolder(v);
        }

        @Override
        public void bindHolder(SimpleHolder holder, Object object, int position) {
            bindButton((ProfileMoreButtonHolder) holder, (ButtonInfo) object, position);
        }

        public void bindButton(ProfileMoreButtonHolder holder, ButtonInfo buttonInfo, int position) {
            // The profile entry shows the header part of the row and hides the selection part.
            // Normal entries do the reverse.
            if (buttonInfo.getType() == ButtonInfo.PROFILE_BUTTON) {
                holder.headerView.setVisibility(View.VISIBLE);
                holder.selectionView.setVisibility(View.GONE);

                holder.profileImage.setUserId(UserStates.getUserId(stateCtx));
                holder.profileImage.loadImage();
                holder.titleText.setText(buttonInfo.getTitleResId());
            } else if (buttonInfo.getType() == ButtonInfo.NORMAL_BUTTON) {
                holder.headerView.setVisibility(View.GONE);
                holder.selectionView.setVisibility(View.VISIBLE);

                holder.subtitleText.setText(buttonInfo.getTitleResId());
                holder.arrowIcon.setImageDrawable(getResources().getDrawable(buttonInfo.getIconResId()));
                // The badge view is INVISIBLE rather than GONE, so rows keep the same layout
                // whether or not a badge shows.
                holder.iconImage.setVisibility(buttonInfo.isBadgeVisible() ? View.VISIBLE : View.INVISIBLE);
            }

            // A null listener is set explicitly so a recycled row does not keep the previous
            // item's click action.
            if (buttonInfo.getClickListener() != null) {
                holder.rootView.setOnClickListener(buttonInfo.getClickListener());
            } else {
                holder.rootView.setOnClickListener(null);
            }
        }

    }

    private class ExtraButtonGridAdapter extends HolderArrayAdapter {

        public ExtraButtonGridAdapter(Context context) {
            super(context, R.layout.v610_view_more_extra_button);
        }

        @Override
        public ProfileMoreExtraButtonHolder createHolder(View v) {
            return new ProfileMoreExtraButtonHolder(v);
        }

        @Override
        public void bindHolder(SimpleHolder holder, Object object, int position) {
            bindExtraButton((ProfileMoreExtraButtonHolder) holder, (CAppRecommendation) object, position);
        }

        public void bindExtraButton(final ProfileMoreExtraButtonHolder holder, final CAppRecommendation recommendation, int position) {
            // Picks the text and icon that match the device language, falling back as
            // pickDescription describes.
            final CAppDescription desc = pickDescription(recommendation);
            holder.labelText.setText(desc.getName());
            // The recommendation's badge flag controls the arrowView here, and the click handler
            // below clears it.
            holder.arrowView.setVisibility(recommendation.getBadge() ? View.VISIBLE : View.INVISIBLE);

            final CAction action = recommendation.getAction();
            Glide.with(context).asBitmap().load(desc.getIcon()).listener(new GlideRequestAdapter<String>() {
                @Override
                public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {

                    ImageView targetView = holder.iconView;

                    // The filter is reset first so a recycled row does not stay dimmed from an
                    // earlier item.
                    targetView.setColorFilter(0);

                    try {
                        // A failure while checking the package is printed and swallowed, so the
                        // icon still appears undimmed.
                        applyUninstalledFilter(targetView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Returning false lets Glide go on and put the bitmap into holder.iconView.
                    return false;
                }

                // Dims the icon when the app the action points to is not installed
                private void applyUninstalledFilter(ImageView v) {

                    // Only EXTERNAL actions with a non-empty Android package name are checked.
                    // Every other action leaves the icon at full color.
                    if (action != null && action.getType() == CActionType.EXTERNAL) {
                        CActionExternalAndroid android = action.getExternal().getExternalActionAndroid();
                        String pkgName = android != null ? android.getPackage() : null;
                        if (!Strings.isNullOrEmpty(pkgName) && !PackageUtils.isPackageInstalled(ExtraButtonGridAdapter.this.context, pkgName)) {
                            v.setColorFilter(0x99FFFFFF);

                        }
                    }

                }

            }).into(holder.iconView);
            // With no action, the listener left from a recycled view is cleared.
            if (action != null) {
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActionHandler.handle(getActivity(), action);
                        // The badge is cleared on the shown object at once, and
                        // markRecommendationRead clears the copy held in stored state.
                        if (recommendation.getBadge()) {
                            recommendation.setBadge(false);
                            markRecommendationRead(recommendation.getId());
                        }
                    }
                });
            } else {
                holder.rootView.setOnClickListener(null);
            }
        }
    }

    /**
     * Copies the stored recommendation list into a new list. A missing state or an exception gives
     * an empty list, never null.
     */
    private List<CAppRecommendation> getAppRecommendations() {
        List<CAppRecommendation> apps = Lists.newArrayList();

        try {
            CRecommendations r = UserStates.RECOMMENDATIONS.get(stateCtx);
            if (r != null) {
                apps.addAll(r.getApps().getData());
            } else {
                logger.debug("Couldn't get any recommendation list from InternalObjectStore!");
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        return apps;
    }

    /**
     * Same defensive copy as getAppRecommendations: it returns an empty list when there is no
     * state or reading it fails.
     */
    private List<CExtraBanner> getExtraBanners() {
        List<CExtraBanner> banners = Lists.newArrayList();

        try {
            CExtraBanners extraBanners = UserStates.EXTRA_BANNERS.get(stateCtx);
            if (extraBanners != null) {
                banners.addAll(extraBanners.getData());
            }
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }

        return banners;
    }

    /**
     * Weighted random choice. With weights 3, 0 and 1 the total is 4, so rolls 0 to 2 pick the
     * first banner, roll 3 picks the third, and the zero-weight banner never wins. An empty list
     * gives null.
     */
    private CExtraBanner pickWeightedBanner(List<CExtraBanner> banners) {
        int totalWeight = 0;
        for (CExtraBanner banner : banners) {
            totalWeight += banner.getWeight();
        }

        if (totalWeight == 0) {
            return null;
        }

        // Picks a roll in [0, totalWeight). Zero-weight banners count as 0 here and are skipped
        // in the loop below, so they are never picked.
        int roll = new Random().nextInt(totalWeight);

        int cumulative = 0;
        for (CExtraBanner banner : banners) {
            int weight = banner.getWeight();
            if (weight == 0) continue;
            // Each banner owns the half-open range from cumulative to cumulative plus its weight.
            if (roll >= cumulative && roll < cumulative + weight) {
                return banner;
            }
            cumulative += weight;
        }

        // Not reached, since the loop counts the same weights as the total.
        return null;
    }

    /**
     * Runs through AsyncExecutor and clears the badge on every stored recommendation whose id
     * matches. The recommendations are then written back into state.
     */
    private void markRecommendationRead(final String id) {
        AsyncExecutor.execute(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                CRecommendations r = UserStates.RECOMMENDATIONS.get(stateCtx);
                if (r != null) {
                    CAppRecommendations apps = r.getApps();
                    if (apps != null) {
                        for (CAppRecommendation app : apps.getData()) {
                            // Entries are compared by id because the stored objects need not be
                            // the ones bound to the grid.
                            if (app.getId().equals(id)) {
                                app.setBadge(false);
                            }
                        }
                    }

                    UserStates.RECOMMENDATIONS.set(stateCtx, r);
                }
                return true;
            }
        });
    }

    /**
     * Chooses a description for the device language, else the "en" one, else the first. The list
     * must hold at least one description.
     */
    private CAppDescription pickDescription(CAppRecommendation app) {
        CAppDescription correctDesc = null;
        String currentLanguage = context.getResources().getConfiguration().locale.getLanguage();
        for (CAppDescription desc : app.getDescriptions()) {
            // The loop does not break, so when several entries share a language the last one wins.
            if (desc.getLanguage().equals(currentLanguage)) {
                correctDesc = desc;
            }
        }

        if (correctDesc == null) {
            for (CAppDescription desc : app.getDescriptions()) {
                if (desc.getLanguage().equals("en")) {
                    correctDesc = desc;
                }
            }
        }

        if (correctDesc == null) {
            correctDesc = app.getDescriptions().get(0);
        }
        return correctDesc;
    }
}

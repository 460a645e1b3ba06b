/*
 * Drives the home screen as the view side of a presenter: the presenter subscribes to the
 * throttled click streams and the per-minute time tick exposed here, and calls back to draw
 * photos, profiles, tooltips, banners and the bottom image ad, or to open other screens. Injection
 * runs in onCreate before super; the view is inflated once into rootView and rebound on each
 * onCreateView, while onDestroyView clears binding, so late callbacks check it. The tooltip fields
 * record which overlays are on screen. After each view creation, a profile saved during onboarding
 * is uploaded and cleared once its nickname update succeeds.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequest;
import com.googlecode.totallylazy.Option;
import com.jakewharton.rxbinding.view.RxView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryMethod;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CRecurrentIntervalType;
import kr.co.talvatix.android.couple.between.api.model.relationship.CDecorationContent;
import kr.co.talvatix.android.couple.between.api.model.tutorial.TutorialStep;
import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.between.api.model.weather.CWeather;
import kr.co.talvatix.android.couple.between.api.service.anniversary.param.AnniversaryParams;
import kr.co.talvatix.android.couple.between.check.model.CAction;
import kr.co.talvatix.android.couple.between.check.model.CHomeFoldingBanner;
import kr.co.talvatix.android.couple.between.check.model.CHomePopup;
import kr.co.talvatix.android.couple.between.lugia.model.CLugiaSplash;
import kr.co.talvatix.android.couple.between.lugia.model.IconImageInfo;
import kr.co.talvatix.android.couple.between.lugia.model.SplashAdData;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.databinding.FragmentHomeBinding;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.CoupleFragment;
import kr.co.talvatix.android.couple.feature.OnBackPressedListener;
import kr.co.talvatix.android.couple.feature.home.anniversary.HomeAnniversaryActivity;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController2;
import kr.co.talvatix.android.couple.feature.calendar.CalendarActivity;
import kr.co.talvatix.android.couple.feature.calendar.CalendarIntents;
import kr.co.talvatix.android.couple.feature.chatbot.ChatBotRoomActivity;
import kr.co.talvatix.android.couple.feature.home.ad.HomeAdInfoDialog;
import kr.co.talvatix.android.couple.feature.home.model.HomeFoldingBannerState;
import kr.co.talvatix.android.couple.feature.home.photo.ChangeHomePhotoActivity;
import kr.co.talvatix.android.couple.feature.home.popup.HomeFrontPopupActivity;
import kr.co.talvatix.android.couple.feature.home.timesalepopup.TimeSalePopupActivity;
import kr.co.talvatix.android.couple.feature.home.weather.LocationEditActivity2;
import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.feature.more.profile.ProfileEditController2;
import kr.co.talvatix.android.couple.feature.more.profile.ProfileIntents;
import kr.co.talvatix.android.couple.feature.onboarding.OnboardingProfileStore;
import kr.co.talvatix.android.couple.feature.premium.PremiumIntents;
import kr.co.talvatix.android.couple.feature.premium.PremiumToutType;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreIntents;
import kr.co.talvatix.android.couple.feature.tutorial.TooltipLayout;
import kr.co.talvatix.android.couple.lugia.AdEventWrapper;
import kr.co.talvatix.android.couple.lugia.CLugiaAdEvent;
import kr.co.talvatix.android.couple.rx.CoupleSchedulers;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.Intents;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.couple.utils.image.CoupleBitmapControllerListener;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.couple.utils.log.CrashlyticsLogger;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Home Screen 의 Main Fragment.
 */
public class HomeFragment extends CoupleFragment implements HomeContract.View, OnBackPressedListener {

    private static final Logger log = LoggerFactory.getLogger(HomeFragment.class);

    /**
     * Tags set on each tooltip view when it is inflated; within this class they are only assigned,
     * never looked up.
     */
    private static String calendarChangeTooltipTag = "calendar_change_tooltip";
    private static String homeEditTooltipTag = "home_edit_tooltip";
    private static String chatBotTooltipTag = "home_chatbot_tooltip";
    private static String btwPlusTooltipTag = "home_btwplus_tooltip";
    private static String adIconTooltipTag = "home_adiconplus_tooltip";

    /**
     * Null between onDestroyView and the next onCreateView, so callbacks that can arrive after the
     * view is torn down (animation ends, image loads, presenter pushes) check it before use.
     */
    FragmentHomeBinding binding;

    /**
     * Injected in onCreate through HomeModule; it must be present before onCreateView, which calls
     * presenter.initialize() on the first inflation.
     */
    @Inject
    HomeContract.Presenter presenter;

    @Inject
    WeatherFormatter weatherFormatter;

    @Inject
    CrashlyticsLogger crashlyticsLogger;


    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    CoupleEventLogger eventLogger;

    @Inject
    StateCtx stateCtx;

    @Inject
    ProfileEditController2 profileEditController;

    @Inject
    AnniversaryController2 anniversaryController;

    /**
     * Taken from the activity's root_view rather than from this fragment's layout, so tooltips are
     * added over the whole activity content.
     */
    private ViewGroup tooltipContainer;
    /**
     * Each tooltip field is non-null exactly while that overlay is added to tooltipContainer; show
     * methods use it to avoid adding a second copy, and hideTooltip and onBackPressed use it to
     * know what is on screen.
     */
    private TooltipLayout homeEditTooltip;
    private TooltipLayout chatBotTooltip;
    private TooltipLayout btwPlusTooltip;
    private TooltipLayout adIconTooltip;
    /**
     * Created lazily by the first showProgressDialog and reused for every later call.
     */
    private CoupleProgressDialog progressDialog;

    /**
     * Cached view hierarchy: inflated only on the first onCreateView and returned again on later
     * calls, so the listeners wired during that first call stay attached to it.
     */
    private View rootView;
    /**
     * Counts the bottom ads logged by logAdInfo during this fragment instance; sent as
     * refresh_count, so the first logged ad reports 1, the second 2, and so on.
     */
    private int refreshCount = 0;

    private final Object lock = new Object();

    /**
     * Tab selection events from MainActivity for the home tab, or an empty stream when the host is
     * another activity; set in onCreate before injection because HomeModule receives it.
     */
    Observable tabSelects;

    /**
     * Seeded with the creation time so a subscriber to timeTick gets a value at once; later values
     * come from the time-tick receiver while the page is visible.
     */
    BehaviorSubject<Long> timeTickSubject = BehaviorSubject.create(System.currentTimeMillis());

    /**
     * Has no initial value, so subscribers see nothing until the first onResume and then one TRUE
     * per resume; a subscriber added after a resume first receives the latest TRUE replayed.
     */
    private final BehaviorSubject<Boolean> resumeSubject = BehaviorSubject.create();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only the first call inflates and wires listeners; later calls rebind the cached
        // rootView, so the presenter is initialized and the banner streams are subscribed once per
        // fragment instance, not once per view.
        if(rootView == null) {
            binding = FragmentHomeBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            // Looked up through the activity, so getActivity() must be non-null when the view is
            // first created.
            tooltipContainer = getActivity().findViewById(R.id.root_view);

            // Insets reaching the profile container are also handed on to the home-edit tooltip in
            // applyWindowInsets.
            ViewCompat.setOnApplyWindowInsetsListener(binding.homeRelationProfileContainer, this::applyWindowInsets);

            presenter.initialize();

            binding.foldingBanner.getFoldingBannerClick()
                    .subscribe(BasicSubscriber.<CHomeFoldingBanner>create().next(foldingBanner -> this.onFoldingBannerClicked(foldingBanner)));

            binding.foldingBanner.getFoldingStateChange()
                    .subscribe(BasicSubscriber.<Boolean>create().next(folding -> this.onFoldingStateChanged(folding)));

            // Premium users get main_tab_indicator_height as bottom margin, others
            // main_tab_bottom_area_height; premium state is read only here, so it is not
            // re-applied while this instance keeps its cached view.
            RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams) binding.homeBottomContainer.getLayoutParams();
            if(UserStates.isPremium(stateCtx)) {
                bottomLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.main_tab_indicator_height);
            } else {
                bottomLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.main_tab_bottom_area_height);
            }

            // Reassigning the params makes the container request a new layout with the changed
            // margin.
            binding.homeBottomContainer.setLayoutParams(bottomLayoutParams);

        } else {
            // detach 할 때 onDestroyView 에서 binding 을 null 로 지정했으므로, inflate 대신 bind 를 사용합니다.
            binding = FragmentHomeBinding.bind(rootView);
        }

        return rootView;
    }

    /**
     * Called from logOnboardingRecord after the nickname update succeeds; a null or empty birth
     * date ends it with a warning and no request.
     */
    private void createBirthdayAnniversary(String userId, String nickname, String birthDate) {
        if (birthDate == null || birthDate.isEmpty()) {
            log.warn("[OnboardingMigration] Birthdate is empty, skipping birthday anniversary creation");
            return;
        }

        // Midnight is appended to turn the stored date into a date-time string; for example a
        // birth date of "1995-03-14" is sent as "1995-03-14T00:00:00".
        final String time = "T00:00:00";
        String date = birthDate + time;

        log.info("[OnboardingMigration] Creating birthday anniversary for user: {}, date: {}", nickname, date);

        // Built as a yearly recurring USER_BIRTHDAY anniversary tied to userId, with an empty
        // note, a default CAlert and not used as the home title.
        CAlert alert = new CAlert();
        AnniversaryParams params = new AnniversaryParams.Builder()
                .setDate(date)
                .setNote("")
                .setMethod(CAnniversaryMethod.CM_DAY_ZERO)
                .setAsTitle(false)
                .setAlert(alert)
                .setRecurrentIntervalType(CRecurrentIntervalType.YEARLY)
                .setDescription("생일 " + "")
                .setType(CAnniversaryType.USER_BIRTHDAY)
                .setRecurrent(true)
                .setBirthdayUserId(userId)
                .build();

        // Runs on the io scheduler and logs the outcome on the main thread; failures are only
        // logged, and the caller clears the onboarding store right after subscribing, so a failed
        // birthday is not retried.
        anniversaryController.addAnniversary(params)
                .subscribeOn(CoupleSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        anniversary -> {
                            log.info("[OnboardingMigration] Birthday anniversary created successfully: {}", anniversary.getId());
                        },
                        e -> {
                            log.error("[OnboardingMigration] Failed to create birthday anniversary: {}", e.getMessage());
                        }
                );
    }

    /**
     * Each icon click stream passes only the first click in any one-second window, so a quick
     * double tap opens the target screen once.
     */
    @Override
    public Observable<Void> homeStickerStore() {
        return RxView.clicks(binding.homeStickerStore)
                .throttleFirst(1, TimeUnit.SECONDS);
    }

    /**
     * The weather and anniversary click streams come straight from the relation profile view,
     * without the one-second throttle used for the icon buttons.
     */
    @Override
    public Observable<Void> partnerWeatherClick() {
        return binding.homeRelationProfileContainer.partnerWeatherClick();
    }

    @Override
    public Observable<Void> userWeatherClick() {
        return binding.homeRelationProfileContainer.userWeatherClick();
    }

    @Override
    public Observable<Void> anniversaryClick() {
        return binding.homeRelationProfileContainer.anniversaryClick();
    }

    @Override
    public Observable<Void> emptyAnniversaryClicks() {
        return binding.homeRelationProfileContainer.emptyAnniversaryClicks();
    }

    /**
     * Lets the container run its default inset handling first, then forwards the same insets to
     * the home-edit tooltip when it is showing; the other three tooltips receive no insets here.
     */
    private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat originInsets) {
        ViewCompat.onApplyWindowInsets(v, originInsets);

        Observable.just(homeEditTooltip)
                .filter(toolTip -> {
                    return toolTip != null;
                })
                .subscribe(BasicSubscriber.<TooltipLayout>create().next(toolTip -> {
                    toolTip.setWindowInsets(originInsets);
                }));

        // Returns the insets exactly as received rather than a consumed copy.
        return originInsets;
    }

    @Override
    public Observable<Void> homeDecoClicks() {
        return RxView.clicks(binding.homeDeco)
                .throttleFirst(1, TimeUnit.SECONDS);
    }

    @Override
    public Observable<Void> homeCalendarClicks() {
        return RxView.clicks(binding.homeCalendar)
                .throttleFirst(1, TimeUnit.SECONDS);
    }

    @Override
    public Observable<Void> homeAnniversaryClicks() {
        return RxView.clicks(binding.homeAnniversary)
                .throttleFirst(1, TimeUnit.SECONDS);
    }

    @Override
    public Observable<Void> adInfoClicks() {
        return RxView.clicks(binding.homeAdInfo)
                .throttleFirst(1, TimeUnit.SECONDS);
    }

    /**
     * Runs every time the fragment's view is created, even when onCreateView returned the cached
     * rootView, so the impression checker is set up again and the onboarding migration is
     * attempted again while the store still holds a profile.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.foldingBanner.setUpImpressionChecker(lifecycle(), tabSelects != null ? tabSelects : Observable.empty());

        // 온보딩에서 수집한 임시 프로필 정보를 서버에 업로드
        migrateOnboardingProfile();
    }

    private void onFoldingBannerClicked(CHomeFoldingBanner foldingBanner) {
        presenter.foldingBannerClicked(foldingBanner);
    }

    /**
     * Maps the banner's boolean fold state onto the presenter's two callbacks: true means folded,
     * false unfolded.
     */
    private void onFoldingStateChanged(Boolean folding) {
        if (folding) {
            presenter.foldingBannerFolded();
        } else {
            presenter.foldingBannerUnfolded();
        }
    }

    private void onPremiumAdClicked(Object object) {
        moveToPremium();
    }

    /**
     * Tooltip callbacks: a tap anywhere on the overlay counts as skip (false), a tap on the
     * highlighted spot as confirm (true); either ends with hideTooltip, which removes every
     * tooltip currently shown.
     */
    private void onAdIconTooltipSkipped(Object object) {
        presenter.completeTutorialAdIcon(false);
        hideTooltip();
    }

    private void onAdIconTooltipConfirmed(Object object) {
        presenter.completeTutorialAdIcon(true);
        hideTooltip();
    }

    /**
     * Subscribing starts the tooltip's focus-in; it runs 200 ms after the tooltip is created, and
     * the null check covers the tooltip having been hidden within that delay.
     */
    private void focusAdIconTooltip() {
        if (adIconTooltip != null) {
            adIconTooltip.focusIn().subscribeOn(schedulerProvider.mainThread()).subscribe(BasicSubscriber.create());
        }
    }

    private void onBtwPlusTooltipSkipped(Object object) {
        presenter.completeTutorialHomeBtwPlus(false);
        hideTooltip();
    }

    private void onBtwPlusTooltipConfirmed(Object object) {
        presenter.completeTutorialHomeBtwPlus(true);
        hideTooltip();
    }

    private void focusBtwPlusTooltip() {
        if (btwPlusTooltip != null) {
            btwPlusTooltip.focusIn().subscribeOn(schedulerProvider.mainThread()).subscribe(BasicSubscriber.create());
        }
    }

    private void onChatBotTooltipSkipped(Object object) {
        presenter.completeTutorialHomeChatBot(false);
        hideTooltip();
    }

    private void onChatBotTooltipConfirmed(Object object) {
        presenter.completeTutorialHomeChatBot(true);
        hideTooltip();
    }

    private void focusChatBotTooltip() {
        if (chatBotTooltip != null) {
            chatBotTooltip.focusIn().subscribeOn(schedulerProvider.mainThread()).subscribe(BasicSubscriber.create());
        }
    }

    private void onHomeEditTooltipSkipped(Object object) {
        presenter.completeTutorialHomeEdit(false);
        hideTooltip();
    }

    /**
     * Confirming the home-edit tooltip is the only confirmation that also navigates, opening the
     * photo change screen after the overlay is removed.
     */
    private void onHomeEditTooltipConfirmed(Object object) {
        presenter.completeTutorialHomeEdit(true);
        hideTooltip();

        // To Home Edit View.
        moveToHomeEdit();
    }

    private void focusHomeEditTooltip() {
        if (homeEditTooltip != null) {
            homeEditTooltip.focusIn().subscribeOn(schedulerProvider.mainThread()).subscribe(BasicSubscriber.create());
        }
    }

    @Override
    public void setHomeDecoNewBadge(boolean show) {
        binding.homeDecoNewBadge.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStickerStoreNewBadge(boolean show) {
        binding.homeStickerStoreNewBadge.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a popup instance already at the top of the task instead of
     * stacking another copy.
     */
    @Override
    public void showTimeSalePopup() {
        Intent intent = new Intent(getContext(), TimeSalePopupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        safeStartActivity(this, intent);
    }

    /**
     * Logs view_ads_homeicon with the ad's group and creative ids; it runs from resumeSubject, so
     * once per resume after the icon has been shown.
     */
    private void logHomeIconViewAd(final SplashAdData data, boolean loaded) {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", data.getGroupId());
        bundle.putString("creative_id", data.getCreativeId());
        eventLogger.logByBundle("view_ads_homeicon", bundle);
    }

    /**
     * Only the first splash entry is used. An empty list, a missing icon (requireNonNull throws)
     * or any other exception is caught and reported to crashlyticsLogger, leaving the icon
     * unchanged. With a usable image source the icon is sized to 52 dp and shown with its badge,
     * whereas showBtwPlusButton uses 44 dp and hides the badge.
     */
    @Override
    public void showSplashAdButton(CLugiaSplash lugiaSplash) {
        try {

            final IconImageInfo iconImageInfo;
            final SplashAdData data = lugiaSplash.getData().get(0);
            Objects.requireNonNull(iconImageInfo = data.getIcon());
            final CImage iconImage = iconImageInfo.getIconImage();

            if (iconImage != null && iconImage.getSource() != null) {

                ViewGroup.LayoutParams lp = binding.homeAdIcon.getLayoutParams();
                lp.height = DisplayUtils.getPixelFromDP(context, 52);
                lp.width = DisplayUtils.getPixelFromDP(context, 52);
                binding.homeAdIcon.setLayoutParams(lp);
                binding.homeAdIcon.setVisibility(View.VISIBLE);
                binding.homeAdIconBadge.setVisibility(View.VISIBLE);

                Glide.with(binding.getRoot()).load(iconImage.getSource()).into(binding.homeAdIcon);
                // Each call adds another subscription, and since resumeSubject replays its last
                // value, a call made after a resume logs once immediately and again on every later
                // resume.
                resumeSubject.subscribe(resumeOk -> this.logHomeIconViewAd(data, resumeOk));
            }
        } catch (Exception e) {
            crashlyticsLogger.logException(e);
        }
    }

    /**
     * Shows the ad-icon tutorial only when a message is given, no such tooltip is already showing,
     * and both the ad icon and the fragment root are visible; otherwise it does nothing.
     */
    @Override
    public void showHomeAdIconTooltip(String message) {
        if (!Option.option(message).isEmpty() && adIconTooltip == null && binding.homeAdIcon.getVisibility() == View.VISIBLE && binding.getRoot().getVisibility() == View.VISIBLE) {
            // The spot offset in dp depends on premium state, and the image ad's height is added
            // when its container is visible; for example, if DisplayUtils converts 108.5 dp to 217
            // px and a visible ad container is 300 px tall, the offset is 517 px.
            float bottom = UserStates.isPremium(stateCtx) ? 72.0f : 108.5f;

            int left = DisplayUtils.getPixelFromDP(getContext(), 10.0f);
            int top = DisplayUtils.getPixelFromDP(getContext(), bottom) + (isImageAdContainerVisible() ? binding.homeImageAdContainer.getHeight() : 0);

            // Inflated against tooltipContainer for its layout params but not attached yet; it is
            // added only after its click handlers are wired.
            adIconTooltip = (TooltipLayout) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_home_adicon_tooltip, tooltipContainer, false);
            adIconTooltip.setTag(adIconTooltipTag);
            adIconTooltip.setTextGravity(Gravity.CENTER);
            adIconTooltip.setTooltipText(message);
            adIconTooltip.setSpotMargins(0, 0, left, top);

            // take(1) makes each handler react to the first tap only; the resulting hideTooltip
            // removes the view afterwards.
            adIconTooltip.clicks()
                    .take(1)
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(BasicSubscriber.create().next(this::onAdIconTooltipSkipped));

            adIconTooltip.spotClicks()
                    .take(1)
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(BasicSubscriber.create().next(this::onAdIconTooltipConfirmed));

            // Focus-in is posted to run 200 ms later, after the addView below has already
            // happened.
            adIconTooltip.postDelayed(this::focusAdIconTooltip, 200);
            tooltipContainer.addView(adIconTooltip);
            // Requests a fresh insets dispatch on the container now that a child was added to it.
            ViewCompat.requestApplyInsets(tooltipContainer);
        }
    }

    /**
     * Uses the same visibility checks as the ad-icon tooltip, but takes no message and sets no
     * text, only gravity and spot offsets.
     */
    @Override
    public void showHomeBtwPlusTooltip() {
        if (btwPlusTooltip == null && binding.homeAdIcon.getVisibility() == View.VISIBLE && binding.getRoot().getVisibility() == View.VISIBLE) {
            btwPlusTooltip = (TooltipLayout) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_home_btwplus_tooltip, tooltipContainer, false);
            btwPlusTooltip.setTag(btwPlusTooltipTag);
            float bottom = UserStates.isPremium(stateCtx) ? 72.0f : 108.5f;
            int left = DisplayUtils.getPixelFromDP(getContext(), 10.0f);
            int top = DisplayUtils.getPixelFromDP(getContext(), bottom) + (isImageAdContainerVisible() ? binding.homeImageAdContainer.getHeight() : 0);
            btwPlusTooltip.setSpotMargins(0, 0, left, top);
            btwPlusTooltip.setTextGravity(Gravity.CENTER);

            btwPlusTooltip.clicks()
                    .take(1)
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(BasicSubscriber.create().next(this::onBtwPlusTooltipSkipped));

            btwPlusTooltip.spotClicks()
                    .take(1)
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(BasicSubscriber.create().next(this::onBtwPlusTooltipConfirmed));

            btwPlusTooltip.postDelayed(this::focusBtwPlusTooltip, 200);
            tooltipContainer.addView(btwPlusTooltip);
            ViewCompat.requestApplyInsets(tooltipContainer);
        }
    }

    /**
     * Unlike the two tooltips above, it checks only that no chat-bot tooltip is showing, not icon
     * or root visibility; its offsets combine 64 or 100.5 dp by premium state, a visible ad
     * container's height, and a fixed 180 dp value.
     */
    @Override
    public void showHomeChatBotTooltip() {
        if (chatBotTooltip != null) return;

        chatBotTooltip = (TooltipLayout) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_home_chatbot_tooltip, tooltipContainer, false);
        chatBotTooltip.setTag(chatBotTooltipTag);
        float top = UserStates.isPremium(stateCtx) ? 64.0f : 100.5f;
        int right = DisplayUtils.getPixelFromDP(getContext(), 180);
        int bottom = DisplayUtils.getPixelFromDP(getContext(), top) + (isImageAdContainerVisible() ? binding.homeImageAdContainer.getHeight() : 0);
        chatBotTooltip.setSpotMargins(right, 0, 0, bottom);
        chatBotTooltip.setTextGravity(Gravity.CENTER);

        chatBotTooltip.clicks()
                .take(1)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(BasicSubscriber.create().next(this::onChatBotTooltipSkipped));

        chatBotTooltip.spotClicks()
                .take(1)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(BasicSubscriber.create().next(this::onChatBotTooltipConfirmed));

        chatBotTooltip.postDelayed(this::focusChatBotTooltip, 200);
        tooltipContainer.addView(chatBotTooltip);
        ViewCompat.requestApplyInsets(tooltipContainer);
    }

    /**
     * Same pattern with the spot animation turned off and 63 or 99.5 dp by premium state; this is
     * the tooltip that applyWindowInsets forwards insets to.
     */
    @Override
    public void showHomePhotoEditTooltip() {
        if (homeEditTooltip != null) return;

        homeEditTooltip = (TooltipLayout) LayoutInflater.from(getContext()).inflate(R.layout.tutorial_home_photo_tooltip, tooltipContainer, false);
        homeEditTooltip.setUseSpotAnimation(false);
        homeEditTooltip.setTag(homeEditTooltipTag);
        float top = UserStates.isPremium(stateCtx) ? 63.0f : 99.5f;
        int right = DisplayUtils.getPixelFromDP(getContext(), 11.0f);
        int bottom = DisplayUtils.getPixelFromDP(getContext(), top) + (isImageAdContainerVisible() ? binding.homeImageAdContainer.getHeight() : 0);
        homeEditTooltip.setSpotMargins(right, 0, 0, bottom);

        homeEditTooltip.clicks()
                .take(1)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(BasicSubscriber.create().next(this::onHomeEditTooltipSkipped));

        homeEditTooltip.spotClicks()
                .take(1)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(BasicSubscriber.create().next(this::onHomeEditTooltipConfirmed));

        homeEditTooltip.postDelayed(this::focusHomeEditTooltip, 200);
        tooltipContainer.addView(homeEditTooltip);
        ViewCompat.requestApplyInsets(tooltipContainer);
    }

    /**
     * Replaces whatever is in the ad container with the bundled default image filling it (-1 is
     * MATCH_PARENT for both sizes), hides the ad-info button and loading indicator, and logs it as
     * a default ad; it does nothing when binding or context is null.
     */
    public void showDefaultAdImage() {
        if (binding != null && context != null) {
            binding.homeImageLugiaAdContainer.removeAllViews();
            ImageView defaultImage = new ImageView(context);
            defaultImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.home_default_ad));
            binding.homeImageLugiaAdContainer.addView(defaultImage, new ConstraintLayout.LayoutParams(-1, -1));
            binding.homeAdInfo.setVisibility(View.GONE);
            binding.homeImageAdLoading.setVisibility(View.GONE);

            try {
                String adGroupId = "between.home.image.default";
                String adType = "default";
                logAdInfo(adGroupId, adType);
            } catch (Exception e) {
                log.error(e.getMessage());
            }
        }
    }

    /**
     * Each call increments refreshCount before logging; for example the default image shown after
     * two earlier logged ads reports refresh_count 3. Any exception is only written to the log.
     */
    public void logAdInfo(String adTitle, String adType) {
        try {
            refreshCount++;
            Bundle bundle = new Bundle();
            bundle.putString("ads_title", adTitle);
            bundle.putString("ads_type", adType);
            bundle.putInt("refresh_count", refreshCount);
            CoupleApplication.getEventLogger().logByBundle("view_ads_home_bottom", bundle);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    @Override
    public void showPhotoEmptyView() {
        binding.homeEmptyViewContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePhotoEmptyView() {
        binding.homeEmptyViewContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideFoldingBanner() {
        binding.foldingBanner.hideBanner();
    }

    @Override
    public void enableLocationService(boolean enable) {
        binding.homeRelationProfileContainer.enableLocationService(enable);
    }

    /**
     * Reuses one dialog and shows it only if it is not already showing, so repeated calls never
     * stack dialogs.
     */
    @Override
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new CoupleProgressDialog(getContext());
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialogWithSuccess() {
        // Dismiss calls are ignored when no dialog exists yet or it is not showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismissWithSuccess();
        }
    }

    @Override
    public void dismissProgressDialogWithFail() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismissWithFail();
        }
    }

    /**
     * Only permission type 1 has a denial message; every other type is ignored.
     */
    @Override
    public void showPermissionDenyMessage(int permissionType) {
        // 1: location permission
        if (permissionType == 1) {
            PermissionUtils.showDeniedMessage(getContext(), R.string.location_edit_auto_permission);
        }
    }

    @Override
    public void moveToChatbot() {
        ChatBotRoomActivity.Companion.enterCouple(getContext());
    }

    @Override
    public void moveToStickerStore() {
        safeStartActivity(this, StickerStoreIntents.createStoreIntentWithEntryPoint(getActivity(), "home"));
    }

    @Override
    public void moveToCalendar() {
        safeStartActivity(this, new Intent(getContext(), CalendarActivity.class));
    }

    @Override
    public void moveToAddAnniversary() {
        // Opens the add-anniversary screen preset to today's date.
        safeStartActivity(this, CalendarIntents.addAnniversary(getContext(), LocalDate.now(), null, false));
    }

    @Override
    public void moveToAnniversary() {
        safeStartActivity(this, new Intent(getContext(), HomeAnniversaryActivity.class));
    }

    @Override
    public void moveToLocationEdit() {
        safeStartActivity(this, new Intent(getContext(), LocationEditActivity2.class));
    }

    @Override
    public void moveToHomeEdit() {
        safeStartActivity(this, new Intent(getContext(), ChangeHomePhotoActivity.class));
    }

    /**
     * Logs click_ads_homeicon with the first splash entry's ids and then hands its action to
     * ActionHandler; an empty list or any failure is logged and nothing opens.
     */
    @Override
    public void moveToWebByAdIcon(@NonNull CLugiaSplash lugiaSplash) {
        try {
            SplashAdData adData = lugiaSplash.getData().get(0);
            CAction action = adData.getAction();
            Bundle bundle = new Bundle();
            bundle.putString("group_id", adData.getGroupId());
            bundle.putString("creative_id", adData.getCreativeId());
            this.eventLogger.logByBundle("click_ads_homeicon", bundle);
            ActionHandler.handleAction(getContext(), action);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    @Override
    public void showWelcomeTutorial() {
        // The cast turns a host that is not MainActivity into an error delivered to the
        // subscriber, instead of a ClassCastException thrown at this call.
        Observable.just(getActivity())
                .cast(MainActivity.class)
                .subscribe(BasicSubscriber.<MainActivity>create().next(MainActivity::showWelcomeTutorial));
    }

    @Override
    public void showChangeHomeTutorial(TutorialStep step) {
        Observable.just(getActivity())
                .cast(MainActivity.class)
                .subscribe(BasicSubscriber.<MainActivity>create().next(mainActivity -> mainActivity.showChangeHomeTutorial(step)));
    }

    /**
     * Clears any previous ad, starts the loading animation and makes the container visible without
     * sliding, so isImageAdLoaded reports false until an ad or the default image is added.
     */
    @Override
    public void showImageAdPlaceholder() {
        if (binding == null) return;
        binding.homeImageLugiaAdContainer.removeAllViews();
        startAdLoadingAnimation();
        animateShowImageAd(false);
    }

    /**
     * Synchronized on the fragment so concurrent calls cannot interleave their remove-and-add of
     * container children. With an ad event it stops the loading animation, slides the container in
     * if hidden and inserts the wrapper's view; without one it falls back to the default image.
     * Exceptions go to the crash logger.
     */
    @Override
    public synchronized void showImageAd(@NonNull AdEventWrapper wrapper) {
        if (binding == null) return;
        log.debug("showImageAd -> eventType : " + wrapper.getType());

        try {
            if (wrapper.getLugiaAdEvent() != null) {
                stopAdLoadingAnimation();
                animateShowImageAd(true);

                View adView = wrapper.createAdView(getContext(), binding.homeImageLugiaAdContainer);

                // A view can have only one parent, so a reused ad view is detached from its
                // previous container; addView would throw otherwise.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }

                binding.homeImageLugiaAdContainer.removeAllViews();
                binding.homeImageLugiaAdContainer.addView(adView, new FrameLayout.LayoutParams(-1, -1));
                // The ad-info button is hidden for DARO_AD_VENT ads and shown for every other
                // type.
                binding.homeAdInfo.setVisibility(wrapper.getType() == AdEventWrapper.Type.DARO_AD_VENT ? View.GONE : View.VISIBLE);

                final CLugiaAdEvent lugiaAdEvent = wrapper.getLugiaAdEvent();

                // Only native ads carrying a group id are logged, always with the type "lugia".
                if (lugiaAdEvent.getNativeAd() != null && lugiaAdEvent.getNativeAd().getGroupId() != null) {
                    logAdInfo(lugiaAdEvent.getNativeAd().getGroupId(), "lugia");
                }
            } else {
                showDefaultAdImage();
            }
        } catch (Exception e) {
            CoupleApplication.getCrashlyticsLogger().logException(e);
        }
    }

    @Override
    public void moveToPremiumByIcon() {
        this.eventLogger.logSimpleEvent("click_btw_plus_icon_on_home");
        safeStartActivity(this, PremiumIntents.main(getContext(), PremiumToutType.HOME_ICON));
    }

    @Override
    public void moveToPremium() {
        safeStartActivity(this, PremiumIntents.main(getContext(), PremiumToutType.NO_HOME_ADS));
    }

    @Override
    public void move(String scheme) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
        safeStartActivity(this, intent);
    }

    @Override
    public void moveToProfileCard(String userId) {
        safeStartActivity(this, ProfileIntents.view(getContext(), userId, Option.option(getView()).map(View::getRootView).getOrNull()));
    }

    @Override
    public void showFoldingBanner(CHomeFoldingBanner foldingBanner, HomeFoldingBannerState bannerState) {
        binding.foldingBanner.showBanner(foldingBanner, bannerState);
    }

    @Override
    public boolean isAvailableLink(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            return Intents.isAvailableIntent(getContext(), intent);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void showHomePopup(CHomePopup homePopup) {
        Intent intent = new Intent(getContext(), HomeFrontPopupActivity.class);
        intent.putExtra("kr.co.talvatix.android.couple.feature.home.popup.HomeFrontPopupActivity.KEY_HOME_POPUP", ParcelableWrappers.wrap(homePopup));
        safeStartActivity(this, intent);
    }

    @Override
    public void showLocationSetTutorial() {
        Observable.just(getActivity())
                .cast(MainActivity.class)
                .subscribe(BasicSubscriber.<MainActivity>create().next(MainActivity::showLocationSetTutorial));
    }

    @Override
    public void showNameAlertDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.common_dialog_invalid_title)
                .setMessage(R.string.register_profile_dialog_check_nickname_text)
                .setPositiveButton(R.string.common_button_ok, null)
                .show();
    }

    @Override
    public void hideTooltip() {
        if (homeEditTooltip != null) {
            presenter.completeTutorialHomeEdit(false);
            tooltipContainer.removeView(homeEditTooltip);
            homeEditTooltip = null;
        }

        if (chatBotTooltip != null) {
            presenter.completeTutorialHomeChatBot(false);
            tooltipContainer.removeView(chatBotTooltip);
            chatBotTooltip = null;
        }

        if (btwPlusTooltip != null) {
            presenter.completeTutorialHomeBtwPlus(false);
            tooltipContainer.removeView(btwPlusTooltip);
            btwPlusTooltip = null;
        }

        if (adIconTooltip != null) {
            presenter.completeTutorialAdIcon(false);
            tooltipContainer.removeView(adIconTooltip);
            adIconTooltip = null;
        }
    }

    @Override
    public void showAdInfoPopup() {
        HomeAdInfoDialog adInfoDialog = new HomeAdInfoDialog(getContext());

        adInfoDialog.laterButtonClick()
                .subscribe(BasicSubscriber.create().next(v -> adInfoDialog.dismissWithAnimation(200)));

        adInfoDialog.freeButtonClick()
                .subscribe(BasicSubscriber.create().next(this::onPremiumAdClicked));

        adInfoDialog.show();
    }

    @Override
    public boolean isImageAdLoaded() {
        // Loaded means the ad container has at least one child, which holds after showImageAd or
        // showDefaultAdImage and not after the placeholder clears it.
        if (binding == null) return false;
        return binding.homeImageLugiaAdContainer.getChildCount() != 0;
    }

    @Override
    public boolean isImageAdContainerVisible() {
        if (binding == null) return false;
        return binding.homeImageAdContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void hideImageAd(boolean animation) {
        animateHideImageAd(animation);
    }

    private void animateHideImageAd(boolean animation) {
        // Does nothing if the container is already hidden or binding is gone; without animation
        // the container is simply hidden, and only the animated path below notifies the presenter.
        if (!isImageAdContainerVisible() || binding == null) return;

        if (!animation) {
            binding.homeImageAdContainer.setVisibility(View.GONE);
            return;
        }

        // The slide covers the ad's height plus its vertical margins; for example a 250 px ad with
        // 8 px top and bottom margins moves the bottom container 266 px down over 150 ms.
        int targetBiasY = 0;
        if (binding.homeImageAdContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.homeImageAdContainer.getLayoutParams();
            targetBiasY = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.homeBottomContainer, View.TRANSLATION_Y, 0F, binding.homeImageAdContainer.getHeight() + targetBiasY);
        animator.setDuration(150L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The animation can end after onDestroyView, so the end handler re-checks binding
                // before touching views.
                if (binding == null) return;
                binding.homeImageAdContainer.setVisibility(View.GONE);
                // Hiding the ad and resetting the translation together lets the layout close the
                // gap without the bottom container jumping.
                binding.homeBottomContainer.setTranslationY(0);
                hideAdLoadingIndicator();
                presenter.notifyAdLoadFinish();
            }
        });
        animator.start();
    }

    private void hideAdLoadingIndicator() {
        stopAdLoadingAnimation();
    }

    /**
     * Does nothing if the container is already visible or binding is gone; the non-animated path
     * only shows it, while the animated path also slides and notifies the presenter when done.
     */
    private void animateShowImageAd(boolean animation) {
        if (isImageAdContainerVisible() || binding == null) return;

        if (!animation) {
            binding.homeImageAdContainer.setVisibility(View.VISIBLE);
            return;
        }

        // Made visible first so it is measured; its height is read in the pre-draw callback, not
        // here.
        binding.homeImageAdContainer.setVisibility(View.VISIBLE);
        binding.homeImageAdContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (binding == null) return true;

                // Removed on the first pass so the slide starts only once; returning true lets
                // that frame draw.
                binding.homeImageAdContainer.getViewTreeObserver().removeOnPreDrawListener(this);

                int targetBiasY = 0;
                if (binding.homeImageAdContainer.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.homeImageAdContainer.getLayoutParams();
                    targetBiasY = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                }

                // Slides the bottom container from the ad's height plus margins back to 0, the
                // reverse of the hide animation.
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.homeBottomContainer, View.TRANSLATION_Y, binding.homeImageAdContainer.getHeight() + targetBiasY, 0F);
                animator.setDuration(150L);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        presenter.notifyAdLoadFinish();
                    }
                });
                animator.start();
                return true;
            }
        });
    }

    @Override
    public void updateDecoration(CDecorationContent decoration) {
        binding.homeDecorationView.setContent(decoration);
        binding.homeDecorationView.resume();
    }

    @Override
    public void setHomeThemeLight() {
        binding.homeRelationProfileContainer.setHomeThemeLight();
    }

    @Override
    public void setHomeThemeDark() {
        binding.homeRelationProfileContainer.setHomeThemeDark();
    }

    @Override
    public void updateMainPhoto(CProfilePhoto photo, boolean transition) {
        // Both views must have a height before loading, because the palette step divides by the
        // drawee height; before the first layout the load is posted to the view's queue to run
        // later.
        if (binding == null) return;

        if (binding.homeRelationProfileContainer.getHeight() > 0 && binding.homeDraweeView.getHeight() > 0) {
            loadMainPhoto(photo, transition);
        } else {
            binding.homeDraweeView.post(() -> reloadMainPhoto(photo, transition));
        }
    }

    private void reloadMainPhoto(CProfilePhoto photo, boolean transition) {
        loadMainPhoto(photo, transition);
    }

    /**
     * A null photo shows the empty view and loads the bundled empty background instead, passing
     * "Default" to the palette step where a real photo passes its base URL.
     */
    private void loadMainPhoto(CProfilePhoto photo, boolean transition) {
        if (photo != null) {
            hidePhotoEmptyView();
            binding.homeDraweeView.load(new DraweeRequest(photo).cacheChoice(ImageRequest.CacheChoice.SMALL).controllerListener(new CoupleBitmapControllerListener() {
                @Override
                public void onFinalImageSet(String id, CloseableStaticBitmap bitmap) {
                    if (transition && binding != null) {
                        // The bitmap height is scaled by the share of the drawee the profile area
                        // covers: with a 600 px container over a 1200 px drawee the scale is 0.5,
                        // so a 2000 px bitmap gives 1000.
                        float resizeScale = (float) binding.homeRelationProfileContainer.getHeight() / (float) binding.homeDraweeView.getHeight();
                        int bottomRatio = (int) (bitmap.getHeight() * resizeScale);
                        presenter.calculatePalette(bitmap.getUnderlyingBitmap(), bottomRatio, photo.getBaseUrl());
                    }
                }
            }));
        } else {
            showPhotoEmptyView();
            binding.homeDraweeView.load(new DraweeRequest(R.drawable.bg_home_titlephoto_empty).cacheChoice(ImageRequest.CacheChoice.SMALL).controllerListener(new CoupleBitmapControllerListener() {
                @Override
                public void onFinalImageSet(String id, CloseableStaticBitmap bitmap) {
                    if (transition && binding != null) {
                        float resizeScale = (float) binding.homeRelationProfileContainer.getHeight() / (float) binding.homeDraweeView.getHeight();
                        int bottomRatio = (int) (bitmap.getHeight() * resizeScale);
                        presenter.calculatePalette(bitmap.getUnderlyingBitmap(), bottomRatio, "Default");
                    }
                }
            }));
        }
    }

    @Override
    public void updateTitleAnniversary(CAnniversary titleAnniversary) {
        binding.homeRelationProfileContainer.updateTitleAnniversary(titleAnniversary);
    }

    @Override
    public void updateUser(@NonNull CUser user, @Nullable CWeather weather, HomePaletteTheme homePaletteTheme) {
        // The weather icon is chosen from the weather and the current palette theme; weather may
        // be null.
        binding.homeRelationProfileContainer.updateUser(user, weatherFormatter.getWeatherIcon(weather, homePaletteTheme));
    }

    @Override
    public void updateUserTime(CUser user, boolean emotion, int season) {
        binding.homeRelationProfileContainer.updateUserTime(user, emotion, season);
    }

    @Override
    public void updatePartner(@NonNull CUser user, @Nullable CWeather weather, HomePaletteTheme homePaletteTheme) {
        binding.homeRelationProfileContainer.updatePartner(user, weatherFormatter.getWeatherIcon(weather, homePaletteTheme));
    }

    @Override
    public void updatePartnerTime(CUser partner, boolean emotion, int season) {
        binding.homeRelationProfileContainer.updatePartnerTime(partner, emotion, season);
    }

    @Override
    public Observable<Long> timeTick() {
        // onBackpressureLatest keeps only the newest time when the consumer is slower than the
        // ticks.
        return timeTickSubject.onBackpressureLatest();
    }

    /**
     * The loading drawable is started only when it exists; if it is not an AnimationDrawable the
     * cast reports an error to the subscriber instead of throwing here.
     */
    private void startAdLoadingAnimation() {
        if (binding == null) return;
        binding.homeImageAdLoading.setVisibility(View.VISIBLE);
        Observable.just(binding.homeImageAdLoading.getDrawable())
                .filter(drawable -> drawable != null)
                .cast(AnimationDrawable.class)
                .subscribe(BasicSubscriber.<AnimationDrawable>create().next(AnimationDrawable::start));
    }

    private void stopAdLoadingAnimation() {
        if (binding == null) return;
        binding.homeImageAdLoading.setVisibility(View.GONE);
        Observable.just(binding.homeImageAdLoading.getDrawable())
                .filter(drawable -> drawable != null)
                .cast(AnimationDrawable.class)
                .subscribe(BasicSubscriber.<AnimationDrawable>create().next(AnimationDrawable::stop));
    }

    /**
     * Reuses the ad icon view for the premium button at 44 dp, without the ad badge.
     */
    @Override
    public void showBtwPlusButton() {
        ViewGroup.LayoutParams lp = binding.homeAdIcon.getLayoutParams();
        lp.height = DisplayUtils.getPixelFromDP(context, 44);
        lp.width = DisplayUtils.getPixelFromDP(context, 44);
        binding.homeAdIcon.setLayoutParams(lp);
        binding.homeAdIcon.setVisibility(View.VISIBLE);
        binding.homeAdIconBadge.setVisibility(View.GONE);
    }

    @Override
    public void hideBtwPlusButton() {
        binding.homeAdIcon.setVisibility(View.GONE);
        binding.homeAdIconBadge.setVisibility(View.GONE);
    }

    @Override
    public Observable<CHomeFoldingBanner> foldingBannerImpression() {
        return binding.foldingBanner.onImpression();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Resolved before injection because HomeModule needs it; any host other than MainActivity
        // yields an empty stream.
        tabSelects = (Observable) Option.option(getActivity())
                .filter(activity -> activity instanceof MainActivity)
                .unsafeCast(MainActivity.class)
                .map(mainActivity -> mainActivity.getTabSelects("home"))
                .getOrElse(Observable.empty());

        // HomeModule receives this fragment, the tab stream and both lifecycle streams; injecting
        // before super.onCreate means the fields are set before any later lifecycle step uses
        // them.
        CoupleApplication.get(getContext())
                .getAppComponent()
                .plus(new HomeModule("home", tabSelects, this, lifecycle(), lifecycle2()))
                .inject(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press only while a tooltip is showing, hiding all of them; otherwise
        // returns false so back handling continues elsewhere.
        final boolean isHandled = homeEditTooltip != null ||
                chatBotTooltip != null ||
                btwPlusTooltip != null ||
                adIconTooltip != null;

        if (isHandled) {
            hideTooltip();
        }

        return isHandled;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached rootView is kept, but binding is dropped; the next onCreateView rebinds it
        // from rootView.
        binding = null;
    }

    @Override
    public void onDestroy() {

        // The dialog is dismissed before the fragment goes away, so it does not outlive its
        // window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        super.onDestroy();

        // After destruction the fragment is handed to the application's reference watcher to be
        // tracked.
        CoupleApplication.get(getActivity())
                .getRefWatcher()
                .watch(this);
    }

    @Override
    public void onPageHidden() {
        // Stops the per-minute tick and pauses the decoration; the receiver only exists once
        // onPageVisible has run, and binding must still be set.
        if (timeTickReceiver != null) {
            getContext().unregisterReceiver(timeTickReceiver);
        }

        binding.homeDecorationView.pause();
    }

    @Override
    public void onPageVisible() {
        // Each time the page becomes visible the presenter checks popups and tutorials, the status
        // bar colour is reset, and a fresh receiver is registered before the presenter refreshes
        // status, location and tutorial state.
        presenter.checkFrontPopupAndTutorial();

        getActivity().getWindow()
                .setStatusBarColor(ContextCompat.getColor(getContext(), R.color.system_bar_adaptive_status));

        // ACTION_TIME_TICK is sent by the system once a minute; each one pushes the current time
        // into timeTickSubject.
        timeTickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                timeTickSubject.onNext(System.currentTimeMillis());
            }
        };

        getContext().registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));

        binding.homeDecorationView.resume();
        presenter.updateStatusView();
        presenter.checkUpdateLocation();
        presenter.updateTutorial();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventLogger.logSimpleEvent("view_main_home");
        // Every resume logs view_main_home and emits TRUE, which drives the ad-icon view logging
        // set up in showSplashAdButton.
        resumeSubject.onNext(Boolean.TRUE);
    }

    /**
     * Created in onPageVisible and unregistered in onPageHidden; null until the page is first
     * shown.
     */
    BroadcastReceiver timeTickReceiver;

    @Override
    public Single<Boolean> requestPermission2(int requestCode) {
        // Request code 1 asks for fine location; any other code resolves to true without
        // prompting.
        switch (requestCode) {
            case 1:
                return requestPermission(1, "android.permission.ACCESS_FINE_LOCATION");
        }

        return Single.just(true);
    }

    // 온보딩에서 수집한 임시 프로필 정보를 서버에 업로드
    private void migrateOnboardingProfile() {
        // Nothing happens without a stored profile or a user id. The photo upload runs on its own
        // and only logs its result. The nickname update decides completion: on success
        // logOnboardingRecord creates the birthday and clears the store; on failure the store
        // stays, so the next onViewCreated tries every step again, photo included.
        final OnboardingProfileStore store = new OnboardingProfileStore(getContext());
        final OnboardingProfileStore.TempProfile tempProfile = store.getProfile();

        if (tempProfile == null) {
            log.debug("[OnboardingMigration] No temp profile found, skipping migration");
            return;
        }

        log.info("[OnboardingMigration] Starting migration - nickname: {}, gender: {}, birthDate: {}",
                tempProfile.getNickname(), tempProfile.getGender(), tempProfile.getBirthDate());

        // 1. 프로필 이미지가 있으면 업로드
        String userId = UserStates.getUserId(stateCtx);
        if (userId == null) {
            log.error("[OnboardingMigration] User ID is null, cannot migrate");
            return;
        }
        String profileImagePath = tempProfile.getProfileImagePath();
        // The photo is uploaded only if a path was saved and the file still exists; a missing file
        // is skipped silently.
        if (profileImagePath != null && !profileImagePath.isEmpty()) {
            File profileImage = new File(profileImagePath);
            if (profileImage.exists()) {
                profileEditController.uploadProfilePhoto(profileImage)
                        .subscribeOn(CoupleSchedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                userPhoto -> {
                                    log.info("[OnboardingMigration] Profile photo uploaded successfully");
                                },
                                e -> {
                                    log.error("[OnboardingMigration] Failed to upload profile photo: {}", e.getMessage());
                                }
                        );
            }
        }

        profileEditController.editUserNickName(tempProfile.getNickname())
                .subscribeOn(CoupleSchedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        user -> {
                            logOnboardingRecord(userId, tempProfile, store, user);
                        },
                        e -> {
                            log.error("[OnboardingMigration] Failed to update user profile: {}", e.getMessage());
                        }
                );

    }

    /**
     * Runs on the main thread after the nickname update; store.clear() follows the birthday
     * request immediately, without waiting for that request's result.
     */
    private void logOnboardingRecord(String userId, OnboardingProfileStore.TempProfile tempProfile, OnboardingProfileStore store, CUser user) {
        log.info("[OnboardingMigration] User profile updated - nickname: {}, gender: {}", user.getNickname(), tempProfile.getGender());
        // 3. 생일이 있으면 생일 기념일 생성
        createBirthdayAnniversary(userId, tempProfile.getNickname(), tempProfile.getBirthDate());
        // 4. 마이그레이션 완료 후 임시 데이터 삭제
        store.clear();
        log.info("[OnboardingMigration] Migration completed successfully");
    }


    /**
     * Logs a fixed marker string through a separate logger, then starts the intent from the given
     * fragment; a null intent is dropped without starting anything.
     */
    public static void safeStartActivity(Fragment fragment, Intent intent) {
        com.safedk.android.utils.Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
            return;

        fragment.startActivity(intent);
    }
}

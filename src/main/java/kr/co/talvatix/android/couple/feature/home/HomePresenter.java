package kr.co.talvatix.android.couple.feature.home;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.common.base.Strings;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.Calendar;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationshipStatusView;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.check.model.CHomeFoldingBanner;
import kr.co.talvatix.android.couple.between.check.model.CHomePopup;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.core.lifecycle.FragmentLifecycle;
import kr.co.talvatix.android.couple.core.lifecycle.LifecycleProvider;
import kr.co.talvatix.android.couple.feature.home.model.HomeFoldingBannerState;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.DeviceStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

/**
 * The home tab's presenter: shows the couple, their weather and local time, the title
 * anniversary, the home photo with its decoration, the folding banner, the new badges and the
 * first-use tooltips from the stored state, sends the view's taps to their screens, and picks
 * light or dark texts from the photo.
 */
public class HomePresenter implements HomeContract.Presenter {

    private final String tabName;
    private final HomeContract.View view;
    private final Observable<FragmentEvent> lifecycle;
    private final StateCtx stateCtx;
    private final SchedulerProvider schedulerProvider;
    private final CoupleEventLogger eventLogger;
    private final HomeController homeController;
    private final ReactiveLocationProvider locationProvider;

    private HomePaletteTheme paletteTheme = HomePaletteTheme.LIGHT;

    /**
     * tabSelects emits true when the home tab is selected and false when another tab is.
     */
    @SuppressWarnings("unchecked")
    public HomePresenter(String tabName, Observable tabSelects, HomeContract.View view, Observable<FragmentEvent> lifecycle,
                         LifecycleProvider<FragmentLifecycle> lifecycle2, StateCtx stateCtx, SchedulerProvider schedulerProvider,
                         CoupleEventLogger eventLogger, HomeController homeController, ReactiveLocationProvider locationProvider) {
        this.tabName = tabName;
        this.view = view;
        this.lifecycle = lifecycle;
        this.stateCtx = stateCtx;
        this.schedulerProvider = schedulerProvider;
        this.eventLogger = eventLogger;
        this.homeController = homeController;
        this.locationProvider = locationProvider;
        ((Observable<Boolean>) tabSelects)
                .compose(RxLifecycle.<Boolean, FragmentEvent>bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .subscribe(BasicSubscriber.<Boolean>create().next(this::onTabSelected));
    }

    void onTabSelected(Boolean selected) {
        if (selected) {
            view.onPageVisible();
        } else {
            view.onPageHidden();
        }
    }

    private <T> Observable<T> untilDestroyView(Observable<T> observable) {
        return observable.compose(RxLifecycle.<T, FragmentEvent>bindUntilEvent(lifecycle, FragmentEvent.DESTROY_VIEW));
    }

    /**
     * The home keeps its view while another tab shows (HomeFragment.onCreateView) and shows it again: its taps and
     * redraws are bound for each showing of the view.
     */
    @Override
    public void initialize() {
        lifecycle.filter(event -> event == FragmentEvent.CREATE_VIEW)
                .compose(RxLifecycle.<FragmentEvent, FragmentEvent>bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .subscribe(BasicSubscriber.<FragmentEvent>create().next(event -> bindView()));
        updateStatusView();
    }

    private void bindView() {
        untilDestroyView(view.homeStickerStore()).subscribe(BasicSubscriber.<Void>create().next(v -> openStickerStore()));
        untilDestroyView(view.userWeatherClick()).subscribe(BasicSubscriber.<Void>create().next(v -> view.moveToLocationEdit()));
        untilDestroyView(view.partnerWeatherClick()).subscribe(BasicSubscriber.<Void>create().next(v -> view.moveToProfileCard(UserStates.getPartnerId(stateCtx))));
        untilDestroyView(view.anniversaryClick()).subscribe(BasicSubscriber.<Void>create().next(v -> view.moveToAnniversary()));
        untilDestroyView(view.emptyAnniversaryClicks()).subscribe(BasicSubscriber.<Void>create().next(v -> view.moveToAddAnniversary()));
        untilDestroyView(view.homeDecoClicks()).subscribe(BasicSubscriber.<Void>create().next(v -> view.moveToHomeEdit()));
        untilDestroyView(view.homeCalendarClicks()).subscribe(BasicSubscriber.<Void>create().next(v -> view.moveToCalendar()));
        untilDestroyView(view.homeAnniversaryClicks()).subscribe(BasicSubscriber.<Void>create().next(v -> view.moveToAnniversary()));
        untilDestroyView(view.adInfoClicks()).subscribe(BasicSubscriber.<Void>create().next(v -> view.showAdInfoPopup()));
        untilDestroyView(view.timeTick()).subscribe(BasicSubscriber.<Long>create().next(this::updateTimes));
        // A new home photo is kept in the relationship's state; the home redraws when it changes.
        untilDestroyView(UserStates.RELATIONSHIP.asObservable(stateCtx).skip(1)).observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber.<CRelationship>create().next(relationship -> updateStatusView()));
        // An anniversary added or edited on another screen changes the title anniversary; the home shows it on return.
        untilDestroyView(UserStates.TITLE_ANNIVERSARY.asObservable(stateCtx).skip(1)).observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber.<CAnniversary>create().next(view::updateTitleAnniversary));
        // The user given a name at sign-up or a new place on the location screen: the home shows it, with its weather.
        untilDestroyView(UserStates.USER.asObservable(stateCtx).skip(1)).observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber.<CUser>create().next(user -> updateStatusView()));
    }

    /**
     * Opening the store takes its new badge away, as from the more tab.
     */
    private void openStickerStore() {
        UserStates.STICKER_STORE_NEW_BADGE.set(stateCtx, false);
        view.setStickerStoreNewBadge(false);
        view.moveToStickerStore();
    }

    /**
     * Shows everything the home holds from the stored state, then fetches the status view; a
     * missing user or partner leaves that side as it is.
     */
    @Override
    public void updateStatusView() {
        CRelationship relationship = UserStates.RELATIONSHIP.get(stateCtx);
        HomePaletteInfo paletteInfo = UserStates.HOME_PALETTE_INFO.get(stateCtx);
        String photoKey = relationship != null && relationship.getProfilePhoto() != null ? relationship.getProfilePhoto().getBaseUrl() : "Default";
        boolean knownPalette = paletteInfo != null && photoKey.equals(paletteInfo.getKey());
        if (knownPalette) {
            applyPalette(paletteInfo.getTheme());
        }
        view.updateMainPhoto(relationship != null ? relationship.getProfilePhoto() : null, !knownPalette);
        view.updateDecoration(UserStates.getProfilePhotoDecoration(stateCtx));
        view.updateTitleAnniversary(UserStates.TITLE_ANNIVERSARY.get(stateCtx));
        view.setHomeDecoNewBadge(UserStates.DECORATION_NEW_BADGE.get(stateCtx));
        view.setStickerStoreNewBadge(UserStates.STICKER_STORE_NEW_BADGE.get(stateCtx));
        updateUsers();
        updateTimes(System.currentTimeMillis());

        CHomeFoldingBanner foldingBanner = UserStates.HOME_FOLDING_BANNER.get(stateCtx);
        if (foldingBanner == null) {
            view.hideFoldingBanner();
        } else {
            view.showFoldingBanner(foldingBanner, UserStates.HOME_FOLDING_BANNER_STATE.get(stateCtx));
        }
        if (UserStates.isPremium(stateCtx)) {
            view.hideBtwPlusButton();
        } else {
            view.showBtwPlusButton();
        }
        // The server's status view brings the couple's weathers.
        untilDestroyView(homeController.getRelationshipStatusView()).subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber.<CRelationshipStatusView>create().next(statusView -> updateUsers()));
    }

    private void updateUsers() {
        CUser user = UserStates.USER.get(stateCtx);
        CUser partner = UserStates.PARTNER.get(stateCtx);
        if (user != null) {
            view.updateUser(user, UserStates.USER_WEATHER.get(stateCtx), paletteTheme);
        }
        if (partner != null) {
            view.updatePartner(partner, UserStates.PARTNER_WEATHER.get(stateCtx), paletteTheme);
        }
    }

    /**
     * Seasons count from spring: 0 for March to May, 1 summer, 2 autumn, 3 for December to
     * February.
     */
    void updateTimes(Long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int season = ((calendar.get(Calendar.MONTH) + 10) % 12) / 3;
        CUser user = UserStates.USER.get(stateCtx);
        CUser partner = UserStates.PARTNER.get(stateCtx);
        if (user != null) {
            view.updateUserTime(user, false, season);
        }
        if (partner != null) {
            view.updatePartnerTime(partner, false, season);
        }
    }

    /**
     * The location part of the home works only with the location permission.
     */
    @Override
    public void checkUpdateLocation() {
        view.requestPermission2(1)
                .subscribe(granted -> view.enableLocationService(granted), throwable -> view.enableLocationService(false));
    }

    /**
     * One tooltip at a time, in the view's order, each until it is closed: the home photo (only
     * without one), the chat bot, then BETWEEN Plus.
     */
    @Override
    public void updateTutorial() {
        CRelationship relationship = UserStates.RELATIONSHIP.get(stateCtx);
        if ((relationship == null || relationship.getProfilePhoto() == null) && !DeviceStates.TUTORIAL_SHOWN_GOTO_PHOTO_EDIT.get(stateCtx)) {
            view.showHomePhotoEditTooltip();
        } else if (AccountStates.TOOLTIP_NEED_SHOW_HOME_CHATBOT.get(stateCtx)) {
            view.showHomeChatBotTooltip();
        } else if (AccountStates.TOOLTIP_NEED_SHOW_HOME_BTW_PLUS.get(stateCtx)) {
            view.showHomeBtwPlusTooltip();
        }
    }

    /**
     * The first stored home popup shows at most once a day; without one the tutorials are
     * checked.
     */
    @Override
    public void checkFrontPopupAndTutorial() {
        List<CHomePopup> popups = UserStates.HOME_POPUPS.toList(stateCtx);
        long now = System.currentTimeMillis();
        if (popups != null && !popups.isEmpty() && now - UserStates.LAST_SHOW_HOME_POPUPS_TIME.get(stateCtx) >= 24L * 60 * 60 * 1000) {
            UserStates.LAST_SHOW_HOME_POPUPS_TIME.set(stateCtx, now);
            view.showHomePopup(popups.get(0));
        } else {
            updateTutorial();
        }
    }

    @Override
    public void notifyAdLoadFinish() {
        if (!view.isImageAdLoaded() && view.isImageAdContainerVisible()) {
            view.hideImageAd(true);
        }
    }

    /**
     * Averages the brightness of the bottom rows of the photo, where the couple's texts sit: a
     * dark bottom gets light texts. The result is kept for the photo's key.
     */
    @Override
    public void calculatePalette(Bitmap bitmap, int bottomRatio, String key) {
        int height = bitmap.getHeight();
        int top = Math.max(0, height - Math.max(1, bottomRatio));
        long sum = 0;
        int count = 0;
        int step = Math.max(1, Math.min(bitmap.getWidth(), height) / 64);
        for (int y = top; y < height; y += step) {
            for (int x = 0; x < bitmap.getWidth(); x += step) {
                int color = bitmap.getPixel(x, y);
                sum += (299 * Color.red(color) + 587 * Color.green(color) + 114 * Color.blue(color)) / 1000;
                count++;
            }
        }
        HomePaletteTheme theme = count == 0 || sum / count < 128 ? HomePaletteTheme.LIGHT : HomePaletteTheme.DARK;
        UserStates.HOME_PALETTE_INFO.set(stateCtx, new HomePaletteInfo(key, theme));
        applyPalette(theme);
        updateUsers();
    }

    private void applyPalette(HomePaletteTheme theme) {
        paletteTheme = theme;
        if (theme == HomePaletteTheme.LIGHT) {
            view.setHomeThemeLight();
        } else {
            view.setHomeThemeDark();
        }
    }

    /**
     * Opens the banner's deep link when the device can, else its fallback link.
     */
    @Override
    public void foldingBannerClicked(CHomeFoldingBanner foldingBanner) {
        String link = foldingBanner.getDeeplink();
        if (Strings.isNullOrEmpty(link) || !view.isAvailableLink(link)) {
            link = foldingBanner.getFallback();
        }
        if (!Strings.isNullOrEmpty(link)) {
            view.move(link);
        }
    }

    @Override
    public void foldingBannerFolded() {
        saveFoldingBannerState(true);
    }

    @Override
    public void foldingBannerUnfolded() {
        saveFoldingBannerState(false);
    }

    /**
     * Unfolding counts as opening the banner, which takes its new badge away.
     */
    private void saveFoldingBannerState(boolean folded) {
        CHomeFoldingBanner foldingBanner = UserStates.HOME_FOLDING_BANNER.get(stateCtx);
        if (foldingBanner == null) {
            return;
        }
        HomeFoldingBannerState state = UserStates.HOME_FOLDING_BANNER_STATE.get(stateCtx);
        boolean opened = !folded || (state != null && foldingBanner.getUniqueKey().equals(state.getUniqueKey()) && state.isOpened());
        UserStates.HOME_FOLDING_BANNER_STATE.set(stateCtx, new HomeFoldingBannerState(foldingBanner.getUniqueKey(), folded, opened));
    }

    @Override
    public void completeTutorialAdIcon(boolean clicked) {
        AccountStates.TOOLTIP_NEED_SHOW_HOME_ICON_AD.set(stateCtx, false);
        if (clicked) {
            view.moveToPremiumByIcon();
        }
    }

    @Override
    public void completeTutorialHomeBtwPlus(boolean clicked) {
        AccountStates.TOOLTIP_NEED_SHOW_HOME_BTW_PLUS.set(stateCtx, false);
        if (clicked) {
            view.moveToPremiumByIcon();
        }
    }

    @Override
    public void completeTutorialHomeChatBot(boolean clicked) {
        AccountStates.TOOLTIP_NEED_SHOW_HOME_CHATBOT.set(stateCtx, false);
        if (clicked) {
            view.moveToChatbot();
        }
    }

    /**
     * The view itself opens the photo edit on a tap.
     */
    @Override
    public void completeTutorialHomeEdit(boolean clicked) {
        DeviceStates.TUTORIAL_SHOWN_GOTO_PHOTO_EDIT.set(stateCtx, true);
    }
}

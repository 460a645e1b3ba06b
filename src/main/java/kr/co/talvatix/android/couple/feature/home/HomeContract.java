/*
 * Pairs the home screen's View with its Presenter. The View reports user actions, clock ticks and
 * banner impressions as rx.Observable streams. It takes commands to update the couple's data,
 * themes, badges, tooltips, ads and navigation. The Presenter receives lifecycle and user calls
 * from the screen and answers by driving the View. Only requestPermission2 returns an io.reactivex
 * Single, so this contract mixes the two RxJava generations.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Single;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.relationship.CDecorationContent;
import kr.co.talvatix.android.couple.between.api.model.tutorial.TutorialStep;
import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.between.api.model.weather.CWeather;
import kr.co.talvatix.android.couple.between.check.model.CHomeFoldingBanner;
import kr.co.talvatix.android.couple.between.check.model.CHomePopup;
import kr.co.talvatix.android.couple.between.lugia.model.CLugiaSplash;
import kr.co.talvatix.android.couple.feature.home.model.HomeFoldingBannerState;
import kr.co.talvatix.android.couple.lugia.AdEventWrapper;

import rx.Observable;

/**
 * The home tab: the view shows the couple, the title anniversary, weather, photo and the home's
 * banners and tooltips; the presenter decides what to show from the state and the servers.
 */
public interface HomeContract {

    /**
     * The Observable<Void> members fire once per click and carry no value. Callers subscribe to
     * them and react only to each emission.
     */
    interface View {
        Observable<Void> homeStickerStore();
        Observable<Void> partnerWeatherClick();
        Observable<Void> userWeatherClick();
        Observable<Void> anniversaryClick();
        Observable<Void> emptyAnniversaryClicks();
        Observable<Void> homeDecoClicks();
        Observable<Void> homeCalendarClicks();
        Observable<Void> homeAnniversaryClicks();
        Observable<Void> adInfoClicks();
        /**
         * Emits a Long on each tick. Presumably the presenter uses these ticks to refresh the
         * couple's local times.
         */
        Observable<Long> timeTick();
        Observable<CHomeFoldingBanner> foldingBannerImpression();

        void setHomeDecoNewBadge(boolean show);
        void setStickerStoreNewBadge(boolean show);
        void showTimeSalePopup();
        void showSplashAdButton(CLugiaSplash lugiaSplash);
        void showHomeAdIconTooltip(String message);
        void showHomeBtwPlusTooltip();
        void showHomeChatBotTooltip();
        void showHomePhotoEditTooltip();
        void showPhotoEmptyView();
        void hidePhotoEmptyView();
        void hideFoldingBanner();
        void enableLocationService(boolean enable);
        void showProgressDialog();
        void dismissProgressDialogWithSuccess();
        void dismissProgressDialogWithFail();
        void showPermissionDenyMessage(int permissionType);
        void moveToChatbot();
        void moveToStickerStore();
        void moveToCalendar();
        void moveToAddAnniversary();
        void moveToAnniversary();
        void moveToLocationEdit();
        void moveToHomeEdit();
        /**
         * The splash must not be null here, and the same holds for the wrapper in showImageAd.
         */
        void moveToWebByAdIcon(@NonNull CLugiaSplash lugiaSplash);
        void showWelcomeTutorial();
        void showChangeHomeTutorial(TutorialStep step);
        void showImageAdPlaceholder();
        void showImageAd(@NonNull AdEventWrapper wrapper);
        void moveToPremiumByIcon();
        void moveToPremium();
        void move(String scheme);
        void moveToProfileCard(String userId);
        void showFoldingBanner(CHomeFoldingBanner foldingBanner, HomeFoldingBannerState bannerState);
        /**
         * Lets the presenter ask the View whether a URL can be opened before it acts on a banner
         * or popup link.
         */
        boolean isAvailableLink(String url);
        void showHomePopup(CHomePopup homePopup);
        void showLocationSetTutorial();
        void showNameAlertDialog();
        void hideTooltip();
        void showAdInfoPopup();
        /**
         * These two are state queries the presenter may check before hiding or showing an image
         * ad.
         */
        boolean isImageAdLoaded();
        boolean isImageAdContainerVisible();
        void hideImageAd(boolean animation);
        void updateDecoration(CDecorationContent decoration);
        void setHomeThemeLight();
        void setHomeThemeDark();
        void updateMainPhoto(CProfilePhoto photo, boolean transition);
        void updateTitleAnniversary(CAnniversary titleAnniversary);
        /**
         * The user must not be null, but the weather may be. The same rule holds for
         * updatePartner.
         */
        void updateUser(@NonNull CUser user, @Nullable CWeather weather, HomePaletteTheme homePaletteTheme);
        void updateUserTime(CUser user, boolean emotion, int season);
        void updatePartner(@NonNull CUser user, @Nullable CWeather weather, HomePaletteTheme homePaletteTheme);
        void updatePartnerTime(CUser partner, boolean emotion, int season);
        void showBtwPlusButton();
        void hideBtwPlusButton();
        /**
         * Resolves to the permission outcome for the given request code. It is an io.reactivex
         * Single, unlike the rx.Observable streams above.
         */
        Single<Boolean> requestPermission2(int requestCode);
        void onPageHidden();
        void onPageVisible();
    }

    /**
     * Screen-driven entry points. initialize is declared first. The completeTutorial methods each
     * receive whether the tooltip was clicked.
     */
    interface Presenter {
        void initialize();
        void updateStatusView();
        void checkUpdateLocation();
        void updateTutorial();
        void checkFrontPopupAndTutorial();
        void notifyAdLoadFinish();
        /**
         * Takes a bitmap together with a bottom ratio and a key, and computes a palette from them.
         */
        void calculatePalette(Bitmap bitmap, int bottomRatio, String key);
        void foldingBannerClicked(CHomeFoldingBanner foldingBanner);
        void foldingBannerFolded();
        void foldingBannerUnfolded();
        void completeTutorialAdIcon(boolean clicked);
        void completeTutorialHomeBtwPlus(boolean clicked);
        void completeTutorialHomeChatBot(boolean clicked);
        void completeTutorialHomeEdit(boolean clicked);
    }
}

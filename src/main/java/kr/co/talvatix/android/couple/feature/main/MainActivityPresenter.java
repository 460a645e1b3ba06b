/*
 * Drives the main screen of a couple app through the MainActivityContract view. When initialized
 * with a relationship state, it sets up the view, starts background app initialization and a Kakao
 * badge update, and, for non-premium users, loads a termination ad and banner. Without a
 * relationship it sends the user back to the launch screen. It also times the review prompt,
 * chains two tutorials through persisted flags, and lazily loads Mopub user-activity events into a
 * relay that the view subscribes to.
 */
package kr.co.talvatix.android.couple.feature.main;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.googlecode.totallylazy.Option;
import com.googlecode.totallylazy.Sequences;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.homecard.CAdEventUnit;
import kr.co.talvatix.android.couple.between.api.model.homecard.CHomeExtra;
import kr.co.talvatix.android.couple.between.api.model.homecard.CMopub;
import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;
import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ad.AdController;
import kr.co.talvatix.android.couple.feature.ad.MopubAdManager;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.feature.kakao.KakaoLogger;
import kr.co.talvatix.android.couple.feature.review.AppReviewActivity;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.state.DeviceStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.state.StateCtx;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Subscription;

public class MainActivityPresenter implements MainActivityContract.Presenter {

    private final MainActivityContract.View view;
    private final Observable<ActivityEvent> lifecycle;
    private final SchedulerProvider schedulerProvider;
    private final StateCtx stateCtx;
    private final CoupleAppState coupleAppState;
    private final ApplicationController applicationController;
    private final KakaoController kakaoController;
    private final AppTaskManager appTaskManager;
    private final AdController adController;
    private final CoupleLogAggregator2 coupleLogAggregator;
    private final MopubAdManager mopubAdManager;
    /**
     * Keeps the latest list of activity events, so a subscriber that arrives after loading
     * finishes still receives it.
     */
    private final BehaviorRelay<List<CMopubEvent>> activityEventsRelay;

    /**
     * Stays null until loadUserActivityEvents runs; getActivityEvents treats null as "not loaded
     * yet". If setUpUserActivityEvent finds nothing to load, it stays null and the next call tries
     * again.
     */
    private Subscription activityEventsSubscription;

    MainActivityPresenter(
            MainActivityContract.View view,
            Observable<ActivityEvent> lifecycle,
            SchedulerProvider schedulerProvider,
            StateCtx stateCtx,
            CoupleAppState coupleAppState,
            ApplicationController applicationController,
            KakaoController kakaoController,
            AppTaskManager appTaskManager,
            AdController adController,
            CoupleLogAggregator2 coupleLogAggregator,
            MopubAdManager mopubAdManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.schedulerProvider = schedulerProvider;
        this.stateCtx = stateCtx;
        this.coupleAppState = coupleAppState;
        this.applicationController = applicationController;
        this.kakaoController = kakaoController;
        this.appTaskManager = appTaskManager;
        this.adController = adController;
        this.coupleLogAggregator = coupleLogAggregator;
        this.mopubAdManager = mopubAdManager;
        activityEventsRelay = BehaviorRelay.create();
    }

    @Override
    public boolean hasRelationship() {
        // Only these two states count as having a relationship; every other state falls through to
        // false.
        switch (coupleAppState.getState()) {

            case STATE_PROFILE_NEED:
            case STATE_RELATION:
                return true;
        }

        return false;
    }

    @Override
    public void initialize(boolean deepLink) {
        if (hasRelationship()) {
            view.initView();

            // Runs on the io scheduler and is unsubscribed when the activity reaches DESTROY.
            applicationController.initApplicationForeground()
                    .subscribeOn(schedulerProvider.io())
                    .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                    .subscribe(BasicSubscriber2.create());

            // Each inner observable emits its single value only if its filter passes, so zip emits
            // only when a share id exists and the stored update date is not today's LocalDate
            // string. Otherwise it completes empty and no token is requested.
            Observable
                    .zip(
                            Observable
                                    .just(UserStates.KAKAO_BADGE_SHARE_ID.get(stateCtx))
                                    .filter(value -> !Strings.isNullOrEmpty(value)),
                            Observable
                                    .just(UserStates.KAKAO_BADGE_UPDATE_DATE.get(stateCtx))
                                    .filter(value -> !Objects.equal(value,
                                            LocalDate.now().toString())),
                            (shareId, updateDate) -> {
                                // Repeats the two filter checks. With a non-empty share id and a
                                // stored date equal to today's string, the second filter has
                                // already dropped the value, so this lambda is not reached.
                                return !Strings.isNullOrEmpty(shareId) &&
                                        !Objects
                                                .equal(updateDate, LocalDate.now().toString());
                            })
                    .filter(v -> v)
                    .doOnNext(v -> KakaoLogger.LOGGER.debug("Start kakao badge update in MainActivityPresenter"))
                    .flatMap(any -> openKakaoAccessToken(any))
                    .flatMap(kakaoController::checkUpdateBadge)
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(BasicSubscriber2.create());

            // A click on the termination-ad prompt opens the premium page; the click payload is
            // ignored.
            view
                    .betweenPlusTerminationAdInduceClick()
                    .subscribe(BasicSubscriber2.create().next(obj -> showPremiumPageOnClick(obj)));

           // A user who still needs a profile goes to profile registration, skipping the review
           // prompt, deep link handling and ads below.
           if (coupleAppState.getState() == CoupleAppState.AppState.STATE_PROFILE_NEED) {
                view.moveToRegisterProfileActivity();
            } else {

                if (shouldAskReview()) {
                    view.showAskReviewActivity();
                }

                // Deep links are handled only on a fresh launch, not when the activity is restored
                // from history.
                if (!view.fromHistory() && deepLink) {
                    view.handleDeepLink();
                }

                // Premium users get neither the termination ad nor the banner.
                if (!UserStates.isPremium(stateCtx)) {
                    adController
                            .getTerminationAd(view.getActivity())
                            .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                            .subscribe(BasicSubscriber2.<CMopubEvent>create().next(mopubEvent -> view.terminationAdLoaded(mopubEvent)));
                    mopubAdManager.setUpMoreBannerAd(view.getActivity());
                }
            }
        } else {
            // Without a relationship, the screen closes itself and hands off to the launch
            // activity.
            view.close();
            view.moveToLaunchActivity();
        }
    }

    /**
     * Adapts the zip's Boolean to a flatMap step; the argument is unused.
     */
    Observable<String> openKakaoAccessToken(Boolean any) {
        return kakaoController.openAccessToken(view.getActivity());
    }

    /**
     * Method-reference target for the click stream; obj is ignored.
     */
    void showPremiumPageOnClick(Object obj) {
        view.showPremiumPage();
    }

    @Override
    public boolean shouldAskReview() {

        // A stored deadline of 0 means no deadline yet, so it is replaced by now plus
        // SHORT_DAY_TIME_FIRST. The new value is persisted, so later calls compare against the
        // same deadline. The result is true only when the message count is above 30 and the
        // deadline has passed. For example, 31 messages with a deadline 1 ms before now gives
        // true, while exactly 30 messages gives false.
        long now = System.currentTimeMillis();

        int messageCount = DeviceStates.APP_MESSAGE_COUNT.get(stateCtx);

        long reviewExpireTime = DeviceStates.APP_RATE_REVIEW_APPEAR_TIME.get(stateCtx);

        // It means it didn't set up the time
        if (reviewExpireTime == 0) {
            reviewExpireTime = AppReviewActivity.SHORT_DAY_TIME_FIRST + now;

            DeviceStates.APP_RATE_REVIEW_APPEAR_TIME.set(stateCtx, reviewExpireTime);
        }

        return messageCount > 30 && reviewExpireTime < now;
    }

    @Override
    public void updateRateDialogTime(long time) {
        // Overwrites the review deadline; a value of 0 makes the next shouldAskReview treat it as
        // unset.
        DeviceStates.APP_RATE_REVIEW_APPEAR_TIME.set(stateCtx, time);
    }

    @Override
    public void profileUpdated() {
        // Forces all tasks registered with the AppTaskManager to run after a profile change.
        appTaskManager.forceExecuteAll();
    }

    @Override
    public void setUpUserActivityEvent() {

        // A missing home extra yields an empty list. Only units whose getEnable is true are kept.
        final List<CAdEventUnit> adEventUnitList = Sequences.sequence(
                Option.option(UserStates.HOME_EXTRA.get(stateCtx))
                        .map(CHomeExtra::getMopub)
                        .map(CMopub::getNotifications)
                        .getOrElse(Lists.newArrayList()))
                .filter(CAdEventUnit::getEnable)
                .toList();

        // Loads only when there are unread notifications and at least one enabled ad unit.
        if (UserStates.NOTIFICATION_UNREAD_COUNT.get(stateCtx) > 0 && adEventUnitList.size() > 0) {
            loadUserActivityEvents(adEventUnitList);
        }
    }

    @Override
    public Observable<List<CMopubEvent>> getActivityEvents() {
        // Loading is triggered on first use. The relay is returned at once and emits once the ads
        // arrive.
        if (activityEventsSubscription == null) {
            setUpUserActivityEvent();
        }

        return activityEventsRelay;
    }

    @Override
    public void onGotoPhotoEditTutorialDismissed(boolean swipeHome) {
        // The flag is set before branching, so this tutorial is marked shown whichever way it was
        // dismissed.
        DeviceStates.TUTORIAL_SHOWN_GOTO_PHOTO_EDIT.set(stateCtx, true);

        if (swipeHome) {
            view.swipeHomeEdit();
            coupleLogAggregator.logEvent("HOME_CLICK_HOME_PHOTO_EDIT");
        } else {
            // Chains to the chat tutorial only if it has not been shown before.
            if (!DeviceStates.TUTORIAL_SHOWN_GOTO_CHAT.get(stateCtx)) {
                view.showGotoChatTutorial();
            }
        }
    }

    @Override
    public void onGotoChatTutorialDismissed(boolean moveToChat) {
        // Marked shown before acting, so dismissing without moving to chat still suppresses it.
        DeviceStates.TUTORIAL_SHOWN_GOTO_CHAT.set(stateCtx, true);

        if (moveToChat) {
            view.moveToChat();
        }
    }

    @Override
    public void onNewIntent() {
        // Unlike initialize, this handles the deep link without checking fromHistory.
        view.handleDeepLink();
    }

    private void loadUserActivityEvents(final List<CAdEventUnit> builders) {
        // Storing the subscription stops getActivityEvents from reloading. The stream is
        // unsubscribed at DESTROY, and each loaded list is pushed into activityEventsRelay.
        activityEventsSubscription =
                adController
                        .getUserActivityMopubs(view.getActivity(), builders)
                        .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                        .subscribe(BasicSubscriber2.<List<CMopubEvent>>create().next(activityEventsRelay::call));
    }

}
